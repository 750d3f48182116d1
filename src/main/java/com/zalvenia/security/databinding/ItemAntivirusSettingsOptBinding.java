/*
 * Base binding for the item_antivirus_settings_opt layout that exposes its ToggleButton as a final
 * field and holds two bindable values, a title string and an icon drawable. A subclass implements
 * the setters so that storing a value also schedules the view update, while the getters here only
 * return the stored fields. The inflate and bind overloads all resolve to the same layout id, and
 * the shorter ones pass DataBindingUtil's default component.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemAntivirusSettingsOptBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  protected ItemAntivirusSettingsOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  /**
   * The subclass stores the value, marks the title dirty and requests a rebind, and null is
   * accepted.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, or null if setTitle was never called; nothing is read back from
    // the views.
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row joins root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAntivirusSettingsOptBinding>inflateInternal(inflater, R.layout.item_antivirus_settings_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAntivirusSettingsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAntivirusSettingsOptBinding>inflateInternal(inflater, R.layout.item_antivirus_settings_opt, null, false, component);
  }

  public static ItemAntivirusSettingsOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAntivirusSettingsOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_antivirus_settings_opt gives a binding of this type, so other
    // roots fail at the cast.
    return (ItemAntivirusSettingsOptBinding)bind(component, view, R.layout.item_antivirus_settings_opt);
  }
}
