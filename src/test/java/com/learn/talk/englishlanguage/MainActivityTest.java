/*
 * Robolectric tests of the home screen: its toolbar, the lessons grid, banner and interstitial
 * ads, the drawer items, the options menu and back handling. Most tests start from the launcher
 * intent via AppRun. They answer the consent dialog when it would otherwise be the latest dialog,
 * and discard the first-start intent to the language screen with next() when they need the home
 * screen itself. startInGerman is used wherever the grid must open lessons, because without a
 * chosen language every tile is expected to go to the language screen. The tests that only create
 * and then destroy check that no timer thread and no banner outlive the screen.
 */
package com.learn.talk.englishlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.learn.talk.englishlanguage.Lessons.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.Set;

public class MainActivityTest extends AppRun {

    @Test
    public void startShowsToolbarDrawerLessonsGridAndHomeBanner() throws Exception {
        MainActivity main = start();
        // The consent dialog must be answered before the banner is expected to be visible.
        consent(DialogInterface.BUTTON_NEGATIVE);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Learn English", toolbar.getTitle().toString());
        // A DrawerArrowDrawable as the navigation icon shows the drawer toggle is installed.
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable); // the drawer toggle

        GridView grid = main.findViewById(R.id.listLessons);
        String[] titles = main.getResources().getStringArray(R.array.tab_lessons);
        assertEquals(24, grid.getCount());
        // Colours are spot-checked on three tiles: the first, tile 14 and the last.
        int[] someColours = {R.color.Alphabet, R.color.Shooping, R.color.More};
        int[] theirTiles = {0, 14, 23};
        for (int i = 0; i < 24; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.txtTLessons)).getText().toString());
            ImageView icon = tile.findViewById(R.id.imgTLessons);
            // Each tile's icon must come from the matching entry of main.imgListLessons.
            assertEquals((int) main.imgListLessons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            for (int c = 0; c < theirTiles.length; c++) {
                if (theirTiles[c] == i) {
                    assertEquals(main.getColor(someColours[c]),
                            ((ColorDrawable) tile.findViewById(R.id.bgListContent).getBackground()).getColor());
                }
            }
        }

        RelativeLayout adMain = main.findViewById(R.id.adMain);
        assertTrue(adMain.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, adMain.getVisibility());
        assertEquals(View.VISIBLE, adMain.getChildAt(0).getVisibility());
        assertEquals(database("bnHome"), main.bnHome);
        // A positive height and laid-out children show the grid is not squeezed out by the banner.
        assertTrue("the grid shows its tiles over the banner", grid.getHeight() > 0 && grid.getChildCount() > 0);
    }

    @Test
    public void firstRunInEnglishOpensTheLanguageScreen() {
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(_05__Language.class.getName(), nextScreen(start()));
        // A second start, still without a chosen language, must start no screen.
        assertNull("a later start opens it no more", next(start()));
    }

    @Test
    public void aDestroyedHomeScreenLeavesNoTimerAndNoDatabaseListener() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Only create runs, so exactly one executor thread started in between is expected.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create();
        Set<Thread> timers = threadsSince(before);
        assertEquals(1, timers.size());
        home.destroy();
        // Runs the pending database answer after destroy. The banner container must then stay
        // empty.
        idle(); // the database answers after the screen is gone
        assertEquals(0, ((RelativeLayout) home.get().findViewById(R.id.adMain)).getChildCount());
        assertEnded(timers);
    }

    @Test
    public void aChangeOfTheDatabaseNodeReplacesTheHomeBanner() {
        MainActivity main = start();
        consent(DialogInterface.BUTTON_NEGATIVE);
        // Re-adding the same listener causes another delivery, like a change of the node would.
        main.adDatabase.addValueEventListener(main.adListener); // the node answers again, as on a change
        idle();
        RelativeLayout adMain = main.findViewById(R.id.adMain);
        // After two deliveries the container must still hold exactly one banner.
        assertEquals(1, adMain.getChildCount());
        assertEquals(View.VISIBLE, adMain.getChildAt(0).getVisibility());
    }

    @Test
    public void lessonsGridInEnglishSendsEveryTileToTheLanguageScreen() {
        MainActivity main = start();
        // Drops the first-start intent so each tile's own started screen is what is checked.
        next(main);
        GridView grid = main.findViewById(R.id.listLessons);
        for (int i = 0; i < 24; i++) {
            click(grid, i);
            assertEquals(_05__Language.class.getName(), nextScreen(main));
        }
    }

    @Test
    public void lessonsGridOpensEachLessonAndTheStorePage() {
        MainActivity main = startInGerman();
        GridView grid = main.findViewById(R.id.listLessons);
        // The lesson classes in tile order, positions 0 to 22.
        Class<?>[] lessons = {z100__Alphabet.class, z105__Start.class, z110__Numbers.class,
                z115__Directions.class, z120__Colors.class, z125__People.class, z130__Time.class,
                z135__Weather_seasons.class, z140__Antonyms.class, z145__Body.class, z150__Travel.class,
                z155__Hotel.class, z160__Around_Town.class, z165__Sightseeing.class, z170__Shopping.class,
                z175__Restaurant.class, z180__Food.class, z185__Beach.class, z190__Vacation.class,
                z195__Health.class, z200__Office.class, z205__Employment.class, z210__Computer.class};
        for (int i = 0; i < lessons.length; i++) {
            click(grid, i);
            assertEquals(lessons[i].getName(), nextScreen(main));
        }
        // The last tile opens the developer page in the store through ACTION_VIEW.
        click(grid, 23);
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", store.getDataString());
    }

    @Test
    public void everySeventhGridClickShowsTheHomeInterstitial() throws Exception {
        MainActivity main = startInGerman();
        GridView grid = main.findViewById(R.id.listLessons);
        for (int count = 0; count < 15; count++) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(grid, 1);
            Dialog ad = ShadowDialog.getLatestDialog();
            // The interstitial is expected at counts 0, 7 and 14, so three of the fifteen clicks
            // show it.
            assertEquals("click " + count, count % 7 == 0, ad != before);
            if (ad != before) {
                assertTrue(shadowOf((android.app.AlertDialog) ad).getMessage().toString()
                        .contains(database("inHome")));
                ad.dismiss(); // closing reloads it
                idle();
            }
        }
        // All fifteen clicks are counted, including those that showed an interstitial.
        assertEquals(15, main.getPreferences(Context.MODE_PRIVATE).getInt("clickCount", 0));
    }

    @Test
    public void drawerItemsDoTheirJobs() {
        MainActivity main = start();
        // BUTTON_POSITIVE here, so the later drawer item reopens a consent that was already
        // answered.
        consent(DialogInterface.BUTTON_POSITIVE);
        next(main);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

        drawer.performIdentifierAction(R.id.navMsg, 0);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send-to mail intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());

        drawer.performIdentifierAction(R.id.navRate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.learn.talk.englishlanguage",
                next(main).getDataString());

        // With no app resolving the market link, the web link is used.
        drawer.performIdentifierAction(R.id.navMore, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                next(main).getDataString());
        // a device that opens the store's market link but not the web link
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        // With activity checks on, only intents that resolve can start, so the registered market
        // link wins. The checks are turned off again at once so later starts are not affected.
        shadowOf(main.getApplication()).checkActivities(true);
        drawer.performIdentifierAction(R.id.navMore, 0);
        shadowOf(main.getApplication()).checkActivities(false);
        assertEquals(market.getDataString(), next(main).getDataString());

        drawer.performIdentifierAction(R.id.navPrivacy, 0);
        Intent privacy = next(main);
        _11__Web_Html page = open(_11__Web_Html.class, privacy);
        // The privacy screen must load the policy page bundled with the app's assets.
        assertEquals("file:///android_asset/privacy-policy.html",
                shadowOf((WebView) page.findViewById(R.id.webHtml)).getLastLoadedUrl());

        final int[] flagsWhenStarted = new int[1];
        // The monitor records the flags at the moment of startActivity. Returning null lets the
        // start go on normally.
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                flagsWhenStarted[0] = intent.getFlags();
                return null;
            }
        });
        drawer.performIdentifierAction(R.id.navLang, 0);
        assertEquals(_05__Language.class.getName(), nextScreen(main));
        // No history plus a cleared new task: the language screen replaces the whole task and is
        // not kept in the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK, flagsWhenStarted[0]);

        drawer.performIdentifierAction(R.id.navShare, 0);
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain the app's package id, so the link points to this app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.learn.talk.englishlanguage"));

        Dialog answered = ShadowDialog.getLatestDialog();
        drawer.performIdentifierAction(R.id.navGdpr, 0);
        idle();
        // The drawer item must show a fresh consent dialog, not leave the answered one as latest.
        assertTrue(ShadowDialog.getLatestDialog() != answered);
        consent(DialogInterface.BUTTON_NEGATIVE);

        drawer.performIdentifierAction(R.id.navExit, 0);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit?",
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The positive exit button must finish the home screen.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuOpensTheLanguageScreen() {
        MainActivity main = start();
        next(main);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        // clickMenuItem returns true only if the menu item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        assertEquals(_05__Language.class.getName(), nextScreen(main));
    }

    @Test
    public void backShowsTheExitOrShareDialogThenLeaves() {
        MainActivity main = start();
        next(main);
        // The first back press only shows the dialog and must not finish the screen.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        // The negative button starts a share intent instead of leaving.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_SEND, next(main).getAction());
        // A second back press finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
