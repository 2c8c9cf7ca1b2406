/*
 * Binds the symptom question-and-answer screen's views to the typed fields of its abstract binding
 * parent, and passes binding work on to one included empty-or-error state layout. The static
 * tables give each view id and the include a slot in a ten-entry array, which mapBindings fills
 * from the root. The private constructor then casts those slots into the parent's fields. The
 * screen binds no variables of its own, so executeBindings only clears the dirty bits and runs the
 * included binding, while hasPendingBindings, invalidateAll and setLifecycleOwner each also
 * recurse into that child.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySymptomQuestionAnswerBindingImpl extends ActivitySymptomQuestionAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, holds the include, whose binding is stored at index 1; the constructor
        // casts index 1 to EmptyOrErrorStateLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Each id is paired with the array index where mapBindings stores the found view; indices
        // 2 to 9 must agree with the casts in the private constructor, e.g. toolbar at 2 becomes
        // the Toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.question_answer_recycler_view, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.shimmer_layout, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.icon_image_view, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.title_tex_view, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.body_tex_view, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.option_one_view, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.option_two_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySymptomQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill a ten-slot array, so the private constructor can read every
        // view by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the included layout, handled as field
        // 0 in onFieldChange; arguments follow the parent constructor's order, not index order, so
        // bindings[7] comes first.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the included binding as a child of this one.
        this.setContainedBinding(emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later lookup of the binding for this view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing on this screen is bound directly, so the flags are only reset; the
                // include still needs its own pass below.
                mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyStateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding has dirty bits or the included one does.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the catch-all flag in the mapping below, and then invalidates
                // the child so both rebind.
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included layout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags alone.
        if (fieldId == 0) {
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
        // Hands the same owner to the include so both observe under one lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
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
