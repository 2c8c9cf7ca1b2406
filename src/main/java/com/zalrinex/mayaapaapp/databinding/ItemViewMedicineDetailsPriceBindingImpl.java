/*
 * Connects an inflated medicine price row to its abstract binding. mapBindings fills a seven-slot
 * array by view id, and the constructor casts each slot and passes them to the superclass in that
 * class's parameter order. Unlike the tile bindings there is no private root field: slot 0 goes
 * straight into the superclass as parent. No variables or expressions are bound, so invalidateAll
 * and executeBindings only set and clear the pending flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewMedicineDetailsPriceBindingImpl extends ItemViewMedicineDetailsPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioBtn, 1);
        sViewsWithIds.put(R.id.priceTV, 2);
        sViewsWithIds.put(R.id.countLayout, 3);
        sViewsWithIds.put(R.id.countDownBtn, 4);
        sViewsWithIds.put(R.id.countTV, 5);
        // Slots 1 to 6 get these views and slot 0 the root, matching the array size of 7.
        sViewsWithIds.put(R.id.countUpBtn, 6);
    }

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemViewMedicineDetailsPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewMedicineDetailsPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: countDownBtn
        // comes from slot 4, countLayout from slot 3 and radioBtn from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // the root view is the bound "parent" layout
        this.parent.setTag(null);
        // Under the dataBinding key the root view points back to this binding, so the binding can
        // be recovered from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
