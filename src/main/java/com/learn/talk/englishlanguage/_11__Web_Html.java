/*
 * Shows an HTML page bundled in the app's assets in a WebView with JavaScript enabled.
 */
package com.learn.talk.englishlanguage;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class _11__Web_Html extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._11___web__html);

        WebView webView = findViewById(R.id.webHtml);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String page = getIntent().getExtras().getString("page");

        webView.loadUrl("file:///android_asset/"+page+".html");
    }
}
