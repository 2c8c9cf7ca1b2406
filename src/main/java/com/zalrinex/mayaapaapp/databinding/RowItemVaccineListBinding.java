/*
 * Declares the abstract view holder for the vaccine list row layout. It exposes the dose and name
 * text views, the icon and the root ConstraintLayout as final fields, and keeps the bindable
 * VaccineDetails in mVaccineDetails. Every inflate overload ends in inflateInternal with
 * row_item_vaccine_list, and the bind overloads return the binding for a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component, and a concrete subclass supplies setVaccineDetails.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public abstract class RowItemVaccineListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * Holds whatever setVaccineDetails stored and is returned by getVaccineDetails. It is null until
   * set.
   */
  @Bindable
  public VaccineDetails mVaccineDetails;

  /**
   * The views arrive already located in the inflated layout, and this constructor only stores
   * them.
   */
  public RowItemVaccineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView doseTextView, ImageView iconImageView, ConstraintLayout rootLayout,
      MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doseTextView = doseTextView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  public abstract void setVaccineDetails(@Nullable VaccineDetails vaccineDetails);

  @Nullable
  public VaccineDetails getVaccineDetails() {
    return mVaccineDetails;
  }

  @NonNull
  public static RowItemVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineListBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineListBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list, null, false, component);
  }

  public static RowItemVaccineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_item_vaccine_list, whose binding is this type.
    return (RowItemVaccineListBinding)bind(component, view, R.layout.row_item_vaccine_list);
  }
}
