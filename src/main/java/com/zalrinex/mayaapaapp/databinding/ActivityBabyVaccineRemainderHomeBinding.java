/*
 * Gives typed access to the views of the vaccine reminder home screen layout and holds the Baby
 * shown on it. The static inflate overloads build the view tree from
 * R.layout.activity_baby_vaccine_remainder_home, and bind wraps a tree that already exists. Both
 * return the concrete subclass, which implements setBaby. Callers hand over the Baby through
 * setBaby, which stores it in mBaby and schedules a rebind; getBaby only reads that field back.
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
import com.zalrinex.mayaapaapp.data.model.Baby;

public abstract class ActivityBabyVaccineRemainderHomeBinding extends ViewDataBinding {
  /**
   * Current Baby. It stays null until setBaby is called, and the layout's expressions read it.
   * Only setBaby should assign it, so that the dirty flags and the rebind stay in step with the
   * value.
   */
  @Bindable
  public Baby mBaby;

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
   * Binding of the included empty/error state layout rather than a plain view, so the views inside
   * it are reached through this object's own fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView lblBabyAgeTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the implementing subclass with views it has already located in the inflated tree.
   * _localFieldCount is the number of observed slots the base class keeps listeners for.
   */
  public ActivityBabyVaccineRemainderHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView babyAgeTextView, ImageView babyAvatarImageView,
      ConstraintLayout babyInfoLayout, MaterialTextView backTextView, LinearLayout dataLayout,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView lblBabyAgeTextView,
      MaterialTextView nameTextView, ProgressBar progressBar, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyAgeTextView = babyAgeTextView;
    this.babyAvatarImageView = babyAvatarImageView;
    this.babyInfoLayout = babyInfoLayout;
    this.backTextView = backTextView;
    this.dataLayout = dataLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.lblBabyAgeTextView = lblBabyAgeTextView;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The subclass moves its change listener to the given Baby and schedules a rebind. Passing null
   * leaves the avatar and the texts bound to null values.
   */
  public abstract void setBaby(@Nullable Baby baby);

  @Nullable
  public Baby getBaby() {
    return mBaby;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the new tree is not added to it.
   */
  @NonNull
  public static ActivityBabyVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBabyVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyVaccineRemainderHomeBinding>inflateInternal(inflater, R.layout.activity_baby_vaccine_remainder_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add it, for example via
   * setContentView.
   */
  @NonNull
  public static ActivityBabyVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBabyVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyVaccineRemainderHomeBinding>inflateInternal(inflater, R.layout.activity_baby_vaccine_remainder_home, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from R.layout.activity_baby_vaccine_remainder_home, and
   * uses the default binding component.
   */
  public static ActivityBabyVaccineRemainderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyVaccineRemainderHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBabyVaccineRemainderHomeBinding)bind(component, view, R.layout.activity_baby_vaccine_remainder_home);
  }
}
