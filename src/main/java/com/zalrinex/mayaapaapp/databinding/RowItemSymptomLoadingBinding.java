/*
 * Holds typed references to the five views of the row_item_symptom_loading layout and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass passes the found views into
 * the constructor, and after that the fields never change.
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

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class RowItemSymptomLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerLayout cardView;

  @NonNull
  public final View descTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View nameTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public RowItemSymptomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout cardView, View descTextView, ImageView iconImageView, View nameTextView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descTextView = descTextView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RowItemSymptomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated row is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemSymptomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomLoadingBinding>inflateInternal(inflater, R.layout.row_item_symptom_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomLoadingBinding>inflateInternal(inflater, R.layout.row_item_symptom_loading, null, false, component);
  }

  /**
   * The view must have been inflated from row_item_symptom_loading, since bind looks the layout up
   * by that id.
   */
  public static RowItemSymptomLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemSymptomLoadingBinding)bind(component, view, R.layout.row_item_symptom_loading);
  }
}
