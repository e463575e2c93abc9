/*
 * Shows the shopping lesson's topic list and opens the chosen topic in _10__List_Content. In
 * onCreate the adapter is filled from two title arrays. Five resource arrays are then read as
 * resource ids into final int arrays, and each TypedArray is recycled afterwards. On a tap, the
 * row position selects one of five cases. That case sends the matching int array under audio and
 * two string arrays under Translated and original.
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

public class z170__Shopping extends BaseActivity {

    /**
     * Helper whose adLessons method is called once, with this activity, after setContentView.
     */
    private CustomMain customMain = new CustomMain();
    ListView lista;
    TextView myTitleToolbar;
    /**
     * Row titles. Their index order is the order the click switch relies on, so reordering the
     * arrays changes which topic a row opens.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call first in onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes the activity, returning to the screen that opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // zurück
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Shopping");

        titleMultiLanguage = getResources().getStringArray(R.array.shopping_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.shopping_en);
        // The adapter receives both title arrays and builds row i from index i of each.
        CustomList_Categories customList_categories = new CustomList_Categories(this,titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        // Audiofiles
        Resources resources = getResources();
        // Read as TypedArrays so every entry can be turned into a resource id.
        TypedArray showMe = resources.obtainTypedArray(R.array.shopping_show_me_2);
        TypedArray clothes = resources.obtainTypedArray(R.array.shopping_clothes_2);
        TypedArray moreClothes = resources.obtainTypedArray(R.array.shopping_more_clothes_2);
        TypedArray jewelry = resources.obtainTypedArray(R.array.shopping_jewelry_2);
        TypedArray aSale = resources.obtainTypedArray(R.array.shopping_a_sale_2);
        // One int array per topic, sized from its TypedArray; 5 entries give slots 0 to 4. Final
        // so the listener below may capture them.
        final int[] audioShowMe = new int[showMe.length()];
        final int[] audioClothes = new int[clothes.length()];
        final int[] audioMoreClothes = new int[moreClothes.length()];
        final int[] audioJewellery = new int[jewelry.length()];
        final int[] audioASale = new int[aSale.length()];

        // getResourceId yields -1, the fallback here, for any entry that holds no resource
        // reference.
        for (int i = 0; i< showMe.length(); i++) audioShowMe[i] = showMe.getResourceId(i, -1);
        for (int i = 0; i< clothes.length(); i++) audioClothes[i] = clothes.getResourceId(i, -1);
        for (int i = 0; i< moreClothes.length(); i++) audioMoreClothes[i] = moreClothes.getResourceId(i, -1);
        for (int i = 0; i< jewelry.length(); i++) audioJewellery[i] = jewelry.getResourceId(i, -1);
        for (int i = 0; i< aSale.length(); i++) audioASale[i] = aSale.getResourceId(i, -1);

        // Each TypedArray is recycled only after its ids were copied, since it cannot be read
        // after recycling.
        showMe.recycle();
        clothes.recycle();
        moreClothes.recycle();
        jewelry.recycle();
        aSale.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row. Cases 0 to 4 cover the five topics; any other value
                // starts nothing.
                switch (position){
                    case 0:
                        // The extra keys must match, character for character, the names the
                        // started activity reads.
                        Intent intent = new Intent(z170__Shopping.this, _10__List_Content.class);
                        intent.putExtra("audio", audioShowMe);
                        // The texts are looked up on each tap, unlike the audio ids, which were
                        // fixed in onCreate.
                        intent.putExtra("Translated", getResources().getStringArray(R.array.shopping_show_me_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.shopping_show_me));
                        startActivity(intent);
                        // break stops the switch here; without it the next case would also start
                        // an activity.
                        break;
                    case 1:
                        Intent intent1 = new Intent(z170__Shopping.this, _10__List_Content.class);
                        intent1.putExtra("audio", audioClothes);
                        intent1.putExtra("Translated", getResources().getStringArray(R.array.shopping_clothes_1));
                        intent1.putExtra("original", getResources().getStringArray(R.array.shopping_clothes));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(z170__Shopping.this, _10__List_Content.class);
                        intent2.putExtra("audio", audioMoreClothes);
                        intent2.putExtra("Translated", getResources().getStringArray(R.array.shopping_more_clothes_1));
                        intent2.putExtra("original", getResources().getStringArray(R.array.shopping_more_clothes));
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(z170__Shopping.this, _10__List_Content.class);
                        intent3.putExtra("audio", audioJewellery);
                        intent3.putExtra("Translated", getResources().getStringArray(R.array.shopping_jewelry_1));
                        intent3.putExtra("original", getResources().getStringArray(R.array.shopping_jewelry));
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(z170__Shopping.this, _10__List_Content.class);
                        intent4.putExtra("audio", audioASale);
                        intent4.putExtra("Translated", getResources().getStringArray(R.array.shopping_a_sale_1));
                        intent4.putExtra("original", getResources().getStringArray(R.array.shopping_a_sale));
                        startActivity(intent4);
                        break;
                }
            }
        });
    }
}
