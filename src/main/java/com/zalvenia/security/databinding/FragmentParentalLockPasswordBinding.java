/*
 * Gives typed access to the fingerprint image, login button, module name text and password field
 * of the fragment_parental_lock_password layout. A subclass hands the views in through the
 * protected constructor. The static inflate methods create a fresh tree from the layout, and bind
 * wraps a tree that is already inflated. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

public abstract class FragmentParentalLockPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextInputEditText password;

  protected FragmentParentalLockPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fingerprint, Button login, TextView moduleName,
      TextInputEditText password) {
    // The view arguments are positional, so the order a subclass passes must match fingerprint,
    // login, moduleName, password.
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprint = fingerprint;
    this.login = login;
    this.moduleName = moduleName;
    this.password = password;
  }

  @NonNull
  public static FragmentParentalLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding this returns is built from
    // fragment_parental_lock_password.
    return ViewDataBinding.<FragmentParentalLockPasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentParentalLockPasswordBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_password, null, false, component);
  }

  public static FragmentParentalLockPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (FragmentParentalLockPasswordBinding)bind(component, view, R.layout.fragment_parental_lock_password);
  }
}
