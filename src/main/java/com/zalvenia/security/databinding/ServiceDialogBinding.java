/*
 * Gives typed access to the views of the service_dialog layout: a cancel button, an OK button, and
 * an image and a text label named warningModule and warningString. The inflate overloads create
 * the layout, with or without a parent, and the bind overloads wrap a view already inflated from
 * it. Every path ends in ViewDataBinding, which finds the views and passes them to the protected
 * constructor, leaving them in public final fields for the caller.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("SameParameterValue")
public abstract class ServiceDialogBinding extends ViewDataBinding {

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout parameters, and attachToRoot decides whether the view
    // is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogBinding>inflateInternal(inflater, R.layout.service_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root-level layout attributes of service_dialog are not
    // applied until the view is placed in a container.
    return ViewDataBinding.<ServiceDialogBinding>inflateInternal(inflater, R.layout.service_dialog, null, false, component);
  }

  public static ServiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the view must be the root of
    // service_dialog.
    return (ServiceDialogBinding)bind(component, view, R.layout.service_dialog);
  }

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView warningModule;

  @NonNull
  public final TextView warningString;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the four views are
   * assigned once and never changed.
   */
  protected ServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button okBtn, ImageView warningModule, TextView warningString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.warningModule = warningModule;
    this.warningString = warningString;
  }
}
