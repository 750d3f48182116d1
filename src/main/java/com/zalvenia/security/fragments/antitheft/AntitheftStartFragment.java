/*
 * Entry to the antitheft area when no account token is stored. It holds two buttons that navigate
 * to the login page or the register page.
 */
package com.zalvenia.security.fragments.antitheft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftStartBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

/**
 * Antitheft without an account token: log in to an account or register one.
 */
public class AntitheftStartFragment extends BaseFragment<FragmentAntitheftStartBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both pages end in AntitheftLoginFragment.loggedIn, so either path stores a token the
        // same way.
        layout.login.setOnClickListener(v -> getMainActivity().navigateTo(Pages.ANTITHEFT_LOGIN));
        layout.register.setOnClickListener(v -> getMainActivity().navigateTo(Pages.ANTITHEFT_REGISTER));
    }
}
