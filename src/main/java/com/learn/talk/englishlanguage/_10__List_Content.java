/*
 * Shows one lesson's phrase list, plays the sound for a tapped row, and hosts a banner ad whose
 * unit id comes from the Firebase Realtime Database. The three arrays arrive as Intent extras and
 * go to the content adapter; tapping the row at position p plays mySounds[p]. A tap counter kept
 * in this activity's SharedPreferences decides when customMain.mIntContent runs, and a background
 * scheduler wipes those preferences every 280 seconds. onDestroy stops the scheduler, removes the
 * database listener and releases the player.
 */
package com.learn.talk.englishlanguage;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class _10__List_Content extends AppCompatActivity {

    ListView lista;
    int[] mySounds;
    String[] txtOriginal;
    String[] txtTranslated;
    View adContainer;
    AdView adView;
    DatabaseReference adDatabase;
    String bnContent;
    private MediaPlayer mediaPlayer;
    String KEY_CLICK_COUNT = "clickCount";
    ValueEventListener adListener;
    ScheduledExecutorService scheduler;


    CustomMain customMain = new CustomMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._10__list__content);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Activity-scoped preferences that hold the tap counter; the scheduled task below clears
        // them completely.
        final SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);


        adDatabase = FirebaseDatabase.getInstance()
                .getReference()
                .child("English");
        // Called with the current value and again on every change under "English", each time
        // building a fresh AdView that replaces the container's children; the returned listener is
        // kept so onDestroy can remove it.
        adListener = adDatabase.addValueEventListener(new ValueEventListener() {

            // banner
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                bnContent = dataSnapshot.child("bnAlpha").getValue().toString();


                //  Banner
                adContainer = findViewById(R.id.adCont);

                adView = new com.google.android.gms.ads.AdView(_10__List_Content.this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(bnContent);

                ((RelativeLayout) adContainer).removeAllViews();
                ((RelativeLayout) adContainer).addView(adView);
                customMain.eeaConsent(_10__List_Content.this, adView);

                // The container's visibility follows the latest load result: shown on success,
                // GONE on failure.
                adView.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adView.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        txtTranslated = getIntent().getStringArrayExtra("Translated");
        txtOriginal = getIntent().getStringArrayExtra("original");
        mySounds = getIntent().getIntArrayExtra("audio");

        CustomContent_Lessons listaContenuti = new CustomContent_Lessons(this, txtTranslated, txtOriginal, mySounds);

        lista = findViewById(R.id.listContent);
        lista.setAdapter(listaContenuti);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                // The previous player is released first, so a second tap cuts off the clip still
                // playing and at most one plays at a time.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }

                mediaPlayer = MediaPlayer.create(_10__List_Content.this, mySounds[position]);
                mediaPlayer.start();


                // Example: after a reset, successive taps read 0, 1, 2, 3; the fourth tap reads 3,
                // which matches 3 % 20, so mIntContent runs and 4 is stored. Later triggers come
                // at stored counts 23, 43 and so on.
                int clickCount = prefs.getInt(KEY_CLICK_COUNT, 0); // 0 is the default value.

                if (clickCount % 20 == 3) {
                    customMain.mIntContent();
                }
                clickCount++;

                // save the current click count
                prefs.edit().putInt(KEY_CLICK_COUNT, clickCount).apply();

            }
        });

        scheduler = Executors.newSingleThreadScheduledExecutor();

        // A single background thread runs this first after 280 seconds and then every 280 seconds,
        // posting the clear to the UI thread.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                Log.i("hello", "world");
                runOnUiThread(new Runnable() {
                    public void run() {
                        SharedPreferences.Editor editor = prefs.edit();

                        // Clearing removes every key, so the tap counter restarts at 0 and the
                        // next trigger is again the fourth tap; commit writes synchronously.
                        editor.clear();
                        editor.commit();

                    }
                });
            }
        }, 280, 280, TimeUnit.SECONDS);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels future clears so none run after the activity is destroyed.
        scheduler.shutdownNow();
        adDatabase.removeEventListener(adListener);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

}
