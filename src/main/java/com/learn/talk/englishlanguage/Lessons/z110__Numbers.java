/*
 * Builds the "Numbers" lesson menu the same way the Start screen does: it sets up the list from
 * title arrays, and six switch cases each tie a row to one numeric range, with sound ids resolved
 * from typed arrays before any tap. Tapping row n starts _10__List_Content with that range's sound
 * ids and its translated and original text arrays; from then on the content screen handles
 * playback. The toolbar back arrow finishes the activity.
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

public class z110__Numbers extends BaseActivity {

    ListView lista;
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    TextView myTitleToolbar;
    private AdView mAdView;
    private CustomMain customMain = new CustomMain();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same category-list layout as the Start screen, so the same three view ids have to be
        // present.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z110__Numbers.this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myTitleToolbar = findViewById(R.id.myTitleToolbar);
        // Fixed literal title, not localized through resources.
        myTitleToolbar.setText("Numbers");

        // The switch below picks a range only by row position, so the entries in numbers_1 and
        // numbers_en must follow the same order as its cases.
        titleMultiLanguage = getResources().getStringArray(R.array.numbers_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.numbers_en);

        // The adapter gets both title arrays; the tap handling is attached separately, further
        // down.
        CustomList_Categories listaCategorie = new CustomList_Categories(this, titleMultiLanguage, titleEnglishLanguage);

        lista = findViewById(R.id.listCategories);
        lista.setAdapter(listaCategorie);

        // Final so the anonymous click listener can capture them; each is filled once below and
        // never reassigned.
        final int[] sounds_0_10;
        final int[] sounds_11_20;
        final int[] sounds_21_30;
        final int[] sounds_10_100;
        final int[] sounds_100_1000;
        final int[] sounds_1000_10000;

        Resources resources = this.getResources();

        // Each *_2 typed array holds the sound resources for one range, one entry per line of that
        // range's content list, matched by index to the rows the content screen shows.
        TypedArray sounds0_10 = resources.obtainTypedArray(R.array.numbers_0_through_10_2);
        TypedArray sounds11_20 = resources.obtainTypedArray(R.array.numbers_11_through_20_2);
        TypedArray sounds21_30 = resources.obtainTypedArray(R.array.numbers_21_through_30_2);
        TypedArray sounds10_100 = resources.obtainTypedArray(R.array.numbers_10_through_100_2);
        TypedArray sounds100_1000 = resources.obtainTypedArray(R.array.numbers_100_through_1000_2);
        TypedArray sounds1000_10000 = resources.obtainTypedArray(R.array.numbers_1000_through_10_000_2);

        // Lengths come straight from the typed arrays, so a range with no entries yields an empty
        // sound array rather than an error here.
        sounds_0_10 = new int[sounds0_10.length()];
        sounds_11_20 = new int[sounds11_20.length()];
        sounds_21_30 = new int[sounds21_30.length()];
        sounds_10_100 = new int[sounds10_100.length()];
        sounds_100_1000 = new int[sounds100_1000.length()];
        sounds_1000_10000 = new int[sounds1000_10000.length()];

        // Entries that are not resource references come back as the fallback -1 and are passed on
        // unchanged.
        for (int i = 0; i < sounds0_10.length(); i++) {
            sounds_0_10[i] = sounds0_10.getResourceId(i, -1);
        }
        for (int i = 0; i < sounds11_20.length(); i++) {
            sounds_11_20[i] = sounds11_20.getResourceId(i, -1);
        }
        for (int i = 0; i < sounds21_30.length(); i++) {
            sounds_21_30[i] = sounds21_30.getResourceId(i, -1);
        }
        for (int i = 0; i < sounds10_100.length(); i++) {
            sounds_10_100[i] = sounds10_100.getResourceId(i, -1);
        }
        for (int i = 0; i < sounds100_1000.length(); i++) {
            sounds_100_1000[i] = sounds100_1000.getResourceId(i, -1);
        }
        for (int i = 0; i < sounds1000_10000.length(); i++) {
            sounds_1000_10000[i] = sounds1000_10000.getResourceId(i, -1);
        }
        // All six typed arrays are recycled only after their ids have been copied into plain int
        // arrays, since a recycled TypedArray must not be read again.
        sounds0_10.recycle();
        sounds11_20.recycle();
        sounds21_30.recycle();
        sounds10_100.recycle();
        sounds100_1000.recycle();
        sounds1000_10000.recycle();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Example: position 2, the third row, takes case 2 and sends sounds_21_30 with
                // numbers_21_through_30_1 and numbers_21_through_30; any position above 5 reaches
                // default and nothing happens.
                switch (position) {
                    case 0:

                        Intent i = new Intent(z110__Numbers.this, _10__List_Content.class);
                        // The extra keys must match, including case, the keys that
                        // _10__List_Content reads from its Intent.
                        i.putExtra("audio", sounds_0_10);
                        i.putExtra("Translated", getResources().getStringArray(R.array.numbers_0_through_10_1));
                        i.putExtra("original", getResources().getStringArray(R.array.numbers_0_through_10));
                        startActivity(i);
                        break;
                    case 1:

                        Intent i2 = new Intent(z110__Numbers.this, _10__List_Content.class);
                        i2.putExtra("audio", sounds_11_20);
                        i2.putExtra("Translated", getResources().getStringArray(R.array.numbers_11_through_20_1));
                        i2.putExtra("original", getResources().getStringArray(R.array.numbers_11_through_20));
                        startActivity(i2);

                        break;
                    case 2:
                        Intent i3 = new Intent(z110__Numbers.this, _10__List_Content.class);
                        i3.putExtra("audio", sounds_21_30);
                        i3.putExtra("Translated", getResources().getStringArray(R.array.numbers_21_through_30_1));
                        i3.putExtra("original", getResources().getStringArray(R.array.numbers_21_through_30));
                        startActivity(i3);
                        break;
                    case 3:
                        Intent i4 = new Intent(z110__Numbers.this, _10__List_Content.class);
                        i4.putExtra("audio", sounds_10_100);
                        i4.putExtra("Translated", getResources().getStringArray(R.array.numbers_10_through_100_1));
                        i4.putExtra("original", getResources().getStringArray(R.array.numbers_10_through_100));
                        startActivity(i4);
                        break;
                    case 4:
                        Intent i5 = new Intent(z110__Numbers.this, _10__List_Content.class);
                        i5.putExtra("audio", sounds_100_1000);
                        i5.putExtra("Translated", getResources().getStringArray(R.array.numbers_100_through_1000_1));
                        i5.putExtra("original", getResources().getStringArray(R.array.numbers_100_through_1000));
                        startActivity(i5);
                        break;
                    case 5:
                        Intent i6 = new Intent(z110__Numbers.this, _10__List_Content.class);
                        i6.putExtra("audio", sounds_1000_10000);
                        i6.putExtra("Translated", getResources().getStringArray(R.array.numbers_1000_through_10_000_1));
                        i6.putExtra("original", getResources().getStringArray(R.array.numbers_1000_through_10_000));
                        startActivity(i6);
                        break;

                    default:
                        break;
                }
            }
        });

    }

}
