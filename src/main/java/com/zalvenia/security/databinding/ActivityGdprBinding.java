/*
 * Gives typed access to the six named views of activity_gdpr; the constructor sets them once from
 * the slots that its Impl resolves. inflate builds a new view tree from the layout, under a parent
 * or on its own, and bind wraps a tree that already exists. Each overload without a component
 * forwards DataBindingUtil's default, while the deprecated ones take the component as an Object.
 * ViewDataBinding picks the concrete class by the layout id passed here.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvenia.security.R;

/**
 * Binding for R.layout.activity_gdpr, the consent screen shown on first launch. Each field is
 * the view with the matching id.
 */
public abstract class ActivityGdprBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView licenseUrl;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Button start;

  @NonNull
  public final Button test;

  /**
   * The Impl passes views in exactly this order: container, licenseUrl, lottie, privacyPolicy,
   * start, test. Swapping two views of the same type, such as the two buttons or the two text
   * views, would still compile but bind the wrong view.
   */
  protected ActivityGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView licenseUrl, LottieAnimationView lottie,
      TextView privacyPolicy, Button start, Button test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.licenseUrl = licenseUrl;
    this.lottie = lottie;
    this.privacyPolicy = privacyPolicy;
    this.start = start;
    this.test = test;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGdprBinding>inflateInternal(inflater, R.layout.activity_gdpr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflate: no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityGdprBinding>inflateInternal(inflater, R.layout.activity_gdpr, null, false, component);
  }

  public static ActivityGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdprBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_gdpr, since the layout id decides which binding
    // is built for it.
    return (ActivityGdprBinding)bind(component, view, R.layout.activity_gdpr);
  }
}
