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
 * Exposes the icon and title views of mh_result_top_layout. Both fields are assigned once and are
 * non-null when created by inflate or bind.
 */
public abstract class MhResultTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialTextView titleTexView;

  /**
   * The concrete subclass passes the resolved views in this parameter order. _localFieldCount is
   * the number of observable fields it watches.
   */
  public MhResultTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, MaterialTextView titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.titleTexView = titleTexView;
  }

  @NonNull
  public static MhResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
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
  public static MhResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so root layout params are not resolved against a
    // container. Attaching is left to the caller.
    return ViewDataBinding.<MhResultTopLayoutBinding>inflateInternal(inflater, R.layout.mh_result_top_layout, null, false, component);
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MhResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must not be null.
    return ViewDataBinding.<MhResultTopLayoutBinding>inflateInternal(inflater, R.layout.mh_result_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MhResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MhResultTopLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from mh_result_top_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #bind(View)}.
   */
  @Deprecated
  public static MhResultTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created. The cast is valid only for this
    // layout's root.
    return (MhResultTopLayoutBinding)bind(component, view, R.layout.mh_result_top_layout);
  }
}
