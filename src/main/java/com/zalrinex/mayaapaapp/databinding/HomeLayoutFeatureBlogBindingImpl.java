/*
 * Concrete binding for home_layout_feature_blog that also owns two bindings for included
 * row_item_related_blog_loader rows placed inside the LinearLayout. The constructor fills an
 * eight-slot array through mapBindings, passes slots 4 to 7 to the parent class and registers both
 * row bindings as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each repeat their work on both rows after handling this binding's own flag. That
 * keeps the included rows in step with the outer layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public class HomeLayoutFeatureBlogBindingImpl extends HomeLayoutFeatureBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the LinearLayout at 1, the two included rows at 2 and 3, and
        // the id-mapped views at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 1 contains two includes of the same row layout; their
        // bindings land in slots 2 and 3, so only the slot tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"row_item_related_blog_loader", "row_item_related_blog_loader"},
            new int[] {2, 3},
            new int[] {R.layout.row_item_related_blog_loader, R.layout.row_item_related_blog_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.related_blog_recycler_view, 4);
        sViewsWithIds.put(R.id.read_more_blog_text_view, 5);
        sViewsWithIds.put(R.id.see_all_text_view, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final RowItemRelatedBlogLoaderBinding mboundView11;
    @Nullable
    private final RowItemRelatedBlogLoaderBinding mboundView12;

    public HomeLayoutFeatureBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeLayoutFeatureBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (ShimmerLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RowItemRelatedBlogLoaderBinding) bindings[2];
        // Marks the row as contained in this binding, so rebinds for it are driven through this
        // binding rather than scheduled on their own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (RowItemRelatedBlogLoaderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rows are invalidated before requestRebind, so the scheduled pass finds them dirty
        // and refreshes them as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending here, even when this binding's own
        // flag is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both rows get the same lifecycle owner as the outer binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first; the rows then run their pending bindings within this
            // same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
