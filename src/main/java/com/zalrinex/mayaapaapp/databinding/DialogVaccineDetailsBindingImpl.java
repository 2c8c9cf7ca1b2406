/*
 * Fills the vaccine-details dialog's text views from a VaccineDetails object and a title string.
 * setTitle and setVaccine store their value, set a dirty bit, notify listeners and schedule a
 * rebind. executeBindings then copies and clears the bits, reads each localized text in the user's
 * stored language, formats the dose counts through string resources, and writes only the views
 * whose inputs changed. The bits are 0x1 for title, 0x2 for vaccine and 0x4 for a full rebind; 0x8
 * and 0x10 are set only on a local copy.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVaccineDetailsBindingImpl extends DialogVaccineDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These id slots, 13–20, come after slots 0–12, which the constructor fills with the root
        // card and the views that receive text.
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.close_image_view, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_start_time_text_view, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_dose_text_view, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_site_text_view, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_importance_text_view, 17);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_side_effect_text_view, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.side_effect_note_text_view, 19);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.vaccine_recycler_view, 20);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DialogVaccineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one is the array size, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogVaccineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, bindings[13] is passed first as closeImageView, and bindings[8] is passed
        // twelfth as selectAllCheckBox; reordering either list without the other wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the view tag on the root card and on each view that executeBindings writes to.
        this.doseNoTextView.setTag(null);
        this.importanceTextView.setTag(null);
        this.lblDoseNoTextView.setTag(null);
        this.lblStatusTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityTextView.setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.sideEffectTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.takenDoseTextView.setTag(null);
        this.totalDoseTextView.setTag(null);
        this.vaccineNameTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit 0x4, so the first pass writes every view, including the two
        // labels that only a full rebind updates.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables after the lock is released; the values seen here are the ones used
        // for the whole pass.
        java.lang.String title = mTitle;
        com.zalrinex.mayaapaapp.data.model.VaccineDetails vaccine = mVaccine;
        // These defaults stand when vaccine is null: all texts are null and all counts are 0, so
        // due equals 0 and the status shows the given string.
        boolean vaccineDueIsZero = false;
        java.lang.String importanceBindingImplementationVaccineGetImportanceLangsString = null;
        java.lang.String quantityBindingImplementationVaccineGetQuantityLangsString = null;
        java.lang.String sideEffectBindingImplementationVaccineGetSideEffectLangsString = null;
        java.lang.String siteBindingImplementationVaccineGetSiteLangsString = null;
        java.lang.String doseNoBindingImplementationVaccineGetCurrentDueDoseNoLangsString = null;
        java.lang.String vaccineNameBindingImplementationVaccineGetNameLangsString = null;
        int vaccineTotal = 0;
        int vaccineTaken = 0;
        java.lang.String quantityTextViewResourcesGetStringQuantityBindingImplementationVaccineGetQuantityLangsString = null;
        int vaccineDue = 0;
        java.lang.String vaccineNameTextViewResourcesGetStringVaccinesBindingImplementationVaccineGetNameLangsString = null;
        java.lang.String totalDoseTextViewResourcesGetStringTotalDoseInteger = null;
        java.lang.String takenDoseTextViewResourcesGetStringTakenDoseInteger = null;
        java.lang.String statusTextViewResourcesGetStringVaccineDueIsZero = null;

        // 0x6 combines the vaccine bit (0x2) and the full-rebind bit (0x4). For example, calling
        // only setTitle leaves flags at 0x1, and 0x1 & 0x6 is 0, so all vaccine work is skipped
        // and only startTimeTextView is written.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter receives the user's language from UsersSharedInfoHelper, which is
                // called again for every field, so every text comes back in that language.
                if (vaccine != null) {
                    // texts are read in the language stored for the user
                    importanceBindingImplementationVaccineGetImportanceLangsString = vaccine.getImportance(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    quantityBindingImplementationVaccineGetQuantityLangsString = vaccine.getQuantity(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    sideEffectBindingImplementationVaccineGetSideEffectLangsString = vaccine.getSideEffect(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    siteBindingImplementationVaccineGetSiteLangsString = vaccine.getSite(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    doseNoBindingImplementationVaccineGetCurrentDueDoseNoLangsString = vaccine.getCurrentDueDoseNo(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    vaccineNameBindingImplementationVaccineGetNameLangsString = vaccine.getName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getTotal()
                    vaccineTotal = vaccine.getTotal();
                    // read vaccine.getTaken()
                    vaccineTaken = vaccine.getTaken();
                    // read vaccine.getDue()
                    vaccineDue = vaccine.getDue();
                }

                // The formatting runs even when vaccine is null, so the placeholders receive null
                // or 0. For example, a null vaccine gives getString(R.string.total_dose, 0).
                quantityTextViewResourcesGetStringQuantityBindingImplementationVaccineGetQuantityLangsString = quantityTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.quantity, quantityBindingImplementationVaccineGetQuantityLangsString);
                vaccineNameTextViewResourcesGetStringVaccinesBindingImplementationVaccineGetNameLangsString = vaccineNameTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.vaccines, vaccineNameBindingImplementationVaccineGetNameLangsString);
                totalDoseTextViewResourcesGetStringTotalDoseInteger = totalDoseTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.total_dose, vaccineTotal);
                takenDoseTextViewResourcesGetStringTakenDoseInteger = takenDoseTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.taken_dose, vaccineTaken);

                // read getDue(vaccine) == 0
                vaccineDueIsZero = (vaccineDue) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if (vaccineDueIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A due count of 0 picks the given string, and any other value picks the due
                // string. For example, getDue() returning 2 shows due, while 0 shows given.
                statusTextViewResourcesGetStringVaccineDueIsZero = ((vaccineDueIsZero) ? (statusTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.given)) : (statusTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.due)));
        }
        // Uses the same 0x6 test as the computation above, so views are written only in passes
        // where their values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseNoTextView, doseNoBindingImplementationVaccineGetCurrentDueDoseNoLangsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.importanceTextView, importanceBindingImplementationVaccineGetImportanceLangsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, quantityTextViewResourcesGetStringQuantityBindingImplementationVaccineGetQuantityLangsString);
            // The site text goes into the field named selectAllCheckBox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllCheckBox, siteBindingImplementationVaccineGetSiteLangsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideEffectTextView, sideEffectBindingImplementationVaccineGetSideEffectLangsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, statusTextViewResourcesGetStringVaccineDueIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takenDoseTextView, takenDoseTextViewResourcesGetStringTakenDoseInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDoseTextView, totalDoseTextViewResourcesGetStringTotalDoseInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineNameTextView, vaccineNameTextViewResourcesGetStringVaccinesBindingImplementationVaccineGetNameLangsString);
        }
        // These labels depend on neither variable, so only the full-rebind bit 0x4 rewrites them;
        // each label is its resource text followed by a colon.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDoseNoTextView, lblDoseNoTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.dose_no) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblStatusTextView, lblStatusTextView.getResources().getString(com.zalrinex.mayaapaapp.R.string.status) + ":");
        }
        // 0x5 combines the title bit (0x1) and the full-rebind bit (0x4); the title string is
        // shown in startTimeTextView.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. No pending update is lost,
                // because 0x4 matches every test in executeBindings (0x6, 0x4 and 0x5), so one
                // full pass covers title and vaccine as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true even before the
            // constructor's invalidateAll runs, and it stays true until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 143 is sent to setTitle and 155 to setVaccine; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (143 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.VaccineDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before its bit is set and before the rebind is requested, so the
        // scheduled pass reads the new value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        requestRebind();
    }
    @Override
    public void setVaccine(@Nullable com.zalrinex.mayaapaapp.data.model.VaccineDetails Vaccine) {
        // Sets bit 0x2, which executeBindings tests through 0x6 to recompute every
        // vaccine-dependent view.
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field change is ever
        // reported.
        return false;
    }

    // 0x1: title, 0x2: vaccine, 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
