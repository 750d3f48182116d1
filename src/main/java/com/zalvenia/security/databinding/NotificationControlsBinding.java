/*
 * Gives typed access to the five FrameLayout containers of the notification_controls layout
 * through a data-binding object. Callers get an instance either by inflating that layout,
 * optionally under a parent, or by binding a view that was already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * Those twins then call ViewDataBinding's inflateInternal or bind with the same layout resource.
 * The view fields are set once in the constructor and are final afterwards.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class NotificationControlsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notificationAntivirus;

  @NonNull
  public final FrameLayout notificationBattery;

  @NonNull
  public final FrameLayout notificationMain;

  @NonNull
  public final FrameLayout notificationMemCleaner;

  @NonNull
  public final FrameLayout notificationWebfilter;

  protected NotificationControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout notificationAntivirus, FrameLayout notificationBattery,
      FrameLayout notificationMain, FrameLayout notificationMemCleaner,
      FrameLayout notificationWebfilter) {
    // The superclass is set up with the root view and local field count before the five container
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAntivirus = notificationAntivirus;
    this.notificationBattery = notificationBattery;
    this.notificationMain = notificationMain;
    this.notificationMemCleaner = notificationMemCleaner;
    this.notificationWebfilter = notificationWebfilter;
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<NotificationControlsBinding>inflateInternal(inflater, R.layout.notification_controls, null, false, component);
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and when attachToRoot is true the inflated views are
    // also added to it.
    return ViewDataBinding.<NotificationControlsBinding>inflateInternal(inflater, R.layout.notification_controls, root, attachToRoot, component);
  }

  public static NotificationControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NotificationControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast expects the view to be the root of a
    // notification_controls layout.
    return (NotificationControlsBinding)bind(component, view, R.layout.notification_controls);
  }
}
