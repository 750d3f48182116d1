/*
 * Exposes the db_update_progress_dialog layout's cancel button and ProgressWheel spinner as final
 * fields, with inflate and bind factories for the layout. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id. The Impl subclass supplies the
 * views.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.ProgressWheel;

/**
 * Binding for R.layout.db_update_progress_dialog. DBUpdateProgressDialog sets that layout as
 * its content directly; this class keeps the layout known to the mapper.
 */
public abstract class DbUpdateProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button progressCancelButton;

  /**
   * Typed as ProgressWheel, so the view with this id in the layout must be that class or the
   * Impl's cast fails.
   */
  @NonNull
  public final ProgressWheel pwSpinner;

  /**
   * The base class gets the root and the local field count; the two views are kept as given.
   */
  protected DbUpdateProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button progressCancelButton, ProgressWheel pwSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCancelButton = progressCancelButton;
    this.pwSpinner = pwSpinner;
  }

  @NonNull
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DbUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.db_update_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<DbUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.db_update_progress_dialog, null, false, component);
  }

  public static DbUpdateProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbUpdateProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from db_update_progress_dialog; another layout's root does not
    // yield this type.
    return (DbUpdateProgressDialogBinding)bind(component, view, R.layout.db_update_progress_dialog);
  }
}
