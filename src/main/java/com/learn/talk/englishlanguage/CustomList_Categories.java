/*
 * Supplies a category list in which each row shows a primary title and a secondary title taken
 * from the same index of two parallel arrays. Each call inflates a new row, fills both text views
 * and sets their font by device language.
 */
package com.learn.talk.englishlanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Locale;

public class CustomList_Categories extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] titleMultiLanguage;
    private final String[] titleMultiLanguageEn;

    /**
     * The row count follows titlePrimary, so titleSecondary must be at least that long or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    public CustomList_Categories(Activity context, String[] titlePrimary, String[] titleSecondary) {
        super(context, R.layout._06__row_categories, titlePrimary);
        this.context = context;
        this.titleMultiLanguage = titlePrimary;
        this.titleMultiLanguageEn = titleSecondary;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent){
        // The passed-in recycled view is never reused, so every row is inflated from scratch.
        @SuppressLint("ViewHolder") View rowCate = context.getLayoutInflater().inflate(R.layout._06__row_categories, null, true);


        TextView txtCategories = rowCate.findViewById(R.id.txtCategories);
        txtCategories.setText(titleMultiLanguage[position]);

        TextView txtCategoriesEn = rowCate.findViewById(R.id.txtCategoriesEn);
        txtCategoriesEn.setText(titleMultiLanguageEn[position]);


        // For an "ar" device language both labels get arab.ttf, and for any other language both
        // get english.ttf. The typeface is created anew on each call.
        if (Locale.getDefault().getLanguage().equals("ar")) {

            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "arab.ttf");
            txtCategories.setTypeface(tf);
            txtCategoriesEn.setTypeface(tf);

        } else {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "english.ttf");
            txtCategories.setTypeface(tf);
            txtCategoriesEn.setTypeface(tf);

        }

        return rowCate;
    }
}
