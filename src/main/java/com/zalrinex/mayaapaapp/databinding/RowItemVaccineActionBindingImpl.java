/*
 * Concrete binding for row_item_vaccine_action. It resolves the root ConstraintLayout, the divider
 * and the action label once and passes the two children to the base class. A single dirty bit
 * records whether a rebind is pending. With no variables or expressions in the layout, setVariable
 * and onFieldChange change nothing, and executeBindings only clears the bit that invalidateAll
 * sets.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemVaccineActionBindingImpl extends RowItemVaccineActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, and slots 1 and 2 hold the divider and the action label,
        // giving the array size of 3 used below.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.action_button, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemVaccineActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array from mapBindings is unpacked by index: slot 2 is cast to
        // MaterialTextView for actionButton, and slot 1 stays a plain View for divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root, which lets a
        // later bind on that view reuse this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It sets bit 0x1 and queues a binding pass that will only
        // clear the flag.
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
        // Every variable id reports success even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is to reset the flag, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
