/*
 * Gives typed access to the views of the dialog_default layout: a message text, an ok button and a
 * title. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_default, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind methods wrap a view hierarchy that is already
 * inflated instead of creating one. The constructor is protected, so callers obtain instances only
 * through these static factories or a subclass.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class DialogDefaultBinding extends ViewDataBinding {
  /**
   * Stores the views handed in by a subclass; the fields are final, so a binding keeps the same
   * view objects for its whole life.
   */
  protected DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root; with false,
    // root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the returned root has no parent layout parameters and is
    // not attached; the caller must add it somewhere, for example as a dialog's content.
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, bindingComponent);
  }

  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from dialog_default, because the lookup is keyed by
    // that layout id.
    return (DialogDefaultBinding)bind(bindingComponent, view, R.layout.dialog_default);
  }
}
