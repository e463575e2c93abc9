/*
 * Supplies a list with one row per position, pairing the entries at the same index of two parallel
 * string arrays in a freshly inflated row. The row count comes from the array handed to the
 * superclass. The device language picks which font asset both text views use.
 */
package com.learn.talk.englishlanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

public class CustomContent_Lessons extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] txtTranslated;
    private final String[] txtOriginal;
    private final int[] mySound;
    

    /**
     * The adapter's count is the length of txtOriginal, so txtTranslated must hold at least as
     * many entries or getView throws ArrayIndexOutOfBoundsException.
     */
    public CustomContent_Lessons(Activity context, String[] txtTranslated, String[] txtOriginal, int[] mySound) {
        super(context, R.layout._10__row_content, txtOriginal);
        this.context = context;
        this.txtTranslated = txtTranslated;
        this.txtOriginal = txtOriginal;
        this.mySound = mySound;

    }

    @Override
    @NonNull
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is ignored, which is why the
        // view-holder lint warning is suppressed.
        @SuppressLint("ViewHolder") View rowContent = context.getLayoutInflater().inflate(R.layout._10__row_content, null, true);


        TextView txtOriginal = rowContent.findViewById(R.id.txtOriginal);
        txtOriginal.setText(txtTranslated[position]);

        TextView txtTranslated = rowContent.findViewById(R.id.txtTranslated);
        // The local TextView variables shadow the array fields, so this. is needed here to reach
        // the array.
        txtTranslated.setText(this.txtOriginal[position]);


        // Only the exact language code "ar" selects arab.ttf, and every other locale gets
        // english.ttf. The asset is loaded again for each row.
        if (Locale.getDefault().getLanguage().equals("ar")) {

            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "arab.ttf");

            txtOriginal.setTypeface(tf);
            txtTranslated.setTypeface(tf);


        } else {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "english.ttf");
            txtOriginal.setTypeface(tf);
            txtTranslated.setTypeface(tf);

        }


        return rowContent;
    }

}
