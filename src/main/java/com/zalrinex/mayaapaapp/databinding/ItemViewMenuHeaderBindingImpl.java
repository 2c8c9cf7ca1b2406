/*
 * Connects an inflated menu header view tree to its abstract binding. mapBindings fills a two-slot
 * array, the title slot goes to the superclass and the root LinearLayout is kept privately and
 * tagged with this binding. Nothing is bound, so the rebind cycle only toggles the pending flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewMenuHeaderBindingImpl extends ItemViewMenuHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1 and the root slot 0, so the array size below is 2.
        sViewsWithIds.put(R.id.menuTitle, 1);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemViewMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears only the plain tag; the keyed tag on the next line is stored separately.
        this.boundRoot.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings.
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
        // Every id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reacts.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Views are left as they are; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
