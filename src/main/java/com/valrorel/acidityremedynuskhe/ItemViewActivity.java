/*
 * Shows one remedy. It reads the item id from the launching intent, loads that record through
 * DatabaseHandler, shows its caption in the toolbar, shows its picture, and lists each description
 * line as a numbered tip. The floating button first shows an interstitial ad if one is loaded, and
 * the chosen action runs when the ad closes. With no ad ready, the action runs at once.
 * SelectedFabIndex picks the action: share the text, copy it, or toggle the favorite flag, which
 * also sets Utils.RefreshList so the previous list reloads.
 */
package com.valrorel.acidityremedynuskhe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ItemViewActivity extends AppCompatActivity {

    // this is used for Share intent to share image. Don't change the value
    static final String AUTHORITIES_NAME = "com.valrorel.acidityremedynuskhe.fileprovider";
    // this is used for Share intent to share image. Don't change the value
    static final String FOLDER_NAME = "images";

    private Context context = this;
    /**
     * Built on this activity in onCreate, and held by it alone, so it goes when the activity does.
     */
    public InterstitialAd mInterstitialAd;
    private AdView mAdView;
    Item dbItem;
    DatabaseHandler DB;
    TextView txtDetail;
    int size = 18;
    private ImageView imgItemPic;
    /**
     * Picks the FabButtonActions branch: 0 shares, 1 copies, 4 toggles the favorite. The fab click
     * sets it to 0 before anything runs.
     */
    private int SelectedFabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_view_activity);

        DB = new DatabaseHandler(this);

        // The extras are copied into a new Bundle, and getInt returns 0 when no "id" extra is
        // present.
        int id = new Bundle(getIntent().getExtras()).getInt("id");
        dbItem = DB.GetItemByID(id);

        imgItemPic = findViewById(R.id.imgItem);

        // mInterstitialAd is built here, and the click handler set up in initView reads it later.
        LoadAdView();

        initView();

        //Toolbar
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(dbItem.Caption);

        // An empty picture name leaves the image view at its layout visibility. Otherwise the
        // name, e.g. "xyz", is turned into the matching drawable id.
        if (dbItem.Picture.length() > 0) {
            imgItemPic.setImageResource(getResources().getIdentifier(dbItem.Picture, "drawable", getPackageName()));
            imgItemPic.setVisibility(View.VISIBLE);
        }

        FillList();
    }

    private void FillList() {
        List<ItemTip> itemTips = new ArrayList<ItemTip>();

        // Each line of the description becomes one tip, so "Drink water\nEat fennel" gives "1.
        // Drink water" and "2. Eat fennel". split drops trailing empty lines.
        String[] arrItemTips = dbItem.Description.split("\n");

        for (int cnt = 0; cnt < arrItemTips.length; cnt++) {
            itemTips.add(cnt, new ItemTip(String.valueOf(cnt + 1) + ". " + arrItemTips[cnt]));
        }

        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        DetailListAdapter adapter = new DetailListAdapter(itemTips);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        //hide help menu item at Item activity
        menu.findItem(R.id.action_help).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean Actioned = false;

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                // Called after finish so the closing screen slides out to the right, the same
                // transition onBackPressed uses.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                Actioned = true;
                break;
            default:
                // Any other menu item goes to the superclass, and its result is returned as-is.
                Actioned = super.onOptionsItemSelected(item);
        }

        return Actioned;
    }

    private void LoadAdView() {
        //Banner add
        mAdView = findViewById(R.id.adView);

        //Interstitial add
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        //request ad
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The same AdRequest serves the first interstitial load, every reload after an ad closes,
        // and the banner.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // The pending button action waits until the ad is dismissed. Reloading afterwards
                // prepares an ad for the next click.
                FabButtonActions();

                mInterstitialAd.loadAd(adRequest);
            }
        });


        //Banner load
        mAdView.loadAd(adRequest);
    }

    private void initView() {
        // ==========================================================
        final FloatingActionButton fab = findViewById(R.id.fab);
        // ==========================================================

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This button always selects the share branch.
                SelectedFabIndex = 0;

                // If no interstitial is ready, the action runs at once; else it runs when the ad closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            FabButtonActions();
                        }
                    }
                });

            }
        });
    }

    private void FabButtonActions() {
        // An index other than 0, 1 or 4 matches no case, and nothing happens.
        switch (SelectedFabIndex) {
            case 0:
                //===========Share Tips ===========
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, dbItem.Caption);
                // The caption is trimmed and wrapped in asterisks, followed by a blank line and
                // then the share_message string with the full description put into its format
                // placeholder.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "*" + dbItem.Caption.trim() + "*\n\n"
                        + String.format(getResources().getString(R.string.share_message), dbItem.Description));
                sendIntent.setType("text/plain");

                // Generate dialog box to select where to share detail
                if (Utils.WhatsAppInstalled) {
                    //Share only to the Whatsapp app
                    sendIntent.setPackage("com.whatsapp");
                }
                // Utils.WhatsAppInstalled is set once when the app starts, so an install made
                // later in the session is not seen here.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_nukhsa_to)));
                break;
            case 1:
                //===========Copy To Clipboard===========
                Utils.CopyToClipboard(this, "*--" + dbItem.Caption.trim() + "--*\n\n" + dbItem.Description + "\n\n" + getResources().getString(R.string.app_link_in_share));

                // Show copy message after updating the task
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_copy_title), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                //===========Set Favorite ===========
                int isFav = 0;
                String msg = getResources().getString(R.string.favorite_message_removed);
                // A flag of 0 becomes 1 with the "set" message. Any other value becomes 0 with the
                // "removed" message, so an item stored with 1 is written back as 0.
                if (dbItem.isFavorite == 0) {
                    isFav = 1;
                    msg = getResources().getString(R.string.favorite_message_set);
                }
                DB.UpdateFavoriteItem(dbItem.Id, isFav);

                // Show message after updating the task
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                //Set RefreshList as true, So after pressing back button it will refresh the previous list
                Utils.RefreshList = true;
                break;
        }
    }

    /**
     * Decodes the item's drawable, writes it as a JPEG into the cache folder, and shares that
     * image together with the same text as the share branch, through a FileProvider content URI.
     */
    private void ShareTip() {

        // Every call writes over the same images/appicon.jpg file in the cache directory.
        String ImageName = "appicon";

        // Get image from Pictures
        int ResourceId = getResources().getIdentifier(dbItem.Picture.trim(), "drawable", getPackageName());

        // Turn it into a bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ResourceId);

        File imageFile = getFile(getCacheDir(), ImageName + ".jpg");

        try {
            /** Write the decoded bitmap data to the file */
            OutputStream os = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting. The whole bitmap is written into the stream
            // before it is flushed and closed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();

            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority. The catch below logs that failure.
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), AUTHORITIES_NAME, imageFile);

            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, dbItem.Caption);
            intent.putExtra(Intent.EXTRA_TEXT, "*" + dbItem.Caption.trim() + "*\n\n"
                    + String.format(getResources().getString(R.string.share_message), dbItem.Description));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.setType("image/jpeg");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Generate dialog box to select where to share detail
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_nukhsa_to)));

        } catch (Exception e) {
            // Any failure while writing the file or starting the share is only logged, and the
            // user sees no message.
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
    }

    /**
     * Returns the path root/images/fileName and creates the folder if it is missing. The file
     * itself is not created here.
     */
    private File getFile(File root, String fileName) {
        //Initialize Folder
        File folder = new File(root, FOLDER_NAME);

        //Create Folder
        if (!folder.exists())
            folder.mkdirs();

        //Creat File
        return new File(folder, fileName);
    }

    @Override
    public void onBackPressed() {
        // Finishing the screen and sliding it out to the right mirrors what the toolbar home
        // button does.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
