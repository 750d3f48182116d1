/*
 * Gives typed access to the two views of the fragment_blacklist_add_callog layout: a no-entries
 * text view and a recycler view. An instance comes from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view tree already inflated from it. The non-deprecated
 * overloads fill in the default binding component and delegate to the deprecated ones. Those pass
 * this layout's id to the data binding runtime to create the concrete binding.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

/**
 * Abstract, so the runtime always returns a generated subclass. Both view fields are set once in
 * the constructor.
 */
public abstract class FragmentBlacklistAddCallogBinding extends ViewDataBinding {
  @NonNull
  public final TextView noEntries;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views come
   * already located in the inflated tree.
   */
  protected FragmentBlacklistAddCallogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noEntries, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noEntries = noEntries;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBlacklistAddCallogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddCallogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentBlacklistAddCallogBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_callog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistAddCallogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddCallogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentBlacklistAddCallogBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_callog, null, false, component);
  }

  public static FragmentBlacklistAddCallogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlacklistAddCallogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_blacklist_add_callog, because the result is
    // cast to this type.
    return (FragmentBlacklistAddCallogBinding)bind(component, view, R.layout.fragment_blacklist_add_callog);
  }
}
