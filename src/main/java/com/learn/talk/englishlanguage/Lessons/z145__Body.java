/*
 * Builds the body lesson menu, a list of four topics: head, face, upper body and lower body.
 * onCreate fills the list from two parallel title arrays and copies four typed arrays of resource
 * ids into final int arrays. It recycles the typed arrays and then sets a click listener that
 * starts _10__List_Content with the chosen topic's ids and strings. The chosen topic depends only
 * on the row position.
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

public class z145__Body extends BaseActivity {

    String[] titleMultiLanguage,titleEnglishLanguage;
    ListView lista;
    TextView myTitleToolbar;
    private AdView mAdView;
    private CustomMain customMain =new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._06__list__categories);

        // Called once the layout is set, passing this activity.
        customMain.adLessons(this);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.myTitleToolbar)).setText("Body");



        //Tittle
        titleMultiLanguage=getResources().getStringArray(R.array.body_1);
        // The row order of these arrays must match the switch order below. For example, the fourth
        // title (position 3) must be the lower body topic.
        titleEnglishLanguage=getResources().getStringArray(R.array.body_en);
        CustomList_Categories customList = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista=findViewById(R.id.listCategories);
        lista.setAdapter(customList);


        //Audio
        Resources resources = getResources();
        // Four typed arrays, one per topic; ar3 feeds the lower body row at position 3.
        TypedArray ar0 = resources.obtainTypedArray(R.array.body_head_2);
        TypedArray ar1 = resources.obtainTypedArray(R.array.body_face_2);
        TypedArray ar2 = resources.obtainTypedArray(R.array.body_upper_body_2);
        TypedArray ar3 = resources.obtainTypedArray(R.array.body_lower_body_2);


        // Declared final so the click listener can capture them. Each is sized to its typed
        // array's length.
        final int[] body_head = new int[ar0.length()];
        final int[] body_face = new int[ar1.length()];
        final int[] body_upper_body = new int[ar2.length()];
        final int[] body_lower_body = new int[ar3.length()];

        for (int i = 0; i < ar0.length(); i++) {
            // -1 is stored for any entry that is not a resource reference.
            body_head[i] = ar0.getResourceId(i, -1);
        }
        for (int i = 0; i < ar1.length(); i++) {
            body_face[i] = ar1.getResourceId(i, -1);
        }
        for (int i = 0; i < ar2.length(); i++) {
            body_upper_body[i] = ar2.getResourceId(i, -1);
        }
        for (int i = 0; i < ar3.length(); i++) {
            body_lower_body[i] = ar3.getResourceId(i, -1);
        }



        // Recycle comes only after every id has been copied, since a recycled TypedArray must not
        // be read again.
        ar0.recycle();
        ar1.recycle();
        ar2.recycle();
        ar3.recycle();


        //Set Click
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 3 are handled; a fifth row, if the title arrays had one,
                // would do nothing when tapped.
                switch (position){
                    case 0:

                        Intent i0= new Intent(z145__Body.this,_10__List_Content.class);
                        i0.putExtra("audio", body_head);
                        // The string arrays are loaded fresh on each tap; the "audio" extra
                        // carries the ids copied in onCreate.
                        i0.putExtra("Translated", getResources().getStringArray(R.array.body_head_1));
                        i0.putExtra("original", getResources().getStringArray(R.array.body_head));
                        startActivity(i0);

                        break;
                    case 1:

                        Intent i1= new Intent(z145__Body.this,_10__List_Content.class);
                        i1.putExtra("audio", body_face);
                        i1.putExtra("Translated", getResources().getStringArray(R.array.body_face_1));
                        i1.putExtra("original", getResources().getStringArray(R.array.body_face));
                        startActivity(i1);

                        break;
                    case 2:

                        Intent i2= new Intent(z145__Body.this,_10__List_Content.class);
                        i2.putExtra("audio", body_upper_body);
                        i2.putExtra("Translated", getResources().getStringArray(R.array.body_upper_body_1));
                        i2.putExtra("original", getResources().getStringArray(R.array.body_upper_body));
                        startActivity(i2);

                        break;
                    case 3:

                        Intent i3= new Intent(z145__Body.this,_10__List_Content.class);
                        i3.putExtra("audio", body_lower_body);
                        i3.putExtra("Translated", getResources().getStringArray(R.array.body_lower_body_1));
                        i3.putExtra("original", getResources().getStringArray(R.array.body_lower_body));
                        startActivity(i3);

                        break;

                }
            }
        });



    }
}
