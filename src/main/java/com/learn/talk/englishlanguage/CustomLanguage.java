/*
 * Adapter that shows one row per image and name pair, for a spinner or list of languages. getCount
 * follows the images array, so names must be at least as long. getItem and getItemId return fixed
 * placeholders, so callers must use the selected position instead. getView builds a new row on
 * every call and picks the row font from the device's default language.
 */
package com.learn.talk.englishlanguage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class CustomLanguage extends BaseAdapter
{

    Context context;
    LayoutInflater inflater;
    String names[];
    int images[];

    public CustomLanguage(Context context, int[] images, String[] names)
    {
        this.context = context;
        this.images = images;
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup)
    {
        // The recycled view passed in is ignored and a fresh row is inflated each time; with a
        // null parent, layout params from the row's root are not applied.
        view = inflater.inflate(R.layout.row_list_language, null);
        ImageView imgSpinnLang =  view.findViewById(R.id.imgSpinnLang);
        TextView txtSpinnLang =  view.findViewById(R.id.txtSpinnLang);
        imgSpinnLang.setImageResource(images[index]);
        txtSpinnLang.setText(names[index]);

        // Only the language code is compared, so any Arabic locale such as ar-EG gets arab.ttf and
        // every other language gets english.ttf.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            // The typeface is loaded from assets again for each row that is drawn.
            Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), "arab.ttf");
            txtSpinnLang.setTypeface(tf);
        } else {
            Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), "english.ttf");
            txtSpinnLang.setTypeface(tf);
        }

        return view;
    }
}
