/*
 * Provides one LiveData Observer type that thirty screens and view models share. Each overloaded
 * constructor stores its owner and fixes a distinct index from 0 to 29. onChanged uses that index
 * to call the owner's handler with the emitted value. Values arrive untyped and are cast to the
 * type each handler expects: DataResource, Resource, ApiResponse, DataModel, List, Profile or
 * String. The owner stays strongly referenced for as long as the LiveData keeps this observer
 * registered. Adding a target means adding a constructor with an unused index and a matching case
 * before the default.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.fragments.QstreamFragment;
import com.zalrinex.mayaapaapp.ui.contact.ContactActivity;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;
import com.zalrinex.mayaapaapp.ui.home.home.HomeFragment;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteActivity;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.MayaOffersVM;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory.MedicineHistoryActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory.MedicineHistoryVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedProfileDetailsVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile;
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm.ReminderVM;
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQAActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.nps.ShareFeedbackActivity;

import java.util.List;

/**
 * LiveData observer that forwards each change to the handler of the screen or view model
 * it was created for; the constructor used selects the handler.
 */
public final class ActivityObserverRouter implements Observer {

    /**
     * Stored as Object because thirty unrelated owner types share this field. Each case in
     * onChanged casts it back to the type whose constructor assigned that index.
     */
    public final Object target;
    /**
     * Always set by the constructor and never passed in by the caller. This keeps each index
     * paired with the owner type its branch casts to.
     */
    public final int handlerIndex;

    /**
     * The compiler picks an overload from the static type of the argument at the call site.
     * Passing an AccountKitLoginActivity therefore always gives index 0, with no chance to
     * mismatch target and index.
     */
    public ActivityObserverRouter(AccountKitLoginActivity target) {
        this.target = target;
        this.handlerIndex = 0;
    }

    public ActivityObserverRouter(ChooseExpertGroupActivity target) {
        this.target = target;
        this.handlerIndex = 1;
    }

    public ActivityObserverRouter(MayaNonPremiumStatusDetailsActivity target) {
        this.target = target;
        this.handlerIndex = 2;
    }

    public ActivityObserverRouter(MayaPremiumStatusDetailsActivity target) {
        this.target = target;
        this.handlerIndex = 3;
    }

    public ActivityObserverRouter(MyQuestionActivity target) {
        this.target = target;
        this.handlerIndex = 4;
    }

    public ActivityObserverRouter(NewPhoneLoginActivity target) {
        this.target = target;
        this.handlerIndex = 5;
    }

    /**
     * Index 6 is the only route that expects a String value instead of a wrapped resource or
     * model.
     */
    public ActivityObserverRouter(PushCampainActivity target) {
        this.target = target;
        this.handlerIndex = 6;
    }

    public ActivityObserverRouter(SearchedActivity target) {
        this.target = target;
        this.handlerIndex = 7;
    }

    /**
     * Fragments share this observer with activities. For index 8, the LiveData of a
     * MayaPremiumLandingFragment is expected to emit a DataResource.
     */
    public ActivityObserverRouter(MayaPremiumLandingFragment target) {
        this.target = target;
        this.handlerIndex = 8;
    }

    public ActivityObserverRouter(QstreamFragment target) {
        this.target = target;
        this.handlerIndex = 9;
    }

    public ActivityObserverRouter(ContactActivity target) {
        this.target = target;
        this.handlerIndex = 10;
    }

    /**
     * Index 11 is paired with a Resource value. Its branch calls an instance method rather than a
     * static handler.
     */
    public ActivityObserverRouter(DueDateCalculateActivity target) {
        this.target = target;
        this.handlerIndex = 11;
    }

    public ActivityObserverRouter(FollowUpNotificationActivity target) {
        this.target = target;
        this.handlerIndex = 12;
    }

    public ActivityObserverRouter(HomeFragment target) {
        this.target = target;
        this.handlerIndex = 13;
    }

    public ActivityObserverRouter(ComplainCategoryActivity target) {
        this.target = target;
        this.handlerIndex = 14;
    }

    public ActivityObserverRouter(ComplainContactActivity target) {
        this.target = target;
        this.handlerIndex = 15;
    }

    public ActivityObserverRouter(InviteActivity target) {
        this.target = target;
        this.handlerIndex = 16;
    }

    /**
     * Index 17 routes to the view model and index 18 to the activity. Both handlers take a
     * DataModel, so which one runs depends only on which object was passed when the observer was
     * created.
     */
    public ActivityObserverRouter(MayaOffersVM target) {
        this.target = target;
        this.handlerIndex = 17;
    }

    public ActivityObserverRouter(MayaOffersActivity target) {
        this.target = target;
        this.handlerIndex = 18;
    }

    public ActivityObserverRouter(CreateMedProfileActivity target) {
        this.target = target;
        this.handlerIndex = 19;
    }

    /**
     * As with 17 and 18, index 20 targets the view model and 19 the activity, and both expect a
     * DataModel.
     */
    public ActivityObserverRouter(CreateMedProfileVM target) {
        this.target = target;
        this.handlerIndex = 20;
    }

    public ActivityObserverRouter(MedicineHistoryActivity target) {
        this.target = target;
        this.handlerIndex = 21;
    }

    /**
     * Index 22 targets the view model and 21 the activity. Both branches cast the value to
     * DataModel.
     */
    public ActivityObserverRouter(MedicineHistoryVM target) {
        this.target = target;
        this.handlerIndex = 22;
    }

    /**
     * Index 23 is the only target whose value is a single Profile, handed to the view model as is.
     */
    public ActivityObserverRouter(MedProfileDetailsVM target) {
        this.target = target;
        this.handlerIndex = 23;
    }

