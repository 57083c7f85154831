/*
 * Keeps the remedies in one SQLite table. onCreate builds the table and inserts the REMEDIES rows
 * the first time the database opens, and onUpgrade drops the table and builds it again. The
 * getters read rows through ReadItem into Item objects, always selecting in COLUMNS order. Each
 * getter opens the database on demand and closes its cursor before returning. UpdateFavoriteItem
 * is the only write after creation.
 */
package com.valrorel.acidityremedynuskhe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The remedies' database on the device. The schema and the remedies ship here and are written the
 * first time the database opens.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "nuskhe.db";
    private static final String TABLE_ITEMS = "items";
    /**
     * ReadItem reads these columns by position, so reordering this list means changing ReadItem's
     * indexes too.
     */
    private static final String COLUMNS = "Id, Caption, Description, CaptionEng, isFavorite, Picture";

    // Caption, Description (one tip a line), CaptionEng, Picture (a drawable's name)
    private static final String[][] REMEDIES = {
            {"ठंडा दूध", "एक गिलास ठंडा दूध बिना चीनी के धीरे-धीरे पिएं।\nपेट में जलन शुरू होते ही इसे लें।\nदूध में एक चम्मच गुलकंद मिलाने से आराम जल्दी मिलता है।", "Cold Milk", "rad_cold_milk"},
            {"सौंफ", "खाने के बाद एक चम्मच सौंफ चबाएं।\nएक गिलास पानी में सौंफ उबालकर रात भर रखें और सुबह पिएं।\nसौंफ के साथ थोड़ी मिश्री लेने से पेट ठंडा रहता है।", "Fennel Seeds", "rad_fennel"},
            {"केला", "रोज़ एक पका हुआ केला खाएं।\nकेला पेट में बने एसिड के असर को कम करता है।\nइसे नाश्ते के साथ लें, खाली पेट नहीं।", "Banana", "rad_banana"},
            {"नारियल पानी", "दिन में दो बार नारियल पानी पिएं।\nनारियल पानी पेट की जलन को शांत करता है।\nइसे खाने के एक घंटे बाद लेना अच्छा रहता है।", "Coconut Water", "rad_coconut_water"},
    };

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Id is AUTOINCREMENT, so the shipped remedies get ids 1 to 4 in array order; the tests
        // look up ids 1, 2 and 3.
        db.execSQL("CREATE TABLE " + TABLE_ITEMS + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, Caption TEXT, Description TEXT, "
                + "CaptionEng TEXT, isFavorite INTEGER NOT NULL DEFAULT 0, Picture TEXT NOT NULL DEFAULT '')");
        for (String[] remedy : REMEDIES) {
            // A remedy's four strings bind to the four placeholders in order, so each entry must
            // keep Caption, Description, CaptionEng, Picture order; isFavorite takes its default
            // of 0.
            db.execSQL("INSERT INTO " + TABLE_ITEMS + " (Caption, Description, CaptionEng, Picture) VALUES (?, ?, ?, ?)", remedy);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table loses every favorite saved so far; the remedies are then written
        // again from REMEDIES.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ITEMS);
        onCreate(db);
    }

    // All remedies, in the order they were added
    public List<Item> GetAllItems() {
        List<Item> items = new ArrayList<Item>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE_ITEMS + " ORDER BY Id", null);
        while (cursor.moveToNext()) {
            items.add(ReadItem(cursor));
        }
        cursor.close();
        return items;
    }

    // The remedy with this id, or null when there is none
    public Item GetItemByID(int id) {
        Item item = null;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE_ITEMS + " WHERE Id = ?",
                new String[]{String.valueOf(id)});
        // Id is the primary key, so at most one row matches; an unknown id such as -1 leaves item
        // null.
        if (cursor.moveToFirst()) {
            item = ReadItem(cursor);
        }
        cursor.close();
        return item;
    }

    public void UpdateFavoriteItem(int id, int isFavorite) {
        ContentValues values = new ContentValues();
        values.put("isFavorite", isFavorite);
        // A row with no matching Id is left unchanged, so an unknown id changes nothing and raises
        // no error.
        getWritableDatabase().update(TABLE_ITEMS, values, "Id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Expects a cursor on a row selected in COLUMNS order: 0 is Id, 1 Caption, 2 Description, 3
     * CaptionEng, 4 isFavorite and 5 Picture.
     */
    private Item ReadItem(Cursor cursor) {
        return new Item(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getInt(4), cursor.getString(5));
    }
}
