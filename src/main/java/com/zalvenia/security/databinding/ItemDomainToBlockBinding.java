/*
 * Gives typed access to the delete ImageView and name TextView of the
 * R.layout.item_domain_to_block layout, and provides the static ways to obtain a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor, and the fields never change after that.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemDomainToBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  protected ItemDomainToBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  @NonNull
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDomainToBlockBinding>inflateInternal(inflater, R.layout.item_domain_to_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomainToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated row has no parent, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemDomainToBlockBinding>inflateInternal(inflater, R.layout.item_domain_to_block, null, false, component);
  }

  public static ItemDomainToBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomainToBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind decides what comes back, so view must be the
    // root of an item_domain_to_block layout for this cast to hold.
    return (ItemDomainToBlockBinding)bind(component, view, R.layout.item_domain_to_block);
  }
}
