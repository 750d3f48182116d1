/*
 * Declares the view handles of the settings layout and the static ways to get them. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take it. Whichever
 * path is used, the concrete subclass receives the views and passes all seventeen to the protected
 * constructor. That constructor stores them in public final fields, which callers read directly.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for R.layout.fragment_settings: the settings toggles, the tiles/lines checkboxes and
 * the language and start-screen spinners, each with its row.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once in the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final CheckBox cbLines;

  @NonNull
  public final CheckBox cbTiles;

  @NonNull
  public final LinearLayout languageGroup;

  @NonNull
  public final LinearLayout languages;

  @NonNull
  public final LinearLayout linesLl;

  @NonNull
  public final LinearLayout rowStartScreen;

  @NonNull
  public final LinearLayout rowStatusBarIcon;

  @NonNull
  public final ToggleButton settingAvAutopilot;

  @NonNull
  public final ToggleButton settingGaEnabled;

  @NonNull
  public final Spinner settingLanguage;

  @NonNull
  public final ToggleButton settingNotifPush;

  @NonNull
  public final ToggleButton settingShowStatusbar;

  @NonNull
  public final ToggleButton settingShowZalveniaIcon;

  @NonNull
  public final ToggleButton settingUpdateAutoupdates;

  @NonNull
  public final ToggleButton settingUpdateViaMobile;

  @NonNull
  public final Spinner startScreen;

  @NonNull
  public final LinearLayout tilesLl;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observed fields from
   * it. The seventeen view arguments are assigned field for field in the same order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLines, CheckBox cbTiles, LinearLayout languageGroup, LinearLayout languages,
      LinearLayout linesLl, LinearLayout rowStartScreen, LinearLayout rowStatusBarIcon,
      ToggleButton settingAvAutopilot, ToggleButton settingGaEnabled, Spinner settingLanguage,
      ToggleButton settingNotifPush, ToggleButton settingShowStatusbar,
      ToggleButton settingShowZalveniaIcon, ToggleButton settingUpdateAutoupdates,
      ToggleButton settingUpdateViaMobile, Spinner startScreen, LinearLayout tilesLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLines = cbLines;
    this.cbTiles = cbTiles;
    this.languageGroup = languageGroup;
    this.languages = languages;
    this.linesLl = linesLl;
    this.rowStartScreen = rowStartScreen;
    this.rowStatusBarIcon = rowStatusBarIcon;
    this.settingAvAutopilot = settingAvAutopilot;
    this.settingGaEnabled = settingGaEnabled;
    this.settingLanguage = settingLanguage;
    this.settingNotifPush = settingNotifPush;
    this.settingShowStatusbar = settingShowStatusbar;
    this.settingShowZalveniaIcon = settingShowZalveniaIcon;
    this.settingUpdateAutoupdates = settingUpdateAutoupdates;
    this.settingUpdateViaMobile = settingUpdateViaMobile;
    this.startScreen = startScreen;
    this.tilesLl = tilesLl;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one; the result is the same as calling
    // the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the root view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views get no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a fragment_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so a binding of another layout would fail
    // the cast.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
