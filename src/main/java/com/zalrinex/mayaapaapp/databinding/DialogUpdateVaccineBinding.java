/*
 * Declares the binding for the vaccine update dialog: seven view fields, among them a RecyclerView
 * and a select-all CheckBox, plus one bindable Vaccine that a subclass stores through setVaccine.
 * The fields are assigned once in the constructor. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). They end in a ViewDataBinding call for
 * R.layout.dialog_update_vaccine. The two-argument inflate uses no parent and does not attach.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;

public abstract class DialogUpdateVaccineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialTextView idealDateTextView;

  @NonNull
  public final MaterialTextView lblVaccineInfoTextView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * getVaccine returns this field as it stands, null until something assigns it.
   */
  @Bindable
  public Vaccine vaccine;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  @NonNull
  public final RecyclerView vaccineRecyclerView;

  /**
   * Each view argument goes to the same-named final field, so a subclass passes them in this
   * order: close image, ideal date, info label, save button, select-all box, name text and
   * recycler.
   */
  public DialogUpdateVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, MaterialTextView idealDateTextView,
      MaterialTextView lblVaccineInfoTextView, MaterialButton saveBtn, CheckBox selectAllCheckBox,
      MaterialTextView vaccineNameTextView, RecyclerView vaccineRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.idealDateTextView = idealDateTextView;
    this.lblVaccineInfoTextView = lblVaccineInfoTextView;
    this.saveBtn = saveBtn;
    this.selectAllCheckBox = selectAllCheckBox;
    this.vaccineNameTextView = vaccineNameTextView;
    this.vaccineRecyclerView = vaccineRecyclerView;
  }

  /**
   * The base class only declares this method; a subclass decides how the new value marks its views
   * for rebinding.
   */
  public abstract void setVaccine(@Nullable Vaccine vaccine);

  @Nullable
  public Vaccine getVaccine() {
    return vaccine;
  }

  @NonNull
  public static DialogUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the inflated root, and the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return (DialogUpdateVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_vaccine, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogUpdateVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_vaccine, parent, attachToParent, component);
  }

  /**
   * Expects view to be the root of a dialog_update_vaccine layout; the default component is filled
   * in.
   */
  public static DialogUpdateVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object and pass it straight to
    // ViewDataBinding.
    return (DialogUpdateVaccineBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update_vaccine);
  }
}
