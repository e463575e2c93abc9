/*
 * Base activity that runs the ad flow: a consent check, then reading ad unit ids from a Firebase
 * node, then loading a banner and three interstitials. adLessons creates the banner and calls
 * eeaConsent. eeaConsent or changeADS resolves consent and builds the shared request field, then
 * calls mobileAds. mobileAds reads the unit ids, saves the banner id to shared preferences for the
 * next launch, and loads the ads. The three show methods display an interstitial only after the
 * request exists and that ad has loaded.
 */
package com.learn.talk.englishlanguage;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.learn.talk.englishlanguage.Helper.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

@SuppressWarnings("Convert2Lambda")

public class CustomMain extends BaseActivity {

    /**
     * Null until a consent branch builds it; mobileAds passes it to every loadAd call, and the
     * show methods treat null as "no ads yet".
     */
    private AdRequest request;
    /**
     * Kept in a field so the listener callbacks can call show() on the form that was built.
     */
    private ConsentForm form;

    DatabaseReference adDatabase;
    /**
     * Ad unit ids read from the database; all four stay null until onDataChange runs.
     */
    private String bnLessons;
    private String inHome;
    private String inAlpha;
    private String inContent;

    /**
     * Each interstitial is created inside onDataChange, so each is null before the read finishes
     * or if it fails.
     */
    private InterstitialAd mIntHome;
    private InterstitialAd mIntContent;
    private InterstitialAd mIntAlphabet;

