/*
 * Concrete binding for the popup-message dialog. It walks the inflated tree once into a
 * fourteen-slot array and casts thirteen id slots to their view types for the abstract parent. The
 * root, a MaterialCardView, stays in slot 0 and is kept here. No variables or observed fields
 * exist, so the dirty-flag cycle amounts to invalidateAll setting one bit and executeBindings
 * clearing it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class DialogPopupMessageBindingImpl extends DialogPopupMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        // Gives each of the thirteen ids a slot from 1 to 13 in the order put here. Slot 0 is
        // reserved for the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 1);
        sViewsWithIds.put(R.id.popupImageView, 2);
        sViewsWithIds.put(R.id.messageLayout, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.contentTextView, 5);
        sViewsWithIds.put(R.id.actionBtn, 6);
        sViewsWithIds.put(R.id.orTextView, 7);
        sViewsWithIds.put(R.id.consultantBtn, 8);
        sViewsWithIds.put(R.id.expertsLayout, 9);
        sViewsWithIds.put(R.id.expertTitleTextView, 10);
        sViewsWithIds.put(R.id.expertDescTextView, 11);
        sViewsWithIds.put(R.id.expertsRecyclerView, 12);
        sViewsWithIds.put(R.id.videoCallBtn, 13);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPopupMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 13 plus one, which covers the root and all thirteen ids. Views are
        // placed by index while root is scanned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPopupMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order. For example, actionBtn
        // is slot 6, closeImageView slot 1, expertsRecyclerView slot 12 and videoCallBtn slot 13.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[3]
            , (MaterialTextView) bindings[7]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialButton) bindings[13]
            );
        // The root here is a MaterialCardView rather than a LinearLayout. Its tag is cleared, and
        // root is then tagged with this binding.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind schedules the pass that runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set while keeping no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so field changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and binds nothing.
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
