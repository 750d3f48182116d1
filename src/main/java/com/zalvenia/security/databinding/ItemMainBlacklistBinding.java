/*
 * Gives typed access to four views of R.layout.item_main_blacklist: the name and blockedCount
 * TextViews, the image ImageView and the toggleContainer FrameLayout. Static inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that already exists. Each short overload forwards DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. A subclass assigns the fields once, through the protected constructor.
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

public abstract class ItemMainBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockedCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout toggleContainer;

  /**
   * The argument order is blockedCount, image, name, toggleContainer. blockedCount and name are
   * both TextViews, so swapping them would still compile but put each text in the other's view.
   */
  protected ItemMainBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockedCount, ImageView image, TextView name, FrameLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedCount = blockedCount;
    this.image = image;
    this.name = name;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static ItemMainBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_main_blacklist fixes which view tree is inflated. root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemMainBlacklistBinding>inflateInternal(inflater, R.layout.item_main_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached from any parent, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMainBlacklistBinding>inflateInternal(inflater, R.layout.item_main_blacklist, null, false, component);
  }

  public static ItemMainBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to an item_main_blacklist layout.
    return (ItemMainBlacklistBinding)bind(component, view, R.layout.item_main_blacklist);
  }
}
