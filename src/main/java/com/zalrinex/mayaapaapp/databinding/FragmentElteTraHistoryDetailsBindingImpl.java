/*
 * Keeps the lab history details screen in step with an ElteTraHistoryResponse. setModel stores the
 * model, marks it dirty and schedules a rebind; executeBindings later copies the booking code,
 * address, lab name, payment method and patient fields into text views. The shared state is the
 * bit mask mDirtyFlags: setModel, invalidateAll and change callbacks from the included empty or
 * error state binding write it under a lock, and executeBindings reads and clears it. The included
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * alongside this one, so both bind in the same pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ElteTraHistoryResponse model into the text views of the lab history details layout. It
 * also passes invalidation, lifecycle and rebinds on to the included empty or error state binding.
 */
public class FragmentElteTraHistoryDetailsBindingImpl extends FragmentElteTraHistoryDetailsBinding {

    /**
     * Describes the one include: slot 0, the root FrameLayout, includes
     * empty_or_error_state_layout, and its binding lands at index 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 9 to 26 of the bindings array, so the constructor can
     * read each of those views by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: root at 0, seven bound text views at 1 to 7, the include at
        // 8 and the id'd views at 9 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {8},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.appointmentLayout, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.orderPlaceOnTV, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.appointmentOnTV, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.bookingMethodTV, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.patientAgeTV, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.attachmentCountTV, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerViewAttachment, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.sampleCollectionLayout, 17);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.diagnosticDetailsTV, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerView, 19);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.totalDiagnosticCostTV, 20);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.serviceChargeLayout, 21);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.serviceChargeTV, 22);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.discountTV, 23);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.separator, 24);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.totalPayableAmountTV, 25);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progress_bar, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives model.patient.phone in executeBindings; slot 4 is not in sViewsWithIds, so
     * mapBindings locates this view by its binding tag.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Receives model.patient.gender in executeBindings and is located through slot 6 the same way.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    /**
     * mapBindings walks root once and fills a 27-slot array using sIncludes and sViewsWithIds; the
     * private constructor then takes every view from that array.
     */
    public FragmentElteTraHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the included binding is the only observed field,
     * handled as local field 0 in onFieldChange.
     */
    private FragmentElteTraHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            );
        // Clears the lookup tag on each tag-located view, now that the view is held in a field.
        this.bookingCodeTV.setTag(null);
        this.collectionAddressTV.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.emptyStateLayout);
        this.labNameTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.patientNameTV.setTag(null);
        this.paymentMethodTV.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup or bind on the same
        // view returns this instance instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate bit for the first pass, so the first executeBindings writes every
        // text view even before a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the invalidate-all bit already covers the model case:
        // executeBindings tests the mask 0x6, which includes it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would keep old values.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set by setModel on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding through executeBindingsOn.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 89 is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        if (89 == variableId) {
            setModel((com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse Model) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mModel after taking its
        // flag snapshot.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 89 changed; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout observe with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included binding; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Field id 0 marks the whole included binding as changed. Bit 0x1 alone gives 0 against
        // the 0x6 mask in executeBindings, so such a change reruns only the included binding and
        // leaves the text views alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing model, patient or lab leaves the matching views
        // set to null.
        java.lang.String modelBookingCode = null;
        java.lang.String modelPatientGender = null;
        java.lang.String modelPatientName = null;
        java.lang.String modelAddress = null;
        com.zalrinex.mayaapaapp.ui.eltetra.history.PatientData modelPatient = null;
        com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData modelSelectedLabName = null;
        java.lang.String modelSelectedLabNameName = null;
        java.lang.String modelPatientPhone = null;
        com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse model = mModel;
        java.lang.String modelBookingCodeandroidXElteTraFragmentHistoryDetailsBookingIdToStringEltetraFragmentHistoryDetailsBookingCode = null;
        java.lang.String modelPaymentMethod = null;

        // The mask 0x6 combines the model bit 0x2 and the invalidate-all bit 0x4. After setModel,
        // dirtyFlags is 0x2, and 0x2 & 0x6 is 2, so the values are read; a lone 0x1 gives 0 and
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each nested read is guarded, so a null model, patient or selected lab leaves the
                // dependent strings null rather than throwing.
                if (model != null) {
                    // read model.bookingCode
                    modelBookingCode = model.getBookingCode();
                    // read model.patient
                    modelPatient = model.getPatient();
                    // read model.selectedLab
                    modelSelectedLabName = model.getSelectedLab();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.paymentMethod
                    modelPaymentMethod = model.getPaymentMethod();
                }


                // read ("#") + (modelBookingCode)
                modelBookingCodeandroidXElteTraFragmentHistoryDetailsBookingIdToStringEltetraFragmentHistoryDetailsBookingCode = "#" + modelBookingCode;


                // Name, gender and phone all come from the same patient object, so all three stay
                // null together when it is null.
                if (modelPatient != null) {
                    // read model.patient.name
                    modelPatientName = modelPatient.getName();
                    // read model.patient.gender
                    modelPatientGender = modelPatient.getGender();
                    // read model.patient.phone
                    modelPatientPhone = modelPatient.getPhone();
                }

                if (modelSelectedLabName != null) {
                    // read model.selectedLab.name
                    modelSelectedLabNameName = modelSelectedLabName.getName();
                }
        }
        // Uses the same mask test as the read block, so view writes happen only when values were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // A booking code of A12 is shown as #A12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingCodeTV, modelBookingCodeandroidXElteTraFragmentHistoryDetailsBookingIdToStringEltetraFragmentHistoryDetailsBookingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionAddressTV, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labNameTV, modelSelectedLabNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPatientPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPatientGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameTV, modelPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodTV, modelPaymentMethod);
        }
        // Runs the included binding's pending work in every pass, whichever bits were dirty.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
