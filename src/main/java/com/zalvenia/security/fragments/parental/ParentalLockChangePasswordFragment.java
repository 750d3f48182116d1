/*
 * Inflates the change-password form and handles its button. The two entries are compared and, when
 * they are valid, the first is stored through SP.setAntitheftPassword before PL_MAIN opens.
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
import com.zalvenia.security.databinding.FragmentParentalLockChangePasswordBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

/**
 * Sets a new password (the one shared with antitheft): it is entered twice and must not be empty.
 * Saving opens PL_MAIN.
 */
public class ParentalLockChangePasswordFragment extends BaseFragment<FragmentParentalLockChangePasswordBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_change_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener(v -> {
            String password1 = layout.password1.getText().toString();
            String password2 = layout.password2.getText().toString();
            // The empty test comes first, so an empty first field marks only password1 even when
            // the two fields differ. The match test is exact, so "abc" and "abc " count as
            // different.
            if (password1.isEmpty()) {
                layout.password1.setError(getString(R.string.empty_password));
            } else if (!password1.equals(password2)) {
                layout.password2.setError(getString(R.string.passwords_not_match));
            } else {
                // Once stored, the password is non-null, so the parental row on the home screen
                // sends later visits to PL_PASSWORD instead of here.
                SP.setAntitheftPassword(password1);
                hideKeyboard();
                getMainActivity().navigateTo(Pages.PL_MAIN);
            }
        });
    }
}
