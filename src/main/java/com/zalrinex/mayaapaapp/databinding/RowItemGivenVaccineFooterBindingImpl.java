/*
 * Concrete footer binding with no view ids, variables or expressions. mapBindings fills a one-slot
 * array holding only the root, which the constructor keeps as mboundView0, untags and links to
 * this binding. The dirty flag goes from all ones to 1 on invalidateAll and back to 0 when
 * executeBindings runs, and that reset is the whole binding pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RowItemGivenVaccineFooterBindingImpl extends RowItemGivenVaccineFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids to look up, so mapBindings needs only the size 1 below and puts the root in slot
        // 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final View mboundView0;

    public RowItemGivenVaccineFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowItemGivenVaccineFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while locating views; the binding
        // is then stored under its own tag key.
        this.mboundView0.setTag(null);
        // R here is the data binding library's, so R.id.dataBinding is that library's key rather
        // than an app id.
        root.setTag(R.id.dataBinding, this);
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
        // No variable is kept, so any id is reported as set and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
