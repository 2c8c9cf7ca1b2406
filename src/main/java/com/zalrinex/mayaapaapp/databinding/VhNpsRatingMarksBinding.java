/*
 * Binding holder for the vh_nps_rating_marks layout. It exposes the tvRating text view and one
 * bindable variable, a RecommendationsItem whose rating the subclass writes into that view. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, either into a
 * parent or detached, and bind wraps an existing view; the non-deprecated overloads add
 * DataBindingUtil's default component and delegate. The variable is set through
 * setRecommendationRating, or through setVariable in the subclass.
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
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem;

public abstract class VhNpsRatingMarksBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvRating;

  /**
   * The item last passed to the setter; it stays null until one is set, and null is accepted, in
   * which case null text is passed to tvRating.
   */
  @Bindable
  protected RecommendationsItem mRecommendationRating;

  protected VhNpsRatingMarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRating = tvRating;
  }

  /**
   * Abstract so that the subclass can also raise its dirty flag and request a rebind whenever the
   * item changes.
   */
  public abstract void setRecommendationRating(@Nullable RecommendationsItem recommendationRating);

  @Nullable
  public RecommendationsItem getRecommendationRating() {
    // Returns the stored item only; it does not read anything back from the view.
    return mRecommendationRating;
  }

  @NonNull
  public static VhNpsRatingMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhNpsRatingMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhNpsRatingMarksBinding>inflateInternal(inflater, R.layout.vh_nps_rating_marks, root, attachToRoot, component);
  }

  @NonNull
  public static VhNpsRatingMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhNpsRatingMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<VhNpsRatingMarksBinding>inflateInternal(inflater, R.layout.vh_nps_rating_marks, null, false, component);
  }

  public static VhNpsRatingMarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhNpsRatingMarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the mapper builds, so the cast matches views of
    // this layout.
    return (VhNpsRatingMarksBinding)bind(component, view, R.layout.vh_nps_rating_marks);
  }
}
