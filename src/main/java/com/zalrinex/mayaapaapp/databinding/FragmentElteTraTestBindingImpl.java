/*
 * Concrete binding for the fragment_poc_lab_test layout. The constructor finds all 13 slots,
 * including the included empty or error state binding, in one pass; after that, calls only manage
 * dirty bits. No view here reads the view model, so setViewModel just stores it, and
 * executeBindings only clears mDirtyFlags and runs the included binding. Bits come from
 * invalidateAll (0x4) and from field 0 changes in the included binding (0x1). hasPendingBindings
 * reports these bits or pending work in the included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentElteTraTestBindingImpl extends FragmentElteTraTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: root at 0, the include at 1 and the id'd views at 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Root slot 0 includes empty_or_error_state_layout, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Maps each layout id to the slot that the constructor casts into the matching parent
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.poweredByTV, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.discountTV, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.searchLayout, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.searchView, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.filterLayout, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.testTV, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.addToCartTV, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.filterKeywordTV, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerView, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.checkoutBtn, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 13-slot array that the private constructor reads.
     */
    public FragmentElteTraTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the included binding is observed, as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later DataBindingUtil lookup on root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate bit and schedules the first pass, which runs the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x4 already stands for everything and other bits need
                // not survive.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags and must be invalidated itself.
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
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 161 maps to a variable here; other ids return false so the caller knows this
        // layout lacks them.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind: executeBindings never reads mViewModel, so a
        // new value changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks bit 0x1 and returns true; other field ids are ignored.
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
            // Clears all bits, whichever were set, under the lock the writers use.
            mDirtyFlags = 0;
        }
        // The only work of a pass: applying the included binding's pending changes.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
