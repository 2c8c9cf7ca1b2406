/*
 * Binds one label row: a Label model's title is written into labelTextView, and its hasMore flag
 * shows or hides addTextView. setLabel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes the
 * values to the views. The constructor must run mapBindings first, because that call fills the
 * three-slot array whose slots 0, 1 and 2 become the root, the label view and the add view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class RowItemLabelBindingImpl extends RowItemLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public RowItemLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the label view at 1 and the add view at 2. There
        // are no id-only views or includes, so sViewsWithIds and sIncludes are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use.
        // The root instead gets this binding stored under the dataBinding key, so the library can
        // find the binding from that view.
        this.addTextView.setTag(null);
        this.labelTextView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it replaces any earlier bits, including the
                // all-ones start value.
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
        // Only this id is handled, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (73 == variableId) {
            setLabel((com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 records a changed label. The lock is the same one executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Taking and zeroing the flags in one locked step means a setLabel that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTitle = null;
        com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI.Label label = mLabel;
        boolean labelHasMore = false;
        int addTextViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null label leaves title null and hasMore false, so the label text is cleared
                // and addTextView is hidden.
                if (label != null) {
                    // read label.hasMore
                    labelHasMore = label.getHasMore();
                    // read label.title
                    labelTitle = label.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelHasMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read label.hasMore ? View.VISIBLE : View.GONE
                addTextViewVISIBLEViewGONE = (labelHasMore) ? View.VISIBLE : View.GONE;
        }
        // Mask 0x3 covers both a label change and a full invalidate. Example: hasMore true gives
        // View.VISIBLE for addTextView, and false gives View.GONE, which also removes it from the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addTextView.setVisibility(addTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, labelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
