/*
 * Exposes the four members of the given vaccine screen, three views plus the binding of the
 * included empty or error state layout, as final fields set once by the constructor. The static
 * inflate and bind methods create or attach a binding for the fragment_given_vaccine layout; the
 * overloads without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads that take it.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentGivenVaccineBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the included layout's views are reached through it, and
   * FragmentGivenVaccineBindingImpl registers it so its changes reach this binding.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView givenVaccineRecyclerView;

  @NonNull
  public final MaterialTextView noVaccineGivenMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track;
   * FragmentGivenVaccineBindingImpl passes 1 for the include.
   */
  protected FragmentGivenVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, RecyclerView givenVaccineRecyclerView,
      MaterialTextView noVaccineGivenMessageTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.givenVaccineRecyclerView = givenVaccineRecyclerView;
    this.noVaccineGivenMessageTextView = noVaccineGivenMessageTextView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root at once; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGivenVaccineBinding>inflateInternal(inflater, R.layout.fragment_given_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGivenVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns detached views that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentGivenVaccineBinding>inflateInternal(inflater, R.layout.fragment_given_vaccine, null, false, component);
  }

  public static FragmentGivenVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGivenVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGivenVaccineBinding)bind(component, view, R.layout.fragment_given_vaccine);
  }
}
