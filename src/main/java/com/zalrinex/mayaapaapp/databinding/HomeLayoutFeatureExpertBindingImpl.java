/*
 * Concrete binding for home_layout_feature_expert, a layout with no variables or includes. The
 * constructor gathers the FrameLayout root and ten id-mapped views into an eleven-slot array
 * through mapBindings. It hands slots 1 to 10 to the parent class in its parameter order and tags
 * the root with this binding. The single dirty bit is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always under the instance lock.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public class HomeLayoutFeatureExpertBindingImpl extends HomeLayoutFeatureExpertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and has no entry, so these ten ids fill slots 1 to 10 and the array
        // size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.rlGotoExperts, 2);
        sViewsWithIds.put(R.id.ivExperts, 3);
        sViewsWithIds.put(R.id.total_experts_text_view, 4);
        sViewsWithIds.put(R.id.ivGotoExperts, 5);
        sViewsWithIds.put(R.id.fifth_divider, 6);
        sViewsWithIds.put(R.id.feature_experts_recycler_view, 7);
        sViewsWithIds.put(R.id.sixth_divider, 8);
        sViewsWithIds.put(R.id.video_call_message_text_view, 9);
        sViewsWithIds.put(R.id.shimmer_layout, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public HomeLayoutFeatureExpertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeLayoutFeatureExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the id table; for example, the RecyclerView
        // comes from slot 7 and the ShimmerLayout from slot 10. A wrong slot would fail the cast
        // here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ShimmerLayout) bindings[10]
            , (View) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pending bind, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit ever set, since nothing else can become dirty.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
