/*
 * Connects the activity_pww_home binding to a real view tree. Static tables give one
 * included-layout slot and the slots of the views with ids. The public constructor walks the root
 * once to fill a 21-slot array, and the private constructor casts each slot into the parent's
 * fields. No values are bound by this layout itself, so mDirtyFlags tracks only the included
 * empty-state binding and a full-invalidate bit, and executeBindings delegates the real work to
 * that child.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class ActivityPwwHomeBindingImpl extends ActivityPwwHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count: slot 0 is the root, slot 1 the included layout, and slots 2 to 20
        // the nineteen views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 holds a single include, empty_or_error_state_layout, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        // Maps each view id to the slot where mapBindings puts the view with that id, for example
        // R.id.back to slot 12 and R.id.progress_bar to slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.lbl_pww_text_view, 4);
        sViewsWithIds.put(R.id.pww_home_top_image_view, 5);
        sViewsWithIds.put(R.id.lbl_complete_guide_text_view, 6);
        sViewsWithIds.put(R.id.due_date_text_view, 7);
        sViewsWithIds.put(R.id.calculate_btn, 8);
        sViewsWithIds.put(R.id.lbl_video_call_text_view, 9);
        sViewsWithIds.put(R.id.lbl_ask_question_text_view, 10);
        sViewsWithIds.put(R.id.lbl_mh_chat_text_view, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.trimester_section_layout, 13);
        sViewsWithIds.put(R.id.lbl_trimester_one_text_view, 14);
        sViewsWithIds.put(R.id.lbl_trimester_two_text_view, 15);
        sViewsWithIds.put(R.id.lbl_trimester_three_text_view, 16);
        sViewsWithIds.put(R.id.trimester_content_text_view, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.weeks_recycler_view, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPwwHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which is handed to the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPwwHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: back comes
        // from slot 12, divider from slot 18 and weeksRecyclerView from slot 19, so a mismatch
        // breaks a cast. The 1 reserves one observed field, the include.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag below records this binding against root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's change notices
        // reach onFieldChange.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with only the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-invalidate bit; the child is invalidated through its own
                // call on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, since the child guards its own flags; any pending
        // work in either binding counts.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored by this layout, so the id and value are ignored and every call
        // reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, matching the count of 1 passed to the parent;
            // any other id reports no change.
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 so hasPendingBindings reports work; a non-zero field id returns
                    // false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change signalled during the child's
            // pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is all the work this binding has to do.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
