/*
 * Concrete binding for row_item_vaccine_details_list. It resolves the root ConstraintLayout and
 * three child views once and passes the children to the base class. A single dirty bit records
 * whether a binding pass is pending. The layout has no variables or expressions, so onFieldChange
 * always returns false and executeBindings only clears the bit. invalidateAll sets the bit and
 * requests a rebind.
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

public class RowItemVaccineDetailsListBindingImpl extends RowItemVaccineDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The listed ids take slots 1 to 3, and slot 0 is the root, which gives the size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.vaccine_name_text_view, 2);
        sViewsWithIds.put(R.id.due_text_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemVaccineDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is unpacked by index: slot 1 is divider, slot 3 is dueTextView and slot 2 is
        // vaccineNameTextView, so this order must match the put calls above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, so a later bind
        // on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned and queues a binding pass whose only work is to clear
        // the flag.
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
            // No variable id is examined, so every call returns true without storing anything.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; hasPendingBindings reports false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