    /**
     * Starts an asynchronous single read. The lines after the listener run at once, before any ids
     * arrive, so only a banner that already has a unit id loads right away.
     */
    public void mobileAds(final Activity activity, AdView mAdView)
    {

        adDatabase = FirebaseDatabase.getInstance().getReference().child("English");
        adDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // If a key is missing, requireNonNull throws a NullPointerException inside the
                // callback, and none of the ads below are set up.
                bnLessons = Objects.requireNonNull(dataSnapshot.child("bnCatego").getValue()).toString();

                inAlpha = Objects.requireNonNull(dataSnapshot.child("inAlpha").getValue()).toString();
                inContent =  Objects.requireNonNull(dataSnapshot.child("inContent").getValue()).toString();
                inHome = Objects.requireNonNull(dataSnapshot.child("inHome").getValue()).toString();



                // Saved under "blessons" so the next adLessons call can give the banner its unit
                // id before consent resolves.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("blessons",bnLessons).apply();
                // a lessons banner opened before its unit id was saved gets it now
                if (mAdView != null && mAdView.getAdUnitId() == null) {
                    mAdView.setAdUnitId(bnLessons);
                    mAdView.loadAd(request);
                }

                // The completion listener is empty, so the interstitial loads below do not wait
                // for initialization to finish.
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });


                // Every onDataChange builds new interstitial objects, so calling mobileAds again
                // replaces the earlier instances and their listeners.
                mIntHome = new InterstitialAd(activity);
                mIntHome.setAdUnitId(inHome);
                mIntHome.loadAd(request);

                // The listener is attached after loadAd starts. Reloading on close keeps one ad
                // ready for the next mIntHome() call.
                mIntHome.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // Load the next interstitial.
                        mIntHome.loadAd(request);
                    }
                });

                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                mIntContent = new InterstitialAd(activity);
                mIntContent.setAdUnitId(inContent);
                mIntContent.loadAd(request);

                mIntContent.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // Load the next interstitial.
                        mIntContent.loadAd(request);
                    }
                });

                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                mIntAlphabet = new InterstitialAd(activity);
                mIntAlphabet.setAdUnitId(inAlpha);
                mIntAlphabet.loadAd(request);

                mIntAlphabet.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // Load the next interstitial.
                        mIntAlphabet.loadAd(request);
                    }
                });


            }

            // On a cancelled read the ids and interstitials stay null, so the show methods only
            // log.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // This branch covers a banner whose id came from preferences. It is also stored in the
        // field so later code works on the same view.
        if (mAdView != null && mAdView.getAdUnitId() != null) {
            this.mAdView = mAdView;
            this.mAdView.loadAd(request);
        }
    }

    /**
     * All three show methods share one gate: request built, instance created, and ad loaded.
     * Otherwise they log and return without retrying, so that chance to show is lost.
     */
    public void mIntHome() {
        if (request != null && mIntHome != null && mIntHome.isLoaded()) {
            mIntHome.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void mIntContent() {
        if (request != null && mIntContent != null && mIntContent.isLoaded()) {
            mIntContent.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void mIntAlphabet() {
        if (request != null && mIntAlphabet != null && mIntAlphabet.isLoaded()) {
            mIntAlphabet.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


    private String savedBnLessons;
    private AdView mAdView;
    private View viewAdCatego;
    public void adLessons(Activity activity)
    {
        // Empty on the first run, before mobileAds has ever saved a banner id.
        savedBnLessons	= PreferenceManager.getDefaultSharedPreferences(activity).getString("blessons", "");

        // The layout must contain a RelativeLayout with id adCategories; the cast below fails with
        // ClassCastException on any other view type.
        viewAdCatego = activity.findViewById(R.id.adCategories);

        mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // With no saved id the unit id stays unset, and mobileAds fills it in and loads once the
        // database read arrives.
        if (!savedBnLessons.isEmpty()) {
            mAdView.setAdUnitId(savedBnLessons);
        }
        ((RelativeLayout)viewAdCatego).addView(mAdView);
        // Consent is requested here, and the banner is loaded only through the mobileAds call made
        // from a consent callback.
        eeaConsent(activity, mAdView);

        // Create a new ad listener and add it to the AdView.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is shown together with the banner, so no empty ad space appears
                // before a load succeeds.
                mAdView.setVisibility(View.VISIBLE);
                viewAdCatego.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int code) {

                // On failure both the banner and its container collapse to GONE, so they take up
                // no layout space.
                mAdView.setVisibility(View.GONE);
                viewAdCatego.setVisibility(View.GONE);
            }
        });

    }



    /**
     * Picks the request type from the consent status. Users outside the EEA get a personalized
     * request. A stored PERSONALIZED or NON_PERSONALIZED choice is used as it is. An unknown
     * status opens the consent form. Every path that builds a request then calls mobileAds.
     */
    public void eeaConsent(final Activity activity, final AdView adView) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds , new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {

                    // A stored choice skips the form entirely.
                    if (consentStatus == ConsentStatus.PERSONALIZED) {

                        // Pass personalized=true when loading an AdView/requesting ads.
                        request = new AdRequest.Builder().build();
                        mobileAds(activity,adView);

                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {


                        // Pass non-personalized=1 when loading an AdView/requesting ads.
                        Bundle extras = new Bundle();
                        // "npa" set to "1" is the AdMob network extra that asks for
                        // non-personalized ads.
                        extras.putString("npa", "1");

                        request = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                        mobileAds(activity,adView);

                    } else {

                        // If the URL fails to parse, privacyUrl stays null and is still passed to
                        // the form builder.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://privacy-policy.example/");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        form = new ConsentForm.Builder(activity, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    // The form is shown only from this callback, after load() has
                                    // finished.
                                    @Override
                                    public void onConsentFormLoaded() {
                                        // Consent form loaded successfully.
                                        form.show();
                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                        // Consent form was displayed.
                                    }

                                    @Override
                                    public void onConsentFormClosed(
                                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        // If the form closes with neither status, for example when
                                        // the user prefers an ad-free option, no request is built
                                        // and no ads load in this session.
                                        if (consentStatus == ConsentStatus.PERSONALIZED) {

                                            // Pass personalized=true when loading an AdView/requesting ads.
                                            request = new AdRequest.Builder().build();
                                            mobileAds(activity,adView);
                                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            // Pass non-personalized=1 when loading an AdView/requesting ads.
                                            Bundle extras = new Bundle();
                                            extras.putString("npa", "1");

                                            request = new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                    .build();
                                            mobileAds(activity,adView);
                                        }


                                        // Consent form was closed.
                                    }

                                    // A form error falls back to a non-personalized request so ads
                                    // still load.
                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        // Consent form error: no consent recorded, pass non-personalized=1.
                                        Bundle extras = new Bundle();
                                        extras.putString("npa", "1");

                                        request = new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                .build();
                                        mobileAds(activity,adView);
                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        // Loading is asynchronous, and the listener above drives the rest of the
                        // flow.
                        form.load();
                    }
                } else {
                    request = new AdRequest.Builder().build();
                    mobileAds(activity,adView);
                }
            }

            // On failure request stays null, so nothing loads and every show method logs.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.

            }
        });
    }


    /**
     * Same flow as eeaConsent, except that inside the EEA it always opens the form, whatever
     * status is stored, so the user can change an earlier choice. A new request is built and
     * mobileAds runs again, which creates new interstitials.
     */
    public void changeADS(final Activity activity, final AdView adView) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds , new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {

                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://privacy-policy.example/");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    form = new ConsentForm.Builder(activity, privacyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    form.show();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form was displayed.
                                }

                                @Override
                                public void onConsentFormClosed(
                                        ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                                    // Same outcome handling as in eeaConsent. A close with any
                                    // other status leaves the earlier request in place and loads
                                    // nothing new.
                                    if (consentStatus == ConsentStatus.PERSONALIZED) {

                                        // Pass personalized=true when loading an AdView/requesting ads.
                                        request = new AdRequest.Builder().build();
                                        mobileAds(activity,adView);

                                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                        // Pass non-personalized=1 when loading an AdView/requesting ads.
                                        Bundle extras = new Bundle();
                                        extras.putString("npa", "1");

                                        request = new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                .build();
                                        mobileAds(activity,adView);

                                    }

                                    // Consent form was closed.
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error: no consent recorded, pass non-personalized=1.
                                    Bundle extras = new Bundle();
                                    extras.putString("npa", "1");

                                    // A form error falls back to a non-personalized request.
                                    request = new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                            .build();
                                    mobileAds(activity,adView);
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    form.load();
                } else {
                    // Outside the EEA no form is shown and a personalized request is used.
                    request = new AdRequest.Builder().build();
                    mobileAds(activity,adView);
                }
            }

            // On failure the previous request and ads are left unchanged.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.

            }
        });
    }

}
