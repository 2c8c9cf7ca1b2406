/*
 * Declares the typed view holder for the period_home_activity layout. It exposes two nested
 * bindings, one for an included toolbar and one for an included login warning layout, alongside a
 * ViewPager2, a bottom navigation view, a progress bar and two RelativeLayout sections. Every
 * static inflate and bind overload reaches ViewDataBinding with this layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrinex.mayaapaapp.R;

public abstract class PeriodHomeActivityBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * child views are reached through this field and the toolbar field.
   */
  @NonNull
  public final LoginWarningLayoutBinding layoutLoginWarning;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relDataView;

  /**
   * This section is the parent of the included login warning layout.
   */
  @NonNull
  public final RelativeLayout relWarningSection;

  @NonNull
  public final ToolbarPeriodTrackerBinding toolbar;

  /**
   * The nested bindings are passed in already built, alongside the plain views.
   */
  public PeriodHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginWarningLayoutBinding layoutLoginWarning, BottomNavigationView navigation,
      ViewPager2 pager, ProgressBar progressBar, RelativeLayout relDataView,
      RelativeLayout relWarningSection, ToolbarPeriodTrackerBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoginWarning = layoutLoginWarning;
    this.navigation = navigation;
    this.pager = pager;
    this.progressBar = progressBar;
    this.relDataView = relDataView;
    this.relWarningSection = relWarningSection;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PeriodHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root may
    // still supply layout parameters.
    return ViewDataBinding.<PeriodHomeActivityBinding>inflateInternal(inflater, R.layout.period_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PeriodHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<PeriodHomeActivityBinding>inflateInternal(inflater, R.layout.period_home_activity, null, false, component);
  }

  public static PeriodHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeriodHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of period_home_activity for the cast to hold.
    return (PeriodHomeActivityBinding)bind(component, view, R.layout.period_home_activity);
  }
}
