/*
 * Typed access to the antitheft profile layout: a change-password button, a logout button and a
 * text view. The static inflate and bind helpers create or attach the binding for
 * R.layout.fragment_antitheft_profile.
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

import com.zalvenia.security.R;

public abstract class FragmentAntitheftProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassword;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView zalveniaWeb;

  /**
   * A concrete subclass passes its observed-field count along with the three resolved views.
   */
  protected FragmentAntitheftProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePassword, Button logout, TextView zalveniaWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.logout = logout;
    this.zalveniaWeb = zalveniaWeb;
  }

  @NonNull
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The profile layout is inflated. root is used as the parent only when attachToRoot is true,
    // and otherwise only for layout parameters.
    return ViewDataBinding.<FragmentAntitheftProfileBinding>inflateInternal(inflater, R.layout.fragment_antitheft_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new view has no container layout parameters.
    return ViewDataBinding.<FragmentAntitheftProfileBinding>inflateInternal(inflater, R.layout.fragment_antitheft_profile, null, false, component);
  }

  @NonNull
  public static FragmentAntitheftProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout is the profile layout.
    return (FragmentAntitheftProfileBinding)bind(component, view, R.layout.fragment_antitheft_profile);
  }
}
