/*
 * Fills the three title text views of a home section from the first three entries of the items
 * list. setItems stores the list, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock, reads up to three HomeTile
 * entries guarded by the list size, and writes each title. The cards and images are mapped only to
 * fill the parent's fields, and nothing here changes them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class HomeHorizontalSectionBindingImpl extends HomeHorizontalSectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views without a binding expression are listed. Slots 1 to 3 belong to the three
        // title views, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.second_layout, 6);
        sViewsWithIds.put(R.id.second_image_view, 7);
        sViewsWithIds.put(R.id.third_layout, 8);
        sViewsWithIds.put(R.id.third_image_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // long field to hold ored bit flags for data dependencies
    private long mDirtyFlags = -1L;

    public HomeHorizontalSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, titles at 1 to 3, and the card and image views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeHorizontalSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field is observed: the list is stored as a plain reference and never
        // registered, so changes inside it trigger nothing. Arguments follow the parent's image,
        // card, title order, hence slots 5, 4, 1, then 7, 6, 2, then 9, 8, 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.firstTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTitleTextView.setTag(null);
        this.thirdTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask with 0x1, so the first pass after construction
                // writes all three titles.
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
        // Only variable id 53 maps to setItems. The cast checks only that the value is a List; a
        // non-HomeTile element fails later, when executeBindings reads it.
        if (53 == variableId) {
            setItems((java.util.List<com.zalrinex.mayaapaapp.data.model.HomeTile>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List<com.zalrinex.mayaapaapp.data.model.HomeTile> Items) {
        // Stored without updateRegistration, so onFieldChange never hears about this list.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 53 as setVariable, so observers of this binding see the property
        // change.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItems during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zalrinex.mayaapaapp.data.model.HomeTile> items = mItems;
        com.zalrinex.mayaapaapp.data.model.HomeTile itemsGet0 = null;
        java.lang.String itemsGet0Title = null;
        com.zalrinex.mayaapaapp.data.model.HomeTile itemsGet1 = null;
        java.lang.String itemsGet1Title = null;
        java.lang.String itemsGet2Title = null;
        com.zalrinex.mayaapaapp.data.model.HomeTile itemsGet2 = null;

        // Worked case: for a two-tile list, get(0) and get(1) are read, 2 > 2 fails, and the third
        // title view is cleared with null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Indexes past the end of the list are skipped, so their titles stay null.
                // A null list leaves all three titles null.
                if (items != null) {
                    // read items.get(0)
                    itemsGet0 = items.size() > 0 ? items.get(0) : null;
                    // read items.get(1)
                    itemsGet1 = items.size() > 1 ? items.get(1) : null;
                    // read items.get(2)
                    itemsGet2 = items.size() > 2 ? items.get(2) : null;
                }


                // A null element inside the list is handled like a missing index; its title stays
                // null.
                if (itemsGet0 != null) {
                    // read items.get(0).title
                    itemsGet0Title = itemsGet0.getTitle();
                }
                if (itemsGet1 != null) {
                    // read items.get(1).title
                    itemsGet1Title = itemsGet1.getTitle();
                }
                if (itemsGet2 != null) {
                    // read items.get(2).title
                    itemsGet2Title = itemsGet2.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written on every pass, so a shorter list clears titles left from
            // an earlier, longer one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitleTextView, itemsGet0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleTextView, itemsGet1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitleTextView, itemsGet2Title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
