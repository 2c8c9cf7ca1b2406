/*
 * Concrete binding for the attachment row. It finds the root linear layout and three id-tagged
 * child views in one pass, passes the children up as typed fields and keeps the root privately.
 * There are no data variables, so the dirty flag only records whether a rebind was requested since
 * the last executeBindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class RowItemAttachmentBindingImpl extends RowItemAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the id-tagged children and slot 0 holds the root, which gives the
        // array size of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image_btn, 1);
        sViewsWithIds.put(R.id.name_text_view, 2);
        sViewsWithIds.put(R.id.preview, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a new binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public RowItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private RowItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[2],
            (com.google.android.material.textview.MaterialTextView) bindings[3]

        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared only after mapBindings has already read this view into the array.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once and clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
        // Returns false for every change, because a local field count of 0 registers no observable
        // slots.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, because this class holds no variables.
        return true;
    }

}
