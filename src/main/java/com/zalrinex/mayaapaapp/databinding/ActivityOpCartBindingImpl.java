/*
 * Concrete binding for the cart layout. mapBindings fills a 10-slot array from two tables: one
 * places the included empty/error-state layout and the other places seven views that carry ids.
 * The constructor then casts each slot into the base class's fields. The empty-state binding is
 * the only nested binding and the only observed field. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each also pass the call on to it. mDirtyFlags holds two bits
 * and is read and written under synchronized(this).
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOpCartBindingImpl extends ActivityOpCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, contains the included layout, whose binding goes to slot 2. The
        // size 10 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {2},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Ids map to slots 3–9. The constructor reads them back in the base class's parameter
        // order, for example slot 8 (arrow) first and slot 3 (toolbar) last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.parentLayout, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerView, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.checkoutLayout, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.cartItemPriceTV, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.arrow, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOpCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOpCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included empty-state binding is observed field 0, the
        // only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Makes this binding the container of the included binding, so the nested binding's rebind
        // requests go through this one.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings found the root and the FrameLayout by their tags, which are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later lookup from
        // that view finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change during the pass sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyStateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier 0x1 bit; executeBindings treats every nonzero
                // value the same.
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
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
        // Only BR._all sets flag 0x1 and returns true; a single-property change returns false and
        // leaves the flags as they are.
        if (fieldId == com.zalrinex.mayaapaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
