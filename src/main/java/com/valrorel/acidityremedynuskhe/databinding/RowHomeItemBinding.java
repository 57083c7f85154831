/*
 * Binds an Item and a click listener to a card row layout: Caption fills the caption TextView,
 * Picture goes through BindingUtils.loadImage into the ImageView, and the listener goes on the
 * root CardView. Each setter records its own dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose mask
 * matches, so changing the listener does not reload the image. The constructor marks a full
 * rebind, so the first pass also applies the bold caption font.
 */
package com.valrorel.acidityremedynuskhe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorel.acidityremedynuskhe.BR;
import com.valrorel.acidityremedynuskhe.BindingUtils;
import com.valrorel.acidityremedynuskhe.Item;

public class RowHomeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView caption;
    public final CardView cardView;
    public final ImageView img;
    private Item mItem;
    private View.OnClickListener mClicklistener;
    // bit 0x1: item changed, bit 0x2: clicklistener changed, bit 0x4: full rebind
    private long mDirtyFlags = -1;

    public RowHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three views by binding index: 0 is the root CardView, 1 the
        // ImageView and 2 the caption. Their binding tags are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.caption = (TextView) bindings[2];
        this.caption.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the bold font is applied and the text, image and listener
        // are each set once, as null if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it, which drops any pending 0x1 or 0x2. This loses
            // nothing, because every mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item maps to item and BR.clicklistener to clicklistener. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((Item) variable);
                return true;
            case BR.clicklistener:
                setClicklistener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(Item Item) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new Item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Item getItem() {
        return mItem;
    }

    public void setClicklistener(View.OnClickListener Clicklistener) {
        // Sets bit 0x2 only, so the next pass reattaches the listener without rereading Caption or
        // Picture.
        this.mClicklistener = Clicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clicklistener);
        super.requestRebind();
    }

    public View.OnClickListener getClicklistener() {
        return mClicklistener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A setter that runs during this
            // pass sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrorel.acidityremedynuskhe.Item item = mItem;
        java.lang.String itemCaption = null;
        java.lang.String itemPicture = null;
        View.OnClickListener clicklistener = mClicklistener;

        // 0x5 is item changed (0x1) or full rebind (0x4). If item is null, both strings stay null
        // and are passed on as null to setText and loadImage.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.Caption
                    itemCaption = item.Caption;
                    // read item.Picture
                    itemPicture = item.Picture;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and image share the 0x5 mask, so a new Item always refreshes both together.
            TextViewBindingAdapter.setText(this.caption, itemCaption);
            BindingUtils.loadImage(this.img, itemPicture);
        }
        // 0x6 is listener changed (0x2) or full rebind (0x4). For example, after setClicklistener
        // alone the flags are 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is nonzero, so only the listener
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(clicklistener);
        }
        // The bold font is applied only on a full rebind, never after a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingUtils.setFontBold(this.caption, "bold");
        }
    }

    public static RowHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RowHomeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.valrorel.acidityremedynuskhe.R.layout.row_home_item, root, attachToRoot, bindingComponent);
    }

    public static RowHomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowHomeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind, which checks the
        // layout tag.
        return bind(inflater.inflate(com.valrorel.acidityremedynuskhe.R.layout.row_home_item, null, false), bindingComponent);
    }

    public static RowHomeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowHomeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout and throws a RuntimeException that
        // includes the tag found.
        if (!"layout/row_home_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowHomeItemBinding(bindingComponent, view);
    }
}
