/*
 * Shows the employment lesson's category list and opens a word list for the tapped category.
 * onCreate sets the shared category layout, makes the toolbar back arrow finish the activity, and
 * fills the ListView from the employment title arrays. Audio ids for two categories are copied
 * from typed arrays into int arrays before those are recycled. Tapping row 0 or 1 starts
 * _10__List_Content with that category's int array and its translated and original string arrays.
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

public class z205__Employment extends BaseActivity {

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
        // findViewById below depends on this layout being set first.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z205__Employment.this);

        //Toolbar for back to main screen
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this screen, returning to the one beneath it.
                z205__Employment.this.finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Employment");

        // Row n of these titles is the row that reaches case n in the listener.
        titleMultiLanguage = getResources().getStringArray(R.array.employment_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.employment_en);
        CustomList_Categories adapter = new
                CustomList_Categories(z205__Employment.this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);


        Resources resources = getResources();
        // Both typed arrays are read fully before either is recycled.
        TypedArray applyingForWorkIds = resources.obtainTypedArray(R.array.employment_applying_for_work_2);
        TypedArray lookingForWorkIds = resources.obtainTypedArray(R.array.employment_looking_for_work_2);
        int[] applyingForWorkAudio = new int[applyingForWorkIds.length()];
        int[] lookingForWorkAudio = new int[lookingForWorkIds.length()];
        // Entries that are not resource references are stored as -1, the fallback passed to
        // getResourceId.
        for (int i = 0; i < applyingForWorkIds.length(); i++) {
            applyingForWorkAudio[i] = applyingForWorkIds.getResourceId(i, -1);
        }
        for (int i = 0; i < lookingForWorkIds.length(); i++) {
            lookingForWorkAudio[i] = lookingForWorkIds.getResourceId(i, -1);
        }
        // After recycle a TypedArray cannot be read, so the ids live on only in the int arrays.
        applyingForWorkIds.recycle();
        lookingForWorkIds.recycle();
        // The listener captures the two local int arrays, which are never reassigned.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Only positions 0 and 1 are handled; any other position opens nothing.
                switch (position) {

                    case 0:
                        Intent intent0 = new Intent(z205__Employment.this,
                                _10__List_Content.class);
                        // Keys audio, Translated and original are case-sensitive and must match
                        // what the receiving screen reads.
                        intent0.putExtra("audio", applyingForWorkAudio);
                        intent0.putExtra("Translated",
                                z205__Employment.this.
                                        getResources().getStringArray(R.array.employment_applying_for_work_1));
                        intent0.putExtra("original",
                                z205__Employment.this.
                                        getResources().getStringArray(R.array.employment_applying_for_work));
                        startActivity(intent0);
                        break;
                    // Last handled row; a new category also needs its own typed array, copy loop
                    // and recycle call.
                    case 1:
                        Intent intent1 = new Intent(z205__Employment.this,
                                _10__List_Content.class);
                        intent1.putExtra("audio", lookingForWorkAudio);
                        intent1.putExtra("Translated", z205__Employment.this.
                                getResources().getStringArray(R.array.employment_looking_for_work_1));
                        intent1.putExtra("original",
                                z205__Employment.this.
                                        getResources().getStringArray(R.array.employment_looking_for_work));
                        startActivity(intent1);
                        break;
                }
            }
        });

    }
}
