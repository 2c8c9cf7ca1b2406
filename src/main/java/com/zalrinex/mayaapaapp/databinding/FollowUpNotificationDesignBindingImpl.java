/*
 * Fills a follow-up notification card from a FollowUp: the expert name, message, time and a
 * circle-cropped profile picture. The name and message are shown bold while the follow-up's seen
 * value is "0". setFollowup stores the object, sets dirty bit 0x1, notifies listeners and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits, reads each
 * getter once and pushes the values through TextViewBindingAdapter and the CustomBinding helpers.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.zalrinex.mayaapaapp.data.model.FollowUp;

public class FollowUpNotificationDesignBindingImpl extends FollowUpNotificationDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table because all five views receive bound values and are located through the
     * binding's view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /**
     * The root card has no public field in the base class, so it is held here to clear its tag.
     */
    @NonNull
    private final MaterialCardView mboundView0;

    public FollowUpNotificationDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the card at 0, the profile image at 1, the name at 2, the message at
        // 3 and the time at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowUpNotificationDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: name 2, message 3,
        // image 1, time 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.expertNameTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.profileImageView.setTag(null);
        this.timeTextView.setTag(null);
        // This tag lets the library find the binding again from the card view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, separate from the followup bit 0x1L.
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
        // Id 53 routes to setFollowup, and any other id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (53 == variableId) {
            setFollowup((com.zalrinex.mayaapaapp.data.model.FollowUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowup(@Nullable FollowUp Followup) {
        this.mFollowup = Followup;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // The flags are snapshotted and cleared under the lock, so a setFollowup that runs
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null text and false for bold, are what the views receive when followup
        // is null.
        java.lang.String followupExpertProfilePic = null;
        java.lang.String followupSeen = null;
        java.lang.String followupExpertName = null;
        java.lang.String followupFollowupTime = null;
        boolean followupSeenEqual0 = false;
        com.zalrinex.mayaapaapp.data.model.FollowUp followup = mFollowup;
        java.lang.String followupFollowupMessage = null;

        // The mask 0x3L matches either the followup bit or the full-rebind bit. For example, after
        // invalidateAll the snapshot is 0x2, which passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null followup no getters run. "0".equals(null) is then false, so the bold
                // test does not throw.
                if (followup != null) {
                    // read followup.expertProfilePic
                    followupExpertProfilePic = followup.getExpertProfilePic();
                    // read followup.seen
                    followupSeen = followup.getSeen();
                    // read followup.expertName
                    followupExpertName = followup.getExpertName();
                    // read followup.followupTime
                    followupFollowupTime = followup.getFollowupTime();
                    // read followup.followupMessage
                    followupFollowupMessage = followup.getFollowupMessage();
                }


                // read "0".equals(followup.seen)
                followupSeenEqual0 = "0".equals(followupSeen);
        }
        // Worked case: if seen is "0", bold is true for both name and message. If it is "1" or
        // null, both get false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertNameTextView, followupExpertName);
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBold(this.expertNameTextView, followupSeenEqual0);
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBold(this.messageTextView, followupSeenEqual0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, followupFollowupMessage);
            // Glide's circleCropTransform options are passed to setImageUrl together with the
            // profile picture URL.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.profileImageView, followupExpertProfilePic, com.bumptech.glide.request.RequestOptions.circleCropTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, followupFollowupTime);
        }
    }

    /* flag mapping
        flag 0 (0x1L): followup
        flag 1 (0x2L): null
    flag mapping end*/
}
