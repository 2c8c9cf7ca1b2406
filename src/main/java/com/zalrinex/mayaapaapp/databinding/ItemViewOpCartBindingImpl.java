/*
 * Implements the cart item binding for a layout with ten id-mapped views and no binding
 * expressions or variables. The constructor runs mapBindings to collect views into an eleven-slot
 * array, with the root ConstraintLayout in slot 0, and passes slots 1 to 10 to the parent's final
 * fields. It then stores itself on the root and invalidates. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewOpCartBindingImpl extends ItemViewOpCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order: slot 1 is medicineNameTV and slot 10 is removeBtn.
        sViewsWithIds.put(R.id.medicineNameTV, 1);
        sViewsWithIds.put(R.id.medicineTypeTV, 2);
        sViewsWithIds.put(R.id.rxBtn, 3);
        sViewsWithIds.put(R.id.medicinePriceTV, 4);
        sViewsWithIds.put(R.id.countLayout, 5);
        sViewsWithIds.put(R.id.countDownBtn, 6);
        sViewsWithIds.put(R.id.countTV, 7);
        sViewsWithIds.put(R.id.countUpBtn, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.removeBtn, 10);
    }
    /**
     * All bits set initially; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewOpCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id-mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemViewOpCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root under the dataBinding key so it can be looked up from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to write to the views, so running the bindings only clears the dirty
                // bits, and hasPendingBindings then returns false.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1 rather than ORing, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

}
