/*
 * Declares the typed binding for notification_control_item, which holds one frame view and three
 * bindable values: a title string, a color int and an icon drawable. The setters are abstract and
 * are implemented by NotificationControlItemBindingImpl. That class stores each value and, for
 * color and icon, schedules the views to be refreshed; the getters here only read the stored
 * fields. Instances come from the inflate and bind overloads, all of which end in ViewDataBinding.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("SameParameterValue")
public abstract class NotificationControlItemBinding extends ViewDataBinding {

  @NonNull
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationControlItemBinding>inflateInternal(inflater, R.layout.notification_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root frame's layout attributes are not applied until it is
    // attached.
    return ViewDataBinding.<NotificationControlItemBinding>inflateInternal(inflater, R.layout.notification_control_item, null, false, component);
  }

  public static NotificationControlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is created, so the view must be the root of
    // notification_control_item.
    return (NotificationControlItemBinding)bind(component, view, R.layout.notification_control_item);
  }

  @NonNull
  public final FrameLayout notifMain;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mColor;

  @Bindable
  protected Drawable mIcon;

  protected NotificationControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout notifMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifMain = notifMain;
  }

  /**
   * In NotificationControlItemBindingImpl this only stores the value; it neither marks anything
   * dirty nor refreshes a view.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Takes the color as a plain int; the subclass turns it into the frame's background.
   */
  public abstract void setColor(int Color);

  @MainThread
  public int getColor() {
    // Returns the last value passed to setColor, or 0 before any call.
    return mColor;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @MainThread
  public Drawable getIcon() {
    return mIcon;
  }
}
