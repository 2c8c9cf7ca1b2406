/*
 * Binds a profile screen layout to a User object and a badge string. It fills in the name, phone,
 * member-since and id texts and the three badge views. Views are located once by mapBindings and
 * passed to the base class. setUser and setBadge store their value, set a bit in mDirtyFlags and
 * request a rebind; observed User property changes arrive through onFieldChange and set narrower
 * bits. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose masks match. An included empty/error state binding is passed along for invalidation,
 * lifecycle owner and execution.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Records that the root (slot 0) includes empty_or_error_state_layout, whose binding object
     * goes into slot 10; the size 59 must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 58. Slots 1 to 9 are not listed here; mapBindings fills
     * them from the layout's binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {10},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.data_layout, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.profile_top_bg, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.profile_image_view, 14);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.edit_profile_btn, 15);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_layout, 16);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_shimmer_layout, 17);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_name_text_view, 18);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.duration_text_view, 19);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc1_text_view, 20);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc2_text_view, 21);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc3_text_view, 22);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc4_text_view, 23);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc5_text_view, 24);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.loading_divider, 25);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.action_text_view, 26);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_your_are_using, 27);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.short_desc_text_view, 28);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.divider, 29);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.package_or_get_text_view, 30);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.point_divider, 31);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.points_text_view, 32);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.notification_text_view, 33);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.notification_divider, 34);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.answered_question_text_view, 35);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.answered_divider, 36);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.pending_question_text_view, 37);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.pending_divider, 38);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.expert_followup_text_view, 39);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.followup_divider, 40);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.video_call_history_text_view, 41);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.video_call_divider, 42);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.chat_history_text_view, 43);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.chat_divider, 44);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.prescription_text_view, 45);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.prescription_divider, 46);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.maya_balance_text_view, 47);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.maya_balance_divider, 48);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.save_tips_text_view, 49);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.save_tips_divider, 50);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.save_question_text_view, 51);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.save_question_divider, 52);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tvMedicineOrderHistory, 53);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.viewMedicineOrderHistory, 54);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.logout_image_view, 55);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.logout_text_view, 56);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.message_text_view, 57);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.logout_divider, 58);
    }
    /**
     * The root CoordinatorLayout taken from slot 0; it is kept here because the base class
     * receives no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated view tree once, filling a 59-entry array, and hands it to the private
     * constructor.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 reserves observer slot 0 for the user (see updateRegistration(0,
     * ...)) and slot 1 for the included binding, matching the cases in onFieldChange. The casts
     * are positional and must keep the base constructor's parameter order.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.view.View) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (android.view.View) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[17]
            , (android.view.View) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (android.view.View) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (android.view.View) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (android.view.View) bindings[54]
            );
        // Clearing the binding tags on the expression-bound views leaves them without a tag once
        // mapping is done.
        this.copyWriteTextView.setTag(null);
        this.ivBadgeIcon.setTag(null);
        // Links the included binding to this one, so changes in it can reach
        // onChangeLayoutLoginWarning.
        setContainedBinding(this.layoutLoginWarning);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.tvMemberStatus.setTag(null);
        this.tvSeeOffers.setTag(null);
        this.userIdTextView.setTag(null);
        this.userSinceTextView.setTag(null);
        this.versionTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full bind; until it runs, no view shows user or badge data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutLoginWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it too.
        if (layoutLoginWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two variable ids to their typed setters. It returns false for any other id, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setUser((com.zalrinex.mayaapaapp.data.model.User) variable);
        }
        else if (11 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalrinex.mayaapaapp.data.model.User User) {
        // Moves observation in slot 0 to the new user, so later property changes on it arrive as
        // onFieldChange(0, ...).
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 appears in the name (0x59), phone/date (0x41) and id (0x61) masks, so a new
            // user refreshes all of those views but not the badge views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable java.lang.String Badge) {
        // The badge is a plain String and is not registered for observation; only calling this
        // setter again updates the badge views.
        this.mBadge = Badge;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x44, so setting the badge touches just the badge icon,
            // member status and offers views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLoginWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user registered in setUser; slot 1 is the included binding. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.zalrinex.mayaapaapp.data.model.User) object, fieldId);
            case 1 :
                return onChangeLayoutLoginWarning((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.zalrinex.mayaapaapp.data.model.User User, int fieldId) {
        // Field id 0 means the whole object changed. It sets 0x1, which refreshes every
        // user-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeLayoutLoginWarning(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding LayoutLoginWarning, int fieldId) {
        // Any whole-object change reported by the included binding sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhone = null;
        java.lang.String userFName = null;
        java.lang.String userSinceDate = null;
        java.lang.String userSinceTextViewAndroidStringUserSinceDate = null;
        java.lang.String badge = mBadge;
        java.lang.String userLName = null;
        java.lang.String userFNameLName = null;
        int badgeVisibility = 0;
        boolean badgeNotNull = false;
        boolean badgeNotEmpty = false;
        java.lang.String userId = null;
        java.lang.String userIdTextViewAndroidStringUserId = null;
        com.zalrinex.mayaapaapp.data.model.User user = mUser;
        java.lang.String tvSeeOffersAndroidResourcesGetStringSeeBadgeOffersBadge = null;

        // 0x79 is the union of the three user masks, so the user is not read at all when only
        // badge bits are dirty.
        if ((dirtyFlags & 0x79L) != 0) {
            // Example: a change to field 50 sets 0x8. 0x8 & 0x59 is nonzero, so the name is
            // rebuilt; 0x8 & 0x41 and 0x8 & 0x61 are both 0, so the phone, date and id are not
            // recomputed.
            if ((dirtyFlags & 0x59L) != 0) {

                if (user != null) {
                    // read user.fName
                    userFName = user.getFName();
                    // read user.lName
                    userLName = user.getLName();
                }

                // read ((user.fName) + (' ')) + (user.lName)
                userFNameLName = userFName + " " + userLName;
            }
            if ((dirtyFlags & 0x41L) != 0) {

                if (user != null) {
                    // The since-date text needs a Context, which is taken from the root view.
                    userSinceDate = user.getSinceDate(getRoot().getContext());
                    // read user.phone
                    userPhone = user.getPhone();
                }

                // read @string/user_since_date
                userSinceTextViewAndroidStringUserSinceDate = userSinceTextView.getResources().getString(R.string.user_since_date, userSinceDate);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (user != null) {
                    // read user.id
                    userId = user.getId();
                }

                // read @string/user_id
                userIdTextViewAndroidStringUserId = userIdTextView.getResources().getString(R.string.user_id, userId);
            }
        }
        // The badge string is formatted into the offers text before the visibility decision is
        // made.
        if ((dirtyFlags & 0x44L) != 0) {


                // read Badge != null
                badgeNotNull = (badge) != (null);


                // read @string/see_badge_offers
                tvSeeOffersAndroidResourcesGetStringSeeBadgeOffersBadge = tvSeeOffers.getResources().getString(R.string.see_badge_offers, badge);
            // 0x100 and 0x80 are set only on the local copy, never on mDirtyFlags. They only
            // choose which branch below evaluates during this pass.
            if((dirtyFlags & 0x44L) != 0) {
                if(badgeNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // read !Badge.isEmpty()
            badgeNotEmpty = !(((badge) != null) ? (badge).isEmpty() : false);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // read Badge != null ? !Badge.isEmpty() : false
            badgeNotEmpty = (badgeNotNull) ? (badgeNotEmpty) : (false);
            if((dirtyFlags & 0x44L) != 0) {
            if(badgeNotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            }
                // read VISIBLE : GONE
                badgeVisibility = (badgeNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                TextViewBindingAdapter.setText(this.copyWriteTextView, this.copyWriteTextView.getResources().getString(R.string.copywright_content, MayaCalendar.getCurrentYear()));
                TextViewBindingAdapter.setText(this.versionTextView, this.versionTextView.getResources().getString(R.string.version, "8.0.12"));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // The icon, status text and offers text share one visibility value, so they always
                // appear or disappear together.
                this.ivBadgeIcon.setVisibility(badgeVisibility);
                TextViewBindingAdapter.setText(this.tvMemberStatus, badge);
                this.tvMemberStatus.setVisibility(badgeVisibility);
                TextViewBindingAdapter.setText(this.tvSeeOffers, tvSeeOffersAndroidResourcesGetStringSeeBadgeOffersBadge);
                this.tvSeeOffers.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Written with the value computed under the same 0x59 mask, so it only changes when
            // that value was recomputed.
            TextViewBindingAdapter.setText(this.nameTextView, userFNameLName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.phoneTextView, userPhone);
            // Phone and since-date share mask 0x41, so a name-only change leaves both untouched.
            TextViewBindingAdapter.setText(this.userSinceTextView, userSinceTextViewAndroidStringUserSinceDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only 0x20, 0x1 or 0x40 reformat the id text.
            TextViewBindingAdapter.setText(this.userIdTextView, userIdTextViewAndroidStringUserId);
        }
        // Runs the included binding's pending work after this layout's own views are updated.
        executeBindingsOn(layoutLoginWarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): layoutLoginWarning
        flag 2 (0x4L): badge
        flag 3 (0x8L): user name field
        flag 4 (0x10L): user name field
        flag 5 (0x20L): user.id
        flag 6 (0x40L): null
        flag 7 (0x80L): Badge != null is false
        flag 8 (0x100L): Badge != null is true
        flag 9 (0x200L): badge views GONE
        flag 10 (0x400L): badge views VISIBLE
    flag mapping end*/
}
