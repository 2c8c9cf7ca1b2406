/*
 * Declares the typed view references and the single data variable, a Female, for the
 * activity_female_vaccine_home layout. It also holds static entry points that inflate the layout
 * or find the binding of a view that is already inflated. Each inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent to the overload that takes one, and that
 * overload calls inflateInternal or bind with the layout id. A subclass supplies the located views
 * to the constructor and implements setFemale.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;

public abstract class ActivityFemaleVaccineHomeBinding extends ViewDataBinding {
  @Bindable
  public Female mFemale;


  @NonNull
  public final MaterialTextView babyAgeTextView;


  @NonNull
  public final ImageView babyAvatarImageView;


  @NonNull
  public final ConstraintLayout babyInfoLayout;


  @NonNull
  public final MaterialTextView backTextView;


  @NonNull
  public final LinearLayout dataLayout;


  /**
   * Typed only as View, so no widget-specific methods are available through this reference.
   */
  @NonNull
  public final View divider;


  /**
   * Binding of an included layout rather than a view; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;


  @NonNull
  public final MaterialTextView lblBabyAgeTextView;


  @NonNull
  public final MaterialTextView nameTextView;


  @NonNull
  public final MaterialTextView pregnantWeekTextView;


  @NonNull
  public final ProgressBar progressBar;


  @NonNull
  public final TabLayout tabLayout;


  @NonNull
  public final Toolbar toolbar;


  @NonNull
  public final ViewPager2 viewPager;


  /**
   * Each view argument is stored in a final field, so the references stay fixed for the life of
   * the binding.
   */
  public ActivityFemaleVaccineHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView babyAgeTextView, ImageView babyAvatarImageView,
      ConstraintLayout babyInfoLayout, MaterialTextView backTextView, LinearLayout dataLayout,
      View divider, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView lblBabyAgeTextView, MaterialTextView nameTextView,
      MaterialTextView pregnantWeekTextView, ProgressBar progressBar, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyAgeTextView = babyAgeTextView;
    this.babyAvatarImageView = babyAvatarImageView;
    this.babyInfoLayout = babyInfoLayout;
    this.backTextView = backTextView;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.emptyStateLayout = emptyStateLayout;
    this.lblBabyAgeTextView = lblBabyAgeTextView;
    this.nameTextView = nameTextView;
    this.pregnantWeekTextView = pregnantWeekTextView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFemaleVaccineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemaleVaccineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet added to any
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_female_vaccine_home, null, false, component);
  }

  @NonNull
  public static ActivityFemaleVaccineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemaleVaccineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_female_vaccine_home, root, attachToRoot, component);
  }

  public static ActivityFemaleVaccineHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFemaleVaccineHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to
    // activity_female_vaccine_home.
    return (ActivityFemaleVaccineHomeBinding)bind(component, view, R.layout.activity_female_vaccine_home);
  }

  /**
   * Implementations receive the value to bind, and null is allowed by the annotation.
   */
  public abstract void setFemale(@Nullable Female female);

  /**
   * Returns the current mFemale reference, which is null if nothing has been assigned.
   */
  @Nullable
  public Female getFemale() {
    return mFemale;
  }
}
