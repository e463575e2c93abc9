/*
 * ArrayAdapter that shows one alphabet row per position, holding the upper-case form and the
 * lower-case form of a letter. The row count comes from smallLetters, which is handed to the
 * superclass, so bigLetters must be at least as long. getView inflates a new row for each position
 * and sets the bundled english.ttf font on both text views.
 */
package com.learn.talk.englishlanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomList_Alphabet extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] bigLetters;
    private final String[] smallLetters;
    private final int[] mySound;
    

    public CustomList_Alphabet(Activity context, String[] bigLetters, String[] smallLetters, int[] mySound) {
        // Passing smallLetters as the backing list makes getCount equal smallLetters.length.
        super(context, R.layout._07__row__alphabet, smallLetters);
        this.context = context;
        this.bigLetters = bigLetters;
        this.smallLetters = smallLetters;
        this.mySound = mySound;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent){
        // The recycled view is not reused, which is why the ViewHolder lint warning is suppressed;
        // attachToRoot is ignored when the parent is null.
        @SuppressLint("ViewHolder") View rowAlpha = context.getLayoutInflater().inflate(R.layout._07__row__alphabet, null, true);


        TextView bigLetter = rowAlpha.findViewById(R.id.bigLetters);
        bigLetter.setText(bigLetters[position]);

        TextView smallLetter = rowAlpha.findViewById(R.id.smallLetters);
        smallLetter.setText(smallLetters[position]);

            // The asset font is read once per getView call rather than cached.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "english.ttf");

            bigLetter.setTypeface(tf);
            smallLetter.setTypeface(tf);



        return rowAlpha;
    }
}
