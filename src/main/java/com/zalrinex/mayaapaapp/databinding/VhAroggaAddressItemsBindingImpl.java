/*
 * Shows one OrderAddress in a row: the name, mobile and home address go into three
 * MaterialTextViews, and the delete image is handed to the base class. Two dirty bits drive
 * refreshes. Bit 0 (0x1) is set when setAddress replaces the object or when the registered address
 * reports a change to name, mobile, homeAddress or all fields. Bit 1 (0x2) is set by
 * invalidateAll. executeBindings takes and clears both bits under the lock, and if either was set
 * it reads the three getters and writes each value into its text view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;

public class VhAroggaAddressItemsBindingImpl extends VhAroggaAddressItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete image is looked up by id. The three text views fill slots 1 to 3 through
        // their binding tags, which is why the array holds 5 without entries for them here.
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhAroggaAddressItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VhAroggaAddressItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable address registered in
        // setAddress.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag, and bit 0 belongs to address.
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
        // Only BR.address is accepted. Any other id makes the method return false, so the caller
        // can tell that the variable does not exist on this binding.
        if (BR.address == variableId) {
            setAddress((OrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable OrderAddress Address) {
        // Registering before storing moves the change listener from any previous address to the
        // new one, so onFieldChange only hears from the current object.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings to push the new values.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching the updateRegistration call in
                // setAddress.
                return onChangeAddress((OrderAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(OrderAddress Address, int fieldId) {
        // Changes to any other property leave the row untouched. Returning true tells the base
        // class that the binding needs refreshing.
        if (fieldId == BR._all || fieldId == BR.name || fieldId == BR.mobile || fieldId == BR.homeAddress) {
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderAddress address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressMobile = null;
        java.lang.String addressHomeAddress = null;

        // Mask 0x3 covers both bits. After setAddress alone, the flags are 0x1 and 0x1 & 0x3 = 1,
        // so the text refreshes; after invalidateAll alone, the flags are 0x2 and the same holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null address leaves all three strings null, and those nulls are what the text
                // views receive.
                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (address != null) {
                    // read address.mobile
                    addressMobile = address.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (address != null) {
                    // read address.homeAddress
                    addressHomeAddress = address.getHomeAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, addressName);
        }
        // Each view tests the same mask, so the three texts always refresh together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, addressMobile);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, addressHomeAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
