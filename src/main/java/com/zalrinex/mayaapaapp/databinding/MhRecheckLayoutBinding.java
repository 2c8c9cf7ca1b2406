package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

/**
 * Exposes the retry button of mh_recheck_layout. The field is assigned once and is non-null when
 * built by inflate or bind.
 */
public abstract class MhRecheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton retryBtn;

  /**
   * Used by the concrete subclass after it resolves the button. _localFieldCount counts the
   * observable fields it watches, zero here.
   */
  public MhRecheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
  }

  @NonNull
  public static MhRecheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MhRecheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached. The caller adds the returned root to a
    // container.
    return ViewDataBinding.<MhRecheckLayoutBinding>inflateInternal(inflater, R.layout.mh_recheck_layout, null, false, component);
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MhRecheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true needs a non-null root to attach to.
    return ViewDataBinding.<MhRecheckLayoutBinding>inflateInternal(inflater, R.layout.mh_recheck_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MhRecheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MhRecheckLayoutBinding bind(@NonNull View view) {
    // Only works for the root view of an inflated mh_recheck_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #bind(View)}.
   */
  @Deprecated
  public static MhRecheckLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class, and the cast assumes that class is this one.
    return (MhRecheckLayoutBinding)bind(component, view, R.layout.mh_recheck_layout);
  }
}
