/*
 * Holds typed references to the twelve views of an order payment-detail row. These are paired
 * label and value texts for subtotal, tax, delivery fee, discount and total, plus a promo-code
 * text and a divider. The class declares no bindable variables, so it serves only as a view
 * holder. Callers get it from one of the static inflate or bind factories and then fill the texts
 * directly. Every factory goes through the Data Binding library with
 * R.layout.row_item_order_medicine_payment_detail, and the library builds the concrete binding
 * that passes the views to the constructor.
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

public abstract class RowItemOrderMedicinePaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView applyPromoCodeTextView;

  @NonNull
  public final MaterialTextView deliveryFeeTextView;

  @NonNull
  public final MaterialTextView discountTextView;

  /**
   * Typed as a plain View rather than a text view, so there is no text to set on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView labelDeliveryFeeTextView;

  @NonNull
  public final MaterialTextView labelDiscountTextView;

  @NonNull
  public final MaterialTextView labelSubTotalTextView;

  @NonNull
  public final MaterialTextView labelTaxTextView;

  @NonNull
  public final MaterialTextView labelTotalTextView;

  @NonNull
  public final MaterialTextView subTotalTextView;

  @NonNull
  public final MaterialTextView taxTextView;

  @NonNull
  public final MaterialTextView totalTextView;

  /**
   * Views arrive in alphabetical field order, not slot order, so the subclass must map each slot
   * to the right parameter.
   */
  public RowItemOrderMedicinePaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView applyPromoCodeTextView,
      MaterialTextView deliveryFeeTextView, MaterialTextView discountTextView, View divider,
      MaterialTextView labelDeliveryFeeTextView, MaterialTextView labelDiscountTextView,
      MaterialTextView labelSubTotalTextView, MaterialTextView labelTaxTextView,
      MaterialTextView labelTotalTextView, MaterialTextView subTotalTextView,
      MaterialTextView taxTextView, MaterialTextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPromoCodeTextView = applyPromoCodeTextView;
    this.deliveryFeeTextView = deliveryFeeTextView;
    this.discountTextView = discountTextView;
    this.divider = divider;
    this.labelDeliveryFeeTextView = labelDeliveryFeeTextView;
    this.labelDiscountTextView = labelDiscountTextView;
    this.labelSubTotalTextView = labelSubTotalTextView;
    this.labelTaxTextView = labelTaxTextView;
    this.labelTotalTextView = labelTotalTextView;
    this.subTotalTextView = subTotalTextView;
    this.taxTextView = taxTextView;
    this.totalTextView = totalTextView;
  }

  @NonNull
  public static RowItemOrderMedicinePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and lets the caller choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderMedicinePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemOrderMedicinePaymentDetailBinding>inflateInternal(inflater, R.layout.row_item_order_medicine_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOrderMedicinePaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderMedicinePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and no parent
    // layout params are generated for it.
    return ViewDataBinding.<RowItemOrderMedicinePaymentDetailBinding>inflateInternal(inflater, R.layout.row_item_order_medicine_payment_detail, null, false, component);
  }

  public static RowItemOrderMedicinePaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOrderMedicinePaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of row_item_order_medicine_payment_detail.
    return (RowItemOrderMedicinePaymentDetailBinding)bind(component, view, R.layout.row_item_order_medicine_payment_detail);
  }
}
