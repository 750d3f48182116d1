/*
 * Gives typed access to the views of the fragment_antitheft_login layout: email and password
 * inputs of type TextInputEditText, a login button and a restorePassword text. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_antitheft_login, and
 * those without a component argument use DataBindingUtil.getDefaultComponent(). bind wraps a
 * hierarchy that is already inflated. The binding holds only view references; reading input and
 * handling clicks are up to the caller.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAntitheftLoginBinding extends ViewDataBinding {
  /**
   * Assigns email, login, password and restorePassword in the order received from the subclass.
   */
  protected FragmentAntitheftLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, Button login, TextInputEditText password, TextView restorePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.login = login;
    this.password = password;
    this.restorePassword = restorePassword;
  }

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form so that root and attach handling stay in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the views to root at once; false returns them detached but sized with
    // root's layout parameters.
    return ViewDataBinding.<FragmentAntitheftLoginBinding>inflateInternal(inflater, R.layout.fragment_antitheft_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentAntitheftLoginBinding>inflateInternal(inflater, R.layout.fragment_antitheft_login, null, false, bindingComponent);
  }

  public static FragmentAntitheftLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_antitheft_login.
    return (FragmentAntitheftLoginBinding)bind(bindingComponent, view, R.layout.fragment_antitheft_login);
  }
}
