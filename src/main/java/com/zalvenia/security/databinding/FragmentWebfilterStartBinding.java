/*
 * Keeps direct references to three views of the fragment_webfilter_start layout, two LinearLayouts
 * and a ToggleButton, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentWebfilterStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout browserContainer;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Called by the concrete subclass with views it has already located; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected FragmentWebfilterStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout browserContainer, ToggleButton toggle, LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContainer = browserContainer;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebfilterStartBinding>inflateInternal(inflater, R.layout.fragment_webfilter_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebfilterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentWebfilterStartBinding>inflateInternal(inflater, R.layout.fragment_webfilter_start, null, false, component);
  }

  public static FragmentWebfilterStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebfilterStartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_webfilter_start layout, because the result is cast to
    // this type.
    return (FragmentWebfilterStartBinding)bind(component, view, R.layout.fragment_webfilter_start);
  }
}
