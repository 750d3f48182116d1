/*
 * Binds a list of cache entries to rows, each showing a name, an icon, a readable size and a
 * checkbox. Both click handlers flip the item's checked flag and call back with the position, so
 * the owner can recompute its totals from the same list.
 */
package com.zalvenia.security.fragments.memory.result;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemMemoryBinding;
import com.zalvenia.security.ui.BaseViewHolder;
import com.zalvenia.security.utils.FileUtils;

import java.util.List;

/**
 * One item_memory row per cache found. Tapping the row or its checkbox flips the item's checked
 * flag and reports the position to the listener.
 */
public class CacheEntitiesAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMemoryBinding>> {

    /**
     * The caller's list itself is kept, not a copy, so items the caller adds appear once it
     * notifies the adapter.
     */
    private final List<CacheEntityItem> list;
    private final IOnCacheEntityClick clickListener;

    public CacheEntitiesAdapter(List<CacheEntityItem> list, IOnCacheEntityClick clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder<ItemMemoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_memory, parent, false);
        return new BaseViewHolder<ItemMemoryBinding>(binding) {};
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMemoryBinding> holder, int position) {
        CacheEntityItem item = list.get(position);

        holder.layout().name.setText(item.name);
        holder.layout().icon.setImageDrawable(item.icon);
        holder.layout().size.setText(FileUtils.readableSize(item.cacheSize));
        holder.layout().checkbox.setChecked(item.checked);
        // The checkbox has already toggled its own display by the time this runs, so only the
        // item's flag is flipped to match.
        holder.layout().checkbox.setOnClickListener(v -> {
            item.checked = !item.checked;
            // The position passed on is the one captured when the row was bound, not re-read from
            // the holder.
            clickListener.onClick(position);
        });

        // The checkbox flips itself when tapped; a row tap has to set it to the new flag.
        holder.layout().getRoot().setOnClickListener(v -> {
            item.checked = !item.checked;
            holder.layout().checkbox.setChecked(item.checked);
            clickListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface IOnCacheEntityClick {
        void onClick(int position);
    }
}
