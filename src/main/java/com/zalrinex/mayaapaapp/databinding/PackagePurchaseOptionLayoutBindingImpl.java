/*
 * Binds a layout holding monthly and yearly text views and a switch to a PackageViewModel, and
 * recolors the two text views from the view model's observable payment type string. Setting the
 * view model, or a change to its paymentType field, raises a bit in the shared mDirtyFlags word
 * and requestRebind schedules a pass. executeBindings then snapshots and clears those bits under
 * the object lock before it reads the payment type and applies the colors. The constructor maps
 * the root's views into a five-slot array, clears the tags on the bound views and calls
 * invalidateAll, so the first pass always runs.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType;

/**
 * Tracks one observable local field, the view model's paymentType, which is registered at slot 0.
 */
public class PackagePurchaseOptionLayoutBindingImpl extends PackagePurchaseOptionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps id-bearing views that have no binding expression to their slots in the bindings
        // array. Slot 3 becomes the label text view and slot 4 the switch, and both are handed to
        // the superclass. Slots 0 to 2 are not listed here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry is keyed on a raw integer id rather than an R.id constant, and it fills slot
        // 3.
        sViewsWithIds.put(2131364245, 3);
        sViewsWithIds.put(R.id.package_type_switch, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackagePurchaseOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, with one slot for each view index 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PackagePurchaseOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, paymentType, which
        // executeBindings registers under id 0. The order of the casts must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views 0 to 2 have their tags cleared once they are mapped. Views 3 and 4 are left
        // untouched.
        this.mboundView0.setTag(null);
        this.monthlyTextView.setTag(null);
        this.yearTextView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings see a nonzero flag, so the text views are colored even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 0x4 instead of ORing it in. Any bit inside mask 0x7 triggers
        // the full color recomputation, so this one bit is enough.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 162. Any other id leaves the binding untouched and returns
        // false, which tells callers the variable does not belong to this layout.
        if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel Viewmodel) {
        // Stored before the flag is raised, so the next pass reads the new view model. A null view
        // model is accepted: its paymentType stays null, neither comparison matches, and both text
        // views get text_color.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's observers that property 162 changed.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPaymentType(androidx.databinding.ObservableField<java.lang.String> ViewmodelPaymentType, int fieldId) {
        // An ObservableField reports a set through field id 0. Any other field id is ignored and
        // does not mark the binding dirty.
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
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jClassNameJavaLangStringViewmodelGetPaymentTypeValue = null;
        int colorTextColorM_blueColorTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPaymentType = null;
        com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel viewmodel = mViewmodel;
        int colorMPurpleColorTextColor = 0;
        boolean viewmodelPaymentTypeMonthlyViewmodelPaymentTypeMonthly = false;
        boolean viewmodelPaymentTypeMonthlyViewmodelPaymentTypeYear = false;

        // Mask 0x7 covers the paymentType field, the view model and the invalidateAll bits. Any
        // one of them forces every value to be reread.
        if ((dirtyFlags & 0x7L) != 0) {
                // read PaymentType.Type.monthly.name() and PaymentType.Type.yearly.name()
                java.lang.String paymentTypeMonthlyName = PaymentType.Type.monthly.name();
                java.lang.String paymentTypeYearlyName = PaymentType.Type.yearly.name();

                if (viewmodel != null) {
                    // read viewmodel.paymentType
                    viewmodelPaymentType = viewmodel.getPaymentType();
                }
                // Runs on every pass, so when the view model is swapped, its paymentType field
                // replaces the old one as the observed source in slot 0.
                updateRegistration(0, viewmodelPaymentType);

                if (viewmodelPaymentType != null) {
                    // read viewmodel.paymentType.get()
                    jClassNameJavaLangStringViewmodelGetPaymentTypeValue = viewmodelPaymentType.get();
                }

                // read (viewmodel.paymentType.get()) == (PaymentType.Type.monthly.name())
                viewmodelPaymentTypeMonthlyViewmodelPaymentTypeMonthly = (jClassNameJavaLangStringViewmodelGetPaymentTypeValue) == (paymentTypeMonthlyName);
                // read (viewmodel.paymentType.get()) == (PaymentType.Type.yearly.name())
                viewmodelPaymentTypeMonthlyViewmodelPaymentTypeYear = (jClassNameJavaLangStringViewmodelGetPaymentTypeValue) == (paymentTypeYearlyName);

            // Bits 0x8 to 0x40 record which side of each comparison was taken. They are set only
            // on the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                // For example, a value equal to the monthly name sets 0x40, and any other value,
                // including null, sets 0x20.
                if(viewmodelPaymentTypeMonthlyViewmodelPaymentTypeMonthly) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A value equal to the yearly name sets 0x10, and anything else sets 0x8.
                if(viewmodelPaymentTypeMonthlyViewmodelPaymentTypeYear) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (viewmodel.paymentType.get()) == (PaymentType.Type.monthly.name()) ? @color/m_purple : @color/text_color
                colorMPurpleColorTextColor = ((viewmodelPaymentTypeMonthlyViewmodelPaymentTypeMonthly) ? (getColorFromResource(monthlyTextView, R.color.m_purple)) : (getColorFromResource(monthlyTextView, R.color.text_color)));

                // read (viewmodel.paymentType.get()) == (PaymentType.Type.yearly.name()) ? @color/m_blue : @color/text_color
                colorTextColorM_blueColorTextColor = ((viewmodelPaymentTypeMonthlyViewmodelPaymentTypeYear) ? (getColorFromResource(yearTextView, R.color.m_blue)) : (getColorFromResource(yearTextView, R.color.text_color)));
        }
        // Uses the same mask as the compute block, so the colors are written only in a pass that
        // computed them. For example, a value matching yearly gives the monthly view text_color
        // and the year view m_blue.
        if ((dirtyFlags & 0x7L) != 0) {
            this.monthlyTextView.setTextColor(colorMPurpleColorTextColor);
            this.yearTextView.setTextColor(colorTextColorM_blueColorTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.paymentType
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): all (set by invalidateAll)
        flag 3 (0x8L): viewmodel.paymentType.get() != PaymentType.Type.yearly.name()
        flag 4 (0x10L): viewmodel.paymentType.get() == PaymentType.Type.yearly.name()
        flag 5 (0x20L): viewmodel.paymentType.get() != PaymentType.Type.monthly.name()
        flag 6 (0x40L): viewmodel.paymentType.get() == PaymentType.Type.monthly.name()
    flag mapping end*/
}
