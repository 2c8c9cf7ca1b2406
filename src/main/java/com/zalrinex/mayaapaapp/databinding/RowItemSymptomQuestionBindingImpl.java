/*
 * Concrete binding for the question row. Its constructor resolves each view by id through
 * sViewsWithIds, passes the views to the base class and tags the root so the same binding is found
 * again. No variables or observable fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class RowItemSymptomQuestionBindingImpl extends RowItemSymptomQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 4; slot 0 is the root ConstraintLayout, which is not looked up
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bot_image_view, 1);
        sViewsWithIds.put(R.id.title_tex_view, 2);
        sViewsWithIds.put(R.id.answer_option_layout, 3);
        sViewsWithIds.put(R.id.chip_group, 4);
    }

    public RowItemSymptomQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slot 0 and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound; the casts follow the slot numbers
        // above, so slot 3 is answerOptionLayout.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ChipGroup) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            );
        // Clears the lookup tag on the root layout so its tag is free.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x1, the single bit in use, replacing the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Nothing is written into the views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all-ones; invalidateAll in the constructor narrows it to 0x1 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
