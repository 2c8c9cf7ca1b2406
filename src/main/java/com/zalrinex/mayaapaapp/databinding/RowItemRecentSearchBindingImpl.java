/*
 * Shows a recent-search query in text1 and hides the whole row when there is nothing to show.
 * setQuery stores the string, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears those bits under the lock, works out whether the query
 * is null or empty, then sets the root ConstraintLayout to GONE in that case or VISIBLE otherwise
 * and puts the query into text1. The divider is found through an id table and never touched by the
 * data.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemRecentSearchBindingImpl extends RowItemRecentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the divider is matched by id, into slot 2; the root takes slot 0 and text1 slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // requery flags
    private long mDirtyFlags = -1L;

    public RowItemRecentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Three slots: root, text1 and the id-mapped divider.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowItemRecentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);

        // Registers this binding on the root view under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full-refresh bit; it replaces any pending 0x1, and both fall under the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the query
        if (110 == variableId) {
            // Id 110 is the only variable accepted; any other id returns false, and a non-null
            // value that is not a String makes the cast throw.
            setQuery((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
        synchronized(this) {
            // OR keeps a pending full refresh from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 110 are notified before the rebind is requested.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setQuery call during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String query = mQuery;
        boolean queryNull = false;
        // Starts true so a null query counts as null-or-empty without calling isEmpty.
        boolean queryNullOrEmpty = true;
        boolean queryEmpty = false;
        // Zero equals View.VISIBLE, so the row is shown unless the branch below switches it to
        // GONE.
        int queryNullOrEmptyVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            queryNull = query == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (queryNull) {
                        // Bits 0x20 and 0x10 only record the null branch within this local copy;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // isEmpty is reached only for a non-null query.
            if ((dirtyFlags & 0x10L) != 0 && query != null) {

                    // read query.empty
                    queryEmpty = query.isEmpty();
            }

        if ((dirtyFlags & 0x3L) != 0) {
                if (!queryNull) {
                    // Example: query "" gives queryEmpty true and the row is hidden; "abc" gives
                    // false and it stays visible; null skips this line and keeps true, so the row
                    // is hidden.
                    queryNullOrEmpty = queryEmpty;
                }
            if((dirtyFlags & 0x3L) != 0) {

                    if(queryNullOrEmpty) {
                            // Bits 0x8 and 0x4 mark the hidden and visible outcomes but nothing
                            // reads them afterwards.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

                // read queryNullOrEmpty ? View.GONE : View.VISIBLE
                if (queryNullOrEmpty) {
                    queryNullOrEmptyVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the root layout, so a null or empty query removes the whole
            // row, children included, from layout.
            this.mboundView0.setVisibility(queryNullOrEmptyVisibility);
            // text1 still receives the query, null or empty included, even while the row is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, query);
        }
    }
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
