/*
 * Concrete binding for activity_week_details that contains a nested empty-or-error state binding.
 * The constructor maps the tree into 19 slots with the included layout's binding in slot 1,
 * registers it as a contained binding and marks a full refresh. The layout has no variables, so
 * each pass clears this binding's bits and runs any pending work of the nested binding.
 * Invalidation, pending checks and the lifecycle owner are all passed through to it. Changes the
 * nested binding reports come back as local field 0 and set bit 0x1.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityWeekDetailsBindingImpl extends ActivityWeekDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count given to mapBindings. setIncludes(0, ...) places the include
        // directly under the root in slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 18; slot 0 is the root and slot 1 is the included binding.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.pregnancy_image_view, 4);
        sViewsWithIds.put(R.id.blue_back_layout, 5);
        sViewsWithIds.put(R.id.previous_week_text_view, 6);
        sViewsWithIds.put(R.id.lbl_current_week_text_view, 7);
        sViewsWithIds.put(R.id.next_week_text_view, 8);
        sViewsWithIds.put(R.id.personalized_layout, 9);
        sViewsWithIds.put(R.id.name_text_view, 10);
        sViewsWithIds.put(R.id.short_desc_text_view, 11);
        sViewsWithIds.put(R.id.week_content_recycler_view, 12);
        sViewsWithIds.put(R.id.bottom_section_layout, 13);
        sViewsWithIds.put(R.id.lbl_not_getting_answer_text_view, 14);
        sViewsWithIds.put(R.id.ask_question_desc_text_view, 15);
        sViewsWithIds.put(R.id.ask_fab, 16);
        sViewsWithIds.put(R.id.lbl_ask_question_text_view, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityWeekDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWeekDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, used for the included binding and handled in
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Links the nested binding to this one as its container, so its rebind requests and change
        // reports route through this binding.
        this.setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The nested binding keeps its own dirty state, so
                // it is invalidated separately below.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are zero.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id from the nested
        // binding is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // executeBindingsOn runs the nested binding's pending work after this binding's bits are
        // cleared, so the nested views update in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout observes LiveData with the same owner as this binding.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }
}
