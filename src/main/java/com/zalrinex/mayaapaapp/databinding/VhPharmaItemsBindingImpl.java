/*
 * Binds one PharmaItems entry to an ImageView and a MaterialTextView under a LinearLayout root.
 * The icon URL goes to CustomBinding.setImageUrl together with Glide fit-center options, and the
 * name goes to the text view. setData raises dirty bit 0x1 and invalidateAll raises 0x2. Whenever
 * either bit is set, executeBindings reads both properties and updates both views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class VhPharmaItemsBindingImpl extends VhPharmaItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhPharmaItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 for the root, 1 for the image and 2 for the text view. Because the
        // id map and includes are both null, every slot is found through a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VhPharmaItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag used to find a view during mapping is cleared once the view has been captured.
        // setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full pass with only the invalidate-all bit set, replacing the all-ones
                // value left by the field initializer.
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
        // Only BR.data is recognized. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((PharmaItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PharmaItems Data) {
        // Stores the item and ORs in bit 0x1 so that a pending invalidate-all bit survives. It
        // then notifies listeners of BR.data and schedules the rebind that actually updates the
        // views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and reset together under the lock, so a setData call racing
            // with this pass marks the binding dirty again rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmaItems data = mData;
        java.lang.String dataIconUrl = null;
        java.lang.String dataName = null;

        // Example: with only bit 0x2 set by invalidateAll, 0x2 & 0x3 is nonzero, so both getters
        // run. If data is null, both values stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.iconUrl
                    dataIconUrl = data.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            CustomBinding.setImageUrl(this.mboundView1, dataIconUrl, RequestOptions.fitCenterTransform());
        }
        // The text update uses the same 0x3 mask as the image update, so the icon and the name
        // always refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
