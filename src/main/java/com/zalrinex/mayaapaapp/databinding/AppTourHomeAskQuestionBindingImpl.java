/*
 * Concrete binding for the ask-question tour layout. Its public constructor walks the inflated
 * view tree once, using a table from view id to array slot, and passes the resulting views to the
 * parent constructor. The layout carries no binding expressions, so the rebind cycle only tracks
 * one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of that bit happens
 * inside synchronized(this).
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class AppTourHomeAskQuestionBindingImpl extends AppTourHomeAskQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // fourteen ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.feature, 4);
        sViewsWithIds.put(R.id.card1, 5);
        sViewsWithIds.put(R.id.ask_question_image_view, 6);
        sViewsWithIds.put(R.id.ask_question_title_text_view, 7);
        sViewsWithIds.put(R.id.card2, 8);
        sViewsWithIds.put(R.id.video_call_image_view, 9);
        sViewsWithIds.put(R.id.video_call_title_text_view, 10);
        sViewsWithIds.put(R.id.dialogLayout, 11);
        sViewsWithIds.put(R.id.descTextView, 12);
        sViewsWithIds.put(R.id.nextBtn, 13);
        sViewsWithIds.put(R.id.skipBtn, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppTourHomeAskQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: fourteen id slots plus slot 0 for the root ConstraintLayout. The
        // returned array is indexed as in sViewsWithIds, for example R.id.descTextView lands in
        // bindings[12].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppTourHomeAskQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes it in the parent's parameter order. The
        // index used here must agree with the static table, or a field receives the wrong view or
        // the cast throws ClassCastException. 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root in the layout, now that the tree has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id, so later lookups on the same
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole step; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no change here ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class holds no variables.
        return true;
    }
}
