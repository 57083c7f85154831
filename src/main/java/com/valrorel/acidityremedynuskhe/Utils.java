package com.valrorel.acidityremedynuskhe;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shared static state and helpers. The typefaces and the WhatsApp flag are set in App at startup
 * and read from any screen.
 */
public class Utils {
    public static Typeface typeFaceNormal, typeFaceBold, typeFaceBoldList, typeFaceNormalList;
    //	WhatsApp is been install or not
    public static boolean WhatsAppInstalled, RefreshList;


    // ============ Full screen Mode
    public static void FullScreencall(Activity context) {
        // requestWindowFeature must run before the activity calls setContentView, or Android
        // throws.
        context.requestWindowFeature(Window.FEATURE_NO_TITLE);
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setFirstTimeLaunch(boolean isFirstTime, Context context) {

        // setFirstTimeLaunch and isFirstTimeLaunch must use the same preference file and key for
        // the flag to round-trip.
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("IS_FIRST_TIME_LAUNCH", isFirstTime);

        // commit writes synchronously and blocks the caller until the value is saved.
        editor.commit();
    }

    public static void CopyToClipboard(Activity context, String SelectedText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        //Create a new plain text ClipData using the copy title as a label
        ClipData clip = ClipData.newPlainText(context.getResources().getString(R.string.text_copy_title), SelectedText);

        //Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }

    public static boolean isFirstTimeLaunch(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);//IS_FIRST_TIME_LAUNCH
        // Defaults to true, so a fresh install counts as a first launch until false has been
        // saved.
        return sharedPref.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }


    /**
     * Check the The internet Connection is available or not
     *
     * @param context Context
     * @return true if its Connected to internet otherwise Not Connected to internet
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean connectionAlive = false;
        // Any exception here reports no connection instead of reaching the caller.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // A null active network means no network is up.
            if ((netInfo != null) && (netInfo.getState() == NetworkInfo.State.CONNECTED)) {
                connectionAlive = true;
            }
        } catch (Exception e) {
        }
        return connectionAlive;
    }

    /**
     * Check whether a package is installed or not
     *
     * @param context       Context
     * @param targetPackage package name to look up
     * @return true if the package is installed else false
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            // Only whether the lookup throws matters; the returned info is discarded.
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Same check as isPackageExisted, made through getApplicationInfo with no extra flags.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean isAppInstalled;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }

        return isAppInstalled;
    }
}
