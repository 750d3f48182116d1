/*
 * Gives typed access to the views of the fragment_parental_lock_web layout: the custom list
 * checkbox, container and edit button, the profile image, and the toggle with its container. It
 * also exposes seven category rows, which are bindings of included item_antitheft_type layouts
 * rather than plain views. A subclass supplies every one of these through the positional protected
 * constructor. The static inflate and bind methods build or wrap the view tree, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public abstract class FragmentParentalLockWebBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox customListEnabled;

  @NonNull
  public final LinearLayout customRoot;

  @NonNull
  public final Button editCustomList;

  /**
   * Each pl* field is the binding of an included item_antitheft_type layout, so a caller reaches
   * that row's views through this object and not as a single View.
   */
  @NonNull
  public final ItemAntitheftTypeBinding plDating;

  @NonNull
  public final ItemAntitheftTypeBinding plGambling;

  @NonNull
  public final ItemAntitheftTypeBinding plGames;

  @NonNull
  public final ItemAntitheftTypeBinding plPorno;

  @NonNull
  public final ItemAntitheftTypeBinding plShops;

  @NonNull
  public final ItemAntitheftTypeBinding plSocial;

  @NonNull
  public final ItemAntitheftTypeBinding plTorrents;

  @NonNull
  public final ImageView profile;

  /**
   * The toggle itself is held apart from toggleContainer, so a caller can act on the button and on
   * the surrounding layout separately.
   */
  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final LinearLayout toggleContainer;

  protected FragmentParentalLockWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox customListEnabled, LinearLayout customRoot,
      Button editCustomList, ItemAntitheftTypeBinding plDating, ItemAntitheftTypeBinding plGambling,
      ItemAntitheftTypeBinding plGames, ItemAntitheftTypeBinding plPorno,
      ItemAntitheftTypeBinding plShops, ItemAntitheftTypeBinding plSocial,
      ItemAntitheftTypeBinding plTorrents, ImageView profile, ToggleButton toggle,
      LinearLayout toggleContainer) {
    // The local field count lets the base class observe nested bindings; the concrete subclass
    // passes 7, one per category row.
    super(_bindingComponent, _root, _localFieldCount);
    this.customListEnabled = customListEnabled;
    this.customRoot = customRoot;
    this.editCustomList = editCustomList;
    this.plDating = plDating;
    this.plGambling = plGambling;
    this.plGames = plGames;
    this.plPorno = plPorno;
    this.plShops = plShops;
    this.plSocial = plSocial;
    this.plTorrents = plTorrents;
    this.profile = profile;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @NonNull
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated tree always matches the fields above, the included
    // rows among them.
    return ViewDataBinding.<FragmentParentalLockWebBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalLockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentParentalLockWebBinding>inflateInternal(inflater, R.layout.fragment_parental_lock_web, null, false, component);
  }

  public static FragmentParentalLockWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalLockWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind building the binding that matches this layout id.
    return (FragmentParentalLockWebBinding)bind(component, view, R.layout.fragment_parental_lock_web);
  }
}
