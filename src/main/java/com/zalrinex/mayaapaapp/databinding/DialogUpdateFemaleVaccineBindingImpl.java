/*
 * Fills the female vaccine dialog from a FemaleVaccine. setVaccine stores the object, sets bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, reads
 * the vaccine's texts in the user's language and pushes them into five views. The constructor maps
 * ten slots and sets bit 0x2 through invalidateAll, so the first pass runs even with no vaccine.
 * Both bits pass the same 0x3 mask, so any rebind recomputes every text.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogUpdateFemaleVaccineBindingImpl extends DialogUpdateFemaleVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views that take no bound value are listed here, and their slots 6 to 9 come
        // after the five bound views; for example, close_image_view at 6 becomes the first view
        // argument, closeImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image_view, 6);
        sViewsWithIds.put(R.id.lbl_title_text_view, 7);
        sViewsWithIds.put(R.id.vaccine_layout, 8);
        sViewsWithIds.put(R.id.vaccine_name_check_box, 9);
    }

    private final com.google.android.material.card.MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    public DialogUpdateFemaleVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must exceed 9, the highest slot read in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private DialogUpdateFemaleVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clears the tags on the five bound views and the root card; the views in slots 6 to 9
        // were found by id and are left alone.
        this.doseTextView.setTag(null);
        this.givenDateTextView.setTag(null);
        this.idealDateTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        this.vaccineNameTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate bit so the first executeBindings() pass fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setVaccine arriving
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setVaccine cannot swap the object partway through
        // the pass.
        com.zalrinex.mayaapaapp.data.model.FemaleVaccine vaccine = this.vaccine;
        java.lang.String dose = null;
        boolean isNextVisible = false;
        java.lang.String vaccineIdealDate = null;
        java.lang.String idealDateText = null;
        java.lang.String vaccineDoseName = null;
        java.lang.String vaccineGivenDateEn = null;
        java.lang.String vaccineTakenDate = null;
        java.lang.String vaccineName = null;
        java.lang.String vaccineDoseNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vaccine != null) {
                    // the English given date decides whether the save button is enabled
                    vaccineGivenDateEn = vaccine.getGivenDate("en");
                    // Every localized getter looks up the user's language again from the root
                    // view's context, and all five receive that same code.
                    vaccineName = vaccine.getVaccineName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    vaccineDoseNo = vaccine.getDoseNo(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    vaccineIdealDate = vaccine.getIdealDate(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    vaccineTakenDate = vaccine.getGivenDate(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    vaccineDoseName = vaccine.getDoseName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }


                // isNextVisible stays false when vaccine is null or its English given date is
                // null, and setBabyButtonState receives it below.
                if(vaccineGivenDateEn!=null){

                isNextVisible =true;
                }

                // These format calls run even with a null vaccine; the format argument is then
                // null.
                java.lang.String d = doseTextView.getResources().getString(R.string.dose, vaccineDoseNo);
                java.lang.String idD = idealDateTextView.getResources().getString(R.string.ideal_date, vaccineIdealDate);
                idealDateText = idD;

                // If the formatted dose string is "Dose 2" and the dose name is "TT", dose becomes
                // "Dose 2 (TT) " with a trailing space. A null dose name shows up as the word
                // null.
                java.lang.String dS = d +" (" + vaccineDoseName+ ") ";
                 dose = dS;
        }
        // This uses the same mask as the computing block, so values are computed and applied in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseTextView, dose);
            // The given date goes through CustomBinding rather than setText, and it receives the
            // localized date, not the English one used for the button.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setGivenDate(this.givenDateTextView, vaccineTakenDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealDateTextView, idealDateText);
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.saveBtn, isNextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineNameTextView, vaccineName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, replacing a pending 0x1; because of the shared 0x3 mask, the
            // difference does not change what the pass does.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 155 is handled. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.FemaleVaccine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVaccine(@Nullable com.zalrinex.mayaapaapp.data.model.FemaleVaccine Vaccine) {
        this.vaccine = Vaccine;
        synchronized (this) {
            // ORing in 0x1 keeps any pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change now, while the views are updated later
        // on the scheduled pass.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): vaccine
        flag 1 (0x2L): null
    flag mapping end*/
}
