/*
 * Holds the memory progress layout's views, a Button field done and a LottieAnimationView field
 * progress, as public final fields. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_memory_progress. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalvenia.security.R;

public abstract class FragmentMemoryProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * A subclass passes the two views it looked up from the layout, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentMemoryProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done, LottieAnimationView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.progress = progress;
  }

  @NonNull
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's usual rule, when attachToRoot is false a non-null root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentMemoryProgressBinding>inflateInternal(inflater, R.layout.fragment_memory_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMemoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<FragmentMemoryProgressBinding>inflateInternal(inflater, R.layout.fragment_memory_progress, null, false, component);
  }

  public static FragmentMemoryProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMemoryProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this class's concrete subclass.
    return (FragmentMemoryProgressBinding)bind(component, view, R.layout.fragment_memory_progress);
  }
}
