/*
 * Implements the symptom list binding, which has no variables of its own but owns five included
 * bindings. Four row_item_symptom_loading rows sit two each in two LinearLayout containers, and
 * the fifth is the empty-or-error state layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all five children, so the included layouts
 * refresh together with this one. The empty state binding is also observed as local field 0, and a
 * change to all of its properties sets dirty bit 0x1 here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class ActivitySymptomListBindingImpl extends ActivitySymptomListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. Each setIncludes call gives the parent's slot index, then the
        // include names, target slots and layout ids. Root slot 0 holds the empty state include in
        // slot 7, container 1 holds rows in slots 3 and 4, and container 2 holds rows in slots 5
        // and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {7},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sIncludes.setIncludes(1, 
            new String[] {"row_item_symptom_loading", "row_item_symptom_loading"},
            new int[] {3, 4},
            new int[] {com.zalrinex.mayaapaapp.R.layout.row_item_symptom_loading, com.zalrinex.mayaapaapp.R.layout.row_item_symptom_loading});
        sIncludes.setIncludes(2, 
            new String[] {"row_item_symptom_loading", "row_item_symptom_loading"},
            new int[] {5, 6},
            new int[] {com.zalrinex.mayaapaapp.R.layout.row_item_symptom_loading, com.zalrinex.mayaapaapp.R.layout.row_item_symptom_loading});
        // The four views with plain ids take the remaining slots 8 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.symptom_list_recycler_view, 10);
        sViewsWithIds.put(R.id.shimmer_layout, 11);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout loadingContainerOne;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding loadingRowOne;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding loadingRowTwo;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout loadingContainerTwo;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding loadingRowThree;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding loadingRowFour;

    public ActivitySymptomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the empty state binding, observed as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyStateLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainerOne = (android.widget.LinearLayout) bindings[1];
        this.loadingContainerOne.setTag(null);
        // The loading rows are kept only in private fields here, because the base class does not
        // expose them.
        this.loadingRowOne = (com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding) bindings[3];
        setContainedBinding(this.loadingRowOne);
        this.loadingRowTwo = (com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding) bindings[4];
        setContainedBinding(this.loadingRowTwo);
        this.loadingContainerTwo = (android.widget.LinearLayout) bindings[2];
        this.loadingContainerTwo.setTag(null);
        this.loadingRowThree = (com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding) bindings[5];
        setContainedBinding(this.loadingRowThree);
        this.loadingRowFour = (com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBinding) bindings[6];
        setContainedBinding(this.loadingRowFour);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 serves as the invalidate-all bit, keeping 0x1 free to record a change in the
                // empty state layout.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh also reaches every included layout.
        loadingRowOne.invalidateAll();
        loadingRowTwo.invalidateAll();
        loadingRowThree.invalidateAll();
        loadingRowFour.invalidateAll();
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
        // Any child with pending work counts as pending here. The checks stop at the first child
        // that returns true.
        if (loadingRowOne.hasPendingBindings()) {
            return true;
        }
        if (loadingRowTwo.hasPendingBindings()) {
            return true;
        }
        if (loadingRowThree.hasPendingBindings()) {
            return true;
        }
        if (loadingRowFour.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so that observers in the included layouts follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingRowOne.setLifecycleOwner(lifecycleOwner);
        loadingRowTwo.setLifecycleOwner(lifecycleOwner);
        loadingRowThree.setLifecycleOwner(lifecycleOwner);
        loadingRowFour.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Marks the change, though executeBindings does not test individual bits: it clears
            // the mask and runs every child's bindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A single named property change returns false here and sets no bit.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised during their pass
            // marks a new pending pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn is inherited from ViewDataBinding. It runs each child's pending
        // bindings inside this pass, in the order rows one to four and then the empty state
        // layout.
        com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding.executeBindingsOn(loadingRowOne);
        com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding.executeBindingsOn(loadingRowTwo);
        com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding.executeBindingsOn(loadingRowThree);
        com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding.executeBindingsOn(loadingRowFour);
        com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding.executeBindingsOn(emptyStateLayout);
    }
}
