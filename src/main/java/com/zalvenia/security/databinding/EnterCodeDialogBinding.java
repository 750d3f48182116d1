/*
 * Gives typed access to the views of the enter_code_dialog layout: an activate button, a close
 * image and three text inputs, licenceCode1 to licenceCode3. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.enter_code_dialog, and those without a component
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a dialog view that is already inflated.
 * Reading the three inputs and joining their text is left to the caller, because the binding holds
 * only view references.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class EnterCodeDialogBinding extends ViewDataBinding {
  /**
   * Receives the button, the image and the three inputs in that order, and stores each in its
   * final field.
   */
  protected EnterCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateBtn, ImageView close, EditText licenceCode1, EditText licenceCode2,
      EditText licenceCode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.close = close;
    this.licenceCode1 = licenceCode1;
    this.licenceCode2 = licenceCode2;
    this.licenceCode3 = licenceCode3;
  }

  @NonNull
  public final Button activateBtn;

  @NonNull
  public final ImageView close;

  /**
   * The three inputs are separate EditText views; each keeps its own text, focus and input state.
   */
  @NonNull
  public final EditText licenceCode1;

  @NonNull
  public final EditText licenceCode2;

  @NonNull
  public final EditText licenceCode3;

  @NonNull
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the layout id is named only in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root still supplies layout parameters for the returned view.
    return ViewDataBinding.<EnterCodeDialogBinding>inflateInternal(inflater, R.layout.enter_code_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates a detached hierarchy, as needed when the caller hands the root to a dialog.
    return ViewDataBinding.<EnterCodeDialogBinding>inflateInternal(inflater, R.layout.enter_code_dialog, null, false, bindingComponent);
  }

  public static EnterCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterCodeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from enter_code_dialog.
    return (EnterCodeDialogBinding)bind(bindingComponent, view, R.layout.enter_code_dialog);
  }
}
