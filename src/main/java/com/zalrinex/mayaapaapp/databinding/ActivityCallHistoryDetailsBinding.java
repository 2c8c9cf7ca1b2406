/*
 * Exposes the views of the call-history details layout as public final fields. These cover the
 * expert's name and designation, the date, attachments list, rating, feedback input, submit icon
 * and issue links. The layout also has two bindable variables, an Expert and a date string.
 * Subclasses implement setExpert and setDate, which must store into mExpert and mDate, and the
 * matching getters read those fields back. Static factories inflate or bind
 * R.layout.activity_call_history_details; the overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public abstract class ActivityCallHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView designationTextView;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout doctorInfoLayout;

  /**
   * The editable text field for feedback; its contents are read from the view, not held by this
   * binding.
   */
  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final MaterialTextView haveComplainTextView;

  @NonNull
  public final MaterialTextView lblAttachmentTextView;

  @NonNull
  public final MaterialTextView lblVideoCallTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView prescriptionTextView;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final AppCompatRatingBar ratingView;

  @NonNull
  public final MaterialTextView reportIssueTextView;

  @NonNull
  public final AppCompatImageView submitImageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the expert shown in the doctor info area; null until setExpert runs.
   */
  @Bindable
  protected Expert mExpert;

  /**
   * Holds the date as a ready-made String; any formatting happens before setDate is called.
   */
  @Bindable
  protected String mDate;

  /**
   * Stores every reference exactly as passed, so a subclass must supply the sixteen views in this
   * parameter order.
   */
  protected ActivityCallHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsRecyclerView,
      MaterialTextView dateTextView, MaterialTextView designationTextView, View divider,
      ConstraintLayout doctorInfoLayout, AppCompatEditText feedbackEditText,
      MaterialTextView haveComplainTextView, MaterialTextView lblAttachmentTextView,
      MaterialTextView lblVideoCallTextView, MaterialTextView nameTextView,
      MaterialTextView prescriptionTextView, RelativeLayout ratingLayout,
      AppCompatRatingBar ratingView, MaterialTextView reportIssueTextView,
      AppCompatImageView submitImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.dateTextView = dateTextView;
    this.designationTextView = designationTextView;
    this.divider = divider;
    this.doctorInfoLayout = doctorInfoLayout;
    this.feedbackEditText = feedbackEditText;
    this.haveComplainTextView = haveComplainTextView;
    this.lblAttachmentTextView = lblAttachmentTextView;
    this.lblVideoCallTextView = lblVideoCallTextView;
    this.nameTextView = nameTextView;
    this.prescriptionTextView = prescriptionTextView;
    this.ratingLayout = ratingLayout;
    this.ratingView = ratingView;
    this.reportIssueTextView = reportIssueTextView;
    this.submitImageView = submitImageView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must write mExpert and request a rebind, because getExpert reads only that
   * field.
   */
  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  /**
   * Implementations must write mDate, because getDate reads only that field.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new root to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed details layout and returns its typed binding.
    return ViewDataBinding.<ActivityCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_call_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root view, for example
    // through setContentView.
    return ViewDataBinding.<ActivityCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_call_history_details, null, false, component);
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCallHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_call_history_details; the layout id
    // lets ViewDataBinding.bind select the matching binding class.
    return (ActivityCallHistoryDetailsBinding)bind(component, view, R.layout.activity_call_history_details);
  }
}
