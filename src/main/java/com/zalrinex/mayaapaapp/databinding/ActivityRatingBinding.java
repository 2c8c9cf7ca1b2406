/*
 * Holds typed references to the views of the activity_rating layout and the two bindable
 * variables, a RatingViewModel and an Expert, that drive those views. Callers get an instance
 * through the static inflate or bind methods, which hand the layout resource to the data binding
 * library and return the result as this type. The constructor only stores the views it is given.
 * New data reaches the screen only through the two abstract setters, while the getters just return
 * the last value stored.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel;

/**
 * Abstract so the variable setters come from a subclass; every view field is final and set once in
 * the constructor, so the set of views cannot change after construction.
 */
public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final Chip authenticService;

  @NonNull
  public final MaterialButton callRatingSubmitBtn;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ChipGroup complementChipGroup;

  @NonNull
  public final MaterialTextView compliment;

  @NonNull
  public final LottieAnimationView confirmationIcon;

  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final Chip easyUserChip;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final Chip extServiceChip;

  @NonNull
  public final MaterialTextView haveComplainTextView;

  @NonNull
  public final Chip helpfulChip;

  @NonNull
  public final Chip informativeChip;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final Chip proExpChip;

  @NonNull
  public final NestedScrollView questionRatingLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatRatingBar ratingBarVideo;

  @NonNull
  public final MaterialTextView ratingMeaningTextView;

  @NonNull
  public final MaterialTextView reportIssueTextView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView videoCallRatingLayout;

  /**
   * Read by the subclass when it rebinds; null is allowed and leaves every listener cleared, both
   * submit buttons in their false state and the report option hidden.
   */
  @Bindable
  public RatingViewModel mRatingViewModel;

  /**
   * Expert shown in the header; null is allowed and binds a null name and image URL, with zero
   * experience and zero rating in the designation text.
   */
  @Bindable
  public Expert mExpert;

  /**
   * Takes each view already resolved from the inflated hierarchy; _localFieldCount is the number
   * of observable slots the superclass watches for change callbacks, which the subclass passes as
   * three.
   */
  public ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip authenticService, MaterialButton callRatingSubmitBtn, ChipGroup chipGroup,
      ChipGroup complementChipGroup, MaterialTextView compliment, LottieAnimationView confirmationIcon,
      ConstraintLayout confirmationLayout, TextView confirmationTitle, MaterialTextView designationTextView,
      View divider, Chip easyUserChip, ImageView expertImageView, Chip extServiceChip,
      MaterialTextView haveComplainTextView, Chip helpfulChip, Chip informativeChip,
      MaterialTextView nameTextView, Chip proExpChip, NestedScrollView questionRatingLayout,
      AppCompatRatingBar ratingBar, AppCompatRatingBar ratingBarVideo, MaterialTextView ratingMeaningTextView,
      MaterialTextView reportIssueTextView, MaterialButton submitBtn, TextView titleTextView,
      MaterialToolbar toolbar, NestedScrollView videoCallRatingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticService = authenticService;
    this.callRatingSubmitBtn = callRatingSubmitBtn;
    this.chipGroup = chipGroup;
    this.complementChipGroup = complementChipGroup;
    this.compliment = compliment;
    this.confirmationIcon = confirmationIcon;
    this.confirmationLayout = confirmationLayout;
    this.confirmationTitle = confirmationTitle;
    this.designationTextView = designationTextView;
    this.divider = divider;
    this.easyUserChip = easyUserChip;
    this.expertImageView = expertImageView;
    this.extServiceChip = extServiceChip;
    this.haveComplainTextView = haveComplainTextView;
    this.helpfulChip = helpfulChip;
    this.informativeChip = informativeChip;
    this.nameTextView = nameTextView;
    this.proExpChip = proExpChip;
    this.questionRatingLayout = questionRatingLayout;
    this.ratingBar = ratingBar;
    this.ratingBarVideo = ratingBarVideo;
    this.ratingMeaningTextView = ratingMeaningTextView;
    this.reportIssueTextView = reportIssueTextView;
    this.submitBtn = submitBtn;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.videoCallRatingLayout = videoCallRatingLayout;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * views change on the next binding pass, not during this call.
   */
  public abstract void setRatingViewModel(@Nullable RatingViewModel ratingViewModel);

  @Nullable
  public RatingViewModel getRatingViewModel() {
    // Returns the stored reference without starting any binding work.
    return mRatingViewModel;
  }

  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_rating through the library, which builds the view hierarchy and the binding
   * object together; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.activity_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.activity_rating, null, false, component);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the layout id tells the
   * library which binding to build, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatingBinding)ViewDataBinding.bind(component, view, com.zalrinex.mayaapaapp.R.layout.activity_rating);
  }
}
