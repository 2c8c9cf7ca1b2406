/*
 * Turns one FemaleVaccine into four texts on a due vaccine card: vaccine name, dose number with
 * short name, ideal date and delay. setVaccine stores the object, sets a dirty bit and schedules a
 * rebind. executeBindings then reads five values from the vaccine in the user's language, formats
 * them through string resources and writes the four text views. The title, divider, status,
 * details and update views are only located by id and get no text here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

public class RowItemFemaleDueVaccineBindingImpl extends RowItemFemaleDueVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 hold views found only by id. Slots 1 to 4 hold the bound text views, and
        // slot 0 holds the card.
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.status_text_view, 7);
        sViewsWithIds.put(R.id.details_text_view, 8);
        sViewsWithIds.put(R.id.update_text_view, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowItemFemaleDueVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots in total: one for each of the nine views in the superclass, plus the
        // root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemFemaleDueVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers jump around.
        // For example, bindings[4] is the delay view and bindings[1] is the vaccine name view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the four bound views and the card lose their tags. The views found by id keep
        // theirs.
        this.delayTextView.setTag(null);
        this.doseNoTextView.setTag(null);
        this.idealDateTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.vaccineNameTextView.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full pass, so the four texts are set even before any vaccine is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155: vaccine
        if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.FemaleVaccine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccine(@Nullable FemaleVaccine Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            // 0x1 marks the vaccine as changed. Passing the same object again still sets it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // The rebind is only scheduled, so executeBindings runs later and may cover several calls.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed one by one, so edits inside the vaccine object need a new
        // setVaccine call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.data.model.FemaleVaccine vaccine = mVaccine;
        java.lang.String androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringDelayDaysToTakingVaccineVaccineCurrentLang = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringIdealDateTakingVaccineVaccineCurrentLangua = null;
        java.lang.String doseNo = null;
        java.lang.String doseName = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringVaccineNameSVaccineName = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextDoseNoTextViewResourcesGetStringRStringDoseNumberAndShortVaccineName = null;

        // 0x3 covers both the vaccine bit and the full-refresh bit, so either one rebuilds all
        // four texts. With neither bit set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter call looks up the user's language code again. The language has no
                // dirty bit, so changing it alone does not refresh the row. When vaccine is null,
                // all five values stay null but are still passed to the format resources below, so
                // the four views are written anyway.
                if (vaccine != null) {
                    // read vaccine.getDoseNo(currentLanguageCode)
                    doseNo = vaccine.getDoseNo(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getVaccineName(currentLanguageCode)
                    androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringVaccineNameSVaccineName = vaccine.getVaccineName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getIdealDate(currentLanguageCode)
                    androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringIdealDateTakingVaccineVaccineCurrentLangua = vaccine.getIdealDate(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getDelay(currentLanguageCode)
                    androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringDelayDaysToTakingVaccineVaccineCurrentLang = vaccine.getDelay(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getDoseName(currentLanguageCode)
                    doseName = vaccine.getDoseName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }


                // read @string/vaccine_name_s(vaccine.getVaccineName(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringVaccineNameSVaccineName = vaccineNameTextView.getResources().getString(R.string.vaccine_name_s, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringVaccineNameSVaccineName);
                // read @string/ideal_date_taking_vaccine(vaccine.getIdealDate(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringIdealDateTakingVaccineVaccineCurrentLangua = idealDateTextView.getResources().getString(R.string.ideal_date_taking_vaccine, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringIdealDateTakingVaccineVaccineCurrentLangua);
                // read @string/delay_days_to_taking_vaccine(vaccine.getDelay(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringDelayDaysToTakingVaccineVaccineCurrentLang = delayTextView.getResources().getString(R.string.delay_days_to_taking_vaccine, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringDelayDaysToTakingVaccineVaccineCurrentLang);
                // read @string/dose_number_and_short_vaccine_name(vaccine.getDoseNo(currentLanguageCode),vaccine.getDoseName(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextDoseNoTextViewResourcesGetStringRStringDoseNumberAndShortVaccineName = doseNoTextView.getResources().getString(R.string.dose_number_and_short_vaccine_name, doseNo, doseName);
        }
        // All four views are set together, only after every string is ready, under the same mask
        // as the building step.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayTextView, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringDelayDaysToTakingVaccineVaccineCurrentLang);
            // doseNoTextView gets one resource filled with two values, dose number first and dose
            // name second. The other three views each take a single value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseNoTextView, androidxDatabindingAdaptersTextViewTextDoseNoTextViewResourcesGetStringRStringDoseNumberAndShortVaccineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealDateTextView, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringIdealDateTakingVaccineVaccineCurrentLangua);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineNameTextView, androidxDatabindingAdaptersTextViewTextDetailsTextViewResourcesGetStringRStringVaccineNameSVaccineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccine
        flag 1 (0x2L): null
    flag mapping end*/
}
