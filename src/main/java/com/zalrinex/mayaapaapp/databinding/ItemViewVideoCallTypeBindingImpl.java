/*
 * Fills the type item's three text views from the bound VideoCallTopic. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then reads the model's description, price note and title. It
 * writes them to body, priceInstant and title whenever either bit is set. cardCall and icon are
 * mapped but never written here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic;

public class ItemViewVideoCallTypeBindingImpl extends ItemViewVideoCallTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCall, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewVideoCallTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6: the root at 0, title at 1, body at 2, priceInstant at 3, cardCall at 4 and
        // icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewVideoCallTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceInstant.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call, mDirtyFlags holds 0x2. The first pass then binds the texts even if no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
        // Only variable id 89 is handled. Any other id leaves the model unchanged and returns
        // false. A value that is not a VideoCallTopic throws ClassCastException at the cast.
        if (89 == variableId) {
            setModel((VideoCallTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VideoCallTopic Model) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 89, the same id setVariable accepts, and then requests the
        // rebind.
        notifyPropertyChanged(89);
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
            // The flags are copied and cleared inside the lock, so a setModel arriving during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPriceNote = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        // The model is read once into a local, so all three values in a pass come from the same
        // object even if setModel runs meanwhile.
        com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic model = mModel;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, after
        // setModel alone, dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null, and null is what gets written to
                // the text views.
                if (model != null) {
                    // read model.priceNote
                    modelPriceNote = model.getPriceNote();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        // Uses the same mask as the read step, so views are written only in a pass where the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInstant, modelPriceNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
