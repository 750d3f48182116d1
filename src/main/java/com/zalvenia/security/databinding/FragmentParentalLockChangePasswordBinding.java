/*
 * Holds the parental lock change-password layout's views as public final fields: a Button named
 * login and two TextInputEditText fields, password1 and password2. Each static inflate or bind
 * overload ends in inflateInternal or bind with R.layout.fragment_parental_lock_change_password,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentParentalLockChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  /**
   * password1 and password2 share a type, so passing them in the opposite order would compile but
   * swap the two fields.
   */
  protected FragmentParentalLockChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, TextInputEditText password1,
      TextInputEditText password2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.password1 = password1;
    this.password2 = password2;
  }

  @NonNull
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and does not
    // receive the view.
    return ViewDataBinding.<FragmentParentalLockChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentParentalLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root view is detached and has no container
    // layout parameters.
    return ViewDataBinding.<FragmentParentalLockChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_change_password, null, false, component);
  }

  public static FragmentParentalLockChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentParentalLockChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_parental_lock_change_password, so the layout id
    // maps to this class's subclass.
    return (FragmentParentalLockChangePasswordBinding)bind(component, view, R.layout.fragment_parental_lock_change_password);
  }
}
