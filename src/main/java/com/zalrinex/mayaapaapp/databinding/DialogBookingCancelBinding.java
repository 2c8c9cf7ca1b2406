/*
 * Exposes the six views of the booking-cancel dialog layout as final fields: two buttons, two
 * icons and two text views, with no bindable variables. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The overloads that take a
 * component give the dialog_booking_cancel layout id to the ViewDataBinding base, which builds the
 * concrete subclass and so fills the fields.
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

public abstract class DialogBookingCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callMsg;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView message;

  /**
   * The order is call button, call icon, call message, cancel button, cancel icon, message; the
   * views come in same-typed pairs, so a swapped argument would compile unnoticed.
   */
  public DialogBookingCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton callBtn, ImageView callIcon, TextView callMsg, MaterialButton cancelBtn,
      ImageView cancelIcon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.callIcon = callIcon;
    this.callMsg = callMsg;
    this.cancelBtn = cancelBtn;
    this.cancelIcon = cancelIcon;
    this.message = message;
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBookingCancelBinding>inflateInternal(inflater, R.layout.dialog_booking_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogBookingCancelBinding>inflateInternal(inflater, R.layout.dialog_booking_cancel, null, false, component);
  }

  public static DialogBookingCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_booking_cancel.
    return (DialogBookingCancelBinding)bind(component, view, R.layout.dialog_booking_cancel);
  }
}
