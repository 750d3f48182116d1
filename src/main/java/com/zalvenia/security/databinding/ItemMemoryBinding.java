/*
 * Gives typed access to the views of the item_memory layout: a check box, an icon, and two text
 * labels named name and size. The inflate overloads create the layout, and the bind overloads
 * attach to a view that was inflated elsewhere. Both hand the work to ViewDataBinding, which looks
 * up the views and calls the protected constructor with them.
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

@SuppressWarnings("SameParameterValue")
public abstract class ItemMemoryBinding extends ViewDataBinding {

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false lets the container add the view itself later, while root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view comes back detached and its root-level layout
    // attributes wait until it is placed in a container.
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, null, false, component);
  }

  public static ItemMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the view has to come from
    // item_memory.
    return (ItemMemoryBinding)bind(component, view, R.layout.item_memory);
  }

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the views are stored once and never replaced.
   */
  protected ItemMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView icon, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.size = size;
  }
}
