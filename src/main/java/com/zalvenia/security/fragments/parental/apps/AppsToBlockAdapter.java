/*
 * Shows one row per AppToBlockItem, with its label, its icon and a checkbox for its blocking flag.
 * A tap on the checkbox or on the row flips that flag directly in the list the caller passed in.
 * It then reports the row position to the IOnAppToBlockClick callback, so the caller sees the
 * change in its own list.
 */
package com.zalvenia.security.fragments.parental.apps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemAppToBlockBinding;

import java.util.List;

public class AppsToBlockAdapter extends RecyclerView.Adapter<AppToBlockVH> {

    private List<AppToBlockItem> list;
    private final IOnAppToBlockClick clickListener;

    public AppsToBlockAdapter(List<AppToBlockItem> list, IOnAppToBlockClick clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public AppToBlockVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppToBlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_app_to_block, parent, false);
        return new AppToBlockVH(binding);
    }

    @Override
    public void onBindViewHolder(AppToBlockVH holder, int position) {
        AppToBlockItem i = list.get(position);

        holder.layout().name.setText(i.getLabel());
        holder.layout().icon.setImageDrawable(i.getIcon());
        holder.layout().checkbox.setChecked(i.isBlocking());
        // A CheckBox already flips its own checked state on click, so only the item's flag is
        // flipped here.
        holder.layout().checkbox.setOnClickListener(v -> {
            list.get(position).setBlocking(!list.get(position).isBlocking());
            clickListener.onClick(position);
        });

        // A tap elsewhere on the row leaves the checkbox alone, so its state is set from the
        // flipped flag after the callback.
        holder.layout().getRoot().setOnClickListener(v -> {
            list.get(position).setBlocking(!list.get(position).isBlocking());
            clickListener.onClick(position);
            holder.layout().checkbox.setChecked(list.get(position).isBlocking());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return list == null ? 0 : list.size();
    }

    public interface IOnAppToBlockClick {
        void onClick(int position);
    }
}
