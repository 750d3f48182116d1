/*
 * Gives typed access to the seven views of the fragment_blacklist_main layout: an add button, a
 * controls container, a no-entries text, a recycler view, a toggle button with its container, and
 * a total-contacts text. An instance comes from an inflate overload, which inflates the layout, or
 * from bind, which wraps an existing tree inflated from it. The non-deprecated overloads add the
 * default binding component and forward to the deprecated ones, which pass this layout's id to the
 * data binding runtime. FragmentBlacklistMainBindingImpl is the concrete subclass.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

/**
 * Abstract base whose seven final view fields are assigned once, by the subclass constructor.
 */
public abstract class FragmentBlacklistMainBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView noEntries;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  @NonNull
  public final TextView totalContacts;

  /**
   * The parameter order must match the subclass's slot casts. For example, add comes from slot 7
   * and controls from slot 1.
   */
  protected FragmentBlacklistMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add, LinearLayout controls, TextView noEntries,
      RecyclerView recycler, ToggleButton toggle, LinearLayout toggleContainer,
      TextView totalContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.controls = controls;
    this.noEntries = noEntries;
    this.recycler = recycler;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
    this.totalContacts = totalContacts;
  }

  @NonNull
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentBlacklistMainBinding>inflateInternal(inflater, R.layout.fragment_blacklist_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<FragmentBlacklistMainBinding>inflateInternal(inflater, R.layout.fragment_blacklist_main, null, false, component);
  }

  public static FragmentBlacklistMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlacklistMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_blacklist_main, because the result is cast to this binding
    // type.
    return (FragmentBlacklistMainBinding)bind(component, view, R.layout.fragment_blacklist_main);
  }
}
