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

public class z210__Computer extends BaseActivity  {

	private AdView mAdView;
	String[] titleEnglishLanguage;
	String[] titleMultiLanguage;
	ListView lista;

	TextView myTitleToolbar;

	private CustomMain customMain = new CustomMain();



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout._06__list__categories);

		customMain.adLessons(this);

		Toolbar myToolbar = findViewById(R.id.toolbar);
		myToolbar.setNavigationIcon(R.drawable.ic_back);

		myToolbar.setNavigationOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.myTitleToolbar)).setText("Computer");


		titleMultiLanguage = getResources().getStringArray(R.array.computer_1);
		titleEnglishLanguage = getResources().getStringArray(R.array.computer_en);

		CustomList_Categories listAdapter = new CustomList_Categories(this, titleMultiLanguage, titleEnglishLanguage);
		lista = findViewById(R.id.listCategories);

		lista.setAdapter(listAdapter);

		// Для begin audio
		Resources res_1 = getResources();
		final TypedArray ids_1 = res_1.obtainTypedArray(R.array.employment_internet_usage_2);
		final TypedArray ids_2 = res_1.obtainTypedArray(R.array.employment_surfing_the_internet_2);
		final TypedArray ids_3 = res_1.obtainTypedArray(R.array.employment_navigation_terms_2);
		final TypedArray ids_4 = res_1.obtainTypedArray(R.array.employment_data_entry_2);
		final TypedArray ids_5 = res_1.obtainTypedArray(R.array.computer_parts_2);
		final TypedArray ids_6 = res_1.obtainTypedArray(R.array.computer_email_terms_2);
		final TypedArray ids_7 = res_1.obtainTypedArray(R.array.computer_jargon_2);

		final int[] audio_1 = new int[ids_1.length()];
		final int[] audio_2 = new int[ids_2.length()];
		final int[] audio_3 = new int[ids_3.length()];
		final int[] audio_4 = new int[ids_4.length()];
		final int[] audio_5 = new int[ids_5.length()];
		final int[] audio_6 = new int[ids_6.length()];
		final int[] audio_7 = new int[ids_7.length()];


		for(int i=0;i<ids_1.length(); i++) {
			audio_1[i] = ids_1.getResourceId(i, -1);
		}
		for(int i=0;i<ids_2.length(); i++) {
			audio_2[i] = ids_2.getResourceId(i, -1);
		}
		for(int i=0;i<ids_3.length(); i++) {
			audio_3[i] = ids_3.getResourceId(i, -1);
		}
		for(int i=0;i<ids_4.length(); i++) {
			audio_4[i] = ids_4.getResourceId(i, -1);
		}
		for(int i=0;i<ids_5.length(); i++) {
			audio_5[i] = ids_5.getResourceId(i, -1);
		}
		for(int i=0;i<ids_6.length(); i++) {
			audio_6[i] = ids_6.getResourceId(i, -1);
		}
		for(int i=0;i<ids_7.length(); i++) {
			audio_7[i] = ids_7.getResourceId(i, -1);
		}
		ids_1.recycle();
		ids_2.recycle();
		ids_3.recycle();
		ids_4.recycle();
		ids_5.recycle();
		ids_6.recycle();
		ids_7.recycle();
		// Для end audio


		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {


				switch (position) {
					case 0:
						Intent listContentActivity_209 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_209.putExtra("audio", audio_1);
						listContentActivity_209.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_internet_usage_1));
						listContentActivity_209.putExtra("original", getResources()
								.getStringArray(R.array.employment_internet_usage));
						startActivity(listContentActivity_209);
						break;


					case 1:
						Intent listContentActivity_210 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_210.putExtra("audio", audio_2);
						listContentActivity_210.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_surfing_the_internet_1));
						listContentActivity_210.putExtra("original", getResources()
								.getStringArray(R.array.employment_surfing_the_internet));
						startActivity(listContentActivity_210);
						break;


					case 2:
						Intent listContentActivity_211 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_211.putExtra("audio", audio_3);
						listContentActivity_211.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_navigation_terms_1));
						listContentActivity_211.putExtra("original", getResources()
								.getStringArray(R.array.employment_navigation_terms));
						startActivity(listContentActivity_211);
						break;

					case 3:
						Intent listContentActivity_212 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_212.putExtra("audio", audio_4);
						listContentActivity_212.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_data_entry_1));
						listContentActivity_212.putExtra("original", getResources()
								.getStringArray(R.array.employment_data_entry));
						startActivity(listContentActivity_212);
						break;

					case 4:
						Intent listContentActivity_214 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_214.putExtra("audio", audio_5);
						listContentActivity_214.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_parts_1));
						listContentActivity_214.putExtra("original", getResources()
								.getStringArray(R.array.computer_parts));
						startActivity(listContentActivity_214);
						break;

					case 5:
						Intent listContentActivity_215 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_215.putExtra("audio", audio_6);
						listContentActivity_215.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_email_terms_1));
						listContentActivity_215.putExtra("original", getResources()
								.getStringArray(R.array.computer_email_terms));
						startActivity(listContentActivity_215);
						break;

					case 6:
						Intent listContentActivity_216 = new Intent(z210__Computer.this, _10__List_Content.class);
						listContentActivity_216.putExtra("audio", audio_7);
						listContentActivity_216.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_jargon_1));
						listContentActivity_216.putExtra("original", getResources()
								.getStringArray(R.array.computer_jargon));
						startActivity(listContentActivity_216);
						break;

				}
			}
		});

	}
}
