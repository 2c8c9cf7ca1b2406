/*
 * Binds a payment success layout whose only bound value is a phone string, written into an
 * editable field; the other seven views are located by id. setPhone, or setVariable with BR.phone,
 * stores the string, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears both bits and, if either was set, pushes the phone into
 * phoneEditText.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class ActivityPaymentSuccessBindingImpl extends ActivityPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 2 because slot 1 holds phoneEditText, which mapBindings
        // finds through its binding tag rather than this map, and slot 0 is the root.
        sViewsWithIds.put(R.id.successImageView, 2);
        sViewsWithIds.put(R.id.lblMessageTextView, 3);
        sViewsWithIds.put(R.id.messageTextView, 4);
        sViewsWithIds.put(R.id.bottomSectionLayout, 5);
        sViewsWithIds.put(R.id.phoneNumberLayout, 6);
        sViewsWithIds.put(R.id.countryCodePicker, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: phoneEditText is taken from slot 1 and
        // the country code picker from slot 7.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[5]
            , (CountryCodePicker) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (LinearLayout) bindings[6]
            , (MaterialButton) bindings[8]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the mapping tag from the edit field, the one child carrying a bound expression.
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh binding starts with only 0x2, which still matches mask 0x3, so the first
                // pass writes the phone, null if it was never set.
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
        // Any other id returns false; a non-String value for BR.phone fails the cast.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        // Writes the phone field inherited from the parent class, then ORs 0x1 and schedules a
        // rebind; a null phone is accepted and later leaves the field empty.
        this.phone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phone = this.phone;
        java.lang.String phoneText = null;

        // Example: after setPhone("0123") the flags are 0x1, and 0x1 & 0x3 = 0x1, so phoneText
        // becomes the stored string. With no bits set nothing is written, and whatever the user
        // typed stays in the field.
        if ((dirtyFlags & 0x3L) != 0) {

                // read phone
                phoneText = phone;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneEditText, phoneText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
