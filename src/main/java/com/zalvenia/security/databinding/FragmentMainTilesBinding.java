/*
 * Binds the main tile layout: two LinearLayout containers, a LinearLayout kept in the field root,
 * and six tiles, each with its own item binding type. It also offers the inflate and bind
 * factories for R.layout.fragment_main_tiles. The short overloads add DataBindingUtil's default
 * component and forward, and ViewDataBinding builds the concrete subclass that fills the fields
 * through the protected constructor.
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

public abstract class FragmentMainTilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atPlContainer;

  @NonNull
  public final ItemMainAntitheftBinding mainAntitheft;

  @NonNull
  public final ItemMainAntivirusBinding mainAntivirus;

  @NonNull
  public final ItemMainBatteryBinding mainBattery;

  @NonNull
  public final ItemMainMemCleanerBinding mainMemCleaner;

  @NonNull
  public final ItemMainParentalControlBinding mainParentalControl;

  @NonNull
  public final ItemMainWebfilterBinding mainWebfilter;

  /**
   * This field is separate from the _root view given to the superclass; getRoot returns that view,
   * while this field holds whatever LinearLayout the subclass passes as root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout wfContainer;

  /**
   * The parameter root shadows the field while _root goes to the superclass, so the two must not
   * be swapped when this signature changes.
   */
  protected FragmentMainTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atPlContainer, ItemMainAntitheftBinding mainAntitheft,
      ItemMainAntivirusBinding mainAntivirus, ItemMainBatteryBinding mainBattery,
      ItemMainMemCleanerBinding mainMemCleaner,
      ItemMainParentalControlBinding mainParentalControl, ItemMainWebfilterBinding mainWebfilter,
      LinearLayout root, LinearLayout wfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atPlContainer = atPlContainer;
    this.mainAntitheft = mainAntitheft;
    this.mainAntivirus = mainAntivirus;
    this.mainBattery = mainBattery;
    this.mainMemCleaner = mainMemCleaner;
    this.mainParentalControl = mainParentalControl;
    this.mainWebfilter = mainWebfilter;
    this.root = root;
    this.wfContainer = wfContainer;
  }

  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTilesBinding>inflateInternal(inflater, R.layout.fragment_main_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must attach it.
    return ViewDataBinding.<FragmentMainTilesBinding>inflateInternal(inflater, R.layout.fragment_main_tiles, null, false, component);
  }

  public static FragmentMainTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from R.layout.fragment_main_tiles, since bind picks the
    // binding class by that layout id.
    return (FragmentMainTilesBinding)bind(component, view, R.layout.fragment_main_tiles);
  }
}
