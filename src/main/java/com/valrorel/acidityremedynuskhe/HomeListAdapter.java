/*
 * Binds each Item into a row_home_item binding and gives the row a click listener. The listener
 * starts ItemViewActivity with the item's Id as the "id" extra. HomeListTest checks that tapping
 * the second row starts that activity with that row's Id.
 */
package com.valrorel.acidityremedynuskhe;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrorel.acidityremedynuskhe.databinding.RowHomeItemBinding;

import java.util.List;

/**
 * Shows the remedies, one row_home_item each; tapping a row opens that remedy's screen.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {
    private List<Item> items;

    public HomeListAdapter(List<Item> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the listener built below can read it. Each bind makes a new
        // listener tied to this position's item, so a recycled row opens the item it now shows.
        final Item item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.setClicklistener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ItemViewActivity.class);
                // ItemViewActivityTest opens a remedy screen with this same "id" key.
                intent.putExtra("id", item.Id);
                v.getContext().startActivity(intent);
            }
        });
        // Pending bindings run at once, so the row already shows this item and listener when it is
        // laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowHomeItemBinding binding;

        ViewHolder(RowHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
