/*
 * Gives typed access to the views of the fragment_blacklist_add_contact layout: two check boxes
 * for blocking calls and SMS, a delete image, name and phone input fields, and a save button. An
 * instance comes from an inflate overload, which inflates the layout, or from bind, which wraps an
 * existing tree inflated from it. The non-deprecated overloads add the default binding component
 * and forward to the deprecated ones. Those pass this layout's id to the data binding runtime.
 * FragmentBlacklistAddContactBindingImpl is the concrete subclass.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

/**
 * Abstract base whose six final view fields are filled by the subclass constructor from the mapped
 * view array.
 */
public abstract class FragmentBlacklistAddContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox blockCalls;

  @NonNull
  public final CheckBox blockSms;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final Button save;

  /**
   * The parameter order here must match the order in which the subclass casts its binding slots.
   * For example, blockCalls comes from slot 4 and delete from slot 1.
   */
  protected FragmentBlacklistAddContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox blockCalls, CheckBox blockSms, ImageView delete,
      TextInputEditText name, TextInputEditText phone, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCalls = blockCalls;
    this.blockSms = blockSms;
    this.delete = delete;
    this.name = name;
    this.phone = phone;
    this.save = save;
  }

  @NonNull
  public static FragmentBlacklistAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root, if present,
    // supplies only layout parameters.
    return ViewDataBinding.<FragmentBlacklistAddContactBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlacklistAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlacklistAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentBlacklistAddContactBinding>inflateInternal(inflater, R.layout.fragment_blacklist_add_contact, null, false, component);
  }

  public static FragmentBlacklistAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlacklistAddContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_blacklist_add_contact, because the runtime's result is cast
    // to this binding type.
    return (FragmentBlacklistAddContactBinding)bind(component, view, R.layout.fragment_blacklist_add_contact);
  }
}
