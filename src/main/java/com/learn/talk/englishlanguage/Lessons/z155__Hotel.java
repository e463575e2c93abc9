/*
 * Shows the hotel lesson's topic list and opens the chosen topic in _10__List_Content. onCreate
 * sets up the layout, the toolbar and the list adapter, then turns five resource arrays into int
 * arrays of audio resource ids, once per creation. The click listener captures those int arrays.
 * For rows 0 to 4 it sends one of them, plus two string arrays under the keys Translated and
 * original, as extras of a new Intent. The string arrays are read on each click rather than in
 * onCreate.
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

public class z155__Hotel extends BaseActivity {

    /**
     * Created with the activity. Only its adLessons method is used, once, right after the layout
     * is set.
     */
    private CustomMain customMain = new CustomMain();
    /**
     * Kept as a field so the adapter and then the click listener can be attached to the same list
     * view.
     */
    ListView lista;
    TextView myTitleToolbar;
    /**
     * Row titles for the adapter. The order of rows in these arrays decides which case of the
     * click switch a row reaches.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before anything else in onCreate; without it the
        // activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow ends this activity instead of opening another screen, so the user returns
        // to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // zurück
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Hotel");

        titleMultiLanguage = getResources().getStringArray(R.array.hotel_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.hotel_en);
        // The adapter gets both title arrays, so row i is built from index i of each.
        CustomList_Categories customList_categories = new CustomList_Categories(this,titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        // Audiofiles
        Resources resources = getResources();
        // obtainTypedArray is used so each entry of these *_2 arrays can be read as a resource id
        // rather than as text.
        TypedArray checkingIn = resources.obtainTypedArray(R.array.hotel_checking_in_2);
        TypedArray necessities = resources.obtainTypedArray(R.array.hotel_necessities_2);
        TypedArray reservations = resources.obtainTypedArray(R.array.hotel_hotel_room_reservations_2);
        TypedArray timeToGo = resources.obtainTypedArray(R.array.hotel_time_to_go_2);
        TypedArray emergency = resources.obtainTypedArray(R.array.hotel_emergency_expressions_2);
        // Each int array is sized from its TypedArray, so a 4-entry resource array gives slots 0
        // to 3. They are final so the anonymous listener below can capture them.
        final int[] audioCheckingIn = new int[checkingIn.length()];
        final int[] audioNecessities = new int[necessities.length()];
        final int[] audioReservations = new int[reservations.length()];
        final int[] audioTimeToGo = new int[timeToGo.length()];
        final int[] audioEmergency = new int[emergency.length()];

        // getResourceId returns the fallback -1 for any entry that is not a resource reference, so
        // such a slot holds -1 instead of failing here.
        for (int i = 0; i< checkingIn.length(); i++) audioCheckingIn[i] = checkingIn.getResourceId(i, -1);
        for (int i = 0; i< necessities.length(); i++) audioNecessities[i] = necessities.getResourceId(i, -1);
        for (int i = 0; i< reservations.length(); i++) audioReservations[i] = reservations.getResourceId(i, -1);
        for (int i = 0; i< timeToGo.length(); i++) audioTimeToGo[i] = timeToGo.getResourceId(i, -1);
        for (int i = 0; i< emergency.length(); i++) audioEmergency[i] = emergency.getResourceId(i, -1);

        // A TypedArray must be recycled after use and cannot be read afterwards. The ids were
        // copied into plain int arrays first so the listener can still use them.
        checkingIn.recycle();
        necessities.recycle();
        reservations.recycle();
        timeToGo.recycle();
        emergency.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index. Rows 0 to 4 map to the five topics in the order
                // above; any other position matches no case and starts nothing.
                switch (position){
                    case 0:
                        // An explicit Intent to _10__List_Content. Its extra keys, with their
                        // exact capitalisation, are the names the started activity has to look up.
                        Intent intent = new Intent(z155__Hotel.this, _10__List_Content.class);
                        intent.putExtra("audio", audioCheckingIn);
                        // Looked up again on every tap, because only the audio ids were prepared
                        // in onCreate.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.hotel_checking_in_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.hotel_checking_in));
                        startActivity(intent);
                        // Without this break control would fall into case 1 and start a second
                        // activity for the same tap.
                        break;
                    case 1:
                        Intent intent1 = new Intent(z155__Hotel.this, _10__List_Content.class);
                        intent1.putExtra("audio", audioNecessities);
                        intent1.putExtra("Translated", getResources().getStringArray(R.array.hotel_necessities_1));
                        intent1.putExtra("original", getResources().getStringArray(R.array.hotel_necessities));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(z155__Hotel.this, _10__List_Content.class);
                        intent2.putExtra("audio", audioReservations);
                        intent2.putExtra("Translated", getResources().getStringArray(R.array.hotel_hotel_room_reservations_1));
                        intent2.putExtra("original", getResources().getStringArray(R.array.hotel_hotel_room_reservations));
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(z155__Hotel.this, _10__List_Content.class);
                        intent3.putExtra("audio", audioTimeToGo);
                        intent3.putExtra("Translated", getResources().getStringArray(R.array.hotel_time_to_go_1));
                        intent3.putExtra("original", getResources().getStringArray(R.array.hotel_time_to_go));
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(z155__Hotel.this, _10__List_Content.class);
                        intent4.putExtra("audio", audioEmergency);
                        intent4.putExtra("Translated", getResources().getStringArray(R.array.hotel_emergency_expressions_1));
                        intent4.putExtra("original", getResources().getStringArray(R.array.hotel_emergency_expressions));
                        startActivity(intent4);
                        break;
                }
            }
        });
    }
}
