/*
 * Exposes the seven views of fragment_antivirus_scanner_progress as final fields, among them a
 * Lottie animation view and a CircularProgressBar from third-party libraries. Callers obtain an
 * instance by inflating the layout or by binding an existing tree. The component-free overloads
 * look up DataBindingUtil's default component and delegate, and the Object-typed overloads do the
 * actual inflation through ViewDataBinding.inflateInternal. The subclass locates the views and
 * passes them to the protected constructor, which stores them once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brkckr.circularprogressbar.CircularProgressBar;
import com.zalvenia.security.R;

/**
 * Only obtainable through inflate or bind. FragmentAntivirusScannerProgressBindingImpl provides
 * the located views.
 */
public abstract class FragmentAntivirusScannerProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fileNumbers;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView nowScanning;

  @NonNull
  public final TextView percent;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final Button stop;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged and sets how many observable fields it
   * tracks. The seven views must be passed in parameter order, already cast to their types.
   */
  protected FragmentAntivirusScannerProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView fileNumbers,
      LottieAnimationView lottie, TextView nowScanning, TextView percent,
      CircularProgressBar progress, Button stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fileNumbers = fileNumbers;
    this.lottie = lottie;
    this.nowScanning = nowScanning;
    this.percent = percent;
    this.progress = progress;
    this.stop = stop;
  }

  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // returned view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntivirusScannerProgressBinding>inflateInternal(inflater, R.layout.fragment_antivirus_scanner_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAntivirusScannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the single-argument inflate produce a detached
    // tree.
    return ViewDataBinding.<FragmentAntivirusScannerProgressBinding>inflateInternal(inflater, R.layout.fragment_antivirus_scanner_progress, null, false, component);
  }

  public static FragmentAntivirusScannerProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAntivirusScannerProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; a view from any other
    // layout will not cast to this type.
    return (FragmentAntivirusScannerProgressBinding)bind(component, view, R.layout.fragment_antivirus_scanner_progress);
  }
}
