/*
 * Concrete binding for vh_nps_rating_marks. It copies the rating string of the bound
 * RecommendationsItem into tvRating. Setting the item raises dirty bit 0x1, and invalidateAll sets
 * bit 0x2. requestRebind then leads to executeBindings, which copies the flags and clears them
 * under the lock; if either bit was set, it reads getRating and passes the result to
 * TextViewBindingAdapter.setText. The setter must run before the rebind it schedules, because
 * executeBindings reads mRecommendationRating at that time.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem;

public class VhNpsRatingMarksBindingImpl extends VhNpsRatingMarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvRating has no entry in an id table; mapBindings finds it through its layout tag as
        // slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhNpsRatingMarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 holds the FrameLayout root in slot 0 and tvRating in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhNpsRatingMarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is read directly, not observed, so changes
        // inside an item need another setter call or invalidateAll to show.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags the layout used for lookup are cleared, and setRootTag then attaches this
        // binding to the root.
        this.tvRating.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops a pending 0x1, but
                // executeBindings tests 0x3, so the rating text is still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this returns true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.recommendationRating is accepted, and any other id returns false with nothing
        // stored. A value of another type under that id fails the cast with ClassCastException.
        if (BR.recommendationRating == variableId) {
            setRecommendationRating((RecommendationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendationRating(@Nullable RecommendationsItem RecommendationRating) {
        // The field is written before the flag, so the scheduled pass reads the new item.
        // notifyPropertyChanged informs listeners registered on this binding, and requestRebind
        // schedules the view update.
        this.mRecommendationRating = RecommendationRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendationRating);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, and a null item leaves recommendationRatingRating
        // null.
        RecommendationsItem recommendationRating = mRecommendationRating;
        java.lang.String recommendationRatingRating = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set;
        // after only a setter call the flags are 0x1, and 0x1 & 0x3 = 1, which also sets the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recommendationRating != null) {
                    // read recommendationRating.rating
                    recommendationRatingRating = recommendationRating.getRating();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvRating, recommendationRatingRating);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendationRating
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
