/*
 * Builds the category row binding, which shows a category's name in a text view and hides the
 * whole row when no category is set. setComplain stores the value, marks bit 0x1 dirty, notifies
 * property observers and schedules a rebind; invalidateAll marks bit 0x2 and also schedules one.
 * executeBindings takes and clears the dirty bits under the lock, then rewrites visibility and
 * text whenever either bit is set. The setters may therefore be called any number of times before
 * a frame, and only the latest category is shown.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowItemReportIssueCategoryBindingImpl extends RowItemReportIssueCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views are found through their binding tags, the root in slot 0 and the text
        // view in slot 1, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public RowItemReportIssueCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 sizes the array for the root layout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowItemReportIssueCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first rebind; with no category set yet, it hides the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; executeBindings tests the mask 0x3, so this bit
                // alone is enough to refresh both views.
                mDirtyFlags = 0x2L;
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
        // 16 is the variable id of "complain"
        if (16 == variableId) {
            setComplain((com.zalrinex.mayaapaapp.data.model.ComplainCategory) variable);
        }
        else {
            // Returns false for any other id so the caller knows this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.zalrinex.mayaapaapp.data.model.ComplainCategory Complain) {
        this.complain = Complain;
        synchronized(this) {
            // OR keeps an invalidate bit that may already be waiting, so that pending refresh
            // still happens.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's complain property react before the views change on the
        // next frame.
        notifyPropertyChanged(16);
        // Repeated calls before the frame collapse into one rebind, which reads whatever category
        // was set last.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setComplain that arrives during this
            // pass sets a fresh bit and queues another rebind rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the null check and getCategoryName below work on the same
        // object even if the field changes meanwhile.
        com.zalrinex.mayaapaapp.data.model.ComplainCategory complain = this.complain;
        boolean complainNotNull = false;
        int complainNotNullViewVISIBLEViewGONE = 0;
        java.lang.String complainCategoryName = null;

        // Runs when the category changed or everything was invalidated; for example, a category
        // whose getCategoryName returns "Billing" gives VISIBLE and the text "Billing", while null
        // gives GONE and null text.
        if ((dirtyFlags & 0x3L) != 0) {
                complainNotNull = ((complain) != (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(complainNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (complain != null) {
                    complainCategoryName = complain.getCategoryName();
                }

                // the row is hidden when no category is bound
                complainNotNullViewVISIBLEViewGONE = ((complainNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(complainNotNullViewVISIBLEViewGONE);
            // The text is set even when the row is hidden, so a view reused for a null category
            // does not keep the previous name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, complainCategoryName);
        }
    }
    // dirty flag: 0x1 complain changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
