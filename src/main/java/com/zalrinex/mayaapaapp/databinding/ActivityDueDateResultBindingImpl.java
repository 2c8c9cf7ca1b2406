/*
 * Concrete binding for the due-date result layout. The constructor resolves all views in one pass
 * and passes them to the parent in its parameter order. It then tags the root and schedules a
 * rebind. A dirty-flag word under the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings only clears that word and writes nothing into the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityDueDateResultBindingImpl extends ActivityDueDateResultBinding  {

    /**
     * No included sub-layouts, so only views of this file are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id to array slot; slot 0 stays free for the root, which is matched by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.women_image_view, 3);
        sViewsWithIds.put(R.id.lbl_due_date_text_view, 4);
        sViewsWithIds.put(R.id.due_date_text_view, 5);
        sViewsWithIds.put(R.id.pregnant_week_text_view, 6);
        sViewsWithIds.put(R.id.redirect_layout, 7);
        sViewsWithIds.put(R.id.lbl_video_call_text_view, 8);
        sViewsWithIds.put(R.id.lbl_ask_question_text_view, 9);
        sViewsWithIds.put(R.id.lbl_mh_chat_text_view, 10);
        sViewsWithIds.put(R.id.ok_btn, 11);
        sViewsWithIds.put(R.id.recalculate_btn, 12);
        sViewsWithIds.put(R.id.lbl_message_text_view, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDueDateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDueDateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent's alphabetical parameters, not the slot
        // numbers: dueDateTextView comes first and takes bindings[5], because
        // R.id.due_date_text_view maps to 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, which is now held in mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups of that view return this instance.
        setRootTag(root);
        // Called only after every field is set. It overwrites the all-ones start value of the flag
        // word with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x1, then asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings resets the word to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
