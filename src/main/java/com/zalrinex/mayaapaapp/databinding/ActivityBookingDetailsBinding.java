/*
 * Exposes the views of the booking-details layout as public final fields, plus one bindable Expert
 * variable, and offers static factories that inflate or bind that layout. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin. The twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_booking_details. A concrete subclass supplies the views through the protected
 * constructor and implements setExpert, which writes the mExpert field that getExpert reads back.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView callingWithinTextView;

  @NonNull
  public final MaterialTextView cancelMessageTextView;

  @NonNull
  public final MaterialTextView cancelTextView;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout instructionView;

  @NonNull
  public final MaterialTextView lblCallingWithinTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView noteTexView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView qualificationTextView;

  @NonNull
  public final MaterialTextView titleTexView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Holds the Expert whose details fill the layout; null until setExpert is called, and getExpert
   * returns it unchanged.
   */
  @Bindable
  protected Expert mExpert;

  /**
   * Stores each view reference exactly as passed, so a subclass must pass them in this parameter
   * order. _localFieldCount is handed to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView callingWithinTextView,
      MaterialTextView cancelMessageTextView, MaterialTextView cancelTextView,
      MaterialTextView designationTextView, ImageView expertImageView,
      ConstraintLayout infoLayout, LinearLayout instructionView,
      MaterialTextView lblCallingWithinTextView, MaterialTextView nameTextView,
      MaterialTextView noteTexView, ProgressBar progressBar,
      MaterialTextView qualificationTextView, MaterialTextView titleTexView, Toolbar toolbar,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingWithinTextView = callingWithinTextView;
    this.cancelMessageTextView = cancelMessageTextView;
    this.cancelTextView = cancelTextView;
    this.designationTextView = designationTextView;
    this.expertImageView = expertImageView;
    this.infoLayout = infoLayout;
    this.instructionView = instructionView;
    this.lblCallingWithinTextView = lblCallingWithinTextView;
    this.nameTextView = nameTextView;
    this.noteTexView = noteTexView;
    this.progressBar = progressBar;
    this.qualificationTextView = qualificationTextView;
    this.titleTexView = titleTexView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implementations must write mExpert and schedule a rebind, because getExpert reads only that
   * field.
   */
  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding whose root is attached to root when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed booking-details layout and returns the typed binding for
    // it.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not added to any ViewGroup; the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, null, false, component);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_booking_details; the layout id is passed so
    // ViewDataBinding.bind can pick the matching binding class.
    return (ActivityBookingDetailsBinding)bind(component, view, R.layout.activity_booking_details);
  }
}
