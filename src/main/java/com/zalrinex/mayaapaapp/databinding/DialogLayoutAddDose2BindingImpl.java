/*
 * Keeps the dose dialog's required-medicine EditText in two-way sync with the text held in the
 * viewmodel's AddDoses object, and attaches the viewmodel's dose TextWatcher to it. setViewmodel
 * and the observable change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the values they
 * cover. Text the user types flows back through the inverse listener into
 * viewModel.getDoses().setDoses. The other views in the layout are only looked up and passed to
 * the base class, with no data bound to them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogLayoutAddDose2BindingImpl extends DialogLayoutAddDose2Binding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 17; slot 0 is the
     * root and slot 1 the required-medicine EditText, which are found by their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.rlToolbar, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.ivClose, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvMedicineName, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.last_taken_date_text_view, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.current_date_text_view, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.current_time_text_view, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_pill_strength_text_view, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.etPillStrength, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.spPillStrengthUnit, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_medicine_amount_text_view, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.medicine_taken_count_layout, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvDecreaseMedicine, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvIncreaseMedicine, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_note_text_view, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.etNote, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvSaveDose, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener etRequiredMedicineandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into the viewmodel's AddDoses; when either the
        // viewmodel or its doses object is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDoses().getDoses()
            //         is viewModel.getDoses().setDoses((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRequiredMedicine);
            // localize variables for thread safety
            // viewModel
            com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewModel = mViewmodel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDoses()
            com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses viewModelDoses = null;
            // viewModel.getDoses() != null
            boolean viewModelDosesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDoses = viewModel.getDoses();

                viewModelDosesJavaLangObjectNull = (viewModelDoses) != (null);
                if (viewModelDosesJavaLangObjectNull) {




                    viewModelDoses.setDoses(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogLayoutAddDose2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slot 0 for the root, slot 1 for etRequiredMedicine
        // and slots 2 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLayoutAddDose2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observation slots: slot 1 is registered in executeBindings for
        // viewmodel.doses, and slot 0 is routed to onChangeAdddoses; the array entries after it
        // must follow the base-class constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tag that was used to find this view, leaving the view's tag free.
        this.etRequiredMedicine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the text and attaches
        // both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 on its own passes every mask in executeBindings
                // (0x1e, 0x14 and 0x10), so all three binding steps run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 162 are the only variables this layout accepts; any other id returns false so
        // the caller knows it does not belong here.
        if (1 == variableId) {
            setAdddoses((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses) variable);
        }
        else if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdddoses(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses Adddoses) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so this call by
        // itself does not refresh any view.
        this.mAdddoses = Adddoses;
    }
    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 passes both the 0x1e and 0x14 masks, so the next pass re-reads the doses
            // text and the dose TextWatcher.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 162 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdddoses((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses) object, fieldId);
            case 1 :
                return onChangeViewmodelDoses((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdddoses(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses Adddoses, int fieldId) {
        // Field id 0 means the whole object reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDoses(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses ViewmodelDoses, int fieldId) {
        // Field 0 (whole doses object) sets 0x2 and field 36 sets 0x8; both pass the 0x1e mask, so
        // the EditText text is reset, but neither passes 0x14, so the watcher is not fetched
        // again. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewmodel = mViewmodel;
        java.lang.String viewmodelDosesDoses = null;
        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses viewmodelDoses = null;
        android.text.TextWatcher viewmodelDoseTextwatcher = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10; bit 0x1 on its own does not enter this block.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.doses
                    viewmodelDoses = viewmodel.getDoses();
                }
            // Points observation slot 1 at the current doses object, or releases it when that is
            // null, so that object's later changes reach onChangeViewmodelDoses.
            updateRegistration(1, viewmodelDoses);


                if (viewmodelDoses != null) {
                    // read viewmodel.doses.doses
                    viewmodelDosesDoses = viewmodelDoses.getDoses();
                }
        }
        // 0x14 is the viewmodel bit (0x4) or full invalidation (0x10). For example, after
        // setViewmodel the flags are 0x4, and 0x4 & 0x14 = 0x4, so the watcher is read.
        if ((dirtyFlags & 0x14L) != 0) {

                // read viewmodel.doseTextwatcher
                viewmodelDoseTextwatcher = (viewmodel != null) ? viewmodel.getDoseTextwatcher() : null;
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // A null viewmodel or null doses object leaves the value null, and that null is passed
            // on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRequiredMedicine, viewmodelDosesDoses);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Adds the viewmodel's watcher next to the inverse-binding watcher that the next block
            // installs.
            this.etRequiredMedicine.addTextChangedListener(viewmodelDoseTextwatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation (0x10), such as the first pass from the constructor,
            // and hooks the inverse listener so that edits reach onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRequiredMedicine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRequiredMedicineandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adddoses
        flag 1 (0x2L): viewmodel.doses
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.doses.doses
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
