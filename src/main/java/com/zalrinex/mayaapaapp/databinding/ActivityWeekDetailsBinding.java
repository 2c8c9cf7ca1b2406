/*
 * Typed handle for the activity_week_details layout. It holds eighteen final references: seventeen
 * views plus the binding of an included empty-or-error state layout. Callers get an instance
 * through bind or inflate, which are tied to that layout resource and cast the library's result to
 * this type. A concrete subclass finds the views and fills these fields once, in its constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityWeekDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton askFab;

  @NonNull
  public final MaterialTextView askQuestionDescTextView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View blueBackLayout;

  @NonNull
  public final ConstraintLayout bottomSectionLayout;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * This is a nested binding, not a view. Its views are reached through its own fields and its
   * root through getRoot().
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView lblAskQuestionTextView;

  @NonNull
  public final MaterialTextView lblCurrentWeekTextView;

  @NonNull
  public final MaterialTextView lblNotGettingAnswerTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView nextWeekTextView;

  @NonNull
  public final ConstraintLayout personalizedLayout;

  @NonNull
  public final ImageView pregnancyImageView;

  @NonNull
  public final MaterialTextView previousWeekTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView shortDescTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView weekContentRecyclerView;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass the views in
   * exactly this order. _localFieldCount is the number of observable fields the parent tracks.
   */
  public ActivityWeekDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton askFab, MaterialTextView askQuestionDescTextView, View blueBackLayout,
      ConstraintLayout bottomSectionLayout, NestedScrollView dataLayout,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView lblAskQuestionTextView,
      MaterialTextView lblCurrentWeekTextView, MaterialTextView lblNotGettingAnswerTextView,
      MaterialTextView nameTextView, MaterialTextView nextWeekTextView,
      ConstraintLayout personalizedLayout, ImageView pregnancyImageView,
      MaterialTextView previousWeekTextView, ProgressBar progressBar,
      MaterialTextView shortDescTextView, Toolbar toolbar, RecyclerView weekContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askFab = askFab;
    this.askQuestionDescTextView = askQuestionDescTextView;
    this.blueBackLayout = blueBackLayout;
    this.bottomSectionLayout = bottomSectionLayout;
    this.dataLayout = dataLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.lblAskQuestionTextView = lblAskQuestionTextView;
    this.lblCurrentWeekTextView = lblCurrentWeekTextView;
    this.lblNotGettingAnswerTextView = lblNotGettingAnswerTextView;
    this.nameTextView = nameTextView;
    this.nextWeekTextView = nextWeekTextView;
    this.personalizedLayout = personalizedLayout;
    this.pregnancyImageView = pregnancyImageView;
    this.previousWeekTextView = previousWeekTextView;
    this.progressBar = progressBar;
    this.shortDescTextView = shortDescTextView;
    this.toolbar = toolbar;
    this.weekContentRecyclerView = weekContentRecyclerView;
  }

  /**
   * Binds an already inflated view using the default component. The view must come from
   * activity_week_details for the cast to hold.
   */
  public static ActivityWeekDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWeekDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeekDetailsBinding)bind(component, view, R.layout.activity_week_details);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The core inflate path. root and attachToRoot behave as in LayoutInflater.inflate, and the
    // component is passed through untyped.
    return (ActivityWeekDetailsBinding)inflateInternal(inflater, R.layout.activity_week_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeekDetailsBinding)inflateInternal(inflater, R.layout.activity_week_details, null, false, component);
  }
}
