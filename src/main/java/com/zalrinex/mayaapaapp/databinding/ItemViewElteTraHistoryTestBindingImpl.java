/*
 * Implements the history test row binding, which writes only the test name of an
 * AppointmentTestData into testNameTV. setModel and invalidateAll set bits in mDirtyFlags under
 * the object lock and call requestRebind. executeBindings then takes and clears those bits and
 * updates the view. amountTV and separator are only located, never written, and no model field is
 * observed.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentTestData;

public class ItemViewElteTraHistoryTestBindingImpl extends ItemViewElteTraHistoryTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountTV, 2);
        // amountTV and separator have ids but no expressions, so they take slots 2 and 3 after the
        // root (0) and testNameTV (1), giving 4 entries.
        sViewsWithIds.put(R.id.separator, 3);
    }

    /**
     * 0x1 means a new model and 0x2 a full invalidate; -1L starts with all bits set, so bindings
     * count as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemViewElteTraHistoryTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

    @NonNull
    private final ConstraintLayout rootLayout;

    private ItemViewElteTraHistoryTestBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (View) bindings[3], (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and testNameTV removes the markers mapBindings used to
        // find them.
        this.rootLayout.setTag(null);
        this.testNameTV.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass, so testNameTV is set even if no model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 still matches the 0x3 mask, so no view is
                // skipped.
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
            setModel((AppointmentTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppointmentTestData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 89 changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, later edits to the model object show only after
        // another setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setModel that lands during this pass marks new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        AppointmentTestData model = mModel;
        String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelName null, so testNameTV gets null text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only testNameTV is written; amountTV is left as it is.
            TextViewBindingAdapter.setText(this.testNameTV, modelName);
        }
    }
}
