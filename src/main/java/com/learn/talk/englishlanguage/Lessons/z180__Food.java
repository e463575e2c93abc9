/*
 * Lists the food lesson topics and opens a phrase screen for the tapped one. onCreate sets the
 * shared category layout, calls the lesson helper, wires the toolbar's back arrow and fills the
 * list from the food title arrays. It then turns eleven typed-array resources into plain int
 * arrays of resource ids and recycles all of them before the listener is attached. The item-click
 * listener maps positions 0 to 10 onto those id arrays and starts _10__List_Content with the ids
 * plus two matching string arrays read at tap time. The listener only reads the final arrays that
 * onCreate built.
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

public class z180__Food extends BaseActivity {

    /**
     * Row titles from food_1; they are passed to the adapter with the English titles, so the two
     * arrays have to stay in the same order.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    ListView lista;
    private AdView mAdView;
    /**
     * Built along with the activity instance, so it is ready before onCreate uses it.
     */
    private CustomMain customMain = new CustomMain();
    TextView myTitleToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls that follow, since those look up views inside
        // this layout.
        setContentView(R.layout._06__list__categories);

        // Runs after the layout is set, with this activity as its only argument.
        customMain.adLessons(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow just calls finish(), so leaving by the toolbar and by the system back
        // action both return to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);

        // Fixed literal heading; it does not come from resources.
        myTitleToolbar.setText("Food");

        titleMultiLanguage = getResources().getStringArray(R.array.food_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.food_en);

        // The adapter turns food_1 and food_en into rows, and the row order decides which position
        // each topic gets in the switch below.
        CustomList_Categories customList_categories = new CustomList_Categories(this,
                titleMultiLanguage, titleEnglishLanguage);

        lista = findViewById(R.id.listCategories);
        lista.setAdapter(customList_categories);

        // Used to open eleven typed arrays, one per topic; getResourceId can only be read from a
        // typed array, not from getStringArray.
        Resources resources = this.getResources();
        // Each of these holds the references for one topic, and the switch below decides which row
        // uses which one.
        final TypedArray groceryStoreSounds = resources.obtainTypedArray(R.array.food_grocery_store_2);
        final TypedArray fruitsSounds = resources.obtainTypedArray(R.array.food_fruits_2);
        final TypedArray vegetablesSounds = resources.obtainTypedArray(R.array.food_vegetables_2);
        final TypedArray moreVegetablesSounds = resources.obtainTypedArray(R.array.food_more_vegetables_2);
        final TypedArray dairyProductsSounds = resources.obtainTypedArray(R.array.food_dairy_products_2);
        final TypedArray meatsSounds = resources.obtainTypedArray(R.array.food_meats_2);
        final TypedArray atTheBakerySounds = resources.obtainTypedArray(R.array.food_at_the_bakery_2);
        final TypedArray drinksAndFoodSounds = resources.obtainTypedArray(R.array.food_drinks_and_food_2);
        final TypedArray seafoodSounds = resources.obtainTypedArray(R.array.food_seafood_2);
        final TypedArray condimentsSounds = resources.obtainTypedArray(R.array.food_condiments_2);
        final TypedArray quantitiesAndContainersSounds = resources.obtainTypedArray(R.array.food_quantities_and_containers_2);

        // Each id array matches its typed array in length; for example, 12 entries in
        // food_fruits_2 give fruitsIds a length of 12.
        final int[] groceryStoreIds = new int[groceryStoreSounds.length()];
        final int[] fruitsIds = new int[fruitsSounds.length()];
        final int[] vegetablesIds = new int[vegetablesSounds.length()];
        final int[] moreVegetablesIds = new int[moreVegetablesSounds.length()];
        final int[] dairyProductsIds = new int[dairyProductsSounds.length()];
        final int[] meatsIds = new int[meatsSounds.length()];
        final int[] atTheBakeryIds = new int[atTheBakerySounds.length()];
        final int[] drinksAndFoodIds = new int[drinksAndFoodSounds.length()];
        final int[] seafoodIds = new int[seafoodSounds.length()];
        final int[] condimentsIds = new int[condimentsSounds.length()];
        final int[] quantitiesAndContainersIds = new int[quantitiesAndContainersSounds.length()];

        // Each loop copies entry i of a typed array to slot i of its int array. An entry that is
        // not a resource reference yields the default -1.
        for (int i = 0; i < groceryStoreSounds.length(); i++) {
            groceryStoreIds[i] = groceryStoreSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < fruitsSounds.length(); i++) {
            fruitsIds[i] = fruitsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < vegetablesSounds.length(); i++) {
            vegetablesIds[i] = vegetablesSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < moreVegetablesSounds.length(); i++) {
            moreVegetablesIds[i] = moreVegetablesSounds.getResourceId(i, -1);
        }
        // The loops are independent, so one topic having no entries just leaves an empty int array
        // and does not affect the others.
        for (int i = 0; i < dairyProductsSounds.length(); i++) {
            dairyProductsIds[i] = dairyProductsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < meatsSounds.length(); i++) {
            meatsIds[i] = meatsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < atTheBakerySounds.length(); i++) {
            atTheBakeryIds[i] = atTheBakerySounds.getResourceId(i, -1);
        }
        for (int i = 0; i < drinksAndFoodSounds.length(); i++) {
            drinksAndFoodIds[i] = drinksAndFoodSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < seafoodSounds.length(); i++) {
            seafoodIds[i] = seafoodSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < condimentsSounds.length(); i++) {
            condimentsIds[i] = condimentsSounds.getResourceId(i, -1);
        }
        for (int i = 0; i < quantitiesAndContainersSounds.length(); i++) {
            quantitiesAndContainersIds[i] = quantitiesAndContainersSounds.getResourceId(i, -1);
        }

        // Recycling frees the typed arrays for reuse by the system. Any read after this point
        // would be invalid, so all ids were copied out above.
        groceryStoreSounds.recycle();
        fruitsSounds.recycle();
        vegetablesSounds.recycle();
        moreVegetablesSounds.recycle();
        dairyProductsSounds.recycle();
        meatsSounds.recycle();
        atTheBakerySounds.recycle();
        drinksAndFoodSounds.recycle();
        seafoodSounds.recycle();
        condimentsSounds.recycle();
        quantitiesAndContainersSounds.recycle();

        // Set after the adapter and the id arrays exist; the anonymous class captures the final id
        // arrays, and the ids stay valid even though the typed arrays were recycled.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position picks the topic. There is no default case, so positions 11 and
                // above start nothing.
                switch (position) {

                    case 0:
                        // Example: tapping the first row sends groceryStoreIds under "audio", with
                        // food_grocery_store_1 as "Translated" and food_grocery_store as
                        // "original".
                        Intent intent0 = new Intent(z180__Food.this, _10__List_Content.class);

                        // Every case uses the same three extra keys with identical spelling and
                        // case, because the receiving screen looks values up by these exact
                        // strings.
                        intent0.putExtra("audio", groceryStoreIds);

                        // The text arrays are loaded fresh from resources on each tap, while the
                        // id arrays were loaded once during onCreate.
                        intent0.putExtra("Translated",
                                getResources().getStringArray(R.array.food_grocery_store_1));

                        intent0.putExtra("original",
                                getResources().getStringArray(R.array.food_grocery_store));

                        // A new _10__List_Content is started for each tap, with no flags, so this
                        // list stays underneath it.
                        startActivity(intent0);
                        break;

                    case 1:
                        Intent intent1 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent1.putExtra("audio", fruitsIds);

                        intent1.putExtra("Translated",
                                getResources().getStringArray(R.array.food_fruits_1));

                        intent1.putExtra("original",
                                getResources().getStringArray(R.array.food_fruits));

                        startActivity(intent1);
                        break;

                    case 2:
                        Intent intent2 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent2.putExtra("audio", vegetablesIds);

                        intent2.putExtra("Translated",
                                getResources().getStringArray(R.array.food_vegetables_1));

                        intent2.putExtra("original",
                                getResources().getStringArray(R.array.food_vegetables));

                        startActivity(intent2);
                        break;

                    case 3:
                        // Example: the fourth row (position 3) sends moreVegetablesIds together
                        // with the food_more_vegetables_1 and food_more_vegetables arrays.
                        Intent intent3 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent3.putExtra("audio", moreVegetablesIds);

                        intent3.putExtra("Translated",
                                getResources().getStringArray(R.array.food_more_vegetables_1));

                        intent3.putExtra("original",
                                getResources().getStringArray(R.array.food_more_vegetables));

                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent4.putExtra("audio", dairyProductsIds);

                        intent4.putExtra("Translated",
                                getResources().getStringArray(R.array.food_dairy_products_1));

                        intent4.putExtra("original",
                                getResources().getStringArray(R.array.food_dairy_products));

                        startActivity(intent4);
                        break;

                    case 5:
                        Intent intent5 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent5.putExtra("audio", meatsIds);

                        intent5.putExtra("Translated",
                                getResources().getStringArray(R.array.food_meats_1));

                        intent5.putExtra("original",
                                getResources().getStringArray(R.array.food_meats));

                        startActivity(intent5);
                        break;

                    // Position 6 uses the bakery arrays. The case number, the id array and both
                    // string resource names all have to point at the same topic.
                    case 6:
                        Intent intent6 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent6.putExtra("audio", atTheBakeryIds);

                        intent6.putExtra("Translated",
                                getResources().getStringArray(R.array.food_at_the_bakery_1));

                        intent6.putExtra("original",
                                getResources().getStringArray(R.array.food_at_the_bakery));

                        startActivity(intent6);
                        break;

                    case 7:
                        Intent intent7 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent7.putExtra("audio", drinksAndFoodIds);

                        intent7.putExtra("Translated",
                                getResources().getStringArray(R.array.food_drinks_and_food_1));

                        intent7.putExtra("original",
                                getResources().getStringArray(R.array.food_drinks_and_food));

                        startActivity(intent7);
                        break;

                    case 8:
                        Intent intent8 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent8.putExtra("audio", seafoodIds);

                        intent8.putExtra("Translated",
                                getResources().getStringArray(R.array.food_seafood_1));

                        intent8.putExtra("original",
                                getResources().getStringArray(R.array.food_seafood));

                        startActivity(intent8);
                        break;

                    case 9:
                        Intent intent9 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent9.putExtra("audio", condimentsIds);

                        intent9.putExtra("Translated",
                                getResources().getStringArray(R.array.food_condiments_1));

                        intent9.putExtra("original",
                                getResources().getStringArray(R.array.food_condiments));

                        startActivity(intent9);
                        break;

                    // Last handled position, for the eleventh row. A twelfth topic would need a
                    // typed array, an id array, a copy loop, a recycle call and a case 11.
                    case 10:
                        Intent intent10 = new Intent(z180__Food.this, _10__List_Content.class);

                        intent10.putExtra("audio", quantitiesAndContainersIds);

                        intent10.putExtra("Translated",
                                getResources().getStringArray(R.array.food_quantities_and_containers_1));

                        intent10.putExtra("original",
                                getResources().getStringArray(R.array.food_quantities_and_containers));

                        startActivity(intent10);
                        break;

                }

            }

        });


    }

}//END CLASS
