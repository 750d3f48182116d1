/*
 * Gives typed access to three views of R.layout.item_main_parental_control: the image ImageView,
 * the name TextView and the toggleContainer FrameLayout. The inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already
 * inflated from this layout. Each short overload supplies DataBindingUtil.getDefaultComponent() to
 * the component-taking one. The fields are set once by a subclass calling the protected
 * constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class ItemMainParentalControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout toggleContainer;

  /**
   * image, name and toggleContainer are of three unrelated view types, so passing them in the
   * wrong order fails to compile. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemMainParentalControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name, FrameLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with the item_main_parental_control
    // layout id.
    return ViewDataBinding.<ItemMainParentalControlBinding>inflateInternal(inflater, R.layout.item_main_parental_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, using a null root and attachToRoot false.
    return ViewDataBinding.<ItemMainParentalControlBinding>inflateInternal(inflater, R.layout.item_main_parental_control, null, false, component);
  }

  public static ItemMainParentalControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainParentalControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_main_parental_control layout.
    return (ItemMainParentalControlBinding)bind(component, view, R.layout.item_main_parental_control);
  }
}
