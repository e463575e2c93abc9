/*
 * Builds the "Start" lesson menu: a list of topic rows whose titles come from two string arrays,
 * plus one set of sound resource ids per topic read from typed arrays. All sound ids are resolved
 * up front in onCreate and held in final local arrays that the row click listener captures.
 * Tapping a row selects that topic's sound array and two text arrays by position and passes all
 * three to _10__List_Content, which shows the phrases and plays a sound for whichever line is
 * tapped. The toolbar back arrow finishes this screen.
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

import com.learn.talk.englishlanguage.CustomList_Categories;
import com.learn.talk.englishlanguage.CustomMain;
import com.learn.talk.englishlanguage.Helper.BaseActivity;
import com.learn.talk.englishlanguage.R;
import com.learn.talk.englishlanguage._10__List_Content;

/**
 * Keeps only the list, its title arrays and the toolbar title as fields; the per-topic sound
 * arrays live as locals inside onCreate and are reachable afterwards only through the click
 * listener.
 */
public class z105__Start extends BaseActivity {

    ListView lista;
    /**
     * Row titles from start_1, handed to the adapter together with the matching
     * titleEnglishLanguage entries from start_en.
     */
    String[] titleMultiLanguage;
    String[] titleEnglishLanguage;
    TextView myTitleToolbar;
    /**
     * Helper created with the activity and used once in onCreate, with this activity passed in.
     */
    private CustomMain customMain = new CustomMain();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout shared with the Numbers screen; it has to contain toolbar, myTitleToolbar and
        // listCategories, or the findViewById calls below return null and the next call on them
        // fails.
        setContentView(R.layout._06__list__categories);

