/*
 * Shows the opinion string as the chip's text. setOpinion stores the value, sets dirty bit 0x1,
 * notifies property listeners and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * then takes and clears the bits under the lock and writes the text when either bit is set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FeedbackOpinionChipBindingImpl extends FeedbackOpinionChipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, so the text is written on the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FeedbackOpinionChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeedbackOpinionChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, separate from the opinion bit 0x1L.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 94 routes to setOpinion. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (94 == variableId) {
            // A non-String value throws ClassCastException here, while null is accepted and
            // stored.
            setOpinion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable String Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String opinion = mOpinion;
        // 0x3L tests both bits. After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the
        // text is written. After setOpinion alone, 0x1 & 0x3 = 1, so it is written too.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, opinion);
        }
    }

    /* flag mapping
        flag 0 (0x1L): opinion
        flag 1 (0x2L): null
    flag mapping end*/
}
