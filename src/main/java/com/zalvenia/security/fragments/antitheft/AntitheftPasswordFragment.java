/*
 * Guards the antitheft module with the locally stored password. A typed password that matches, or
 * a successful fingerprint check on Android 9 and later, leads to openModules. That method stamps
 * the login time and navigates. A wrong password puts an error on the field and the user stays on
 * the page.
 */
package com.zalvenia.security.fragments.antitheft;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntitheftPasswordBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

/**
 * Asks for the local antitheft password, or a fingerprint; either opens the module page.
 */
public class AntitheftPasswordFragment extends BaseFragment<FragmentAntitheftPasswordBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_password, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener(v -> {
            // The typed text is the receiver of equals, so a null stored password gives false and
            // shows wrong_password for any input.
            if (layout.password.getText().toString().equals(SP.getAntitheftPassword())) {
                openModules();
            } else {
                layout.password.setError(getString(R.string.wrong_password));
            }
        });

        // The system fingerprint dialog exists from Android 9 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // BiometricPrompt exists only from API 28, so on older releases the button is removed
            // instead of left without an action.
            layout.fingerprint.setVisibility(View.GONE);
        } else {
            // A new prompt is built on each click. The cancel button's listener is empty, so
            // cancelling just closes the dialog.
            layout.fingerprint.setOnClickListener(v -> new BiometricPrompt.Builder(getContext())
                    .setTitle(getString(R.string.mn_antitheft))
                    .setNegativeButton(getString(android.R.string.cancel), getContext().getMainExecutor(), (dialog, which) -> {
                    })
                    .build()
                    .authenticate(new CancellationSignal(), getContext().getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            openModules();
                        }
                    }));
        }
    }

    /**
     * Both ways in share this method, so a password and a fingerprint record the same last login
     * time.
     */
    private void openModules() {
        hideKeyboard();
        SP.setAntitheftLastLoginTime(System.currentTimeMillis());
        getMainActivity().navigateTo(Pages.ANTITHEFT_MAIN);
    }
}
