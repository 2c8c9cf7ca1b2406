/*
 * Typed holder for the share-feedback screen. Each view of activity_share_feedback is exposed as a
 * public final field, and three bindable variables hold a RecommendationsItem, an OpinionsAdapter
 * and a RatingAdapter. Bindings are built through the static bind and inflate methods. Their short
 * forms supply DataBindingUtil's default component to the component-taking forms that call
 * ViewDataBinding. The getters return the stored fields, while the setters are abstract, so each
 * concrete binding decides how a new value is stored and bound.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem;
import com.zalrinex.mayaapaapp.ui.nps.OpinionsAdapter;
import com.zalrinex.mayaapaapp.ui.nps.RatingAdapter;

public abstract class ActivityShareFeedbackBinding extends ViewDataBinding {
  /**
   * The field is mItems, but its accessor pair is getItems and setItems.
   */
  @Bindable
  public RecommendationsItem mItems;

  /**
   * Public so generated code can read it directly; it is null until a concrete setter stores a
   * value.
   */
  @Bindable
  public OpinionsAdapter opinionAdapter;

  @Bindable
  public RatingAdapter ratingAdapter;

  @NonNull
  public final ChipGroup cgOpinions;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final MaterialButton mbtnSubmitFeedback;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final ScrollView svMainView;

  @NonNull
  public final TextView tvRatingMessage;

  @NonNull
  public final TextView tvTitleMessage;

  @NonNull
  public final View viewDivider;

  /**
   * The views arrive already cast, in alphabetical field order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public ActivityShareFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgOpinions, ImageView ivBanner, ImageView ivClose,
      ImageView ivEmoji, MaterialButton mbtnSubmitFeedback, RelativeLayout rlToolbar,
      RecyclerView rvRatings, ScrollView svMainView, TextView tvRatingMessage,
      TextView tvTitleMessage, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgOpinions = cgOpinions;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.mbtnSubmitFeedback = mbtnSubmitFeedback;
    this.rlToolbar = rlToolbar;
    this.rvRatings = rvRatings;
    this.svMainView = svMainView;
    this.tvRatingMessage = tvRatingMessage;
    this.tvTitleMessage = tvTitleMessage;
    this.viewDivider = viewDivider;
  }

  /**
   * Binds an existing view through the default component.
   */
  public static ActivityShareFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree through the default component, with no parent and no attachment.
   */
  @NonNull
  public static ActivityShareFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RecommendationsItem getItems() {
    // Returns mItems as last stored, or null if nothing was stored.
    return mItems;
  }

  /**
   * Abstract, so getItems returns a new value only if the concrete setter writes it to mItems.
   */
  public abstract void setItems(@Nullable RecommendationsItem items);

  @Nullable
  public OpinionsAdapter getOpinionAdapter() {
    return opinionAdapter;
  }

  public abstract void setOpinionAdapter(@Nullable OpinionsAdapter opinionsAdapter);

  @Nullable
  public RatingAdapter getRatingAdapter() {
    return ratingAdapter;
  }

  public abstract void setRatingAdapter(@Nullable RatingAdapter ratingAdapter);

  @Deprecated
  public static ActivityShareFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binder registered for this layout id must produce this type.
    return (ActivityShareFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return (ActivityShareFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is inflated detached, and its layout params are not resolved
    // against any parent.
    return (ActivityShareFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_feedback, null, false, component);
  }
}
