/*
 * Shows the Around Town lesson's topic list and opens one topic at a time in _10__List_Content.
 * Setup in onCreate runs in this order: layout, toolbar, adapter, then the audio ids for five
 * topics. Each topic's audio ids are copied from a resource array into a final int array. The
 * click listener picks a topic by row position. It passes that topic's int array plus its
 * translated and original string arrays to the next activity as Intent extras.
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

public class z160__Around_Town extends BaseActivity {

    /**
     * Only adLessons is called on this helper, with this activity, after the layout is in place.
     */
    private CustomMain customMain = new CustomMain();
    ListView lista;
    TextView myTitleToolbar;
    /**
     * Titles shown per row. Row i takes index i from both arrays, and that index is the position
     * the click listener later switches on.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android rejects an onCreate that does not call through to the
        // superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes this activity, which returns the user to the screen
        // below it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // zurück
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Around Town");

        // Loaded once per creation and handed straight to the adapter.
        titleMultiLanguage = getResources().getStringArray(R.array.around_town_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.around_town_en);
        CustomList_Categories customList_categories = new CustomList_Categories(this,titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        // Audiofiles
        Resources resources = getResources();
        // Each TypedArray gives access to its entries as resource ids, which a plain string array
        // would not.
        TypedArray places = resources.obtainTypedArray(R.array.around_town_places_2);
        TypedArray whereIs = resources.obtainTypedArray(R.array.around_town_where_is_2);
        TypedArray onTheStreet = resources.obtainTypedArray(R.array.around_town_on_the_street_2);
        TypedArray atTheBar = resources.obtainTypedArray(R.array.around_town_at_the_bar_2);
        TypedArray transportation = resources.obtainTypedArray(R.array.around_town_transportation_2);
        // Sizes come from each TypedArray, for example 6 entries give indices 0 to 5. Declaring
        // them final lets the anonymous listener capture them.
        final int[] audioPlaces = new int[places.length()];
        final int[] audioWhereIs = new int[whereIs.length()];
        final int[] audioOnTheStreet = new int[onTheStreet.length()];
        final int[] audioAtTheBar = new int[atTheBar.length()];
        final int[] audioTransportation = new int[transportation.length()];

        // Entry i becomes slot i. An entry without a resource reference becomes -1, the fallback
        // given here.
        for (int i = 0; i< places.length(); i++) audioPlaces[i] = places.getResourceId(i, -1);
        for (int i = 0; i< whereIs.length(); i++) audioWhereIs[i] = whereIs.getResourceId(i, -1);
        for (int i = 0; i< onTheStreet.length(); i++) audioOnTheStreet[i] = onTheStreet.getResourceId(i, -1);
        for (int i = 0; i< atTheBar.length(); i++) audioAtTheBar[i] = atTheBar.getResourceId(i, -1);
        for (int i = 0; i< transportation.length(); i++) audioTransportation[i] = transportation.getResourceId(i, -1);

        // Recycling ends use of each TypedArray; after this only the copied int arrays are read,
        // which is why the copy happens first.
        places.recycle();
        whereIs.recycle();
        onTheStreet.recycle();
        atTheBar.recycle();
        transportation.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 4 follow the row order of the title arrays. A position outside that
                // range falls through the switch with no effect.
                switch (position){
                    case 0:
                        // The three extras are keyed audio, Translated and original. The receiving
                        // activity reads them by these exact strings.
                        Intent intent = new Intent(z160__Around_Town.this, _10__List_Content.class);
                        intent.putExtra("audio", audioPlaces);
                        // Read from resources on each click, while the matching audio ids were
                        // built once in onCreate.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.around_town_places_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.around_town_places));
                        startActivity(intent);
                        // Each case ends in break; otherwise one tap would run the next case too
                        // and open two screens.
                        break;
                    case 1:
                        Intent intent1 = new Intent(z160__Around_Town.this, _10__List_Content.class);
                        intent1.putExtra("audio", audioWhereIs);
                        intent1.putExtra("Translated", getResources().getStringArray(R.array.around_town_where_is_1));
                        intent1.putExtra("original", getResources().getStringArray(R.array.around_town_where_is));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(z160__Around_Town.this, _10__List_Content.class);
                        intent2.putExtra("audio", audioOnTheStreet);
                        intent2.putExtra("Translated", getResources().getStringArray(R.array.around_town_on_the_street_1));
                        intent2.putExtra("original", getResources().getStringArray(R.array.around_town_on_the_street));
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(z160__Around_Town.this, _10__List_Content.class);
                        intent3.putExtra("audio", audioAtTheBar);
                        intent3.putExtra("Translated", getResources().getStringArray(R.array.around_town_at_the_bar_1));
                        intent3.putExtra("original", getResources().getStringArray(R.array.around_town_at_the_bar));
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(z160__Around_Town.this, _10__List_Content.class);
                        intent4.putExtra("audio", audioTransportation);
                        intent4.putExtra("Translated", getResources().getStringArray(R.array.around_town_transportation_1));
                        intent4.putExtra("original", getResources().getStringArray(R.array.around_town_transportation));
                        startActivity(intent4);
                        break;
                }
            }
        });
    }
}
