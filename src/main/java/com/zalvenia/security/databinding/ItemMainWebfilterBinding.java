/*
 * Gives typed access to the views of the item_main_webfilter layout: an image, a name label, a
 * toggle button and the frame that holds the toggle. Callers either inflate the layout through one
 * of the inflate overloads or wrap an already inflated view with bind. Both routes end in
 * ViewDataBinding, which creates the concrete binding and passes the looked-up views to the
 * protected constructor.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("SameParameterValue")
public abstract class ItemMainWebfilterBinding extends ViewDataBinding {

  @NonNull
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view, and if attachToRoot
    // is true it also becomes the view's parent.
    return ViewDataBinding.<ItemMainWebfilterBinding>inflateInternal(inflater, R.layout.item_main_webfilter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWebfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the root-level layout attributes of
    // item_main_webfilter are not applied until it is added to a container.
    return ViewDataBinding.<ItemMainWebfilterBinding>inflateInternal(inflater, R.layout.item_main_webfilter, null, false, component);
  }

  public static ItemMainWebfilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainWebfilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class is created, so the view has to be the root of an
    // item_main_webfilter layout.
    return (ItemMainWebfilterBinding)bind(component, view, R.layout.item_main_webfilter);
  }

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final FrameLayout toggleContainer;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the four views are
   * assigned once and never replaced.
   */
  protected ItemMainWebfilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, ToggleButton toggle, FrameLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }
}
