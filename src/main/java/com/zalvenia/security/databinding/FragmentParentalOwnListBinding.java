/*
 * Gives typed access to the add button, the domain text input and the list of the
 * fragment_parental_own_list layout. A subclass hands the three views in through the protected
 * constructor. The static inflate methods create the view tree from the layout, and bind wraps a
 * tree that is already inflated. The short overloads fill in DataBindingUtil's default component
 * before calling the deprecated ones, which reach ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvenia.security.R;

public abstract class FragmentParentalOwnListBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final TextInputEditText domain;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentParentalOwnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add, TextInputEditText domain, RecyclerView recycler) {
    // The arguments are positional, so a subclass must pass them in the order add, domain,
    // recycler.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.domain = domain;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these fields always refer to views from
    // fragment_parental_own_list.
    return ViewDataBinding.<FragmentParentalOwnListBinding>inflateInternal(inflater, R.layout.fragment_parental_own_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached to any parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentParentalOwnListBinding>inflateInternal(inflater, R.layout.fragment_parental_own_list, null, false, component);
  }

  public static FragmentParentalOwnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalOwnListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id.
    return (FragmentParentalOwnListBinding)bind(component, view, R.layout.fragment_parental_own_list);
  }
}
