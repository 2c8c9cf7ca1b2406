/*
 * Concrete binding for the cards row, where the root view is the RecyclerView. No ids are looked
 * up, so mapBindings fills a single slot with the root, and the parent stores it as
 * cardsRecyclerView. The dirty flag only records a requested rebind, because nothing is bound.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RowItemCardsBindingImpl extends RowItemCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no child is found by id. The only slot filled is the root at index 0.
        sViewsWithIds = null;
    }

    /**
     * Starts fully set, so pending work is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowItemCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private RowItemCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[0]

        );

        this.cardsRecyclerView.setTag(null);
        // R here is the data binding library's resource class, so this is the same dataBinding tag
        // id that the other bindings name in full.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
        // No observable slots exist, so no change is ever reported.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

}
