/*
 * Shows the health lesson's category list and opens a word list for the tapped category. onCreate
 * sets the shared category layout, makes the toolbar back arrow finish the activity, and fills the
 * ListView from the health title arrays. Audio ids for four categories are copied from typed
 * arrays into int arrays before the typed arrays are recycled. The click listener handles
 * positions 0 to 3, starting _10__List_Content with one int array and that category's translated
 * and original strings.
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

public class z195__Health extends BaseActivity {

    //ADDs
    private AdView mAdView;

    //Toolbar
    TextView myTitleToolbar;

    private CustomMain customMain = new CustomMain();
    String[] titleEnglishLanguage;
    String[] titleMultiLanguage;
    ListView lista;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z195__Health.this);

        //Toolbar for back to main screen
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this screen so the user returns to the one that launched it.
                z195__Health.this.finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Health");

        // The two title arrays feed the adapter; row n here is the row that reaches case n when
        // tapped.
        titleMultiLanguage = getResources().getStringArray(R.array.health_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.health_en);
        CustomList_Categories adapter = new
                CustomList_Categories(z195__Health.this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);


        Resources resources = getResources();
        // Four typed arrays of audio references, one per category, all read before any is
        // recycled.
        TypedArray sickIds = resources.obtainTypedArray(R.array.health_sick_2);
        TypedArray injuryIds = resources.obtainTypedArray(R.array.health_injury_2);
        TypedArray talkingToTheDoctorIds = resources.obtainTypedArray(R.array.health_talking_to_the_doctor_2);
        TypedArray gettingHelpIds = resources.obtainTypedArray(R.array.health_getting_help_2);
        // Sized from the typed array, so a category with 8 entries yields indexes 0 to 7.
        int[] sickAudio = new int[sickIds.length()];
        int[] injuryAudio = new int[injuryIds.length()];
        int[] talkingToTheDoctorAudio = new int[talkingToTheDoctorIds.length()];
        int[] gettingHelpAudio = new int[gettingHelpIds.length()];
        // Entries that are not resource references come back as the fallback -1 instead of
        // failing.
        for (int i = 0; i < sickIds.length(); i++) {
            sickAudio[i] = sickIds.getResourceId(i, -1);
        }
        for (int i = 0; i < injuryIds.length(); i++) {
            injuryAudio[i] = injuryIds.getResourceId(i, -1);
        }
        for (int i = 0; i < talkingToTheDoctorIds.length(); i++) {
            talkingToTheDoctorAudio[i] = talkingToTheDoctorIds.getResourceId(i, -1);
        }
        for (int i = 0; i < gettingHelpIds.length(); i++) {
            gettingHelpAudio[i] = gettingHelpIds.getResourceId(i, -1);
        }
        // A recycled TypedArray can no longer be read, so recycling happens only after all four
        // copy loops finish.
        sickIds.recycle();
        injuryIds.recycle();
        talkingToTheDoctorIds.recycle();
        gettingHelpIds.recycle();
        // The listener captures the local int arrays, which is allowed because they are never
        // reassigned.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions outside 0 to 3 match no case and the tap does nothing.
                switch (position) {

                    case 0:
                        Intent intent0 = new Intent(z195__Health.this,
                                _10__List_Content.class);
                        // Extras use the keys audio, Translated and original; the receiving screen
                        // must use the same case-sensitive spellings.
                        intent0.putExtra("audio", sickAudio);
                        // The strings are fetched from resources at tap time, while the audio ids
                        // were fixed once in onCreate.
                        intent0.putExtra("Translated",
                                z195__Health.this.
                                        getResources().getStringArray(R.array.health_sick_1));
                        intent0.putExtra("original",
                                z195__Health.this.
                                        getResources().getStringArray(R.array.health_sick));
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(z195__Health.this,
                                _10__List_Content.class);
                        intent1.putExtra("audio", injuryAudio);
                        intent1.putExtra("Translated", z195__Health.this.
                                getResources().getStringArray(R.array.health_injury_1));
                        intent1.putExtra("original",
                                z195__Health.this.
                                        getResources().getStringArray(R.array.health_injury));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(z195__Health.this,
                                _10__List_Content.class);
                        intent2.putExtra("audio", talkingToTheDoctorAudio);
                        intent2.putExtra("Translated", z195__Health.this.
                                getResources().getStringArray(R.array.health_talking_to_the_doctor_1));
                        intent2.putExtra("original",
                                z195__Health.this.
                                        getResources().getStringArray(R.array.health_talking_to_the_doctor));
                        startActivity(intent2);
                        break;
                    // Position 3 is the last handled row; a new category needs a typed array, copy
                    // loop, recycle call and case added together.
                    case 3:
                        Intent intent3 = new Intent(z195__Health.this,
                                _10__List_Content.class);
                        intent3.putExtra("audio", gettingHelpAudio);
                        intent3.putExtra("Translated", z195__Health.this.
                                getResources().getStringArray(R.array.health_getting_help_1));
                        intent3.putExtra("original",
                                z195__Health.this.
                                        getResources().getStringArray(R.array.health_getting_help));
                        startActivity(intent3);
                        break;

                }
            }
        });

    }
}
