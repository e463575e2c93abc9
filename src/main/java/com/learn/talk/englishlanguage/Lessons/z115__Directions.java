/*
 * Shows the Directions lesson as a list of topics. Tapping a row opens _10__List_Content with that
 * topic's audio resource ids and its translated and original phrase arrays. onCreate sets the
 * layout, configures the toolbar and fills the list from two parallel title arrays. It then turns
 * three typed-array resources into plain int arrays of audio ids, which the click listener
 * captures and chooses between by row position.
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

// Class of themes.
public class z115__Directions extends BaseActivity {

    //Variables
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    TextView myTitleToolbar;

    ListView lista;
// AdMob
    private AdView mAdView;
    private CustomMain customMain = new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the toolbar, title and
        // list lookups find nothing.
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(z115__Directions.this);

        // Toolbar Update
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        //click Icon NavigationOnClickListener
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, so the back arrow returns to whichever activity started it.
                finish();
            }
        });
        // Change Title of toolbar
        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);
        myTitleToolbar.setText("Directions");

        titleMultiLanguage = getResources().getStringArray(R.array.directions_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.directions_en);

        // The adapter receives both title arrays in one call, and the row order it builds has to
        // agree with the case numbers in the click listener below.
        CustomList_Categories adapter = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);

        Resources res = getResources();
        // Each typed array lists audio resources for one topic, and the three line up with rows 0,
        // 1 and 2 in the switch.
        final TypedArray listtaAudioComeHere = res.obtainTypedArray(R.array.directions_come_here_2);
        final TypedArray listtaAudioDownHall = res.obtainTypedArray(R.array.directions_down_the_hall_2);
        final TypedArray listtaAudioWhere = res.obtainTypedArray(R.array.directions_where_2);

        // The ids are copied into int arrays because the typed arrays are recycled before any
        // click happens; a five-entry resource gives a five-slot array filled in index order.
        final int[] audiocomeHere = new int[listtaAudioComeHere.length()];
        final int[] audioDownHall = new int[listtaAudioDownHall.length()];
        final int[] audioWhere = new int[listtaAudioWhere.length()];

        for (int i = 0; i < listtaAudioComeHere.length(); i++) {
            // An entry that is not a resource reference is stored as -1 instead of raising an
            // error.
            audiocomeHere[i] = listtaAudioComeHere.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioDownHall.length(); i++) {
            audioDownHall[i] = listtaAudioDownHall.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioWhere.length(); i++) {
            audioWhere[i] = listtaAudioWhere.getResourceId(i, -1);
        }

        // Recycled typed arrays must not be read afterwards, which is why only the copied int
        // arrays reach the listener.
        listtaAudioComeHere.recycle();
        listtaAudioDownHall.recycle();
        listtaAudioWhere.recycle();

        // ListView Item Click Listener
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent;
                // position is the tapped row index; a row past 2 matches no case and the tap does
                // nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(z115__Directions.this, _10__List_Content.class);
                        // The receiving activity has to look up the same case-sensitive keys:
                        // audio, Translated and original.
                        intent.putExtra("audio", audiocomeHere);
                        // String arrays are loaded at tap time rather than in onCreate, so only
                        // the chosen topic's text is read.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.directions_come_here_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.directions_come_here));
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(z115__Directions.this, _10__List_Content.class);
                        intent.putExtra("audio", audioDownHall);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.directions_down_the_hall_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.directions_down_the_hall));
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(z115__Directions.this, _10__List_Content.class);
                        intent.putExtra("audio", audioWhere);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.directions_where_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.directions_where));
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
