/*
 * Declares the typed view handles and the single count variable for the
 * row_item_order_medicine_prescriptions_count layout, along with static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The object returned
 * is the RowItemOrderMedicinePrescriptionsCountBindingImpl subclass, which implements setCount and
 * pushes the value into the count text view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemOrderMedicinePrescriptionsCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView prescriptionBtn;

  @NonNull
  public final MaterialTextView prescriptionCountTV;

  @NonNull
  public final ConstraintLayout prescriptionLayout;

  @NonNull
  public final MaterialTextView prescriptionTextView;

  /**
   * Holds the last value given to setCount. Change it through setCount, because assigning the
   * field directly marks nothing for refresh.
   */
  @Bindable
  public Integer mCount;

  public RowItemOrderMedicinePrescriptionsCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView prescriptionBtn, MaterialTextView prescriptionCountTV,
      ConstraintLayout prescriptionLayout, MaterialTextView prescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionBtn = prescriptionBtn;
    this.prescriptionCountTV = prescriptionCountTV;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionTextView = prescriptionTextView;
  }

  /**
   * Implementations store the value and schedule a refresh of the count text. Null is accepted.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static RowItemOrderMedicinePrescriptionsCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RowItemOrderMedicinePrescriptionsCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemOrderMedicinePrescriptionsCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_order_medicine_prescriptions_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemOrderMedicinePrescriptionsCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_order_medicine_prescriptions_count, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating new views.
   */
  public static RowItemOrderMedicinePrescriptionsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOrderMedicinePrescriptionsCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemOrderMedicinePrescriptionsCountBinding)ViewDataBinding.bind(component, view, R.layout.row_item_order_medicine_prescriptions_count);
  }
}
