/*
 * Defines the typed holder for the rating progress row layout, exposing its progress bar and
 * rating text view as final fields. It has no bindable data, so callers set these views directly.
 * The static inflate and bind overloads either fill in DataBindingUtil's default component and
 * forward, or pass this layout's id to ViewDataBinding's inflate and bind helpers.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemRatingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView ratingTextView;

  /**
   * Only stores the two views handed over by the subclass; the superclass keeps the component, the
   * root and the local field count.
   */
  public RowItemRatingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialTextView ratingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.ratingTextView = ratingTextView;
  }

  @NonNull
  public static RowItemRatingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, together with this layout's id and the
    // component.
    return ViewDataBinding.<RowItemRatingProgressBinding>inflateInternal(inflater, R.layout.row_item_rating_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemRatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is not placed in any ViewGroup.
    return ViewDataBinding.<RowItemRatingProgressBinding>inflateInternal(inflater, R.layout.row_item_rating_progress, null, false, component);
  }

  public static RowItemRatingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRatingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id to this type.
    return (RowItemRatingProgressBinding)bind(component, view, R.layout.row_item_rating_progress);
  }
}
