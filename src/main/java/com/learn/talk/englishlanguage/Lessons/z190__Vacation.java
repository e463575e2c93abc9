/*
 * Shows the vacation lesson's category list and opens a word list for whichever category is
 * tapped. onCreate sets the shared category layout, makes the toolbar back arrow finish the
 * activity, and fills the ListView from two parallel title arrays. It then copies audio resource
 * ids for seven categories out of typed arrays into int arrays and recycles the typed arrays. The
 * click listener maps list positions 0 to 6 to those categories and starts _10__List_Content with
 * the chosen int array plus that category's translated and original string arrays.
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

public class z190__Vacation extends BaseActivity {

    //ADDs
    private AdView mAdView;

    //Toolbar
    TextView myTitleToolbar;

    /**
     * Created along with the activity and used once in onCreate, where it is handed this activity.
     */
    private CustomMain customMain = new CustomMain();
    /**
     * Filled in onCreate and passed with titleMultiLanguage to the adapter; the row order these
     * arrays give is the order the switch positions below rely on.
     */
    String[] titleEnglishLanguage;
    String[] titleMultiLanguage;
    ListView lista;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls that follow, otherwise those
        // lookups find no views and return null.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z190__Vacation.this);

        //Toolbar for back to main screen
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The arrow only finishes this activity instead of starting another screen, so the user
        // goes back to the screen beneath it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                z190__Vacation.this.finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Vocation");

        // Row titles for the list: the row at index n is the one whose tap reaches case n in the
        // click listener, so reordering these arrays changes which category each row opens.
        titleMultiLanguage = getResources().getStringArray(R.array.vacation_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.vacation_en);
        CustomList_Categories adapter = new
                CustomList_Categories(z190__Vacation.this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);


        Resources resources = getResources();
        // One typed array of audio references per category; all seven are read fully before any of
        // them is recycled.
        TypedArray thingsLikeToDoIds = resources.obtainTypedArray(R.array.vacation_things_i_like_to_do_2);
        TypedArray needIds = resources.obtainTypedArray(R.array.vacation_i_need_2);
        TypedArray basicActivitiesIds = resources.obtainTypedArray(R.array.vacation_basic_activities_2);
        TypedArray domesticAnimalsIds = resources.obtainTypedArray(R.array.vacation_domestic_animals_2);
        TypedArray wildAnimalsIds = resources.obtainTypedArray(R.array.vacation_wild_animals_2);
        TypedArray insectsIds = resources.obtainTypedArray(R.array.vacation_insects_2);
        TypedArray inTheCountryIds = resources.obtainTypedArray(R.array.vacation_in_the_country_2);
        // Each int array is sized from its typed array, so a category listing 12 entries gets a
        // 12-slot array indexed 0 to 11.
        int[] thingsLikeToDoAudio = new int[thingsLikeToDoIds.length()];
        int[] needAudio = new int[needIds.length()];
        int[] basicActivitiesAudio = new int[basicActivitiesIds.length()];
        int[] domesticAnimalsAudio = new int[domesticAnimalsIds.length()];
        int[] wildAnimalsAudio = new int[wildAnimalsIds.length()];
        int[] insectsAudio = new int[insectsIds.length()];
        int[] inTheCountryAudio = new int[inTheCountryIds.length()];
        // getResourceId returns the fallback -1 for an entry that is not a resource reference, so
        // a bad entry ends up as -1 in the int array instead of throwing here.
        for (int i = 0; i < thingsLikeToDoIds.length(); i++) {
            thingsLikeToDoAudio[i] = thingsLikeToDoIds.getResourceId(i, -1);
        }
        for (int i = 0; i < needIds.length(); i++) {
            needAudio[i] = needIds.getResourceId(i, -1);
        }
        for (int i = 0; i < basicActivitiesIds.length(); i++) {
            basicActivitiesAudio[i] = basicActivitiesIds.getResourceId(i, -1);
        }
        for (int i = 0; i < domesticAnimalsIds.length(); i++) {
            domesticAnimalsAudio[i] = domesticAnimalsIds.getResourceId(i, -1);
        }
        for (int i = 0; i < wildAnimalsIds.length(); i++) {
            wildAnimalsAudio[i] = wildAnimalsIds.getResourceId(i, -1);
        }
        for (int i = 0; i < insectsIds.length(); i++) {
            insectsAudio[i] = insectsIds.getResourceId(i, -1);
        }
        for (int i = 0; i < inTheCountryIds.length(); i++) {
            inTheCountryAudio[i] = inTheCountryIds.getResourceId(i, -1);
        }
        // Recycling hands the typed arrays back to the framework, and a recycled TypedArray must
        // not be read again; that is why every id is copied into a plain int array first.
        thingsLikeToDoIds.recycle();
        needIds.recycle();
        basicActivitiesIds.recycle();
        domesticAnimalsIds.recycle();
        wildAnimalsIds.recycle();
        insectsIds.recycle();
        inTheCountryIds.recycle();
        // The anonymous listener captures the seven local int arrays; Java allows this only
        // because none of them is reassigned after creation.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position is the tapped row index; a position with no case, such as 7, matches
                // nothing and the tap opens no screen.
                switch (position) {
                    case 0:
                        // Each case sends the same three extras, keyed audio, Translated and
                        // original; keys are case-sensitive, so the receiving screen must read
                        // exactly these spellings.
                        Intent intent0 = new Intent(z190__Vacation.this, _10__List_Content.class);
                        intent0.putExtra("audio", thingsLikeToDoAudio);
                        // The string arrays are looked up from resources on every tap rather than
                        // stored at creation, unlike the audio ids, which were built once in
                        // onCreate.
                        intent0.putExtra("Translated",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_things_i_like_to_do_1));
                        intent0.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_things_i_like_to_do));
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(z190__Vacation.this, _10__List_Content.class);
                        intent1.putExtra("audio", needAudio);
                        intent1.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_i_need_1));
                        intent1.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_i_need));
                        startActivity(intent1);
                        break;
                    // Position 2 follows the same pattern, pairing the basic activities audio ids
                    // with their translated and original strings.
                    case 2:
                        Intent intent2 = new Intent(z190__Vacation.this,
                                _10__List_Content.class);
                        intent2.putExtra("audio", basicActivitiesAudio);
                        intent2.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_basic_activities_1));
                        intent2.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_basic_activities));
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(z190__Vacation.this,
                                _10__List_Content.class);
                        intent3.putExtra("audio", domesticAnimalsAudio);
                        intent3.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_domestic_animals_1));
                        intent3.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_domestic_animals));
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(z190__Vacation.this,
                                _10__List_Content.class);
                        intent4.putExtra("audio", wildAnimalsAudio);
                        intent4.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_wild_animals_1));
                        intent4.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_wild_animals));
                        startActivity(intent4);
                        break;
                    // Position 5 pairs the insects audio ids with the insects string arrays.
                    case 5:
                        Intent intent5 = new Intent(z190__Vacation.this,
                                _10__List_Content.class);
                        intent5.putExtra("audio", insectsAudio);
                        intent5.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_insects_1));
                        intent5.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_insects));
                        startActivity(intent5);
                        break;
                    // Position 6 is the last handled row; adding a category means adding a typed
                    // array, its copy loop, its recycle call and a case here together.
                    case 6:
                        Intent intent6 = new Intent(z190__Vacation.this,
                                _10__List_Content.class);
                        intent6.putExtra("audio", inTheCountryAudio);
                        intent6.putExtra("Translated", z190__Vacation.this.
                                getResources().getStringArray(R.array.vacation_in_the_country_1));
                        intent6.putExtra("original",
                                z190__Vacation.this.
                                        getResources().getStringArray(R.array.vacation_in_the_country));
                        startActivity(intent6);
                        break;
                }
            }
        });

    }
}
