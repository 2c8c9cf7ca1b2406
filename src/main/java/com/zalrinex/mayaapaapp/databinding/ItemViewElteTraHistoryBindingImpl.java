/*
 * Implements the history item binding: it fills the six view slots from the inflated tree, then
 * mirrors an AppointmentHistoryData into the booking code text, lab name and lab logo. setModel
 * and invalidateAll only record bits in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits and writes the views. No field inside the
 * model is observed, so the views change only through setModel or invalidateAll.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData;
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ItemViewElteTraHistoryBindingImpl extends ItemViewElteTraHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots after the expression views:
        // arrow goes to index 4 and appointmentTV to 5, so mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.appointmentTV, 5);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. Starting at -1L sets every bit, so
     * hasPendingBindings is already true before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemViewElteTraHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

    private ItemViewElteTraHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot 0 is the root card, 1 to 3 are bookingCodeTV, icon and labNameTV, and 4 and 5 come
        // from sViewsWithIds. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[5], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[1], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3]);
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.bookingCodeTV.setTag(null);
        this.cardBtn.setTag(null);
        this.icon.setTag(null);
        this.labNameTV.setTag(null);
        // Lets DataBindingUtil.getBinding, and later bind calls on this root, return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Guarantees a first executeBindings pass even if setModel is never called, so the views
        // show their null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask, so every view is rewritten anyway.
                mDirtyFlags = 0x2L;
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
        // 89 is the binding id of the model variable
        if (89 == variableId) {
            // A value of another type passed under id 89 makes this cast throw ClassCastException.
            setModel((AppointmentHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppointmentHistoryData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that variable 89 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: edits inside the current model object never
        // refresh the views until setModel or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under one lock, so a setModel that races with this pass
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppointmentHistoryData model = mModel;
        String modelGetBookingCode = null;
        String bookingCodeTVResourcesGetStringModelBookingCode = null;
        String modelSelectedLabName = null;
        ElteTraData modelSelectedLab = null;
        String modelSelectedLabLogo = null;

        // Either bit means recompute. For example, setModel leaves 0x1 & 0x3 = 1 and invalidateAll
        // leaves 0x2 & 0x3 = 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getString call after this check runs even when model is null, passing a null
                // format argument, so bookingCodeTV still receives a formatted string whenever
                // this block runs.
                if (model != null) {
                    // read model.bookingCode
                    modelGetBookingCode = model.getBookingCode();
                    // read model.selectedLab
                    modelSelectedLab = model.getSelectedLab();
                }


                // read @{model.bookingCode}
                bookingCodeTVResourcesGetStringModelBookingCode = bookingCodeTV.getResources().getString(R.string.poc_lab_history_booking_code, modelGetBookingCode);
                // A model without a selected lab leaves name and logo null, which blanks labNameTV
                // and hands setImageUrl a null logo.
                if (modelSelectedLab != null) {
                    // read model.selectedLab.name
                    modelSelectedLabName = modelSelectedLab.getName();
                    // read model.selectedLab.logo
                    modelSelectedLabLogo = modelSelectedLab.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only after every value is computed; arrow and appointmentTV are
            // never touched here.
            TextViewBindingAdapter.setText(this.bookingCodeTV, bookingCodeTVResourcesGetStringModelBookingCode);
            // A Glide circle-crop option is built on each pass and passed with the logo string to
            // CustomBinding.setImageUrl.
            CustomBinding.setImageUrl(this.icon, modelSelectedLabLogo, RequestOptions.circleCropTransform());
            TextViewBindingAdapter.setText(this.labNameTV, modelSelectedLabName);
        }
    }
}
