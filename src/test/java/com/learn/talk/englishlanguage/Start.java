/*
 * Runs the app the way a launcher would, but inside Robolectric. The test asks the package manager
 * for the launcher activity and drives it through its lifecycle. It then drains the main looper,
 * so that callbacks posted with a Handler run before anything is read. After that it prints the
 * window's view tree depth-first, then the newest dialog if it is still showing, then any intent
 * the activity started.
 */
package com.learn.talk.englishlanguage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The app's start in its host, Robolectric (README: mvn -q test -Dtest=Start): launches the
// manifest's launcher activity, lets the main looper run and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate and resume, and makes it
        // visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Without this idle, callbacks posted to the main looper during setup would not yet have
        // run, and the printout would miss what they change.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
        // getLatestDialog gives null when no dialog was created; isShowing filters out one that
        // was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // Prints null when the activity started nothing.
        System.out.println("Next activity: " + shadowOf(activity).getNextStartedActivity());
    }

    private static void print(View view, String indent) {
        // A GONE view and its whole subtree are left out, while INVISIBLE views are printed and
        // marked "(hidden)".
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Checking for a positive id skips views with no id (NO_ID is -1). For example, a TextView
        // with id R.id.title showing "Hi" prints as: TextView #title "Hi".
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.INVISIBLE ? " (hidden)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hidden);
        // AdapterView is also a ViewGroup, so it must be tested first. Its rows come from the
        // adapter, each built fresh with a null convertView, so every item is printed, not only
        // the children laid out so far.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            // Each level deeper adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
