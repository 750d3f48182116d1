package com.zalvenia.security.fragments.parental.web;

/**
 * Called by OwnFilterListAdapter when a row's delete button is tapped, with the stored id of that
 * domain.
 */
public interface IOnBlockedDomainClick {
    void onDeleteClick(int id);
}
