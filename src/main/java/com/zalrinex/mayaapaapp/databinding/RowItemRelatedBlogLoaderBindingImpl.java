/*
 * Builds the loader row binding: it resolves the card root and four child views in one mapBindings
 * pass, gives the children to the abstract parent and keeps the card privately. Dirty tracking
 * uses one long flag word: invalidateAll sets bit 0x1 and schedules a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings clears the word without touching any view,
 * since no expressions are bound.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemRelatedBlogLoaderBindingImpl extends RowItemRelatedBlogLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array built below; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.article_image_view, 1);
        sViewsWithIds.put(2131364245, 2);
        sViewsWithIds.put(2131362425, 3);
        // Slot 4 becomes descSecondTextView, so the constructor passes slots 1, 4, 3, 2 in the
        // parent's parameter order.
        sViewsWithIds.put(R.id.desc_second_text_view, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowItemRelatedBlogLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four ids mapped above; adding a mapped view means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemRelatedBlogLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag was only needed to locate the card, so it is cleared once the reference is held.
        this.mboundView0.setTag(null);
        // Records this binding on the root, which lets bind() on that view return this instance
        // instead of making another.
        setRootTag(root);
        // The first rebind is queued here, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidate bit.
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
            // Resetting to 0 is all a rebind does here, which makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
