/*
 * Declares the views and the two bindable variables of the add-dose dialog: an AddDoses holder and
 * a MedReminderDetailsVM. The constructor receives every view already resolved and keeps each one
 * in a final field. Each variable lives in a public field; its setter is abstract and left to the
 * concrete binding, and its getter just returns the field. Static inflate and bind methods create
 * the binding from the dialog_layout_add_dose2 layout, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;

public abstract class DialogLayoutAddDose2Binding extends ViewDataBinding {
  @Bindable
  public AddDoses mAdddoses;

  /**
   * Bindable like mAdddoses; getViewmodel reads it, and setViewmodel in the concrete class assigns
   * it.
   */
  @Bindable
  public MedReminderDetailsVM mViewmodel;

  @NonNull
  public final MaterialTextView currentDateTextView;

  @NonNull
  public final MaterialTextView currentTimeTextView;

  /**
   * The note and pill-strength inputs are AppCompatEditText, while the required-medicine field is
   * a plain EditText.
   */
  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final AppCompatEditText etPillStrength;

  @NonNull
  public final EditText etRequiredMedicine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView lastTakenDateTextView;

  @NonNull
  public final MaterialTextView lblMedicineAmountTextView;

  @NonNull
  public final MaterialTextView lblNoteTextView;

  @NonNull
  public final MaterialTextView lblPillStrengthTextView;

  @NonNull
  public final LinearLayout medicineTakenCountLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatSpinner spPillStrengthUnit;

  @NonNull
  public final MaterialTextView tvDecrease;

  @NonNull
  public final MaterialTextView tvIncrease;

  @NonNull
  public final MaterialTextView tvMedicineName;

  @NonNull
  public final TextView tvSaveDose;

  /**
   * Views arrive in alphabetical order of field name, and a concrete binding must pass them in
   * exactly this order.
   */
  public DialogLayoutAddDose2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView currentDateTextView, MaterialTextView currentTimeTextView,
      AppCompatEditText etNote, AppCompatEditText etPillStrength, EditText etRequiredMedicine,
      ImageView ivClose, MaterialTextView lastTakenDateTextView,
      MaterialTextView lblMedicineAmountTextView, MaterialTextView lblNoteTextView,
      MaterialTextView lblPillStrengthTextView, LinearLayout medicineTakenCountLayout,
      RelativeLayout rlToolbar, AppCompatSpinner spPillStrengthUnit, MaterialTextView tvDecrease,
      MaterialTextView tvIncrease, MaterialTextView tvMedicineName, TextView tvSaveDose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDateTextView = currentDateTextView;
    this.currentTimeTextView = currentTimeTextView;
    this.etNote = etNote;
    this.etPillStrength = etPillStrength;
    this.etRequiredMedicine = etRequiredMedicine;
    this.ivClose = ivClose;
    this.lastTakenDateTextView = lastTakenDateTextView;
    this.lblMedicineAmountTextView = lblMedicineAmountTextView;
    this.lblNoteTextView = lblNoteTextView;
    this.lblPillStrengthTextView = lblPillStrengthTextView;
    this.medicineTakenCountLayout = medicineTakenCountLayout;
    this.rlToolbar = rlToolbar;
    this.spPillStrengthUnit = spPillStrengthUnit;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvMedicineName = tvMedicineName;
    this.tvSaveDose = tvSaveDose;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value leads to a rebind.
   */
  public abstract void setAdddoses(@Nullable AddDoses adddoses);

  @Nullable
  public AddDoses getAdddoses() {
    return mAdddoses;
  }

  public abstract void setViewmodel(@Nullable MedReminderDetailsVM viewmodel);

  @Nullable
  public MedReminderDetailsVM getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added under root.
   */
  @NonNull
  public static DialogLayoutAddDose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutAddDose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLayoutAddDose2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutAddDose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whatever concrete binding the library maps to
    // dialog_layout_add_dose2, typed as this class.
    return ViewDataBinding.<DialogLayoutAddDose2Binding>inflateInternal(inflater, R.layout.dialog_layout_add_dose2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutAddDose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<DialogLayoutAddDose2Binding>inflateInternal(inflater, R.layout.dialog_layout_add_dose2, null, false, component);
  }

  @Deprecated
  public static DialogLayoutAddDose2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_layout_add_dose2 and casts the result to this
    // type.
    return (DialogLayoutAddDose2Binding)bind(component, view, R.layout.dialog_layout_add_dose2);
  }
}
