/*
 * Implements the history row by keeping a bit mask of pending changes and applying them in
 * executeBindings. setDate and setExpert store their value, set a bit, notify listeners and
 * request a rebind. The constructor first locates the card and its four child views, then forces a
 * full refresh. executeBindings takes a snapshot of the mask and writes only the views whose
 * inputs changed: the date text, and the name, designation and circle-cropped image taken from the
 * Expert.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.zalrinex.mayaapaapp.models.Expert;

public class RowItemHistoryBindingImpl extends RowItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    // control other state variables.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from root. Slot 0 is the card itself, and slots 1 to
        // 4 are handed to the parent constructor in the order it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that were used to find these views, so each view's plain tag is free
        // afterwards.
        this.dateTextView.setTag(null);
        this.designationTextView.setTag(null);
        this.expertImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so a later bind call
        // on the same view can find this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs before any variable is set, so the first pass writes all four views even if date or
        // expert stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. It replaces the mask instead of OR-ing into
                // it, dropping the initial all-ones value, and both masks in executeBindings
                // include this bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unrecognised id
        // changes nothing and returns false, so the caller can tell the variable belongs to
        // another layout.
        if (24 == variableId) {
            setDate((String) variable);
        }
        else if (49 == variableId) {
            setExpert((com.zalrinex.mayaapaapp.models.Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks the date. With flags 0x1, the test against 0x5 passes and the test
            // against 0x6 gives 0, so only the date view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setExpert(@Nullable Expert Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            // Bit 0x2 marks the expert. It falls inside mask 0x6 but outside 0x5, so the date text
            // is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Takes a snapshot and clears the mask under the lock. A setter that runs during the
            // pass then sets a fresh bit for the next rebind instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertName = null;
        java.lang.String expertIImageUrl = null;
        java.lang.String expertDesignation = null;
        java.lang.String date = mDate;
        com.zalrinex.mayaapaapp.models.Expert expert = mExpert;

        if ((dirtyFlags & 0x6L) != 0) {



                // When expert is null, the three strings stay null. The name and designation texts
                // are then set to null, and the image adapter receives a null URL, so nothing from
                // the previous row is left showing.
                if (expert != null) {
                    // read expert.name
                    expertName = expert.getName();
                    // read expert.imageUrl
                    expertIImageUrl = expert.getImageUrl();
                    // read expert.designation
                    expertDesignation = expert.getDesignation();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesignation);
            // Passes the expert photo URL to the app's image adapter with a circle-crop transform.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.expertImageView, expertIImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, expertName);
        }
    }
}
