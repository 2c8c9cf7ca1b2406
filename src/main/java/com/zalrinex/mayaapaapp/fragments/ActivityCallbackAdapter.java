/*
 * Lets one listener object stand in for many screens. Each constructor stores a screen, fragment
 * or view model as target and tags it with a fixed index from 0 to 16. Every interface method
 * switches on that index, casts target back to its type, and hands the event to a static handler
 * on that class. Neither field changes after construction. An adapter must only be registered for
 * callbacks its target handles, because an index with no matching case falls to the default
 * branch, whose cast throws ClassCastException for a target of another type.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.mayaDialog.DialogSuccess;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedFragment;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactActivity;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.nps.ShareFeedbackActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageFragment;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.payment.PaymentActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;

public final class ActivityCallbackAdapter implements LanguageSelectionListener,
        PaymentActivity.CheckoutBottomSheet.PaymentOptionClickedListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogSuccess.OnDismissListener,
        ChipGroup.OnCheckedChangeListener,
        Toolbar.OnMenuItemClickListener,
        DialogBookingSuccess.OnDismissListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        DialogError.OnDismissListener {

    /**
     * The screen or view model that receives the callbacks. Its runtime type always matches the
     * constructor that ran, and each method casts it back according to index.
     */
    public final Object target;
    /**
     * Constructor tag from 0 to 16 naming the type of target. The switch statements below depend
     * on these exact values, so renumbering a constructor means updating every case and default
     * that relies on it.
     */
    public final int index;

    /**
     * Each constructor fixes one index. For example, passing a PurchaseHistoryActivity yields
     * index 8, so a later onRefresh reaches case 8 and calls
     * PurchaseHistoryActivity.refreshHistories with it.
     */
    public ActivityCallbackAdapter(OthersFragment fragment) {
        this.target = fragment;
        index = 0;
    }

    public ActivityCallbackAdapter(PackageBuyActivity activity) {
        this.target = activity;
        index = 1;
    }

    public ActivityCallbackAdapter(FollowUpNotificationActivity activity) {
        this.target = activity;
        index = 2;
    }

    public ActivityCallbackAdapter(PersonalizedFragment fragment) {
        this.target = fragment;
        index = 3;
    }

    public ActivityCallbackAdapter(ComplainContactActivity activity) {
        this.target = activity;
        index = 4;
    }

    public ActivityCallbackAdapter(MenuFragment menuFragment) {
        this.target = menuFragment;
        index = 5;
    }

    public ActivityCallbackAdapter(ShareFeedbackActivity shareFeedbackActivity) {
        this.target = shareFeedbackActivity;
        index = 6;
    }

    public ActivityCallbackAdapter(OPPharmaListActivity activity) {
        this.target = activity;
        index = 7;
    }

    public ActivityCallbackAdapter(PurchaseHistoryActivity activity) {
        this.target = activity;
        index = 8;
    }

    public ActivityCallbackAdapter(PackageFragment fragment) {
        this.target = fragment;
        index = 9;
    }

    public ActivityCallbackAdapter(OneTimePackageFragment fragment) {
        this.target = fragment;
        index = 10;
    }

    public ActivityCallbackAdapter(PatientInfoActivity activity) {
        this.target = activity;
        index = 11;
    }

    public ActivityCallbackAdapter(PeriodHomeActivity activity) {
        this.target = activity;
        index = 12;
    }

    public ActivityCallbackAdapter(RatingViewModel viewModel) {
        this.target = viewModel;
        index = 13;
    }

    public ActivityCallbackAdapter(UpdateProfileActivity activity) {
        this.target = activity;
        index = 14;
    }

    public ActivityCallbackAdapter(VideoCallFragment fragment) {
        this.target = fragment;
        index = 15;
    }

    public ActivityCallbackAdapter(VideoCallHistoryActivity activity) {
        this.target = activity;
        index = 16;
    }

    @Override
    public final void onLanguagSelected(String language) {
        // Index 0 goes to OthersFragment. Every other index is treated as if it were 5, and target
        // is cast to MenuFragment.
        switch (index) {
            case 0:
                OthersFragment.onLanguageSelected((OthersFragment) target, language);
                return;
            default:
                MenuFragment.onLanguageSelected((MenuFragment) target, language);
                return;
        }
    }

    @Override
    public final void onPaymentOptionClicked(PaymentMethods paymentMethods) {
        // There is no switch here: target is cast to PackageBuyActivity directly, so this callback
        // is only valid for an adapter built with index 1.
        PackageBuyActivity.onPaymentMethodPicked((PackageBuyActivity) this.target, paymentMethods);

    }

    @Override
    public final void onRefresh() {
        // Six refreshing targets have explicit cases. The default branch serves index 16,
        // VideoCallHistoryActivity, which is why that index has no case label.
        switch (index) {
            case 2:
                FollowUpNotificationActivity.refreshFollowUps((FollowUpNotificationActivity) target);
                return;
            case 3:
                PersonalizedFragment.refreshAdapter((PersonalizedFragment) target);
                return;
            case 8:
                PurchaseHistoryActivity.refreshHistories((PurchaseHistoryActivity) target);
                return;
            case 9:
                PackageFragment.refreshPackagesOnCreate((PackageFragment) target);
                return;
            case 10:
                OneTimePackageFragment.refreshOneTimePackages((OneTimePackageFragment) target);
                return;
            case 15:
                VideoCallFragment.forwardFetchVideoCallData((VideoCallFragment) target);
                return;
            default:
                VideoCallHistoryActivity.refreshHistory((VideoCallHistoryActivity) target);
                return;


        }
    }

    @Override
    public final void onDismiss() {
        // This single onDismiss() answers every dialog dismiss interface the class implements.
        // Which screen reacts depends only on index: 4, 11, or the default, used for 14.
        switch (index) {
            case 4:
                ComplainContactActivity.onSuccessDismissed((ComplainContactActivity) target);
                return;
            case 11:
                PatientInfoActivity.openBookingDetails((PatientInfoActivity) target);
                return;
            default:
                UpdateProfileActivity.onLogoutConfirmed((UpdateProfileActivity) target);
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        // Index 6 routes chip changes to ShareFeedbackActivity, and every other index lands on
        // RatingViewModel (13). Both receive the group and the new checked id unchanged.
        switch (index) {
            case 6:
                ShareFeedbackActivity.onOpinionChecked((ShareFeedbackActivity) target, chipGroup, checkedId);
                return;
            default:
                RatingViewModel.handleChipGroupCheck((RatingViewModel) target, chipGroup, checkedId);
                return;

        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The cast is made without a switch, so only an adapter with index 7 may serve as a
        // toolbar menu listener. The handler's boolean tells the toolbar whether the click was
        // consumed.
        return OPPharmaListActivity.onToolbarMenuItemClick(
                (OPPharmaListActivity) this.target,
                menuItem
        );
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // This callback is only valid for index 12. The returned boolean goes back to
        // BottomNavigationView, where true marks the tapped item as selected.
        return PeriodHomeActivity.onBottomNavItemSelected((PeriodHomeActivity) this.target, menuItem);

    }


}
