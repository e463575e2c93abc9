/*
 * Shows the office lesson's category list and opens a word list for the tapped category. onCreate
 * sets the shared category layout, makes the toolbar back arrow finish the activity, and fills the
 * ListView from the office title arrays. Audio ids for four categories are copied out of typed
 * arrays into int arrays, after which the typed arrays are recycled. The click listener maps
 * positions 0 to 3 to those categories and starts _10__List_Content with the chosen int array plus
 * two string arrays.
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

public class z200__Office extends BaseActivity {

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
        // The layout must be set first or the later findViewById lookups return null.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z200__Office.this);

        //Toolbar for back to main screen
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow ends this activity instead of starting a new one, returning to
                // the previous screen.
                z200__Office.this.finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Office");

        // Title arrays for the adapter; their row order must line up with the case numbers in the
        // click listener.
        titleMultiLanguage = getResources().getStringArray(R.array.office_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.office_en);
        CustomList_Categories adapter = new
                CustomList_Categories(z200__Office.this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);


        Resources resources = getResources();
        // One typed array per category, each read completely before the recycle calls below.
        TypedArray equipmentIds = resources.obtainTypedArray(R.array.office_equipment_2);
        TypedArray suppliesIds = resources.obtainTypedArray(R.array.office_supplies_2);
        TypedArray deskIds = resources.obtainTypedArray(R.array.office_desk_2);
        TypedArray furnitureIds = resources.obtainTypedArray(R.array.office_furniture_2);
        // Each array gets one slot per typed-array entry, e.g. 6 entries give indexes 0 to 5.
        int[] equipmentAudio = new int[equipmentIds.length()];
        int[] suppliesAudio = new int[suppliesIds.length()];
        int[] deskAudio = new int[deskIds.length()];
        int[] furnitureAudio = new int[furnitureIds.length()];
        // -1 is what getResourceId returns for an entry that holds no resource reference.
        for (int i = 0; i < equipmentIds.length(); i++) {
            equipmentAudio[i] = equipmentIds.getResourceId(i, -1);
        }
        for (int i = 0; i < suppliesIds.length(); i++) {
            suppliesAudio[i] = suppliesIds.getResourceId(i, -1);
        }
        for (int i = 0; i < deskIds.length(); i++) {
            deskAudio[i] = deskIds.getResourceId(i, -1);
        }
        for (int i = 0; i < furnitureIds.length(); i++) {
            furnitureAudio[i] = furnitureIds.getResourceId(i, -1);
        }
        // Recycled typed arrays must not be read again, which is why the ids were copied into int
        // arrays first.
        equipmentIds.recycle();
        suppliesIds.recycle();
        deskIds.recycle();
        furnitureIds.recycle();
        // The local int arrays are captured by this listener and reused on every tap; none of them
        // is reassigned, as Java requires.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A position without a case falls through the switch and the tap opens nothing.
                switch (position) {

                    case 0:
                        Intent intent0 = new Intent(z200__Office.this,
                                _10__List_Content.class);
                        // The three extras are keyed audio, Translated and original, spelled and
                        // capitalised exactly as the receiving screen expects.
                        intent0.putExtra("audio", equipmentAudio);
                        // String arrays are looked up again on each tap rather than kept from
                        // onCreate.
                        intent0.putExtra("Translated",
                                z200__Office.this.
                                        getResources().getStringArray(R.array.office_equipment_1));
                        intent0.putExtra("original",
                                z200__Office.this.
                                        getResources().getStringArray(R.array.office_equipment));
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(z200__Office.this,
                                _10__List_Content.class);
                        intent1.putExtra("audio", suppliesAudio);
                        intent1.putExtra("Translated", z200__Office.this.
                                getResources().getStringArray(R.array.office_supplies_1));
                        intent1.putExtra("original",
                                z200__Office.this.
                                        getResources().getStringArray(R.array.office_supplies));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(z200__Office.this,
                                _10__List_Content.class);
                        intent2.putExtra("audio", deskAudio);
                        intent2.putExtra("Translated", z200__Office.this.
                                getResources().getStringArray(R.array.office_desk_1));
                        intent2.putExtra("original",
                                z200__Office.this.
                                        getResources().getStringArray(R.array.office_desk));
                        startActivity(intent2);
                        break;
                    // Last handled row; adding a category means extending the typed arrays, copy
                    // loops, recycle calls and this switch together.
                    case 3:
                        Intent intent3 = new Intent(z200__Office.this,
                                _10__List_Content.class);
                        intent3.putExtra("audio", furnitureAudio);
                        intent3.putExtra("Translated", z200__Office.this.
                                getResources().getStringArray(R.array.office_furniture_1));
                        intent3.putExtra("original",
                                z200__Office.this.
                                        getResources().getStringArray(R.array.office_furniture));
                        startActivity(intent3);
                        break;
                }
            }
        });

    }
}
