/*
 * Implements the vaccine-confirmation binding. It binds no expressions; it only resolves views and
 * manages the included empty-state binding. Views are mapped into a 14-slot array and handed to
 * the base constructor, and the included binding is registered as observed field 0. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to emptyStateLayout, so the
 * nested layout updates together with this one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityVaccineConfirmationBindingImpl extends ActivityVaccineConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes empty_or_error_state_layout, and that layout's binding is
        // placed at index 1 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        // Indexes 2 to 13 are plain views looked up by id. R.id.vaccineTitle lands at 3 and is
        // passed on as titleTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 2);
        sViewsWithIds.put(R.id.vaccineTitle, 3);
        sViewsWithIds.put(R.id.confirmation_radio_group, 4);
        sViewsWithIds.put(R.id.yes_radio_btn, 5);
        sViewsWithIds.put(R.id.vaccines_layout, 6);
        sViewsWithIds.put(R.id.home_many_dose_text_view, 7);
        sViewsWithIds.put(R.id.doses_recycler_view, 8);
        sViewsWithIds.put(R.id.no_radio_btn, 9);
        sViewsWithIds.put(R.id.dont_remember_radio_btn, 10);
        sViewsWithIds.put(R.id.save_btn, 11);
        sViewsWithIds.put(R.id.cancel_btn, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    public ActivityVaccineConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes reach onFieldChange under local field 0.
        setContainedBinding(this.emptyStateLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's full-invalidate bit, and the included binding is invalidated
                // too so it rebinds along with this one.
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
        // Pending work in the nested layout counts as pending here, because executeBindings is
        // what runs it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding shares this lifecycle.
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
    // fieldId 0 means all properties changed
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only a whole-binding change (fieldId 0) marks 0x1; any other property of the included
        // binding returns false.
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
        // No views here depend on the flags, so they are simply cleared before the nested binding
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates in the same pass.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
