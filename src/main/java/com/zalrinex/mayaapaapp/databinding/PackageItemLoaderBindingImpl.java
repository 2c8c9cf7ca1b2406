/*
 * Creates a PackageItemLoaderBinding from an inflated package_item_loader tree. mapBindings places
 * the root in slot 0 and the eight id-tagged children in slots 1 to 8, and the constructor hands
 * them to the base class. With no variables or observed fields, a binding pass only clears the
 * dirty flags.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class PackageItemLoaderBindingImpl extends PackageItemLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_name_text_view, 1);
        sViewsWithIds.put(R.id.discount_price_text_view, 2);
        sViewsWithIds.put(R.id.package_image_view, 3);
        sViewsWithIds.put(R.id.duration_text_view, 4);
        sViewsWithIds.put(R.id.short_desc_text_view, 5);
        sViewsWithIds.put(R.id.short_desc_second_text_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.action_text_view, 8);
    }

    /**
     * Starts as all ones; invalidateAll narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public PackageItemLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root ShimmerLayout and one for each id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PackageItemLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters; shimmerLayout, the seventh argument,
        // comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty once, so hasPendingBindings is true until the first
        // executeBindings clears it.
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
        // Any id is reported as set, though no field receives the value.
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
}
