/*
 * Holds typed references to eight views of the fragment_antivirus_result layout and gives callers
 * two ways to get them through the Android data binding library. The inflate overloads without a
 * component fill in DataBindingUtil's default component and pass the call to their Object-typed
 * counterparts, which inflate the layout. bind wraps a view tree that already exists instead of
 * inflating a new one. The fields are set once in the constructor from views the subclass has
 * already located, so callers read them directly without findViewById lookups.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Instances come only from inflate or bind; FragmentAntivirusResultBindingImpl extends this class
 * and supplies the located views.
 */
public abstract class FragmentAntivirusResultBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout iconOk;

  @NonNull
  public final TextView scannedFilesNumber;

  @NonNull
  public final LinearLayout status1;

  @NonNull
  public final LinearLayout status2;

  @NonNull
  public final TextView threatStatus;

  @NonNull
  public final ImageView threatsIcon;

  @NonNull
  public final TextView threatsNumber;

  /**
   * _localFieldCount goes to ViewDataBinding, which allocates one observer slot per observed
   * field. The view arguments must arrive already cast and in this exact order.
   */
  protected FragmentAntivirusResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button done, FrameLayout iconOk, TextView scannedFilesNumber,
      LinearLayout status1, LinearLayout status2, TextView threatStatus, ImageView threatsIcon,
      TextView threatsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.iconOk = iconOk;
    this.scannedFilesNumber = scannedFilesNumber;
    this.status1 = status1;
    this.status2 = status2;
    this.threatStatus = threatStatus;
    this.threatsIcon = threatsIcon;
    this.threatsNumber = threatsNumber;
  }

  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusResultBinding>inflateInternal(inflater, R.layout.fragment_antivirus_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusResultBinding>inflateInternal(inflater, R.layout.fragment_antivirus_result, null, false, component);
  }

  public static FragmentAntivirusResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_antivirus_result, because the
    // layout id picks the binding class.
    return (FragmentAntivirusResultBinding)bind(component, view, R.layout.fragment_antivirus_result);
  }
}
