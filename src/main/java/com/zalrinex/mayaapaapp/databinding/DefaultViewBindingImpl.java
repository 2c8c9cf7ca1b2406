/*
 * Concrete binding for default_view. mapBindings collects just the root LinearLayout into a
 * one-slot array, the constructor tags the root with this binding, and invalidateAll schedules a
 * rebind. With no variables or observed fields, a rebind only resets the dirty flag, so
 * hasPendingBindings turns false once executeBindings has run.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DefaultViewBindingImpl extends DefaultViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view carries an id the binding needs, so there is no id map.
        sViewsWithIds = null;
    }
    /**
     * -1 marks everything dirty until the first bind pass clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;

    public DefaultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DefaultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // This R is the data binding library's R, imported instead of the app's, so the tag key
        // matches the one the base class reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // 1 is the only bit in use; any nonzero value counts as a pending bind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id and stores nothing, since the layout declares no variables.
        return variableSet;
    }
}
