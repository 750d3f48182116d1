/*
 * Typed access to the antitheft start layout, which holds a login button and a register button.
 * The static inflate and bind helpers create or attach the binding for
 * R.layout.fragment_antitheft_start.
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

import com.zalvenia.security.R;

public abstract class FragmentAntitheftStartBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  /**
   * A concrete subclass passes its observed-field count and the two buttons it resolved.
   */
  protected FragmentAntitheftStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, Button register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.register = register;
  }

  @NonNull
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<FragmentAntitheftStartBinding>inflateInternal(inflater, R.layout.fragment_antitheft_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentAntitheftStartBinding>inflateInternal(inflater, R.layout.fragment_antitheft_start, null, false, component);
  }

  @NonNull
  public static FragmentAntitheftStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from the start layout.
    return (FragmentAntitheftStartBinding)bind(component, view, R.layout.fragment_antitheft_start);
  }
}
