/*
 * Binds one order-history entry to a card layout. Views are located once through mapBindings.
 * Calling setData records the entry, sets a dirty bit and requests a rebind. The binding framework
 * then runs executeBindings, which reads the entry's pharmacy name, status, creation date and id
 * and writes them into four text views. mDirtyFlags is the only shared state and is guarded by
 * synchronizing on this: setters and invalidateAll set bits, and executeBindings takes and clears
 * them in one step.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;

public class ItemViewOpHistoryBindingImpl extends ItemViewOpHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into fixed slots 5 to 7 of the
        // bindings array, after the root card at 0 and the four bound text views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rxBtn, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.stats_text_view, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemViewOpHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot index, 7, plus one, so adding a view to the layout
        // means changing both this count and the slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemViewOpHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them, so
        // those tags are free afterwards.
        this.dateTextView.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.orderIdTextView.setTag(null);
        this.pharmaTextView.setTag(null);
        this.statusTextView.setTag(null);
        // Storing this binding on the root view lets a later bind on the same view return this
        // instance instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them: 0x4 is the full-refresh bit,
                // and 0x4 & 0x6 is nonzero, so the next executeBindings rewrites all four texts.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to setLang and id 23 to setData; any other id returns false, telling the
        // caller this layout has no such variable.
        if (74 == variableId) {
            setLang((String) variable);
        }
        else if (23 == variableId) {
            setData((com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable String Lang) {
        // This only stores the value: no dirty bit is set, and executeBindings never reads mLang.
        this.mLang = Lang;
    }
    @Override
    public void setData(@Nullable com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies within the 0x6 mask tested in executeBindings, so the next pass rebinds
            // all four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock the setters use, so a setData
            // that arrives during this pass sets a fresh bit for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPharmaName = null;
        java.lang.String dataStatus = null;
        java.lang.String dataCreatedAt = null;
        com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory data = mData;
        int dataId = 0;
        java.lang.String orderIdText = null;
        java.lang.String pharmaText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entry the locals keep null and 0, so the date and status views get
                // null text and both format strings are still built, with a null name and id 0.
                if (data != null) {
                    // read data.pharmaName
                    dataPharmaName = data.getPharmaName();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.id
                    dataId = data.getId();
                }

                pharmaText = this.pharmaTextView.getResources().getString(R.string.medicine_reminder_details_duration_when_continue, dataPharmaName);
                // Example: an entry with id 57 gives the order-id format string filled with 57.
                orderIdText = this.orderIdTextView.getResources().getString(R.string.arogga_order_id, dataId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.dateTextView, dataCreatedAt);
                TextViewBindingAdapter.setText(this.orderIdTextView, orderIdText);
            TextViewBindingAdapter.setText(this.pharmaTextView, pharmaText);
            TextViewBindingAdapter.setText(this.statusTextView, dataStatus);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
