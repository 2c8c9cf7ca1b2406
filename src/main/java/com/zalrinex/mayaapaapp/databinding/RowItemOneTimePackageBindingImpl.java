/*
 * Concrete binding for the one-time package row: it turns a MayaPackageMoolah and a region string
 * into the row's name, description, price text, and purchase button text and color. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and rewrites just the views whose inputs changed. Bit 0x1 marks the
 * package, 0x2 the region and 0x4 a full invalidation, so the masks 0x5 and 0x7 select what gets
 * recomputed. The package is registered as an observable at local field 0, which lets a change
 * inside it reach onFieldChange.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

import java.util.List;

public class RowItemOneTimePackageBindingImpl extends RowItemOneTimePackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout needs an id lookup; the other bound views are found through
        // their layout tags at slots 1 to 4.
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public RowItemOneTimePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card at 0, the four bound views at 1 to 4 and the content layout at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemOneTimePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable, the package registered at local
        // field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views' tags are cleared once mapBindings has used them.
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.purchaseBtn.setTag(null);
        this.shortDescTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies inside both masks in executeBindings,
                // so the next pass rewrites every view.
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
        // 78 is the id of the mayaPackage variable, 124 the id of region
        if (78 == variableId) {
            setMayaPackage((MayaPackageMoolah) variable);
        }
        else if (124 == variableId) {
            setRegion((String) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMayaPackage(@Nullable MayaPackageMoolah MayaPackage) {
        // Moves the change listener from the previous package to this one before storing it, so
        // only the current package can trigger rebinds.
        updateRegistration(0, MayaPackage);
        this.mMayaPackage = MayaPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's own mayaPackage property.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setRegion(@Nullable String Region) {
        // The region is a plain string, so unlike the package it needs no observable registration.
        this.mRegion = Region;
        synchronized(this) {
            // Bit 0x2 on its own falls outside mask 0x5, so a region change rewrites only the
            // price text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the package that setMayaPackage and executeBindings register.
                return onChangeMayaPackage((MayaPackageMoolah) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMayaPackage(MayaPackageMoolah MayaPackage, int fieldId) {
        // field id 0 means the whole package changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change marks the package dirty; any other field id returns false
            // and sets no bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setter that runs during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mayaPackageGetPriceGetTypeRegular = null;
        PaymentType.Type mayaPackageGetActionTypeRegular = null;
        // Each input is read once into a local, so the whole pass works from one value of it.
        MayaPackageMoolah mayaPackage = mMayaPackage;
        String regionString0Noprice = mRegion;
        SpannableStringBuilder mayaPackageGetPriceGetTypeRegularGetPriceRegionString0Noprice = null;
        List<PaymentType> mayaPackageGetPrice = null;
        String mayaPackageGetShortDescription = null;
        boolean mayaPackageGetPriceIsEmpty = false;
        int mayaPackageGetColorGetRootGetContextRegular = 0;
        String mayaPackageGetPriceGetTypeRegularGetPrice = null;
        String mayaPackageGetName = null;
        Spanned mayaPackageGetShortDescriptionFromHtml = null;
        Spanned mayaPackageGetNameFromHtml = null;
        boolean mayaPackageGetShortDescriptionIsEmpty = false;
        int priceVisibility = 0;
        int shortDescVisibility = 0;

        // Mask 0x7 matches any of the three bits, because the price text depends on both the
        // package and the region.
        if ((dirtyFlags & 0x7L) != 0) {


            // read com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type.regular
            mayaPackageGetActionTypeRegular = PaymentType.Type.regular;
            // read com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type.regular.name()
            mayaPackageGetPriceGetTypeRegular = mayaPackageGetActionTypeRegular.name();


            // Re-registers the listener on the current package on every pass, which keeps
            // observation in step with mMayaPackage.
            updateRegistration(0, mayaPackage);


            // Mask 0x5 leaves out the region bit, because the name, description, color, button
            // text and visibility depend only on the package. For example, after only setRegion,
            // dirtyFlags is 0x2; 0x2 & 0x5 is 0, so this block is skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null package every value keeps its default: null strings, color 0, and
                // both empty flags false.
                if(mayaPackage != null) {
                    // read mayaPackage.getPrice()
                    mayaPackageGetPrice = mayaPackage.getPrice();
                    // read mayaPackage.getColor(getRoot().getContext(),com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type.regular.name())
                    mayaPackageGetColorGetRootGetContextRegular = mayaPackage.getColor(getRoot().getContext(), mayaPackageGetPriceGetTypeRegular);
                    // read mayaPackage.getShortDescription()
                    mayaPackageGetShortDescription = mayaPackage.getShortDescription();
                    // read mayaPackage.getName()
                    mayaPackageGetName = mayaPackage.getName();
                    // read mayaPackage.getActionContent(getRoot().getContext(),"regular",com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type.regular)
                    mayaPackageGetPriceGetTypeRegularGetPrice = mayaPackage.getActionContent(getRoot().getContext(), "regular", mayaPackageGetActionTypeRegular);
                }


                // A null price list leaves the empty flag false, so the price view stays visible.
                if (mayaPackageGetPrice != null) {
                    // read mayaPackage.getPrice().isEmpty()
                    mayaPackageGetPriceIsEmpty = mayaPackageGetPrice.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mayaPackageGetPriceIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.core.text.HtmlCompat.fromHtml(mayaPackage.getShortDescription(),63)
                mayaPackageGetShortDescriptionFromHtml = HtmlCompat.fromHtml(mayaPackageGetShortDescription, 63);
                // read androidx.core.text.HtmlCompat.fromHtml(mayaPackage.getName(),63)
                mayaPackageGetNameFromHtml = HtmlCompat.fromHtml(mayaPackageGetName, 63);

                if (mayaPackageGetShortDescription != null) {
                    // read mayaPackage.getShortDescription().isEmpty()
                    mayaPackageGetShortDescriptionIsEmpty = mayaPackageGetShortDescription.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mayaPackageGetShortDescriptionIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // An empty price list hides the price text; a non-empty or null list shows it.
                priceVisibility = mayaPackageGetPriceIsEmpty ? View.GONE : View.VISIBLE;
                // The description follows the same rule: only a non-null empty string hides it.
                shortDescVisibility = mayaPackageGetShortDescriptionIsEmpty ? View.GONE : View.VISIBLE;
            }
            // This value also depends on the region, which is why it sits outside the 0x5 block
            // and still runs when only the region changed.
            if (mayaPackage != null) {
                // read mayaPackage.getPriceSpannable(getRoot().getContext(),com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType.Type.regular.name(),region)
                mayaPackageGetPriceGetTypeRegularGetPriceRegionString0Noprice = mayaPackage.getPriceSpannable(getRoot().getContext(), mayaPackageGetPriceGetTypeRegular, regionString0Noprice);
            }
        }
        // Uses the same mask as the block that computed these values, so a region-only pass never
        // writes their null or zero defaults over the views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, mayaPackageGetNameFromHtml);
            this.priceTextView.setVisibility(priceVisibility);
            // The color comes from the package for the regular payment type and is applied through
            // the app's CustomBinding adapter.
            CustomBinding.bindStringColor(this.purchaseBtn, mayaPackageGetColorGetRootGetContextRegular);
            TextViewBindingAdapter.setText(this.purchaseBtn, mayaPackageGetPriceGetTypeRegularGetPrice);
            TextViewBindingAdapter.setText(this.shortDescTextView, mayaPackageGetShortDescriptionFromHtml);
            this.shortDescTextView.setVisibility(shortDescVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit; with a null package the spannable stays null, and the text is
            // set from null.
            TextViewBindingAdapter.setText(this.priceTextView, mayaPackageGetPriceGetTypeRegularGetPriceRegionString0Noprice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
