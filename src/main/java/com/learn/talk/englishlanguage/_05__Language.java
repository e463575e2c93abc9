/*
 * Lets the user pick a spoken language from a spinner, shows translated labels in a matching
 * typeface as a preview, and applies the choice when the button is pressed. Each spinner selection
 * calls setNewLocale, which rebinds the button's click handler to that language code. Pressing the
 * button with English selected only shows a toast; any other choice is passed to
 * multiLanguage.setLanguage, then the screen is recreated, MainActivity starts and this activity
 * finishes. A second spinner lists only the target language, and back does nothing while the
 * default locale is English.
 */
package com.learn.talk.englishlanguage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.learn.talk.englishlanguage.Helper.BaseActivity;

import java.util.Locale;

public class _05__Language extends BaseActivity {
    TextView txtspeak, txtToLearn;
    /**
     * Indexes line up with the language_list names and with the switch below: position 0 stands
     * for "en", 1 for "ar", 2 for "de", 3 for "es" and 4 for "fr".
     */
    int[] images = {
            R.drawable.ic_language, R.drawable.f_ar, R.drawable.f_de,
            R.drawable.f_es,R.drawable.f_fr};
    int[] images2 = {R.drawable.f_en};
    String[] names;
    String[] names2 = {"English"};
    private Toast msgChoose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._05___language);
        names = getResources().getStringArray(R.array.language_list);
        txtspeak = findViewById(R.id.txtSpeak);
        txtToLearn = findViewById(R.id.txtToLearn);
        // Sets the starting typeface from the current locale, before the spinner reports its first
        // selection.
        setFonts();

        // Spoken language selection
        CustomLanguage customLanguage = new CustomLanguage(getApplicationContext(),images,names);
        Spinner spinner = findViewById(R.id.spinnerLang);
        spinner.setAdapter(customLanguage);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only position 1 needs the Arabic font file; every other position uses
                // english.ttf.
                if (position==1){
                    Typeface myFontArabic = Typeface.createFromAsset(getAssets(),"arab.ttf");
                    txtspeak.setTypeface(myFontArabic);
                    txtToLearn.setTypeface(myFontArabic);
                }else{
                    Typeface myFontEnglish = Typeface.createFromAsset(getAssets(), "english.ttf");
                    txtspeak.setTypeface(myFontEnglish);
                    txtToLearn.setTypeface(myFontEnglish);
                }switch (position){
                case 0:
                    setNewLocale("en",false);
                    // Each call replaces the button's click listener, so the second call's
                    // listener is the one that stays; both bind the same language code.
                    setNewLocale("en",true);
                    txtspeak.setText("Please choose your preferred language");
                    txtToLearn.setText("I want to learn");
                    break;
                case 1:
                    setNewLocale("ar",false);
                    setNewLocale("ar",true);
                    txtspeak.setText("أنا أتحدث");
                    txtToLearn.setText("أريد أن أتعلم");
                    break;
                case 2:
                    setNewLocale("de",false);
                    setNewLocale("de",true);
                    txtspeak.setText("Ich Spreche");
                    txtToLearn.setText("Ich möchte");
                    break;
                case 3:
                    setNewLocale("es",false);
                    setNewLocale("es",true);
                    txtspeak.setText("Yo hablo");
                    txtToLearn.setText("Quiero aprender");
                    break;
                case 4:
                    setNewLocale("fr",false);
                    setNewLocale("fr",true);
                    txtspeak.setText("Je parle");
                    txtToLearn.setText("Je veux apprendre");
                    break;
                case 5:
                    setNewLocale("it",false);
                    setNewLocale("it",true);
                    txtspeak.setText("Parlo");
                    txtToLearn.setText("Voglio imparare");
                    break;
            }
            }@Override public void onNothingSelected(AdapterView<?> parent) {}});

        // Language to learn
        CustomLanguage customLanguage2 = new CustomLanguage(getApplicationContext(),images2,names2);
        Spinner spinner2 = findViewById(R.id.spinLang2);
        spinner2.setAdapter(customLanguage2);
    }

    /**
     * Chooses arab.ttf when the default locale is Arabic and english.ttf for any other language.
     */
    private void setFonts() {
        String language1 = Locale.getDefault().getLanguage();
        if (language1.equals("ar")){
            Typeface myFontArabic = Typeface.createFromAsset(getAssets(),"arab.ttf");
            txtspeak.setTypeface(myFontArabic);
            txtToLearn.setTypeface(myFontArabic);
        }else{
            Typeface myFontEnglish = Typeface.createFromAsset(getAssets(), "english.ttf");
            txtspeak.setTypeface(myFontEnglish);
            txtToLearn.setTypeface(myFontEnglish);
        }
    }

    private boolean setNewLocale(final String language, boolean persist) {
        // A new listener is built on each call and captures the language passed in, so the last
        // selection made decides what the button applies.
        final Button lang= findViewById(R.id.btnLang);
        Typeface myFontEnglish = Typeface.createFromAsset(getAssets(), "english.ttf");
        lang.setTypeface(myFontEnglish);
        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached for position 0, which passes the literal "en"; the user gets a prompt to
                // pick another language and stays on this screen.
                if (language=="en"){
                    msgChoose = Toast.makeText(getBaseContext(), "Please choose your preferred Language", Toast.LENGTH_SHORT);
                    View view = msgChoose.getView();
                    view.setBackgroundResource(R.drawable.bg_toast);
                    msgChoose.show();
                }else {multiLanguage.setLanguage(language);
                    _05__Language.this.recreate();
                    Intent intent = new Intent(_05__Language.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });return true;
    }

    @Override
    public void onBackPressed() {
        // Back works only when the default locale is not English, and then leaves with a fade
        // transition; in English it is ignored.
        String language1 = Locale.getDefault().getLanguage();
        if (!language1.equals("en")) {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
        }
    }
}
