/*
 * Holds the payment-method row layout's single RadioGroup and offers static factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.row_item_payment_method,
 * and each bind overload attaches a binding to a view already inflated from that layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup paymentMethodRadioGroup;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   */
  public RowItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup paymentMethodRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodRadioGroup = paymentMethodRadioGroup;
  }

  @NonNull
  public static RowItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This form never attaches to a parent, passing a null root and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_payment_method, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RowItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_payment_method, root, attachToRoot, bindingComponent);
  }

  public static RowItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from row_item_payment_method.
    return (RowItemPaymentMethodBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_payment_method);
  }
}
