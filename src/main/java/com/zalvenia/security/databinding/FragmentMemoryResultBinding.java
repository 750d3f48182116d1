/*
 * Holds the memory result layout's views as eight public final fields. These are a RecyclerView,
 * three TextViews, two Buttons and two LinearLayouts. Each static inflate or bind overload ends in
 * inflateInternal or bind with R.layout.fragment_memory_result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

public abstract class FragmentMemoryResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clean;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentSize;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView totalSize;

  /**
   * Several parameters share a type: two Buttons, two LinearLayouts and three TextViews. Passing
   * them in the wrong order would still compile but store the wrong views, for example cancel in
   * clean.
   */
  protected FragmentMemoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button cancel, Button clean, LinearLayout container,
      TextView currentSize, TextView name, RecyclerView recycler, TextView totalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancel = cancel;
    this.clean = clean;
    this.container = container;
    this.currentSize = currentSize;
    this.name = name;
    this.recycler = recycler;
    this.totalSize = totalSize;
  }

  @NonNull
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<FragmentMemoryResultBinding>inflateInternal(inflater, R.layout.fragment_memory_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no layout parameters from a container.
    return ViewDataBinding.<FragmentMemoryResultBinding>inflateInternal(inflater, R.layout.fragment_memory_result, null, false, component);
  }

  public static FragmentMemoryResultBinding bind(@NonNull View view) {
    // Uses the default component for the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMemoryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_memory_result, so that the layout id
    // resolves to this class's subclass.
    return (FragmentMemoryResultBinding)bind(component, view, R.layout.fragment_memory_result);
  }
}
