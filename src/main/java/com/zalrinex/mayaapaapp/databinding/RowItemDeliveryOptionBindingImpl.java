/*
 * Fills a delivery-option row from a DeliveryOption: the radio button shows the title and the
 * selected state, one text shows the fee followed by " BDT", and another shows the message. The
 * option is observed through local slot 0, and onFieldChange turns its change notices into bits in
 * mDirtyFlags. executeBindings then reads and writes only what those bits cover. Texts and checked
 * state use separate masks, so a change that reaches only the selected state leaves the texts
 * untouched.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption;

public class RowItemDeliveryOptionBindingImpl extends RowItemDeliveryOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The charge label and the divider carry no bound values, so mapBindings finds them by id
        // and puts them in array slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_delivery_charge_text_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemDeliveryOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three bound views at 1 to 3, and the two views found by id
        // at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemDeliveryOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[3]
            , (MaterialRadioButton) bindings[1]
            , (View) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        this.deliveryChargeTextView.setTag(null);
        this.deliveryOptionRadioButton.setTag(null);
        this.lblDeliveryTimeTextView.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no bound value and is kept so its tag can be
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No property change sets 0x4, but it lies in both masks (0x5 and 0x7), so this
                // refreshes the texts and the checked state together.
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 is accepted; other ids return false.
        if (28 == variableId) {
            setDeliveryOption((DeliveryOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryOption(@Nullable DeliveryOption DeliveryOption) {
        // Points the slot-0 observation at the new option so its property changes reach
        // onFieldChange.
        updateRegistration(0, DeliveryOption);
        this.mDeliveryOption = DeliveryOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryOption((DeliveryOption) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryOption(DeliveryOption DeliveryOption, int fieldId) {
        // Field id 0 means every property changed; bit 0x1 lies in both masks, so all views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliveryOptionMessage = null;
        String deliveryOptionDelieveryFeeStringConcat = null;
        double deliveryOptionDelieveryFee = 0;
        boolean deliveryOptionSelected = false;
        String deliveryOptionTitle = null;
        DeliveryOption deliveryOption = this.mDeliveryOption;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (deliveryOption != null) {
                    // read deliveryOption.getMessage(), getTitle() and getDelieveryFee()
                    deliveryOptionMessage = deliveryOption.getMessage();
                    deliveryOptionTitle = deliveryOption.getTitle();
                    deliveryOptionDelieveryFee = deliveryOption.getDelieveryFee();
                }

                // The fee is a double, so a fee of 50 shows as "50.0 BDT"; with a null option the
                // fee stays 0 and the text is "0.0 BDT".
                deliveryOptionDelieveryFeeStringConcat = ((deliveryOptionDelieveryFee) + (" BDT"));
            }
                // Read on any dirty bit, because every bit in mask 0x7 leads to the checked state
                // being written.
                if (deliveryOption != null) {
                    // read deliveryOption.selected
                    deliveryOptionSelected = deliveryOption.getSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryChargeTextView, deliveryOptionDelieveryFeeStringConcat);
            TextViewBindingAdapter.setText(this.deliveryOptionRadioButton, deliveryOptionTitle);
            TextViewBindingAdapter.setText(this.lblDeliveryTimeTextView, deliveryOptionMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null option leaves deliveryOptionSelected false, so the button ends up unchecked.
            CompoundButtonBindingAdapter.setChecked(this.deliveryOptionRadioButton, deliveryOptionSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
