/*
 * Shows a given vaccine dose on a card: the vaccine name, the dose number with its short name, and
 * a status line that ends with the date it was given. setVaccine stores the FemaleVaccine, sets a
 * dirty bit and schedules a rebind. executeBindings reads four values in the user's language,
 * builds three strings and writes them to the name, dose and status views. The details view is
 * located by id only and gets no text here.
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

public class RowItemGivenFemaleVaccineBindingImpl extends RowItemGivenFemaleVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the details view is found by id, at slot 4. The three bound text views use slots 1
        // to 3, and the card uses slot 0.
        sViewsWithIds.put(R.id.details_text_view, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowItemGivenFemaleVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the card plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemGivenFemaleVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared on the card and the three bound views. The details view keeps its own
        // tag.
        this.doseTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.statusTextView.setTag(null);
        // Lets this binding be looked up later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a full pass, so the texts are set even if setVaccine is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything, and it lies inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Bit 0x1 marks the vaccine as changed, even when the same object is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // Only schedules executeBindings, so back-to-back calls can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the vaccine object appear only after another
        // setVaccine or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.data.model.FemaleVaccine vaccine = mVaccine;
        java.lang.String androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextNameTextViewResourcesGetStringRStringVaccineNameSVaccineName = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextDoseTextViewResourcesGetStringRStringVaccineNameSVaccineName = null;
        java.lang.String doseNo = null;
        java.lang.String givenDate = null;
        java.lang.String doseName = null;

        // Either the vaccine bit or the full-refresh bit rebuilds all three texts. With no bit
        // set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter call reads the user's language code again, and the language has no
                // dirty bit, so changing it alone does not refresh the card. With a null vaccine,
                // all four values stay null, yet the strings below are still built.
                if (vaccine != null) {
                    // read vaccine.getDoseNo(currentLanguageCode)
                    doseNo = vaccine.getDoseNo(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getVaccineName(currentLanguageCode)
                    androidxDatabindingAdaptersTextViewTextNameTextViewResourcesGetStringRStringVaccineNameSVaccineName = vaccine.getVaccineName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getGivenDate(currentLanguageCode)
                    givenDate = vaccine.getGivenDate(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getDoseName(currentLanguageCode)
                    doseName = vaccine.getDoseName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }


                // read @string/vaccine_name_s(vaccine.getVaccineName(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextNameTextViewResourcesGetStringRStringVaccineNameSVaccineName = nameTextView.getResources().getString(R.string.vaccine_name_s, androidxDatabindingAdaptersTextViewTextNameTextViewResourcesGetStringRStringVaccineNameSVaccineName);
                // read @string/status
                androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA = statusTextView.getResources().getString(R.string.status);
                // read @string/given_on
                androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA = androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA + ": " + statusTextView.getResources().getString(R.string.given_on);
                // read @string/status + ": " + @string/given_on + " " + vaccine.getGivenDate(currentLanguageCode)
                androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA = androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA + " " + givenDate;
                // read @string/dose_number_and_short_vaccine_name(vaccine.getDoseNo(currentLanguageCode),vaccine.getDoseName(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextDoseTextViewResourcesGetStringRStringVaccineNameSVaccineName = doseTextView.getResources().getString(R.string.dose_number_and_short_vaccine_name, doseNo, doseName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // doseTextView gets the dose number and dose name resource. nameTextView gets the
            // vaccine name resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseTextView, androidxDatabindingAdaptersTextViewTextDoseTextViewResourcesGetStringRStringVaccineNameSVaccineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, androidxDatabindingAdaptersTextViewTextNameTextViewResourcesGetStringRStringVaccineNameSVaccineName);
            // The status text is joined by plain concatenation: status, then ": ", then given_on,
            // a space and the date. With status S, given_on G and date D it reads "S: G D", and a
            // null date appears as the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, androidxDatabindingAdaptersTextViewTextStatusTextViewResourcesGetStringRStringStatusGivenOnVaccineCurrentLanguageCodeA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccine
        flag 1 (0x2L): null
    flag mapping end*/
}
