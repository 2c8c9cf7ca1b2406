/*
 * Concrete binding for the payment-detail row. Its constructor maps the inflated tree into
 * thirteen slots and passes twelve named views to the parent class. With no variables or observed
 * fields, invalidateAll only arms one dirty bit, and executeBindings clears it without writing to
 * any view. All text is set by callers through the parent's fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class RowItemOrderMedicinePaymentDetailBindingImpl extends RowItemOrderMedicinePaymentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the order listed here; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_sub_total_text_view, 1);
        sViewsWithIds.put(R.id.sub_total_text_view, 2);
        sViewsWithIds.put(R.id.label_tax_text_view, 3);
        sViewsWithIds.put(R.id.tax_text_view, 4);
        sViewsWithIds.put(R.id.label_delivery_fee_text_view, 5);
        sViewsWithIds.put(R.id.delivery_fee_text_view, 6);
        sViewsWithIds.put(R.id.label_discount_text_view, 7);
        sViewsWithIds.put(R.id.discount_text_view, 8);
        sViewsWithIds.put(R.id.apply_promo_code_text_view, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.label_total_text_view, 11);
        sViewsWithIds.put(R.id.total_text_view, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemOrderMedicinePaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 counts the root plus the twelve ids in the table, so a new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemOrderMedicinePaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the indices jump around:
        // applyPromoCodeTextView comes first but is slot 9, and the divider is slot 10, cast to
        // View.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[8]
            , (View) bindings[10]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones start value to a single bit, so hasPendingBindings reports
                // true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, as there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there are no field
        // changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
