/*
 * Connects the views of the prescription upload screen to the fields of
 * ActivityOpPrescriptionUploadBinding and keeps an included empty-or-error binding in step with
 * this one. The static tables map each view to a slot of a twelve-entry array, which mapBindings
 * fills from the inflated tree and the private constructor casts into the parent's fields in the
 * parent's argument order. A 64-bit dirty mask tracks pending work: invalidateAll sets flag 1, a
 * change reported by the included binding sets flag 0, and executeBindings clears the mask before
 * running the included binding. Invalidation and the lifecycle owner are also forwarded to the
 * included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpPrescriptionUploadBindingImpl extends ActivityOpPrescriptionUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root CoordinatorLayout, 1 the FrameLayout that holds the include,
        // 2 the included binding, and 3 to 11 the nine views with ids. The include is registered
        // under its parent's slot 1 and is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {2},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.parentLayout, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.uploadBtn, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.icon, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.iconTitle, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.previousPrescriptionTitle, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerView, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.saveBtn, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOpPrescriptionUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is handed straight to the private constructor, so the
        // slot numbers above must match the indexes it reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOpPrescriptionUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, icon comes
        // second but is read from slot 6, and uploadBtn comes last from slot 5.
        super(bindingComponent, root, 1
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings has already read; the same is done for slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called once every field is set, so the first scheduled bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any earlier bits with flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both.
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
        // Reports pending work when either this mask or the included binding has any.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe one lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id falls through to false.
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only field id 0 sets flag 0 and returns true; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first under the lock means a change that arrives mid-pass sets a bit that
            // remains for the next pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this pass.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
