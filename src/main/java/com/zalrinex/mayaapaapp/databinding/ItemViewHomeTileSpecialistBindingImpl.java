/*
 * Connects an inflated specialist tile view tree to its abstract binding. The constructor lets
 * mapBindings fill a four-slot array by view id, casts the slots to their widget types and passes
 * them to the superclass in its parameter order. The root CardView is kept privately, and the root
 * is tagged so the view leads back to this binding. No variables or expressions exist, so the
 * rebind cycle only raises and clears the pending flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewHomeTileSpecialistBindingImpl extends ItemViewHomeTileSpecialistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.icon, 2);
        // Slots 1 to 3 hold these views and slot 0 the root, hence the array size of 4 below.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundRoot;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemViewHomeTileSpecialistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeTileSpecialistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes icon first, which comes from slot 2, then parent from slot 1 and
        // title from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears only the plain tag; the keyed tag set next is stored independently.
        this.boundRoot.setTag(null);
        // Registers this binding on the root view under the dataBinding key so it can be retrieved
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reacts to a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
