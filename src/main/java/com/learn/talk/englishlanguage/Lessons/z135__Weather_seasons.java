/*
 * Shows the weather and seasons lesson list. Tapping its first row opens _10__List_Content with
 * the audio resource ids plus the translated and original phrase arrays. onCreate sets the layout
 * and toolbar and fills the list from two parallel title arrays. It copies one typed-array
 * resource into an int array and recycles it, then hands that array to the click listener.
 */
package com.learn.talk.englishlanguage.Lessons;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.learn.talk.englishlanguage.CustomList_Categories;
import com.learn.talk.englishlanguage.CustomMain;
import com.learn.talk.englishlanguage.Helper.BaseActivity;
import com.learn.talk.englishlanguage.R;
import com.learn.talk.englishlanguage._10__List_Content;

// Class of themes.
public class z135__Weather_seasons extends BaseActivity {

    //Variables
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    TextView myTitleToolbar;

    ListView lista;
// AdMob
    private AdView mAdView;
    private CustomMain customMain = new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, which depend on this layout.
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(z135__Weather_seasons.this);

        // Toolbar Update
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        //click Icon NavigationOnClickListener
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Change Title of toolbar
        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);
        myTitleToolbar.setText("Weater Seasons");

        // Titles come from weather_seasons_ arrays, while the content uses weather_and_seasons_
        // names.
        titleMultiLanguage = getResources().getStringArray(R.array.weather_seasons_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.weather_seasons_en);

        CustomList_Categories adapter = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);

        Resources res = getResources();
        final TypedArray listtaAudio = res.obtainTypedArray(R.array.weather_and_seasons_2);

        // The ids are copied here because listtaAudio is recycled before the listener can run; a
        // resource with 6 entries gives audio slots 0 to 5.
        final int[] audio = new int[listtaAudio.length()];

        for (int i = 0; i < listtaAudio.length(); i++) {
            // -1 is stored when an entry is not a resource reference.
            audio[i] = listtaAudio.getResourceId(i, -1);
        }

        listtaAudio.recycle();

        // ListView Item Click Listener
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent;
                // Only position 0 is handled, so taps on other rows start nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(z135__Weather_seasons.this, _10__List_Content.class);
                        intent.putExtra("audio", audio);
                        // The string arrays are read at tap time, while the audio ids were
                        // prepared in onCreate.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.weather_and_seasons_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.weather_and_seasons));
                        startActivity(intent);
                        break;

                }
            }
        });
    }
}
