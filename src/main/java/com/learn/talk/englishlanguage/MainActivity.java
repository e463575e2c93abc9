/*
 * Runs the home screen: a navigation drawer, a grid of 24 lesson tiles and a banner ad whose unit
 * id is read from the Firebase Realtime Database. onCreate sets up the toolbar and drawer, starts
 * the ad lookup in adMain, sends a first English-locale launch to the language picker, binds the
 * lesson grid, schedules a repeating wipe of the activity's preferences and handles drawer menu
 * choices. The grid listener and the scheduled wipe share the activity's private preferences,
 * where the lesson click counter lives, so each wipe resets that counter. onDestroy stops the
 * scheduler and detaches the database listener that adMain registered during onCreate.
 */
package com.learn.talk.englishlanguage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.learn.talk.englishlanguage.Helper.BaseActivity;
import com.learn.talk.englishlanguage.Lessons.z100__Alphabet;
import com.learn.talk.englishlanguage.Lessons.z105__Start;
import com.learn.talk.englishlanguage.Lessons.z110__Numbers;
import com.learn.talk.englishlanguage.Lessons.z115__Directions;
import com.learn.talk.englishlanguage.Lessons.z120__Colors;
import com.learn.talk.englishlanguage.Lessons.z125__People;
import com.learn.talk.englishlanguage.Lessons.z130__Time;
import com.learn.talk.englishlanguage.Lessons.z135__Weather_seasons;
import com.learn.talk.englishlanguage.Lessons.z140__Antonyms;
import com.learn.talk.englishlanguage.Lessons.z145__Body;
import com.learn.talk.englishlanguage.Lessons.z150__Travel;
import com.learn.talk.englishlanguage.Lessons.z155__Hotel;
import com.learn.talk.englishlanguage.Lessons.z160__Around_Town;
import com.learn.talk.englishlanguage.Lessons.z165__Sightseeing;
import com.learn.talk.englishlanguage.Lessons.z170__Shopping;
import com.learn.talk.englishlanguage.Lessons.z175__Restaurant;
import com.learn.talk.englishlanguage.Lessons.z180__Food;
import com.learn.talk.englishlanguage.Lessons.z185__Beach;
import com.learn.talk.englishlanguage.Lessons.z190__Vacation;
import com.learn.talk.englishlanguage.Lessons.z195__Health;
import com.learn.talk.englishlanguage.Lessons.z200__Office;
import com.learn.talk.englishlanguage.Lessons.z205__Employment;
import com.learn.talk.englishlanguage.Lessons.z210__Computer;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Home activity; the lesson grid, the drawer menu, the toolbar menu and the back button all start
 * other screens or intents from here.
 */
public class MainActivity extends BaseActivity {
    // Ads..! Google Ads
    AdView adView ;
    /**
     * The RelativeLayout with id adMain; adMain casts it to RelativeLayout to swap in a new
     * banner.
     */
    View adContainer;
    /**
     * Ad unit id taken from the "bnHome" child of the "English" node; stays null until the first
     * onDataChange.
     */
    String bnHome;
    /**
     * Reference to the "English" node; onDestroy uses it to remove adListener.
     */
    DatabaseReference adDatabase;
    /**
     * Shows the interstitial on counted lesson clicks and handles the consent calls from adMain
     * and the drawer.
     */
    private CustomMain customMain = new CustomMain();

    // Preference key for counting lesson clicks
    String KEY_CLICK_COUNT = "clickCount";

    // List Lessons
    GridView listTabLessons;
    String[] titleListLessons;
    /**
     * Tile index i uses imgListLessons[i], colorArr[i] and the i-th entry of the tab_lessons
     * string array, and the click switch maps the same index to a lesson. All of these must keep
     * the same length (24) and order; positions 12 and 13 share one drawable.
     */
    Integer[] imgListLessons = {
            R.drawable.alphabet, R.drawable.start, R.drawable.numbers,
            R.drawable.directions, R.drawable.colors, R.drawable.people,
            R.drawable.times, R.drawable.weather, R.drawable.conflict,
            R.drawable.body, R.drawable.travel, R.drawable.hotel,
            R.drawable.places, R.drawable.places, R.drawable.shopping,
            R.drawable.restaurant, R.drawable.food, R.drawable.beach,
            R.drawable.hobbies, R.drawable.health, R.drawable.office,
            R.drawable.employment, R.drawable.computer, R.drawable.more};
    private final int[] colorArr = new int[]{R.color.Alphabet, R.color.Start, R.color.Numbers,
            R.color.Directions, R.color.Colors, R.color.People,
            R.color.Times, R.color.Weather, R.color.Antonyms,
            R.color.Body, R.color.Travel, R.color.Hotel,
            R.color.Around, R.color.Sightseeing, R.color.Shooping,
            R.color.Restaurant, R.color.Food, R.color.Beach,
            R.color.Vacation, R.color.Health, R.color.Office,
            R.color.Employment, R.color.Computer, R.color.More};

