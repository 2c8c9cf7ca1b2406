/*
 * Builds the concrete binding for the prescription layout, which has seven views with ids and no
 * included layouts or variables. mapBindings fills an eight-slot array from sViewsWithIds, and the
 * constructor casts each slot into the parent's fields and then calls invalidateAll. Because
 * nothing is observed, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ActivityPrescriptionBindingImpl extends ActivityPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here and only sViewsWithIds
        // places views.
        sIncludes = null;
        // Slots 1 to 7 hold the id views and slot 0 holds the root CoordinatorLayout, eight in
        // all, matching the size passed to mapBindings. For example, R.id.webView goes to slot 5
        // and is read as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.orderMedicineLayout, 2);
        sViewsWithIds.put(R.id.orderMedicineTextView, 3);
        sViewsWithIds.put(R.id.orderMedicineDiscountTextView, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.saveFAB, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, so onFieldChange returns false. Arguments
        // follow the parent's parameter order, not slot order, which is why slot 4 comes first.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[3]
            , (ProgressBar) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (MaterialToolbar) bindings[1]
            , (WebView) bindings[5]
            );
        // Clearing the root tag and calling setRootTag ties this binding to the root view for
        // later lookup.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 and schedules a rebind; there is no child binding to invalidate.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered for observation, so this reports no change for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no expressions there is nothing to push to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
