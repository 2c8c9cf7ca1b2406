/*
 * Binds the home action or recommended package section from nine mapped slots, including two
 * included layouts: a package item exposed as recommendedPackageLayout and a package item loader
 * held privately. The constructor casts each slot, links both included bindings and starts a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings work on both
 * included bindings, but onFieldChange watches only the package item. mDirtyFlags is read and
 * changed under this object's lock.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class HomeLayoutActionOrRecommendedPackageBindingImpl extends HomeLayoutActionOrRecommendedPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 LinearLayout, 2 package item, 3 loader, 4 recommended text, 5
        // RelativeLayout, 6 image, 7 experts text, 8 shimmer.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"package_item"},
            new int[] {2},
            new int[] {R.layout.package_item});
        // The leading 1 means the loader is included inside the LinearLayout at slot 1, while the
        // package item above sits under the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[] {"package_item_loader"},
            new int[] {3},
            new int[] {R.layout.package_item_loader});
        // These five id-only views fill slots 4 to 8; ids not listed get no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommended_package_text_view, 4);
        sViewsWithIds.put(R.id.mtvCheckoutMayaPlus, 5);
        sViewsWithIds.put(R.id.ivExperts, 6);
        sViewsWithIds.put(R.id.total_experts_text_view, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The loader binding from slot 3; no public field exposes it.
     */
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.PackageItemLoaderBinding mboundView11;
    // 0x1: included package layout changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeLayoutActionOrRecommendedPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeLayoutActionOrRecommendedPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots go in as 6, 5, 2, 4, 8, 7; a cast to
        // the wrong slot fails at construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zalrinex.mayaapaapp.databinding.PackageItemBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalrinex.mayaapaapp.databinding.PackageItemLoaderBinding) bindings[3];
        // Both included bindings are linked here, so each passes its rebind requests up to this
        // binding.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.recommendedPackageLayout);
        setRootTag(root);
        // The all-ones starting value becomes 0x2, both included bindings are invalidated and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated so the later executeBindingsOn calls find each of
        // them pending.
        recommendedPackageLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as either included binding has pending work, checking the package
        // item before the loader.
        if (recommendedPackageLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendedPackageLayout.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both included bindings.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the recommended package binding, has a case; changes reported for the
        // loader or any other id return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendedPackageLayout((com.zalrinex.mayaapaapp.databinding.PackageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendedPackageLayout(com.zalrinex.mayaapaapp.databinding.PackageItemBinding RecommendedPackageLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the included bindings run, so a change raised during their run sets
            // bits again.
            mDirtyFlags = 0;
        }
        // Runs the package item's pending bindings first, then the loader's.
        executeBindingsOn(recommendedPackageLayout);
        executeBindingsOn(mboundView11);
    }
}
