/*
 * Supplies a lessons list in which each row combines an icon, a title and a background, all read
 * at the same position from three parallel arrays. The title array sets the row count, and the
 * other two hold resource ids. Every call inflates a new row, fills it and picks the title font
 * from the device language.
 */
package com.learn.talk.englishlanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public class CustomList_Lessons extends ArrayAdapter<String> {

     private final Activity context;
     private final Integer[] imgListLessons;
     private final String[] titleListLessons;
     private final int[] bgListContent;


     /**
      * titleListLessons sets the count, so imgListLessons and bgListContent need at least as many
      * entries. Each entry is a drawable resource id.
      */
     public CustomList_Lessons(Activity context, Integer[] imgListLessons, String[] titleListLessons, int[] bgListContent) {

         super(context, R.layout.row_list_lessons, titleListLessons);
         this.context = context;
         this.imgListLessons = imgListLessons;
         this.titleListLessons = titleListLessons;
         this.bgListContent = bgListContent;


     }

     @NonNull
     @Override
     public View getView(int position, View view, ViewGroup parent){
         @SuppressLint("ViewHolder")
         View rowListLessons = context.getLayoutInflater().inflate(R.layout.row_list_lessons, null, true);


         ImageView imgTLessons = rowListLessons.findViewById(R.id.imgTLessons);
         // The Integer element is unboxed here, so a null entry throws NullPointerException.
         imgTLessons.setImageResource(imgListLessons[position]);

         TextView txtTLessons = rowListLessons.findViewById(R.id.txtTLessons);
         txtTLessons.setText(titleListLessons[position]);

         // The local layout variable shadows the array field, so this. is needed to read the
         // background id.
         ConstraintLayout bgListContent = rowListLessons.findViewById(R.id.bgListContent);
         bgListContent.setBackgroundResource(this.bgListContent[position]);

         // Only the title gets a custom font: arab.ttf for the language code "ar", english.ttf
         // otherwise.
         if (Locale.getDefault().getLanguage().equals("ar")) {

             Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "arab.ttf");
             txtTLessons.setTypeface(tf);

         } else {
             Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "english.ttf");
             txtTLessons.setTypeface(tf);

         }
         return rowListLessons;

     }
 }
