/*
 * Binds the table_row_item_medicine views without any variables: the constructor collects the
 * TableRow and its three TextViews into an array, passes them to the base fields, tags the root
 * and marks itself dirty. executeBindings only clears that mark, since the binding sets no text;
 * callers fill the TextViews through the fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class TableRowItemMedicineBindingImpl extends TableRowItemMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: name 1, quantity 2, price 3, with slot 0 left for the
        // TableRow root.
        sViewsWithIds.put(R.id.name_text_view, 1);
        sViewsWithIds.put(R.id.quantity_text_view, 2);
        sViewsWithIds.put(R.id.price_text_view, 3);
    }

    public TableRowItemMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one root plus three id'd views; this size must grow with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TableRowItemMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders to the base signature: slot 1 name, slot 3 price, slot 2 quantity, then slot 0
        // the TableRow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableRow) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root, leaving it free for callers.
        this.tableRow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty mark and asks the library for a binding pass, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mark, because no values are bound; row text is set by callers
            // through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
