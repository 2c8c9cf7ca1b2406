/*
 * Builds the checkout binding by locating every view in one pass and handing them to the abstract
 * parent's constructor. The static tables tell mapBindings which slot each view or include lands
 * in. Slot 0 is the root FrameLayout, slot 1 the included empty or error state binding, and slots
 * 2 to 19 the views keyed by id. The included binding is the only observed local field. Its
 * changes reach the dirty flags through onFieldChange, and executeBindings clears the flags and
 * forwards the rebind to it. The view model is kept for reads but drives no view here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentElteTraCheckoutBindingImpl extends FragmentElteTraCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in total, matching the count given to mapBindings. The include entry says
        // the root at index 0 holds one include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Maps each view id to its slot in the bindings array; views whose ids are not listed are
        // not captured. For example, R.id.addMoreBtn lands in slot 8, which the constructor casts
        // to MaterialTextView for addMoreBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.appointmentLayout, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.appointmentDateTV, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.labLocationLayout, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.labLocationTV, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.testLayout, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.testCountTV, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.addMoreBtn, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerView, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.totalCostTV, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.serviceChargeLayout, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.serviceChargeTV, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.discountTV, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.paymentLayout, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.codBtn, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.totalAmountTV, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.confirmBtn, 17);
        // Two different ids, progressBar and progress_bar, fill slots 18 and 19. These become the
        // parent's progressBar and progressBar1 fields respectively.
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progressBar, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progress_bar, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentElteTraCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 20-element array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The casts pick slots in the parent's
        // parameter order, not slot order. Adding a view therefore means updating the id table,
        // both counts and this list together.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Registers the nested binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root FrameLayout, now that the view
        // is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, setting only bit 2 (0x4), the
                // catch-all bit in the mapping at the end of the class. The nested binding is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the nested binding outside it; pending work
            // in either one makes this return true.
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
        // Only variable id 161 is accepted, and the value must be an ElteTraDiagnosticViewModel or
        // null, or the cast throws ClassCastException. Any other id leaves state untouched and
        // returns false.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested, so no view
        // reacts to this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included emptyStateLayout, the single field counted in the
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // field id 0 covers every property of the included binding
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
            // All bits are cleared before any work runs. A change raised during the nested rebind
            // therefore sets fresh bits instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs only the included binding's pending work; no view of this layout is written here.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
