/*
 * Builds the concrete binding for row_item_rating and pushes a Rating into its two text views.
 * setRating stores the object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. When either bit is set, executeBindings reads the stored Rating and
 * writes its score and review into the text views. The dirty flags are read and written only
 * inside synchronized blocks on the binding. That way a setRating call that races with a running
 * pass is not lost. Views are mapped into a five-slot array with the root ConstraintLayout at slot
 * 0.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemRatingBindingImpl extends RowItemRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only circle_view and divider are found by id, in slots 3 and 4. Slots 1 and 2 are not in
        // this table, so mapBindings fills them by tag instead.
        sViewsWithIds.put(R.id.circle_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowItemRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The circle view and divider come from slots 3 and 4. The score and review text views
        // come from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two text views that mapBindings read, as was done for the root.
        // setRootTag then attaches this binding to the root.
        this.ratingTextView.setTag(null);
        this.reviewTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Combined with the rating bit 0x1, it forms the mask
                // 0x3 that executeBindings tests.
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
        // Any id other than the rating variable returns false, which tells the caller the layout
        // has no such variable.
        boolean variableSet = true;
        // 78 is the generated BR id of the "rating" variable
        if (78 == variableId) {
            setRating((com.zalrinex.mayaapaapp.models.Rating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable com.zalrinex.mayaapaapp.models.Rating Rating) {
        // The value is stored before the dirty bit is set, so the next executeBindings reads the
        // new Rating. Setting the same object again still marks the binding dirty and requests a
        // rebind.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners that the rating variable changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setRating that arrives during this pass
        // sets the bit again and causes another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mRating once into a local so both text views come from the same object.
        com.zalrinex.mayaapaapp.models.Rating rating = mRating;
        java.lang.String ratingReview = null;
        float ratingRating = 0f;
        java.lang.String stringValueOfRatingRating = null;

        // Either bit triggers the read: a new rating (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null rating, the review stays null and the score stays 0f, so the score
                // text becomes 0.0.
                if (rating != null) {
                    // read rating.review
                    ratingReview = rating.getReview();
                    // read rating.rating
                    ratingRating = rating.getRating();
                }


                // read String.valueOf(rating.rating)
                stringValueOfRatingRating = java.lang.String.valueOf(ratingRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The score is shown as String.valueOf of the float, so 4.5f appears as 4.5 and 4f as
            // 4.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, stringValueOfRatingRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTextView, ratingReview);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
