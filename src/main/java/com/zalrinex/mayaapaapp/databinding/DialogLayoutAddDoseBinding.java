/*
 * Holds typed references to the views of the add-dose dialog layout, plus one bindable AddDoses
 * variable that the concrete subclass sets through setAdddoses. The subclass supplies all the
 * views through the protected constructor, in the order of its parameters. The static inflate and
 * bind overloads all create or attach the binding for R.layout.dialog_layout_add_dose. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses;

public abstract class DialogLayoutAddDoseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView currentDateTextView;

  @NonNull
  public final MaterialTextView currentTimeTextView;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final AppCompatEditText etPillStrength;

  @NonNull
  public final AppCompatEditText etRequiredMedicine;

  @NonNull
  public final MaterialTextView lastTakenDateTextView;

  @NonNull
  public final MaterialTextView lblMedicineAmountTextView;

  @NonNull
  public final MaterialTextView lblNoteTextView;

  @NonNull
  public final MaterialTextView lblPillStrengthTextView;

  @NonNull
  public final MaterialTextView medicineNameTextView;

  @NonNull
  public final LinearLayout medicineTakenCountLayout;

  @NonNull
  public final AppCompatSpinner spPillStrengthUnit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDecrease;

  @NonNull
  public final MaterialTextView tvIncrease;

  @NonNull
  public final TextView tvSaveDose;

  /**
   * The AddDoses object this dialog is bound to. It is null until a setter writes it, and
   * getAdddoses returns it as it is.
   */
  @Bindable
  protected AddDoses mAdddoses;

  /**
   * _localFieldCount comes from the concrete subclass; each view argument is stored in the field
   * with the same name.
   */
  protected DialogLayoutAddDoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView currentDateTextView, MaterialTextView currentTimeTextView,
      AppCompatEditText etNote, AppCompatEditText etPillStrength,
      AppCompatEditText etRequiredMedicine, MaterialTextView lastTakenDateTextView,
      MaterialTextView lblMedicineAmountTextView, MaterialTextView lblNoteTextView,
      MaterialTextView lblPillStrengthTextView, MaterialTextView medicineNameTextView,
      LinearLayout medicineTakenCountLayout, AppCompatSpinner spPillStrengthUnit,
      MaterialToolbar toolbar, MaterialTextView tvDecrease, MaterialTextView tvIncrease,
      TextView tvSaveDose) {
    // Java requires the superclass call first, so the view fields are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDateTextView = currentDateTextView;
    this.currentTimeTextView = currentTimeTextView;
    this.etNote = etNote;
    this.etPillStrength = etPillStrength;
    this.etRequiredMedicine = etRequiredMedicine;
    this.lastTakenDateTextView = lastTakenDateTextView;
    this.lblMedicineAmountTextView = lblMedicineAmountTextView;
    this.lblNoteTextView = lblNoteTextView;
    this.lblPillStrengthTextView = lblPillStrengthTextView;
    this.medicineNameTextView = medicineNameTextView;
    this.medicineTakenCountLayout = medicineTakenCountLayout;
    this.spPillStrengthUnit = spPillStrengthUnit;
    this.toolbar = toolbar;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvSaveDose = tvSaveDose;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new AddDoses reaches the views. The
   * getter only reads mAdddoses.
   */
  public abstract void setAdddoses(@Nullable AddDoses adddoses);

  @Nullable
  public AddDoses getAdddoses() {
    return mAdddoses;
  }

  @NonNull
  public static DialogLayoutAddDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<DialogLayoutAddDoseBinding>inflateInternal(inflater, R.layout.dialog_layout_add_dose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutAddDoseBinding inflate(@NonNull LayoutInflater inflater) {
    // For dialogs built with no parent ViewGroup, this overload needs only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the dialog root is inflated unattached, ready to be handed to a
    // dialog.
    return ViewDataBinding.<DialogLayoutAddDoseBinding>inflateInternal(inflater, R.layout.dialog_layout_add_dose, null, false, component);
  }

  public static DialogLayoutAddDoseBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it binds the view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutAddDoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects this layout's binding, and the cast narrows the base result to
    // this type.
    return (DialogLayoutAddDoseBinding)bind(component, view, R.layout.dialog_layout_add_dose);
  }
}
