/*
 * Holds the inflated item_domain_to_block binding for one row of the blocked-domain list shown by
 * OwnFilterListAdapter.
 */
package com.zalvenia.security.fragments.parental.web;

import com.zalvenia.security.databinding.ItemDomainToBlockBinding;
import com.zalvenia.security.ui.BaseViewHolder;

public class DomainToBlockVH extends BaseViewHolder<ItemDomainToBlockBinding> {

    public DomainToBlockVH(ItemDomainToBlockBinding itemView) {
        super(itemView);
    }
}
