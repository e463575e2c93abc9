/*
 * Lists the alphabet and plays a letter's recorded sound when its row is tapped. onCreate reads
 * two parallel letter arrays and a typed array of sound resource ids, and hands all three to
 * CustomList_Alphabet. One MediaPlayer field is shared by every click: the previous player is
 * released before the next is created, and onDestroy releases the last one. A click counter kept
 * in the activity's preferences survives restarts and calls customMain.mIntAlphabet on the fourth
 * click of every twenty.
 */
package com.learn.talk.englishlanguage.Lessons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.learn.talk.englishlanguage.CustomList_Alphabet;
import com.learn.talk.englishlanguage.CustomMain;
import com.learn.talk.englishlanguage.Helper.BaseActivity;
import com.learn.talk.englishlanguage.R;

// The letters, capital and small, with their sounds.
public class z100__Alphabet extends BaseActivity {

    ListView lista;
    String[] bigLetters;
    String[] smallLetters;
    /**
     * Holds at most one player at a time. It stays null until the first row is tapped, which is
     * why both release sites check for null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The key lives in this activity's own preferences file from getPreferences, so this count is
     * separate from the counts other screens keep.
     */
    String KEY_CLICK_COUNT = "clickCount";
    private CustomMain customMain = new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(z100__Alphabet.this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Alphabet");

        bigLetters = getResources().getStringArray(R.array.alphabet_capital);
        smallLetters = getResources().getStringArray(R.array.alphabet_small);

        // Audio
        TypedArray listAudio = getResources().obtainTypedArray(R.array.alphabet_2);
        // The click handler indexes this array by list position, so it needs at least as many
        // entries as the adapter has rows.
        final int[] soundsAlphabet = new int[listAudio.length()];
        for (int i = 0; i < listAudio.length(); i++) {
            // Copies each id out so the TypedArray can be recycled right after. An entry that is
            // not a resource becomes -1.
            soundsAlphabet[i] = listAudio.getResourceId(i, -1);
        }
        // Recycling has to wait until the loop has finished; the plain ints copied into
        // soundsAlphabet stay valid afterwards.
        listAudio.recycle();

        CustomList_Alphabet adapter = new CustomList_Alphabet(this, bigLetters, smallLetters, soundsAlphabet);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);

        final SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Releasing first frees the earlier player even if it is still playing, so rapid
                // taps never pile up players.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }

                mediaPlayer = MediaPlayer.create(z100__Alphabet.this, soundsAlphabet[position]);
                mediaPlayer.start();

                // Worked numbers: with stored counts 0, 1 and 2 a click only plays its sound. At
                // 3, since 3 % 20 == 3, the interstitial call runs, and it runs again at 23 and
                // 43.
                int clickCount = prefs.getInt(KEY_CLICK_COUNT, 0);

                if (clickCount % 20 == 3) {
                    customMain.mIntAlphabet();
                }
                // The increment comes after the check, so the stored value is the number of clicks
                // made so far.
                clickCount++;

                // save the current click count
                prefs.edit().putInt(KEY_CLICK_COUNT, clickCount).apply();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player from the last tap, which may still be playing when the screen
        // closes.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