        customMain.adLessons(z105__Start.this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myTitleToolbar = findViewById(R.id.myTitleToolbar);
        // The title is a fixed literal, not a string resource, so it stays the same whatever the
        // device language.
        myTitleToolbar.setText("Start");

        titleMultiLanguage = getResources().getStringArray(R.array.start_1);
        titleEnglishLanguage = getResources().getStringArray(R.array.start_en);

        // The click handler below works only from the row position, mapping positions 0 to 8 to
        // fixed topics, so entries in start_1 and start_en must stay in the same order as the
        // switch cases or a row opens another topic's lesson.
        CustomList_Categories listaCategorie = new CustomList_Categories(this, titleMultiLanguage, titleEnglishLanguage);

        lista = findViewById(R.id.listCategories);
        lista.setAdapter(listaCategorie);

        Resources resources = this.getResources();
        // Each *_2 array lists the sound resources for one topic, one entry per phrase; entry i is
        // what _10__List_Content plays when its row i is tapped, so each array needs an entry for
        // every row that screen shows.
        TypedArray startHello = resources.obtainTypedArray(R.array.start_hello_2);
        TypedArray startILittle = resources.obtainTypedArray(R.array.start_i_speak_a_little_2);
        TypedArray startSlower = resources.obtainTypedArray(R.array.start_speak_slower_2);
        TypedArray startPlease = resources.obtainTypedArray(R.array.start_please_and_thank_you_2);
        TypedArray startPronouns = resources.obtainTypedArray(R.array.start_pronouns_2);
        TypedArray startQuestions = resources.obtainTypedArray(R.array.start_short_questions_2);
        TypedArray startIIam = resources.obtainTypedArray(R.array.start_i_am_2);
        TypedArray startPreposition = resources.obtainTypedArray(R.array.start_prepositions_2);
        TypedArray startExpressions = resources.obtainTypedArray(R.array.start_expressions_2);


        // Declared final because the anonymous click listener captures them; they are filled once
        // here and only read afterwards.
        final int[] sounds_start_hello;
        final int[] sounds_start_i_a_little;
        final int[] sounds_start_i_slower;
        final int[] sounds_start_please_thanks;
        final int[] sounds_start_pronouns;
        final int[] sounds_start_short_q;
        final int[] sounds_start_iIam;
        final int[] sounds_preposition;
        final int[] sounds_start_expressions;

        // Each int array is sized from its typed array so every entry gets a slot; an empty
        // resource array gives a zero-length sound array.
        sounds_start_hello = new int[startHello.length()];
        sounds_start_i_a_little = new int[startILittle.length()];
        sounds_start_i_slower = new int[startSlower.length()];
        sounds_start_please_thanks = new int[startPlease.length()];
        sounds_start_pronouns = new int[startPronouns.length()];
        sounds_start_short_q = new int[startQuestions.length()];
        sounds_start_iIam = new int[startIIam.length()];
        sounds_preposition = new int[startPreposition.length()];
        sounds_start_expressions = new int[startExpressions.length()];

        // getResourceId stores the fallback -1 for any entry that is not a resource reference, so
        // such an entry reaches the content screen as -1.
        for (int i = 0; i < startHello.length(); i++) {
            sounds_start_hello[i] = startHello.getResourceId(i, -1);
        }
        for (int i = 0; i < startILittle.length(); i++) {
            sounds_start_i_a_little[i] = startILittle.getResourceId(i, -1);
        }
        for (int i = 0; i < startSlower.length(); i++) {
            sounds_start_i_slower[i] = startSlower.getResourceId(i, -1);
        }
        for (int i = 0; i < startPlease.length(); i++) {
            sounds_start_please_thanks[i] = startPlease.getResourceId(i, -1);
        }
        for (int i = 0; i < startPronouns.length(); i++) {
            sounds_start_pronouns[i] = startPronouns.getResourceId(i, -1);
        }
        for (int i = 0; i < startQuestions.length(); i++) {
            sounds_start_short_q[i] = startQuestions.getResourceId(i, -1);
        }
        for (int i = 0; i < startIIam.length(); i++) {
            sounds_start_iIam[i] = startIIam.getResourceId(i, -1);
        }
        for (int i = 0; i < startPreposition.length(); i++) {
            sounds_preposition[i] = startPreposition.getResourceId(i, -1);
        }

        for (int i = 0; i < startExpressions.length(); i++) {
            sounds_start_expressions[i] = startExpressions.getResourceId(i, -1);
        }

        // Recycling hands the typed arrays back to the system, so it must come after every id has
        // been copied out; a recycled TypedArray must not be read again.
        startHello.recycle();
        startILittle.recycle();
        startSlower.recycle();
        startPlease.recycle();
        startPronouns.recycle();
        startQuestions.recycle();
        startIIam.recycle();
        startPreposition.recycle();
        startExpressions.recycle();

        // Runs on each tap; the text arrays are read from resources at tap time, while the sound
        // arrays were prepared above.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position is the zero-based row index; any position above 8 falls through to
                // default and nothing opens.
                switch (position) {
                    case 0:// Hello

                        // Example: tapping the first row sends the start_hello_2 sounds,
                        // start_hello_1 as the translated text and start_hello as the original
                        // text.
                        Intent i = new Intent(z105__Start.this, _10__List_Content.class);
                        // The keys "audio", "Translated" and "original" are case-sensitive and
                        // must match the keys _10__List_Content reads in its onCreate.
                        i.putExtra("audio", sounds_start_hello);
                        i.putExtra("Translated", getResources().getStringArray(R.array.start_hello_1));
                        i.putExtra("original", getResources().getStringArray(R.array.start_hello));
                        startActivity(i);
                        break;
                    case 1:

                        Intent i2 = new Intent(z105__Start.this, _10__List_Content.class);
                        i2.putExtra("audio", sounds_start_i_a_little);
                        i2.putExtra("Translated", getResources().getStringArray(R.array.start_i_speak_a_little_1));
                        i2.putExtra("original", getResources().getStringArray(R.array.start_i_speak_a_little));
                        startActivity(i2);

                        break;
                    case 2:
                        Intent i3 = new Intent(z105__Start.this, _10__List_Content.class);
                        i3.putExtra("audio", sounds_start_i_slower);
                        i3.putExtra("Translated", getResources().getStringArray(R.array.start_speak_slower_1));
                        i3.putExtra("original", getResources().getStringArray(R.array.start_speak_slower));
                        startActivity(i3);
                        break;
                    case 3:
                        Intent i4 = new Intent(z105__Start.this, _10__List_Content.class);
                        i4.putExtra("audio", sounds_start_please_thanks);
                        i4.putExtra("Translated", getResources().getStringArray(R.array.start_please_and_thank_you_1));
                        i4.putExtra("original", getResources().getStringArray(R.array.start_please_and_thank_you));
                        startActivity(i4);
                        break;
                    case 4:
                        Intent i5 = new Intent(z105__Start.this, _10__List_Content.class);
                        i5.putExtra("audio", sounds_start_pronouns);
                        i5.putExtra("Translated", getResources().getStringArray(R.array.start_pronouns_1));
                        i5.putExtra("original", getResources().getStringArray(R.array.start_pronouns));
                        startActivity(i5);
                        break;
                    case 5:
                        Intent i6 = new Intent(z105__Start.this, _10__List_Content.class);
                        i6.putExtra("audio", sounds_start_short_q);
                        i6.putExtra("Translated", getResources().getStringArray(R.array.start_short_questions_1));
                        i6.putExtra("original", getResources().getStringArray(R.array.start_short_questions));
                        startActivity(i6);
                        break;
                    case 6:
                        Intent i7 = new Intent(z105__Start.this, _10__List_Content.class);
                        i7.putExtra("audio", sounds_start_iIam);
                        i7.putExtra("Translated", getResources().getStringArray(R.array.start_i_am_1));
                        i7.putExtra("original", getResources().getStringArray(R.array.start_i_am));
                        startActivity(i7);
                        break;
                    case 7:
                        Intent i8 = new Intent(z105__Start.this, _10__List_Content.class);
                        i8.putExtra("audio", sounds_preposition);
                        i8.putExtra("Translated", getResources().getStringArray(R.array.start_prepositions_1));
                        i8.putExtra("original", getResources().getStringArray(R.array.start_prepositions));
                        startActivity(i8);
                        break;
                    case 8:
                        Intent i9 = new Intent(z105__Start.this, _10__List_Content.class);
                        i9.putExtra("audio", sounds_start_expressions);
                        i9.putExtra("Translated", getResources().getStringArray(R.array.start_expressions_1));
                        i9.putExtra("original", getResources().getStringArray(R.array.start_expressions));
                        startActivity(i9);

                        break;

                    // Positions with no case are ignored, so extra title entries show rows that do
                    // nothing when tapped.
                    default:
                        break;
                }
            }
        });

    }

}
