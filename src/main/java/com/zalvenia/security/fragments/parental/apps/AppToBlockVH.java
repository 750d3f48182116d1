/*
 * Row view holder for the app-block list, holding the item binding that the adapter reads through
 * layout().
 */
package com.zalvenia.security.fragments.parental.apps;

import com.zalvenia.security.databinding.ItemAppToBlockBinding;
import com.zalvenia.security.ui.BaseViewHolder;

public class AppToBlockVH extends BaseViewHolder<ItemAppToBlockBinding> {

    public AppToBlockVH(ItemAppToBlockBinding itemView) {
        super(itemView);
    }

}
