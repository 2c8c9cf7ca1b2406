/*
 * Implements the home tile row with one dirty mask covering the tile and a full-refresh bit. The
 * constructor locates the card, image and title views, and then forces a full refresh so the first
 * pass writes both child views. setTile stores the tile and requests a rebind. executeBindings
 * reads the title and image URL from the tile and sends them to the title text and the
 * centre-inside image loader.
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
import com.zalrinex.mayaapaapp.data.model.HomeTile;

public class RowItemHomeTileBindingImpl extends RowItemHomeTileBinding  {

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

    public RowItemHomeTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array: slot 0 is the card root, slot 1 is the image view and slot 2 is the
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemHomeTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImageView.setTag(null);
        this.secondTitleTextView.setTag(null);
        // Registers this instance on the root under the dataBinding id, so binding the same view
        // again returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Since 0x2 & 0x3 is nonzero, the next pass
                // writes both views even when no tile has been set.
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
        // Only this one variable id is recognised. Any other id returns false and leaves the row
        // unchanged.
        if (142 == variableId) {
            setTile((com.zalrinex.mayaapaapp.data.model.HomeTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTile(@Nullable HomeTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // Bit 0x1 marks the tile. Either bit alone satisfies the 0x3 mask, so a tile change
            // and a full refresh do the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
            // Reads and clears the mask under the lock. This way a setTile arriving mid-pass is
            // recorded for the next rebind instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.data.model.HomeTile tile = mTile;
        java.lang.String secondImageImageUrl = null;
        java.lang.String secondTitleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tile leaves both strings null, so the title is set to null and the image
                // adapter receives a null URL.
                if (tile != null) {
                    // read tile.title
                    secondTitleTitle = tile.getTitle();
                    // read tile.image
                    secondImageImageUrl = tile.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL to the app's adapter with a centre-inside transform, so the
            // whole image fits within the view.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.secondImageView, secondImageImageUrl, com.bumptech.glide.request.RequestOptions.centerInsideTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleTextView, secondTitleTitle);
        }
    }
}
