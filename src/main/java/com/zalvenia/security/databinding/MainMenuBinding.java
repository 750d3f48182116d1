/*
 * Gives typed access to the twenty views of the main_menu layout: LinearLayout rows such as about,
 * update, settings, rate and license, text labels for versions, links, license status and
 * permissions, and the frames and images around them. It offers the same inflate and bind entry
 * points as the other layout bindings, all ending in ViewDataBinding. MainMenuBindingImpl extends
 * this class; it finds each view by id and passes it to the protected constructor in the order
 * that constructor declares.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("SameParameterValue")
public abstract class MainMenuBinding extends ViewDataBinding {

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation: with no parent, the root-level layout attributes are not applied
    // until the view is attached.
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, null, false, component);
  }

  public static MainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of main_menu, because the layout id picks the binding that
    // ViewDataBinding creates for it.
    return (MainMenuBinding)bind(component, view, R.layout.main_menu);
  }

  /**
   * The fields hold only view references; setting text, listeners or visibility is left to the
   * code that owns this binding.
   */
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout aboutPanel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blurryBgBottom;

  @NonNull
  public final TextView ddAppVersion;

  @NonNull
  public final TextView ddProgramVersion;

  @NonNull
  public final LinearLayout license;

  @NonNull
  public final ImageView licenseKeyIcon;

  @NonNull
  public final TextView licenseStatus;

  @NonNull
  public final TextView licenseUrl;

  @NonNull
  public final FrameLayout linePimp;

  @NonNull
  public final ImageView mainDdAbout;

  /**
   * menu is the FrameLayout found by R.id.menu and is distinct from the root view, which the
   * subclass keeps privately.
   */
  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final TextView specialPermissions;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final TextView zalveniaUrl;

  /**
   * The parameters are in alphabetical order by field name, and MainMenuBindingImpl passes its
   * bindings array slots in exactly this order, so adding or removing a view means changing both
   * lists together.
   */
  protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, LinearLayout aboutPanel, ImageView back, ImageView blurryBgBottom,
      TextView ddAppVersion, TextView ddProgramVersion, LinearLayout license,
      ImageView licenseKeyIcon, TextView licenseStatus, TextView licenseUrl,
      FrameLayout linePimp, ImageView mainDdAbout, FrameLayout menu, LinearLayout menuContent,
      TextView privacyPolicy, LinearLayout rate, LinearLayout settings,
      TextView specialPermissions, LinearLayout update, TextView zalveniaUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutPanel = aboutPanel;
    this.back = back;
    this.blurryBgBottom = blurryBgBottom;
    this.ddAppVersion = ddAppVersion;
    this.ddProgramVersion = ddProgramVersion;
    this.license = license;
    this.licenseKeyIcon = licenseKeyIcon;
    this.licenseStatus = licenseStatus;
    this.licenseUrl = licenseUrl;
    this.linePimp = linePimp;
    this.mainDdAbout = mainDdAbout;
    this.menu = menu;
    this.menuContent = menuContent;
    this.privacyPolicy = privacyPolicy;
    this.rate = rate;
    this.settings = settings;
    this.specialPermissions = specialPermissions;
    this.update = update;
    this.zalveniaUrl = zalveniaUrl;
  }
}
