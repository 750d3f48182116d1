/*
 * Wraps the item_call_log_phone layout and exposes a single TextView, number, as a final field,
 * with no bindable variables. Static inflate overloads create the layout and bind overloads attach
 * to one already inflated, all with the same layout id, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemCallLogPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  /**
   * The subclass passes the TextView it found, and the field keeps it for the binding's lifetime.
   */
  protected ItemCallLogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
  }

  @NonNull
  public static ItemCallLogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the inflated view to root; false returns it unattached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallLogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallLogPhoneBinding>inflateInternal(inflater, R.layout.item_call_log_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallLogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallLogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view has no container layout parameters and must be attached by the
    // caller.
    return ViewDataBinding.<ItemCallLogPhoneBinding>inflateInternal(inflater, R.layout.item_call_log_phone, null, false, component);
  }

  public static ItemCallLogPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallLogPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_call_log_phone yields a binding that passes this cast.
    return (ItemCallLogPhoneBinding)bind(component, view, R.layout.item_call_log_phone);
  }
}
