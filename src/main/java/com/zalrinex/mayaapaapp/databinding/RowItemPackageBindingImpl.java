/*
 * Fills one package row from a package and a view model. The name and descriptions are shown as
 * HTML-styled text, and one view is shown only for popular packages. The package also computes the
 * price, the purchase button color and the button label from the view model's payment type,
 * purchase type and region. A dirty mask records what changed: the setters and the observable
 * callbacks set bits under the lock and request a rebind, and executeBindings snapshots the mask
 * and refreshes two groups of views. A package change refreshes every view, while a payment type
 * or view model change refreshes only the price and the purchase button.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemPackageBindingImpl extends RowItemPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are found by id. Slots 0 to 6 are located through their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 6 has no handle in the base class. Its visibility follows the package's popular flag.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public RowItemPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, matching the highest index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the package and 1 for the view model's payment type
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.descTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.purchaseBtn.setTag(null);
        this.shortDescTextView.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial mask with 0x8, which every test in executeBindings
        // includes, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits that a concurrent setter sets after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the package or view model is null: texts become empty, the
        // popular view is GONE, the label and price stay null, and the color stays 0.
        java.lang.String mayaPackageDescription = null;
        int mayaPackagePopularBooleanViewVISIBLEViewGONE = 0;
        android.text.Spanned mayaPackageDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = null;
        java.lang.String viewmodelPaymentTypeGet = null;
        com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah mayaPackage = mMayaPackage;
        java.lang.String viewmodelRegion = null;
        com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel viewmodel = mViewmodel;
        boolean mayaPackagePopular = false;
        android.text.Spanned mayaPackageShortDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageShortDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = null;
        java.lang.String mayaPackageShortDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPaymentType = null;
        java.lang.String mayaPackageName = null;
        boolean mayaPackageDescriptionNull = false;
        android.text.Spanned mayaPackageNameTextViewAndroidTextHtmlFromHtmlMayaPackageNameTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = null;
        boolean mayaPackageShortDescriptionNull = false;
        boolean mayaPackageNameNull = false;
        android.text.SpannableStringBuilder viewmodelPriceSpannableAndroidTextSpannableStringBuilderMayaPackageGetPriceSpannablePackageViewContextViewmodelPaymentTypeGetViewmodelRegion = null;
        com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type viewmodelPurchaseType = null;
        java.lang.String purchaseBtnAndroidStringActionContentMayaPackageGetActionContentPackageViewContextViewmodelPaymentTypeGetViewmodelPurchaseType = null;
        int mayaPackageColorMayaPackageGetColorPackageViewContextViewmodelPaymentTypeGet = 0;

        // 0xf covers the package, payment type, view model and full-invalidation bits, so this
        // block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is the package bit plus full invalidation. A change to only the view model or
            // its payment type skips the text and popular-flag work.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (mayaPackage != null) {
                        // read mayaPackage.description
                        mayaPackageDescription = mayaPackage.getDescription();
                        // read mayaPackage.shortDescription
                        mayaPackageShortDescription = mayaPackage.getShortDescription();
                        // read mayaPackage.name
                        mayaPackageName = mayaPackage.getName();
                        // read mayaPackage.popular
                        mayaPackagePopular = mayaPackage.getPopular();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(mayaPackagePopular) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read mayaPackage.description == null
                    mayaPackageDescriptionNull = (mayaPackageDescription) == (null);
                    // read mayaPackage.shortDescription == null
                    mayaPackageShortDescriptionNull = (mayaPackageShortDescription) == (null);
                    // read mayaPackage.name == null
                    mayaPackageNameNull = (mayaPackageName) == (null);
                    // read mayaPackage.popular ? View.VISIBLE : View.GONE
                    mayaPackagePopularBooleanViewVISIBLEViewGONE = ((mayaPackagePopular) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x9L) != 0) {
                    if(mayaPackageDescriptionNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(mayaPackageShortDescriptionNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(mayaPackageNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // missing texts are shown as empty
                    mayaPackageDescription = ((mayaPackageDescriptionNull) ? ("") : (mayaPackageDescription));
                    mayaPackageShortDescription = ((mayaPackageShortDescriptionNull) ? ("") : (mayaPackageShortDescription));
                    mayaPackageName = ((mayaPackageNameNull) ? ("") : (mayaPackageName));
                    // Compact mode turns HTML markup into styled spans and separates block
                    // elements with single line breaks. An empty string yields empty text.
                    mayaPackageDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = androidx.core.text.HtmlCompat.fromHtml(mayaPackageDescription, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
                    mayaPackageShortDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageShortDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = androidx.core.text.HtmlCompat.fromHtml(mayaPackageShortDescription, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
                    mayaPackageNameTextViewAndroidTextHtmlFromHtmlMayaPackageNameTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT = androidx.core.text.HtmlCompat.fromHtml(mayaPackageName, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
            }


            // This runs on any dirty bit, so a view model or payment type change also reaches the
            // price and button below.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.region
                        viewmodelRegion = viewmodel.getRegion();
                        // read viewmodel.paymentType
                        viewmodelPaymentType = viewmodel.getPaymentType();
                        // read viewmodel.purchaseType
                        viewmodelPurchaseType = viewmodel.getPurchaseType();
                    }
                    // Re-registers slot 1 on the current payment type field on each pass, so the
                    // field of a replaced view model is the one followed. When viewmodel is null,
                    // the slot is given null.
                    updateRegistration(1, viewmodelPaymentType);

                    // A null field leaves the payment type null, and that null is still passed to
                    // the package below.
                    if (viewmodelPaymentType != null) {
                        // read viewmodel.paymentType.get()
                        viewmodelPaymentTypeGet = viewmodelPaymentType.get();
                    }
            }


            if ((dirtyFlags & 0xfL) != 0) {

                    // All three values need the package. With a null package, the price, label and
                    // color keep their null and 0 defaults even when the view model is set.
                    if (mayaPackage != null) {
                        // The row's context and the current payment type are handed to the
                        // package, which decides the color, the button label and the price text.
                        mayaPackageColorMayaPackageGetColorPackageViewContextViewmodelPaymentTypeGet = mayaPackage.getColor(getRoot().getContext(), viewmodelPaymentTypeGet);
                        purchaseBtnAndroidStringActionContentMayaPackageGetActionContentPackageViewContextViewmodelPaymentTypeGetViewmodelPurchaseType = (mayaPackage.getActionContent(getRoot().getContext(), viewmodelPaymentTypeGet, viewmodelPurchaseType));
                        viewmodelPriceSpannableAndroidTextSpannableStringBuilderMayaPackageGetPriceSpannablePackageViewContextViewmodelPaymentTypeGetViewmodelRegion = (mayaPackage.getPriceSpannable(getRoot().getContext(), viewmodelPaymentTypeGet, viewmodelRegion));
                    }
            }
        }
        // Example: setMayaPackage on a popular package sets 0x1. Because 0x1 & 0x9 is non-zero,
        // the three texts are rewritten and slot 6 becomes VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, mayaPackageDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT);
            this.mboundView6.setVisibility(mayaPackagePopularBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, mayaPackageNameTextViewAndroidTextHtmlFromHtmlMayaPackageNameTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescTextView, mayaPackageShortDescriptionTextViewAndroidTextHtmlFromHtmlMayaPackageShortDescriptionTextViewAndroidTextHtmlFROMHTMLMODEDEFAULT);
        }
        // Example: a payment type change sets only 0x2. Because 0x2 & 0x9 is zero the texts stay,
        // but 0x2 & 0xf is non-zero, so the price, button color and label are rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, viewmodelPriceSpannableAndroidTextSpannableStringBuilderMayaPackageGetPriceSpannablePackageViewContextViewmodelPaymentTypeGetViewmodelRegion);
            // The color goes to a project helper before the label is set. The price and label
            // reach the views exactly as computed, including null.
            com.zalrinex.mayaapaapp.utils.CustomBinding.bindStringColor(this.purchaseBtn, mayaPackageColorMayaPackageGetColorPackageViewContextViewmodelPaymentTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseBtn, purchaseBtnAndroidStringActionContentMayaPackageGetActionContentPackageViewContextViewmodelPaymentTypeGetViewmodelPurchaseType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit still waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setMayaPackage and 1 in
        // executeBindings. Any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) variable, fieldId);
            case 1 :
                return onChangeViewmodelPaymentType((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    /**
     * Marks the package dirty only for a whole-object notification. Notifications for a single
     * property id return false, so the binding does not rebind for them.
     */
    private boolean onChangeMayaPackage(com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah MayaPackage, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField notifies with field id 0, so each set() on the payment type lands here and
     * sets 0x2.
     */
    private boolean onChangeViewmodelPaymentType(androidx.databinding.ObservableField<java.lang.String> ViewmodelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMayaPackage(@Nullable com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah MayaPackage) {
        // Registering slot 0 on the new package lets its whole-object change notifications mark
        // the row dirty through onFieldChange.
        updateRegistration(0, MayaPackage);
        this.mMayaPackage = MayaPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 78 is the id that setVariable maps to this setter. Listeners on this binding are told
        // that property changed.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel Viewmodel) {
        // Only the field is stored and the view model is not registered, so its region and
        // purchase type are reread only when some dirty bit triggers a pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (78 == variableId) {
            setMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) variable);
        }
        else if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mayaPackage
        flag 1 (0x2L): viewmodel.paymentType
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): mayaPackage.popular is false
        flag 5 (0x20L): mayaPackage.popular is true
        flag 6 (0x40L): mayaPackage.name != null
        flag 7 (0x80L): mayaPackage.name == null
        flag 8 (0x100L): mayaPackage.shortDescription != null
        flag 9 (0x200L): mayaPackage.shortDescription == null
        flag 10 (0x400L): mayaPackage.description != null
        flag 11 (0x800L): mayaPackage.description == null
    flag mapping end*/
}
