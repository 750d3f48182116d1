/*
 * Inflates the parental lock home and wires its two buttons, each opening one blocking page
 * through MainActivity.
 */
package com.zalvenia.security.fragments.parental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockMainBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

/**
 * Parental lock home: opens app blocking or web blocking.
 */
public class ParentalLockMainFragment extends BaseFragment<FragmentParentalLockMainBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_main, container, false);
        return layout.getRoot();
    }

    /**
     * The listeners are set in onViewCreated, after onCreateView has assigned layout, because they
     * reach the buttons through it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons navigate through getMainActivity, so this page keeps no state of its own
        // and shows the same choices on every visit.
        layout.blockApps.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_APPS));
        layout.blockWeb.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_WEB));
    }
}
