/*
 * Gives typed access to the three views of the item_protected_browser layout: a browser text
 * label, an icon and a protection text label. The inflate overloads create the layout, and the
 * bind overloads wrap a view that already holds it. Every route ends in ViewDataBinding, which
 * finds the views and passes them to the protected constructor, so callers read them from the
 * public final fields afterwards.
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

@SuppressWarnings("SameParameterValue")
public abstract class ItemProtectedBrowserBinding extends ViewDataBinding {

  @NonNull
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward the default component from DataBindingUtil, which is
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProtectedBrowserBinding>inflateInternal(inflater, R.layout.item_protected_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtectedBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the result has no parent, so the root-level layout attributes of item_protected_browser
    // are ignored until the view is placed in a container.
    return ViewDataBinding.<ItemProtectedBrowserBinding>inflateInternal(inflater, R.layout.item_protected_browser, null, false, component);
  }

  public static ItemProtectedBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProtectedBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_protected_browser, because the layout id picks the binding
    // that ViewDataBinding creates.
    return (ItemProtectedBrowserBinding)bind(component, view, R.layout.item_protected_browser);
  }

  @NonNull
  public final TextView browser;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView protection;

  /**
   * The concrete subclass must pass the looked-up views in this parameter order (browser, icon,
   * protection), or a view would land in the wrong field.
   */
  protected ItemProtectedBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browser, ImageView icon, TextView protection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browser = browser;
    this.icon = icon;
    this.protection = protection;
  }
}
