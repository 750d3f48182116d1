/*
 * Gives typed access to the three views of the fragment_battery_progress layout: a percent text
 * view, a circular progress bar and a stop button. A caller gets an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view tree already inflated from
 * that layout. The non-deprecated overloads add the default binding component and delegate to the
 * deprecated ones. Those pass this layout's id to the data binding runtime, which builds the
 * concrete binding.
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

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.zalvenia.security.R;

/**
 * The class is abstract, so every instance is a concrete subclass made by the runtime, and each
 * view field is assigned exactly once, in the constructor.
 */
public abstract class FragmentBatteryProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView percent;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final Button stop;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * found in the inflated tree and are stored as given.
   */
  protected FragmentBatteryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView percent, CircularProgressBar progress, Button stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percent = percent;
    this.progress = progress;
    this.stop = stop;
  }

  @NonNull
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root, if not null,
    // only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentBatteryProgressBinding>inflateInternal(inflater, R.layout.fragment_battery_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentBatteryProgressBinding>inflateInternal(inflater, R.layout.fragment_battery_progress, null, false, component);
  }

  public static FragmentBatteryProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBatteryProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_battery_progress. The cast relies on the
    // runtime returning the binding class generated for that layout.
    return (FragmentBatteryProgressBinding)bind(component, view, R.layout.fragment_battery_progress);
  }
}
