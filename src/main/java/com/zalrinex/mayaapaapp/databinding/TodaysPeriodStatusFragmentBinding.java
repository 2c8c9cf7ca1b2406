/*
 * Typed holder for the todays_period_status_fragment layout. It keeps forty-two views, plus one
 * nested binding for an included login-warning layout, as final fields so screen code can read and
 * fill them without id lookups. The views cover text, image, linear, relative, scroll and progress
 * widgets. Static factories inflate the layout or wrap an existing view. The short overloads
 * supply the library's default binding component to the deprecated ones, which delegate to the
 * base class and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class TodaysPeriodStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMentalCondition1;

  @NonNull
  public final ImageView imgMentalCondition2;

  @NonNull
  public final ImageView imgPhysicalCondition1;

  @NonNull
  public final ImageView imgPhysicalCondition2;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgWeight;

  /**
   * Unlike the other fields, this is a whole child binding for the included login_warning_layout.
   * Its views are reached through it, and the subclass forwards invalidation, pending-binding
   * checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LoginWarningLayoutBinding layoutLoginWarning;

  @NonNull
  public final LinearLayout linMenAndPhysicalCondition;

  @NonNull
  public final LinearLayout linMentalCondition1;

  @NonNull
  public final LinearLayout linMentalCondition2;

  @NonNull
  public final LinearLayout linMentalTvSection;

  @NonNull
  public final LinearLayout linPhysicalCondition1;

  @NonNull
  public final LinearLayout linPhysicalTvSection;

  @NonNull
  public final LinearLayout linSleep;

  @NonNull
  public final LinearLayout linWeight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relCircleSection;

  /**
   * This container is the view that holds the include; the subclass reaches it through the include
   * table rather than the id table.
   */
  @NonNull
  public final RelativeLayout relLoginWarning;

  @NonNull
  public final RelativeLayout relMentalConditionSection;

  @NonNull
  public final RelativeLayout relPhysicalConditionSection;

  @NonNull
  public final RelativeLayout relTipsSection;

  /**
   * The vertical scroll container of the data area, separate from the two HorizontalScrollView
   * fields below it.
   */
  @NonNull
  public final ScrollView scrollDataView;

  @NonNull
  public final HorizontalScrollView scrollMenAndPhysicalCondition;

  @NonNull
  public final HorizontalScrollView scrollSleepAndWeightSection;

  @NonNull
  public final TextView tvMentalCondition1;

  @NonNull
  public final TextView tvMentalCondition2;

  @NonNull
  public final TextView tvMentalConditionTitle1;

  @NonNull
  public final TextView tvMentalConditionTitle2;

  @NonNull
  public final TextView tvNextPeriod;

  @NonNull
  public final TextView tvNextPeriodTitle;

  @NonNull
  public final TextView tvOvulationChance;

  @NonNull
  public final TextView tvOvulationChanceTitle;

  @NonNull
  public final TextView tvPeriodDays;

  @NonNull
  public final TextView tvPhysicalCondition1;

  @NonNull
  public final TextView tvPhysicalCondition2;

  @NonNull
  public final TextView tvPhysicalConditionTitle1;

  @NonNull
  public final TextView tvPhysicalConditionTitle2;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTimeHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightHint;

  /**
   * Arguments are positional and many share a type, for example nineteen TextViews in a row. A
   * swapped pair of same-typed arguments would compile and silently bind the wrong view, so the
   * subclass's casts must follow exactly this order.
   */
  public TodaysPeriodStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMentalCondition1, ImageView imgMentalCondition2,
      ImageView imgPhysicalCondition1, ImageView imgPhysicalCondition2, ImageView imgSleep,
      ImageView imgWeight, LoginWarningLayoutBinding layoutLoginWarning,
      LinearLayout linMenAndPhysicalCondition, LinearLayout linMentalCondition1,
      LinearLayout linMentalCondition2, LinearLayout linMentalTvSection,
      LinearLayout linPhysicalCondition1, LinearLayout linPhysicalTvSection, LinearLayout linSleep,
      LinearLayout linWeight, ProgressBar progressBar, RelativeLayout relCircleSection,
      RelativeLayout relLoginWarning, RelativeLayout relMentalConditionSection,
      RelativeLayout relPhysicalConditionSection, RelativeLayout relTipsSection,
      ScrollView scrollDataView, HorizontalScrollView scrollMenAndPhysicalCondition,
      HorizontalScrollView scrollSleepAndWeightSection, TextView tvMentalCondition1,
      TextView tvMentalCondition2, TextView tvMentalConditionTitle1, TextView tvMentalConditionTitle2,
      TextView tvNextPeriod, TextView tvNextPeriodTitle, TextView tvOvulationChance,
      TextView tvOvulationChanceTitle, TextView tvPeriodDays, TextView tvPhysicalCondition1,
      TextView tvPhysicalCondition2, TextView tvPhysicalConditionTitle1,
      TextView tvPhysicalConditionTitle2, TextView tvSleepTime, TextView tvSleepTimeHint,
      TextView tvTip, TextView tvTipsTitle, TextView tvWeight, TextView tvWeightHint) {
    // The subclass passes 1 here, because it observes the nested login-warning binding as its
    // single local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMentalCondition1 = imgMentalCondition1;
    this.imgMentalCondition2 = imgMentalCondition2;
    this.imgPhysicalCondition1 = imgPhysicalCondition1;
    this.imgPhysicalCondition2 = imgPhysicalCondition2;
    this.imgSleep = imgSleep;
    this.imgWeight = imgWeight;
    this.layoutLoginWarning = layoutLoginWarning;
    this.linMenAndPhysicalCondition = linMenAndPhysicalCondition;
    this.linMentalCondition1 = linMentalCondition1;
    this.linMentalCondition2 = linMentalCondition2;
    this.linMentalTvSection = linMentalTvSection;
    this.linPhysicalCondition1 = linPhysicalCondition1;
    this.linPhysicalTvSection = linPhysicalTvSection;
    this.linSleep = linSleep;
    this.linWeight = linWeight;
    this.progressBar = progressBar;
    this.relCircleSection = relCircleSection;
    this.relLoginWarning = relLoginWarning;
    this.relMentalConditionSection = relMentalConditionSection;
    this.relPhysicalConditionSection = relPhysicalConditionSection;
    this.relTipsSection = relTipsSection;
    this.scrollDataView = scrollDataView;
    this.scrollMenAndPhysicalCondition = scrollMenAndPhysicalCondition;
    this.scrollSleepAndWeightSection = scrollSleepAndWeightSection;
    this.tvMentalCondition1 = tvMentalCondition1;
    this.tvMentalCondition2 = tvMentalCondition2;
    this.tvMentalConditionTitle1 = tvMentalConditionTitle1;
    this.tvMentalConditionTitle2 = tvMentalConditionTitle2;
    this.tvNextPeriod = tvNextPeriod;
    this.tvNextPeriodTitle = tvNextPeriodTitle;
    this.tvOvulationChance = tvOvulationChance;
    this.tvOvulationChanceTitle = tvOvulationChanceTitle;
    this.tvPeriodDays = tvPeriodDays;
    this.tvPhysicalCondition1 = tvPhysicalCondition1;
    this.tvPhysicalCondition2 = tvPhysicalCondition2;
    this.tvPhysicalConditionTitle1 = tvPhysicalConditionTitle1;
    this.tvPhysicalConditionTitle2 = tvPhysicalConditionTitle2;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeHint = tvSleepTimeHint;
    this.tvTip = tvTip;
    this.tvTipsTitle = tvTipsTitle;
    this.tvWeight = tvWeight;
    this.tvWeightHint = tvWeightHint;
  }

  /**
   * Delegates with the default component, so callers that never set a custom binding component can
   * ignore that argument.
   */
  public static TodaysPeriodStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodaysPeriodStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaysPeriodStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the given view; the cast
    // assumes that binding is this type or a subclass.
    return (TodaysPeriodStatusFragmentBinding)bind(component, view, R.layout.todays_period_status_fragment);
  }

  @Deprecated
  @NonNull
  public static TodaysPeriodStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates todays_period_status_fragment and binds it in one step; attachToParent decides
    // whether the root is added to parent immediately.
    return (TodaysPeriodStatusFragmentBinding)inflateInternal(inflater, R.layout.todays_period_status_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static TodaysPeriodStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodaysPeriodStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, so layout params from a container are not
    // applied until the caller attaches the root.
    return (TodaysPeriodStatusFragmentBinding)inflateInternal(inflater, R.layout.todays_period_status_fragment, null, false, component);
  }
}
