/*
 * Declares typed references to the views of the average_period_time_and_cycle_input_activity
 * layout, including a nested binding object for the toolbar section, plus entry points that create
 * an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps a root that already exists. In both cases the class picked for the layout
 * supplies the views to the constructor, which stores each one once in a final field.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Abstract so that instances come only through ViewDataBinding's lookup for this layout.
 */
public abstract class AveragePeriodTimeAndCycleInputActivityBinding extends ViewDataBinding {
  /**
   * Decrement and increment images come in pairs for the cycle value and the period value; this
   * class only exposes them and attaches no listeners.
   */
  @NonNull
  public final ImageView imgAverageCycleDaysDecrement;

  @NonNull
  public final ImageView imgAverageCycleDaysIncrement;

  @NonNull
  public final ImageView imgAveragePeriodDaysDecrement;

  @NonNull
  public final ImageView imgAveragePeriodDaysIncrement;

  @NonNull
  public final RelativeLayout relAverageCycleTimeSection;

  @NonNull
  public final RelativeLayout relAveragePeriodTimeSection;

  /**
   * Typed as ToolbarPeriodTrackerBinding rather than as a View, so the included section is reached
   * through that object.
   */
  @NonNull
  public final ToolbarPeriodTrackerBinding toolbarSection;

  /**
   * The day-count text views show whatever callers set; this class sets no text on them.
   */
  @NonNull
  public final TextView tvAverageCycleDays;

  @NonNull
  public final TextView tvAverageCycleTitle;

  @NonNull
  public final TextView tvAveragePeriodDays;

  @NonNull
  public final TextView tvAveragePeriodTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass must pass these parameters in exactly this order. The four decrement and
   * increment images share the ImageView type, so swapping two of them would still compile but
   * attach each handle to the wrong arrow.
   */
  public AveragePeriodTimeAndCycleInputActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAverageCycleDaysDecrement,
      ImageView imgAverageCycleDaysIncrement, ImageView imgAveragePeriodDaysDecrement,
      ImageView imgAveragePeriodDaysIncrement, RelativeLayout relAverageCycleTimeSection,
      RelativeLayout relAveragePeriodTimeSection, ToolbarPeriodTrackerBinding toolbarSection,
      TextView tvAverageCycleDays, TextView tvAverageCycleTitle, TextView tvAveragePeriodDays,
      TextView tvAveragePeriodTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAverageCycleDaysDecrement = imgAverageCycleDaysDecrement;
    this.imgAverageCycleDaysIncrement = imgAverageCycleDaysIncrement;
    this.imgAveragePeriodDaysDecrement = imgAveragePeriodDaysDecrement;
    this.imgAveragePeriodDaysIncrement = imgAveragePeriodDaysIncrement;
    this.relAverageCycleTimeSection = relAverageCycleTimeSection;
    this.relAveragePeriodTimeSection = relAveragePeriodTimeSection;
    this.toolbarSection = toolbarSection;
    this.tvAverageCycleDays = tvAverageCycleDays;
    this.tvAverageCycleTitle = tvAverageCycleTitle;
    this.tvAveragePeriodDays = tvAveragePeriodDays;
    this.tvAveragePeriodTitle = tvAveragePeriodTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static AveragePeriodTimeAndCycleInputActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AveragePeriodTimeAndCycleInputActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters and the
    // tree is returned detached; with true, it is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.average_period_time_and_cycle_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AveragePeriodTimeAndCycleInputActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AveragePeriodTimeAndCycleInputActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, so root layout attributes take
    // effect only once the tree is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.average_period_time_and_cycle_input_activity, null, false, component);
  }

  public static AveragePeriodTimeAndCycleInputActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AveragePeriodTimeAndCycleInputActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, and the result has the same type that
    // inflate returns.
    return (AveragePeriodTimeAndCycleInputActivityBinding)ViewDataBinding.bind(component, view, R.layout.average_period_time_and_cycle_input_activity);
  }
}
