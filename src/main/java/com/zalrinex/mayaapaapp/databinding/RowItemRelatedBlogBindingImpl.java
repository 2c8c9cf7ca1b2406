/*
 * Builds the related-blog row binding: it finds the card root and its three child views once, at
 * construction, hands the children to the abstract parent and keeps the card in a private field. A
 * single dirty-flag word tracks whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it, because this layout binds no expressions.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemRelatedBlogBindingImpl extends RowItemRelatedBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, so the mapped slots
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_image_view, 1);
        sViewsWithIds.put(2131364245, 2);
        // Slot 3 is read into descTextView and slot 2 into titleTextView, so swapping these two
        // slot numbers swaps the fields.
        sViewsWithIds.put(2131362425, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowItemRelatedBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemRelatedBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The card was found through its binding tag; clearing the tag leaves the view's tag slot
        // free once the card is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once before the row is first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag word because it is written here and read and cleared in
        // executeBindings, possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
