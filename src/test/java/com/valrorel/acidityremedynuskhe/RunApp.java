/*
 * Drives the app from its launch intent. run gets the launcher intent from the package manager,
 * and show builds that activity, idles the looper and prints its texts. When the row property is
 * set, run clicks that row of the home list and shows whatever activity the click started. print
 * walks the view tree depth first, so the texts come out in layout order.
 */
package com.valrorel.acidityremedynuskhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, as a phone would: App from the manifest, then the
 * launcher activity, printing the texts it shows. With -Drow=N it taps row N (from 0) and prints the
 * remedy screen that opens. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity home = show(launch);
        String row = System.getProperty("row");
        if (row != null) {
            RecyclerView list = (RecyclerView) home.findViewById(R.id.list);
            // Integer.parseInt throws on text that is not a number, and getChildAt gives null for
            // a row that was not laid out, so a bad index fails here.
            list.getChildAt(Integer.parseInt(row)).performClick();
            // getNextStartedActivity gives null when the click started nothing, and show then
            // fails when it reads the component.
            show(shadowOf(home).getNextStartedActivity());
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name and must be an Activity, or asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs posted work, such as the list's layout, before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Only shown TextViews with text are printed; buttons and edit fields are TextViews too,
        // so their text prints as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
