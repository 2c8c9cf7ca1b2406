/*
 * Writes the same opinion string into both text views of the feedback row. sViewsWithIds is null
 * because every view is reached by its binding tag: the root at slot 0, the unselected view at
 * slot 1 and the selected view at slot 2. setOpinion sets bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings clears both bits and copies mOpinion into the two
 * views when either bit was set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;

public class VhFeedbackOpinionBindingImpl extends VhFeedbackOpinionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, mapBindings fills the three slots from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhFeedbackOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VhFeedbackOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base-class parameters: bindings[2] becomes tvOpinionSelected and
        // bindings[1] becomes tvOpinionUnselected. Swapping these would cross the two views.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As with the root, the text views' binding tags are cleared once the views are held as
        // fields.
        this.tvOpinionUnselected.setTag(null);
        this.tvOpinionSelected.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag, and bit 0 belongs to opinion.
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
        // Only BR.opinion is recognised, and any non-String value passed with that id fails the
        // cast with ClassCastException.
        if (BR.opinion == variableId) {
            setOpinion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable String Opinion) {
        // There is no updateRegistration here, because a String cannot report changes, so zero
        // local fields are tracked.
        this.mOpinion = Opinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.opinion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set by a concurrent
            // setOpinion for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String opinion = mOpinion;
        java.lang.String opinionText = null;
        java.lang.String opinionText1 = null;

        // With flags 0x1 from setOpinion or 0x2 from invalidateAll, masking by 0x3 is nonzero, so
        // both copies take the current opinion. A null opinion is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read opinion
                opinionText = opinion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read opinion
                opinionText1 = opinion;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvOpinionUnselected, opinionText);
        }
        // Both views receive the value in the same pass, so after a rebind they never show
        // different opinions.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvOpinionSelected, opinionText1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opinion
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
