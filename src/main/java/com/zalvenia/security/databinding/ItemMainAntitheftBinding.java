/*
 * Wraps the R.layout.item_main_antitheft layout and holds its image ImageView and name TextView as
 * final fields. Callers obtain an instance from an inflate overload, which inflates the layout
 * through ViewDataBinding.inflateInternal, or from bind, which attaches to a view tree already
 * inflated from that layout. Overloads that lack a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMainAntitheftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Only a subclass can construct this type: it hands over the image and name views it found in
   * the layout, and they are stored as given.
   */
  protected ItemMainAntitheftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMainAntitheftBinding>inflateInternal(inflater, R.layout.item_main_antitheft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAntitheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainAntitheftBinding>inflateInternal(inflater, R.layout.item_main_antitheft, null, false, component);
  }

  public static ItemMainAntitheftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainAntitheftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_main_antitheft layout, because the layout id
    // passed to ViewDataBinding.bind decides what kind of binding comes back.
    return (ItemMainAntitheftBinding)bind(component, view, R.layout.item_main_antitheft);
  }
}
