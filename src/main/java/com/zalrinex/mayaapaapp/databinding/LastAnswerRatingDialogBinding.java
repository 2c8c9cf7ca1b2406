/*
 * Gives typed access to the rating bar and skip button of the last_answer_rating_dialog layout and
 * creates or attaches bindings for it. Overloads without a component forward the default one from
 * DataBindingUtil to deprecated forms that do the work through inflateInternal or
 * ViewDataBinding.bind. Both view fields are filled once by a subclass constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class LastAnswerRatingDialogBinding extends ViewDataBinding {
  /**
   * Final and never reassigned, so listeners placed on it stay on the same view the dialog shows.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Set alongside ratingBar in the constructor and final like it.
   */
  @NonNull
  public final MaterialButton skipBtn;

  /**
   * Subclasses hand in the two views in this order, rating bar first, so both are in place before
   * the binding is used.
   */
  protected LastAnswerRatingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBar, MaterialButton skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static LastAnswerRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastAnswerRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root receives layout parameters but is not added;
    // the caller does that.
    return ViewDataBinding.<LastAnswerRatingDialogBinding>inflateInternal(inflater, R.layout.last_answer_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LastAnswerRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastAnswerRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its size rules come from wherever
    // the caller puts it.
    return ViewDataBinding.<LastAnswerRatingDialogBinding>inflateInternal(inflater, R.layout.last_answer_rating_dialog, null, false, component);
  }

  public static LastAnswerRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastAnswerRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this dialog layout's root, matched through the layout id
    // passed to bind.
    return (LastAnswerRatingDialogBinding)bind(component, view, R.layout.last_answer_rating_dialog);
  }
}
