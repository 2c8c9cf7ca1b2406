/*
 * Declares the binding for the vh_payment_options layout, which carries one bindable
 * PaymentMethods variable instead of public view fields. The setter is abstract so the subclass
 * can mark the variable dirty and schedule a rebind. The getter reads the protected field that the
 * subclass writes. Static inflate and bind factories resolve the layout id and return the subclass
 * the runtime associates with it.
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

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;

public abstract class VhPaymentOptionsBinding extends ViewDataBinding {
  @Bindable
  protected PaymentMethods mPaymentmethods;

  protected VhPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaymentmethods(@Nullable PaymentMethods paymentmethods);

  @Nullable
  public PaymentMethods getPaymentmethods() {
    // Returns the last value passed to setPaymentmethods, or null before any call.
    return mPaymentmethods;
  }

  @NonNull
  public static VhPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhPaymentOptionsBinding>inflateInternal(inflater, R.layout.vh_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static VhPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same way as the three-argument overload with no parent and no attachment, but
    // uses the given component instead of the default.
    return ViewDataBinding.<VhPaymentOptionsBinding>inflateInternal(inflater, R.layout.vh_payment_options, null, false, component);
  }

  public static VhPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhPaymentOptionsBinding)bind(component, view, R.layout.vh_payment_options);
  }
}
