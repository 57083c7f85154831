/*
 * Binds a list of ItemTip objects into a RecyclerView. onCreateViewHolder inflates a
 * row_detail_item binding, and the holder keeps it. onBindViewHolder sets the tip at that position
 * as the binding's itemtip and runs the bindings at once.
 */
package com.valrorel.acidityremedynuskhe;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrorel.acidityremedynuskhe.databinding.RowDetailItemBinding;

import java.util.List;

/**
 * Shows an item's numbered tips, one row_detail_item a tip.
 */
public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ViewHolder> {
    private List<ItemTip> itemTips;

    public DetailListAdapter(List<ItemTip> itemTips) {
        // The list is kept as given, not copied, so later changes to it reach the rows only once
        // the adapter is notified.
        this.itemTips = itemTips;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItemtip(itemTips.get(position));
        // Running the pending bindings now makes the row's views show the new tip before the row
        // is measured, rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemTips.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowDetailItemBinding binding;

        ViewHolder(RowDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
