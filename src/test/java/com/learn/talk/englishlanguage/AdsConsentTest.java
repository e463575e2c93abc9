/*
 * Robolectric tests of the ad consent dialog and the ad banners, built on the AppRun helpers. Each
 * test starts the app from its launcher intent and answers the consent form with consent(), which
 * always answers the latest dialog. The tests then check that banners become visible, that
 * answering again leaves no database listener registered, and that a form which fails to load
 * leads to a request flagged non-personalised.
 */
package com.learn.talk.englishlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdsConsentTest extends AppRun {

    /**
     * Returns the container after checking that it and its first child have the same visibility. A
     * container with no child fails here.
     */
    private static View banner(Activity screen, int container) {
        ViewGroup view = screen.findViewById(container);
        assertEquals(view.getVisibility(), view.getChildAt(0).getVisibility());
        return view;
    }

    /**
     * Clicks the lesson tile, then opens whatever activity that click started.
     */
    private static Activity openLesson(MainActivity main, int tile) throws Exception {
        click((GridView) main.findViewById(R.id.listLessons), tile);
        return openNext(main);
    }

    @Test
    public void consentIsAskedOnTheFirstStartOnlyThenTheBannerLoads() {
        start();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Personalised ads", form.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // BUTTON_NEGATIVE chooses non-personalised ads. After the answer the same dialog object
        // must no longer be showing.
        consent(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(form.isShowing());

        MainActivity later = start();
        // If the latest dialog is still the very same object, the second start showed no new
        // dialog.
        assertSame("a later start asks no more", form, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, banner(later, R.id.adMain).getVisibility());
    }

    @Test
    public void lessonBannerLoadsOnceTheDatabaseHasNamedItsAdUnit() throws Exception {
        // the consent forms of the first start are left open; German is chosen
        MainActivity main = open(MainActivity.class, next(languageScreen(start(), 2)));
        Activity first = openLesson(main, 1);
        // This answers the latest dialog, which has to carry the consent title. It therefore has
        // to come after the lesson has opened.
        consent(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, banner(first, R.id.adCategories).getVisibility());

        // The second lesson opens without another consent answer and still has to show its banner.
        Activity second = openLesson(main, 2);
        assertEquals(View.VISIBLE, banner(second, R.id.adCategories).getVisibility());
    }

    @Test
    public void answeringTheConsentAgainLeavesNoDatabaseListenerBehind() {
        // This is the live static set, read by reflection. It is copied into before so that only
        // listeners added during this test remain after removeAll.
        Set<?> listening = ReflectionHelpers.getStaticField(DatabaseReference.class, "listening");
        Set<Object> before = new HashSet<>(listening);
        // The controller is kept so that destroy can be called on the same activity later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        consent(DialogInterface.BUTTON_NEGATIVE);
        ((NavigationView) home.get().findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.navGdpr, 0);
        idle();
        consent(DialogInterface.BUTTON_POSITIVE);
        home.destroy();
        // Runs callbacks posted during destroy, so that listeners removed late are counted too.
        idle();
        Set<Object> left = new HashSet<>(listening);
        left.removeAll(before);
        assertEquals(Collections.emptySet(), left);
    }

    // The form fails to load while the consent is unknown: on the first start, then from the drawer.
    @Test
    public void aConsentFormThatFailsToLoadLeadsToNonPersonalisedAds() {
        MainActivity main = start();
        CustomMain customMain = ReflectionHelpers.getField(main, "customMain");
        // Ask 0 is the form from the first start; ask 1 is the form reopened from the drawer item.
        for (int ask = 0; ask < 2; ask++) {
            if (ask == 1) {
                ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                        .performIdentifierAction(R.id.navGdpr, 0);
                idle();
            }
            // Reaches through the private fields form and listener, so those field names in
            // CustomMain must stay as they are.
            ConsentFormListener form = ReflectionHelpers.getField(
                    ReflectionHelpers.getField(customMain, "form"), "listener");
            form.onConsentFormError("no network");
            Map<Class<?>, Bundle> extras = ReflectionHelpers.getField(
                    ReflectionHelpers.getField(customMain, "request"), "networkExtras");
            // In the AdMob extras bundle, npa set to "1" marks the request as non-personalised.
            assertEquals("1", extras.get(AdMobAdapter.class).getString("npa"));
        }
    }
}
