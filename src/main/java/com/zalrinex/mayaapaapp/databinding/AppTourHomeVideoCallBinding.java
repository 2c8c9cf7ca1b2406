/*
 * Declares typed references to the views of the app_tour_home_video_call layout, plus the static
 * entry points that produce an instance. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated root with bind. In both paths ViewDataBinding resolves the
 * layout id to a concrete subclass. That subclass looks the views up and passes them into the
 * constructor here. Every field is final and set once, so one instance always points into a single
 * view tree.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract so that instances come only from ViewDataBinding's layout lookup; each public field is
 * a direct reference to a view inside the inflated hierarchy.
 */
public abstract class AppTourHomeVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView askQuestionImageView;

  @NonNull
  public final MaterialTextView askQuestionTitleTextView;

  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final ConstraintLayout card2;

  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout feature;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatImageView videoCallImageView;

  @NonNull
  public final MaterialTextView videoCallTitleTextView;

  /**
   * The parameter order must match the order in which the subclass constructor casts and passes
   * its array slots. Because card1 and card2 share a type, swapping them would still compile but
   * attach each handle to the other card. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  public AppTourHomeVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView askQuestionImageView,
      MaterialTextView askQuestionTitleTextView, View border, ConstraintLayout card1,
      ConstraintLayout card2, MaterialTextView descTextView, ConstraintLayout dialogLayout,
      LinearLayout feature, MaterialButton nextBtn, MaterialButton skipBtn, TextView title,
      LinearLayout toolbar, AppCompatImageView videoCallImageView,
      MaterialTextView videoCallTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionImageView = askQuestionImageView;
    this.askQuestionTitleTextView = askQuestionTitleTextView;
    this.border = border;
    this.card1 = card1;
    this.card2 = card2;
    this.descTextView = descTextView;
    this.dialogLayout = dialogLayout;
    this.feature = feature;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.videoCallImageView = videoCallImageView;
    this.videoCallTitleTextView = videoCallTitleTextView;
  }

  @NonNull
  public static AppTourHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component was set as the process-wide default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppTourHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // returned tree stays detached; with true, the tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static AppTourHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppTourHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the layout's root layout
    // attributes are not applied until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_video_call, null, false, component);
  }

  public static AppTourHomeVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTourHomeVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, and the result has the same type that
    // inflate returns.
    return (AppTourHomeVideoCallBinding)ViewDataBinding.bind(component, view, R.layout.app_tour_home_video_call);
  }
}
