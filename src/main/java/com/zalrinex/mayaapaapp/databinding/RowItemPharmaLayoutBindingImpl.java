/*
 * Concrete binding for the pharmacy row, showing a PharmaItems icon and a formatted order-from
 * label. setPharma or setVariable stores the item, sets a dirty bit and requests a rebind. The
 * item is not registered as an observed field, so edits made inside it reach the views only after
 * setPharma is called again or everything is invalidated. executeBindings copies and clears the
 * flags under the lock, reads the name and icon URL, formats the label and pushes both to the
 * views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class RowItemPharmaLayoutBindingImpl extends RowItemPharmaLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the label view are kept private because only this class updates them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public RowItemPharmaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, label at 1, icon at 2, found through their binding tags since no id
        // map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemPharmaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the pharma object is not observed for property changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared once mapping has placed each view in its slot.
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with 0x1 for the pharma variable it forms the 0x3
                // mask.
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
        // pharma variable
        if (99 == variableId) {
            setPharma((com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPharma(@Nullable PharmaItems Pharma) {
        // Unlike an observed variable, no registration happens here, so only this setter or
        // invalidateAll triggers a refresh.
        this.mPharma = Pharma;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmaItems pharma = mPharma;
        String pharmaIconUrl = null;
        String pharmaName = null;
        String orderFromText = null;

        // Any dirty bit refreshes both views, since the label and the icon depend on the same
        // object.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pharma != null) {
                    pharmaName = pharma.getName();
                    pharmaIconUrl = pharma.getIconUrl();
                }
                // The name is inserted into the order_from_name string; with a null pharma the
                // format still runs, receiving a null argument.
                orderFromText = mboundView1.getResources().getString(R.string.order_from_name, pharmaName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon URL goes to the project's CustomBinding.setImageUrl helper with Glide's
            // fitCenter transform; it is null when no pharmacy is set.
            CustomBinding.setImageUrl(this.iconImageView, pharmaIconUrl, RequestOptions.fitCenterTransform());
            TextViewBindingAdapter.setText(this.mboundView1, orderFromText);
        }
    }

    /**
     * All bits start set so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
