/*
 * Defines the binding for R.layout.item_main_line, a row holding a title, an icon and a
 * description; only the description TextView is exposed as a field. The three values live in
 * @Bindable protected fields that the concrete getters read. The setters are abstract so that the
 * subclass ItemMainLineBindingImpl can both store a value and schedule the views to refresh. The
 * inflate and bind overloads reach ViewDataBinding with the layout id and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemMainLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Null until setDescr is called. The getters return these fields directly, so they report the
   * last value set even before the views are refreshed.
   */
  @Bindable
  protected String mDescr;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  protected ItemMainLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * ItemMainLineBindingImpl stores the value in mDescr and then queues a rebind, so getDescr
   * returns the new value at once.
   */
  public abstract void setDescr(@Nullable String descr);

  @Nullable
  public String getDescr() {
    return mDescr;
  }

  /**
   * A null icon is accepted. It is stored in mIcon like any other value.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_line, whose title, icon and description views the subclass then fills.
    return ViewDataBinding.<ItemMainLineBinding>inflateInternal(inflater, R.layout.item_main_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainLineBinding>inflateInternal(inflater, R.layout.item_main_line, null, false, component);
  }

  public static ItemMainLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_main_line for the cast to hold.
    return (ItemMainLineBinding)bind(component, view, R.layout.item_main_line);
  }
}
