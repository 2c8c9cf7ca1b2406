/*
 * Binds a Baby to the baby row: its profile picture goes to the avatar through
 * CustomBinding.setImageUrl with a circle crop, and its name goes to the text view. setBaby
 * registers the object in observable slot 0, sets dirty flag 0 and requests a rebind. Later
 * property changes come in through onFieldChange and set narrower flags. executeBindings takes the
 * flags under the lock and clears them, then applies two masks so only the views whose inputs
 * changed are rewritten. The flag mapping comment lists what each bit means.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class RowItemBabyBindingImpl extends RowItemBabyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is looked up by id. Slots 1 and 2, used for the avatar and the name,
        // are filled by mapBindings without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /* flag mapping
        flag 0 (0x1L): baby
        flag 1 (0x2L): baby.profilePicture
        flag 2 (0x4L): baby.name
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public RowItemBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private RowItemBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // One local field is reserved, and setBaby registers the baby object into it as slot 0.
        super(bindingComponent, root, 1,
            (ImageView) bindings[1],
            (View) bindings[3],
            (com.google.android.material.textview.MaterialTextView) bindings[2]

        );

        this.babyAvatarImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 3, which both masks include, so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the variable once, so the whole pass works on one object even if setBaby runs
        // meanwhile.
        Baby babyObj = baby;

        String stringBabyProfilePicture = null;
        String stringBabyName = null;
        // 0xf covers all four flags. Each branch below also checks a narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is flags 0, 1 and 3: a new object, a picture change or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                if (babyObj != null) {
                    // read baby.profilePicture
                    stringBabyProfilePicture = babyObj.getProfilePicture();
                }
            }
            // 0xd is flags 0, 2 and 3: a new object, a name change or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (babyObj != null) {
                    // read baby.name
                    stringBabyName = babyObj.getName();
                }
            }
        }
        // Example: after only a profile picture change, dirtyFlags is 0x2. 0x2 & 0xb is 2, so the
        // image updates. 0x2 & 0xd is 0, so the name is left alone. When baby is null, both reads
        // are skipped and null is passed on.
        if ((dirtyFlags & 0xbL) != 0) {
            CustomBinding.setImageUrl(this.babyAvatarImageView, stringBabyProfilePicture, RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, stringBabyName);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 is in both masks, so after this call the next pass rewrites the image and the
            // name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaby((Baby) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaby(Baby Baby, int fieldId) {
        // Field id 0 sets flag 0, which both masks include, so the image and the name refresh
        // together.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Returning false for any other field id tells the library that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 9 is the same id that setBaby passes to notifyPropertyChanged.
            if (9 == variableId) {
                setBaby((Baby) variable);
            }
        else {
            variableSet = false;
            }

        return variableSet;
    }

    @Override
    public void setBaby(@Nullable Baby Baby) {
        // Moves observation in slot 0 to the new object, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Baby);
        
        this.baby = Baby;
        synchronized(this) {
            // Flag 0 alone is enough to refresh both views, since both masks include it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 9 has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
