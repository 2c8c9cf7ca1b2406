/*
 * Exposes three views of the vaccine list layout as final fields and offers static factories that
 * inflate R.layout.fragment_vaccine_list or bind an existing view to it. The empty-state field is
 * itself a binding, EmptyOrErrorStateLayoutBinding, so callers reach the included layout's inner
 * views through that object and not as direct fields here. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Views of fragment_vaccine_list: the vaccine list, a progress bar and an included empty state.
 */
public abstract class FragmentVaccineListBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding, not a View; its own fields give access to the included layout's
   * children.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView vaccineRecyclerView;

  /**
   * A subclass passes the three objects it found in the inflated tree; each is stored once in a
   * final field.
   */
  protected FragmentVaccineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ProgressBar progressBar,
      RecyclerView vaccineRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.vaccineRecyclerView = vaccineRecyclerView;
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVaccineListBinding>inflateInternal(inflater, R.layout.fragment_vaccine_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentVaccineListBinding>inflateInternal(inflater, R.layout.fragment_vaccine_list, null, false, component);
  }

  public static FragmentVaccineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaccineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for the view; the cast
    // assumes the view came from fragment_vaccine_list.
    return (FragmentVaccineListBinding)bind(component, view, R.layout.fragment_vaccine_list);
  }
}
