/*
 * Concrete binding for activity_op_pharma_list that shows the view model's selected district and
 * area as text and forwards binding work to the nested empty-state binding. Changes arrive three
 * ways: setViewModel, invalidateAll, and callbacks from the two observed
 * ObservableField<SelectionData> values; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock. It then re-reads and
 * re-subscribes the fields whose bits are set, adds derived bits for null or non-null values, and
 * only then writes the two text views before running the nested binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel;

public class ActivityOpPharmaListBindingImpl extends ActivityOpPharmaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; slot 1, the RelativeLayout, holds the empty_or_error_state_layout
        // include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {4},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Slots 5 to 16 are views found by id. Slots 0 to 3 have no id entry here: the root, the
        // RelativeLayout and the two selected-value text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.locationLayout, 6);
        sViewsWithIds.put(R.id.filter_layout, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.locationSelectionLayout, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.area, 11);
        sViewsWithIds.put(R.id.search_view, 12);
        sViewsWithIds.put(R.id.label_select_pharma_text_view, 13);
        sViewsWithIds.put(R.id.rvPharmaList, 14);
        sViewsWithIds.put(R.id.no_pharma_text_view, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOpPharmaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOpPharmaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the cases in onFieldChange: 0 is the selected
        // district field, 1 the nested binding and 2 the selected area field.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Links the nested binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAreaTextView.setTag(null);
        this.selectedDistrictTextView.setTag(null);
        // Lets this binding be retrieved from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the nested binding is invalidated too, so both
                // refresh on the same pass.
                mDirtyFlags = 0x10L;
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
        // Pending work in the nested binding counts as pending here, since executeBindings runs
        // it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the only accepted variable id; any other id returns false and changes nothing.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read both selection fields from the new view model,
            // which also drops the listeners on the old model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDistrict((androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.ui.dialog.SelectionData>) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedArea((androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.ui.dialog.SelectionData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDistrict(androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.ui.dialog.SelectionData> ViewModelSelectedDistrict, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set; only that
        // change raises bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedArea(androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.ui.dialog.SelectionData> ViewModelSelectedArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the nested binding as well, so both observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OPPharmaciesViewModel viewModel = mViewModel;
        String viewModelSelectedAreaText = null;
        String viewModelSelectedDistrictText = null;
        String viewModelSelectedDistrictGetToString = null;
        String viewModelSelectedAreaGetToString = null;
        SelectionData viewModelSelectedDistrictGet = null;
        SelectionData viewModelSelectedAreaGet = null;
        ObservableField<SelectionData> viewModelSelectedDistrict = null;
        ObservableField<SelectionData> viewModelSelectedArea = null;
        boolean viewModelSelectedDistrictGetNotNull = false;
        boolean viewModelSelectedAreaGetNotNull = false;

        // 0x1d combines district (0x1), area (0x4), view model (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 limits the district branch to its own bit, the view model bit or a full rebind,
            // so an area-only change skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedDistrict
                        viewModelSelectedDistrict = viewModel.getSelectedDistrict();
                    }
                    // Re-subscribes slot 0 to the current field; when the view model or its field
                    // is null, the slot ends up with no listener.
                    updateRegistration(0, viewModelSelectedDistrict);


                    if (viewModelSelectedDistrict != null) {
                        // read viewModel.selectedDistrict.get()
                        viewModelSelectedDistrictGet = viewModelSelectedDistrict.get();
                    }


                    // read viewModel.selectedDistrict.get() != null
                    viewModelSelectedDistrictGetNotNull = viewModelSelectedDistrictGet != null;
                // Records the null test as bit 0x40 for a value or 0x20 for none, so later steps
                // branch on the local mask alone.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedDistrictGetNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The same steps for the area, gated by 0x1c: its own bit, the view model bit or a
            // full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedArea
                        viewModelSelectedArea = viewModel.getSelectedArea();
                    }
                    updateRegistration(2, viewModelSelectedArea);


                    if (viewModelSelectedArea != null) {
                        // read viewModel.selectedArea.get()
                        viewModelSelectedAreaGet = viewModelSelectedArea.get();
                    }


                    // read viewModel.selectedArea.get() != null
                    viewModelSelectedAreaGetNotNull = viewModelSelectedAreaGet != null;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSelectedAreaGetNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // toString is only called on a non-null selection.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelSelectedDistrictGet != null) {
                    // read viewModel.selectedDistrict.get().toString()
                    viewModelSelectedDistrictGetToString = viewModelSelectedDistrictGet.toString();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelSelectedAreaGet != null) {
                    // read viewModel.selectedArea.get().toString()
                    viewModelSelectedAreaGetToString = viewModelSelectedAreaGet.toString();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a new view model whose district field holds null gives mask 0x8, which
            // passes 0x19. get() returns null, so bit 0x20 is set and the text becomes the
            // poc_lab_location_select_hint string instead of a selection's toString.
            viewModelSelectedDistrictText = viewModelSelectedDistrictGetNotNull ? viewModelSelectedDistrictGetToString : selectedDistrictTextView.getResources().getString(R.string.poc_lab_location_select_hint);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            viewModelSelectedAreaText = viewModelSelectedAreaGetNotNull ? viewModelSelectedAreaGetToString : selectedAreaTextView.getResources().getString(R.string.poc_lab_location_select_hint);
        }
        // Each text view is written only when its own gate bits were set, so an unrelated change
        // leaves it untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.selectedAreaTextView, viewModelSelectedAreaText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.selectedDistrictTextView, viewModelSelectedDistrictText);
        }
        // Runs the nested binding's pending work last, on every pass.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDistrict
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): viewModel.selectedArea
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedDistrict.get() == null
        flag 6 (0x40L): viewModel.selectedDistrict.get() != null
        flag 7 (0x80L): viewModel.selectedArea.get() == null
        flag 8 (0x100L): viewModel.selectedArea.get() != null
    flag mapping end*/
}
