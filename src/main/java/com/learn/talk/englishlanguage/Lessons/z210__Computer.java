/*
 * Shows a list of topics and, when a row is tapped, opens `_10__List_Content` for that topic with
 * its audio and text. `onCreate` sets the layout, the ad, the back button and the title. It then
 * binds two parallel title arrays to the list adapter. Next it resolves seven typed arrays of
 * audio resource ids into plain int arrays, which the item-click listener captures. Row positions
 * 0 to 6 each pick one audio array plus a translated and an original string array, sent as the
 * extras "audio", "Translated" and "original".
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

public class z210__Computer extends BaseActivity  {

	private AdView mAdView;
	String[] titleEnglishLanguage;
	String[] titleMultiLanguage;
	ListView lista;

	TextView myTitleToolbar;

	/**
	 * Created with the activity instance, so `adLessons(this)` can run as soon as the content view
	 * is set.
	 */
	private CustomMain customMain = new CustomMain();



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any `findViewById` call below, or those lookups
		// return null.
		setContentView(R.layout._06__list__categories);

		customMain.adLessons(this);

		Toolbar myToolbar = findViewById(R.id.toolbar);
		myToolbar.setNavigationIcon(R.drawable.ic_back);

		// The toolbar's back arrow just finishes this activity, returning to whatever screen
		// started it.
		myToolbar.setNavigationOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.myTitleToolbar)).setText("Computer");


		// Both title arrays go to the adapter together; the row order they produce decides which
		// position the click switch receives.
		titleMultiLanguage = getResources().getStringArray(R.array.computer_1);
		titleEnglishLanguage = getResources().getStringArray(R.array.computer_en);

		CustomList_Categories listAdapter = new CustomList_Categories(this, titleMultiLanguage, titleEnglishLanguage);
		lista = findViewById(R.id.listCategories);

		lista.setAdapter(listAdapter);

		// begin audio
		Resources resources = getResources();
		// Each typed array is read only here, in `onCreate`; its entries are copied into int
		// arrays below so the data outlives the `recycle` calls.
		final TypedArray internetUsageIds = resources.obtainTypedArray(R.array.employment_internet_usage_2);
		final TypedArray surfingTheInternetIds = resources.obtainTypedArray(R.array.employment_surfing_the_internet_2);
		final TypedArray navigationTermsIds = resources.obtainTypedArray(R.array.employment_navigation_terms_2);
		final TypedArray dataEntryIds = resources.obtainTypedArray(R.array.employment_data_entry_2);
		final TypedArray computerPartsIds = resources.obtainTypedArray(R.array.computer_parts_2);
		final TypedArray emailTermsIds = resources.obtainTypedArray(R.array.computer_email_terms_2);
		final TypedArray jargonIds = resources.obtainTypedArray(R.array.computer_jargon_2);

		// Declared final so the anonymous click listener can capture them; each has the same
		// length as its typed array, e.g. a 5-entry array gives an `int[5]`.
		final int[] internetUsageAudio = new int[internetUsageIds.length()];
		final int[] surfingTheInternetAudio = new int[surfingTheInternetIds.length()];
		final int[] navigationTermsAudio = new int[navigationTermsIds.length()];
		final int[] dataEntryAudio = new int[dataEntryIds.length()];
		final int[] computerPartsAudio = new int[computerPartsIds.length()];
		final int[] emailTermsAudio = new int[emailTermsIds.length()];
		final int[] jargonAudio = new int[jargonIds.length()];


		for(int i=0;i<internetUsageIds.length(); i++) {
			// `getResourceId` returns -1 for an entry that is not a resource reference, so such a
			// slot holds -1 rather than a valid id.
			internetUsageAudio[i] = internetUsageIds.getResourceId(i, -1);
		}
		for(int i=0;i<surfingTheInternetIds.length(); i++) {
			surfingTheInternetAudio[i] = surfingTheInternetIds.getResourceId(i, -1);
		}
		for(int i=0;i<navigationTermsIds.length(); i++) {
			navigationTermsAudio[i] = navigationTermsIds.getResourceId(i, -1);
		}
		for(int i=0;i<dataEntryIds.length(); i++) {
			dataEntryAudio[i] = dataEntryIds.getResourceId(i, -1);
		}
		for(int i=0;i<computerPartsIds.length(); i++) {
			computerPartsAudio[i] = computerPartsIds.getResourceId(i, -1);
		}
		for(int i=0;i<emailTermsIds.length(); i++) {
			emailTermsAudio[i] = emailTermsIds.getResourceId(i, -1);
		}
		for(int i=0;i<jargonIds.length(); i++) {
			jargonAudio[i] = jargonIds.getResourceId(i, -1);
		}
		// Recycling happens only after every id has been copied; reading a typed array after
		// `recycle` is not allowed, which is why the listener uses the int copies instead.
		internetUsageIds.recycle();
		surfingTheInternetIds.recycle();
		navigationTermsIds.recycle();
		dataEntryIds.recycle();
		computerPartsIds.recycle();
		emailTermsIds.recycle();
		jargonIds.recycle();
		// end audio


		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {


				// Only positions 0 to 6 start an activity; a tap on any row beyond 6 matches no
				// case and does nothing.
				switch (position) {
					case 0:
						Intent intent0 = new Intent(z210__Computer.this, _10__List_Content.class);
						// Each case uses the same three extra keys, so the receiving screen reads
						// every topic the same way. Cases 0 to 3 take `employment_` arrays and
						// cases 4 to 6 take `computer_` arrays.
						intent0.putExtra("audio", internetUsageAudio);
						// The translated and original string arrays are loaded from resources on
						// every tap rather than cached like the audio ids.
						intent0.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_internet_usage_1));
						intent0.putExtra("original", getResources()
								.getStringArray(R.array.employment_internet_usage));
						// Starting the content screen leaves this activity on the back stack, so
						// returning from it shows the list again.
						startActivity(intent0);
						break;


					case 1:
						Intent intent1 = new Intent(z210__Computer.this, _10__List_Content.class);
						intent1.putExtra("audio", surfingTheInternetAudio);
						intent1.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_surfing_the_internet_1));
						intent1.putExtra("original", getResources()
								.getStringArray(R.array.employment_surfing_the_internet));
						startActivity(intent1);
						break;


					case 2:
						Intent intent2 = new Intent(z210__Computer.this, _10__List_Content.class);
						intent2.putExtra("audio", navigationTermsAudio);
						intent2.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_navigation_terms_1));
						intent2.putExtra("original", getResources()
								.getStringArray(R.array.employment_navigation_terms));
						startActivity(intent2);
						break;

					case 3:
						Intent intent3 = new Intent(z210__Computer.this, _10__List_Content.class);
						intent3.putExtra("audio", dataEntryAudio);
						intent3.putExtra("Translated", getResources()
								.getStringArray(R.array.employment_data_entry_1));
						intent3.putExtra("original", getResources()
								.getStringArray(R.array.employment_data_entry));
						startActivity(intent3);
						break;

					case 4:
						Intent intent4 = new Intent(z210__Computer.this, _10__List_Content.class);
						intent4.putExtra("audio", computerPartsAudio);
						intent4.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_parts_1));
						intent4.putExtra("original", getResources()
								.getStringArray(R.array.computer_parts));
						startActivity(intent4);
						break;

					case 5:
						Intent intent5 = new Intent(z210__Computer.this, _10__List_Content.class);
						intent5.putExtra("audio", emailTermsAudio);
						intent5.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_email_terms_1));
						intent5.putExtra("original", getResources()
								.getStringArray(R.array.computer_email_terms));
						startActivity(intent5);
						break;

					case 6:
						Intent intent6 = new Intent(z210__Computer.this, _10__List_Content.class);
						// The last case pairs the jargon audio with the `computer_jargon_1` and
						// `computer_jargon` string arrays, following the same pattern as the other
						// six cases.
						intent6.putExtra("audio", jargonAudio);
						intent6.putExtra("Translated", getResources()
								.getStringArray(R.array.computer_jargon_1));
						intent6.putExtra("original", getResources()
								.getStringArray(R.array.computer_jargon));
						startActivity(intent6);
						break;

				}
			}
		});

	}
}
