/*
 * Binds the period home screen, which includes two child layouts: a toolbar in slot 2 and a login
 * warning layout in slot 3. Both child bindings are registered as contained bindings under local
 * field ids 0 and 1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, toolbar first. The screen has no variables of its own, so a pass
 * clears its own flags and then runs whatever the children have pending.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class PeriodHomeActivityBindingImpl extends PeriodHomeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the eight-slot bindings array.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root, at index 0, includes the toolbar layout under the tag name given, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_period_tracker"},
            new int[] {2},
            new int[] {R.layout.toolbar_period_tracker});
        // relWarningSection, at index 1, includes the login warning layout, and its binding lands
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"login_warning_layout"},
            new int[] {3},
            new int[] {R.layout.login_warning_layout});
        // The four remaining id-bearing views fill slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.relDataView, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.navigation, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PeriodHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PeriodHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the toolbar binding and slot 1 is the login warning binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding) bindings[2]
            );
        // Links the child to this parent so the child's changes reach onFieldChange; the toolbar
        // gets the same call below.
        setContainedBinding(this.layoutLoginWarning);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // relWarningSection holds the include, which is why it is treated as a bound view and its
        // tag cleared.
        this.relWarningSection.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also redraws the included layouts;
        // without these calls only the parent's bit would be set.
        toolbar.invalidateAll();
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
        // Pending work in either child counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that expressions inside the children observe the same lifecycle owner as
        // the parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoginWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar and local id 1 is the login warning layout.
                return onChangeToolbar((com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoginWarning((com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding Toolbar, int fieldId) {
        // A child change with field id 0 sets 0x1 for the toolbar (0x2 in the warning handler) and
        // returns true, so a rebind is requested. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginWarning(com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding LayoutLoginWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The parent's flags are cleared without being read; each child decides for itself whether
        // it has work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending pass, the toolbar before the warning layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoginWarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutLoginWarning
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
