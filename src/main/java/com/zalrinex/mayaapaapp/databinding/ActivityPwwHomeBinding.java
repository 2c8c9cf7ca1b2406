/*
 * Holds typed references to the views of the activity_pww_home layout and gives static entry
 * points that inflate that layout or attach to a view already built from it. The inflate overloads
 * pass the activity_pww_home id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind. The object returned is cast to this type and has filled every field
 * through this constructor, so callers read final, ready view references for the toolbar, the
 * scroll area, the trimester section, the weeks list and the included empty-state layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract, so a subclass does the view lookup; each field is final and set once, so a binding
 * keeps the same views for its whole life.
 */
public abstract class ActivityPwwHomeBinding extends ViewDataBinding {
  /**
   * Declared only as View, so widget-specific methods need a cast; divider below is declared the
   * same way.
   */
  @NonNull
  public final View back;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView dueDateTextView;

  /**
   * This is the binding of an included layout, not a single view; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView lblAskQuestionTextView;

  @NonNull
  public final MaterialTextView lblCompleteGuideTextView;

  @NonNull
  public final MaterialTextView lblMhChatTextView;

  @NonNull
  public final MaterialTextView lblPwwTextView;

  @NonNull
  public final MaterialTextView lblTrimesterOneTextView;

  @NonNull
  public final MaterialTextView lblTrimesterThreeTextView;

  @NonNull
  public final MaterialTextView lblTrimesterTwoTextView;

  @NonNull
  public final MaterialTextView lblVideoCallTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView pwwHomeTopImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView trimesterContentTextView;

  @NonNull
  public final ConstraintLayout trimesterSectionLayout;

  @NonNull
  public final RecyclerView weeksRecyclerView;

  /**
   * Parameters run in alphabetical order of field names, and the subclass passes its slots in
   * exactly this order, so adding or renaming a view shifts every later argument. _localFieldCount
   * sets how many observed slots the base class tracks.
   */
  public ActivityPwwHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, MaterialButton calculateBtn, View divider, MaterialTextView dueDateTextView,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView lblAskQuestionTextView,
      MaterialTextView lblCompleteGuideTextView, MaterialTextView lblMhChatTextView,
      MaterialTextView lblPwwTextView, MaterialTextView lblTrimesterOneTextView,
      MaterialTextView lblTrimesterThreeTextView, MaterialTextView lblTrimesterTwoTextView,
      MaterialTextView lblVideoCallTextView, NestedScrollView nestedScrollView,
      ProgressBar progressBar, ImageView pwwHomeTopImageView, Toolbar toolbar,
      MaterialTextView trimesterContentTextView, ConstraintLayout trimesterSectionLayout,
      RecyclerView weeksRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calculateBtn = calculateBtn;
    this.divider = divider;
    this.dueDateTextView = dueDateTextView;
    this.emptyStateLayout = emptyStateLayout;
    this.lblAskQuestionTextView = lblAskQuestionTextView;
    this.lblCompleteGuideTextView = lblCompleteGuideTextView;
    this.lblMhChatTextView = lblMhChatTextView;
    this.lblPwwTextView = lblPwwTextView;
    this.lblTrimesterOneTextView = lblTrimesterOneTextView;
    this.lblTrimesterThreeTextView = lblTrimesterThreeTextView;
    this.lblTrimesterTwoTextView = lblTrimesterTwoTextView;
    this.lblVideoCallTextView = lblVideoCallTextView;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.pwwHomeTopImageView = pwwHomeTopImageView;
    this.toolbar = toolbar;
    this.trimesterContentTextView = trimesterContentTextView;
    this.trimesterSectionLayout = trimesterSectionLayout;
    this.weeksRecyclerView = weeksRecyclerView;
  }

  @NonNull
  public static ActivityPwwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the tree is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwwHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, passing the layout id and component to the base class, which
    // builds the matching binding object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pww_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPwwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pww_home, null, false, component);
  }

  public static ActivityPwwHomeBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwwHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast depends on the
    // view really coming from activity_pww_home.
    return (ActivityPwwHomeBinding)bind(component, view, R.layout.activity_pww_home);
  }
}
