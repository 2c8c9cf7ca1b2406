/*
 * Binds the share-feedback layout's views to their fields and loads the emoji image of a
 * RecommendationsItem into ivEmoji. The constructor casts each view out of the array that
 * mapBindings fills and then marks the binding fully dirty. setItems sets dirty bit 0x1 and
 * requests a rebind, while the two adapter setters only store their reference. executeBindings
 * reads the mask and, when bit 0x1 or 0x8 is set, reloads the image. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this), so setters and the rebind pass agree on
 * which changes are pending.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.zalrinex.mayaapaapp.R;

public class ActivityShareFeedbackBindingImpl extends ActivityShareFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (ivEmoji) are not listed here; the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.svMainView, 5);
        sViewsWithIds.put(R.id.tvTitleMessage, 6);
        sViewsWithIds.put(R.id.rvRatings, 7);
        sViewsWithIds.put(R.id.ivBanner, 8);
        sViewsWithIds.put(R.id.tvRatingMessage, 9);
        sViewsWithIds.put(R.id.cgOpinions, 10);
        sViewsWithIds.put(R.id.mbtnSubmitFeedback, 11);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityShareFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 through 11 as assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShareFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (ScrollView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        // Clears the tag that mapBindings used to locate ivEmoji.
        this.ivEmoji.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0x9 mask that executeBindings tests, so a full
                // invalidation reloads the emoji even when no item was ever set.
                mDirtyFlags = 0x8L;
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
        // Dispatches on numeric variable ids. An id not listed here leaves variableSet false,
        // which tells the caller this layout has no such variable.
        if (71 == variableId) {
            setItems((com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem) variable);
        }
        else if (95 == variableId) {
            setOpinionAdapter((com.zalrinex.mayaapaapp.ui.nps.OpinionsAdapter) variable);
        }
        else if (112 == variableId) {
            setRatingAdapter((com.zalrinex.mayaapaapp.ui.nps.RatingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 71, the same id that setVariable routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setOpinionAdapter(@Nullable com.zalrinex.mayaapaapp.ui.nps.OpinionsAdapter OpinionAdapter) {
        // Only stores the adapter: no dirty bit is set and executeBindings never reads it, so no
        // rebind follows.
        this.opinionAdapter = OpinionAdapter;
    }
    @Override
    public void setRatingAdapter(@Nullable com.zalrinex.mayaapaapp.ui.nps.RatingAdapter RatingAdapter) {
        this.ratingAdapter = RatingAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it under one lock means a setter running during the pass
            // sets bits in the fresh mask, so its change waits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsEmoji = null;
        com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem items = this.mItems;

        // 0x9 is 0x1 (items set) plus 0x8 (invalidateAll). After setItems alone, dirtyFlags is
        // 0x1, and 0x1 & 0x9 is nonzero, so the image reloads.
        if ((dirtyFlags & 0x9L) != 0) {
                if (items != null) {
                    // When items is null, itemsEmoji stays null and setImageUrl is called with
                    // null.
                    itemsEmoji = items.getEmoji();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.ivEmoji, itemsEmoji, com.bumptech.glide.request.RequestOptions.centerInsideTransform());
        }
    }
}
