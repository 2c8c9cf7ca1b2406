/*
 * Wires the rating progress layout's views into the binding without any data variables. A static
 * table maps the rating text view and progress bar ids to slots 1 and 2, so mapBindings can locate
 * them by id. The constructor then stores the root LinearLayout from slot 0 and registers this
 * binding on the root view. Since nothing is bound to data, executeBindings only clears the dirty
 * flags.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemRatingProgressBindingImpl extends RowItemRatingProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root; the two child views are found by their ids instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_text_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // requery flags
    private long mDirtyFlags = -1L;

    public RowItemRatingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowItemRatingProgressBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding under the library's dataBinding id so it can be found
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 exists and it stands for a full refresh; hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, yet true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no data to copy into views, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
