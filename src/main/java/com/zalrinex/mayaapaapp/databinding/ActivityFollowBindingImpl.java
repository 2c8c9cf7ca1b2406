/*
 * Links the activity_follow views to their binding fields and keeps the included empty/error-state
 * layout bound. The layout has no variables, so the only dirty state is a full-invalidation bit
 * and a bit for changes in the included binding. executeBindings clears both bits and hands the
 * work to the included layout, and the lifecycle owner, invalidation and pending checks are
 * forwarded to it as well.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFollowBindingImpl extends ActivityFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root is slot 0, the included layout is slot 1, and the views with ids only
        // take slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.data_layout, 3);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.recyclerview, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.bottomlayout, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.chat_edit_text, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.enter_chat, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x2;
     * onChangeLayoutLoginWarning adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.layoutLoginWarning);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first pass, so the included layout is bound even though this binding has no
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout's bindings run only through executeBindingsOn, so it must be
        // invalidated as well.
        layoutLoginWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layoutLoginWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        layoutLoginWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoginWarning((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoginWarning(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding LayoutLoginWarning, int fieldId) {
        // fieldId 0 means all properties of the included binding changed; any other id returns
        // false.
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
            // All bits are cleared at once, since no view here has an expression; only the
            // included layout still runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoginWarning);
    }
}
