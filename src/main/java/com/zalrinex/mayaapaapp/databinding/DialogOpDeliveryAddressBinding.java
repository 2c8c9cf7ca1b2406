/*
 * Abstract binding for the dialog_op_delivery_address layout. It holds five final view references,
 * two MaterialButtons, two ImageViews and a TextView, and declares no bindable variables. The
 * static inflate and bind factories hand the layout resource to ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogOpDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeLocationBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton keepLocationBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  /**
   * Views are assigned once; _localFieldCount sizes the base class's observation slots.
   */
  public DialogOpDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changeLocationBtn, ImageView closeBtn,
      MaterialButton keepLocationBtn, ImageView logo, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLocationBtn = changeLocationBtn;
    this.closeBtn = closeBtn;
    this.keepLocationBtn = keepLocationBtn;
    this.logo = logo;
    this.message = message;
  }

  @NonNull
  public static DialogOpDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the optional parent; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<DialogOpDeliveryAddressBinding>inflateInternal(inflater, R.layout.dialog_op_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogOpDeliveryAddressBinding>inflateInternal(inflater, R.layout.dialog_op_delivery_address, null, false, component);
  }

  public static DialogOpDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // dialog_op_delivery_address.
    return (DialogOpDeliveryAddressBinding)ViewDataBinding.bind(component, view, R.layout.dialog_op_delivery_address);
  }
}
