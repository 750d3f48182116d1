/*
 * Exposes the four views of the item_app_to_block layout, a CheckBox, an ImageView and two
 * TextViews, as final fields, and has no bindable variables. Callers get an instance through
 * static inflate overloads that build the layout or bind overloads that wrap an existing root, and
 * all of them use the same layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemAppToBlockBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * The concrete subclass passes views it has already found; each field keeps that view for the
   * binding's lifetime.
   */
  protected ItemAppToBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView icon, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the new row to root; false uses root, if given, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppToBlockBinding>inflateInternal(inflater, R.layout.item_app_to_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing attaches the result, so the caller has to add the root view to a parent.
    return ViewDataBinding.<ItemAppToBlockBinding>inflateInternal(inflater, R.layout.item_app_to_block, null, false, component);
  }

  public static ItemAppToBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppToBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_app_to_block.
    return (ItemAppToBlockBinding)bind(component, view, R.layout.item_app_to_block);
  }
}
