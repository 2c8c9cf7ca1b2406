/*
 * Declares the typed view holder for the payment_bottom_sheet layout, exposing a recycler view of
 * payment methods and a progress bar. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Both fields are final and are set once from the views the subclass looks up.
 */
public abstract class PaymentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass supplies the local field count and the already-located views, in this parameter
   * order.
   */
  public PaymentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paymentMethodRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root may
    // still supply layout parameters.
    return ViewDataBinding.<PaymentBottomSheetBinding>inflateInternal(inflater, R.layout.payment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the sheet's root gets no parent layout parameters.
    return ViewDataBinding.<PaymentBottomSheetBinding>inflateInternal(inflater, R.layout.payment_bottom_sheet, null, false, component);
  }

  public static PaymentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of payment_bottom_sheet for the cast to hold.
    return (PaymentBottomSheetBinding)bind(component, view, R.layout.payment_bottom_sheet);
  }
}
