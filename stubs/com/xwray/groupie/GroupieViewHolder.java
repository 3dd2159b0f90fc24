// Stand-in for Groupie (com.xwray:groupie, not served here): the RecyclerView holder of one Item.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Holds the item and forwards clicks on the row to the adapter's listener. */
    public void bind(@NonNull final Item item, @Nullable final OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this.item, v));
        } else {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    public void unbind() {
        item = null;
        itemView.setOnClickListener(null);
    }

    public Item getItem() {
        return item;
    }
}
