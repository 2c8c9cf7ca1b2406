/*
 * Fills the renew-package title of the payment-type bottom sheet from an observable package
 * object. setMayaPackage registers the package in local field slot 0, so its change notifications
 * come back through onFieldChange and mark the same dirty bit as the setter does. executeBindings
 * clears the flags under the lock and formats the renew_package string with the package name,
 * which it then sets on the title view. The other four views that are mapped by id are only
 * exposed, never written.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class FragmentBottomSheetPaymentTypeBindingImpl extends FragmentBottomSheetPaymentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root ConstraintLayout and slot 1 is the
        // title, and both are read without an entry here.
        sViewsWithIds.put(R.id.close_image_view, 2);
        sViewsWithIds.put(R.id.lbl_select_text_view, 3);
        sViewsWithIds.put(R.id.payment_type_radio_group, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomSheetPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the package.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root is kept privately because the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.renewPackageTitleTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything, and it falls inside the 0x3 mask.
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
        // Id 78 is the package variable. Any other id is rejected with false.
        if (78 == variableId) {
            setMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMayaPackage(@Nullable com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah mayaPackage) {
        // Moves the observer from the previous package to the new one; passing null drops the old
        // listener. This runs before the field is set so that notifications always match the
        // stored object.
        updateRegistration(0, mayaPackage);
        this.mMayaPackage = mayaPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object. Any other slot returns false and requests
                // no rebind.
                return onChangeMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMayaPackage(com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah MayaPackage, int fieldId) {
        // Field id 0 is the library's id for a change of all properties. Changes to a single
        // property id are ignored, so only a whole-object notification refreshes the title.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah mayaPackage = mMayaPackage;
        java.lang.String renewPackageIntroTextAndroidResourcesGetStringRenewPackageMayaPackageGetName = null;

        // Set when the package was replaced, notified or everything was invalidated; otherwise the
        // title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null package leaves the name null.
                if (mayaPackage != null) {
                    // read mayaPackage.getName()
                    renewPackageIntroTextAndroidResourcesGetStringRenewPackageMayaPackageGetName = mayaPackage.getName();
                }


                // read renewPackageTitleTextView.getResources().getString(R.string.renew_package, mayaPackage.getName())
                renewPackageIntroTextAndroidResourcesGetStringRenewPackageMayaPackageGetName = renewPackageTitleTextView.getResources().getString(R.string.renew_package, renewPackageIntroTextAndroidResourcesGetStringRenewPackageMayaPackageGetName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the text is only touched when it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewPackageTitleTextView, renewPackageIntroTextAndroidResourcesGetStringRenewPackageMayaPackageGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mayaPackage
        flag 1 (0x2L): null
    flag mapping end*/
}
