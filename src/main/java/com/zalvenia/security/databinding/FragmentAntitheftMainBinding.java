/*
 * Gives typed access to the fragment_antitheft_main layout: a toggle, a device admin button, a
 * profile image and six nested ItemAntitheftTypeBinding objects, atGps, atLock, atPhoto, atSim,
 * atSound and atWipe. Each nested binding covers its own included item, so callers reach an item's
 * inner views through that binding's fields, not through this one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_antitheft_main, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps an already inflated
 * hierarchy.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAntitheftMainBinding extends ViewDataBinding {
  /**
   * The six item bindings arrive already created for their included views, so this binding only
   * keeps references and does not inflate them itself.
   */
  protected FragmentAntitheftMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton atEnabled, ItemAntitheftTypeBinding atGps, ItemAntitheftTypeBinding atLock,
      ItemAntitheftTypeBinding atPhoto, ItemAntitheftTypeBinding atSim,
      ItemAntitheftTypeBinding atSound, ItemAntitheftTypeBinding atWipe,
      Button enableDeviceAdminBtn, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once; the fields are final, so they cannot be swapped later.
    this.atEnabled = atEnabled;
    this.atGps = atGps;
    this.atLock = atLock;
    this.atPhoto = atPhoto;
    this.atSim = atSim;
    this.atSound = atSound;
    this.atWipe = atWipe;
    this.enableDeviceAdminBtn = enableDeviceAdminBtn;
    this.profile = profile;
  }

  @NonNull
  public final ToggleButton atEnabled;

  /**
   * A binding rather than a view, so it carries its own root and fields for one item of the
   * layout.
   */
  @NonNull
  public final ItemAntitheftTypeBinding atGps;

  @NonNull
  public final ItemAntitheftTypeBinding atLock;

  @NonNull
  public final ItemAntitheftTypeBinding atPhoto;

  @NonNull
  public final ItemAntitheftTypeBinding atSim;

  @NonNull
  public final ItemAntitheftTypeBinding atSound;

  @NonNull
  public final ItemAntitheftTypeBinding atWipe;

  @NonNull
  public final Button enableDeviceAdminBtn;

  @NonNull
  public final ImageView profile;

  @NonNull
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller places the
    // returned root view.
    return ViewDataBinding.<FragmentAntitheftMainBinding>inflateInternal(inflater, R.layout.fragment_antitheft_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<FragmentAntitheftMainBinding>inflateInternal(inflater, R.layout.fragment_antitheft_main, null, false, bindingComponent);
  }

  public static FragmentAntitheftMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_antitheft_main; the included items are
    // then bound along with it.
    return (FragmentAntitheftMainBinding)bind(bindingComponent, view, R.layout.fragment_antitheft_main);
  }
}
