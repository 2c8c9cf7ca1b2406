/*
 * Declares the binding for the female vaccine update dialog: nine view fields set once in the
 * constructor, plus one bindable FemaleVaccine that a subclass stores through setVaccine. The
 * static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They end in ViewDataBinding calls for
 * R.layout.dialog_update_female_vaccine. Callers set a vaccine after inflating, and the subclass
 * then redraws the dose, the dates, the name and the save button from it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

public abstract class DialogUpdateFemaleVaccineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final MaterialTextView givenDateTextView;

  @NonNull
  public final MaterialTextView idealDateTextView;

  @NonNull
  public final MaterialTextView lblTitleTextView;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Use setVaccine rather than writing this field directly. A direct write sets no dirty bit and
   * requests no rebind, so the views keep their old texts until something else triggers a pass.
   */
  @Bindable
  public FemaleVaccine vaccine;

  @NonNull
  public final ConstraintLayout vaccineLayout;

  @NonNull
  public final AppCompatCheckBox vaccineNameCheckBox;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * The subclass passes the views in this order, which follows its bindings slots rather than the
   * layout order; each is stored once in a final field.
   */
  public DialogUpdateFemaleVaccineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, MaterialTextView doseTextView,
      MaterialTextView givenDateTextView, MaterialTextView idealDateTextView,
      MaterialTextView lblTitleTextView, MaterialButton saveBtn, ConstraintLayout vaccineLayout,
      AppCompatCheckBox vaccineNameCheckBox, MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.doseTextView = doseTextView;
    this.givenDateTextView = givenDateTextView;
    this.idealDateTextView = idealDateTextView;
    this.lblTitleTextView = lblTitleTextView;
    this.saveBtn = saveBtn;
    this.vaccineLayout = vaccineLayout;
    this.vaccineNameCheckBox = vaccineNameCheckBox;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. null is accepted and
   * leaves the name text empty on the next pass.
   */
  public abstract void setVaccine(@Nullable FemaleVaccine vaccine);

  @Nullable
  public FemaleVaccine getVaccine() {
    return vaccine;
  }

  @NonNull
  public static DialogUpdateFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and the root is added to it only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog root gets no layout params from a container.
    return (DialogUpdateFemaleVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_female_vaccine, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogUpdateFemaleVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_female_vaccine, parent, attachToParent, component);
  }

  /**
   * Expects view to be the root of a dialog_update_female_vaccine layout; the default component is
   * filled in.
   */
  public static DialogUpdateFemaleVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateFemaleVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object and pass it to ViewDataBinding.
    return (DialogUpdateFemaleVaccineBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update_female_vaccine);
  }
}
