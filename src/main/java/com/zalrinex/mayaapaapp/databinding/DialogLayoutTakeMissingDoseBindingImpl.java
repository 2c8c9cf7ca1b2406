/*
 * Concrete binding for the take-missing-dose dialog. It maps the root LinearLayout and seven
 * id-tagged views into the base-class fields and accepts todaymedicine through setVariable. It
 * binds no expressions to views, so executeBindings only clears the dirty flags. No observable
 * objects are registered, which is why onFieldChange never reports a change.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogLayoutTakeMissingDoseBindingImpl extends DialogLayoutTakeMissingDoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the id-mapped views; slot 0 is the root found by its binding tag.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvMedicineName, 2);
        sViewsWithIds.put(R.id.tvLastTaken, 3);
        sViewsWithIds.put(R.id.tvMedicineStatus, 4);
        sViewsWithIds.put(R.id.tvTakeTimne, 5);
        sViewsWithIds.put(R.id.tvYes, 6);
        sViewsWithIds.put(R.id.tvNo, 7);
    }
    // Identifies if a variable is changed for each bit.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLayoutTakeMissingDoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLayoutTakeMissingDoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots; the views go in constructor parameter order, e.g. tvLastTaken
        // from slot 3 and tvMedicineName from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // todaymedicine
        if (144 == variableId) {
            setTodaymedicine((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodaymedicine(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem Todaymedicine) {
        // Only stores the item; no flag is set, no rebind is requested, and no view reads it here.
        this.mTodaymedicine = Todaymedicine;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears flags, since no view reads a bound value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
