/*
 * Declares the typed view references and the single data variable, an Expert, for the
 * activity_expert_profile layout. It also holds the static entry points that inflate that layout
 * or look up the binding of an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, and every path ends in inflateInternal or bind with the
 * same layout id. The concrete subclass fills the view fields through the constructor and
 * implements setExpert, which writes mExpert.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public abstract class ActivityExpertProfileBinding extends ViewDataBinding {
  /**
   * ActivityExpertProfileBindingImpl.setExpert writes this field and getExpert reads it. It may be
   * null, in which case the toolbar title is bound to null.
   */
  @Bindable
  public Expert mExpert;


  /**
   * Binding of an included layout, reached through this object rather than as a view.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding errorLayout;


  @NonNull
  public final MaterialButton goBackBtn;


  @NonNull
  public final LinearLayout noteLayout;


  @NonNull
  public final ProgressBar progressBar;


  @NonNull
  public final RecyclerView recyclerView;


  @NonNull
  public final CoordinatorLayout rootLayout;


  @NonNull
  public final Toolbar toolbar;


  /**
   * Views arrive already located in the inflated tree, and only their references are stored here.
   */
  public ActivityExpertProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding errorLayout, MaterialButton goBackBtn, LinearLayout noteLayout,
      ProgressBar progressBar, RecyclerView recyclerView, CoordinatorLayout rootLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.goBackBtn = goBackBtn;
    this.noteLayout = noteLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_profile, null, false, component);
  }

  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_profile, root, attachToRoot, component);
  }

  public static ActivityExpertProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to activity_expert_profile.
    return (ActivityExpertProfileBinding)bind(component, view, R.layout.activity_expert_profile);
  }

  /**
   * ActivityExpertProfileBindingImpl stores the value, marks it dirty and schedules a rebind so
   * the toolbar title follows it.
   */
  public abstract void setExpert(@Nullable Expert expert);

  /**
   * Returns the last value set through setExpert, or null before any call.
   */
  @Nullable
  public Expert getExpert() {
    return mExpert;
  }
}
