/*
 * Gives typed access to eight views of the activity_payment_success layout and one bindable
 * String, phone, with the same inflate and bind entry points as the other bindings. Unlike the two
 * payment bindings above, this one declares a data variable. getPhone reads the field directly,
 * but setPhone is abstract, so the concrete subclass decides how a new value is stored and passed
 * to the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomSectionLayout;

  /**
   * A picker widget from the com.hbb20 library. Like the other view fields, it is final and set
   * once by the constructor.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialTextView lblMessageTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final AppCompatImageView successImageView;

  @Bindable
  public String phone;

  /**
   * phone is not a parameter, so it stays null until setPhone is called.
   */
  public ActivityPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomSectionLayout, CountryCodePicker countryCodePicker,
      MaterialTextView lblMessageTextView, MaterialTextView messageTextView,
      AppCompatEditText phoneEditText, LinearLayout phoneNumberLayout, MaterialButton submitBtn,
      AppCompatImageView successImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSectionLayout = bottomSectionLayout;
    this.countryCodePicker = countryCodePicker;
    this.lblMessageTextView = lblMessageTextView;
    this.messageTextView = messageTextView;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitBtn = submitBtn;
    this.successImageView = successImageView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_payment_success; the component is passed through even when it is
    // null.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
  }

  public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_payment_success.
    return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
  }

  @Nullable
  public String getPhone() {
    return phone;
  }

  /**
   * Abstract here, so how a new value is stored and pushed to the views belongs to the concrete
   * subclass; a null value is accepted.
   */
  public abstract void setPhone(@Nullable String phone);
}
