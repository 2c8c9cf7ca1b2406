/*
 * Holds typed references to the views of the medicine row layout and to the MedicineData shown in
 * it, and offers the ways to build the binding. Each inflate overload ends in inflateInternal with
 * R.layout.row_item_medicine, the shorter forms supplying the default binding component. bind
 * wraps a view already inflated from that layout. The concrete subclass supplies setMedicine,
 * which stores the value in mMedicine for getMedicine to return.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData;

public abstract class RowItemMedicineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView countDownBtn;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView countUpBtn;

  @NonNull
  public final TextView discountPriceTV;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView medicineNameTV;

  @NonNull
  public final TextView medicineTypeTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ImageView rxBtn;

  @NonNull
  public final TextView unit;

  @Bindable
  public MedicineData mMedicine;

  /**
   * The view arguments come in this fixed order from the subclass, which pulls each one out of the
   * mapped bindings array. Swapping two arguments of the same type would still compile but would
   * wire the wrong view to the field.
   */
  public RowItemMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, TextView countDownBtn, LinearLayout countLayout,
      TextView countTV, TextView countUpBtn, TextView discountPriceTV, View divider,
      TextView medicineNameTV, TextView medicineTypeTV, TextView priceTV, ImageView rxBtn,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.countDownBtn = countDownBtn;
    this.countLayout = countLayout;
    this.countTV = countTV;
    this.countUpBtn = countUpBtn;
    this.discountPriceTV = discountPriceTV;
    this.divider = divider;
    this.medicineNameTV = medicineNameTV;
    this.medicineTypeTV = medicineTypeTV;
    this.priceTV = priceTV;
    this.rxBtn = rxBtn;
    this.unit = unit;
  }

  public abstract void setMedicine(@Nullable MedicineData medicine);

  @Nullable
  public MedicineData getMedicine() {
    return mMedicine;
  }

  @NonNull
  public static RowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the row is also
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMedicineBinding>inflateInternal(inflater, R.layout.row_item_medicine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<RowItemMedicineBinding>inflateInternal(inflater, R.layout.row_item_medicine, null, false, component);
  }

  public static RowItemMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of row_item_medicine, since the superclass bind
    // looks up the binding by that layout id.
    return (RowItemMedicineBinding)bind(component, view, R.layout.row_item_medicine);
  }
}
