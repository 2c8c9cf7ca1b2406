/*
 * Fills the dose list header from two inputs: a dose count becomes the total dose text and a
 * FemaleVaccine becomes the title. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and rewrites
 * only the views whose inputs changed. The pregnancy message view is located but never given text
 * here.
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

public class RowItemFemaleDoseListHeaderBindingImpl extends RowItemFemaleDoseListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id. The number is their slot
        // in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pregnancy_message_text_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowItemFemaleDoseListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root layout at 0, title and total dose at 1 and 2, and the
        // pregnancy message at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemFemaleDoseListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on bound views keeps them from being read as binding markers again.
        // The pregnancy message view keeps its tag.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.totalDoseTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first executeBindings write both texts, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It lies inside both masks checked in
                // executeBindings, so every text is rebuilt.
                mDirtyFlags = 0x4L;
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
        // 17: count, 155: vaccine
        if (17 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.FemaleVaccine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind only schedules executeBindings, so several setter calls in a row can be
        // covered by one pass.
        super.requestRebind();
    }
    @Override
    public void setVaccine(@Nullable FemaleVaccine Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the superclass got a local field count of 0.
        // Changes made inside the FemaleVaccine object only show after setVaccine or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that bits set by a setter during
        // this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        com.zalrinex.mayaapaapp.data.model.FemaleVaccine vaccine = mVaccine;
        java.lang.String androidxDatabindingAdaptersTextViewTextVaccineCurrentLanguageCodeAndroidStringVaccineNameSVaccineName = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextTotalDoseTextViewResourcesGetStringRStringTotalDoseCount = null;

        // 0x5 is the count bit plus the full-refresh bit. After only setCount(3), flags are 0x1.
        // Since 0x1 & 0x5 is 1, this text is rebuilt, while 0x1 & 0x6 is 0, so the title is left
        // alone. The count is passed as-is to the resource, null included.
        if ((dirtyFlags & 0x5L) != 0) {
                // read @string/total_dose(count)
                androidxDatabindingAdaptersTextViewTextTotalDoseTextViewResourcesGetStringRStringTotalDoseCount = totalDoseTextView.getResources().getString(R.string.total_dose, count);
        }
        // 0x6 is the vaccine bit plus the full-refresh bit. The user's language code has no bit of
        // its own, so a language change shows only after setVaccine or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vaccine the name stays null, but the format resource is still
                // applied with that null argument, so the title is set anyway.
                if (vaccine != null) {
                    // read vaccine.getVaccineName(currentLanguageCode)
                    androidxDatabindingAdaptersTextViewTextVaccineCurrentLanguageCodeAndroidStringVaccineNameSVaccineName = vaccine.getVaccineName(com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }


                // read @string/vaccine_name_s(vaccine.getVaccineName(currentLanguageCode))
                androidxDatabindingAdaptersTextViewTextVaccineCurrentLanguageCodeAndroidStringVaccineNameSVaccineName = titleTextView.getResources().getString(R.string.vaccine_name_s, androidxDatabindingAdaptersTextViewTextVaccineCurrentLanguageCodeAndroidStringVaccineNameSVaccineName);
        }
        // Views are written only after all strings are built, under the same masks as above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, androidxDatabindingAdaptersTextViewTextVaccineCurrentLanguageCodeAndroidStringVaccineNameSVaccineName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDoseTextView, androidxDatabindingAdaptersTextViewTextTotalDoseTextViewResourcesGetStringRStringTotalDoseCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): vaccine
        flag 2 (0x4L): null
    flag mapping end*/
}
