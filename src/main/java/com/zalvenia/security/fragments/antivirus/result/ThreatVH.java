/*
 * Holds one inflated item_threat binding, so the adapter reaches the row's views through layout()
 * without looking them up again.
 */
package com.zalvenia.security.fragments.antivirus.result;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.databinding.ItemThreatBinding;

public class ThreatVH extends RecyclerView.ViewHolder {

    private final ItemThreatBinding layout;

    public ThreatVH(ItemThreatBinding layout) {
        super(layout.getRoot());

        this.layout = layout;
    }

    public ItemThreatBinding layout() {
        return layout;
    }
}
