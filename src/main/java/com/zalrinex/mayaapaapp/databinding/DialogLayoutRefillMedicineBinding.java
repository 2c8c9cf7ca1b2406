/*
 * Declares the refill dialog binding, which holds five views from dialog_layout_refill_medicine
 * and two bindable variables: a RefillMedicineBody and the MedReminderDetailsVM that the other
 * dialogs also use. Subclasses implement both setters, and the getters just return the stored
 * fields. Static inflate and bind factories create the concrete binding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;

public abstract class DialogLayoutRefillMedicineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView tvCancelRefill;

  @NonNull
  public final TextView tvDecreaseMedicine;

  @NonNull
  public final TextView tvIncreaseMedicine;

  @NonNull
  public final TextView tvSaveRefill;

  /**
   * Set through the abstract setRefillMedicine and null until that is called.
   */
  @Bindable
  public RefillMedicineBody mRefillMedicine;

  /**
   * Set through the abstract setViewmodel; the getter may return null.
   */
  @Bindable
  public MedReminderDetailsVM mViewmodel;

  /**
   * The views must arrive in this order from the subclass's bindings array; _localFieldCount fixes
   * how many observation slots it has.
   */
  public DialogLayoutRefillMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCount, TextView tvCancelRefill,
      TextView tvDecreaseMedicine, TextView tvIncreaseMedicine, TextView tvSaveRefill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.tvCancelRefill = tvCancelRefill;
    this.tvDecreaseMedicine = tvDecreaseMedicine;
    this.tvIncreaseMedicine = tvIncreaseMedicine;
    this.tvSaveRefill = tvSaveRefill;
  }

  public abstract void setRefillMedicine(@Nullable RefillMedicineBody refillMedicine);

  @Nullable
  public RefillMedicineBody getRefillMedicine() {
    return mRefillMedicine;
  }

  public abstract void setViewmodel(@Nullable MedReminderDetailsVM viewmodel);

  @Nullable
  public MedReminderDetailsVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogLayoutRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<DialogLayoutRefillMedicineBinding>inflateInternal(inflater, R.layout.dialog_layout_refill_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutRefillMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogLayoutRefillMedicineBinding>inflateInternal(inflater, R.layout.dialog_layout_refill_medicine, null, false, component);
  }

  public static DialogLayoutRefillMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutRefillMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from the refill layout.
    return (DialogLayoutRefillMedicineBinding)bind(component, view, R.layout.dialog_layout_refill_medicine);
  }
}
