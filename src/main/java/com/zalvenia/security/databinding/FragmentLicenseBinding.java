/*
 * Provides typed handles to the views of the license layout, plus static factories that create or
 * attach a binding for it. Callers either inflate R.layout.fragment_license through an inflate
 * overload or wrap an already inflated view with bind. Both paths go through ViewDataBinding,
 * which builds the concrete subclass that fills the final fields through the protected
 * constructor. The shorter overloads only add DataBindingUtil's default component and forward to
 * the overloads that take one.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Every public field is final and marked non-null, so a binding exposes a fixed set of views
 * captured once at construction.
 */
public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button buy1y;

  @NonNull
  public final LinearLayout buyLicenceContainer;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final Button buyUrl;

  @NonNull
  public final LinearLayout enterCode;

  @NonNull
  public final Button enterLicenceCodeBtn;

  @NonNull
  public final FrameLayout expiredHint;

  @NonNull
  public final FrameLayout googleBuy;

  @NonNull
  public final TextView gpCompliance1;

  @NonNull
  public final TextView gpComplianceBorder;

  @NonNull
  public final TextView licenceDuration;

  @NonNull
  public final LinearLayout licenceOptsContainer;

  @NonNull
  public final TextView licenceType;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Each widget argument is stored in the field of the same name, so a subclass must pass them in
   * this order; _localFieldCount tells the superclass how many observed fields the subclass
   * tracks.
   */
  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy1y, LinearLayout buyLicenceContainer, TextView buyText, Button buyUrl,
      LinearLayout enterCode, Button enterLicenceCodeBtn, FrameLayout expiredHint,
      FrameLayout googleBuy, TextView gpCompliance1, TextView gpComplianceBorder,
      TextView licenceDuration, LinearLayout licenceOptsContainer, TextView licenceType,
      LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy1y = buy1y;
    this.buyLicenceContainer = buyLicenceContainer;
    this.buyText = buyText;
    this.buyUrl = buyUrl;
    this.enterCode = enterCode;
    this.enterLicenceCodeBtn = enterLicenceCodeBtn;
    this.expiredHint = expiredHint;
    this.googleBuy = googleBuy;
    this.gpCompliance1 = gpCompliance1;
    this.gpComplianceBorder = gpComplianceBorder;
    this.licenceDuration = licenceDuration;
    this.licenceOptsContainer = licenceOptsContainer;
    this.licenceType = licenceType;
    this.textContainer = textContainer;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }

  public static FragmentLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_license, because bind chooses
    // the binding class by that layout id.
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }
}
