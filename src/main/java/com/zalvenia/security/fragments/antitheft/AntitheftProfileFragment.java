/*
 * Shows the logged-in antitheft account with three buttons. One opens the password page to change
 * the local password. One clears the saved account token and returns to the start page. One opens
 * the vendor's website in an outside viewer.
 */
package com.zalvenia.security.fragments.antitheft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftProfileBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

/**
 * The antitheft account: change the local password, log out (forgets the account token), or
 * manage the device on the website.
 */
public class AntitheftProfileFragment extends BaseFragment<FragmentAntitheftProfileBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_profile, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same page that sets the first password is used, so a change also stamps a new login
        // time.
        layout.changePassword.setOnClickListener(v -> getMainActivity().navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD));

        layout.logout.setOnClickListener(v -> {
            // Only the server token is cleared; the local antitheft password stays stored and is
            // kept for the next login.
            SP.saveAuthToken(null);
            getMainActivity().navigateTo(Pages.ANTITHEFT_START);
        });

        // The page opens in whatever app handles ACTION_VIEW, outside this activity.
        layout.zalveniaWeb.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"))));
    }
}
