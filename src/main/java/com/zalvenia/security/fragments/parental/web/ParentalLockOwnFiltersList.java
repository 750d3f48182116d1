/*
 * Lets the user keep a personal list of blocked domains stored through ZApplication.domainsDB().
 * Adding or deleting a domain writes to the table, re-reads the whole table with getAll, hands
 * that fresh list to the adapter and sets the reload-sites flag in SP. The adapter is created in
 * setupRecycler, and the add listener depends on it at click time.
 */
package com.zalvenia.security.fragments.parental.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentParentalOwnListBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;

import java.util.List;

import timber.log.Timber;

public class ParentalLockOwnFiltersList extends BaseFragment<FragmentParentalOwnListBinding> {
    private OwnFilterListAdapter adapter;
    /**
     * The last getAll result; it is replaced, never edited in place, after every insert or delete.
     */
    private List<DomainToBlock> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_own_list, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Creates the adapter before the add button can be tapped, since that listener calls
        // adapter.setList.
        setupRecycler();

        layout.add.setOnClickListener(v -> {
            final String domain = layout.domain.getText().toString();
            // Empty input is ignored; otherwise the text is stored exactly as typed, with no
            // trimming or format check, so a leading space stays in the saved name.
            if (domain != null && domain.length() > 0) {
                final DomainToBlock domainToBlock = new DomainToBlock();
                domainToBlock.setName(domain);
                ZApplication.domainsDB().insertAll(domainToBlock);

                // Re-reads the table instead of appending locally, so the shown list matches what
                // the table holds after the insert.
                list = ZApplication.domainsDB().getAll();
                adapter.setList(list);

                layout.domain.setText("");

                // % reload domains
                SP.setReloadSites(true);
            }
        });
    }

    private void setupRecycler() {
        list = ZApplication.domainsDB().getAll();
        // The delete callback receives only the id, so the row is looked up again before it can be
        // passed to delete.
        adapter = new OwnFilterListAdapter(list, id -> {
            final DomainToBlock domainToBlock = ZApplication.domainsDB().findById(id);
            Timber.d("setupRecycler: %s", domainToBlock.getName());
            ZApplication.domainsDB().delete(domainToBlock);

            list = ZApplication.domainsDB().getAll();
            adapter.setList(list);
            // Clears the input field as well, the same way an add does.
            layout.domain.setText("");

            // % reload domains
            SP.setReloadSites(true);
        });

        layout.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Tells RecyclerView that content changes do not alter its own size, so it can skip some
        // layout passes on setList.
        layout.recycler.setHasFixedSize(true);
        layout.recycler.setAdapter(adapter);
    }
}
