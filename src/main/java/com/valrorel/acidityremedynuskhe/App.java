package com.valrorel.acidityremedynuskhe;

import android.app.Application;
import android.graphics.Typeface;

import com.google.android.gms.ads.MobileAds;

public class App extends Application {

    @Override
    public void onCreate() {
        // Fonts load here, before any activity starts, because the binding adapters and other
        // screens read Utils.typeFaceNormal and typeFaceBold directly.
        super.onCreate();

        // Load the app fonts
        Utils.typeFaceNormal = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Khula-Regular.ttf");
        Utils.typeFaceBold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Brandon_blk.otf");

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, getApplicationContext().getString(R.string.admob_app_id));

        // The WhatsApp flag is computed once per process, so installing or removing WhatsApp later
        // is not seen until the app restarts.
        try {
            // Check whether WhatsApp app is exists on the device or not
            Utils.WhatsAppInstalled = Utils.isPackageExisted(getApplicationContext(), "com.whatsapp");
        } catch (Exception e) {
        }
    }
}
