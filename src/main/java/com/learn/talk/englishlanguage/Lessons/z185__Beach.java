/*
 * Lists the beach lesson topics and opens a phrase screen for the tapped one. onCreate sets the
 * shared category layout, calls the lesson helper, wires the toolbar's back arrow and fills the
 * list from the beach title arrays. It then copies six typed-array resources into final int arrays
 * of resource ids and recycles the typed arrays. The click listener maps positions 0 to 5 onto
 * those id arrays and starts _10__List_Content with the ids plus two string arrays fetched at tap
 * time.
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

public class z185__Beach extends BaseActivity {
    /**
     * Titles from beach_1, passed to the adapter together with the English titles, so both arrays
     * have to follow the same topic order.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    ListView lista;
    private AdView mAdView;
    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    private CustomMain customMain = new CustomMain();
    TextView myTitleToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the layout first is required, because every lookup below searches within it.
        setContentView(R.layout._06__list__categories);

        // Called once, after the layout is in place, with this activity.
        customMain.adLessons(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon only calls finish(), so nothing is saved when the screen
        // closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);

        // Fixed English heading literal, not taken from resources.
        myTitleToolbar.setText("Beach");

        titleMultiLanguage = getResources().getStringArray(R.array.beach_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.beach_en);

        // The row order produced from beach_1 and beach_en is what the positions in the switch
        // below refer to.
        CustomList_Categories customList_categories = new CustomList_Categories(this,
                titleMultiLanguage, titleEnglishLanguage);

        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        Resources resources = this.getResources();
        // Six typed arrays, one per topic; each one is read only long enough to copy its resource
        // ids.
        final TypedArray sunbatheSounds = resources.obtainTypedArray(R.array.beach_sunbathe_2);
        final TypedArray stuffToBringSounds = resources.obtainTypedArray(R.array.beach_stuff_to_bring_to_the_beach_2);
        final TypedArray seaAnimalsSounds = resources.obtainTypedArray(R.array.beach_sea_animals_2);
        final TypedArray letsGoSwimmingSounds = resources.obtainTypedArray(R.array.beach_lets_go_swimming_2);
        final TypedArray watchOutUndertowSounds = resources.obtainTypedArray(R.array.beach_watch_out_for_the_undertow_2);
        final TypedArray iWantToSunbatheSounds = resources.obtainTypedArray(R.array.beach_i_want_to_sunbathe_2);

        // Sized from each typed array's length, so an array with 5 entries gives an int[5]. They
        // are final so the listener can capture them.
        final int[] sunbatheIds = new int[sunbatheSounds.length()];
        final int[] stuffToBringIds = new int[stuffToBringSounds.length()];
        final int[] seaAnimalsIds = new int[seaAnimalsSounds.length()];
        final int[] letsGoSwimmingIds = new int[letsGoSwimmingSounds.length()];
        final int[] watchOutUndertowIds = new int[watchOutUndertowSounds.length()];
        final int[] iWantToSunbatheIds = new int[iWantToSunbatheSounds.length()];

        // getResourceId(i, -1) gives -1 for any entry that is not a resource reference, so such a
        // slot holds -1 instead of causing an error.
        for (int i = 0; i < sunbatheSounds.length(); i++) {
            sunbatheIds[i] = sunbatheSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < stuffToBringSounds.length(); i++) {
            stuffToBringIds[i] = stuffToBringSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < seaAnimalsSounds.length(); i++) {
            seaAnimalsIds[i] = seaAnimalsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < letsGoSwimmingSounds.length(); i++) {
            letsGoSwimmingIds[i] = letsGoSwimmingSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < watchOutUndertowSounds.length(); i++) {
            watchOutUndertowIds[i] = watchOutUndertowSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < iWantToSunbatheSounds.length(); i++) {
            iWantToSunbatheIds[i] = iWantToSunbatheSounds.getResourceId(i, -1);
        }


        // Each typed array is recycled once its ids have been copied; reading one after this would
        // be invalid, which is why the int arrays are what the listener uses.
        sunbatheSounds.recycle();
        stuffToBringSounds.recycle();
        seaAnimalsSounds.recycle();
        letsGoSwimmingSounds.recycle();
        watchOutUndertowSounds.recycle();
        iWantToSunbatheSounds.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position is the 0-based row index. Taps at position 6 or beyond match no case
                // and do nothing.
                switch (position) {
                    case 0:
                        // Example: tapping the first row sends sunbatheIds under "audio", with
                        // beach_sunbathe_1 as "Translated" and beach_sunbathe as "original".
                        Intent intent0 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent0.putExtra("audio", sunbatheIds);

                        // String arrays are loaded from resources on each tap, while the id arrays
                        // come from onCreate.
                        intent0.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_sunbathe_1));

                        intent0.putExtra("original",
                                getResources().getStringArray(R.array.beach_sunbathe));

                        startActivity(intent0);
                        break;

                    case 1:
                        Intent intent1 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent1.putExtra("audio", stuffToBringIds);

                        intent1.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_stuff_to_bring_to_the_beach_1));

                        intent1.putExtra("original",
                                getResources().getStringArray(R.array.beach_stuff_to_bring_to_the_beach));

                        // Each case starts a new _10__List_Content without flags, leaving this
                        // list on the back stack.
                        startActivity(intent1);
                        break;

                    case 2:
                        Intent intent2 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent2.putExtra("audio", seaAnimalsIds);

                        intent2.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_sea_animals_1));

                        intent2.putExtra("original",
                                getResources().getStringArray(R.array.beach_sea_animals));

                        startActivity(intent2);
                        break;

                    case 3:
                        Intent intent3 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent3.putExtra("audio", letsGoSwimmingIds);

                        intent3.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_lets_go_swimming_1));

                        intent3.putExtra("original",
                                getResources().getStringArray(R.array.beach_lets_go_swimming));

                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent4.putExtra("audio", watchOutUndertowIds);

                        intent4.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_watch_out_for_the_undertow_1));

                        intent4.putExtra("original",
                                getResources().getStringArray(R.array.beach_watch_out_for_the_undertow));

                        startActivity(intent4);
                        break;

                    // Last handled position. A new beach topic needs a typed array, id array, copy
                    // loop, recycle call and a case in matching row order.
                    case 5:
                        Intent intent5 = new Intent(z185__Beach.this, _10__List_Content.class);

                        intent5.putExtra("audio", iWantToSunbatheIds);

                        intent5.putExtra("Translated",
                                getResources().getStringArray(R.array.beach_i_want_to_sunbathe_1));

                        intent5.putExtra("original",
                                getResources().getStringArray(R.array.beach_i_want_to_sunbathe));

                        startActivity(intent5);
                        break;
                }

            }

        });


    }//END ONCREATE

}//END CLASS
