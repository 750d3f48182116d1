/*
 * Gives typed access to the views of the item_threat layout: a button, a check box, a name label
 * and an image named threatLevel. Callers get an instance from an inflate overload, which creates
 * the layout, or from bind, which attaches to an existing view of that layout. ViewDataBinding
 * does the lookup in both cases and hands the views to the protected constructor, after which they
 * are read through the public final fields.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

@SuppressWarnings("SameParameterValue")
public abstract class ItemThreatBinding extends ViewDataBinding {

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root at once; root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreatBinding>inflateInternal(inflater, R.layout.item_threat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout, but detached and with the component the caller passes, which may
    // be null.
    return ViewDataBinding.<ItemThreatBinding>inflateInternal(inflater, R.layout.item_threat, null, false, component);
  }

  public static ItemThreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns its generic type; the layout id
    // selects which binding is created for the view.
    return (ItemThreatBinding)bind(component, view, R.layout.item_threat);
  }

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView threatLevel;

  /**
   * The views stay fixed for the life of the binding; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemThreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkbox, TextView name, ImageView threatLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkbox = checkbox;
    this.name = name;
    this.threatLevel = threatLevel;
  }
}
