/*
 * Typed access to the antitheft register layout: an email field, a login button and two password
 * fields. The static inflate and bind helpers create or attach the binding for
 * R.layout.fragment_antitheft_register and cast the result.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

public abstract class FragmentAntitheftRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  /**
   * A concrete subclass supplies its observed-field count and the four views it resolved, in
   * email, login, password1, password2 order.
   */
  protected FragmentAntitheftRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, Button login, TextInputEditText password1,
      TextInputEditText password2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.login = login;
    this.password1 = password1;
    this.password2 = password2;
  }

  @NonNull
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the register layout. With attachToRoot false, root only sizes the new view through
    // its layout parameters.
    return ViewDataBinding.<FragmentAntitheftRegisterBinding>inflateInternal(inflater, R.layout.fragment_antitheft_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<FragmentAntitheftRegisterBinding>inflateInternal(inflater, R.layout.fragment_antitheft_register, null, false, component);
  }

  @NonNull
  public static FragmentAntitheftRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view that came from the register layout.
    return (FragmentAntitheftRegisterBinding)bind(component, view, R.layout.fragment_antitheft_register);
  }
}
