/*
 * Gives typed access to the views of the dialog_yes_no layout: cancel and ok buttons, a close
 * image, and message and title texts. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_yes_no, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. The bind methods attach a binding to a
 * view that was already inflated from this layout. Button and click handling are left to the
 * caller, which reads the public final fields after creating the binding.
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

@SuppressWarnings("unchecked")
public abstract class DialogYesNoBinding extends ViewDataBinding {
  /**
   * Each view is assigned once here; a subclass supplies them after locating them in the inflated
   * hierarchy.
   */
  protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView message, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that root handling and the layout id live in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root right
    // away.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to place the returned root view.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, null, false, bindingComponent);
  }

  public static DialogYesNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires a view inflated from dialog_yes_no; a view from another layout gives a binding of
    // another type, and the cast would then fail.
    return (DialogYesNoBinding)bind(bindingComponent, view, R.layout.dialog_yes_no);
  }
}
