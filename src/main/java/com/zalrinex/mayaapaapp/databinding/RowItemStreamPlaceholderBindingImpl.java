/*
 * Builds the stream placeholder binding from an inflated row. It maps twelve view ids to slots,
 * passes those views to the superclass, and keeps the root ShimmerLayout in a private field. No
 * data is bound, so the dirty flag only records that a rebind was requested; executeBindings
 * clears it and updates no view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemStreamPlaceholderBindingImpl extends RowItemStreamPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from these ids. Slot 0 is the layout root, which the constructor
        // casts to ShimmerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_text_view, 1);
        sViewsWithIds.put(R.id.question_text_view, 2);
        sViewsWithIds.put(R.id.hr0, 3);
        sViewsWithIds.put(R.id.doctor_avatar_image_view, 4);
        sViewsWithIds.put(R.id.doctor_name_text_view, 5);
        sViewsWithIds.put(R.id.doctor_qualification_text_view, 6);
        sViewsWithIds.put(R.id.answer_text_view, 7);
        sViewsWithIds.put(R.id.comment_layout, 8);
        sViewsWithIds.put(R.id.like_text_view, 9);
        sViewsWithIds.put(R.id.comment_text_view, 10);
        sViewsWithIds.put(R.id.view_text_view, 11);
        sViewsWithIds.put(R.id.share_text_view, 12);
    }
    // views
    @NonNull
    private final com.zalrinex.mayaapaapp.fragments.ShimmerLayout mboundView0;

    public RowItemStreamPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 plus the twelve ids. It must grow with the table, or a
        // new slot is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemStreamPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, answerTextView is bindings[7] and categoryTextView is bindings[1]. A wrong
        // index fails at the cast, or silently swaps two View fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // The root is not a superclass field, so it is kept here. The cast throws if the layout
        // root is not a ShimmerLayout.
        this.mboundView0 = (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so later lookups on
        // the view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view takes data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
