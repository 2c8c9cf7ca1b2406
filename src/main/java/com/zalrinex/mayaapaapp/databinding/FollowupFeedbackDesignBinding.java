/*
 * Gives typed access to the eight views of followup_feedback_design. These are the outer
 * RelativeLayout, the feedback container, a title, an image and yes and no rows with their labels.
 * The class also holds one bindable variable, a FollowUpDetailsUI.FollowUpFeedback. getFeedback
 * returns mFeedback, while setFeedback is abstract so that a concrete class decides how the value
 * reaches the views. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and end in ViewDataBinding with this layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI;

public abstract class FollowupFeedbackDesignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followUpFeedBack;

  @NonNull
  public final ImageView gifFeedBack;

  @NonNull
  public final LinearLayout linFeedBackNo;

  @NonNull
  public final LinearLayout linFeedBackYes;

  @NonNull
  public final RelativeLayout parentFeedBackRV;

  @NonNull
  public final TextView tvFeedBackTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @Bindable
  public FollowUpDetailsUI.FollowUpFeedback mFeedback;

  public FollowupFeedbackDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout followUpFeedBack, ImageView gifFeedBack,
      LinearLayout linFeedBackNo, LinearLayout linFeedBackYes, RelativeLayout parentFeedBackRV,
      TextView tvFeedBackTitle, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUpFeedBack = followUpFeedBack;
    this.gifFeedBack = gifFeedBack;
    this.linFeedBackNo = linFeedBackNo;
    this.linFeedBackYes = linFeedBackYes;
    this.parentFeedBackRV = parentFeedBackRV;
    this.tvFeedBackTitle = tvFeedBackTitle;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  /**
   * Callers should set the feedback through this method rather than the field, so the concrete
   * class can mark the change and rebind.
   */
  public abstract void setFeedback(@Nullable FollowUpDetailsUI.FollowUpFeedback feedback);

  @Nullable
  public FollowUpDetailsUI.FollowUpFeedback getFeedback() {
    return mFeedback;
  }

  @NonNull
  public static FollowupFeedbackDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this gives the same result as the deprecated overload called
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowupFeedbackDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached until the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<FollowupFeedbackDesignBinding>inflateInternal(inflater, R.layout.followup_feedback_design, null, false, component);
  }

  @NonNull
  public static FollowupFeedbackDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowupFeedbackDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root immediately, and root also
    // supplies its layout parameters.
    return ViewDataBinding.<FollowupFeedbackDesignBinding>inflateInternal(inflater, R.layout.followup_feedback_design, root, attachToRoot, component);
  }

  public static FollowupFeedbackDesignBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowupFeedbackDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class for the view, and the result is cast to the
    // abstract type.
    return (FollowupFeedbackDesignBinding)bind(component, view, R.layout.followup_feedback_design);
  }
}
