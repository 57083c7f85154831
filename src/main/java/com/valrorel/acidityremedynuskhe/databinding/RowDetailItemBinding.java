/*
 * Binds one Item and one click listener to a card row layout. The item's Caption goes into the
 * caption TextView, its Picture string is passed to BindingUtils.loadImage for the ImageView, and
 * the listener is attached to the root CardView. Callers get an instance through inflate or bind,
 * then call setItem, setClicklistener or setVariable. Each setter sets a dirty bit under the
 * object lock and requests a rebind, and executeBindings later takes and clears those bits to
 * choose which views to update.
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
import android.widget.TextView;

import com.valrorel.acidityremedynuskhe.BR;
import com.valrorel.acidityremedynuskhe.BindingUtils;
import com.valrorel.acidityremedynuskhe.ItemTip;

public class RowDetailItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView caption;
    public final CardView cardView;
    private ItemTip mItemtip;
    // bit 0x1: itemtip changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    public RowDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's two views by binding index: 0 is the root CardView and 1 is the
        // caption. Their binding tags are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.caption = (TextView) bindings[1];
        this.caption.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets both the caption text and its
        // font even if no ItemTip is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind bit, which
            // already makes executeBindings refresh the caption text.
            mDirtyFlags = 0x2L;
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
     * Only BR.itemtip belongs to this layout. Any other id returns false and is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemtip:
                setItemtip((ItemTip) variable);
                return true;
        }
        return false;
    }

    public void setItemtip(ItemTip Itemtip) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new ItemTip.
        this.mItemtip = Itemtip;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemtip);
        super.requestRebind();
    }

    public ItemTip getItemtip() {
        return mItemtip;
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
        java.lang.String itemTipTip = null;
        com.valrorel.acidityremedynuskhe.ItemTip itemtip = mItemtip;

        // 0x3 covers both a changed itemtip and a full rebind. If itemtip is null, itemTipTip
        // stays null and the caption is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemtip != null) {
                    // read itemtip.Tip
                    itemTipTip = itemtip.Tip;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.caption, itemTipTip);
        }
        // The font is applied only on a full rebind. After setItemtip alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so only the text is refreshed.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingUtils.setFontNormal(this.caption, "normal");
        }
    }

    public static RowDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RowDetailItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.valrorel.acidityremedynuskhe.R.layout.row_detail_item, root, attachToRoot, bindingComponent);
    }

    public static RowDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind, which checks the
        // layout tag.
        return bind(inflater.inflate(com.valrorel.acidityremedynuskhe.R.layout.row_detail_item, null, false), bindingComponent);
    }

    public static RowDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout and throws a RuntimeException that
        // includes the tag found.
        if (!"layout/row_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDetailItemBinding(bindingComponent, view);
    }
}
