/*
 * Generic RecyclerView view holder built from a data-binding object: the binding's root becomes
 * the item view, and layout() returns the binding itself.
 */
package com.zalvenia.security.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T layout;

    public BaseViewHolder( T binding) {
        super( binding.getRoot());
        this.layout = binding;
    }

    public T layout() {
        return layout;
    }
}
