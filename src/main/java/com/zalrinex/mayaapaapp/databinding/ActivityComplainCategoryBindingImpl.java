/*
 * Maps the activity_complain_category views into the fields of ActivityComplainCategoryBinding. It
 * has no expressions of its own. Its dirty flags only record that the included empty-state binding
 * changed or that a full refresh was asked for. executeBindings clears those flags and hands the
 * remaining work to the included binding. Construction maps a 5-slot array, links the included
 * binding and invalidates everything.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityComplainCategoryBindingImpl extends ActivityComplainCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root CoordinatorLayout, 1 the included binding placed directly under the
        // root, and 2 to 4 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.complains_recycler_view, 3);
        sViewsWithIds.put(R.id.shimmer_progress_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // bit 0: emptyStateLayout, bit 1: rebind everything
    private long mDirtyFlags = -1L;
    public ActivityComplainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, belongs to the included layout, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Links the included binding so that its changes report here and its work runs from
        // executeBindings.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's mapping tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this instance instead of mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No bit is tested in executeBindings, so this only marks work as pending and
                // forwards the invalidation to the included layout.
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts, since executeBindings runs it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored and every variable id reports true.
            return true;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's rebinds follow the same lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0 and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, since no view here depends on them; the included
        // binding keeps its own flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Running the included layout's pending bindings is the only work this binding does.
        executeBindingsOn(emptyStateLayout);
    }
}
