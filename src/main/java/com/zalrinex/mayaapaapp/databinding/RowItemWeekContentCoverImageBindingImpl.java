/*
 * Binds the row_item_week_content_cover_image layout, which has no variables. It locates the root
 * FrameLayout, the image view and the caption text view, and keeps only the dirty-flag state, so
 * executeBindings never sets the image or the caption.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class RowItemWeekContentCoverImageBindingImpl extends RowItemWeekContentCoverImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image view goes to slot 1 and the caption to slot 2 by id; slot 0 is the root, so
        // the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.caption_text_view, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public RowItemWeekContentCoverImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemWeekContentCoverImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The caption (slot 2) is passed before the image (slot 1) because that is the base
        // constructor's parameter order; swapping the indices would fail the casts.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The root is kept in a private field because the base class exposes only the image and
        // caption views.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags start at all ones and invalidateAll sets them to 0x1; either way
        // hasPendingBindings stays true until executeBindings zeroes them.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
