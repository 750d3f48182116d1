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
 * Holds the views of fragment_memory_start: a start button and a test button. It has no variables.
 */
public abstract class FragmentMemoryStartBinding extends ViewDataBinding {
  @NonNull
  public final Button start;

  @NonNull
  public final Button test;

  protected FragmentMemoryStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button start, Button test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
    this.test = test;
  }

  @NonNull
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the overload that takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMemoryStartBinding>inflateInternal(inflater, R.layout.fragment_memory_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMemoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is returned unattached and without resolved layout params.
    return ViewDataBinding.<FragmentMemoryStartBinding>inflateInternal(inflater, R.layout.fragment_memory_start, null, false, component);
  }

  public static FragmentMemoryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMemoryStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_memory_start, or the cast fails.
    return (FragmentMemoryStartBinding)bind(component, view, R.layout.fragment_memory_start);
  }
}
