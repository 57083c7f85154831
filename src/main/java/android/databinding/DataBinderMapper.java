/*
 * Turns a layout id or a root view's tag into the matching binding. getLayoutId reads the tag that
 * a bound layout's root carries and gives back its layout id. getDataBinder then builds the
 * binding for that id over an inflated view. convertBrIdToString names a bindable property by its
 * index.
 */
package android.databinding;

import android.view.View;

import com.valrorel.acidityremedynuskhe.R;
import com.valrorel.acidityremedynuskhe.databinding.RowDetailItemBinding;
import com.valrorel.acidityremedynuskhe.databinding.RowHomeItemBinding;

/**
 * Maps the app's data binding layouts to their binding classes, as a data binding build generates
 * it; DataBindingUtil and ViewDataBinding call it.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.row_home_item:
                return RowHomeItemBinding.bind(view, bindingComponent);
            case R.layout.row_detail_item:
                return RowDetailItemBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the app has merge roots.
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Only the two row layouts are known here, so any other tag gives 0, just as a null tag
        // does.
        switch (tag) {
            case "layout/row_home_item_0":
                return R.layout.row_home_item;
            case "layout/row_detail_item_0":
                return R.layout.row_detail_item;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        String[] names = {"_all", "clicklistener", "item", "itemtip"};
        // Ids index the names in order, so 1 gives "clicklistener" and 3 gives "itemtip"; an id
        // below 0 or above 3 gives null.
        return id < 0 || id >= names.length ? null : names[id];
    }
}
