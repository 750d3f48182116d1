/*
 * Typed access to the antitheft password layout: a fingerprint image, a login button, a
 * module-name text and a password field. The static inflate and bind helpers create or attach the
 * binding for R.layout.fragment_antitheft_password and cast the result.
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

public abstract class FragmentAntitheftPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextInputEditText password;

  /**
   * A concrete subclass supplies its observed-field count and the views it resolved from the
   * layout.
   */
  protected FragmentAntitheftPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fingerprint, Button login, TextView moduleName,
      TextInputEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprint = fingerprint;
    this.login = login;
    this.moduleName = moduleName;
    this.password = password;
  }

  @NonNull
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a caller that never set one passes null
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the password layout. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentAntitheftPasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentAntitheftPasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_password, null, false, component);
  }

  @NonNull
  public static FragmentAntitheftPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the password layout.
    return (FragmentAntitheftPasswordBinding)bind(component, view, R.layout.fragment_antitheft_password);
  }
}
