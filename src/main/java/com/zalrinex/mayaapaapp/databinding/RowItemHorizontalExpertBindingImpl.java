/*
 * Implements the horizontal expert card. A change to the Expert, or the forced full refresh,
 * rewrites the name, designation, circle-cropped photo and a formatted rating line. The
 * constructor locates six views and registers itself on the root, then invalidates so the first
 * pass writes every bound view. setExpert sets the only data bit. executeBindings reads five
 * expert properties and fills a rating-and-people-served string resource from two of them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public class RowItemHorizontalExpertBindingImpl extends RowItemHorizontalExpertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The profile button has no binding tag, so it is located by its view id and placed in
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileBtn, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    // control other state variables.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowItemHorizontalExpertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A six-slot array: slot 0 is the card root, slots 1 to 4 are the bound views and slot 5
        // is the profile button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemHorizontalExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The profile button's tag is not cleared here, because it was found by its id, not by a
        // binding tag.
        this.designationTextView.setTag(null);
        this.expertImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.ratingTextView.setTag(null);
        // Stores this binding under the library's dataBinding id on the root, so a later bind call
        // returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and falls inside the 0x3 mask that guards every
                // view update.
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
        // Accepts only the expert id. Any other id returns false and changes nothing.
        if (49 == variableId) {
            setExpert((com.zalrinex.mayaapaapp.models.Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable Expert Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            // Bit 0x1 marks the expert. Since 0x1 & 0x3 is nonzero, every bound view is rewritten
            // on the next pass.
            mDirtyFlags |= 0x1L;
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
            // Snapshot-and-clear under the lock, so a setExpert call during the pass is kept for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertName = null;
        int expertPersonServed = 0;
        java.lang.String ratingTextViewAndroidStringRatingAndPeopleServedExpertRating = null;
        java.lang.String expertIImageUrl = null;
        java.lang.String expertDesignation = null;
        float expertRating = 0f;
        com.zalrinex.mayaapaapp.models.Expert expert = mExpert;

        // The rating string is formatted even when expert is null. In that case it uses the
        // defaults 0f and 0, so an empty row still shows a zero rating line instead of keeping the
        // previous text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an expert, name, image URL and designation stay null and the number
                // fields keep their defaults.
                if (expert != null) {
                    // read expert.name
                    expertName = expert.getName();
                    // read expert.imageUrl
                    expertIImageUrl = expert.getImageUrl();
                    // read expert.designation
                    expertDesignation = expert.getDesignation();
                    // read expert.rating
                    expertRating = expert.getRating();
                    // read expert.personServed
                    expertPersonServed = expert.getPersonServed();
                }


                // read @string/rating_and_people_served
                ratingTextViewAndroidStringRatingAndPeopleServedExpertRating = ratingTextView.getResources().getString(R.string.rating_and_people_served, expertRating, expertPersonServed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesignation);
            // Circle-crops the photo, the same transform the history row uses.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.expertImageView, expertIImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, expertName);
            // This view receives the rating string built from rating and personServed. The other
            // views take expert fields directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, ratingTextViewAndroidStringRatingAndPeopleServedExpertRating);
        }
    }
}
