/*
 * Binds activity_maya_offers: it locates the back and badge images, the offer name text and the
 * offers list, and tracks a MayaOffersVM variable with two dirty flags. setVariable and
 * setViewmodel store the model, set flag 0x1 and request a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object lock and reads the current model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.MayaOffersVM;

public class ActivityMayaOffersBindingImpl extends ActivityMayaOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 4 and the LinearLayout root slot 0, giving the 5 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivBadgeIcon, 2);
        sViewsWithIds.put(R.id.tvOfferName, 3);
        sViewsWithIds.put(R.id.rvMayaOffers, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMayaOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMayaOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered (count 0). Slots are reordered to match the
        // parameter list, so rvMayaOffers comes from slot 4 ahead of tvOfferName from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, apart from the view model's 0x1, so a full refresh stays
                // recognisable after a later setViewmodel ORs in 0x1, e.g. 0x2 | 0x1 = 0x3.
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
        // Only BR.viewmodel is accepted, and a value of another class fails the cast; any other id
        // leaves the binding untouched and returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((MayaOffersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MayaOffersVM Viewmodel) {
        // Stores first, then ORs 0x1 under the lock, notifies BR.viewmodel listeners and schedules
        // a rebind; a null model is stored the same way.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one synchronized block means a setter running concurrently either
        // lands before the copy or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MayaOffersVM viewmodel = mViewmodel;

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
