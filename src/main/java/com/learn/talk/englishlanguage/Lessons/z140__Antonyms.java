/*
 * Builds the antonyms lesson menu: a list of six antonym topics, where each row opens
 * _10__List_Content with that topic's data. onCreate fills the list from two parallel string
 * arrays. It then copies six typed arrays of resource ids into int arrays, releases the typed
 * arrays, and installs a click listener that captures those int arrays. The listener picks the
 * topic only by row position, so the order of the title arrays and the order of the switch cases
 * must agree. The toolbar's back arrow closes the screen.
 */
package com.learn.talk.englishlanguage.Lessons;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.learn.talk.englishlanguage.CustomList_Categories;
import com.learn.talk.englishlanguage.CustomMain;
import com.learn.talk.englishlanguage.Helper.BaseActivity;
import com.learn.talk.englishlanguage.R;
import com.learn.talk.englishlanguage._10__List_Content;

public class z140__Antonyms extends BaseActivity {

    String[] titleMultiLanguage,titleEnglishLanguage;
    ListView lista;
    TextView myTitleToolbar;
    private AdView mAdView;
    private CustomMain customMain =new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);


        // Runs after setContentView, so the inflated layout is already in place when this activity
        // is handed over.
        customMain.adLessons(this);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the back arrow finishes this activity, which returns to whichever screen started
        // it rather than to a fixed parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Antonyms");



        //Tittle
        titleMultiLanguage=getResources().getStringArray(R.array.antonyms_1);
        // The adapter receives both arrays in parallel; the row at position n is expected to
        // describe the same topic as case n in the click switch below.
        titleEnglishLanguage=getResources().getStringArray(R.array.antonyms_en);
        CustomList_Categories customList = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista=findViewById(R.id.listCategories);
        lista.setAdapter(customList);


        //Audio
        Resources resources = getResources();
        // Each typed array lists resource ids for one topic, and index k of ar0..ar5 matches case
        // k of the switch. For example, ar2 feeds the cold/hot row at position 2.
        TypedArray ar0 = resources.obtainTypedArray(R.array.antonyms_big_small_2);
        TypedArray ar1 = resources.obtainTypedArray(R.array.antonyms_easy_difficult_2);
        TypedArray ar2 = resources.obtainTypedArray(R.array.antonyms_cold_hot_2);
        TypedArray ar3 = resources.obtainTypedArray(R.array.antonyms_slow_fast_2);
        TypedArray ar4 = resources.obtainTypedArray(R.array.antonyms_more_less_2);
        TypedArray ar5 = resources.obtainTypedArray(R.array.antonyms_old_new_2);

        // Each array is sized from its typed array's length and declared final so the anonymous
        // click listener can still read it after onCreate returns.
        final int[] antonyms_big_small = new int[ar0.length()];
        final int[] antonyms_easy_difficult = new int[ar1.length()];
        final int[] antonyms_cold_hot = new int[ar2.length()];
        final int[] antonyms_slow_fast = new int[ar3.length()];
        final int[] antonyms_more_less = new int[ar4.length()];
        final int[] antonyms_old_new = new int[ar5.length()];

        for (int i = 0; i < ar0.length(); i++) {
            // An entry that is not a resource reference yields -1 instead of throwing, so a bad
            // entry appears as -1 inside the array sent as the audio extra.
            antonyms_big_small[i] = ar0.getResourceId(i, -1);
        }
        for (int i = 0; i < ar1.length(); i++) {
            antonyms_easy_difficult[i] = ar1.getResourceId(i, -1);
        }
        for (int i = 0; i < ar2.length(); i++) {
            antonyms_cold_hot[i] = ar2.getResourceId(i, -1);
        }
        for (int i = 0; i < ar3.length(); i++) {
            antonyms_slow_fast[i] = ar3.getResourceId(i, -1);
        }
        for (int i = 0; i < ar4.length(); i++) {
            antonyms_more_less[i] = ar4.getResourceId(i, -1);
        }
        for (int i = 0; i < ar5.length(); i++) {
            antonyms_old_new[i] = ar5.getResourceId(i, -1);
        }


        // The ids are copied out first because a TypedArray must not be read after recycle hands
        // it back to the pool. All six are released before any click can happen.
        ar0.recycle();
        ar1.recycle();
        ar2.recycle();
        ar3.recycle();
        ar4.recycle();
        ar5.recycle();


        //Set Click
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 5 each open one topic; any other position matches no case, and
                // the tap does nothing.
                switch (position){
                    case 0:

                        Intent i0= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i0.putExtra("audio", antonyms_big_small);
                        // The translated and original strings are read from resources at tap time,
                        // not cached. The key strings are case-sensitive: "Translated" is
                        // capitalised, while "audio" and "original" are not.
                        i0.putExtra("Translated", getResources().getStringArray(R.array.antonyms_big_small_1));
                        i0.putExtra("original", getResources().getStringArray(R.array.antonyms_big_small));
                        // Starts the content screen on top of this one. The menu stays on the back
                        // stack, so leaving the content shows the list again.
                        startActivity(i0);

                        break;
                    case 1:

                        Intent i1= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i1.putExtra("audio", antonyms_easy_difficult);
                        i1.putExtra("Translated", getResources().getStringArray(R.array.antonyms_easy_difficult_1));
                        i1.putExtra("original", getResources().getStringArray(R.array.antonyms_easy_difficult));
                        startActivity(i1);

                        break;
                    case 2:

                        Intent i2= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i2.putExtra("audio", antonyms_cold_hot);
                        i2.putExtra("Translated", getResources().getStringArray(R.array.antonyms_cold_hot_1));
                        i2.putExtra("original", getResources().getStringArray(R.array.antonyms_cold_hot));
                        startActivity(i2);

                        break;
                    case 3:

                        Intent i3= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i3.putExtra("audio", antonyms_slow_fast);
                        i3.putExtra("Translated", getResources().getStringArray(R.array.antonyms_slow_fast_1));
                        i3.putExtra("original", getResources().getStringArray(R.array.antonyms_slow_fast));
                        startActivity(i3);

                        break;
                    case 4:

                        Intent i4= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i4.putExtra("audio", antonyms_more_less);
                        i4.putExtra("Translated", getResources().getStringArray(R.array.antonyms_more_less_1));
                        i4.putExtra("original", getResources().getStringArray(R.array.antonyms_more_less));
                        startActivity(i4);

                        break;
                    case 5:

                        Intent i5= new Intent(z140__Antonyms.this,_10__List_Content.class);
                        i5.putExtra("audio", antonyms_old_new);
                        i5.putExtra("Translated", getResources().getStringArray(R.array.antonyms_old_new_1));
                        i5.putExtra("original", getResources().getStringArray(R.array.antonyms_old_new));
                        startActivity(i5);

                        break;

                }
            }
        });
    }
}
