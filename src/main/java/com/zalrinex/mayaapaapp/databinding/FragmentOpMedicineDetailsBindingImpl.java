/*
 * Binds the medicine details layout, whose root FrameLayout contains sixteen views found by id.
 * The constructor maps the tree into a seventeen-slot array, hands each view to the base class by
 * slot, clears the root's marker tag, stores the binding on the root and invalidates. With no
 * variables and no observed fields, the dirty flag only records whether a pass is still owed, and
 * executeBindings just clears it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class FragmentOpMedicineDetailsBindingImpl extends FragmentOpMedicineDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; each id maps to one slot from 1 to 16, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.medicinePic, 2);
        sViewsWithIds.put(R.id.medicineNameTV, 3);
        sViewsWithIds.put(R.id.discountTV, 4);
        sViewsWithIds.put(R.id.medicineTypeTV, 5);
        sViewsWithIds.put(R.id.medicineCategoryTV, 6);
        sViewsWithIds.put(R.id.medicineCompanyTV, 7);
        sViewsWithIds.put(R.id.stockOutTV, 8);
        sViewsWithIds.put(R.id.operationLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.prescriptionLayout, 11);
        sViewsWithIds.put(R.id.nodeTV, 12);
        sViewsWithIds.put(R.id.addPrescriptionBtn, 13);
        sViewsWithIds.put(R.id.amountTV, 14);
        sViewsWithIds.put(R.id.addToCartBtn, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOpMedicineDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOpMedicineDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; each cast relies on its slot holding the
        // matching widget, for example slot 13 the add-prescription button and slot 16 the
        // progress bar.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[15]
            , (MaterialTextView) bindings[14]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[10]
            , (MaterialTextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings has already read the marker tag on the root, so it is cleared to free the
        // view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag 0x1 is the only flag; setting it marks one pass as owed, which hasPendingBindings then
     * reports.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
