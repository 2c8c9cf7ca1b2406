/*
 * Typed binding for the feedback-opinion row, exposing a selected and an unselected
 * MaterialTextView and a String opinion variable kept in mOpinion. Inflation goes through
 * inflateInternal with R.layout.vh_feedback_opinion in one of three ways: attached to a parent,
 * using a parent only for layout params, or with no parent. bind wraps a view already inflated
 * from that layout, and the component defaults to DataBindingUtil.getDefaultComponent().
 * setOpinion is left to the subclass, which decides how the string reaches the two text views.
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

public abstract class VhFeedbackOpinionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvOpinionSelected;

  @NonNull
  public final MaterialTextView tvOpinionUnselected;

  /**
   * The value is a plain String with no change notification of its own, so the views change only
   * through setOpinion.
   */
  @Bindable
  protected String mOpinion;

  protected VhFeedbackOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvOpinionSelected, MaterialTextView tvOpinionUnselected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpinionSelected = tvOpinionSelected;
    this.tvOpinionUnselected = tvOpinionUnselected;
  }

  /**
   * The subclass stores the value in mOpinion and schedules a rebind.
   */
  public abstract void setOpinion(@Nullable String opinion);

  @Nullable
  public String getOpinion() {
    // Returns the last value given to setOpinion, or null before any call.
    return mOpinion;
  }

  @NonNull
  public static VhFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhFeedbackOpinionBinding>inflateInternal(inflater, R.layout.vh_feedback_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static VhFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return the row detached from any hierarchy.
    return ViewDataBinding.<VhFeedbackOpinionBinding>inflateInternal(inflater, R.layout.vh_feedback_opinion, null, false, component);
  }

  public static VhFeedbackOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhFeedbackOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to the vh_feedback_opinion layout passed here.
    return (VhFeedbackOpinionBinding)bind(component, view, R.layout.vh_feedback_opinion);
  }
}
