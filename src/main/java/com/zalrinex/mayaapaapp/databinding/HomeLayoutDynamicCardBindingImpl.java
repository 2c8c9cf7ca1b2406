/*
 * Concrete binding for home_layout_dynamic_card. The constructor collects the layout's views into
 * an array through mapBindings, passes slots 1 to 3 to the parent class and tags the root view
 * with this binding. The layout declares no variables, so the dirty flag only moves between one
 * pending bit and zero. invalidateAll sets the bit and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. Reads and writes of the flag are synchronized on the
 * instance.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public class HomeLayoutDynamicCardBindingImpl extends HomeLayoutDynamicCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is the root and has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_message_text_view, 1);
        sViewsWithIds.put(R.id.cards_recycler_view, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomeLayoutDynamicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutDynamicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ShimmerLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings read to locate this view, leaving the root's tag empty.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so a later
        // lookup on the same view can find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with one pending bind, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because there are no variables or observed fields to
                // give other bits.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
