/*
 * Declares the binding for the female vaccine details dialog. It holds final references to the
 * layout's close image, update button, value text views and their matching label views, along with
 * a bindable FemaleVaccine. A subclass puts that vaccine into the views through setVaccine.
 * Instances come only from the static inflate and bind methods, which all pass
 * R.layout.dialog_female_vaccine_details to ViewDataBinding so the layout and this type stay
 * matched. The constructor only stores the views it is given.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

/**
 * Callers get instances only through inflate or bind, by casting what ViewDataBinding returns for
 * this layout.
 */
public abstract class DialogFemaleVaccineDetailsBinding extends ViewDataBinding {
    /**
     * Nothing in this class attaches click listeners to the close image or the update button, so
     * callers must wire both.
     */
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final MaterialTextView diseaseNameTextView;
    @NonNull
    public final MaterialTextView doseNoTextView;
    @NonNull
    public final MaterialTextView idealTextView;
    @NonNull
    public final MaterialTextView importanceTextView;
    /**
     * Label views paired with the value views; no code in this class writes to them.
     */
    @NonNull
    public final MaterialTextView lblDiseaseNameTextView;
    @NonNull
    public final MaterialTextView lblDoseNoTextView;
    @NonNull
    public final MaterialTextView lblDoseTextView;
    @NonNull
    public final MaterialTextView lblIdealTextView;
    @NonNull
    public final MaterialTextView lblImportanceTextView;
    @NonNull
    public final MaterialTextView lblSideEffectTextView;
    @NonNull
    public final MaterialTextView lblSiteTextView;
    @NonNull
    public final MaterialTextView lblStartTimeTextView;
    @NonNull
    public final MaterialTextView lblStatusTextView;
    @NonNull
    public final MaterialTextView lblVaccineNameTextView;
    @NonNull
    public final MaterialTextView quantityTextView;
    @NonNull
    public final MaterialTextView sideEffectNoteTextView;
    @NonNull
    public final MaterialTextView sideEffectTextView;
    @NonNull
    public final MaterialTextView siteTextView;
    @NonNull
    public final MaterialTextView startTimeTextView;
    @NonNull
    public final MaterialTextView statusTextView;
    @NonNull
    public final MaterialButton updateBtn;
    @NonNull
    public final MaterialTextView vaccineNameTextView;
    /**
     * Change it through setVaccine, the abstract hook a subclass implements; assigning this public
     * field directly bypasses that hook.
     */
    @Bindable
    public FemaleVaccine vaccine;

    /**
     * Accepts null, which getVaccine then returns.
     */
    public abstract void setVaccine(@Nullable FemaleVaccine femaleVaccine);

    /**
     * Passes the observable field count to the superclass and performs no view setup beyond
     * storing each reference.
     */
    public DialogFemaleVaccineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, MaterialTextView diseaseNameTextView, MaterialTextView doseNoTextView, MaterialTextView idealTextView, MaterialTextView importanceTextView, MaterialTextView lblDiseaseNameTextView, MaterialTextView lblDoseNoTextView, MaterialTextView lblDoseTextView, MaterialTextView lblIdealTextView, MaterialTextView lblImportanceTextView, MaterialTextView lblSideEffectTextView, MaterialTextView lblSiteTextView, MaterialTextView lblStartTimeTextView, MaterialTextView lblStatusTextView, MaterialTextView lblVaccineNameTextView, MaterialTextView quantityTextView, MaterialTextView sideEffectNoteTextView, MaterialTextView sideEffectTextView, MaterialTextView siteTextView, MaterialTextView startTimeTextView, MaterialTextView statusTextView, MaterialButton updateBtn, MaterialTextView vaccineNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.diseaseNameTextView = diseaseNameTextView;
        this.doseNoTextView = doseNoTextView;
        this.idealTextView = idealTextView;
        this.importanceTextView = importanceTextView;
        this.lblDiseaseNameTextView = lblDiseaseNameTextView;
        this.lblDoseNoTextView = lblDoseNoTextView;
        this.lblDoseTextView = lblDoseTextView;
        this.lblIdealTextView = lblIdealTextView;
        this.lblImportanceTextView = lblImportanceTextView;
        this.lblSideEffectTextView = lblSideEffectTextView;
        this.lblSiteTextView = lblSiteTextView;
        this.lblStartTimeTextView = lblStartTimeTextView;
        this.lblStatusTextView = lblStatusTextView;
        this.lblVaccineNameTextView = lblVaccineNameTextView;
        this.quantityTextView = quantityTextView;
        this.sideEffectNoteTextView = sideEffectNoteTextView;
        this.sideEffectTextView = sideEffectTextView;
        this.siteTextView = siteTextView;
        this.startTimeTextView = startTimeTextView;
        this.statusTextView = statusTextView;
        this.updateBtn = updateBtn;
        this.vaccineNameTextView = vaccineNameTextView;
    }

    @Nullable
    public FemaleVaccine getVaccine() {
        // Returns the last value stored in the field, or null before any vaccine has been set.
        return this.vaccine;
    }

    @NonNull
    public static DialogFemaleVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. If attachToRoot is true, the inflated root
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFemaleVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, for callers such as dialogs that
        // add it themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFemaleVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout attributes are not resolved against any
        // container.
        return (DialogFemaleVaccineDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_female_vaccine_details, (ViewGroup) null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogFemaleVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the same layout resource, so they differ only in
        // parent, attach flag and component.
        return (DialogFemaleVaccineDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_female_vaccine_details, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogFemaleVaccineDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFemaleVaccineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view really comes from dialog_female_vaccine_details.
        return (DialogFemaleVaccineDetailsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_female_vaccine_details);
    }
}
