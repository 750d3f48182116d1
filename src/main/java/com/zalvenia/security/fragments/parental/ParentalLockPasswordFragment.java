/*
 * Inflates the password form and, when the button is tapped, checks the entry against the password
 * stored in SP.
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
import com.zalvenia.security.databinding.FragmentParentalLockPasswordBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

/**
 * Asks for the password parental lock shares with antitheft; the right one opens PL_MAIN.
 */
public class ParentalLockPasswordFragment extends BaseFragment<FragmentParentalLockPasswordBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener(v -> {
            String password = layout.password.getText().toString();
            // The entered text is the receiver of equals, so a null stored password simply fails
            // the comparison and shows the error. The check is exact and case-sensitive; for
            // example, "Abc" does not match "abc".
            if (password.equals(SP.getAntitheftPassword())) {
                // hideKeyboard runs while this fragment is still shown, before navigation replaces
                // it.
                hideKeyboard();
                getMainActivity().navigateTo(Pages.PL_MAIN);
            } else {
                layout.password.setError(getString(R.string.wrong_password));
            }
        });
    }
}
