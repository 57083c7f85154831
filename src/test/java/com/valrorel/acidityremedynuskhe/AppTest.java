/*
 * Checks that starting App loads both Utils typefaces and sets Utils.WhatsAppInstalled from the
 * installed packages. The flag is false at first, and true once a package named com.whatsapp is
 * installed and App.onCreate runs again.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startLoadsFontsAndFindsWhatsAppOnlyWhenInstalled() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(Utils.typeFaceNormal);
        assertNotNull(Utils.typeFaceBold);
        assertFalse(Utils.WhatsAppInstalled);

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        // App.onCreate is called again so that its package check runs after the package has been
        // installed.
        app.onCreate();
        assertTrue(Utils.WhatsAppInstalled);
    }
}
