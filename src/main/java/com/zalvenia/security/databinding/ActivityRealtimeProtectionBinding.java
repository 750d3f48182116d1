/*
 * Declares the typed view fields and the static factories for the activity_realtime_protection
 * layout; the Impl subclass fills the fields from its mapped view array. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The short
 * forms supply DataBindingUtil.getDefaultComponent() as the component.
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
 * Holds the real-time warning screen's views: the threat text and the delete and ignore buttons.
 */
public abstract class ActivityRealtimeProtectionBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  @NonNull
  public final TextView filename;

  @NonNull
  public final Button ignore;

  /**
   * Each view argument is stored once in a final field that callers read directly; nothing here
   * checks it for null.
   */
  protected ActivityRealtimeProtectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delete, TextView filename, Button ignore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.filename = filename;
    this.ignore = ignore;
  }

  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealtimeProtectionBinding>inflateInternal(inflater, R.layout.activity_realtime_protection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealtimeProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRealtimeProtectionBinding>inflateInternal(inflater, R.layout.activity_realtime_protection, null, false, component);
  }

  @NonNull
  public static ActivityRealtimeProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealtimeProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_realtime_protection layout, or the result
    // is not of this type and the cast fails.
    return (ActivityRealtimeProtectionBinding)bind(component, view, R.layout.activity_realtime_protection);
  }
}
