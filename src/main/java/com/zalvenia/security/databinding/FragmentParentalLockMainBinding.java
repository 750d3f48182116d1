/*
 * Gives typed access to the two buttons of the fragment_parental_lock_main layout. A subclass
 * hands the views in through the protected constructor. The static inflate methods build a new
 * view tree from the layout, while bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component, so both routes reach the
 * same ViewDataBinding helpers.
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

public abstract class FragmentParentalLockMainBinding extends ViewDataBinding {
  @NonNull
  public final Button blockApps;

  @NonNull
  public final Button blockWeb;

  protected FragmentParentalLockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button blockApps, Button blockWeb) {
    // The subclass supplies the local field count, which tells the base class how many observed
    // slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockApps = blockApps;
    this.blockWeb = blockWeb;
  }

  @NonNull
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater does not add the new view to root; root then only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentParentalLockMainBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentalLockMainBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_main, null, false, component);
  }

  public static FragmentParentalLockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast back to this type.
    return (FragmentParentalLockMainBinding)bind(component, view, R.layout.fragment_parental_lock_main);
  }
}
