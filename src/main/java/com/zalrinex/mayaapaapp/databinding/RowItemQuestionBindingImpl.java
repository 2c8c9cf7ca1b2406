/*
 * Concrete binding for row_item_question. On construction it walks the inflated tree once and
 * collects the root and twelve id-bearing views into an array, using the slot numbers in
 * sViewsWithIds, then hands them to the parent constructor. The layout declares no variables or
 * observable fields, so the dirty-flag cycle only records that an initial bind is pending.
 * invalidateAll raises bit 0x1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. mDirtyFlags is read and written only under this object's monitor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public class RowItemQuestionBindingImpl extends RowItemQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices the private constructor casts. For example,
        // rootLayout is stored at slot 1 and read back as bindings[1] for the LinearLayout
        // argument. sIncludes stays null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.tagTextView, 2);
        sViewsWithIds.put(R.id.rlSeeAll, 3);
        sViewsWithIds.put(R.id.mtvSeeAll, 4);
        sViewsWithIds.put(R.id.questionTextView, 5);
        sViewsWithIds.put(R.id.timeTextView, 6);
        sViewsWithIds.put(R.id.expertAvatarImageView, 7);
        sViewsWithIds.put(R.id.expertNameTextView, 8);
        sViewsWithIds.put(R.id.qualificationTextView, 9);
        sViewsWithIds.put(R.id.answerTextView, 10);
        sViewsWithIds.put(R.id.mtvSeeMore, 11);
        sViewsWithIds.put(R.id.shimmerLayout, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowItemQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: slot 0 for the outer FrameLayout, plus slots 1 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the array is read
        // out of sequence: answerTextView comes from slot 10 and expertAvatarImageView from slot
        // 7.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[10]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (ShimmerLayout) bindings[12]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root,
        // which is where bind and DataBindingUtil.getBinding find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the one defined flag rather than all bits, then schedules a rebind through
     * ViewDataBinding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. The field starts at all ones, and
     * the constructor's invalidateAll leaves it at 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and any variableId is reported as
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because there are no binding expressions to apply to views. Example:
     * after construction mDirtyFlags is 0x1 and hasPendingBindings returns true; after this runs
     * it returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
