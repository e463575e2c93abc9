/*
 * Robolectric tests of the lesson screens, the phrase list, and how each releases what it holds.
 * Every test starts in German via startInGerman and opens the next screen by clicking the home
 * grid or a list. The tests check rows, banners and the sound each click plays, using the played
 * list from AppRun. They also check the interstitial that the persisted click count triggers,
 * which is always reached on the fourth click of a fresh run. The last test destroys the screens
 * and checks that the database answer adds no banner, the player ends, and the timer thread stops.
 */
package com.learn.talk.englishlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.learn.talk.englishlanguage.Lessons.z100__Alphabet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

public class LessonsTest extends AppRun {

    /**
     * Reads the text of a TextView found by id inside a row or window.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The container must hold an AdView as its first child, and both container and AdView must be
     * visible.
     */
    private static void assertBannerShown(Activity screen, int container) {
        ViewGroup banner = screen.findViewById(container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }

    // Clicks rows 0..3 of a list, each plays its own sound (the third row of the alphabet: C);
    // the fourth click (count % 20 == 3) shows that interstitial.
    private void assertFourthClickShowsInterstitial(ListView list, int[] sounds, String adUnit) {
        // The interstitial is detected as a new latest dialog, compared by identity against the
        // one before the clicks.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int position = 0; position < 4; position++) {
            // The modulo wraps lists shorter than four rows. A three-row phrase list is clicked at
            // rows 0, 1, 2 and then 0 again.
            click(list, position % list.getCount());
            // Only the most recent sound is compared, so each click must add exactly one entry to
            // played.
            assertEquals(sound(sounds[position % list.getCount()]), played.get(played.size() - 1));
            // Positions 0 to 2 must show nothing new and position 3 must. This relies on the
            // stored count starting at 0.
            assertEquals(position == 3, ShadowDialog.getLatestDialog() != before);
        }
        // The expected ad unit comes from the database values loaded from the test resource.
        assertTrue(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage()
                .toString().contains(adUnit));
    }

    @Test
    public void alphabetListsTheLettersAndPlaysEachOnesSound() throws Exception {
        MainActivity main = startInGerman();
        // Tile 0 is the alphabet.
        click((GridView) main.findViewById(R.id.listLessons), 0);
        z100__Alphabet alphabet = open(z100__Alphabet.class, next(main));

        assertEquals("Alphabet", text(alphabet.getWindow().getDecorView(), R.id.myTitleToolbar));
        ListView letters = alphabet.findViewById(R.id.listCategories);
        // One row per letter of the English alphabet.
        assertEquals(26, letters.getCount());
        View first = letters.getAdapter().getView(0, null, letters);
        assertEquals("A", text(first, R.id.bigLetters));
        assertEquals("a", text(first, R.id.smallLetters));
        assertBannerShown(alphabet, R.id.adCategories);
        assertFourthClickShowsInterstitial(letters, new int[] {R.raw.alphabet_a, R.raw.alphabet_b,
                R.raw.alphabet_c, R.raw.alphabet_d}, database("inAlpha"));
    }

