/*
 * Gives typed access to the views of the item_blacklist_contact layout, two CheckBoxes and a name
 * TextView, through final fields, with no bindable values to set. Static inflate overloads create
 * the layout and bind overloads wrap one already inflated, all with the same layout id, and the
 * overloads without a component fill in DataBindingUtil's default.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemBlacklistContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox blockCalls;

  @NonNull
  public final CheckBox blockSms;

  @NonNull
  public final TextView name;

  /**
   * Used by the concrete subclass once it has located the three views; the fields never change
   * afterwards.
   */
  protected ItemBlacklistContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox blockCalls, CheckBox blockSms, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCalls = blockCalls;
    this.blockSms = blockSms;
    this.name = name;
  }

  @NonNull
  public static ItemBlacklistContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the row is returned unattached and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlacklistContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlacklistContactBinding>inflateInternal(inflater, R.layout.item_blacklist_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlacklistContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlacklistContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container and no attachment.
    return ViewDataBinding.<ItemBlacklistContactBinding>inflateInternal(inflater, R.layout.item_blacklist_contact, null, false, component);
  }

  public static ItemBlacklistContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlacklistContactBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_blacklist_contact layout, or the result cannot be cast to
    // this type.
    return (ItemBlacklistContactBinding)bind(component, view, R.layout.item_blacklist_contact);
  }
}
