/*
 * Concrete binding for the last-period input screen. It resolves the layout's views into a
 * ten-slot array, hands them to the parent constructor and tracks work in a single dirty-flag
 * word. The included toolbar occupies slot 1 as a nested binding. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to it, so the toolbar rebinds in
 * step with this screen. No variables are bound, so executeBindings only clears flags and runs the
 * toolbar's bindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class LastPeriodInputActivityBindingImpl extends LastPeriodInputActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count: root 0, the include 1, and the eight id views 2 through 9.
        // It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include found under the view at index 0 (the root) goes into slot 1 and is bound
        // with the toolbar_period_tracker layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_period_tracker"},
            new int[] {1},
            new int[] {R.layout.toolbar_period_tracker});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the array slot that the private constructor casts. Changing a
        // slot here means changing the matching cast there.
        sViewsWithIds.put(R.id.tvLatsPeriodDataAskTitle, 2);
        sViewsWithIds.put(R.id.relCalenderTitleSection, 3);
        sViewsWithIds.put(R.id.imgMonthBack, 4);
        sViewsWithIds.put(R.id.tvMonthTitle, 5);
        sViewsWithIds.put(R.id.imgMonthForward, 6);
        sViewsWithIds.put(R.id.cardViewPagerSection, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LastPeriodInputActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a ten-element array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LastPeriodInputActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the single watched item, and it
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is tied to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.toolbarSection);
        // Stores this binding on the root under the dataBinding id, so a later bind or getBinding
        // on the same view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. The toolbar keeps its own flags, so it is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        toolbarSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller waiting on hasPendingBindings also
        // waits for the toolbar.
        if (toolbarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as the screen.
        toolbarSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar binding, the one field counted in the constructor.
                // Any other id returns false.
                return onChangeToolbarSection((com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSection(com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBinding ToolbarSection, int fieldId) {
        // fieldId 0 is the whole-object id. It sets bit 0, and returning true tells the base class
        // a rebind is needed. Other field ids are ignored.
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
            // Flags are cleared before the child runs, so changes reported during that run set
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        ViewDataBinding.executeBindingsOn(toolbarSection);
    }
    // bit 0 (0x1L): toolbarSection changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
