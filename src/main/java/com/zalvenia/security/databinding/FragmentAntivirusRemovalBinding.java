/*
 * Typed access to the antivirus removal layout: a select-all checkbox and its row, a bottom bar, a
 * done button, a recycler list and two text counters. The static inflate and bind helpers create
 * or attach the binding for R.layout.fragment_antivirus_removal and cast the result.
 */
package com.zalvenia.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;

public abstract class FragmentAntivirusRemovalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox all;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button done;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scannedFilesNumber;

  @NonNull
  public final TextView threatsNumber;

  /**
   * A concrete subclass passes its observed-field count and the seven views it resolved. The
   * parameter order here fixes which resolved view each field receives.
   */
  protected FragmentAntivirusRemovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox all, LinearLayout allLayout, LinearLayout bottom, Button done,
      RecyclerView recycler, TextView scannedFilesNumber, TextView threatsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allLayout = allLayout;
    this.bottom = bottom;
    this.done = done;
    this.recycler = recycler;
    this.scannedFilesNumber = scannedFilesNumber;
    this.threatsNumber = threatsNumber;
  }

  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the removal layout. When attachToRoot is false, root only supplies layout
    // parameters for the new view.
    return ViewDataBinding.<FragmentAntivirusRemovalBinding>inflateInternal(inflater, R.layout.fragment_antivirus_removal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntivirusRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is attached nowhere and gets no container layout parameters.
    return ViewDataBinding.<FragmentAntivirusRemovalBinding>inflateInternal(inflater, R.layout.fragment_antivirus_removal, null, false, component);
  }

  @NonNull
  public static FragmentAntivirusRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntivirusRemovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the removal layout.
    return (FragmentAntivirusRemovalBinding)bind(component, view, R.layout.fragment_antivirus_removal);
  }
}
