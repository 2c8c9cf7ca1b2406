/*
 * Declares the view-holding base type for the activity_vaccine_remainder_home layout: one final
 * reference per view with an id, plus a bindable VaccineViewModel slot. Callers get an instance
 * through the static inflate or bind factories. These pass this layout's resource id to
 * ViewDataBinding, along with the default binding component unless one is given. A concrete
 * subclass fills the view fields through the constructor and implements setVaccineViewModel so
 * that a new model leads to a rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel;

/**
 * Abstract because storing a view model must also schedule a rebind, which only a concrete
 * subclass supplies; the view fields are fixed at construction and never reassigned.
 */
public abstract class ActivityVaccineRemainderHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView babyTextView;

  @NonNull
  public final MaterialTextView femaleTextView;

  @NonNull
  public final MaterialTextView lblSetRemainderForTextView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout vaccineLayout;

  @NonNull
  public final MaterialTextView vaccineListTextView;

  @NonNull
  public final ImageView vaccineRemainderIconImageView;

  @NonNull
  public final MaterialTextView vaccineRemainderSubtitleTextView;

  @NonNull
  public final MaterialTextView vaccineRemainderTitleTextView;

  /**
   * Holds the last value passed to setVaccineViewModel and may be null; assign it through the
   * setter rather than directly, or no rebind is requested and the click listeners stay bound to
   * the old model.
   */
  @Bindable
  public VaccineViewModel mVaccineViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * arrive in the same order as the fields, so a subclass must pass them in exactly this sequence
   * because several share the MaterialTextView type.
   */
  public ActivityVaccineRemainderHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView babyTextView, MaterialTextView femaleTextView,
      MaterialTextView lblSetRemainderForTextView, NestedScrollView nestedScrollView2,
      Toolbar toolbar, ConstraintLayout vaccineLayout, MaterialTextView vaccineListTextView,
      ImageView vaccineRemainderIconImageView, MaterialTextView vaccineRemainderSubtitleTextView,
      MaterialTextView vaccineRemainderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyTextView = babyTextView;
    this.femaleTextView = femaleTextView;
    this.lblSetRemainderForTextView = lblSetRemainderForTextView;
    this.nestedScrollView2 = nestedScrollView2;
    this.toolbar = toolbar;
    this.vaccineLayout = vaccineLayout;
    this.vaccineListTextView = vaccineListTextView;
    this.vaccineRemainderIconImageView = vaccineRemainderIconImageView;
    this.vaccineRemainderSubtitleTextView = vaccineRemainderSubtitleTextView;
    this.vaccineRemainderTitleTextView = vaccineRemainderTitleTextView;
  }

  public abstract void setVaccineViewModel(@Nullable VaccineViewModel vaccineViewModel);

  @Nullable
  public VaccineViewModel getVaccineViewModel() {
    return mVaccineViewModel;
  }

  @NonNull
  public static ActivityVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaccineRemainderHomeBinding>inflateInternal(inflater, R.layout.activity_vaccine_remainder_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVaccineRemainderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityVaccineRemainderHomeBinding>inflateInternal(inflater, R.layout.activity_vaccine_remainder_home, null, false, component);
  }

  public static ActivityVaccineRemainderHomeBinding bind(@NonNull View view) {
    // The view should be the root inflated from activity_vaccine_remainder_home, so that the cast
    // in the overload below holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaccineRemainderHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVaccineRemainderHomeBinding)bind(component, view, R.layout.activity_vaccine_remainder_home);
  }
}
