/*
 * Keeps the babies dialog's avatar and name views in step with a Baby object. setBaby registers
 * the Baby as observed field 0, stores it and sets bit 0x1. Change callbacks on that Baby arrive
 * through onFieldChange and set 0x1, 0x2 or 0x4 depending on the property. executeBindings
 * snapshots and clears the flags under the lock, reads only the properties whose bits are set and
 * pushes them to the views. Bit 0x8 stands for the full refresh requested by invalidateAll.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class DialogBabiesBindingImpl extends DialogBabiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar and name, slots 1 and 2, are not listed here; the constructor clears their
        // tags after mapping. The listed ids fill slots 3 through 8.
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.close_image_view, 4);
        sViewsWithIds.put(R.id.edit_profile_image_view, 5);
        sViewsWithIds.put(R.id.lbl_profile_text_view, 6);
        sViewsWithIds.put(R.id.babies_recycler_view, 7);
        sViewsWithIds.put(R.id.add_btn, 8);
    }
    /**
     * -1 sets every bit, so the first executeBindings refreshes both views whatever flags later
     * calls add.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView rootView;

    public DialogBabiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two expression views at 1 and 2, and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBabiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the Baby, watched at index 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[8]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (View) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            );
        // The tags that marked these views for mapping are cleared once the array is built.
        this.babyAvatarImageView.setTag(null);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.nameTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags inside the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babyProfilePictureBabyString = null;
        java.lang.String babyNameBabyString = null;
        Baby baby = mBaby;

        // 0xf covers all four bits: 0x1 new baby, 0x2 profilePicture, 0x4 name, 0x8 full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8. After a name-only change dirtyFlags is 0x4, and 0x4 & 0xb is 0,
            // so the picture is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null baby leaves the string null, so the view is bound with null rather than
                // skipped.
                if (baby != null) {
                    // read baby.profilePicture
                    babyProfilePictureBabyString = baby.getProfilePicture();
                }
            }
            // 0xd is 0x1|0x4|0x8: a new baby, a name change or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (baby != null) {
                    // read baby.name
                    babyNameBabyString = baby.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes a circle-crop request option along with the URL to the app's
            // CustomBinding.setImageUrl.
            CustomBinding.setImageUrl(this.babyAvatarImageView, babyProfilePictureBabyString, RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, babyNameBabyString);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 8 matches both the 0xb and 0xd masks, so both views update on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Baby, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaby((Baby) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; an unknown field id sets no bit and
     * returns false.
     */
    private boolean onChangeBaby(Baby Baby, int fieldId) {
        // field ids: 0 = all properties, 108 = profilePicture, 90 = name
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all properties sets 0x1, which is in both masks, so both views
                    // refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBaby(@Nullable Baby Baby) {
        // Moves change observation from any previous Baby to this one before storing it.
        updateRegistration(0, Baby);
        this.mBaby = Baby;
        synchronized(this) {
            // There is no equality check, so passing the same Baby again still refreshes both
            // views.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the "baby" variable id
        notifyPropertyChanged(9);
        // Queues a bind pass; the views update when it runs, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false and leaves mBaby untouched.
        if (9 == variableId) {
            // The cast throws ClassCastException if the value is not a Baby.
            setBaby((Baby) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
