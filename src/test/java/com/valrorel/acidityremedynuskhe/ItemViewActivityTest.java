/*
 * Opens ItemViewActivity for a remedy id and checks what it shows: the title, the picture, one
 * numbered row per Description line, and a hidden help item. It also checks that the home button
 * and back both close it. The share checks unwrap the chooser that the share button starts. The
 * target must be WhatsApp only once App has seen com.whatsapp, and nothing may start while an
 * interstitial reports itself loaded.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.valrorel.acidityremedynuskhe.databinding.RowDetailItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemViewActivityTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through create, start and resume with the "id" extra, then idles the
     * main looper so the list's rows exist before any check.
     */
    private ItemViewActivity open(int id) {
        Intent intent = new Intent(app, ItemViewActivity.class).putExtra("id", id);
        ItemViewActivity activity = Robolectric.buildActivity(ItemViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTitlePictureAndNumberedTipsAndCloses() {
        Item item = new DatabaseHandler(app).GetItemByID(2);
        ItemViewActivity activity = open(2);

        assertEquals(item.Caption, activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgItem).getVisibility());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_help).isVisible());

        // The tips are the Description's lines, and row i shows i + 1, a dot, a space and that
        // line. For example, the second line of a three-line Description reads "2. " followed by
        // it.
        String[] tips = item.Description.split("\n");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(tips.length, list.getChildCount());
        for (int i = 0; i < tips.length; i++) {
            RowDetailItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals((i + 1) + ". " + tips[i], row.caption.getText().toString());
            // Detail rows use the normal typeface, while home rows use the bold one.
            assertEquals(Utils.typeFaceNormal, row.caption.getTypeface());
        }

        // clickMenuItem gives true only when the activity handled the home item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // A fresh activity is opened for the back test, because the first one is already
        // finishing.
        ItemViewActivity other = open(2);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    /**
     * Taps the share button and checks the chooser's action and title, then returns the send
     * intent wrapped inside it.
     */
    private Intent share(ItemViewActivity activity) {
        activity.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_nukhsa_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTheRemedyAndGoesToWhatsAppOnlyWhenInstalled() {
        Item item = new DatabaseHandler(app).GetItemByID(1);
        Intent send = share(open(1));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(item.Caption, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the caption between asterisks, a blank line, then share_message with the
        // Description filled in by String.format.
        assertEquals("*" + item.Caption + "*\n\n" + String.format(app.getString(R.string.share_message), item.Description),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // With no package set, the chooser offers every app that accepts plain text.
        assertNull(send.getPackage());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        // App.onCreate runs again so that Utils.WhatsAppInstalled sees the new package before the
        // second share.
        app.onCreate();
        assertEquals("com.whatsapp", share(open(1)).getPackage());
    }

    @Test
    public void shareWaitsForALoadedInterstitialToClose() {
        ItemViewActivity activity = open(1);
        // An ad that always reports itself loaded is put into mInterstitialAd, so the share button
        // takes the path where an ad is ready.
        activity.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return true;
            }
        };
        activity.findViewById(R.id.fab).performClick();
        // Nothing may be started while the ad counts as loaded; the share chooser is not expected
        // yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
