/*
 * Starts MainActivity and checks that the list shows one row per remedy, in database order. Each
 * row must show its caption in the bold typeface. Tapping the second row must start
 * ItemViewActivity with that remedy's Id.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.valrorel.acidityremedynuskhe.databinding.RowHomeItemBinding;

import android.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @Test
    public void listsEveryRemedyAndTapOpensIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildCount counts
        // them; this needs every remedy to fit on screen.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        List<Item> items = new DatabaseHandler(activity).GetAllItems();
        assertEquals(items.size(), list.getChildCount());
        for (int i = 0; i < items.size(); i++) {
            RowHomeItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals(items.get(i).Caption, row.caption.getText().toString());
            // The typefaces are compared by reference, so the row must use the very Typeface
            // object that Utils holds.
            assertEquals(Utils.typeFaceBold, row.caption.getTypeface());
        }
        // Index 1 is the second row, which with the shipped data is the remedy with Id 2.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(items.get(1).Id, started.getIntExtra("id", -1));
    }
}
