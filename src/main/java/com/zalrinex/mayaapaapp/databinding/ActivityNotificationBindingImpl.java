/*
 * Binds the notification screen's layout. The static tables tell mapBindings which views carry ids
 * and which child layouts are included, and the constructor then takes each resulting view or
 * nested binding out of the array by slot number. One empty/error-state binding and seven
 * identical loading-item bindings are nested here. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass the call on to all eight, so they stay in step
 * with this binding. A single long, mDirtyFlags, read and written under synchronized(this),
 * records pending work: invalidateAll and field changes set bits, and executeBindings clears them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the binding count given to mapBindings; each include entry is keyed by
        // the slot of the view that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root CoordinatorLayout, contains the empty/error-state layout, and its
        // binding lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {9},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Slot 1, the LinearLayout, contains seven copies of the loading item, and their bindings
        // fill slots 2 through 8 in order.
        sIncludes.setIncludes(1, 
            new String[] {"notification_item_loading", "notification_item_loading", "notification_item_loading", "notification_item_loading", "notification_item_loading", "notification_item_loading", "notification_item_loading"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading,
                com.zalrinex.mayaapaapp.R.layout.notification_item_loading});
        // Maps view ids to slots 10–13, which the constructor casts to the toolbar, recycler view,
        // shimmer layout and action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.notification_recycler_view, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.shimmer_layout, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.ask_fab, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The seven loading-item bindings come from slots 2 to 8: mboundView11 is slot 2 and
     * mboundView17 is slot 8, so the digits in the names are not slot numbers.
     */
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView11;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView12;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView13;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView14;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView15;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView16;
    @Nullable
    private final com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding mboundView17;

    /**
     * mapBindings walks the view tree under root once and returns the 14-element array that the
     * private constructor unpacks.
     */
    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included empty-state binding,
        // which is field 0 in onFieldChange. Slots are passed in the base class's parameter order
        // (13, 9, 11, 12, 10), not in slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Makes this binding the container of the included binding, so the nested binding's rebind
        // requests go through this one.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings found this view by its tag, and the tag is cleared now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        // Stores this binding on the root view under the dataBinding id, so a later lookup from
        // that view finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change that arrives during the
        // pass sets a bit again and is handled by the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(emptyStateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order that executeBindings runs them; the first nested binding with
        // pending work ends the scan with true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so an earlier 0x1 bit is replaced; executeBindings
                // does not test individual bits, so any nonzero value leads to the same work.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included empty-state binding, is handled; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only BR._all, meaning every property changed, sets flag 0x1 and returns true. A change
        // reported for a single property id returns false and leaves the flags untouched.
        if (fieldId == com.zalrinex.mayaapaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to all eight nested bindings so any LiveData they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked: every call returns true and nothing is stored, whatever the
        // id or value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
