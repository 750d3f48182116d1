/*
 * Sends the e-mail and password to the server's login call. A progress indicator is shown before
 * the request, and each result branch hides it. A returned token goes to loggedIn, which stores it
 * and picks the next page. That method is static so the register page can reuse it.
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
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.result.AuthResponse;
import com.zalvenia.security.databinding.FragmentAntitheftLoginBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Logs in to the antitheft account on the server; the account password is restored on the website.
 */
public class AntitheftLoginFragment extends BaseFragment<FragmentAntitheftLoginBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_login, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.login.setOnClickListener(v -> {
            hideKeyboard();
            // Each of the three callbacks below hides this again, so none may return early without
            // doing so.
            getBaseActivity().showProgress();
            // The request runs on the io scheduler and its results come back on the main thread,
            // so the callbacks can touch views and navigate.
            ZApplication.api().login(layout.email.getText().toString(), layout.password.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<AuthResponse>() {
                        @Override
                        public void onNext(AuthResponse resp) {
                            getBaseActivity().hideProgress();
                            // The activity is looked up when the response arrives, not when the
                            // button was pressed.
                            loggedIn(getMainActivity(), resp.token);
                        }

                        @Override
                        public void onHttpError(HttpException error) {
                            getBaseActivity().hideProgress();
                            layout.password.setError(getString(R.string.at_wrong_credentials));
                        }

                        @Override
                        public void onGeneralError(Throwable error) {
                            getBaseActivity().hideProgress();
                            getBaseActivity().showInternetError();
                        }
                    });
        });

        layout.restorePassword.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"))));
    }

    /**
     * Keeps the account token and goes on as the antitheft entry does with a token: the profile
     * without a licence, else the password page (to set one first when there is none).
     */
    static void loggedIn(MainActivity activity, String token) {
        // The token is saved before navigating, so the next page can already read it.
        SP.saveAuthToken(token);
        // The licence is checked first, so an unlicensed user goes to the profile page whether or
        // not a local password exists.
        if (!ZApplication.getLicense().isActive()) {
            activity.navigateTo(Pages.ANTITHEFT_PROFILE);
        } else if (SP.getAntitheftPassword() == null) {
            activity.navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD);
        } else {
            activity.navigateTo(Pages.ANTITHEFT_PASSWORD);
        }
    }
}
