package com.learn.talk.englishlanguage.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

// Keeps the language chosen on the language screen and applies it to each screen.
public class MultiLanguage {

    private static final String KEY_LANGUAGE = "language";
    private final Context context;
    private final SharedPreferences preferences;

    public MultiLanguage(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("MultiLanguage", Context.MODE_PRIVATE);
    }

    // Save the language and apply it now
    public void setLanguage(String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
        applyLanguage(language);
    }

    // Apply the saved language, if any
    public void loadLanguage() {
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (language != null) {
            applyLanguage(language);
        }
    }

    private void applyLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
