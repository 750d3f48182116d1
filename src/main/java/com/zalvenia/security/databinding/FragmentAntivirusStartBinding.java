/*
 * Gives typed access to four views of fragment_antivirus_start: deleteThreats, settings, startFast
 * and startFull. Instances come from inflating the layout or from binding a view tree that already
 * exists. The component-free overloads fill in DataBindingUtil's default component and delegate to
 * the Object-typed overloads, which call ViewDataBinding.inflateInternal with this layout id. The
 * fields are assigned once in the protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Instances come only from inflate or bind, because the constructor is protected and the class is
 * abstract.
 */
public abstract class FragmentAntivirusStartBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteThreats;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final Button startFast;

  @NonNull
  public final Button startFull;

  /**
   * Views must be passed already cast and in parameter order; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAntivirusStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteThreats, ImageView settings, Button startFast,
      Button startFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteThreats = deleteThreats;
    this.settings = settings;
    this.startFast = startFast;
    this.startFull = startFull;
  }

  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root immediately; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusStartBinding>inflateInternal(inflater, R.layout.fragment_antivirus_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusStartBinding>inflateInternal(inflater, R.layout.fragment_antivirus_start, null, false, component);
  }

  public static FragmentAntivirusStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from fragment_antivirus_start yields this type; the layout id selects
    // the binding class before the cast.
    return (FragmentAntivirusStartBinding)bind(component, view, R.layout.fragment_antivirus_start);
  }
}