    Intent intent;
    /**
     * Single thread that runs the preference wipe; shut down in onDestroy.
     */
    ScheduledExecutorService scheduler;
    /**
     * Kept so onDestroy can detach the same listener that addValueEventListener registered.
     */
    ValueEventListener adListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar exists, but setSupportActionBar has just
        // installed one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's menu icon to the drawer; syncState makes the icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();

        // GDPR Ad
        adMain();

        // First Run Preference
        final SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        String language = Locale.getDefault().getLanguage();
        // Checked only when the device language is English. On a first launch getBoolean returns
        // its default true, so the picker opens; the flag is then stored as false, so later
        // launches skip the picker. This lives in the "PREFERENCE" file, not in the activity
        // preferences that the scheduled wipe clears.
        if (language.equals("en")){
            boolean firstStart = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true);
            if (firstStart) {
                startActivity(new Intent(this, _05__Language.class));
            }getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        }

        // Lessons Tab..!
        titleListLessons = getResources().getStringArray(R.array.tab_lessons);
        CustomList_Lessons adapter =
                new CustomList_Lessons(this, imgListLessons, titleListLessons, colorArr);
        listTabLessons = findViewById(R.id.listLessons);
        listTabLessons.setAdapter(adapter);
        // One-element array so the anonymous listener can assign a variable declared in onCreate,
        // which it can only capture if it is effectively final.
        final Intent[] intent = new Intent[1];
        listTabLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the default locale is English, every tile opens the language picker
                // instead of a lesson.
                if (Locale.getDefault().getLanguage().equals("en")){
                    intent[0] = new Intent(MainActivity.this, _05__Language.class);
                }else {
                    // Position follows the tile order of the arrays above; position 23 is the last
                    // tile and opens the developer's store page through moreApp.
                    switch (position) {
                        case 0:
                            intent[0] = new Intent(MainActivity.this, z100__Alphabet.class);
                            break;
                        case 1:
                            intent[0] = new Intent(MainActivity.this, z105__Start.class);
                            break;
                        case 2:
                            intent[0] = new Intent(MainActivity.this, z110__Numbers.class);
                            break;
                        case 3:
                            intent[0] = new Intent(MainActivity.this, z115__Directions.class);
                            break;
                        case 4:
                            intent[0] = new Intent(MainActivity.this, z120__Colors.class);
                            break;
                        case 5:
                            intent[0] = new Intent(MainActivity.this, z125__People.class);
                            break;
                        case 6:
                            intent[0] = new Intent(MainActivity.this, z130__Time.class);
                            break;
                        case 7:
                            intent[0] = new Intent(MainActivity.this, z135__Weather_seasons.class);
                            break;
                        case 8:
                            intent[0] = new Intent(MainActivity.this, z140__Antonyms.class);
                            break;
                        case 9:
                            intent[0] = new Intent(MainActivity.this, z145__Body.class);
                            break;
                        case 10:
                            intent[0] = new Intent(MainActivity.this, z150__Travel.class);
                            break;
                        case 11:
                            intent[0] = new Intent(MainActivity.this, z155__Hotel.class);
                            break;
                            case 12:
                            intent[0] = new Intent(MainActivity.this, z160__Around_Town.class);
                            break;
                        case 13:
                            intent[0] = new Intent(MainActivity.this, z165__Sightseeing.class);
                            break;
                        case 14:
                            intent[0] = new Intent(MainActivity.this, z170__Shopping.class);
                            break;
                            case 15:
                               intent[0] = new Intent(MainActivity.this, z175__Restaurant.class);
                                break;
                        case 16:
                            intent[0] = new Intent(MainActivity.this, z180__Food.class);
                            break;
                        case 17:
                            intent[0] = new Intent(MainActivity.this, z185__Beach.class);
                            break;
                            case 18:
                            intent[0] = new Intent(MainActivity.this, z190__Vacation.class);
                            break;
                            case 19:
                            intent[0] = new Intent(MainActivity.this, z195__Health.class);
                            break;
                        case 20:
                            intent[0] = new Intent(MainActivity.this, z200__Office.class);
                            break;
                        case 21:
                            intent[0] = new Intent(MainActivity.this, z205__Employment.class);
                            break;
                        case 22:
                            intent[0] = new Intent(MainActivity.this, z210__Computer.class);
                            break;
                        case 23:
                            intent[0] = moreApp();
                            break;
                    }
                }
                startActivity(intent[0]);
                // Counter read before incrementing: stored values 0, 7, 14 and so on trigger
                // mIntHome, so the 1st, 8th and 15th click each show the interstitial. After a
                // wipe the counter reads 0 again, so the next click shows it too.
                int clickCount = prefs.getInt(KEY_CLICK_COUNT, 0);
                if (clickCount % 7 == 0) {
                    customMain.mIntHome();
                }
                clickCount++;
                prefs.edit().putInt(KEY_CLICK_COUNT, clickCount).apply();

            }
        });

        // Periodically clears the activity preferences
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // First run 400 seconds after onCreate, then every 400 seconds, until onDestroy calls
        // shutdownNow.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.i("hello", "world");
                // The wipe itself is posted to the UI thread; commit writes it synchronously
                // there.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences.Editor spEditor = prefs.edit();
                        spEditor.clear();
                        spEditor.commit();
                    }
                });
            }
        }, 400, 400, TimeUnit.SECONDS);

        // Exit,Rate,Share..!
        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps the menu icons' own colours; bringToFront raises the drawer's
        // z-order among its siblings so it gets taps.
        navigationView.setItemIconTintList(null);
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                switch (id) {
                    case R.id.navMsg:
                        String to = "support@mail.example";
                        String subject = "Learn English";
                        String message = "";
                        // ACTION_SENDTO with a mailto Uri limits the chooser to mail apps, with
                        // the subject and an empty body prefilled.
                        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
                        email.putExtra(Intent.EXTRA_SUBJECT, subject);
                        email.putExtra(Intent.EXTRA_TEXT, message);
                        startActivity(Intent.createChooser(email, "Send email..."));
                        break;
                    case R.id.navRate:
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.learn.talk.englishlanguage"));
                        startActivity(rateIntent);
                        break;
                    case R.id.navMore:
                        Intent i2 = new Intent(Intent.ACTION_VIEW);

                    // The web store URL is tried first; if startActivity throws, the same intent
                    // is retried with the market scheme.
                    try {
                        i2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                        startActivity(i2);
                    } catch (Exception ex) {
                        i2.setData(Uri.parse("market://developer?id=ExampleDeveloper"));
                        startActivity(i2);
                    }
                    break;
                    case R.id.navPrivacy:
                        Intent intentWB = new Intent(MainActivity.this, _11__Web_Html.class);
                        intentWB.putExtra("page", "privacy-policy");
                        startActivity(intentWB);
                        break;
                    case R.id.navLang:
                        Intent intentlang = new Intent(MainActivity.this, _05__Language.class);
                        // CLEAR_TASK with NEW_TASK drops this activity and its task before the
                        // picker opens, and NO_HISTORY keeps the picker out of the back stack once
                        // it is left.
                        intentlang.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentlang);
                        break;
                        case R.id.navShare:
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, " Learn English" + "\n"
                            + "https://play.google.com/store/apps/details?id=com.learn.talk.englishlanguage");
                            startActivity(shareIntent);
                            break;
                        case R.id.navGdpr:
                            // Reopens the ad consent choice, passing null for the view argument.
                            customMain.changeADS(MainActivity.this, null);
                            break;
                        case R.id.navExit:
                            ExitOrShareApp();
                            break;
                        default:
                            break;
                }
                // Returning false leaves the tapped item unhighlighted in the drawer.
                return false;
            }
        });

    }

    private void adMain() {
        // A value listener fires once with the current data and again on every change, so the
        // banner is rebuilt each time the node changes.
        adDatabase = FirebaseDatabase.getInstance().getReference().child("English");
        adListener = adDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // requireNonNull throws a NullPointerException if the node has no "bnHome" child.
                bnHome = Objects.requireNonNull(dataSnapshot.child("bnHome").getValue())
                        .toString();
                //Initialize the mobile ad sdk
                MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                // Lookup the adView
                adContainer = findViewById(R.id.adMain);
                // Create an ad.
                adView = new AdView(MainActivity.this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(bnHome);
                ((RelativeLayout)adContainer).removeAllViews();
                ((RelativeLayout)adContainer).addView(adView);
                // GDPR..!
                customMain.eeaConsent(MainActivity.this, adView);

                // The banner and its container are shown only once an ad loads and are hidden on
                // failure, so no empty ad space stays on screen.
                adView.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adView.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        adDatabase = FirebaseDatabase.getInstance().getReference().child("English");
                    }});
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic wipe so it no longer posts work for a destroyed activity.
        scheduler.shutdownNow();
        adDatabase.removeEventListener(adListener);
    }

    // Method for Exit or Share your app..
    public void ExitOrShareApp() {
        // Dialog is cancellable by back or an outside tap; Share sends the app's store link as
        // plain text, and Exit finishes this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to Exit?");
        builder.setCancelable(true);
        builder.setNegativeButton(
                "Share",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, " Learn English" + "\n"
                        + "https://play.google.com/store/apps/details?id=com.learn.talk.englishlanguage");
                        startActivity(shareIntent);
                    }
                });
        builder.setPositiveButton(
                "Exit",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The first back press only opens the exit dialog. Once set, the flag stays true for this
     * activity instance, so every later press goes straight to the normal back handling.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        ExitOrShareApp();
    }

    //  Options..!
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Settings opens the language picker as a normal activity stacked above this one, unlike
        // the drawer's language item, which clears the task.
        if (id == R.id.action_settings) {
            Intent x = new Intent(this,_05__Language.class);
            startActivity(x);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Other Apps..!
    private Intent moreApp() {
        // Built here but started by the grid listener, which passes it to startActivity.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        return i;
    }
}