    @Test
    public void everyLessonScreenListsItsCategoriesAndOpensTheirPhrases() throws Exception {
        MainActivity main = startInGerman();
        GridView grid = main.findViewById(R.id.listLessons);
        Set<Integer> sounds = new HashSet<>();
        int categories = 0;
        // Tiles 1 to 22 are the lesson screens other than the alphabet, which is tested
        // separately. Tile 23 is not a lesson.
        for (int tile = 1; tile <= 22; tile++) {
            click(grid, tile);
            Activity lesson = openNext(main);
            String screen = lesson.getClass().getSimpleName();
            assertTrue(screen, text(lesson.getWindow().getDecorView(), R.id.myTitleToolbar).length() > 0);
            assertBannerShown(lesson, R.id.adCategories);

            ListView list = lesson.findViewById(R.id.listCategories);
            assertTrue(screen, list.getCount() > 0);
            for (int position = 0; position < list.getCount(); position++) {
                View row = list.getAdapter().getView(position, null, list);
                assertTrue(screen, text(row, R.id.txtCategories).length() > 0);
                assertTrue(screen, text(row, R.id.txtCategoriesEn).length() > 0);
                click(list, position);
                // Each row must start the phrase list, carrying three parallel arrays: audio,
                // Translated and original.
                Intent phrases = next(lesson);
                assertEquals(screen + " row " + position, _10__List_Content.class.getName(),
                        phrases.getComponent().getClassName());
                int[] audio = phrases.getIntArrayExtra("audio");
                assertEquals(3, audio.length);
                assertEquals(3, phrases.getStringArrayExtra("Translated").length);
                assertEquals(3, phrases.getStringArrayExtra("original").length);
                for (int sound : audio) {
                    assertEquals("raw", lesson.getResources().getResourceTypeName(sound));
                    // add returns false for an id already seen, so no sound id may be shared by
                    // any two categories of any lesson.
                    assertTrue(screen + " row " + position + " plays its own sounds", sounds.add(sound));
                }
                categories++;
            }
            Toolbar toolbar = lesson.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // The toolbar's navigation icon is its ImageButton child, and clicking it must
                // finish the screen.
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick(); // back
                }
            }
            assertTrue(screen, lesson.isFinishing());
        }
        // The total number of categories over all 22 lesson screens.
        assertEquals(108, categories);
    }

    @Test
    public void phraseListShowsTranslationOverEnglishAndPlaysEachPhrase() throws Exception {
        MainActivity main = startInGerman();
        click((GridView) main.findViewById(R.id.listLessons), 1);
        Activity lesson = openNext(main);
        // Row 0 of the tile 1 lesson is the greetings category whose phrases are checked below.
        click((ListView) lesson.findViewById(R.id.listCategories), 0);
        _10__List_Content phrases = (_10__List_Content) openNext(lesson);

        ListView list = phrases.findViewById(R.id.listContent);
        assertEquals(3, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Hallo", text(first, R.id.txtOriginal));
        assertEquals("Hello", text(first, R.id.txtTranslated));
        assertBannerShown(phrases, R.id.adCont);
        // bnContent is expected to equal the database value stored under bnAlpha, not a key of its
        // own.
        assertEquals(database("bnAlpha"), phrases.bnContent);
        assertFourthClickShowsInterstitial(list, phrases.getIntent().getIntArrayExtra("audio"),
                database("inContent"));
        // Four clicks on a fresh run leave the stored count at 4.
        assertEquals(4, phrases.getPreferences(Context.MODE_PRIVATE).getInt("clickCount", 0));

        phrases.adDatabase.addValueEventListener(phrases.adListener); // the node answers again, as on a change
        idle();
        // After the second delivery the container still holds one child, so the banner is
        // replaced, not added to.
        assertEquals(1, ((ViewGroup) phrases.findViewById(R.id.adCont)).getChildCount());
        assertBannerShown(phrases, R.id.adCont);
    }

    @Test
    public void leavingThePhraseListOrTheAlphabetReleasesWhatTheyHeld() throws Exception {
        MainActivity main = startInGerman();
        GridView grid = main.findViewById(R.id.listLessons);
        click(grid, 1);
        Activity lesson = openNext(main);
        click((ListView) lesson.findViewById(R.id.listCategories), 0);
        // The intent is taken without opening the screen, so the controller below can drive the
        // lifecycle step by step.
        Intent intent = next(lesson);

        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Only create runs here, which is enough to start the one executor thread counted next.
        ActivityController<_10__List_Content> phrases =
                Robolectric.buildActivity(_10__List_Content.class, intent).create();
        Set<Thread> timers = threadsSince(before);
        assertEquals(1, timers.size());
        ListView list = phrases.get().findViewById(R.id.listContent);
        // The click is made directly, without idle, so that a player exists before destroy.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        MediaPlayer player = ReflectionHelpers.getField(phrases.get(), "mediaPlayer");
        phrases.destroy();
        idle(); // the database answers after the screen is gone
        assertEquals(0, ((ViewGroup) phrases.get().findViewById(R.id.adCont)).getChildCount());
        // State END means the player was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEnded(timers);

        click(grid, 0);
        ActivityController<z100__Alphabet> alphabet =
                Robolectric.buildActivity(z100__Alphabet.class, next(main)).setup();
        click((ListView) alphabet.get().findViewById(R.id.listCategories), 0);
        player = ReflectionHelpers.getField(alphabet.get(), "mediaPlayer");
        alphabet.destroy();
        // Destroying the alphabet must release the player from its last tap.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
