/*
 * Abstract binding base for the dialog_layout_take_missing_dose layout. It holds final references
 * to seven views and a bindable todaymedicine MedicineItem, whose setter a concrete subclass
 * supplies. The static inflate and bind factories all hand the layout resource to ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem;

public abstract class DialogLayoutTakeMissingDoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLastTaken;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineStatus;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTakeTimne;

  @NonNull
  public final TextView tvYes;

  /**
   * Written by the subclass setter and read back unchanged by getTodaymedicine; null until a value
   * is set.
   */
  @Bindable
  public MedicineItem mTodaymedicine;

  /**
   * _localFieldCount is the number of observation slots the base ViewDataBinding reserves; view
   * references are fixed here and never reassigned.
   */
  public DialogLayoutTakeMissingDoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvLastTaken, TextView tvMedicineName,
      TextView tvMedicineStatus, TextView tvNo, TextView tvTakeTimne, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLastTaken = tvLastTaken;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineStatus = tvMedicineStatus;
    this.tvNo = tvNo;
    this.tvTakeTimne = tvTakeTimne;
    this.tvYes = tvYes;
  }

  public abstract void setTodaymedicine(@Nullable MedicineItem todaymedicine);

  @Nullable
  public MedicineItem getTodaymedicine() {
    return mTodaymedicine;
  }

  @NonNull
  public static DialogLayoutTakeMissingDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutTakeMissingDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout with the given parent; attachToRoot decides whether the new view is
    // added to that parent.
    return ViewDataBinding.<DialogLayoutTakeMissingDoseBinding>inflateInternal(inflater, R.layout.dialog_layout_take_missing_dose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutTakeMissingDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutTakeMissingDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogLayoutTakeMissingDoseBinding>inflateInternal(inflater, R.layout.dialog_layout_take_missing_dose, null, false, component);
  }

  public static DialogLayoutTakeMissingDoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutTakeMissingDoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from this layout; the cast assumes the view really
    // came from dialog_layout_take_missing_dose.
    return (DialogLayoutTakeMissingDoseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_layout_take_missing_dose);
  }
}
