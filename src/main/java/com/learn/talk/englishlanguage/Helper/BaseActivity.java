/*
 * Base activity that, on each creation, builds a MultiLanguage helper bound to this activity and
 * calls its loadLanguage. It also exposes language-code constants for subclasses and callers.
 */
package com.learn.talk.englishlanguage.Helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Language codes kept as shared string constants; nothing in this class reads them itself.
     */
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String Lang_Hu = "hu";
    public static final String Lang_Zh = "zh";
    public static final String Lang_Ar = "ar";
    public static final String Lang_De = "de";
    public static final String Lang_Es = "es";
    public static final String Lang_Fr = "fr";
    public static final String Lang_It = "it";
    public static final String Lang_Iw = "iw";
    public static final String Lang_Ja = "ja";
    public static final String Lang_Nl = "nl";
    public static final String Lang_Pl = "pl";
    public static final String Lang_Pt = "pt";
    public static final String Lang_Ru = "ru";
    public static final String Lang_Sv = "sv";
    public static final String Lang_Tr = "tr";

    /**
     * Null until onCreate runs, so subclasses should use it only after calling super.onCreate.
     */
    public MultiLanguage multiLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiLanguage = new MultiLanguage(this);
        // Runs after super.onCreate, so the activity is already set up when the helper loads its
        // language.
        multiLanguage.loadLanguage();
    }
}
