/*
 * Binding type for R.layout.item_main_battery that exposes no child views; apart from the root
 * kept by ViewDataBinding, it holds nothing. Instances come from the inflate overloads, which go
 * through ViewDataBinding.inflateInternal, or from bind for a view tree already inflated from the
 * layout. ItemMainBatteryBindingImpl extends this class and supplies the binding behaviour.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMainBatteryBinding extends ViewDataBinding {
  /**
   * There are no view arguments beyond the root, so a subclass passes only the component, the root
   * and the local field count.
   */
  protected ItemMainBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainBatteryBinding>inflateInternal(inflater, R.layout.item_main_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<ItemMainBatteryBinding>inflateInternal(inflater, R.layout.item_main_battery, null, false, component);
  }

  public static ItemMainBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_main_battery for the cast to succeed.
    return (ItemMainBatteryBinding)bind(component, view, R.layout.item_main_battery);
  }
}
