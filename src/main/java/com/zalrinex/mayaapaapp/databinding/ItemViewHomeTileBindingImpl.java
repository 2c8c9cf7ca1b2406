/*
 * Connects an inflated home tile view tree to the abstract tile binding. mapBindings fills a
 * five-slot array by view id, and the constructor casts each slot to its widget type and passes
 * them to the superclass in that class's parameter order, not in slot order. The root CardView
 * stays in a private field, and the root view is tagged so it leads back to this binding. With no
 * variables or expressions, invalidateAll and executeBindings only set and clear the pending flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewHomeTileBindingImpl extends ItemViewHomeTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        // Slots 1 to 4 hold these views and slot 0 the root, so the array size below is 5.
        sViewsWithIds.put(R.id.newFeatureIcon, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundRoot;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemViewHomeTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, icon is the superclass's first view parameter, yet it comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Only the plain tag is cleared; the keyed dataBinding tag set next is separate.
        this.boundRoot.setTag(null);
        // Storing this under the dataBinding key lets the binding be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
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
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
