/*
 * Builds the loading-row binding. The constructor finds the layout's views through a static
 * id-to-slot table, passes them up in the base constructor's order and registers itself as the
 * root's binding. The layout binds no variables, so the dirty flag only records whether a pass is
 * pending, and executeBindings just clears it.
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

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public class RowItemSymptomLoadingBindingImpl extends RowItemSymptomLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is not listed and holds the view
        // cast to ShimmerLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363903, 1);
        sViewsWithIds.put(R.id.name_text_view, 2);
        sViewsWithIds.put(2131362425, 3);
        sViewsWithIds.put(R.id.icon_image_view, 4);
    }

    public RowItemSymptomLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: for example, slot 3 becomes descTextView and slot 1
        // becomes rootLayout.
        super(bindingComponent, root, 0
            , (ShimmerLayout) bindings[0]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.cardView.setTag(null);
        // With this tag set, later bind or getBinding calls on the same root reuse this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
