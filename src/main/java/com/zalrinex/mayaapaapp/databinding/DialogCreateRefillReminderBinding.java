/*
 * Holds direct references to the views of the refill-reminder dialog layout and to the
 * RefillReminder it displays. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_create_refill_reminder, and the overloads without a
 * component argument supply DataBindingUtil's default component. The concrete subclass passes in
 * the views it located and implements setRefillReminder to store the model and schedule a rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder;

public abstract class DialogCreateRefillReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetReminder;

  @NonNull
  public final Switch switchRefill;

  @NonNull
  public final TextView tvCancelRefill;

  @NonNull
  public final TextView tvDecreaseMedicine;

  @NonNull
  public final TextView tvIncreaseMedicine;

  @NonNull
  public final TextView tvSaveRefill;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Assigned by the subclass's setRefillReminder, which also registers it for change callbacks;
   * null is accepted.
   */
  @Bindable
  public RefillReminder mRefillReminder;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the view arguments arrive
   * already cast from the subclass's mapped view array and are stored as given.
   */
  public DialogCreateRefillReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSetReminder, Switch switchRefill, TextView tvCancelRefill,
      TextView tvDecreaseMedicine, TextView tvIncreaseMedicine, TextView tvSaveRefill,
      TextView tvSetReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetReminder = ivSetReminder;
    this.switchRefill = switchRefill;
    this.tvCancelRefill = tvCancelRefill;
    this.tvDecreaseMedicine = tvDecreaseMedicine;
    this.tvIncreaseMedicine = tvIncreaseMedicine;
    this.tvSaveRefill = tvSaveRefill;
    this.tvSetReminder = tvSetReminder;
  }

  /**
   * Implementations must store the model and request a rebind so the dialog's text follows it.
   */
  public abstract void setRefillReminder(@Nullable RefillReminder refillReminder);

  @Nullable
  public RefillReminder getRefillReminder() {
    return mRefillReminder;
  }

  /**
   * Wraps a view tree that has already been inflated; the layout is identified by
   * R.layout.dialog_create_refill_reminder rather than read from the view.
   */
  public static DialogCreateRefillReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCreateRefillReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCreateRefillReminderBinding)bind(component, view, R.layout.dialog_create_refill_reminder);
  }

  @NonNull
  public static DialogCreateRefillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateRefillReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCreateRefillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCreateRefillReminderBinding)inflateInternal(inflater, R.layout.dialog_create_refill_reminder, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCreateRefillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCreateRefillReminderBinding)inflateInternal(inflater, R.layout.dialog_create_refill_reminder,
    null, false, component);
  }
}
