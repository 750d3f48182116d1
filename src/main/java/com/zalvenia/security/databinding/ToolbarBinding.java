/*
 * Inflates or attaches R.layout.toolbar and exposes its Toolbar and two ImageViews as final
 * fields, set once by the constructor. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent(). It then delegates to the deprecated overload that
 * takes a component, which calls into ViewDataBinding with the toolbar layout id.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for R.layout.toolbar. The Toolbar itself is the layout's root; burger and logo are the
 * two clickable images on it.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView burger;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called from a subclass. _localFieldCount goes straight to ViewDataBinding, and the three views
   * are stored as given.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView burger, ImageView logo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.burger = burger;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false returns a view tree that is not attached to any parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to ToolbarBinding.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
