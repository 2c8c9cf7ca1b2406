/*
 * Binds the feedback_opinion_chip layout, whose only view is a Chip, to one String variable, the
 * opinion. mOpinion holds the current value and getOpinion returns it. setOpinion is abstract so
 * that the concrete class can flag the change and schedule a rebind that updates the chip. The
 * static inflate and bind overloads fill in DataBindingUtil's default component and end in
 * ViewDataBinding with this layout id.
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

import com.google.android.material.chip.Chip;
import com.zalrinex.mayaapaapp.R;

public abstract class FeedbackOpinionChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  @Bindable
  public String mOpinion;

  public FeedbackOpinionChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * Writing mOpinion directly skips the dirty flag and rebind, so the chip text changes only
   * through this setter.
   */
  public abstract void setOpinion(@Nullable String opinion);

  @Nullable
  public String getOpinion() {
    return mOpinion;
  }

  @NonNull
  public static FeedbackOpinionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackOpinionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chip is inflated without a parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FeedbackOpinionChipBinding>inflateInternal(inflater, R.layout.feedback_opinion_chip, null, false, component);
  }

  @NonNull
  public static FeedbackOpinionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackOpinionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the chip is added to root during inflation.
    return ViewDataBinding.<FeedbackOpinionChipBinding>inflateInternal(inflater, R.layout.feedback_opinion_chip, root, attachToRoot, component);
  }

  public static FeedbackOpinionChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackOpinionChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for the view, and the result is cast to the abstract
    // class.
    return (FeedbackOpinionChipBinding)bind(component, view, R.layout.feedback_opinion_chip);
  }
}
