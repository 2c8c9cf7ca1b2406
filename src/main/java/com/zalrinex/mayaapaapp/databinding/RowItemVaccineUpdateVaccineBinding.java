/*
 * Declares the abstract binding for the vaccine update row layout. It holds two text views for
 * dose and given date, an icon and a check box for the vaccine name as final fields, plus a
 * bindable VaccineDetails in mVaccine. The static inflate overloads create
 * row_item_vaccine_update_vaccine through inflateInternal. The bind overloads return the binding
 * of a view already inflated from that layout, using DataBindingUtil's default component when none
 * is passed, and setVaccine is left to a concrete subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public abstract class RowItemVaccineUpdateVaccineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final MaterialTextView givenDateTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CheckBox vaccineNameCheckBox;

  /**
   * Holds a VaccineDetails under the property name vaccine. getVaccine returns it, and it is null
   * until set.
   */
  @Bindable
  public VaccineDetails mVaccine;

  /**
   * Takes the views in the order dose, given date, icon, check box, and stores each as given.
   */
  public RowItemVaccineUpdateVaccineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView doseTextView, MaterialTextView givenDateTextView,
      ImageView iconImageView, CheckBox vaccineNameCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doseTextView = doseTextView;
    this.givenDateTextView = givenDateTextView;
    this.iconImageView = iconImageView;
    this.vaccineNameCheckBox = vaccineNameCheckBox;
  }

  public abstract void setVaccine(@Nullable VaccineDetails vaccine);

  @Nullable
  public VaccineDetails getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static RowItemVaccineUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineUpdateVaccineBinding>inflateInternal(inflater, R.layout.row_item_vaccine_update_vaccine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the row's root does not take layout params
    // from any parent.
    return ViewDataBinding.<RowItemVaccineUpdateVaccineBinding>inflateInternal(inflater, R.layout.row_item_vaccine_update_vaccine, null, false, component);
  }

  public static RowItemVaccineUpdateVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineUpdateVaccineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemVaccineUpdateVaccineBinding)bind(component, view, R.layout.row_item_vaccine_update_vaccine);
  }
}
