/*
 * Gives typed access to the views of the delivery-info layout, plus two bindable variables: an
 * icon URL and the delivery view model. Each view the screen needs is held in a final field,
 * filled once by the constructor. The variables are read through getters, and a subclass supplies
 * their setters. The static inflate methods inflate activity_op_delivery_info, and the bind
 * methods attach to a view that is already inflated. Both kinds of method end in the shared
 * ViewDataBinding helpers, which produce the concrete subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel;

/**
 * Abstract so that the concrete implementation supplies setIconUrl, setViewModel and the logic
 * that pushes values into the views. The view fields never change after the constructor.
 */
public abstract class ActivityOpDeliveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSaveAddress;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etAddressType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatEditText etPostalCode;

  @NonNull
  public final AppCompatImageView ivGoBack;

  @NonNull
  public final LinearLayout llSavedAddress;

  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final MaterialRadioButton rbAddNewAddress;

  @NonNull
  public final MaterialRadioButton rbSavedAddress;

  @NonNull
  public final RadioGroup rgShippingAddress;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSavedAddress;

  @NonNull
  public final NestedScrollView svMainView;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvSelectSavedAddress;

  /**
   * Holds the last value passed to setIconUrl. It may be null, and getIconUrl returns it
   * unchanged.
   */
  @Bindable
  public String mIconUrl;

  /**
   * Holds the last view model passed to setViewModel. It is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public OPDeliveryInfoViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated tree and passes it here. _localFieldCount tells
   * the base class how many observable slots to keep for change tracking.
   */
  public ActivityOpDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSaveAddress, CountryCodePicker countryCodePicker,
      AppCompatEditText etAddress, AppCompatEditText etAddressType, EditText etName,
      AppCompatEditText etPostalCode, AppCompatImageView ivGoBack, LinearLayout llSavedAddress,
      LinearLayout llShippingAddress, AppCompatEditText phoneEditText, LinearLayout phoneNumberLayout,
      MaterialRadioButton rbAddNewAddress, MaterialRadioButton rbSavedAddress,
      RadioGroup rgShippingAddress, RelativeLayout rlToolbar, RecyclerView rvSavedAddress,
      NestedScrollView svMainView, TextView tvPlaceOrder, TextView tvSelectSavedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveAddress = cbSaveAddress;
    this.countryCodePicker = countryCodePicker;
    this.etAddress = etAddress;
    this.etAddressType = etAddressType;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.ivGoBack = ivGoBack;
    this.llSavedAddress = llSavedAddress;
    this.llShippingAddress = llShippingAddress;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.rbAddNewAddress = rbAddNewAddress;
    this.rbSavedAddress = rbSavedAddress;
    this.rgShippingAddress = rgShippingAddress;
    this.rlToolbar = rlToolbar;
    this.rvSavedAddress = rvSavedAddress;
    this.svMainView = svMainView;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSelectSavedAddress = tvSelectSavedAddress;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setViewModel(@Nullable OPDeliveryInfoViewModel viewModel);

  @Nullable
  public OPDeliveryInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOpDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, as the null and false passed on the next level
   * show.
   */
  @NonNull
  public static ActivityOpDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, so the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityOpDeliveryInfoBinding>inflateInternal(inflater, R.layout.activity_op_delivery_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpDeliveryInfoBinding>inflateInternal(inflater, R.layout.activity_op_delivery_info, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_op_delivery_info, using the default
   * component.
   */
  public static ActivityOpDeliveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_op_delivery_info, so the cast expects a view from
    // that layout.
    return (ActivityOpDeliveryInfoBinding)bind(component, view, R.layout.activity_op_delivery_info);
  }
}
