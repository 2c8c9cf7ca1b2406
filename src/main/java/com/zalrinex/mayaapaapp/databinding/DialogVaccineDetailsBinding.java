/*
 * An abstract binding for the vaccine-details dialog. It holds final references to twenty views
 * from the layout and two bindable variables, a title string and a VaccineDetails. Subclasses must
 * implement the two setters so that they can schedule view updates; the getters only return the
 * stored fields. The static inflate and bind helpers pass the dialog_vaccine_details layout to
 * ViewDataBinding and cast the result to this type. The constructor stores the views by position,
 * so a subclass must pass them in exactly the declared parameter order.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogVaccineDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView doseNoTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView importanceTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblDoseNoTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblDoseTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblImportanceTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblSideEffectTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblSiteTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStartTimeTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStatusTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView quantityTextView;
    /**
     * Despite its name, this field is typed MaterialTextView, and DialogVaccineDetailsBindingImpl
     * writes the vaccine site text into it.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView selectAllCheckBox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView sideEffectNoteTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView sideEffectTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView startTimeTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView statusTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView takenDoseTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalDoseTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView vaccineNameTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vaccineRecyclerView;
    // variables
    @Bindable
    public java.lang.String mTitle;
    /**
     * mTitle and mVaccine are public fields. Assigning them directly skips the setters, so no
     * dirty bit is set and no rebind is requested; the implementation reads both only inside
     * executeBindings.
     */
    @Bindable
    public com.zalrinex.mayaapaapp.data.model.VaccineDetails mVaccine;
/**
 * Passes localFieldCount to ViewDataBinding and copies the views into fields in parameter order; a
 * subclass that swaps two arguments of the same type compiles without error but wires the wrong
 * view.
 */
public DialogVaccineDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView closeImageView
        , com.google.android.material.textview.MaterialTextView doseNoTextView
        , com.google.android.material.textview.MaterialTextView importanceTextView
        , com.google.android.material.textview.MaterialTextView lblDoseNoTextView
        , com.google.android.material.textview.MaterialTextView lblDoseTextView
        , com.google.android.material.textview.MaterialTextView lblImportanceTextView
        , com.google.android.material.textview.MaterialTextView lblSideEffectTextView
        , com.google.android.material.textview.MaterialTextView lblSiteTextView
        , com.google.android.material.textview.MaterialTextView lblStartTimeTextView
        , com.google.android.material.textview.MaterialTextView lblStatusTextView
        , com.google.android.material.textview.MaterialTextView quantityTextView
        , com.google.android.material.textview.MaterialTextView selectAllCheckBox
        , com.google.android.material.textview.MaterialTextView sideEffectNoteTextView
        , com.google.android.material.textview.MaterialTextView sideEffectTextView
        , com.google.android.material.textview.MaterialTextView startTimeTextView
        , com.google.android.material.textview.MaterialTextView statusTextView
        , com.google.android.material.textview.MaterialTextView takenDoseTextView
        , com.google.android.material.textview.MaterialTextView totalDoseTextView
        , com.google.android.material.textview.MaterialTextView vaccineNameTextView
        , androidx.recyclerview.widget.RecyclerView vaccineRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImageView = closeImageView;
        this.doseNoTextView = doseNoTextView;
        this.importanceTextView = importanceTextView;
        this.lblDoseNoTextView = lblDoseNoTextView;
        this.lblDoseTextView = lblDoseTextView;
        this.lblImportanceTextView = lblImportanceTextView;
        this.lblSideEffectTextView = lblSideEffectTextView;
        this.lblSiteTextView = lblSiteTextView;
        this.lblStartTimeTextView = lblStartTimeTextView;
        this.lblStatusTextView = lblStatusTextView;
        this.quantityTextView = quantityTextView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.sideEffectNoteTextView = sideEffectNoteTextView;
        this.sideEffectTextView = sideEffectTextView;
        this.startTimeTextView = startTimeTextView;
        this.statusTextView = statusTextView;
        this.takenDoseTextView = takenDoseTextView;
        this.totalDoseTextView = totalDoseTextView;
        this.vaccineNameTextView = vaccineNameTextView;
        this.vaccineRecyclerView = vaccineRecyclerView;
    }
    /**
     * Left abstract so the implementation can mark the title dirty and request a rebind; getTitle
     * only returns the last stored value, or null before any set.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Left abstract for the same reason as setTitle; getVaccine returns whatever VaccineDetails
     * was last stored, or null.
     */
    public abstract void setVaccine(@Nullable com.zalrinex.mayaapaapp.data.model.VaccineDetails vaccine);
    @Nullable
    public com.zalrinex.mayaapaapp.data.model.VaccineDetails getVaccine() {
        return mVaccine;
    }
  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as they do for
   * LayoutInflater, so with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static DialogVaccineDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component; the cast assumes the dialog_vaccine_details layout yields a
   * binding of this type, and a ClassCastException follows otherwise.
   */
  @Deprecated
  @NonNull
  public static DialogVaccineDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVaccineDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.dialog_vaccine_details, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static DialogVaccineDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null root and attachToRoot false, so layout parameters from a parent are not applied.
   */
  @Deprecated
  @NonNull
  public static DialogVaccineDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (DialogVaccineDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.dialog_vaccine_details, null, false, component);
  }
  /**
   * Binds a view that was already inflated from dialog_vaccine_details, using the default
   * component.
   */
  public static DialogVaccineDetailsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id tells ViewDataBinding which binding to create for the view; the result is cast
   * to this type.
   */
  @Deprecated
  public static DialogVaccineDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (DialogVaccineDetailsBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.zalrinex.mayaapaapp.R.layout.dialog_vaccine_details);
  }
}
