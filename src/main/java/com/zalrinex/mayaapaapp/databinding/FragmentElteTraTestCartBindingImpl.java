/*
 * Builds the binding for the test cart screen: static tables place the included empty or error
 * state layout in slot 1 and eight views mapped by id in slots 2 to 9 of a ten-slot array that
 * mapBindings fills. It takes one variable, the diagnostic view model, through setVariable or
 * setViewModel. One long of dirty bits records what changed; setters and the include set bits, and
 * executeBindings clears them and then runs the include's pending bindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public class FragmentElteTraTestCartBindingImpl extends FragmentElteTraTestCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root FrameLayout at 0, the include at 1 inside it, and headerLayout
        // through progressBar at 2 to 9 in the order of the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.testTV, 3);
        sViewsWithIds.put(R.id.countLayout, 4);
        sViewsWithIds.put(R.id.cartCountTV, 5);
        sViewsWithIds.put(R.id.addToCartTV, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.checkoutBtn, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentElteTraTestCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraTestCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each one is picked by
        // index; the cast types must match the view types in the layout or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (EmptyOrErrorStateLayoutBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[7]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as local field 0 so its change reports come back through
        // onFieldChange.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only bit 0x4, replacing earlier bits, then pushes the
                // invalidation down into the include so both are rebound on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false so the caller learns this layout has no
        // such variable; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ElteTraDiagnosticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElteTraDiagnosticViewModel ViewModel) {
        // Storing, marking bit 0x2, notifying and requesting a rebind in this order lets listeners
        // and the next executeBindings see the new model; null is stored like any other value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized step keeps a change made while
            // bindings execute for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElteTraDiagnosticViewModel viewModel = mViewModel;

        executeBindingsOn(emptyStateLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
