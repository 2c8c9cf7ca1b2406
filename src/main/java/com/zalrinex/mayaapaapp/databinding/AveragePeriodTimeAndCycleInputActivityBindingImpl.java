/*
 * Wires up the binding for a layout with an included toolbar_period_tracker layout and eleven
 * id-bearing views. Their ids group them into an average-period section, an average-cycle section
 * and a next text. Two static tables tell mapBindings where each view lands in a thirteen-slot
 * array, and the constructor unpacks that array into the parent's fields. No variables or
 * expressions are bound, so the runtime work is dirty-flag bookkeeping plus forwarding
 * invalidation, pending checks, the lifecycle owner and execution to the included toolbar binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class AveragePeriodTimeAndCycleInputActivityBindingImpl extends AveragePeriodTimeAndCycleInputActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to
        // 12 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is a direct child of the slot 0 view. Its binding is stored in slot 1 and
        // becomes toolbarSection.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_period_tracker"},
            new int[] {1},
            new int[] {R.layout.toolbar_period_tracker});
        // For example, R.id.tvAveragePeriodDays maps to slot 5, which the constructor casts to
        // TextView; slot numbers here and the indices below must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relAveragePeriodTimeSection, 2);
        sViewsWithIds.put(R.id.tvAveragePeriodTitle, 3);
        sViewsWithIds.put(R.id.imgAveragePeriodDaysDecrement, 4);
        sViewsWithIds.put(R.id.tvAveragePeriodDays, 5);
        sViewsWithIds.put(R.id.imgAveragePeriodDaysIncrement, 6);
        sViewsWithIds.put(R.id.relAverageCycleTimeSection, 7);
        sViewsWithIds.put(R.id.tvAverageCycleTitle, 8);
        sViewsWithIds.put(R.id.imgAverageCycleDaysDecrement, 9);
        sViewsWithIds.put(R.id.tvAverageCycleDays, 10);
        sViewsWithIds.put(R.id.imgAverageCycleDaysIncrement, 11);
        sViewsWithIds.put(R.id.tvNext, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AveragePeriodTimeAndCycleInputActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, using both tables to fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AveragePeriodTimeAndCycleInputActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one field, the toolbar include as local id 0. Arguments follow the parent
        // constructor's parameter order, not slot order, so the first is bindings[9], the cycle
        // decrement image. The four ImageView and five TextView arguments are told apart only by
        // position, so a wrong index still compiles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ToolbarPeriodTrackerBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        // The root tag is cleared, and setRootTag then stores this binding on the root for lookup
        // from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so rebind requests raised by it
        // are passed up here.
        setContainedBinding(this.toolbarSection);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0x2, invalidates the toolbar binding and requests a rebind. Because the constructor
     * ends with this call, new instances start with pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarSection.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has flags set or the toolbar binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Keeps the toolbar binding on the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is known; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSection((ToolbarPeriodTrackerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification from the toolbar marks bit 0x1 and returns true so a rebind follows;
     * any narrower field id returns false.
     */
    private boolean onChangeToolbarSection(ToolbarPeriodTrackerBinding ToolbarSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, under the lock, and then executes the toolbar binding; nothing else
     * in this layout has bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbarSection);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSection
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
