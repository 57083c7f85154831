/*
 * Checks that DataBindingUtil turns each row layout into its own binding class, through
 * DataBinderMapper. Also checks that RowDetailItemBinding.bind refuses a view inflated from
 * row_home_item, whose root belongs to the other layout.
 */
package com.valrorel.acidityremedynuskhe;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.valrorel.acidityremedynuskhe.databinding.RowDetailItemBinding;
import com.valrorel.acidityremedynuskhe.databinding.RowHomeItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void eachLayoutGetsItsBindingAndBindRefusesAWrongTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The null parent and false attach flag give a detached root, so only the binding's type
        // is checked.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.row_home_item, null, false) instanceof RowHomeItemBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.row_detail_item, null, false) instanceof RowDetailItemBinding);
        try {
            // A plain LayoutInflater view of row_home_item is handed to the detail binding; any
            // RuntimeException counts as the refusal.
            RowDetailItemBinding.bind(inflater.inflate(R.layout.row_home_item, null, false));
            fail("bound a view with the wrong tag");
        } catch (RuntimeException expected) {
        }
    }
}
