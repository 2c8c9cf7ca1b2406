/*
 * Concrete binding for the vaccine list row. It locates the row's views by id and holds a
 * VaccineDetails, but writes nothing to the views. setVaccineDetails only stores the reference and
 * executeBindings only clears the dirty flags, so this binding does not set any text or icon in
 * the row.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public class RowItemVaccineListBindingImpl extends RowItemVaccineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: name to 1, icon to 2 and dose to 3,
        // with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaccine_name_text_view, 1);
        sViewsWithIds.put(R.id.icon_image_view, 2);
        sViewsWithIds.put(R.id.dose_text_view, 3);
    }

    private long mDirtyFlags = -1L;

    public RowItemVaccineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 3 is the dose text view, slot 2 the icon, slot 0 the root layout and slot
        // 1 the name view, matching the id table.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        // Only the root carries a mapping tag to clear, because the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts only variable id 156, and other ids return false.
            if (156 == variableId) {
                setVaccineDetails((VaccineDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccineDetails(@Nullable VaccineDetails VaccineDetails) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is not changed here.
        this.mVaccineDetails = VaccineDetails;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
