/*
 * Builds the concrete binding for the personalized-topic layout. Two static tables tell
 * mapBindings where each view and the one included empty/error layout sit, and the constructor
 * casts those slots into the parent's fields. No variables or expressions are bound, so the work
 * is bookkeeping: invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings
 * clears them and then runs the included layout's bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding, so both stay in step.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class ActivityPersonalizedTopicBindingImpl extends ActivityPersonalizedTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Index 0 is the root FrameLayout, index 1 is the included layout's
        // binding, and 2 through 6 are the views with ids listed below. The count must equal the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the view in slot 0. Its binding is stored in slot 1,
        // which the constructor later reads as emptyStateLayout.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        // Maps each view id to its slot. For example, R.id.dataLayout goes to slot 3, which the
        // constructor casts to NestedScrollView, so a slot here and the matching cast below must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dataLayout, 3);
        sViewsWithIds.put(R.id.topicRecyclerView, 4);
        sViewsWithIds.put(R.id.doneBtn, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPersonalizedTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the seven-element array by the two
        // tables above before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalizedTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The one observed field, local id 0, is the included
        // binding, which onFieldChange's case 0 handles.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[3]
            , (MaterialButton) bindings[5]
            , (EmptyOrErrorStateLayoutBinding) bindings[1]
            , (ProgressBar) bindings[6]
            , (MaterialToolbar) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root so the
        // runtime can find it from the view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // include is passed up here.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Writes only bit 0x2, dropping any pending 0x1, marks the include dirty as well and schedules
     * a rebind. The constructor ends with this call, so a fresh binding has pending work until its
     * first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the included one still has work. The lock covers
     * only the read of mDirtyFlags; the include is checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Forwards the owner to the include too, so anything it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all counts. It sets bit 0x1 and returns true so the runtime
     * schedules a rebind; other field ids leave the flags alone.
     */
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before work starts, so a change arriving during the call
     * sets new bits and is not lost. The only work is running the include's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(emptyStateLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
