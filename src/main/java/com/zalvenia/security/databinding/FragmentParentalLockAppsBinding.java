/*
 * Holds the parental lock apps layout's views as public final fields: a RecyclerView named apps, a
 * block Button, a profile ImageView, a ToggleButton and its LinearLayout container. Each inflate
 * or bind overload ends in inflateInternal or bind with R.layout.fragment_parental_lock_apps,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

public abstract class FragmentParentalLockAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final Button block;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * A subclass must pass the views in this exact order. The types all differ here, so a swap would
   * not compile.
   */
  protected FragmentParentalLockAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView apps, Button block, ImageView profile, ToggleButton toggle,
      LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apps = apps;
    this.block = block;
    this.profile = profile;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and with true the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentParentalLockAppsBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentParentalLockAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentParentalLockAppsBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_apps, null, false, component);
  }

  public static FragmentParentalLockAppsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentParentalLockAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on fragment_parental_lock_apps mapping to this class's concrete subclass.
    return (FragmentParentalLockAppsBinding)bind(component, view, R.layout.fragment_parental_lock_apps);
  }
}
