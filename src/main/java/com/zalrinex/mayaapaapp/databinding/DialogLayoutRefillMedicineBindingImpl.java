/*
 * Binds the refill-medicine dialog layout to a MedReminderDetailsVM. The quantity of
 * viewmodel.refillMedicine is shown in the etCount EditText, and the viewmodel's text watcher is
 * attached to that field. Text the user types flows back through an inverse listener into
 * setQuantity. Setters and change callbacks record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * view work that the set bits select.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogLayoutRefillMedicineBindingImpl extends DialogLayoutRefillMedicineBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array; slots 2 to 5 are the four
     * TextViews, while slot 0 (root) and slot 1 (etCount) are found by their binding tags instead,
     * which the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDecreaseMedicine, 2);
        sViewsWithIds.put(R.id.tvIncreaseMedicine, 3);
        sViewsWithIds.put(R.id.tvSaveRefill, 4);
        sViewsWithIds.put(R.id.tvCancelRefill, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and writes it into the viewmodel's RefillMedicineBody via
        // setQuantity; if the viewmodel or its refillMedicine is null the typed text is simply
        // dropped, and mViewmodel is copied to a local so a concurrent setViewmodel cannot swap it
        // between the null check and the call.
        @Override
        public void onChange() {
            // Inverse of viewmodel.refillMedicine.quantity
            //         is viewmodel.refillMedicine.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewmodel = mViewmodel;
            // viewmodel.refillMedicine != null
            boolean viewmodelRefillMedicineJavaLangObjectNull = false;
            // viewmodel.refillMedicine
            com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody viewmodelRefillMedicine = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelRefillMedicine = viewmodel.getRefillMedicine();

                viewmodelRefillMedicineJavaLangObjectNull = (viewmodelRefillMedicine) != (null);
                if (viewmodelRefillMedicineJavaLangObjectNull) {




                    viewmodelRefillMedicine.setQuantity(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure for variable change states.
    // Identifies if a variable is changed for each bit. Handles multiple variable changes at once.
    private long mDirtyFlags = -1L;

    /**
     * Six slots: root LinearLayout at 0, etCount at 1, and the four id-mapped TextViews at 2 to 5.
     */
    public DialogLayoutRefillMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLayoutRefillMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots are reserved, 0 for refillMedicine and 1 for
        // viewmodel.refillMedicine, matching the cases in onFieldChange; the views are passed in
        // the base constructor's parameter order, not slot order, e.g. tvCancelRefill comes from
        // slot 5 but is the second view argument.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind, including installing the
        // inverse text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, yet it reaches every branch of executeBindings: 0x10 &
                // 0x1e, 0x10 & 0x14 and 0x10 & 0x10 are all nonzero, so text, watcher and inverse
                // listener are all applied.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // refillMedicine
        if (119 == variableId) {
            setRefillMedicine((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody) variable);
        }
        // viewmodel
        else if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefillMedicine(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody RefillMedicine) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so calling this
        // alone does not refresh any view.
        this.mRefillMedicine = RefillMedicine;
    }
    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks used in executeBindings (0x4 & 0x1e and 0x4 & 0x14
            // are nonzero), so a new viewmodel re-reads the quantity and re-fetches and adds its
            // text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot the change came from; slot 1 is attached in
        // executeBindings via updateRegistration(1, ...), and any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefillMedicine((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody) object, fieldId);
            case 1 :
                return onChangeViewmodelRefillMedicine((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefillMedicine(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody RefillMedicine, int fieldId) {
        // any property
        if (fieldId == 0) {
            // fieldId 0 signals that any property changed, so the whole object is treated as
            // dirty.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefillMedicine(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody ViewmodelRefillMedicine, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is within 0x1e, so the quantity text is rebound from the current
                    // object.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 109) {
            // Bit 0x8 is within 0x1e but not 0x14 (0x8 & 0x14 = 0), so a quantity change only
            // resets the EditText text and does not add the text watcher again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives while views are being updated sets fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM viewmodel = mViewmodel;
        // viewmodel.refillMedicineTextwatcher
        android.text.TextWatcher viewmodelRefillMedicineTextwatcher = null;
        // viewmodel.refillMedicine != null
        boolean viewmodelRefillMedicineJavaLangObjectNull = false;
        // viewmodel.refillMedicine.quantity
        java.lang.String viewmodelRefillMedicineQuantity = null;
        // viewmodel.refillMedicine
        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody viewmodelRefillMedicine = null;



        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10; bit 0x1 alone does not enter this block.
        if ((dirtyFlags & 0x1eL) != 0) {



                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // The watcher is only fetched when the viewmodel changed or everything was
                // invalidated (0x14 = 0x4 | 0x10), and never from a null viewmodel.
                if ((dirtyFlags & 0x14L) != 0 && viewmodelJavaLangObjectNull) {
                    viewmodelRefillMedicineTextwatcher = viewmodel.getRefillMedicineTextwatcher();
                }
                if (viewmodelJavaLangObjectNull) {


                    viewmodelRefillMedicine = viewmodel.getRefillMedicine();
            }

            // Points observation slot 1 at the current refillMedicine, or clears it when null, so
            // later property changes on that object reach onChangeViewmodelRefillMedicine.
            updateRegistration(1, viewmodelRefillMedicine);


                    // read viewmodel.refillMedicine != null
                    viewmodelRefillMedicineJavaLangObjectNull = (viewmodelRefillMedicine) != (null);
                    // With a null refillMedicine the quantity stays null and null is passed to
                    // setText below.
                    if (viewmodelRefillMedicineJavaLangObjectNull) {
                    // read viewmodel.refillMedicine.quantity
                    viewmodelRefillMedicineQuantity = viewmodelRefillMedicine.getQuantity();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // The TextViewBindingAdapter setter leaves the field alone when the text is unchanged,
            // which avoids disturbing the cursor when the inverse listener has just written the
            // same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, viewmodelRefillMedicineQuantity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for the same 0x14 bits used when fetching the watcher.
            this.etCount.addTextChangedListener(viewmodelRefillMedicineTextwatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on a full invalidate (bit 0x10) is the inverse listener attached, so user edits
            // start flowing back to setQuantity after the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): refillMedicine
        flag 1 (0x2L): viewmodel.refillMedicine
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.refillMedicine.quantity
        flag 4 (0x10L): null
    flag mapping end*/
}
