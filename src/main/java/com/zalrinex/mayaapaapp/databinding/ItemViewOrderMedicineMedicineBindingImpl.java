/*
 * Concrete binding for the medicine list item. The root ConstraintLayout and fourteen child views
 * are mapped into the bindings array once, then passed to the parent constructor in its parameter
 * order. The layout has no variables or expressions, so setVariable keeps nothing and
 * executeBindings only clears mDirtyFlags. Prices, counts and names are written by code that uses
 * the public fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewOrderMedicineMedicineBindingImpl extends ItemViewOrderMedicineMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Children sit in slots 1 to 14 by id, with the root at slot 0; adding a view means
        // renumbering here and resizing the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.medicineNameTV, 2);
        sViewsWithIds.put(R.id.rxBtn, 3);
        sViewsWithIds.put(R.id.medicineTypeTV, 4);
        sViewsWithIds.put(R.id.medicineCompanyTV, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.countLayout, 7);
        sViewsWithIds.put(R.id.countDownBtn, 8);
        sViewsWithIds.put(R.id.countTV, 9);
        sViewsWithIds.put(R.id.countUpBtn, 10);
        sViewsWithIds.put(R.id.unit, 11);
        sViewsWithIds.put(R.id.addBtn, 12);
        sViewsWithIds.put(R.id.discountPriceTV, 13);
        sViewsWithIds.put(R.id.priceTV, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemViewOrderMedicineMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemViewOrderMedicineMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, not slot numbers: slot 6 is
        // actionLayout, slot 12 is addBtn, slot 14 is priceTV.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping so the tag is free.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules one pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
