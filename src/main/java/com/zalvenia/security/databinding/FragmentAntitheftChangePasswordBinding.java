/*
 * Gives typed access to the views of the fragment_antitheft_change_password layout: two Material
 * TextInputEditText fields, password1 and password2, a button named login and a restorePassword
 * text. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the short overloads pass DataBindingUtil.getDefaultComponent(). bind attaches to a view that was
 * already inflated. Comparing the two inputs and responding to the button is left to the caller,
 * which receives only the views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAntitheftChangePasswordBinding extends ViewDataBinding {
  /**
   * Stores the button, the two inputs and the text view in the order given; a subclass supplies
   * them from the inflated hierarchy.
   */
  protected FragmentAntitheftChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, TextInputEditText password1, TextInputEditText password2,
      TextView restorePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.password1 = password1;
    this.password2 = password2;
    this.restorePassword = restorePassword;
  }

  @NonNull
  public final Button login;

  /**
   * The two inputs are independent views; nothing here keeps their contents related.
   */
  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the layout id appears only once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Used from a fragment, root is usually the container and attachToRoot false, so the caller
    // returns the root view to the fragment without adding it to root.
    return ViewDataBinding.<FragmentAntitheftChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntitheftChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the returned root without parent layout parameters.
    return ViewDataBinding.<FragmentAntitheftChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_antitheft_change_password, null, false, bindingComponent);
  }

  public static FragmentAntitheftChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntitheftChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_antitheft_change_password.
    return (FragmentAntitheftChangePasswordBinding)bind(bindingComponent, view, R.layout.fragment_antitheft_change_password);
  }
}
