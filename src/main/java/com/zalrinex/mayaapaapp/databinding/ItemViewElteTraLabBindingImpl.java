/*
 * Implements the lab row binding: it copies an ElteTraData's discount and name into text views and
 * passes its logo to CustomBinding.setImageUrl for logoIV. setModel and invalidateAll only mark
 * bits in mDirtyFlags under the object lock and call requestRebind. executeBindings takes and
 * clears the bits, then writes all three views. separator and operationTimeTV are located but
 * never written, and no model field is observed.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ItemViewElteTraLabBindingImpl extends ItemViewElteTraLabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
        // Views with an id but no expression go after the expression views: separator at 4 and
        // operationTimeTV at 5, for 6 slots.
        sViewsWithIds.put(R.id.operationTimeTV, 5);
    }

    /**
     * 0x1 marks a new model and 0x2 a full invalidate; -1L starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemViewElteTraLabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

    private ItemViewElteTraLabBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The slot order is root 0, logoIV 1, labNameTV 2, discountTV 3, then separator 4 and
        // operationTimeTV 5. The constructor's parameter order differs, so the casts reorder them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[5], (View) bindings[4]);
        this.contentLayout.setTag(null);
        this.discountTV.setTag(null);
        this.labNameTV.setTag(null);
        this.logoIV.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces an initial pass, so the views show their null-model state even without setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; because 0x2 passes the 0x3 mask, a dropped 0x1
                // changes nothing.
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
            // Another type passed under id 89 makes this cast throw ClassCastException.
            setModel((ElteTraData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ElteTraData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 89 changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because fields are not observed, so changes inside the same ElteTraData
        // appear only after setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent setModel from being lost; it
            // re-marks bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ElteTraData model = mModel;
        String modelLogo = null;
        String modelDiscount = null;
        String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters read the same model; a null model leaves them null, which
                // blanks both texts.
                if (model != null) {
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.discount
                    modelDiscount = model.getDiscount();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.discountTV, modelDiscount);
            TextViewBindingAdapter.setText(this.labNameTV, modelName);
            // A Glide center-inside option is passed with the logo string; for a null model the
            // logo argument is null.
            CustomBinding.setImageUrl(this.logoIV, modelLogo, RequestOptions.centerInsideTransform());
        }
    }
}
