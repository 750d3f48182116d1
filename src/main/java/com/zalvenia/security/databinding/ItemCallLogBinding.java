/*
 * Holds the container LinearLayout and the name TextView of the item_call_log layout as final
 * fields and adds no bindable variables. Its static inflate overloads create the layout, the bind
 * overloads wrap an existing root, and every path passes the same layout id, with
 * DataBindingUtil's default component where none is given.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemCallLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  /**
   * The concrete subclass supplies both views after finding them in the inflated tree.
   */
  protected ItemCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only measured against its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallLogBinding>inflateInternal(inflater, R.layout.item_call_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back detached, so the caller must add it to a parent.
    return ViewDataBinding.<ItemCallLogBinding>inflateInternal(inflater, R.layout.item_call_log, null, false, component);
  }

  public static ItemCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_call_log for the cast to succeed.
    return (ItemCallLogBinding)bind(component, view, R.layout.item_call_log);
  }
}
