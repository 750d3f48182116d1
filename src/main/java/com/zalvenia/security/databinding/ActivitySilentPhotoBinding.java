/*
 * Gives the activity_silent_photo layout its binding type, with factory methods only. The short
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for R.layout.activity_silent_photo. The layout has no views with ids, so this binding
 * exposes only the root view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySilentPhotoBinding extends ViewDataBinding {
  /**
   * Passes the root and local field count straight to the base class; no fields are set.
   */
  protected ActivitySilentPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySilentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root; when false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySilentPhotoBinding>inflateInternal(inflater, R.layout.activity_silent_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySilentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySilentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return ViewDataBinding.<ActivitySilentPhotoBinding>inflateInternal(inflater, R.layout.activity_silent_photo, null, false, component);
  }

  public static ActivitySilentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySilentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_silent_photo layout.
    return (ActivitySilentPhotoBinding)bind(component, view, R.layout.activity_silent_photo);
  }
}
