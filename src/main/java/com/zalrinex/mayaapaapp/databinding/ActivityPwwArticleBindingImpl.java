/*
 * Connects the activity_pww_article binding to a real view tree. Static tables say which slot
 * holds an included layout and which slots hold views with ids. The public constructor walks the
 * root view once to fill a 14-slot array, and the private constructor casts each slot into the
 * parent's fields. The layout binds no values of its own, so the dirty flags only follow the
 * included empty-state binding and a full-invalidate bit, and executeBindings hands the real work
 * to that child.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class ActivityPwwArticleBindingImpl extends ActivityPwwArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count: slot 0 is the root, slot 1 the included layout, and slots 2 to 13
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 contains a single include, empty_or_error_state_layout, whose binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        // Maps each view id to the array slot where mapBindings puts the view found with that id,
        // for example R.id.toolbar to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.blog_recycler_view, 5);
        sViewsWithIds.put(R.id.bottom_section_layout, 6);
        sViewsWithIds.put(R.id.lbl_not_getting_answer_text_view, 7);
        sViewsWithIds.put(R.id.ask_question_desc_text_view, 8);
        sViewsWithIds.put(R.id.ask_fab, 9);
        sViewsWithIds.put(R.id.lbl_ask_question_text_view, 10);
        sViewsWithIds.put(R.id.ask_section, 11);
        sViewsWithIds.put(R.id.ask_question_fab, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPwwArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and returns the filled array, which is passed to the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPwwArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: askFab comes
        // from slot 9 and toolbar from slot 2, so changing either order breaks the casts. The 1
        // reserves one observed field, the include.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag below stores this binding against root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so it hears the child's change
        // notices.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-invalidate bit, is set here; the child records its own
                // dirty state through its own invalidateAll call.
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
        // Checked after the lock is released, because the child guards its own state.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout stores no variables, so the id and value are ignored and every call reports
        // true.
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
                    // Sets bit 0 so hasPendingBindings reports work; any field id other than 0
                    // returns false and leaves the flags as they are.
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
            // pass sets new bits instead of being wiped.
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
}
