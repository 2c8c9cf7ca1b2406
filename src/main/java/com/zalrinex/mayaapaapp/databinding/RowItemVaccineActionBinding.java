/*
 * Holds typed references to the action label and divider of the row_item_vaccine_action row and
 * provides static factories that inflate or bind that layout. Each short overload substitutes
 * DataBindingUtil's default component and forwards to a longer one. The longer overloads give the
 * ViewDataBinding base the layout id, and the base uses it to pick and construct the concrete
 * subclass. The row declares no variables, so callers work with the two public view fields
 * directly.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemVaccineActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionButton;

  @NonNull
  public final View divider;

  /**
   * Stores the two views handed in by the subclass after the base class records the component, the
   * root and the observed local field count.
   */
  public RowItemVaccineActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
  }

  public static RowItemVaccineActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_item_vaccine_action; any other layout makes the base
    // bind return a different binding or none, and the cast then fails.
    return (RowItemVaccineActionBinding)bind(component, view, R.layout.row_item_vaccine_action);
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemVaccineActionBinding)inflateInternal(inflater, R.layout.row_item_vaccine_action, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemVaccineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return (RowItemVaccineActionBinding)inflateInternal(inflater, R.layout.row_item_vaccine_action, null, false, component);
  }
}
