/*
 * Wires the answer screen's view tree to its binding. A 24-slot lookup fills the superclass
 * fields, three nested layout bindings are attached as children, and a bit mask tracks what needs
 * rebinding. No layout variables exist, so every rebind, invalidation and lifecycle call is
 * forwarded to the answer-details, write-comment and error-state child bindings. The constructor
 * runs mapBindings before the super call can cast slots, and invalidateAll runs last because it
 * uses the children the super call stored. Child changes arrive through onFieldChange and set one
 * dirty bit each, and executeBindings clears the mask before re-running the children.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    /**
     * Tells mapBindings which tagged views host included layouts; it is only read after the static
     * block fills it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so views without binding tags can still be
     * located.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 24 equals the slot count passed to mapBindings: slot 0 is the root, 1 the inner
        // container, 2 to 4 included layouts, and 5 to 23 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root in slot 0 holds the error-state include, whose binding lands in slot 4 and
        // reaches the superclass as the error layout.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {4},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // The container in slot 1 holds two includes. The name, slot and layout arrays are
        // parallel, so answer details go to slot 2 and the comment box to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"single_answer_details", "write_comment"},
            new int[] {2, 3},
            new int[] {com.zalrinex.mayaapaapp.R.layout.single_answer_details,
                com.zalrinex.mayaapaapp.R.layout.write_comment});
        // Each id is paired with a unique slot from 5 to 23. The constructor casts the same
        // indices, so adding a view means changing both places and the slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.data_layout, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.engagement_layout, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.like_text_view, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.comment_text_view, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.share_text_view, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.comment_title_text_view, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.comments_recycler_view, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.question_loader, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view1, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view2, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view3, 17);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view4, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view5, 19);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view6, 20);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view7, 21);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view8, 22);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view9, 23);
    }


    /**
     * Root and inner container are kept privately, since the superclass receives only the named
     * views and child bindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks root once and returns the filled 24-element array that the private
     * constructor unpacks.
     */
    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per child binding, matching ids 0 to 2 in
        // onFieldChange; the cast arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.zalrinex.mayaapaapp.databinding.SingleAnswerDetailsBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (com.zalrinex.mayaapaapp.databinding.WriteCommentBinding) bindings[3]
            );
        // Registers each child so its bindings run under this one; this has to follow the super
        // call, which is where these fields are assigned.
        setContainedBinding(this.answerDetailsLayout);
        setContainedBinding(this.errorLayout);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag this view carried in the inflated layout; the reference stored above is
        // how it is reached from now on.
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.writeCommentLayout);
        // Marks root as belonging to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Schedules the first pass last, because invalidateAll calls into the three children and
        // they must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, the full-rebind bit in the mapping below; bits 0 to 2 are
                // left for child changes reported through onFieldChange.
                mDirtyFlags = 0x8L;
        }
        // Children keep their own dirty masks, so each is invalidated separately before a single
        // rebind is requested.
        answerDetailsLayout.invalidateAll();
        writeCommentLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the field-change callbacks also write; any nonzero
        // bit means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is then asked in turn, and the first one with pending work makes the result
        // true.
        if (answerDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (writeCommentLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so its observers follow this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        answerDetailsLayout.setLifecycleOwner(lifecycleOwner);
        writeCommentLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is write comment, 1 error state and 2 answer details,
        // matching flag bits 0x1, 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWriteCommentLayout((com.zalrinex.mayaapaapp.databinding.WriteCommentBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAnswerDetailsLayout((com.zalrinex.mayaapaapp.databinding.SingleAnswerDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWriteCommentLayout(com.zalrinex.mayaapaapp.databinding.WriteCommentBinding WriteCommentLayout, int fieldId) {
        // Only fieldId 0 counts. For example, an error-state change with fieldId 0 turns a mask of
        // 0x0 into 0x2 and returns true, while fieldId 5 leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerDetailsLayout(com.zalrinex.mayaapaapp.databinding.SingleAnswerDetailsBinding AnswerDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving mid-pass sets a
            // fresh bit that survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expressions bind this layout's own views; the pass only runs each child's pending
        // work, in this order.
        executeBindingsOn(answerDetailsLayout);
        executeBindingsOn(writeCommentLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writeCommentLayout
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): answerDetailsLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
