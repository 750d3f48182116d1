/*
 * Gives typed access to the views of the fragment_battery_result layout: a container linear
 * layout, a minutes text view and a start button. A caller gets an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view tree already inflated from
 * it. The shorter overloads supply the default binding component and forward to the deprecated
 * ones. Those hand this layout's id to the data binding runtime.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Abstract, so the runtime creates the concrete subclass. The three view fields are set once and
 * never reassigned.
 */
public abstract class FragmentBatteryResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final Button start;

  /**
   * _localFieldCount counts the observable fields the subclass watches. The views are passed in
   * already located in the inflated tree.
   */
  protected FragmentBatteryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView minutes, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.minutes = minutes;
    this.start = start;
  }

  @NonNull
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters, and the inflated view
    // stays detached.
    return ViewDataBinding.<FragmentBatteryResultBinding>inflateInternal(inflater, R.layout.fragment_battery_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentBatteryResultBinding>inflateInternal(inflater, R.layout.fragment_battery_result, null, false, component);
  }

  public static FragmentBatteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBatteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_battery_result. The cast assumes the runtime
    // maps that layout id to this binding type.
    return (FragmentBatteryResultBinding)bind(component, view, R.layout.fragment_battery_result);
  }
}
