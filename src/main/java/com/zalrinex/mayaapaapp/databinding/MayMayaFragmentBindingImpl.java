/*
 * Binds a profile screen layout to two variables, a user object and a badge string, and keeps an
 * included empty-or-error layout in step with it. Setters and observable callbacks only set bits
 * in a shared dirty mask and request a rebind. executeBindings later takes and clears that mask,
 * computes text and visibility values, and writes only to the views whose bits are set. The
 * constructor ends with invalidateAll so that the first pass fills every bound view. After
 * construction, every read and write of the mask happens inside synchronized(this).
 */
package com.zalrinex.mayaapaapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

public class MayMayaFragmentBindingImpl extends MayMayaFragmentBinding  {

    /**
     * Describes the one include: the root in slot 0 holds the empty_or_error_state_layout include,
     * whose binding goes into slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 96 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(96);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {10},
            new int[] {R.layout.empty_or_error_state_layout});
        // Maps each view resource id that has no expression to its array slot, 11 through 95. Slot
        // 0 is the root, slots 1 to 9 are the views whose tags the constructor clears, and slot 10
        // is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 11);
        sViewsWithIds.put(R.id.profile_top_bg, 12);
        sViewsWithIds.put(R.id.profile_image_view, 13);
        sViewsWithIds.put(R.id.edit_profile_btn, 14);
        sViewsWithIds.put(R.id.package_layout, 15);
        sViewsWithIds.put(R.id.package_shimmer_layout, 16);
        sViewsWithIds.put(R.id.package_name_text_view, 17);
        sViewsWithIds.put(R.id.duration_text_view, 18);
        sViewsWithIds.put(R.id.short_desc1_text_view, 19);
        sViewsWithIds.put(R.id.short_desc2_text_view, 20);
        sViewsWithIds.put(R.id.short_desc3_text_view, 21);
        sViewsWithIds.put(R.id.short_desc4_text_view, 22);
        sViewsWithIds.put(R.id.short_desc5_text_view, 23);
        sViewsWithIds.put(R.id.loading_divider, 24);
        sViewsWithIds.put(R.id.action_text_view, 25);
        sViewsWithIds.put(R.id.lbl_your_are_using, 26);
        sViewsWithIds.put(R.id.short_desc_text_view, 27);
        sViewsWithIds.put(R.id.package_or_get_text_view, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.point_divider, 30);
        sViewsWithIds.put(R.id.points_text_view, 31);
        sViewsWithIds.put(R.id.notification_text_view, 32);
        sViewsWithIds.put(R.id.myPrescriptionDivider, 33);
        sViewsWithIds.put(R.id.prescriptionLayout, 34);
        sViewsWithIds.put(R.id.ivPrescription, 35);
        sViewsWithIds.put(R.id.tvPrescription, 36);
        sViewsWithIds.put(R.id.tvPrescriptionCount, 37);
        sViewsWithIds.put(R.id.ivPrescriptionArrow, 38);
        sViewsWithIds.put(R.id.notification_divider, 39);
        sViewsWithIds.put(R.id.answered_question_text_view, 40);
        sViewsWithIds.put(R.id.ivAnswered, 41);
        sViewsWithIds.put(R.id.tvAnswered, 42);
        sViewsWithIds.put(R.id.tvAnsweredCount, 43);
        sViewsWithIds.put(R.id.ivAnsweredArrow, 44);
        sViewsWithIds.put(R.id.answered_divider, 45);
        sViewsWithIds.put(R.id.pending_question_text_view, 46);
        sViewsWithIds.put(R.id.ivQuestionPending, 47);
        sViewsWithIds.put(R.id.tvQuestionPending, 48);
        sViewsWithIds.put(R.id.tvQuestionPendingCount, 49);
        sViewsWithIds.put(R.id.ivQuestionPendingArrow, 50);
        sViewsWithIds.put(R.id.pending_divider, 51);
        sViewsWithIds.put(R.id.expert_followup_text_view, 52);
        sViewsWithIds.put(R.id.ivExpertFollowUp, 53);
        sViewsWithIds.put(R.id.tvExpertFollowUp, 54);
        sViewsWithIds.put(R.id.ivExpertFollowUpArrow, 55);
        sViewsWithIds.put(R.id.followup_divider, 56);
        sViewsWithIds.put(R.id.video_call_history_text_view, 57);
        sViewsWithIds.put(R.id.ivVideoCallHistory, 58);
        sViewsWithIds.put(R.id.tvVideoCallHistory, 59);
        sViewsWithIds.put(R.id.ivVideoCallHistoryArrow, 60);
        sViewsWithIds.put(R.id.video_call_divider, 61);
        sViewsWithIds.put(R.id.chat_history_text_view, 62);
        sViewsWithIds.put(R.id.ivChatHistory, 63);
        sViewsWithIds.put(R.id.tvChatHistory, 64);
        sViewsWithIds.put(R.id.ivChatHistoryArrow, 65);
        sViewsWithIds.put(R.id.chat_divider, 66);
        sViewsWithIds.put(R.id.prescription_text_view, 67);
        sViewsWithIds.put(R.id.prescription_divider, 68);
        sViewsWithIds.put(R.id.maya_balance_text_view, 69);
        sViewsWithIds.put(R.id.maya_balance_divider, 70);
        sViewsWithIds.put(R.id.save_tips_text_view, 71);
        sViewsWithIds.put(R.id.ivSavedTips, 72);
        sViewsWithIds.put(R.id.tvSavedTips, 73);
        sViewsWithIds.put(R.id.ivSavedTipsArrow, 74);
        sViewsWithIds.put(R.id.save_tips_divider, 75);
        sViewsWithIds.put(R.id.save_question_text_view, 76);
        sViewsWithIds.put(R.id.ivSavedQuestion, 77);
        sViewsWithIds.put(R.id.tvSavedQuestion, 78);
        sViewsWithIds.put(R.id.ivSavedQuestionArrow, 79);
        sViewsWithIds.put(R.id.save_question_divider, 80);
        sViewsWithIds.put(R.id.rlMedicineOrderHistory, 81);
        sViewsWithIds.put(R.id.ivMedicineOrderHistory, 82);
        sViewsWithIds.put(R.id.tvMedicineOrderHistory, 83);
        sViewsWithIds.put(R.id.ivMedicineOrderHistoryArrow, 84);
        sViewsWithIds.put(R.id.vDividerMedicineOrderHistory, 85);
        sViewsWithIds.put(R.id.rDiagnosticHistory, 86);
        sViewsWithIds.put(R.id.ivDiagnosticHistory, 87);
        sViewsWithIds.put(R.id.tvDiagnosticHistory, 88);
        sViewsWithIds.put(R.id.ivDiagnosticHistoryArrow, 89);
        sViewsWithIds.put(R.id.vDividerDiagnosticHistory, 90);
        sViewsWithIds.put(R.id.logout_image_view, 91);
        sViewsWithIds.put(R.id.logout_layout, 92);
        sViewsWithIds.put(R.id.logout_text_view, 93);
        sViewsWithIds.put(R.id.message_text_view, 94);
        sViewsWithIds.put(R.id.logout_divider, 95);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the parent constructor takes no root field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MayMayaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 96-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    private MayMayaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 is the user and slot 1 is the included layout,
        // matching the cases in onFieldChange. The arguments must follow the parent constructor's
        // parameter order, and each cast throws ClassCastException if the layout changes that
        // view's type.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[45]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[66]
            , (android.widget.RelativeLayout) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[95]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (android.view.View) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[94]
            , (android.view.View) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[16]
            , (android.view.View) bindings[51]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.view.View) bindings[68]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.view.View) bindings[80]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.view.View) bindings[75]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[61]
            , (android.widget.RelativeLayout) bindings[57]
            );
        // Clears the tags on the nine expression views and on the root, which were needed only to
        // find them during mapBindings.
        this.copyWriteTextView.setTag(null);
        this.ivBadgeIcon.setTag(null);
        // Makes this binding the parent of the included layout's binding.
        setContainedBinding(this.layoutLoginWarning);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.tvMemberStatus.setTag(null);
        this.tvSeeOffers.setTag(null);
        this.userIdTextView.setTag(null);
        this.userSinceTextView.setTag(null);
        this.versionTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone reaches every block in executeBindings because each
        // mask there includes 0x40, and it also replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Cascades the full refresh into the include so both layouts redraw together.
        layoutLoginWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or if the include still has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoginWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else if (151 == variableId) {
            setUser((com.zalrinex.mayaapaapp.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable java.lang.String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setUser(@Nullable com.zalrinex.mayaapaapp.data.model.User User) {
        // Registers the user as observable slot 0 before storing it, so its property changes
        // arrive in onFieldChange with localFieldId 0. Registering a new user drops the listener
        // on the previous one.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoginWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.zalrinex.mayaapaapp.data.model.User) object, fieldId);
            case 1 :
                return onChangeLayoutLoginWarning((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a user property id to a bit. Id 0 marks the whole user as setUser does, 50 sets 0x8
     * (name text and visibility), 72 sets 0x10 (name text only), and 66 sets 0x20 (user-id text).
     * Any other id returns false and causes no rebind.
     */
    private boolean onChangeUser(com.zalrinex.mayaapaapp.data.model.User User, int fieldId) {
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
        return false;
    }
    /**
     * Only id 0 counts. The 0x2 bit it sets makes hasPendingBindings report true until the next
     * pass clears the mask.
     */
    private boolean onChangeLayoutLoginWarning(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding LayoutLoginWarning, int fieldId) {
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
        // Copies and zeroes the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence androidTextStringTvMemberStatusAndroidStringSeeBadgeOffersBadge = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty = false;
        java.lang.String nicknamePhoneUserIdUserSince = null;
        java.lang.String badge = this.mBadge;
        com.zalrinex.mayaapaapp.data.model.User user = this.mUser;
        java.lang.String userIdTextViewAndroidStringUserIdUserId = null;
        java.lang.String emailUserNickname = null;
        int badgeIntVISIBLEBadgeIntGONE = 0;
        int nameVisibility = 0;
        java.lang.String userSinceTextViewAndroidStringUserSinceDateUserSinceJavaLangStringSnewLineIdUserId = null;

        // When the badge or a full rebind is dirty, this marks whether the badge is non-null, so
        // the emptiness check below runs only on a real string.
        if ((dirtyFlags & 0x44L) != 0) {
            if (badge != null) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x79 is 0x40 plus every user bit. If only the badge changed, the user is not read at
        // all.
        if ((dirtyFlags & 0x79L) != 0) {

                if ((dirtyFlags & 0x59L) != 0) {
                        java.lang.String firstName = null;
                        java.lang.String lastName = null;
                        // With a null user, both names stay null and the id, phone and since date
                        // stay unset before formatting.
                        if (user != null) {
                            firstName = user.getFName();
                            lastName = user.getLName();
                        }
                        // 0x49 covers a full rebind, a whole-user change and property 50. A change
                        // to property 72 alone updates the name text but leaves visibility as it
                        // was.
                        if ((dirtyFlags & 0x49L) != 0) {
                            boolean hasFirstName = !TextUtils.isEmpty(firstName);
                            if (hasFirstName) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                            // Example: a first name of "Ana" gives VISIBLE, while "" or null gives
                            // GONE, whatever the last name holds.
                            nameVisibility = hasFirstName ? View.VISIBLE : View.GONE;
                        }
                        emailUserNickname = firstName + " " + lastName;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        java.lang.String id = user != null ? user.getId() : null;
                        // Formats the user_id string with the id, recomputed on a full rebind, a
                        // whole-user change or property 66.
                        userIdTextViewAndroidStringUserIdUserId = userIdTextView.getResources().getString(R.string.user_id, id);
                }
                if ((dirtyFlags & 0x41L) != 0) {
                        java.lang.String userSince = null;
                        if (user != null) {
                            // The since date needs a Context, taken from the root view, to build
                            // its text.
                            userSince = user.getSinceDate(getRoot().getContext());
                            nicknamePhoneUserIdUserSince = user.getPhone();
                        }
                        userSinceTextViewAndroidStringUserSinceDateUserSinceJavaLangStringSnewLineIdUserId = userSinceTextView.getResources().getString(R.string.user_since_date, userSince);
                }
        }
        // Runs only on the non-null badge path, so isEmpty is never called on null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (badge != null) {
                    androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty = badge.isEmpty();
                }

                // After the negation the flag is true for a non-empty badge. Example: "Gold" gives
                // isEmpty false, so the flag becomes true.
                androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty;
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // the badge views are shown only for a non-empty badge
                androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty = ((badge) == (null)) ? false : androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty;
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: "Gold" gives VISIBLE, while "" and null both give GONE.
                badgeIntVISIBLEBadgeIntGONE = ((androidxDatabindingViewDataBindingSafeUnboxBadgeIsEmpty) ? (View.VISIBLE) : (View.GONE));
            // The offers text is formatted even when the views end up hidden, so null is passed
            // into the format as well.
            androidTextStringTvMemberStatusAndroidStringSeeBadgeOffersBadge = tvSeeOffers.getResources().getString(R.string.see_badge_offers, badge);
        }
        // These two texts use no variable, so they are set only on a full rebind and not on each
        // user or badge change.
        if ((dirtyFlags & 0x40L) != 0) {

            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyWriteTextView, copyWriteTextView.getResources().getString(R.string.copywright_content, MayaCalendar.getCurrentYear()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextView, versionTextView.getResources().getString(R.string.version, "8.0.12"));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The icon, status text and offers text share one visibility value, so they always
            // appear or hide together.
            this.ivBadgeIcon.setVisibility(badgeIntVISIBLEBadgeIntGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStatus, badge);
            this.tvMemberStatus.setVisibility(badgeIntVISIBLEBadgeIntGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeOffers, androidTextStringTvMemberStatusAndroidStringSeeBadgeOffersBadge);
            this.tvSeeOffers.setVisibility(badgeIntVISIBLEBadgeIntGONE);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // The name text changes on any of 0x40, 0x1, 0x8 or 0x10. Its visibility, just below,
            // uses the narrower 0x49.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, emailUserNickname);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.nameTextView.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The phone and since date share bit 0x41, so only a full rebind or a whole-user
            // change refreshes them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, nicknamePhoneUserIdUserSince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSinceTextView, userSinceTextViewAndroidStringUserSinceDateUserSinceJavaLangStringSnewLineIdUserId);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdTextView, userIdTextViewAndroidStringUserIdUserId);
        }
        // Runs the include's pending bindings on every pass, even when no bit of this mask was
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLoginWarning);
    }
    // 0x1 user, 0x2 layoutLoginWarning, 0x4 badge, 0x8/0x10/0x20 user fields, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
