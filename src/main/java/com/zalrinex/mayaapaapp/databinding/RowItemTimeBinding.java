/*
 * Exposes the three views of the row_item_time layout (an ImageView, a MaterialTextView and their
 * ConstraintLayout parent). Instances are built by inflating that layout or by binding an already
 * inflated view. Each overload without a component uses DataBindingUtil's default and forwards to
 * the deprecated overload, which passes R.layout.row_item_time to ViewDataBinding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView timeTextView;

  /**
   * Receives views that the subclass has located and cast; they are stored once and never
   * reassigned.
   */
  public RowItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, ConstraintLayout rootLayout, MaterialTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static RowItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemTimeBinding>inflateInternal(inflater, R.layout.row_item_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemTimeBinding>inflateInternal(inflater, R.layout.row_item_time, null, false, component);
  }

  public static RowItemTimeBinding bind(@NonNull View view) {
    // The view must come from row_item_time for the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemTimeBinding)bind(component, view, R.layout.row_item_time);
  }
}
