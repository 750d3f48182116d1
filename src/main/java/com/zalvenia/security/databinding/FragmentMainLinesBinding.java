/*
 * Binds the main list layout: a LinearLayout container and six rows, each an ItemMainLineBinding
 * for one included row. It also offers the inflate and bind factories for
 * R.layout.fragment_main_lines. The short overloads add DataBindingUtil's default component and
 * forward, and ViewDataBinding builds the concrete subclass that feeds the protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentMainLinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * All six row fields share the ItemMainLineBinding type, so the rows differ only in the values a
   * subclass pushes into them.
   */
  @NonNull
  public final ItemMainLineBinding mainAntitheft;

  @NonNull
  public final ItemMainLineBinding mainAntivirus;

  @NonNull
  public final ItemMainLineBinding mainBattery;

  @NonNull
  public final ItemMainLineBinding mainMemCleaner;

  @NonNull
  public final ItemMainLineBinding mainParentalControl;

  @NonNull
  public final ItemMainLineBinding mainWebfilter;

  /**
   * Rows are stored as passed; the subclass decides which included slot becomes which row, and
   * _localFieldCount covers the observed rows.
   */
  protected FragmentMainLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ItemMainLineBinding mainAntitheft, ItemMainLineBinding mainAntivirus,
      ItemMainLineBinding mainBattery, ItemMainLineBinding mainMemCleaner,
      ItemMainLineBinding mainParentalControl, ItemMainLineBinding mainWebfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainAntitheft = mainAntitheft;
    this.mainAntivirus = mainAntivirus;
    this.mainBattery = mainBattery;
    this.mainMemCleaner = mainMemCleaner;
    this.mainParentalControl = mainParentalControl;
    this.mainWebfilter = mainWebfilter;
  }

  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainLinesBinding>inflateInternal(inflater, R.layout.fragment_main_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FragmentMainLinesBinding>inflateInternal(inflater, R.layout.fragment_main_lines, null, false, component);
  }

  public static FragmentMainLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from R.layout.fragment_main_lines, so the cast holds only
    // for a view inflated from that layout.
    return (FragmentMainLinesBinding)bind(component, view, R.layout.fragment_main_lines);
  }
}
