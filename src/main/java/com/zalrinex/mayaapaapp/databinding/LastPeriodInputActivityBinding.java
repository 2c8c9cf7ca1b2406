/*
 * Holds typed references to the views of the last_period_input_activity layout, plus static
 * factories that inflate that layout or attach to an already inflated root. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. Those overloads hand R.layout.last_period_input_activity to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The fields are final and are set once, by a subclass constructor that
 * has already located the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrinex.mayaapaapp.R;

public abstract class LastPeriodInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPagerSection;

  @NonNull
  public final AppCompatImageView imgMonthBack;

  @NonNull
  public final AppCompatImageView imgMonthForward;

  @NonNull
  public final RelativeLayout relCalenderTitleSection;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar layout, not a View,
   * so its views are reached through it.
   */
  @NonNull
  public final ToolbarPeriodTrackerBinding toolbarSection;

  @NonNull
  public final TextView tvLatsPeriodDataAskTitle;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable items this binding watches.
   * Subclasses must pass the views in exactly this parameter order.
   */
  public LastPeriodInputActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewPagerSection, AppCompatImageView imgMonthBack,
      AppCompatImageView imgMonthForward, RelativeLayout relCalenderTitleSection,
      ToolbarPeriodTrackerBinding toolbarSection, TextView tvLatsPeriodDataAskTitle,
      TextView tvMonthTitle, TextView tvNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPagerSection = cardViewPagerSection;
    this.imgMonthBack = imgMonthBack;
    this.imgMonthForward = imgMonthForward;
    this.relCalenderTitleSection = relCalenderTitleSection;
    this.toolbarSection = toolbarSection;
    this.tvLatsPeriodDataAskTitle = tvLatsPeriodDataAskTitle;
    this.tvMonthTitle = tvMonthTitle;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LastPeriodInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastPeriodInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params and the returned root view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.last_period_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LastPeriodInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastPeriodInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.last_period_input_activity, null, false, component);
  }

  public static LastPeriodInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPeriodInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a last_period_input_activity layout.
    return (LastPeriodInputActivityBinding) ViewDataBinding.bind(component, view, R.layout.last_period_input_activity);
  }
}
