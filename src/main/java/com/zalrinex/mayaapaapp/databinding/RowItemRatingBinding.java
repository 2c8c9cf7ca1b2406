/*
 * Gives typed access to the views of the row_item_rating layout: a circle view, a divider, a score
 * text and a review text. It also holds the Rating those texts display. Unlike the onboarding
 * rows, it declares a bindable Rating variable. setRating is left to the subclass, which stores
 * the value in mRating and schedules a rebind, and getRating reads that value back. Inflation and
 * binding go through ViewDataBinding with R.layout.row_item_rating, either creating a view tree or
 * wrapping one that already exists.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Rating;

public abstract class RowItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final View circleView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView ratingTextView;

  @NonNull
  public final MaterialTextView reviewTextView;

  /**
   * Written only through setRating. It stays null until a Rating is set, and in that case the
   * subclass shows 0.0 as the score.
   */
  @Bindable
  protected Rating mRating;

  /**
   * Stores the four views supplied by the subclass. Only the two text views receive values from
   * the Rating.
   */
  protected RowItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, View divider, MaterialTextView ratingTextView,
      MaterialTextView reviewTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.divider = divider;
    this.ratingTextView = ratingTextView;
    this.reviewTextView = reviewTextView;
  }

  /**
   * Implementations must store the value and trigger a rebind so that both text views show it.
   */
  public abstract void setRating(@Nullable Rating rating);

  @Nullable
  public Rating getRating() {
    return mRating;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static RowItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static RowItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemRatingBinding>inflateInternal(inflater, R.layout.row_item_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places the returned root.
   */
  @NonNull
  public static RowItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemRatingBinding>inflateInternal(inflater, R.layout.row_item_rating, null, false, component);
  }

  /**
   * Wraps an existing tree from row_item_rating instead of inflating a new one.
   */
  public static RowItemRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding found for this layout id to this type.
   */
  @Deprecated
  public static RowItemRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemRatingBinding)bind(component, view, R.layout.row_item_rating);
  }
}
