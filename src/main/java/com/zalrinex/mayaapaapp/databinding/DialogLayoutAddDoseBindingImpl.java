/*
 * Binds the add-dose dialog layout to an AddDoses object, two-way on the etRequiredMedicine text
 * field. Setting the object, or a change notification from it, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and writes
 * getDoses() into the field. Text typed into the field goes back through the inverse listener to
 * setDoses on whichever object is current. The text watcher that carries that listener is attached
 * only on a full invalidation (bit 0x4), which the constructor triggers once.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses;

public class DialogLayoutAddDoseBindingImpl extends DialogLayoutAddDoseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. Slots
     * 0 and 1 are left for the root and etRequiredMedicine, so numbering here starts at 2 and runs
     * to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.medicine_name_text_view, 3);
        sViewsWithIds.put(R.id.last_taken_date_text_view, 4);
        sViewsWithIds.put(R.id.current_date_text_view, 5);
        sViewsWithIds.put(R.id.current_time_text_view, 6);
        sViewsWithIds.put(R.id.lbl_pill_strength_text_view, 7);
        sViewsWithIds.put(R.id.etPillStrength, 8);
        sViewsWithIds.put(R.id.spPillStrengthUnit, 9);
        sViewsWithIds.put(R.id.lbl_medicine_amount_text_view, 10);
        sViewsWithIds.put(R.id.medicine_taken_count_layout, 11);
        sViewsWithIds.put(R.id.btnDoseDecrement, 12);
        sViewsWithIds.put(R.id.btnDoseIncrement, 13);
        sViewsWithIds.put(R.id.lbl_note_text_view, 14);
        sViewsWithIds.put(R.id.etNote, 15);
        sViewsWithIds.put(R.id.cancel_button, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener etRequiredMedicineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and hands it to the AddDoses held at that moment; with no
        // object set, the edit is dropped. Copying mAdddoses into a local keeps the null check and
        // the setDoses call on the same object even if setAdddoses runs in between.
        @Override
        public void onChange() {
            // Inverse of addDoses.doses
            //         is addDoses.setDoses((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRequiredMedicine);
            // localize variables for thread safety
            // addDoses
            AddDoses addDoses = mAdddoses;
            // addDoses != null
            boolean addDosesJavaLangObjectNull1 = false;



            addDosesJavaLangObjectNull1 = (addDoses) != (null);
            if (addDosesJavaLangObjectNull1) {


                addDoses.setDoses(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // long field to hold ored bit flags for data dependencies
    private long mDirtyFlags = -1L;

    public DialogLayoutAddDoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the slot count, 0 through 16, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLayoutAddDoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the AddDoses registration
        // used by setAdddoses and onFieldChange. Each cast must match the view type found at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.etRequiredMedicine.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the text watcher. It also
                // falls inside the 0x7 mask, so the first pass writes the text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers take, so a bit set on another thread is seen.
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
        // Only variable id 1 is taken; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setAdddoses((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdddoses(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses Adddoses) {
        // Registers the new object in local field slot 0 so its change notifications reach
        // onFieldChange, replacing the previous object's registration.
        updateRegistration(0, Adddoses);
        this.mAdddoses = Adddoses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding learn the variable
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdddoses((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdddoses(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses AddDoses, int fieldId) {
        // Field id 0 sets 0x1 and field id 24 sets 0x2; both return true so a rebind follows. Any
        // other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving during the binding
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // addDoses != null
        boolean addDosesJavaLangObjectNull = false;
        // addDoses
        AddDoses addDoses = mAdddoses;
        // addDoses.doses
        java.lang.String addDosesDoses = null;

        // Any of the three bits forces a reread of doses. With a null AddDoses the value stays
        // null, and the field is set with null.
        if ((dirtyFlags & 0x7L) != 0) {
            addDosesJavaLangObjectNull = (addDoses) != (null);
            if (addDosesJavaLangObjectNull) {


                addDosesDoses = addDoses.getDoses();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRequiredMedicine, addDosesDoses);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so the watcher is installed once rather than on every
            // doses change. Only the after-change listener slot is filled, with the inverse
            // listener; the three per-phase callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRequiredMedicine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRequiredMedicineandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addDoses
        flag 1 (0x2L): addDoses.doses
        flag 2 (0x4L): null
    flag mapping end*/
}
