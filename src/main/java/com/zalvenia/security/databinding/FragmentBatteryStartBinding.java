/*
 * Gives typed access to the battery text view and start button of the fragment_battery_start
 * layout. An instance comes from inflate, which inflates the layout, or from bind, which wraps an
 * existing view tree inflated from it. The non-deprecated overloads add the default binding
 * component and forward to the deprecated ones, which pass this layout's id to the data binding
 * runtime. FragmentBatteryStartBindingImpl is the concrete subclass.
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

/**
 * Abstract base whose two view fields are final and filled by the subclass constructor.
 */
public abstract class FragmentBatteryStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView battery;

  @NonNull
  public final Button start;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected FragmentBatteryStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView battery, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.start = start;
  }

  @NonNull
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBatteryStartBinding>inflateInternal(inflater, R.layout.fragment_battery_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentBatteryStartBinding>inflateInternal(inflater, R.layout.fragment_battery_start, null, false, component);
  }

  public static FragmentBatteryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBatteryStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_battery_start, since the result is cast to this binding
    // type.
    return (FragmentBatteryStartBinding)bind(component, view, R.layout.fragment_battery_start);
  }
}
