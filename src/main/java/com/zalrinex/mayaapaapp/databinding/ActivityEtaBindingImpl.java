/*
 * Connects an inflated view tree to the typed view references of ActivityEtaBinding; there are no
 * data variables or expressions to evaluate. The static table sViewsWithIds tells mapBindings
 * which array slot each view id fills. The private constructor then casts those slots into the
 * superclass fields and keeps slot 0, the root CoordinatorLayout, for itself. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ActivityEtaBindingImpl extends ActivityEtaBinding  {


    /**
     * No included layouts exist here, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 13 and must stay below the array size of 14 given to
        // mapBindings, because slot 0 holds the root view. Changing a number here means changing
        // the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.question_bg, 3);
        sViewsWithIds.put(R.id.avatar_image_view, 4);
        sViewsWithIds.put(R.id.name_text_view, 5);
        sViewsWithIds.put(R.id.time_text_view, 6);
        sViewsWithIds.put(R.id.question_text_view, 7);
        sViewsWithIds.put(R.id.toggle_image_view, 8);
        sViewsWithIds.put(R.id.state_recycler_view, 9);
        sViewsWithIds.put(R.id.get_maya_plus_bg, 10);
        sViewsWithIds.put(R.id.clock_image_view, 11);
        sViewsWithIds.put(R.id.lbl_get_first_answer_text_view, 12);
        sViewsWithIds.put(R.id.message_text_view, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    private final CoordinatorLayout mboundView0;

    public ActivityEtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityEtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[5]
                , (NestedScrollView) bindings[2]
                , (View) bindings[3]
                , (MaterialTextView) bindings[7]
                , (RecyclerView) bindings[9]
                , (MaterialTextView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (MaterialToolbar) bindings[1]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried once it has been mapped.
        this.mboundView0.setTag(null);
        // Storing this object under the dataBinding tag lets the library find the binding again
        // from the root view, for example when bind is called on that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // The layout declares no variables, so neither the id nor the value is examined.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
