/*
 * Gives typed access to activity_main: the content container, the linesButtons layout, six menu
 * images and a test button. It also holds the bindings of the two included layouts, toolbar and
 * mainMenu, which give access to their own views. The constructor sets every field once. inflate
 * creates the tree from the layout, under a parent or on its own, and bind wraps an existing tree.
 * The overloads without a component pass DataBindingUtil's default, and ViewDataBinding chooses
 * the concrete binding from the layout id.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binding for R.layout.activity_main. The toolbar and the left menu are included layouts with
 * bindings of their own; content is the container the pages are placed in.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The container that holds whatever is shown inside the main screen.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout linesButtons;

  /**
   * Binding of the included main menu layout. Views inside it are reached through this binding,
   * not through fields of this class.
   */
  @NonNull
  public final MainMenuBinding mainMenu;

  @NonNull
  public final ImageView menuAntitheft;

  @NonNull
  public final ImageView menuAntivirus;

  @NonNull
  public final ImageView menuBattery;

  @NonNull
  public final ImageView menuMemCleaner;

  @NonNull
  public final ImageView menuParentalLock;

  @NonNull
  public final ImageView menuWebfilter;

  @NonNull
  public final Button test;

  /**
   * Binding of the included toolbar layout, created together with this one from the same tree.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The six ImageView parameters share a type, so a caller passing them out of order still
   * compiles but binds the wrong image to each menu field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LinearLayout linesButtons, MainMenuBinding mainMenu,
      ImageView menuAntitheft, ImageView menuAntivirus, ImageView menuBattery,
      ImageView menuMemCleaner, ImageView menuParentalLock, ImageView menuWebfilter, Button test,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.linesButtons = linesButtons;
    this.mainMenu = mainMenu;
    this.menuAntitheft = menuAntitheft;
    this.menuAntivirus = menuAntivirus;
    this.menuBattery = menuBattery;
    this.menuMemCleaner = menuMemCleaner;
    this.menuParentalLock = menuParentalLock;
    this.menuWebfilter = menuWebfilter;
    this.test = test;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a window or container
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_main, since that layout id selects the binding
    // that is built.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
