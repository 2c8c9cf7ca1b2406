/*
 * Links the update-vaccine dialog's layout views to the view fields of the base binding and
 * accepts one vaccine variable, but never writes a value into any view. The constructor fills an
 * eight-slot array from the layout: the root card goes in slot 0 and the ids listed in
 * sViewsWithIds go in slots 1–7. It then hands each slot to the base constructor and marks a full
 * rebind. executeBindings only clears the dirty flags. setVaccine stores the object without
 * setting a flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUpdateVaccineBindingImpl extends DialogUpdateVaccineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot in the bindings array that mapBindings fills for that view id;
        // the private constructor casts the slot to the view type the base class expects, so an
        // index and its cast must change together.
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.close_image_view, 1);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.vaccine_name_text_view, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.ideal_date_text_view, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.select_all_check_box, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_vaccine_info_text_view, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.vaccine_recycler_view, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.save_btn, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DialogUpdateVaccineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: slot 0 for the root card plus the seven id slots 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this instance so a later binding lookup on the root view returns this
        // same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit 0x2 and schedules a pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a pass only clears the flags; after it,
                // hasPendingBindings returns false.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 155 is accepted, and it is routed to setVaccine; any other id leaves everything
        // unchanged and returns false so the caller knows it was not taken.
        if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.Vaccine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccine(@Nullable com.zalrinex.mayaapaapp.data.model.Vaccine Vaccine) {
        // Stores the value in the inherited vaccine field only: no dirty bit, property
        // notification or rebind follows, so assigning a vaccine changes no view.
        this.vaccine = Vaccine;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field is watched and a
        // change is never reported as needing a rebind.
        return false;
    }

    // 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
