/*
 * Binding type for R.layout.item_main_mem_cleaner that exposes no child views, only the root that
 * ViewDataBinding keeps. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to one already inflated from this
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ItemMainMemCleanerBindingImpl extends this class and tracks rebind state.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemMainMemCleanerBinding extends ViewDataBinding {
  /**
   * A subclass passes only the component, the root and the local field count, since there are no
   * views to store.
   */
  protected ItemMainMemCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainMemCleanerBinding>inflateInternal(inflater, R.layout.item_main_mem_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemMainMemCleanerBinding>inflateInternal(inflater, R.layout.item_main_mem_cleaner, null, false, component);
  }

  public static ItemMainMemCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMemCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_main_mem_cleaner.
    return (ItemMainMemCleanerBinding)bind(component, view, R.layout.item_main_mem_cleaner);
  }
}
