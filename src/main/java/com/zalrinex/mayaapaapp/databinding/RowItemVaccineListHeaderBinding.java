/*
 * Declares the abstract binding for the vaccine list header layout, exposing its root
 * ConstraintLayout and its title and status text views as final fields; it has no bindable
 * variables. The inflate overloads create the layout through inflateInternal with
 * row_item_vaccine_list_header. The bind overloads return the binding for a view inflated from it,
 * using DataBindingUtil's default component when none is given.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemVaccineListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Stores the views found by the subclass, which must pass them in the order root, status, title.
   */
  public RowItemVaccineListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView statusTextView,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static RowItemVaccineListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot straight to the inflater, so attachToRoot set to true adds the
    // header to root at once.
    return ViewDataBinding.<RowItemVaccineListHeaderBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineListHeaderBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list_header, null, false, component);
  }

  public static RowItemVaccineListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemVaccineListHeaderBinding)bind(component, view, R.layout.row_item_vaccine_list_header);
  }
}
