/*
 * Implements the loading placeholder binding for a layout with view ids but no binding expressions
 * or variables. The constructor gathers views into a four-slot array through mapBindings, where
 * the ShimmerFrameLayout is the root in slot 0, hands the views to the parent, then marks itself
 * dirty and requests a rebind. invalidateAll, executeBindings and hasPendingBindings communicate
 * only through mDirtyFlags under synchronized(this): set to 0x1, cleared to 0, and tested for
 * non-zero.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewMenuLoadingBindingImpl extends ItemViewMenuLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only border and menuHeader are looked up by id; slot 0 is the root and slot 1 is filled
        // by mapBindings from its binding tag, so neither appears in this map.
        sViewsWithIds.put(R.id.border, 2);
        sViewsWithIds.put(R.id.menuHeader, 3);
    }
    /**
     * All bits set at first, so pending work is reported before the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemViewMenuLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the LinearLayout at 1, and the two id-mapped views at 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewMenuLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both tagged views, slot 1 and the root, have their tags cleared after mapping, before
        // the binding is stored on the root.
        this.mboundView1.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be retrieved from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions to evaluate, so running the bindings only clears the dirty bits.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

}
