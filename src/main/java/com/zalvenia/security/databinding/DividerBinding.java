/*
 * Binds the divider layout, which exposes no named views, so callers use only the root view that
 * ViewDataBinding provides. The inflate overloads all end in inflateInternal with
 * R.layout.divider, and those without a component pass DataBindingUtil.getDefaultComponent(). bind
 * attaches a binding to an existing divider view. DividerBindingImpl is the concrete subclass
 * shown here.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class DividerBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this layout has no fields to fill.
   */
  protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The attachToRoot flag decides whether the divider is added to root at once or only measured
    // against root's layout parameters.
    return ViewDataBinding.<DividerBinding>inflateInternal(inflater, R.layout.divider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached divider that the caller adds to a parent itself.
    return ViewDataBinding.<DividerBinding>inflateInternal(inflater, R.layout.divider, null, false, bindingComponent);
  }

  public static DividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view inflated from R.layout.divider.
    return (DividerBinding)bind(bindingComponent, view, R.layout.divider);
  }
}
