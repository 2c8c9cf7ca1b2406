/*
 * Wires an inflated question-list screen layout to its binding object, holding the root
 * coordinator, a placeholder container with four included placeholder rows, and an included
 * empty/error-state layout. The constructor resolves every view into an 11-slot array through
 * mapBindings and hands five of them to the superclass. Invalidation, pending-binding checks,
 * lifecycle changes and binding runs on this object are each passed on to the five included
 * bindings. A change reported by the observed empty-state binding sets this object's own dirty
 * bit.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Declares no binding variables of its own, so all of its work is keeping the included bindings in
 * step with it.
 */
public class ActivityMyQuestionBindingImpl extends ActivityMyQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings; slots 0 to 5 come from tagged views
        // and includes, and slots 7 to 10 from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0 is the root: its included empty/error-state layout is stored in slot 6, which the
        // constructor later casts to EmptyOrErrorStateLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"empty_or_error_state_layout"},
            new int[] {6},
            new int[] {R.layout.empty_or_error_state_layout});
        // Slot 1 holds the four placeholder rows, which are the same layout stored in slots 2 to 5
        // and kept as mboundView11 to mboundView14.
        sIncludes.setIncludes(1,
            new String[] {"row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder", "row_item_stream_placeholder"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.row_item_stream_placeholder, R.layout.row_item_stream_placeholder, R.layout.row_item_stream_placeholder, R.layout.row_item_stream_placeholder});
        // Maps view ids to slots; for example, the toolbar id lands in slot 7, which the
        // constructor passes to the superclass as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.stream_recycler_view, 9);
        sViewsWithIds.put(R.id.shimmer_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each placeholder row keeps its own binding, so this class must forward invalidation,
     * lifecycle and execution to each row by hand.
     */
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView11;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView12;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView13;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding mboundView14;

    /**
     * mapBindings fills the array before the private constructor runs, so every cast below reads
     * an already-resolved view or binding.
     */
    public ActivityMyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing emptyStateLayout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[6]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Registers the included layout as a child so that its changes and lifecycle follow this
        // binding.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 5 hold bindings, not views, so each needs setContainedBinding rather than a
        // tag reset.
        this.mboundView11 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        // Stores this binding on the root view under the data-binding key, so a later lookup on
        // the root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with the single invalidate-all bit and schedules
        // the first binding run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it is assigned, not ORed, so any pending 0x1
                // bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated outside the lock, so their own rebinds are scheduled
        // independently of this object's flags.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this object or any included binding still has work, checking
            // this object first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The new owner is pushed to every included binding so that their observers share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (emptyStateLayout) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only property id 0 of the child marks bit 0x1; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // marks this object dirty again.
            mDirtyFlags = 0;
        }
        // Runs each pending child binding in declaration order: the four placeholder rows, then
        // the empty-state layout.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
