/*
 * Binds empty_or_error_state_layout in the same way as the other implementation, with the same
 * slot map and flag handling. It holds no variables and has no expressions to evaluate. The
 * constructor collects the root and five id'd views into a six-element array, hands them to the
 * base class, tags the root with this binding and calls invalidateAll. Afterward only mDirtyFlags
 * changes: invalidateAll sets it to 0x1, executeBindings sets it to 0, and hasPendingBindings
 * tests it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class EmptyOrErrorStateLayoutBindingSmallImpl extends EmptyOrErrorStateLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id and its index in the array that mapBindings fills. Index 0 is
        // never listed because the root takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image_view, 1);
        sViewsWithIds.put(R.id.empty_image_view, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.desc_text_view, 4);
        sViewsWithIds.put(R.id.action_btn, 5);
    }

    /**
     * All bits start set so that a freshly built binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public EmptyOrErrorStateLayoutBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the largest index in sViewsWithIds plus one. Index 5 is the
        // action button, so 6 slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyOrErrorStateLayoutBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout's view types match. For example, slot 5 must be a
        // MaterialButton, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // The root tag lets the library map the view back to this binding instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit is enough to make hasPendingBindings return true
                // before the rebind runs.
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
        // No variable ids exist here, so the argument is discarded and the call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being half applied.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
