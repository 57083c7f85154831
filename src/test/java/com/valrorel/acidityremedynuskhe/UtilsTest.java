/*
 * Checks the Utils helpers on the Robolectric device. The first-launch flag must default to true
 * and keep what is saved, and CopyToClipboard must store the text under the text_copy_title label.
 * The network check must follow the active network, and both package checks must agree on the app
 * itself and on com.whatsapp. FullScreencall must set no title and the fullscreen flag.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchFlagDefaultsToTrueAndReadsBackWhatWasSaved() {
        // This holds only while nothing has saved the flag yet; Robolectric gives each test fresh
        // preferences.
        assertTrue(Utils.isFirstTimeLaunch(context));
        Utils.setFirstTimeLaunch(false, context);
        assertFalse(Utils.isFirstTimeLaunch(context));
    }

    @Test
    public void copyToClipboardLabelsTheText() {
        // CopyToClipboard is given a set-up activity, and the clip is then read back from the
        // application's clipboard service.
        Activity activity = Robolectric.setupActivity(Activity.class);
        Utils.CopyToClipboard(activity, "tip");
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(context.getString(R.string.text_copy_title), clip.getDescription().getLabel().toString());
        assertEquals("tip", clip.getItemAt(0).getText().toString());
    }

    @Test
    public void networkAndPackageChecks() {
        // Robolectric reports a connected network by default, and a null active network info
        // stands for no connection.
        assertTrue(Utils.isNetworkAvailable(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkAvailable(context));

        assertTrue(Utils.isPackageExisted(context, context.getPackageName()));
        // com.whatsapp is absent here unless a test installs it, so both checks must answer false
        // for it and true for the app's own package.
        assertFalse(Utils.isPackageExisted(context, "com.whatsapp"));
        assertTrue(Utils.isAppInstalled(context, context.getPackageName()));
        assertFalse(Utils.isAppInstalled(context, "com.whatsapp"));
    }

    @Test
    public void fullScreenHidesTitleAndStatusBar() {
        // Only create runs and no content view is set, so a window feature such as
        // FEATURE_NO_TITLE can still be requested.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Utils.FullScreencall(activity);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
