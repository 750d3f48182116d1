/*
 * Shows DomainToBlock items as RecyclerView rows, each with a name and a delete button. The list
 * is held by reference and replaced whole through setList. A delete tap reports only the item's id
 * to the listener, which owns the database change and the refresh that follows.
 */
package com.zalvenia.security.fragments.parental.web;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemDomainToBlockBinding;

import java.util.List;

public class OwnFilterListAdapter extends RecyclerView.Adapter<DomainToBlockVH> {
    /**
     * Not final, because setList swaps it; getItemCount and onBindViewHolder always read whichever
     * list is current.
     */
    private List<DomainToBlock> list;
    private final IOnBlockedDomainClick clickListener;

    public OwnFilterListAdapter(List<DomainToBlock> list, IOnBlockedDomainClick clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DomainToBlockVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDomainToBlockBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_domain_to_block, parent, false);
        return new DomainToBlockVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DomainToBlockVH holder, int position) {
        final DomainToBlock item = list.get(position);
        holder.layout().name.setText(item.getName());
        // The row's id is also kept on the name view as its tag.
        holder.layout().name.setTag(item.getId());
        // The lambda captures this item's id, not the adapter position, so the callback names the
        // row that was bound even if positions shift before the tap.
        holder.layout().delete.setOnClickListener(v -> clickListener.onDeleteClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<DomainToBlock> list) {
        this.list = list;
        // A full refresh with no diffing, so every visible row is rebound after each add or
        // delete.
        notifyDataSetChanged();
    }
}
