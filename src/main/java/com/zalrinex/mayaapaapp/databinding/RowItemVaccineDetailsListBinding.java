/*
 * Holds typed references to the divider, due text and vaccine name views of the
 * row_item_vaccine_details_list row and provides static factories to inflate or bind that layout.
 * Each short overload supplies DataBindingUtil's default component and calls a longer overload.
 * The longer overloads give the ViewDataBinding base the layout id, from which the base creates
 * the concrete subclass. No bindable variables exist, so callers set the text on the public views
 * themselves.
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

public abstract class RowItemVaccineDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView dueTextView;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * Keeps the three view references passed by the subclass after the base class stores the
   * component, the root and the count of observed local fields.
   */
  public RowItemVaccineDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialTextView dueTextView,
      MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dueTextView = dueTextView;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  public static RowItemVaccineDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_item_vaccine_details_list, since the base
    // bind chooses the binding class from that layout id.
    return (RowItemVaccineDetailsListBinding)bind(component, view, R.layout.row_item_vaccine_details_list);
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemVaccineDetailsListBinding)inflateInternal(inflater, R.layout.row_item_vaccine_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemVaccineDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent and no parent layout
    // params until the caller adds it to one.
    return (RowItemVaccineDetailsListBinding)inflateInternal(inflater, R.layout.row_item_vaccine_details_list, null, false, component);
  }
}
