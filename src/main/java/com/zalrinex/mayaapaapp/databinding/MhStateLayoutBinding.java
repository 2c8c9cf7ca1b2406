package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Exposes the indicator, mild state and name views of mh_state_layout. Each field is assigned once
 * and is non-null when built by inflate or bind.
 */
public abstract class MhStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final View mildStateView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * The concrete subclass resolves the views and passes them in this order. _localFieldCount is
   * how many observable fields it watches.
   */
  public MhStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImageView, View mildStateView, MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImageView = indicatorImageView;
    this.mildStateView = mildStateView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static MhStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which may be null.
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
  public static MhStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller decides where the root goes.
    return ViewDataBinding.<MhStateLayoutBinding>inflateInternal(inflater, R.layout.mh_state_layout, null, false, component);
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MhStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requires a non-null root whenever attachToRoot is true.
    return ViewDataBinding.<MhStateLayoutBinding>inflateInternal(inflater, R.layout.mh_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MhStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MhStateLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated mh_state_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #bind(View)}.
   */
  @Deprecated
  public static MhStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class. The cast holds only for this layout's root.
    return (MhStateLayoutBinding)bind(component, view, R.layout.mh_state_layout);
  }
}
