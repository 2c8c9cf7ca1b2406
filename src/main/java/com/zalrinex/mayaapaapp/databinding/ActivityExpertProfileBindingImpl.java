/*
 * Connects the activity_expert_profile view tree to ActivityExpertProfileBinding and nests the
 * binding of an included empty_or_error_state_layout. It also keeps the toolbar title in step with
 * the bound Expert's name. Changes arrive as bits in mDirtyFlags: 0x1 comes from the included
 * binding, 0x2 from setExpert and 0x4 from invalidateAll. requestRebind schedules executeBindings,
 * which takes and clears those bits under the instance lock, sets the title when 0x2 or 0x4 is
 * present, and then runs the included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public class ActivityExpertProfileBindingImpl extends ActivityExpertProfileBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings. The include lies inside the
        // FrameLayout in slot 2, and its binding lands in slot 3. Slots 0 to 2 are not listed in
        // sViewsWithIds and are located through their layout tags instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {3},
            new int[] {R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.noteLayout, 6);
        sViewsWithIds.put(R.id.go_back_btn, 7);
    }

    private long mDirtyFlags = -1;

    private final FrameLayout mboundView2;

    public ActivityExpertProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExpertProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EmptyOrErrorStateLayoutBinding) bindings[3]
                , (MaterialButton) bindings[7]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[1]
                );
        setContainedBinding(errorLayout);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The tags used to locate these views are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id that setExpert reports to notifyPropertyChanged; any other id is
        // refused with false.
        if (49 == variableId) {
            setExpert((Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable Expert Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            // Bit 0x2 marks the expert as changed, so the next executeBindings recomputes the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a change made while the views
        // update sets new bits and is handled in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertName = null;
        com.zalrinex.mayaapaapp.models.Expert expert = mExpert;

        // Mask 0x6 covers setExpert (0x2) and invalidateAll (0x4). For example, flags of 0x2 give
        // 0x2 and the title is set, while 0x1 alone, from the included layout, gives 0 and the
        // title stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null expert leaves expertName null, and that null is passed to setTitle as it
                // is.
                if (expert != null) {
                    expertName = expert.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(expertName);
        }
        // The included layout runs its own bindings after the toolbar is updated.
        executeBindingsOn(errorLayout);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(EmptyOrErrorStateLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the parent dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
