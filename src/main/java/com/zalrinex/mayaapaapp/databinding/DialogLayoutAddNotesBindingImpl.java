/*
 * Binds the notes EditText two ways to the notes held in the viewmodel's ReminderDetailsData, and
 * attaches the viewmodel's notes TextWatcher. setViewmodel and changes on the observed data object
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads
 * viewmodel.data, registers it in observation slot 0 and refreshes only what the bits cover. Text
 * the user types goes back through the inverse listener into getData().setNotes.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogLayoutAddNotesBindingImpl extends DialogLayoutAddNotesBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivClose and tvSaveDose are found by id at slots 2 and 3; slots 0 and 1 are the root and the
     * notes EditText, which are found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.ivClose, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvSaveDose, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etMedicineNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text into viewmodel.data.notes; when the viewmodel or its data is
        // null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getData().getNotes()
            //         is viewmodel.getData().setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMedicineNotes);
            // localize variables for thread safety
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getData()
            com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData viewmodelData = null;
            // viewmodel.getData() != null
            boolean viewmodelDataJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelData = viewmodel.getData();

                viewmodelDataJavaLangObjectNull = (viewmodelData) != (null);
                if (viewmodelDataJavaLangObjectNull) {




                    viewmodelData.setNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Overwritten by invalidateAll in the constructor before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public DialogLayoutAddNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, etMedicineNotes, ivClose and tvSaveDose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLayoutAddNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, which executeBindings uses for viewmodel.data.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.etMedicineNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass binds the text and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xf, 0xa and 0x8 masks, so every step of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Variable 162 is the only one this layout accepts; any other id returns false.
        if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 passes 0xf and 0xa, so both the text and the notes watcher are refreshed,
            // but the inverse listener is not hooked again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the data object registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelData((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelData(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData ViewmodelData, int fieldId) {
        // Field 0 (whole object) sets 0x1 and field 93 sets 0x4; each falls only inside 0xf. For
        // example, 0x4 & 0xa = 0 while 0x4 & 0xf = 0x4, so only the notes text is re-read and the
        // watchers are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets changes made during the pass schedule the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewmodel = mViewmodel;
        java.lang.String viewmodelDataNotes = null;
        android.text.TextWatcher viewmodelNotesTextWatcher = null;
        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData viewmodelData = null;

        // 0xf matches any of the four bits, so viewmodel.data is re-read whenever anything is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {






                if (viewmodel != null) {
                    // read viewmodel.data
                    viewmodelData = viewmodel.getData();
                }

                // 0xa is the viewmodel bit (0x2) or full invalidation (0x8).
                if ((dirtyFlags & 0xaL) != 0) {

                        // read viewmodel.notesTextWatcher()
                        viewmodelNotesTextWatcher = (viewmodel) != null ? viewmodel.notesTextWatcher() : null;
                }
        // Points slot 0 at the current data object, or releases it when null, so that its field
        // changes keep arriving at onChangeViewmodelData.
        updateRegistration(0, viewmodelData);


                if (viewmodelData != null) {
                    // read viewmodel.data.notes
                    viewmodelDataNotes = viewmodelData.getNotes();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // A null viewmodel, null data or null notes all end up as null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMedicineNotes, viewmodelDataNotes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.etMedicineNotes.addTextChangedListener(viewmodelNotesTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation and hooks the inverse listener so that edits reach
            // onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMedicineNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMedicineNotesandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.data
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.data.notes
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
