/*
 * Binds the state row layout's mild-state view, indicator image and name text to typed fields with
 * no data bound. mapBindings fills a four-slot array with the ConstraintLayout root at 0 and the
 * id-mapped views at 1 to 3. The constructor passes them to the superclass in its own parameter
 * order. The dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, with no view updates in between.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class MhStateLayoutBindingImpl extends MhStateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their slots in the bindings array
    static {
        // The mild-state view holds slot 1, yet it is the second view argument passed to the
        // superclass.
        sViewsWithIds.put(R.id.mild_state_view, 1);
        sViewsWithIds.put(R.id.indicator_image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public MhStateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots come from the root plus three id-mapped views. Slot numbers must stay below this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MhStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is indicator (slot 2), mild-state view (slot 1), then name (slot 3). Swapping
        // the first two would make the ImageView cast throw at runtime if the views differ in
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Associates this binding with the root view for later lookup by the library.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After all fields are assigned, this replaces the all-ones initial flag with 0x1 and
        // requests a rebind.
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
            // True until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    // the layout has no bound expressions, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
