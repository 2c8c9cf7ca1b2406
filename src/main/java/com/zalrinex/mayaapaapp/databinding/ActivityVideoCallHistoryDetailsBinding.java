/*
 * Declares typed references to the views of the video-call history details screen, plus two
 * bindable variables: an Expert and a date string. The setters for both variables are abstract.
 * Callers create the binding through inflate or bind, which route to
 * ViewDataBinding.inflateInternal or bind with the activity_video_call_history_details layout. The
 * default component is used when none is given. The getters return mExpert and mDate as they
 * stand.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public abstract class ActivityVideoCallHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout doctorInfoLayout;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final MaterialTextView lblAttachmentTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final ConstraintLayout patientLayout;

  @NonNull
  public final MaterialTextView prescriptionTextView;

  @NonNull
  public final TextView problemDescription;

  @NonNull
  public final TextView problemTitle;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final MaterialTextView profileBtn;

  @NonNull
  public final TextView profileGender;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileInfo;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout ratingPreviewLayout;

  @NonNull
  public final AppCompatRatingBar ratingViewPreview;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public Expert mExpert;

  /**
   * Holds the date string as given; nothing in this class parses or formats it.
   */
  @Bindable
  public String mDate;

  /**
   * Takes the views in alphabetical order of field name. Callers must pass them in exactly this
   * order, since each final field is set only here.
   */
  public ActivityVideoCallHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsRecyclerView, Barrier barrier,
      MaterialTextView dateTextView, MaterialTextView dateTitle,
      MaterialTextView designationTextView, View divider1, View divider2,
      ConstraintLayout doctorInfoLayout, ImageView expertImageView,
      MaterialTextView lblAttachmentTextView, MaterialTextView nameTextView,
      ConstraintLayout patientLayout, MaterialTextView prescriptionTextView,
      TextView problemDescription, TextView problemTitle, TextView profileAge,
      MaterialTextView profileBtn, TextView profileGender, ImageView profileIcon,
      TextView profileInfo, TextView profileMobile, TextView profileName,
      LinearLayout ratingPreviewLayout, AppCompatRatingBar ratingViewPreview, Toolbar toolbar) {
    // _localFieldCount is passed through unchanged to say how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.barrier = barrier;
    this.dateTextView = dateTextView;
    this.dateTitle = dateTitle;
    this.designationTextView = designationTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doctorInfoLayout = doctorInfoLayout;
    this.expertImageView = expertImageView;
    this.lblAttachmentTextView = lblAttachmentTextView;
    this.nameTextView = nameTextView;
    this.patientLayout = patientLayout;
    this.prescriptionTextView = prescriptionTextView;
    this.problemDescription = problemDescription;
    this.problemTitle = problemTitle;
    this.profileAge = profileAge;
    this.profileBtn = profileBtn;
    this.profileGender = profileGender;
    this.profileIcon = profileIcon;
    this.profileInfo = profileInfo;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
    this.ratingPreviewLayout = ratingPreviewLayout;
    this.ratingViewPreview = ratingViewPreview;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract, so each concrete binding supplies the update; getDate only reads mDate.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    // Null unless a date has been stored in mDate.
    return mDate;
  }

  @NonNull
  public static ActivityVideoCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_call_history_details and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_history_details, null, false, component);
  }

  public static ActivityVideoCallHistoryDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_video_call_history_details.
    return (ActivityVideoCallHistoryDetailsBinding)bind(component, view, R.layout.activity_video_call_history_details);
  }

  /**
   * Abstract like setDate; the concrete binding decides how a new expert reaches the views.
   */
  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    // Returns the current mExpert, which may be null.
    return mExpert;
  }
}
