/*
 * Checks the shipped remedies against the database. Every row's Picture must name a drawable in
 * the app, and each row must read back the same by its Id. An unknown id must give null, and the
 * favorite flag written for id 3 must read back through a fresh handler.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void remediesShipWithPicturesAndReadBackById() {
        DatabaseHandler db = new DatabaseHandler(context);
        List<Item> items = db.GetAllItems();
        // Requires at least three remedies, since favoriteFlagIsSaved relies on id 3 existing.
        assertTrue(items.size() >= 3);
        for (Item item : items) {
            // getIdentifier gives 0 when no drawable has that name, so a misspelt Picture fails
            // here.
            assertNotEquals(0, context.getResources().getIdentifier(item.Picture, "drawable", context.getPackageName()));
            Item byId = db.GetItemByID(item.Id);
            assertEquals(item.Caption, byId.Caption);
            assertEquals(item.Description, byId.Description);
        }
        assertNull(db.GetItemByID(-1));
    }

    @Test
    public void favoriteFlagIsSaved() {
        // Each step uses a new handler, so each value comes back from the stored row.
        new DatabaseHandler(context).UpdateFavoriteItem(3, 1);
        assertEquals(1, new DatabaseHandler(context).GetItemByID(3).isFavorite);
        new DatabaseHandler(context).UpdateFavoriteItem(3, 0);
        assertEquals(0, new DatabaseHandler(context).GetItemByID(3).isFavorite);
    }
}
