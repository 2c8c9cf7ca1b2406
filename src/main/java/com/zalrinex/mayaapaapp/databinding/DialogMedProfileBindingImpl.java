/*
 * Concrete binding for the med-profile dialog. It places the root ScrollView in slot 0 and eight
 * id-mapped views in slots 1 to 8. setVariable routes the medprofile and dialog ids to setters
 * that only store their values. One observation slot exists, with onChangeMedprofile setting bit
 * 0x1 when the whole profile changes. executeBindings binds no expressions, so it only resets the
 * dirty flags.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogMedProfileBindingImpl extends DialogMedProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot index in the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivProfilePhoto, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDob, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.llAddProfile, 8);
    }
    // Identifies if a variable is changed for each bit.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogMedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot (slot 0, handled by onChangeMedprofile); views are passed in
        // parameter order, e.g. llAddProfile from slot 8 and tvDelete from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; any nonzero value makes hasPendingBindings
                // return true.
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
        // Two ids are accepted; any other returns false so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // medprofile
        if (86 == variableId) {
            setMedprofile((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile) variable);
        }
        // dialog
        else if (30 == variableId) {
            setDialog((com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedProfileDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedprofile(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile Medprofile) {
        // Only stores the profile; no flag or rebind follows.
        this.mMedprofile = Medprofile;
    }
    @Override
    public void setDialog(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedProfileDialog Dialog) {
        // Only stores the dialog reference; no flag or rebind follows.
        this.mDialog = Dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMedprofile((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedprofile(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile Medprofile, int fieldId) {
        // any property
        if (fieldId == 0) {
            // fieldId 0 means any property changed, recorded as bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing all bits ends the pending state, since no view reads a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
