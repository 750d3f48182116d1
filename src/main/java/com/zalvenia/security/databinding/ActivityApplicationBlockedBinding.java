/*
 * Gives typed access to the views of activity_application_blocked, the screen AppBlockedActivity
 * shows. The constructor sets close and message once, and they never change. The inflate methods
 * build a new view tree from the layout, while bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding with this layout id, and that id decides which concrete binding is created.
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

import com.zalvenia.security.R;

/**
 * Holds the close button and the message text of activity_application_blocked.
 */
public abstract class ActivityApplicationBlockedBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final TextView message;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout observes nothing.
   */
  protected ActivityApplicationBlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button close, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.message = message;
  }

  @NonNull
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, so this works only because the id matches this
    // type.
    return ViewDataBinding.<ActivityApplicationBlockedBinding>inflateInternal(inflater, R.layout.activity_application_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplicationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityApplicationBlockedBinding>inflateInternal(inflater, R.layout.activity_application_blocked, null, false, component);
  }

  public static ActivityApplicationBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplicationBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_application_blocked, because the
    // layout id decides which binding is built and the cast expects this type.
    return (ActivityApplicationBlockedBinding)bind(component, view, R.layout.activity_application_blocked);
  }
}