    public ActivityObserverRouter(MedProfileListActivity target) {
        this.target = target;
        this.handlerIndex = 24;
    }

    /**
     * Index 25 targets the view model and 24 the activity. Both expect a Resource rather than a
     * DataResource.
     */
    public ActivityObserverRouter(MedProfileListVM target) {
        this.target = target;
        this.handlerIndex = 25;
    }

    public ActivityObserverRouter(ReminderVM target) {
        this.target = target;
        this.handlerIndex = 26;
    }

    public ActivityObserverRouter(MHChatQAActivity target) {
        this.target = target;
        this.handlerIndex = 27;
    }

    public ActivityObserverRouter(NotificationActivity target) {
        this.target = target;
        this.handlerIndex = 28;
    }

    /**
     * Index 29 is the highest assigned. The switch reaches it only through default, so any index
     * outside 0 to 28 would also land here and cast the owner to ShareFeedbackActivity.
     */
    public ActivityObserverRouter(ShareFeedbackActivity target) {
        this.target = target;
        this.handlerIndex = 29;
    }

    @Override
    public final void onChanged(Object value) {
        // Both target and value are cast in each branch. A LiveData that emits a type other than
        // the one the chosen handler expects fails with ClassCastException when a value is
        // dispatched, not when the observer is registered.
        switch (handlerIndex) {
            case 0:
                AccountKitLoginActivity.handleLoginResource((AccountKitLoginActivity) target, (DataResource) value);
                break;
            case 1:
                ChooseExpertGroupActivity.handleExpertGroupResult((ChooseExpertGroupActivity) target, (DataResource) value);
                break;
            case 2:
                MayaNonPremiumStatusDetailsActivity.onResourceChanged((MayaNonPremiumStatusDetailsActivity) target, (DataResource) value);
                break;
            case 3:
                MayaPremiumStatusDetailsActivity.handleStatisticsResult((MayaPremiumStatusDetailsActivity) target, (DataResource) value);
                break;
            case 4:
                MyQuestionActivity.onLikeResponse((MyQuestionActivity) target, (ApiResponse) value);
                break;
            case 5:
                NewPhoneLoginActivity.onLoginResourceChanged((NewPhoneLoginActivity) target, (DataResource) value);
                break;
            // The value is cast straight to String with no wrapper, so the LiveData for this owner
            // must emit plain strings.
            case 6:
                PushCampainActivity.showSuccessToastAndRedirect((PushCampainActivity) target, (String) value);
                break;
            case 7:
                SearchedActivity.handleSearchResult((SearchedActivity) target, (DataResource) value);
                break;
            case 8:
                MayaPremiumLandingFragment.onPackageResourceChanged((MayaPremiumLandingFragment) target, (DataResource) value);
                break;
            // The cast is to a raw List, so element types are not checked here. The handler
            // receives whatever list the LiveData holds.
            case 9:
                QstreamFragment.onTopTagsChanged((QstreamFragment) target, (List) value);
                break;
            case 10:
                ContactActivity.handleFeedbackResponse((ContactActivity) target, (DataResource) value);
                break;
            // This branch calls an instance method on the cast activity, unlike the static
            // handlers that take the owner as their first argument.
            case 11:
                ((DueDateCalculateActivity) target).onSaveDueDateResult((Resource) value);
                break;
            case 12:
                FollowUpNotificationActivity.onFollowUpResult((FollowUpNotificationActivity) target, (DataResource) value);
                break;
            // Like case 9, this branch hands over a raw List without checking its elements.
            case 13:
                HomeFragment.onHomeItemsChanged((HomeFragment) target, (List) value);
                break;
            case 14:
                ComplainCategoryActivity.onCategoriesResult((ComplainCategoryActivity) target, (Resource) value);
                break;
            case 15:
                ComplainContactActivity.handleComplainResult((ComplainContactActivity) target, (Resource) value);
                break;
            case 16:
                InviteActivity.handleInviteContent((InviteActivity) target, (DataResource) value);
                break;
            case 17:
                MayaOffersVM.postOffers((MayaOffersVM) target, (DataModel) value);
                break;
            case 18:
                MayaOffersActivity.onOffersChanged((MayaOffersActivity) target, (DataModel) value);
                break;
            case 19:
                CreateMedProfileActivity.onCreateMedProfileResult((CreateMedProfileActivity) target, (DataModel) value);
                break;
            case 20:
                CreateMedProfileVM.createMedProfileResult((CreateMedProfileVM) target, (DataModel) value);
                break;
            case 21:
                MedicineHistoryActivity.onMedicineHistoryChanged((MedicineHistoryActivity) target, (DataModel) value);
                break;
            case 22:
                MedicineHistoryVM.postMedicineHistory((MedicineHistoryVM) target, (DataModel) value);
                break;
            // The emitted Profile is passed through unchanged, with no resource wrapper to
            // inspect.
            case 23:
                MedProfileDetailsVM.forwardMedProfile((MedProfileDetailsVM) target, (Profile) value);
                break;
            case 24:
                MedProfileListActivity.handleProfilesResult((MedProfileListActivity) target, (Resource) value);
                break;
            case 25:
                MedProfileListVM.onMedProfilesResource((MedProfileListVM) target, (Resource) value);
                break;
            case 26:
                ReminderVM.onTakeMedicineResult((ReminderVM) target, (DataModel) value);
                break;
            case 27:
                MHChatQAActivity.handleQuestionsState((MHChatQAActivity) target, (DataResource) value);
                break;
            case 28:
                NotificationActivity.onNotificationStateChanged((NotificationActivity) target, (DataResource) value);
                break;
            // Catches index 29 and any value outside the assigned range.
            default:
                ShareFeedbackActivity.onSingleClickResponse((ShareFeedbackActivity) target, (ApiResponse) value);
                break;
        }
    }
}
