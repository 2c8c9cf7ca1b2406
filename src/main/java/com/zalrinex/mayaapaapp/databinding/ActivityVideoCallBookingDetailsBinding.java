/*
 * Declares the view-holding base type for the activity_video_call_booking_details layout: a final
 * reference to each view with an id, plus a bindable Expert slot. The static inflate and bind
 * factories pass this layout's resource id and a binding component to ViewDataBinding, which
 * produces the concrete binding. That subclass receives every view through the constructor and
 * implements setExpert, while getExpert reads the stored value back. Callers then reach the views
 * directly through the public fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Abstract because storing an Expert must also schedule a rebind, which only a concrete subclass
 * can supply; every view field is assigned once in the constructor and never changes afterward.
 */
public abstract class ActivityVideoCallBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ConstraintLayout appointmentDateLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  /**
   * A ConstraintLayout helper that positions other views relative to a group of views; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView callingWithinTextView;

  @NonNull
  public final MaterialTextView cancelTextView;

  @NonNull
  public final TextView consultationFee;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  /**
   * The divider fields are plain View instances, so only visibility or layout changes apply to
   * them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final LinearLayout instructionLayout;

  @NonNull
  public final MaterialTextView instructionTitle;

  @NonNull
  public final MaterialTextView lblAttachmentTextView;

  @NonNull
  public final MaterialTextView lblCallingWithinTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final ConstraintLayout patientLayout;

  @NonNull
  public final TextView payable;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final ConstraintLayout paymentSummeryLayout;

  @NonNull
  public final TextView problemDescription;

  @NonNull
  public final TextView problemTitle;

  @NonNull
  public final TextView profileAge;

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
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Last value passed to setExpert and may be null; getExpert returns this same reference.
   */
  @Bindable
  public Expert mExpert;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this sequence;
   * several share a type, and a swapped argument would still compile but put the wrong view in a
   * field.
   */
  public ActivityVideoCallBookingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, ConstraintLayout appointmentDateLayout,
      ImageView arrow, RecyclerView attachmentsRecyclerView, Barrier barrier,
      MaterialTextView callingWithinTextView, MaterialTextView cancelTextView,
      TextView consultationFee, MaterialTextView dateTextView, MaterialTextView dateTitle,
      MaterialTextView designationTextView, TextView discount, TextView discountPrice,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      ImageView expertImageView, LinearLayout instructionLayout, MaterialTextView instructionTitle,
      MaterialTextView lblAttachmentTextView, MaterialTextView lblCallingWithinTextView,
      MaterialTextView nameTextView, MaterialTextView note, ConstraintLayout patientLayout,
      TextView payable, TextView payableAmount, ConstraintLayout paymentSummeryLayout,
      TextView problemDescription, TextView problemTitle, TextView profileAge,
      TextView profileGender, ImageView profileIcon, TextView profileInfo, TextView profileMobile,
      TextView profileName, ProgressBar progressBar, Toolbar toolbar, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.appointmentDateLayout = appointmentDateLayout;
    this.arrow = arrow;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.barrier = barrier;
    this.callingWithinTextView = callingWithinTextView;
    this.cancelTextView = cancelTextView;
    this.consultationFee = consultationFee;
    this.dateTextView = dateTextView;
    this.dateTitle = dateTitle;
    this.designationTextView = designationTextView;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.expertImageView = expertImageView;
    this.instructionLayout = instructionLayout;
    this.instructionTitle = instructionTitle;
    this.lblAttachmentTextView = lblAttachmentTextView;
    this.lblCallingWithinTextView = lblCallingWithinTextView;
    this.nameTextView = nameTextView;
    this.note = note;
    this.patientLayout = patientLayout;
    this.payable = payable;
    this.payableAmount = payableAmount;
    this.paymentSummeryLayout = paymentSummeryLayout;
    this.problemDescription = problemDescription;
    this.problemTitle = problemTitle;
    this.profileAge = profileAge;
    this.profileGender = profileGender;
    this.profileIcon = profileIcon;
    this.profileInfo = profileInfo;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new Expert reaches the views; null is
   * permitted by the annotation.
   */
  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  @NonNull
  public static ActivityVideoCallBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCallBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's top view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component argument is deprecated in favour of the overloads above, which use
    // the default component.
    return ViewDataBinding.<ActivityVideoCallBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_video_call_booking_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityVideoCallBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_video_call_booking_details, null, false, component);
  }

  public static ActivityVideoCallBookingDetailsBinding bind(@NonNull View view) {
    // The view should be the root of activity_video_call_booking_details, so that the cast in the
    // overload below holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBookingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoCallBookingDetailsBinding)bind(component, view, R.layout.activity_video_call_booking_details);
  }
}
