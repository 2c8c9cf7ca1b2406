/*
 * Gives typed access to the two MaterialButtons of the dialog_payment_cancel layout through a
 * ViewDataBinding subclass. Callers either inflate the layout with an inflate overload or wrap an
 * existing view tree with bind. Every route ends in a ViewDataBinding call made with
 * R.layout.dialog_payment_cancel. Both buttons are final and are set once in the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogPaymentCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton negativeBtn;

  @NonNull
  public final MaterialButton positiveBtn;

  /**
   * Takes the two buttons in alphabetical order of their names, so a subclass must pass the
   * negative one before the positive one.
   */
  protected DialogPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeBtn, MaterialButton positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root means no parent layout params are
    // available.
    return ViewDataBinding.<DialogPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_payment_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the returned view still has to be placed by the
    // caller.
    return ViewDataBinding.<DialogPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_payment_cancel, null, false, component);
  }

  public static DialogPaymentCancelBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (DialogPaymentCancelBinding)bind(component, view, R.layout.dialog_payment_cancel);
  }
}
