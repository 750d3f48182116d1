/*
 * Holds the date TextView and icon ImageView of R.layout.item_main_antivirus and creates bindings
 * for that layout. There are three entry points: inflating with a parent, inflating without one,
 * and binding an existing view. Each has a short overload that forwards
 * DataBindingUtil.getDefaultComponent() to a component-taking overload, and that overload does the
 * work in ViewDataBinding. The views are set once, when a subclass calls the protected
 * constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemMainAntivirusBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  /**
   * The order is date then icon, matching the fields. The two differ in type, so swapping them
   * fails to compile.
   */
  protected ItemMainAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
  }

  @NonNull
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent as root with attachToRoot false lets the row take layout
    // parameters from that parent without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAntivirusBinding>inflateInternal(inflater, R.layout.item_main_antivirus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainAntivirusBinding>inflateInternal(inflater, R.layout.item_main_antivirus, null, false, component);
  }

  public static ItemMainAntivirusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainAntivirusBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_main_antivirus, because the general result of
    // ViewDataBinding.bind is cast to this type.
    return (ItemMainAntivirusBinding)bind(component, view, R.layout.item_main_antivirus);
  }
}
