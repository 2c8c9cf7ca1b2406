/*
 * Concrete binding for the booking-cancel dialog. mapBindings walks the inflated tree and fills a
 * seven-slot array, with the root card at index 0 and the six id-mapped views at 1 through 6. The
 * constructor hands these to the parent in the parent's own argument order. No variables exist, so
 * the bind cycle only sets and clears one dirty bit.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrinex.mayaapaapp.R;

public class DialogBookingCancelBindingImpl extends DialogBookingCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indices read in the private constructor.
        sViewsWithIds.put(R.id.callIcon, 1);
        sViewsWithIds.put(R.id.cancelIcon, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.callMsg, 4);
        sViewsWithIds.put(R.id.callBtn, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
    }
    /**
     * -1 marks everything dirty until the first bind pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final MaterialCardView rootView;

    public DialogBookingCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBookingCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to fit the parent's parameters: the call button is slot 5, the
        // cancel button slot 6 and the message slot 3.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootView = (MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the dataBinding key so a later lookup on this view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit in use; any nonzero value means a bind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id and stores nothing, as the layout has no variables.
        return variableSet;
    }
}
