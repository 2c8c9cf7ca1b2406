/*
 * Builds the personalized feed binding by finding its views in one mapBindings pass over a
 * twelve-slot array. Besides the error layout include, a LinearLayout at slot 1 holds six includes
 * of the same placeholder row, kept as private nested bindings. Only the error layout is an
 * observed local field. The six placeholder bindings are registered as contained bindings and
 * handled by hand in the lifecycle, invalidation, pending-check and execute steps. No variables
 * exist, so executeBindings only clears the flags and runs each nested binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalizedBindingImpl extends FragmentPersonalizedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the coordinator root, 1 the LinearLayout holding the placeholders, 2
        // to 7 the six placeholder bindings, 8 the error layout, and 9 to 11 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Include directly under the root: the error layout's binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {8},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Six includes under slot 1, all of the same placeholder layout, landing in slots 2
        // through 7 in order. The name, slot and layout arrays must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder, com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder, com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder, com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder, com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder, com.zalrinex.mayaapaapp.R.layout.row_item_stream_placeholder});
        // For example, R.id.stream_recycler_view maps to slot 11, which the constructor casts to
        // RecyclerView for streamRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.shimmer_layout, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.stream_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of the six placeholder bindings is private to this class; the parent exposes none of
     * them.
     */
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView11;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView12;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView13;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView14;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView15;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView16;

    public FragmentPersonalizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the error layout counts as a local field (1). rootLayout comes from slot 0, the
        // same view passed as root.
        super(bindingComponent, root, 1
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Registers the error binding as a child so that it rebinds along with this one.
        setContainedBinding(this.errorLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 7 become the six placeholder fields in order. Each one is registered like the
        // error layout so it joins this binding's rebinds.
        this.mboundView11 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        // Clears the layout tag on the root now that mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all bit; each nested binding below is invalidated on
                // its own.
                mDirtyFlags = 0x2L;
        }
        // Every nested binding must be listed; one left out would not be marked dirty when this
        // binding is invalidated.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding that has pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variable; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same owner, so any LiveData they observe follows the given
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error layout, is observed; changes in the placeholder rows do
        // not arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding ErrorLayout, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1) and returns true so a rebind is scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change raised during the nested rebinds sets new bits
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // Runs the six placeholders in slot order, then the error layout; this class writes no
        // view itself.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
