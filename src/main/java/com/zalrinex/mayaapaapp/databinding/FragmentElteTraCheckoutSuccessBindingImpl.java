/*
 * Concrete binding for the checkout-success layout. It finds each view by array slot, tracks one
 * nested binding for the included empty/error layout, and refreshes by delegating to that nested
 * binding. The static tables tell mapBindings where the include sits and which view id maps to
 * which slot, and the private constructor then casts each slot into the parent's fields.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and changes in
 * the included layout set bits, and executeBindings clears them. executeBindings writes nothing to
 * this layout's own views; it only forwards to the included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class FragmentElteTraCheckoutSuccessBindingImpl extends FragmentElteTraCheckoutSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots in total: the root at slot 0, the include at slot 1, and the seven
        // id'd views at slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a child of slot 0, the root FrameLayout. Its binding lands in slot 1,
        // inflated from empty_or_error_state_layout.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        // Each id is mapped to its slot. For example, R.id.progress_bar goes to slot 8, which the
        // constructor casts to ProgressBar and passes as progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.bookingCodeTV, 3);
        sViewsWithIds.put(R.id.agentTV, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.historyBtn, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    /**
     * Starting at -1L sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4L.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentElteTraCheckoutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraCheckoutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 means one local field, the included binding, which is local id 0 in
        // onFieldChange. The casts must follow the parent constructor's parameter order; for
        // example, bindings[4] goes first as agentTV.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bit is replaced; for
                // example, 0x1 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation so the included layout also rebinds fully.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first; the included binding is asked
            // afterwards, outside the lock.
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
        // Only id 161 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel ViewModel) {
        // Only stores the model for getViewModel. No dirty bit is set and no rebind is requested
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets observers in the included layout follow the same lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only tracked source, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // BR._all means the whole included binding changed. Setting bit 0x1 and returning true
        // lets the base class request a rebind.
        if (fieldId == BR._all) {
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
            // Flags are cleared before delegating, so changes that arrive during execution set
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(emptyStateLayout);
    }
}
