/*
 * Binds one TestData to a list item. setModel stores the model and raises bit 0x1, invalidateAll
 * raises bit 0x2, and executeBindings tests both bits with mask 0x3 before writing the model's
 * name into testNameTV. mapBindings fills seven slots: slots 2 to 6 come from the id table, slot 1
 * holds testNameTV, and the constructor passes all six child views to the parent in its parameter
 * order. The flags are read and cleared under the instance lock, while the model and views are
 * used outside it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData;

public class ItemViewElteTraTestBindingImpl extends ItemViewElteTraTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry: mapBindings fills it with testNameTV without using this table,
        // which is why that view's tag is cleared in the constructor.
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.discountPriceTV, 4);
        sViewsWithIds.put(R.id.actualPriceTV, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemViewElteTraTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root at 0, testNameTV at 1, and the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewElteTraTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 5 actualPriceTV, 3
        // checkBox, 4 discountPriceTV, 2 parent, 6 separator, 1 testNameTV.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (MaterialCheckBox) bindings[3]
            , (MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[6]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on testNameTV, the one child that is written by executeBindings.
        this.testNameTV.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag, separate from the model bit 0x1, so either one
                // alone passes the 0x3 test in executeBindings.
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
        // Only BR.model is handled; any other id returns false and changes nothing. A value for
        // BR.model that is not a TestData throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((TestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TestData Model) {
        // The model is stored before the flag is raised. The OR keeps 0x2 if a full rebind is
        // already pending, so both bits can be set at once.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of BR.model, then requestRebind schedules
        // executeBindings to show the new name.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the same TestData object are not picked up;
        // only setModel or invalidateAll refreshes the name.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setModel that lands during this pass
            // raises a new bit and leads to another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestData model = mModel;
        java.lang.String modelName = null;

        // Example: after setModel alone, dirty is 0x1 and 0x1 & 0x3 = 0x1; after invalidateAll,
        // 0x2 & 0x3 = 0x2; with neither bit set the result is 0 and the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, modelName stays null, and setText below receives null for
                // testNameTV.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.testNameTV, modelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
