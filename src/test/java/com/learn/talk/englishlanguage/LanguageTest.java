/*
 * Robolectric tests of the language screen and of how the chosen language persists. The first test
 * checks that the spoken-language spinner shows five named rows, each with its own icon, and that
 * choosing a row changes the screen's labels and fonts. The second checks that the placeholder row
 * is refused and that a real choice finishes the screen and opens the home screen in German. The
 * third resets the locale to US English, as a new start on an English device would, then checks
 * that both the home screen and a lesson screen reapply the saved German.
 */
package com.learn.talk.englishlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.learn.talk.englishlanguage.Lessons.z105__Start;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class LanguageTest extends AppRun {

    /**
     * Returns the family name the typeface shadow recorded. Below it is compared against the font
     * asset file names.
     */
    private static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /**
     * Builds the adapter's view for a position without attaching it to the spinner, then reads one
     * of its text views.
     */
    private static String row(Spinner spinner, int position, int id) {
        return ((TextView) spinner.getAdapter().getView(position, null, spinner).findViewById(id)).getText().toString();
    }

    @Test
    public void languageSpinnersShowTheLanguagesAndTheLabelsFollowTheChoice() {
        // On the first start, still in English, the home screen's started intent is the one that
        // opens the language screen.
        _05__Language language = open(_05__Language.class, next(start()));
        Spinner spoken = language.findViewById(R.id.spinnerLang);
        String[] names = language.getResources().getStringArray(R.array.language_list);
        // The order follows the language_list array. Row 0 uses the generic language icon instead
        // of a flag.
        int[] flags = {R.drawable.ic_language, R.drawable.f_ar, R.drawable.f_de, R.drawable.f_es, R.drawable.f_fr};
        assertEquals(5, spoken.getCount());
        for (int i = 0; i < 5; i++) {
            View row = spoken.getAdapter().getView(i, null, spoken);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txtSpinnLang)).getText().toString());
            // getCreatedFromResId tells which drawable resource the image was loaded from.
            assertEquals(flags[i], shadowOf(((ImageView) row.findViewById(R.id.imgSpinnLang)).getDrawable())
                    .getCreatedFromResId());
        }
        TextView speak = language.findViewById(R.id.txtSpeak);
        TextView toLearn = language.findViewById(R.id.txtToLearn);

        // Row 1 switches both labels to arab.ttf, not just the label whose text changes.
        spoken.setSelection(1);
        idle();
        assertEquals("أنا أتحدث", speak.getText().toString());
        assertEquals("arab.ttf", font(speak));
        assertEquals("arab.ttf", font(toLearn));

        // Row 2 switches both texts and moves the font back to english.ttf.
        spoken.setSelection(2);
        idle();
        assertEquals("Ich Spreche", speak.getText().toString());
        assertEquals("Ich möchte", toLearn.getText().toString());
        assertEquals("english.ttf", font(speak));

        Spinner toLearnSpinner = language.findViewById(R.id.spinLang2);
        // The learn-side spinner offers English as its only choice.
        assertEquals(1, toLearnSpinner.getCount());
        assertEquals("English", row(toLearnSpinner, 0, R.id.txtSpinnLang));
    }

    @Test
    public void languageButtonWantsAChoiceThenOpensTheAppInThatLanguage() {
        MainActivity main = start();
        // Row 0 is the placeholder. The button must then show a toast, start no screen, keep the
        // locale English, and refuse back.
        _05__Language language = languageScreen(main, 0);
        assertEquals("Please choose your preferred Language", ShadowToast.getTextOfLatestToast());
        assertNull(next(language));
        assertEquals("en", Locale.getDefault().getLanguage());
        language.onBackPressed();
        assertFalse("back is refused while the language is English", language.isFinishing());

        ((Spinner) language.findViewById(R.id.spinnerLang)).setSelection(2);
        idle();
        language.findViewById(R.id.btnLang).performClick();
        idle();
        // Once a real language is chosen the screen finishes itself, and its started intent opens
        // the home screen.
        assertTrue(language.isFinishing());
        MainActivity german = open(MainActivity.class, next(language));
        assertEquals("de", Locale.getDefault().getLanguage());
        GridView grid = german.findViewById(R.id.listLessons);
        // A German grid title at position 2 shows the German resources are now in use, and tile 2
        // still maps to the numbers lesson.
        assertEquals("Zahlen", grid.getAdapter().getItem(2));
        click(grid, 2);
        assertEquals(com.learn.talk.englishlanguage.Lessons.z110__Numbers.class.getName(), nextScreen(german));
    }

    @Test
    public void savedLanguageIsAppliedByEveryScreenOnEveryStart() {
        // Saves German as the chosen language.
        startInGerman();
        // a new start of the app, in the device's English
        RuntimeEnvironment.setQualifiers("en-rUS");
        // Both the qualifiers and the default Locale must be reset, or the German from the earlier
        // start would carry over and the check would prove nothing.
        Locale.setDefault(Locale.US);

        MainActivity again = start();
        assertEquals("de", Locale.getDefault().getLanguage());
        // Because a language is now saved, this start opens no language screen.
        assertNull("no language screen", next(again));
        assertEquals("Zahlen", ((GridView) again.findViewById(R.id.listLessons)).getAdapter().getItem(2));

        // The reset is repeated so that the lesson screen has to apply the saved language itself,
        // not inherit it from the home screen opened just before.
        RuntimeEnvironment.setQualifiers("en-rUS");
        Locale.setDefault(Locale.US);
        z105__Start lesson = open(z105__Start.class, null);
        assertEquals("de", Locale.getDefault().getLanguage());
        ListView categories = lesson.findViewById(R.id.listCategories);
        View first = categories.getAdapter().getView(0, null, categories);
        // Each category row shows the German translation, with the English original beside it.
        assertEquals("Hallo", ((TextView) first.findViewById(R.id.txtCategories)).getText().toString());
        assertEquals("Hello", ((TextView) first.findViewById(R.id.txtCategoriesEn)).getText().toString());
    }
}
