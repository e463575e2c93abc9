/*
 * Shows the Time lesson as five topic rows and opens _10__List_Content for the tapped one, with
 * its audio resource ids and its translated and original phrase arrays. onCreate first sets the
 * layout and toolbar, then fills the list from two parallel title arrays. Next it reads five
 * typed-array resources into int arrays of audio ids and recycles them. Finally it installs a
 * click listener that captures those arrays and chooses one by row position, from days of the week
 * at 0 to appointments at 4.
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

// Class of themes.
public class z130__Time extends BaseActivity {

    //Variables
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    TextView myTitleToolbar;

    ListView lista;
// AdMob
    private AdView mAdView;
    private CustomMain customMain = new CustomMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is needed before the toolbar, title and list lookups; without it findViewById would
        // find none of them.
        setContentView(R.layout._06__list__categories);
        customMain.adLessons(z130__Time.this);

        // Toolbar Update
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        //click Icon NavigationOnClickListener
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow ends this activity rather than opening another screen.
                finish();
            }
        });
        // Change Title of toolbar
        TextView myTitleToolbar = findViewById(R.id.myTitleToolbar);
        myTitleToolbar.setText("Time");

        // Title resources use the times_ prefix while the lesson content uses time_, and both
        // names must stay as written for the lookups to resolve.
        titleMultiLanguage = getResources().getStringArray(R.array.times_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.times_en);

        CustomList_Categories adapter = new CustomList_Categories(this, titleMultiLanguage,titleEnglishLanguage);
        lista = findViewById(R.id.listCategories);
        lista.setAdapter(adapter);

        Resources res = getResources();
        // Each audio typed-array name ends in _2. The matching content arrays end in _1 for the
        // Translated extra and have no suffix for the original extra.
        final TypedArray listtaAudioDays = res.obtainTypedArray(R.array.time_days_of_the_week_2);
        final TypedArray listtaAudioMonths = res.obtainTypedArray(R.array.time_months_of_the_year_2);
        final TypedArray listtaAudioDayIsIt = res.obtainTypedArray(R.array.time_what_day_is_it_2);
        final TypedArray listtaAudioTimeIsIt = res.obtainTypedArray(R.array.time_what_time_is_it_2);
        final TypedArray listtaAudioAppointments = res.obtainTypedArray(R.array.time_appointments_2);

        // Sizes come from each typed array; for example, with 12 entries in the months resource,
        // audioMonths gets slots 0 to 11.
        final int[] audioDays = new int[listtaAudioDays.length()];
        final int[] audioMonths = new int[listtaAudioMonths.length()];
        final int[] audioDayIsIt = new int[listtaAudioDayIsIt.length()];
        final int[] audioTimeIsIt = new int[listtaAudioTimeIsIt.length()];
        final int[] audioAppointments = new int[listtaAudioAppointments.length()];

        for (int i = 0; i < listtaAudioDays.length(); i++) {
            // An entry that is not a resource reference becomes -1 instead of failing.
            audioDays[i] = listtaAudioDays.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioMonths.length(); i++) {
            audioMonths[i] = listtaAudioMonths.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioDayIsIt.length(); i++) {
            audioDayIsIt[i] = listtaAudioDayIsIt.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioTimeIsIt.length(); i++) {
            audioTimeIsIt[i] = listtaAudioTimeIsIt.getResourceId(i, -1);
        }
        for (int i = 0; i < listtaAudioAppointments.length(); i++) {
            audioAppointments[i] = listtaAudioAppointments.getResourceId(i, -1);
        }

        // These are recycled only after all five loops, since reading a typed array after recycle
        // is not allowed.
        listtaAudioDays.recycle();
        listtaAudioMonths.recycle();
        listtaAudioDayIsIt.recycle();
        listtaAudioTimeIsIt.recycle();
        listtaAudioAppointments.recycle();

        // ListView Item Click Listener
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This runs on every row tap; the captured int arrays are reused across taps, not
            // rebuilt.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent;
                // position matches rows 0 to 4; a tap on any other position hits no case, and
                // nothing starts.
                switch (position) {
                    case 0:
                        intent = new Intent(z130__Time.this, _10__List_Content.class);
                        // The keys audio, Translated and original are case sensitive and are the
                        // only extras this screen puts into the intent.
                        intent.putExtra("audio", audioDays);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.time_days_of_the_week_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.time_days_of_the_week));
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(z130__Time.this, _10__List_Content.class);
                        intent.putExtra("audio", audioMonths);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.time_months_of_the_year_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.time_months_of_the_year));
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(z130__Time.this, _10__List_Content.class);
                        intent.putExtra("audio", audioDayIsIt);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.time_what_day_is_it_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.time_what_day_is_it));
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(z130__Time.this, _10__List_Content.class);
                        intent.putExtra("audio", audioTimeIsIt);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.time_what_time_is_it_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.time_what_time_is_it));
                        startActivity(intent);
                        break;


                    case 4:
                        intent = new Intent(z130__Time.this, _10__List_Content.class);
                        // Appointments is the last topic, at position 4. Adding a sixth needs
                        // another typed array, int array, loop, recycle call and case.
                        intent.putExtra("audio", audioAppointments);
                        intent.putExtra("Translated", getResources().getStringArray(R.array.time_appointments_1));
                        intent.putExtra("original", getResources().getStringArray(R.array.time_appointments));
                        startActivity(intent);
                        break;

                }
            }
        });
    }
}
