/*
 * Base binding for the item_antitheft_type layout that exposes its checkbox and its
 * LinearLayoutOwnEvents root as final fields and holds two bindable values, a title string and an
 * icon drawable. A subclass supplies the setters, which store the value and schedule a view
 * refresh, while the getters here only return the stored field. The static inflate and bind
 * overloads all target the same layout id.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.LinearLayoutOwnEvents;

public abstract class ItemAntitheftTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEnabled;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @NonNull
  public final LinearLayoutOwnEvents root;

  protected ItemAntitheftTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnabled, LinearLayoutOwnEvents root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnabled = cbEnabled;
    this.root = root;
  }

  /**
   * The subclass stores the value, marks the title dirty and requests a rebind; null is accepted.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null before any call; the TextView itself is
    // not read.
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the row to root, and false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAntitheftTypeBinding>inflateInternal(inflater, R.layout.item_antitheft_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAntitheftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAntitheftTypeBinding>inflateInternal(inflater, R.layout.item_antitheft_type, null, false, component);
  }

  public static ItemAntitheftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAntitheftTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_antitheft_type layout for the cast to hold.
    return (ItemAntitheftTypeBinding)bind(component, view, R.layout.item_antitheft_type);
  }
}
