/*
 * Holds the views of fragment_antivirus_settings: a content container, seven ToggleButtons day0 to
 * day6, a time Button, the LinearLayout named root, and three nested
 * ItemAntivirusSettingsOptBinding instances called onInstall, realtime and schedule. The inflate
 * overloads resolve DataBindingUtil's default component and delegate to the Object-typed versions,
 * which inflate the layout. bind attaches to a tree that is already inflated. All fields are fixed
 * in the constructor from views the subclass has already located, so none of them change
 * afterward.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * FragmentAntivirusSettingsBindingImpl extends this class and fills in the views and nested
 * bindings.
 */
public abstract class FragmentAntivirusSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ToggleButton day0;

  @NonNull
  public final ToggleButton day1;

  @NonNull
  public final ToggleButton day2;

  @NonNull
  public final ToggleButton day3;

  @NonNull
  public final ToggleButton day4;

  @NonNull
  public final ToggleButton day5;

  @NonNull
  public final ToggleButton day6;

  /**
   * This is a binding for an included item layout rather than a plain view. The subclass sets its
   * title and icon during its own bind pass.
   */
  @NonNull
  public final ItemAntivirusSettingsOptBinding onInstall;

  @NonNull
  public final ItemAntivirusSettingsOptBinding realtime;

  /**
   * Despite the name, this is not getRoot(). The subclass passes the inner LinearLayout here,
   * while the layout's outermost view is a FrameLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ItemAntivirusSettingsOptBinding schedule;

  @NonNull
  public final Button time;

  /**
   * The nested bindings and views must be supplied in this parameter order. _localFieldCount is
   * forwarded to ViewDataBinding to size its observer slots.
   */
  protected FragmentAntivirusSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ToggleButton day0, ToggleButton day1,
      ToggleButton day2, ToggleButton day3, ToggleButton day4, ToggleButton day5,
      ToggleButton day6, ItemAntivirusSettingsOptBinding onInstall,
      ItemAntivirusSettingsOptBinding realtime, LinearLayout root,
      ItemAntivirusSettingsOptBinding schedule, Button time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.onInstall = onInstall;
    this.realtime = realtime;
    this.root = root;
    this.schedule = schedule;
    this.time = time;
  }

  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root as it is inflated; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusSettingsBinding>inflateInternal(inflater, R.layout.fragment_antivirus_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, because the call below passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusSettingsBinding>inflateInternal(inflater, R.layout.fragment_antivirus_settings, null, false, component);
  }

  public static FragmentAntivirusSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_antivirus_settings, because the
    // layout id chooses the binding class.
    return (FragmentAntivirusSettingsBinding)bind(component, view, R.layout.fragment_antivirus_settings);
  }
}
