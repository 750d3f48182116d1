/*
 * Gives typed access to the three buttons of the fragment_blacklist_add_types layout: add from
 * call log, add from contacts and create. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view tree already inflated from it. The
 * non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones. Those pass this layout's id to the data binding runtime.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Abstract, so the runtime builds the concrete subclass. The button fields are final and set once.
 */
public abstract class FragmentBlacklistAddTypesBinding extends ViewDataBinding {
  @NonNull
  public final Button addCallLog;

  @NonNull
  public final Button addContacts;

  @NonNull
  public final Button create;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The buttons are passed in
   * already found in the tree.
   */
  protected FragmentBlacklistAddTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCallLog, Button addContacts, Button create) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCallLog = addCallLog;
    this.addContacts = addContacts;
    this.create = create;
  }

  @NonNull
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the inflated view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentBlacklistAddTypesBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentBlacklistAddTypesBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_types, null, false, component);
  }

  public static FragmentBlacklistAddTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlacklistAddTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_blacklist_add_types, because of the cast to this
    // binding type.
    return (FragmentBlacklistAddTypesBinding)bind(component, view, R.layout.fragment_blacklist_add_types);
  }
}
