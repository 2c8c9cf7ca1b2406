/*
 * Declares the binding for the payment-type bottom sheet. It gives public access to five views and
 * to one bindable package object that a concrete subclass sets and displays. The static inflate
 * and bind overloads all end in the library's inflateInternal or bind with this layout resource.
 * The shorter overloads only add the default binding component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;

public abstract class FragmentBottomSheetPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView lblSelectTextView;

  @NonNull
  public final RadioGroup paymentTypeRadioGroup;

  @NonNull
  public final MaterialTextView renewPackageTitleTextView;

  /**
   * Holds the last package given to the setter and stays null until one is set. The concrete
   * subclass writes it and reads it during rebinding.
   */
  @Bindable
  public MayaPackageMoolah mMayaPackage;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount tells the base class
   * how many observable objects it may track.
   */
  public FragmentBottomSheetPaymentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImageView, MaterialButton continueButton,
      MaterialTextView lblSelectTextView, RadioGroup paymentTypeRadioGroup,
      MaterialTextView renewPackageTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.continueButton = continueButton;
    this.lblSelectTextView = lblSelectTextView;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.renewPackageTitleTextView = renewPackageTitleTextView;
  }

  /**
   * The implementation must store the package, mark its dirty bit and request a rebind, or the
   * title will not change.
   */
  public abstract void setMayaPackage(@Nullable MayaPackageMoolah mayaPackage);

  @Nullable
  public MayaPackageMoolah getMayaPackage() {
    // Returns the field as last set, which may be null.
    return mMayaPackage;
  }

  @NonNull
  public static FragmentBottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentBottomSheetPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_payment_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentBottomSheetPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_payment_type, null, false, component);
  }

  public static FragmentBottomSheetPaymentTypeBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetPaymentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id. The cast holds because that layout
    // produces this binding type.
    return (FragmentBottomSheetPaymentTypeBinding)bind(component, view, R.layout.fragment_bottom_sheet_payment_type);
  }
}
