package com.learn.talk.englishlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Runs the app as its user does: from the launcher activity, through the screens it opens.
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    // the sounds that MediaPlayer was asked to play, in order
    final List<DataSource> played = new ArrayList<>();

    @Before
    public void hostKnowsTheMedia() {
        // Without a provider, ShadowMediaPlayer rejects any data source it does not know; here
        // every source is recorded and given a 100 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    static void idle() {
        // Runs what was posted to the main looper, so database answers and dialogs arrive before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity start() {
        // The package's launch intent, so the start goes through the launcher activity named in
        // the manifest.
        return open(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    // opens the screen that was started last
    static Activity openNext(Activity activity) throws Exception {
        // next() removes the intent from the queue; if no screen was started it is null and this
        // line throws.
        Intent intent = next(activity);
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        assertNotNull("a screen was started", intent);
        // An implicit intent has no component, so its action is returned instead.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    // Answers the consent form that the first start shows (BUTTON_POSITIVE: personalised).
    static void consent(int button) {
        Dialog form = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is the consent form.
        assertEquals("Ads and your data", shadowOf((AlertDialog) form).getTitle().toString());
        ((AlertDialog) form).getButton(button).performClick();
        idle();
    }

    static void click(AdapterView<?> list, int position) {
        // The position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    // From the start in English: the language screen, a row of its spinner, its button.
    static _05__Language languageScreen(MainActivity main, int row) {
        // Needs main to have started the language screen, as only a start in English does.
        _05__Language language = open(_05__Language.class, next(main));
        ((Spinner) language.findViewById(R.id.spinnerLang)).setSelection(row);
        idle();
        language.findViewById(R.id.btnLang).performClick();
        idle();
        return language;
    }

    // The app started, consent given, German chosen: the MainActivity it opens then.
    static MainActivity startInGerman() {
        MainActivity main = start();
        consent(AlertDialog.BUTTON_NEGATIVE);
        // Row 2 of the language spinner is German.
        return open(MainActivity.class, next(languageScreen(main, 2)));
    }

    // the executor threads (Executors' "pool-" threads) started since the threads 'before'
    static Set<Thread> threadsSince(Set<Thread> before) {
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        // Only executor threads count, so runtime threads that started meanwhile are ignored.
        started.removeIf(thread -> !thread.getName().startsWith("pool-"));
        return started;
    }

    // waits a while for each of the threads to end
    static void assertEnded(Set<Thread> threads) throws InterruptedException {
        for (Thread thread : threads) {
            // Waits at most 5 s per thread, so the worst wait grows with the number of threads.
            thread.join(5000);
            assertFalse(thread.getName() + " still runs", thread.isAlive());
        }
    }

    static DataSource sound(int raw) {
        // The form of the recorded sources for a raw resource id, so it compares equal to entries
        // in played.
        return DataSource.toDataSource("android.resource://com.learn.talk.englishlanguage/" + raw);
    }

    // a value of the database node English, as the stand-in database serves it
    static String database(String key) throws Exception {
        // Read from the test resources; a missing file or key throws instead of returning a value.
        try (InputStream in = AppRun.class.getResourceAsStream("/firebase-database.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("English").getString(key);
        }
    }
}
