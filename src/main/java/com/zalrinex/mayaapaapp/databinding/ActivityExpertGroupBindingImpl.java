/*
 * Connects the activity_expert_group view tree to ActivityExpertGroupBinding and wires in the
 * binding of the included empty_or_error_state_layout. The static tables tell mapBindings where
 * each view and the include land in a seven-slot array, and the private constructor casts those
 * slots into the superclass fields. mDirtyFlags holds two bits: 0x1 is set when the included
 * binding reports a change, and 0x2 is set by invalidateAll. Each override that touches the flags
 * also forwards to emptyStateLayout, so parent and child are invalidated, checked, executed and
 * given a lifecycle owner together.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public class ActivityExpertGroupBindingImpl extends ActivityExpertGroupBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings. The include sits inside the view in
        // slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bookBtn, 5);
        sViewsWithIds.put(R.id.feature_expert_progress_bar, 6);
    }

    private long mDirtyFlags = -1;

    private final CoordinatorLayout mboundView0;

    public ActivityExpertGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityExpertGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, which is observed as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (EmptyOrErrorStateLayoutBinding) bindings[1]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (Toolbar) bindings[2]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that changes in it reach this binding's onFieldChange.
        setContainedBinding(this.emptyStateLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has changes that
        // have not been executed.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout on the same lifecycle as the outer
        // layout.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change signalled during the child's
        // pass sets a fresh bit instead of being wiped.
        executeBindingsOn(emptyStateLayout);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        switch (fieldId) {
            // Any other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
