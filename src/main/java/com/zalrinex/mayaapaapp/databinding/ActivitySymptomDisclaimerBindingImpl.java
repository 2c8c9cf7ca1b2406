/*
 * Implements the disclaimer binding for a layout with no variables and no bound expressions. Its
 * only work is to cast the nine id'd views and the root CoordinatorLayout out of the mapped
 * bindings array. Its single dirty bit serves only to report a pending pass, and that pass does
 * nothing but clear it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ActivitySymptomDisclaimerBindingImpl extends ActivitySymptomDisclaimerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine ids fill slots 1 through 9. Slot 0 holds the root view, which is found without
        // an id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.disclaimer_icon_text_view, 2);
        sViewsWithIds.put(R.id.title_tex_view, 3);
        sViewsWithIds.put(R.id.action_text_view, 4);
        sViewsWithIds.put(R.id.lbl_title_text_view, 5);
        sViewsWithIds.put(R.id.disclaimer_text_view, 6);
        sViewsWithIds.put(R.id.note_tex_view, 7);
        sViewsWithIds.put(R.id.confirm_btn, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivitySymptomDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing to observe, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings return true until the next executeBindings
                // clears it.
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
            // No variable is stored for any id, but true is returned regardless.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass because there are no expressions to evaluate.
        // Afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
