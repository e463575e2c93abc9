/*
 * Lists the restaurant lesson topics and opens a phrase screen for the tapped one. onCreate sets
 * the shared category layout, calls the lesson helper, wires the toolbar's back arrow and fills
 * the list from two parallel title arrays. It then copies six typed-array resources into plain int
 * arrays of resource ids and recycles them. The item-click listener captures those int arrays and,
 * for positions 0 to 5, starts _10__List_Content with one id array plus two string arrays read at
 * tap time. Everything the listener needs is built once in onCreate, so the listener keeps no
 * state of its own.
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

public class z175__Restaurant extends BaseActivity {
    /**
     * Row titles read from restaurant_1; the adapter gets them together with titleEnglishLanguage,
     * so both arrays have to list the topics in the same order.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    ListView lista;
    private AdView mAdView;
    /**
     * Created along with the instance, so it already exists when onCreate calls adLessons on it.
     */
    private CustomMain customMain = new CustomMain();
    TextView myTitleToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any findViewById call below, or the toolbar, title and
        // list lookups would find nothing and return null.
        setContentView(R.layout._06__list__categories);

        // Called only after setContentView, so the layout is already in place when the helper
        // receives this activity.
        customMain.adLessons(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon calls finish(), which closes this screen and shows the one
        // that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);

        // The heading is a fixed English literal rather than a string resource, so it does not
        // change with the device language.
        myTitleToolbar.setText("Restaurant");

        titleMultiLanguage = getResources().getStringArray(R.array.restaurant_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.restaurant_en);

        // The adapter builds the rows from the two title arrays, and the order of those rows is
        // what the click positions below refer to.
        CustomList_Categories customList_categories = new CustomList_Categories(this,
                titleMultiLanguage, titleEnglishLanguage);

        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        Resources resources = this.getResources();
        // A TypedArray is used because getStringArray cannot return resource ids. Each of these
        // holds the references for one topic, and the switch below pairs each one with a row
        // position.
        final TypedArray findingRestaurantSounds = resources.obtainTypedArray(R.array.restaurant_finding_a_restaurant_2);
        final TypedArray atTheTableSounds = resources.obtainTypedArray(R.array.restaurant_at_the_table_2);
        final TypedArray orderingFoodSounds = resources.obtainTypedArray(R.array.restaurant_ordering_food_2);
        final TypedArray howIsTheFoodSounds = resources.obtainTypedArray(R.array.restaurant_how_is_the_food_2);
        final TypedArray foodPreparationsSounds = resources.obtainTypedArray(R.array.restaurant_food_preparations_2);
        final TypedArray payingSounds = resources.obtainTypedArray(R.array.restaurant_paying_2);

        // Each int array is sized from its typed array, so a topic with 8 entries gets an int[8].
        // They are final so the anonymous click listener can capture them.
        final int[] findingRestaurantIds = new int[findingRestaurantSounds.length()];
        final int[] atTheTableIds = new int[atTheTableSounds.length()];
        final int[] orderingFoodIds = new int[orderingFoodSounds.length()];
        final int[] howIsTheFoodIds = new int[howIsTheFoodSounds.length()];
        final int[] foodPreparationsIds = new int[foodPreparationsSounds.length()];
        final int[] payingIds = new int[payingSounds.length()];

        // getResourceId returns the default -1 for any entry that is not a resource reference, so
        // such an entry ends up as -1 in the id array instead of throwing.
        for (int i = 0; i < findingRestaurantSounds.length(); i++) {
            findingRestaurantIds[i] = findingRestaurantSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < atTheTableSounds.length(); i++) {
            atTheTableIds[i] = atTheTableSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < orderingFoodSounds.length(); i++) {
            orderingFoodIds[i] = orderingFoodSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < howIsTheFoodSounds.length(); i++) {
            howIsTheFoodIds[i] = howIsTheFoodSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < foodPreparationsSounds.length(); i++) {
            foodPreparationsIds[i] = foodPreparationsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < payingSounds.length(); i++) {
            payingIds[i] = payingSounds.getResourceId(i, -1);
        }

        // After recycle the typed arrays must not be read again, which is why every id was copied
        // into the int arrays first.
        findingRestaurantSounds.recycle();
        atTheTableSounds.recycle();
        orderingFoodSounds.recycle();
        howIsTheFoodSounds.recycle();
        foodPreparationsSounds.recycle();
        payingSounds.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions count rows from 0. With no default case, a tap at position 6 or beyond
                // does nothing.
                switch (position) {
                    case 0:
                        // Example: tapping the first row sends findingRestaurantIds under "audio",
                        // with the restaurant_finding_a_restaurant_1 and
                        // restaurant_finding_a_restaurant string arrays.
                        Intent intent0 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        // The extra keys "audio", "Translated" and "original" are exact,
                        // case-sensitive strings, and every case below uses the same three.
                        intent0.putExtra("audio", findingRestaurantIds);

                        // The string arrays are read from resources on every tap, while the id
                        // arrays were prepared once in onCreate; their lengths are sent as they
                        // are, with no check here.
                        intent0.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_finding_a_restaurant_1));

                        intent0.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_finding_a_restaurant));

                        // No intent flags are set, so each tap starts a new _10__List_Content on
                        // top of this screen.
                        startActivity(intent0);
                        break;

                    case 1:
                        Intent intent1 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        intent1.putExtra("audio", atTheTableIds);

                        intent1.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_at_the_table_1));

                        intent1.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_at_the_table));

                        startActivity(intent1);
                        break;

                    case 2:
                        Intent intent2 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        intent2.putExtra("audio", orderingFoodIds);

                        intent2.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_ordering_food_1));

                        intent2.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_ordering_food));

                        startActivity(intent2);
                        break;

                    case 3:
                        Intent intent3 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        intent3.putExtra("audio", howIsTheFoodIds);

                        intent3.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_how_is_the_food_1));

                        intent3.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_how_is_the_food));

                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        intent4.putExtra("audio", foodPreparationsIds);

                        intent4.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_food_preparations_1));

                        intent4.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_food_preparations));

                        startActivity(intent4);
                        break;

                    // Last handled position. A new topic needs its own typed array, id array,
                    // recycle call and case, placed to match its row.
                    case 5:
                        Intent intent5 = new Intent(z175__Restaurant.this, _10__List_Content.class);

                        intent5.putExtra("audio", payingIds);

                        intent5.putExtra("Translated",
                                getResources().getStringArray(R.array.restaurant_paying_1));

                        intent5.putExtra("original",
                                getResources().getStringArray(R.array.restaurant_paying));

                        startActivity(intent5);
                        break;

                }

            }

        });


    }//END ONCREATE


}//END CLASS
