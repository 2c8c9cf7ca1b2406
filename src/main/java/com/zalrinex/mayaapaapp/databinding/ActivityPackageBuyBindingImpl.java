/*
 * Connects the views of the package purchase screen to the fields of ActivityPackageBuyBinding.
 * There are no included layouts and no observed fields, so all it does after construction is track
 * a single dirty flag. The static table tells mapBindings which of twenty slots each view fills:
 * slot 0 is the root CoordinatorLayout and slots 1 to 19 are the views with ids. The private
 * constructor casts those slots into the parent's fields. invalidateAll sets the one flag and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPackageBuyBindingImpl extends ActivityPackageBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null here means mapBindings looks for no include tags in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.data_layout, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_short_info_layout, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_name_text_view, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_validity_text_view, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.regular_price, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.amount_information_layout, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_maya_balance_text_view, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.maya_balance_text_view, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.promo_code_layout, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.promo_code_edit_text, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_discount_text_view, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.discount_text_view, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.promo_progress_bar, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.divider, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_amount_text_view, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.amount_text_view, 17);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.purchase_btn, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.note_message_text_view, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPackageBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen id entries mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPackageBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // amountInformationLayout comes first but is read from slot 7, and toolbar comes last from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings has already read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child binding to ask, so only this mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no observed field whose change could be handled,
        // so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; there are no expressions or child bindings to
            // run after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
