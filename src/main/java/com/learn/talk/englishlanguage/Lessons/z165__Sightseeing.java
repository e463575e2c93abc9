/*
 * Shows the sightseeing lesson's list, which has a single topic, and opens it in
 * _10__List_Content. onCreate builds the list, copies one resource array into an int array of
 * audio ids, and attaches a listener. When row 0 is tapped, the listener sends that int array with
 * two string arrays as Intent extras.
 */
package com.learn.talk.englishlanguage.Lessons;

import android.content.Intent;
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

public class z165__Sightseeing extends BaseActivity {

    private CustomMain customMain = new CustomMain();
    ListView lista;
    TextView myTitleToolbar;
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first or Android refuses to start the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon finishes this activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // zurück
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Sightseeing");

        titleMultiLanguage = getResources().getStringArray(R.array.sightseeing_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.sightseeing_en);
        // Row i of the list is built from index i of both title arrays.
        CustomList_Categories customList_categories = new CustomList_Categories(this,titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        // Audiofiles
        TypedArray places = getResources().obtainTypedArray(R.array.sightseeing_places_2);
        // Final so the listener can capture it; its length equals the number of entries in
        // sightseeing_places_2.
        final int[] audioPlaces = new int[places.length()];
        // -1 fills any slot whose entry is not a resource reference.
        for (int i = 0; i< places.length(); i++) audioPlaces[i] = places.getResourceId(i, -1);
        // Recycled after the copy, since a TypedArray cannot be read once recycled.
        places.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only row 0 has a topic; taps on any other row do nothing.
                if (position == 0) {
                    Intent intent = new Intent(z165__Sightseeing.this, _10__List_Content.class);
                    intent.putExtra("audio", audioPlaces);
                    intent.putExtra("Translated", getResources().getStringArray(R.array.sightseeing_places_1));
                    intent.putExtra("original", getResources().getStringArray(R.array.sightseeing_places));
                    startActivity(intent);
                }
            }
        });
    }
}
