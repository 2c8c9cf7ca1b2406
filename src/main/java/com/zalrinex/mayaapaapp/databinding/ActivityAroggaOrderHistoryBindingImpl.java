/*
 * Connects the order-history layout to its binding with a 10-slot lookup. Slot 0 is the root
 * relative layout, slot 1 the inner linear layout that hosts the included empty-or-error-state
 * layout in slot 2, and slots 3 to 9 hold the views found by id. The included binding is the only
 * observed field, so a change in it sets bit 0x1, while bit 0x2 stands for a full rebind.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to that child
 * after this binding updates its own mask.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAroggaOrderHistoryBindingImpl extends ActivityAroggaOrderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 10 equals the slot count given to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the inner linear layout, holds the single include, whose binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {2},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Id lookups fill slots 3 to 9; the constructor casts the same indices, so the two must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.rlToolbar, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.ivGoBack, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.llOrderStatus, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvPending, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvDelivered, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.rvOrderHistory, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progress_bar, 9);
    }


    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.LinearLayout contentLinearLayout;

    public ActivityAroggaOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 10-element array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAroggaOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the child after the super call has stored it, so its bindings run within this
        // one's pass.
        setContainedBinding(this.emptyStateLayout);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag this view carried in the layout; the stored reference is used from here
        // on.
        this.rootRelativeLayout.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLinearLayout.setTag(null);
        setRootTag(root);
        // This runs last because it invalidates emptyStateLayout, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit; bit 0 is left for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own mask, so it is invalidated separately.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because field-change callbacks write the same mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so its observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1: a mask of 0x2 becomes 0x3 and true is returned, while
        // other field ids change nothing.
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
        synchronized(this) {
            // The mask is cleared before the child runs, so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own here; the pass only runs the child's pending work.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
