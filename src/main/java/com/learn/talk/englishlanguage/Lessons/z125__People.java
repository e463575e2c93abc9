/*
 * Shows the People lesson as a list of four topics and opens _10__List_Content for the one tapped.
 * It passes that topic's audio resource ids together with its translated and original phrase
 * arrays. onCreate sets the layout and toolbar, fills the list from parallel title arrays, then
 * turns four typed-array resources into int arrays of audio ids before recycling them. The click
 * listener captures those four arrays and selects one by row position: rows 0 to 3 map to family
 * members, family relations, girls and boys, and friends, in that order.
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
public class z125__People extends BaseActivity {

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
        // Calling through to the base onCreate is required by the Activity lifecycle, and the
        // system throws if it is skipped.
        super.onCreate(savedInstanceState);
        // This must precede every findViewById call in this method.
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(z125__People.this);

        // Toolbar Update
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        //click Icon NavigationOnClickListener
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Change Title of toolbar
        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);
        myTitleToolbar.setText("People");

        titleMultiLanguage = getResources().getStringArray(R.array.people_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.people_en);

        // The row order the adapter builds from these arrays has to agree with the case numbers in
        // the switch below.
        CustomList_Categories adapter = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);

        Resources res = getResources();
        // All four topic arrays are read up front, so a tap only has to pick an int array that is
        // already built.
        final TypedArray listtaAudioFamilyMembers = res.obtainTypedArray(R.array.people_family_members_2);
        final TypedArray listtaAudioFamilyRelations = res.obtainTypedArray(R.array.people_family_relations_2);
        final TypedArray listtaAudioGirlsAndBoys = res.obtainTypedArray(R.array.people_girls_and_boys_2);
        final TypedArray listtaAudioFriends = res.obtainTypedArray(R.array.people_friends_2);

        // Each int array is sized from its typed array; for example, a typed array with 8 entries
        // gives indices 0 to 7, all filled by the matching loop.
        final int[] audioFamilyMembers = new int[listtaAudioFamilyMembers.length()];
        final int[] audioFamilyRelations = new int[listtaAudioFamilyRelations.length()];
        final int[] audioGirlsAndBoys = new int[listtaAudioGirlsAndBoys.length()];
        final int[] audioFriends = new int[listtaAudioFriends.length()];

        for (int i = 0; i < listtaAudioFamilyMembers.length(); i++) {
            // getResourceId falls back to -1 when an entry does not reference a resource.
            audioFamilyMembers[i] = listtaAudioFamilyMembers.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioFamilyRelations.length(); i++) {
            audioFamilyRelations[i] = listtaAudioFamilyRelations.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioGirlsAndBoys.length(); i++) {
            audioGirlsAndBoys[i] = listtaAudioGirlsAndBoys.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioFriends.length(); i++) {
            audioFriends[i] = listtaAudioFriends.getResourceId(i, -1);
        }


        // After recycle the typed arrays must not be touched, so all reads happen in the loops
        // above.
        listtaAudioFamilyMembers.recycle();
        listtaAudioFamilyRelations.recycle();
        listtaAudioGirlsAndBoys.recycle();
        listtaAudioFriends.recycle();

        // ListView Item Click Listener
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent;
                // Rows past index 3 fall through the switch without starting anything.
                switch (position) {
                    case 0:
                        intent = new Intent(z125__People.this, _10__List_Content.class);
                        // Every case builds the same three extras and differs only in the arrays
                        // chosen. A new topic needs a new typed array, int array, loop and recycle
                        // above, plus a new case here.
                        intent.putExtra("audio", audioFamilyMembers);
                        // The translated and original strings are fetched when the row is tapped
                        // rather than stored in onCreate.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.people_family_members_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.people_family_members));
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(z125__People.this, _10__List_Content.class);
                        intent.putExtra("audio", audioFamilyRelations);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.people_family_relations_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.people_family_relations));
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(z125__People.this, _10__List_Content.class);
                        intent.putExtra("audio", audioGirlsAndBoys);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.people_girls_and_boys_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.people_girls_and_boys));
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(z125__People.this, _10__List_Content.class);
                        intent.putExtra("audio", audioFriends);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.people_friends_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.people_friends));
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
