/*
 * Concrete binding for the video-package layout. It has no variables of its own, so its binding
 * work is to keep the included empty or error layout binding in step with it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to emptyLayout, and
 * onFieldChange marks this binding dirty when that child reports any change. Bit 0x1 tracks the
 * child and 0x2 marks a full refresh.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class ActivityVideoPackageBindingImpl extends ActivityVideoPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 18 slots, matching the bindings array. setIncludes(0, …) records that the
        // root view (slot 0) contains the empty_or_error_state_layout include, whose binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.package_short_info_layout, 4);
        sViewsWithIds.put(R.id.package_name_text_view, 5);
        sViewsWithIds.put(R.id.package_validity_text_view, 6);
        sViewsWithIds.put(R.id.discount_price, 7);
        sViewsWithIds.put(R.id.regular_price, 8);
        sViewsWithIds.put(R.id.promo_code_layout, 9);
        sViewsWithIds.put(R.id.promo_code_edit_text, 10);
        sViewsWithIds.put(R.id.promo_progress_bar, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.lbl_amount_text_view, 13);
        sViewsWithIds.put(R.id.amount_text_view, 14);
        sViewsWithIds.put(R.id.purchase_btn, 15);
        sViewsWithIds.put(R.id.feature_text_view, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVideoPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17; the progress bar at 17 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links emptyLayout to this binding as its container before the first invalidateAll below.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, then invalidates the child as well, so both layouts
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included layout also counts as pending here, even when this
        // binding's own flags are clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it observes data under the same
        // lifecycle as this screen.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id falls through to false.
                return onChangeEmptyLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyLayout, int fieldId) {
        // BR._all means the included binding changed as a whole. Bit 0x1 is set and true is
        // returned to report the change as relevant.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view in this binding depends on the flags, so they are only cleared. The pending work
        // of the included layout is then run through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
