/*
 * Gives typed access to the nine views of the row_item_female_due_vaccine layout, eight text views
 * and one divider, and holds one bindable FemaleVaccine. The static inflate methods build the
 * layout, and bind attaches to a view already built from it. Each returns the concrete binding
 * that ViewDataBinding picks for this layout id. The row's texts are filled by calling setVaccine.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

public abstract class RowItemFemaleDueVaccineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView delayTextView;

  @NonNull
  public final MaterialTextView detailsTextView;

  /**
   * Typed as a plain View, unlike the other fields, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView doseNoTextView;

  @NonNull
  public final MaterialTextView idealDateTextView;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView updateTextView;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * Holds the last vaccine passed to setVaccine. getVaccine returns it, possibly null.
   */
  @Bindable
  public FemaleVaccine mVaccine;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass maps each one
   * from its own slot.
   */
  public RowItemFemaleDueVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView delayTextView, MaterialTextView detailsTextView, View divider,
      MaterialTextView doseNoTextView, MaterialTextView idealDateTextView,
      MaterialTextView statusTextView, MaterialTextView titleTextView,
      MaterialTextView updateTextView, MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayTextView = delayTextView;
    this.detailsTextView = detailsTextView;
    this.divider = divider;
    this.doseNoTextView = doseNoTextView;
    this.idealDateTextView = idealDateTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
    this.updateTextView = updateTextView;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  public abstract void setVaccine(@Nullable FemaleVaccine vaccine);

  @Nullable
  public FemaleVaccine getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static RowItemFemaleDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemFemaleDueVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete class are left to ViewDataBinding, keyed by the layout
    // id.
    return ViewDataBinding.<RowItemFemaleDueVaccineBinding>inflateInternal(inflater, R.layout.row_item_female_due_vaccine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no layout parameters from
    // a parent and is not attached to anything.
    return ViewDataBinding.<RowItemFemaleDueVaccineBinding>inflateInternal(inflater, R.layout.row_item_female_due_vaccine, null, false, component);
  }

  public static RowItemFemaleDueVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFemaleDueVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for views inflated from row_item_female_due_vaccine.
    return (RowItemFemaleDueVaccineBinding)bind(component, view, R.layout.row_item_female_due_vaccine);
  }
}
