/*
 * Checks the e-mail and the two password fields locally before calling the server's register
 * method. A returned token goes through AntitheftLoginFragment.loggedIn, so a new account takes
 * the same route as a login. A conflict status marks the e-mail as taken. Other HTTP errors open a
 * server error dialog, and other failures show the internet error.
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
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.result.AuthResponse;
import com.zalvenia.security.databinding.FragmentAntitheftRegisterBinding;
import com.zalvenia.security.fragments.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

import java.net.HttpURLConnection;

/**
 * Registers an antitheft account on the server with an e-mail and a password entered twice; the
 * new account is logged in at once.
 */
public class AntitheftRegisterFragment extends BaseFragment<FragmentAntitheftRegisterBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_register, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener(v -> {
            String email = layout.email.getText().toString();
            String password1 = layout.password1.getText().toString();
            String password2 = layout.password2.getText().toString();
            // The checks run in order and stop at the first failure. For example, an empty e-mail
            // with mismatched passwords shows only at_empty_email.
            if (email.isEmpty()) {
                layout.email.setError(getString(R.string.at_empty_email));
            } else if (password1.isEmpty()) {
                layout.password1.setError(getString(R.string.empty_password));
            } else if (!password1.equals(password2)) {
                layout.password2.setError(getString(R.string.passwords_not_match));
            } else {
                // The keyboard is hidden and the progress shown only once local checks pass, so an
                // invalid form never reaches the server.
                hideKeyboard();
                getBaseActivity().showProgress();
                // Only password1 is sent, because the checks above have already shown password2
                // equal to it.
                ZApplication.api().register(email, password1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new GSubscriber<AuthResponse>() {
                            @Override
                            public void onNext(AuthResponse resp) {
                                getBaseActivity().hideProgress();
                                // The shared static method saves the token and picks the profile
                                // or password page by licence and local password.
                                AntitheftLoginFragment.loggedIn(getMainActivity(), resp.token);
                            }

                            @Override
                            public void onHttpError(HttpException error) {
                                getBaseActivity().hideProgress();
                                // HTTP 409 (Conflict) is read as an existing account and put on
                                // the e-mail field. Any other status, for example 500, opens the
                                // server_error dialog.
                                if (error.code() == HttpURLConnection.HTTP_CONFLICT) {
                                    layout.email.setError(getString(R.string.at_account_exists));
                                } else {
                                    getBaseActivity().showErrorDialog(R.string.server_error);
                                }
                            }

                            @Override
                            public void onGeneralError(Throwable error) {
                                // Every branch hides the progress first so the indicator never
                                // stays on screen after the request ends.
                                getBaseActivity().hideProgress();
                                getBaseActivity().showInternetError();
                            }
                        });
            }
        });
    }
}
