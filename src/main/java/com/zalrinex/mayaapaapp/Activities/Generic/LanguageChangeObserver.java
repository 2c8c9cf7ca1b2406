/*
 * Turns an androidx Observer change notification into a call on one of fifteen static handlers
 * across activities and fragments. Each constructor takes a specific pair of objects, stores it in
 * target and argument, and assigns its own selector from 0 to 14. onChanged casts both back and
 * passes them, plus the changed value, to the handler. Depending on the selector, the value must
 * be a List, a DataResource or an ApiResponse, so an instance must observe data of that type.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.MHQuestion;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.fragments.OthersFragment;
import com.zalrinex.mayaapaapp.ui.answerdetails.RelatedProductRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.dialog.RadioSelectionDialog;
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedFragment;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQAActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.diagnostic.ElteTraDiagnosticFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryDetailsFragment;
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQuestionAnswerActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;

import java.util.List;

/**
 * Observer shared by several screens; the constructor used decides which static handler
 * receives the changed value.
 */
public final class LanguageChangeObserver implements Observer {
    /**
     * Set only by the constructors and never reassigned, so it always agrees with the runtime
     * types of target and argument that onChanged casts to.
     */
    public final int type;
    /**
     * First handler argument. It is usually the owning screen, but for selectors 6, 11, 12, 13 and
     * 14 it holds a Context, a RadioSelectionDialog, a String, a SymptomResultDetails or a String
     * respectively.
     */
    public final Object target;
    /**
     * Second handler argument: extra data the handler takes beside the changed value, such as an
     * adapter, a question or a String, or the screen itself when target holds the data.
     */
    public final Object argument;

    /**
     * The constructors are listed out of selector order; the selector each one sets, not its
     * position, decides routing.
     */
    public LanguageChangeObserver(Context context, PersonalizedFragment fragment) {
        type = 6;
        this.target = context;
        this.argument = fragment;
    }

    public LanguageChangeObserver(AnswerActivity activity, RelatedProductRecyclerAdapter adapter) {
        type = 0;
        this.target = activity;
        this.argument = adapter;
    }

    public LanguageChangeObserver(MainActivity activity, RedirectActionOptions options) {
        type = 1;
        this.target = activity;
        this.argument = options;
    }

    public LanguageChangeObserver(MyQuestionActivity activity, StreamQuestion question) {
        type = 2;
        this.target = activity;
        this.argument = question;
    }

    /**
     * Four constructors take a screen plus a String. Java overload resolution on the screen's
     * declared type picks among selectors 3, 4, 5 and 8.
     */
    public LanguageChangeObserver(SettingsActivity activity, String value) {
        type = 3;
        this.target = activity;
        this.argument = value;
    }

    /**
     * The order is reversed here compared with most constructors: the data object comes first and
     * the activity second, matching the handler's parameter order.
     */
    public LanguageChangeObserver(SymptomResultDetails details, SymptomQuestionAnswerActivity activity) {
        type = 13;
        this.target = details;
        this.argument = activity;
    }

    public LanguageChangeObserver(OthersFragment fragment, String value) {
        type = 4;
        this.target = fragment;
        this.argument = value;
    }

    public LanguageChangeObserver(RadioSelectionDialog dialog, ElteTraDiagnosticFragment fragment) {
        type = 11;
        this.target = dialog;
        this.argument = fragment;
    }

    public LanguageChangeObserver(FollowActivity activity, String value) {
        type = 5;
        this.target = activity;
        this.argument = value;
    }

    public LanguageChangeObserver(PersonalizedFragment fragment, StreamQuestion question) {
        type = 7;
        this.target = fragment;
        this.argument = question;
    }

    public LanguageChangeObserver(MenuFragment fragment, String value) {
        type = 8;
        this.target = fragment;
        this.argument = value;
    }

    public LanguageChangeObserver(MHChatQAActivity activity, MHQuestion question) {
        type = 9;
        this.target = activity;
        this.argument = question;
    }

    public LanguageChangeObserver(PackageDetailsActivity activity, Activity hostActivity) {
        type = 10;
        this.target = activity;
        this.argument = hostActivity;
    }

    /**
     * Two constructors start with a String, and the second parameter's type decides between
     * selector 12 for the history details fragment and selector 14 for the video call activity.
     */
    public LanguageChangeObserver(String value, ElteTraHistoryDetailsFragment fragment) {
        type = 12;
        this.target = value;
        this.argument = fragment;
    }

    public LanguageChangeObserver(String value, VideoCallActivity activity) {
        type = 14;
        this.target = value;
        this.argument = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Example: new LanguageChangeObserver(menuFragment, value) sets type 8, so a change calls
        // MenuFragment.onLanguageChangeResponse(menuFragment, value, response), with the changed
        // value cast to ApiResponse.
        switch (type) {
            case 0:
                // The value is cast to a raw List; any List passes, and this cast does not check
                // its element type.
                AnswerActivity.onRelatedProductsChanged((AnswerActivity) this.target, (RelatedProductRecyclerAdapter) this.argument, (List) value);
                return;
            case 1:
                // A value of the wrong class for its selector, such as an ApiResponse where a
                // DataResource is expected, throws ClassCastException here before the handler
                // runs; null passes every cast.
                MainActivity.handleRedirectResult((MainActivity) this.target, (RedirectActionOptions) this.argument, (DataResource) value);
                return;
            case 2:
                MyQuestionActivity.onHideResponse((MyQuestionActivity) this.target, (StreamQuestion) this.argument, (ApiResponse) value);
                return;
            case 3:
                SettingsActivity.onLanguageChanged((SettingsActivity) this.target, (String) this.argument, (ApiResponse) value);
                return;
            case 4:
                OthersFragment.onLanguageChangeResult((OthersFragment) this.target, (String) this.argument, (ApiResponse) value);
                return;
            case 5:
                FollowActivity.onFollowUpFeedbackResponse((FollowActivity) this.target, (String) this.argument, (ApiResponse) value);
                return;
            case 6:
                PersonalizedFragment.handleSaveQuestionResponse((Context) this.target, (PersonalizedFragment) this.argument, (ApiResponse) value);
                return;
            case 7:
                PersonalizedFragment.handleCardCancelResponse((PersonalizedFragment) this.target, (StreamQuestion) this.argument, (ApiResponse) value);
                return;
            case 8:
                MenuFragment.onLanguageChangeResponse((MenuFragment) this.target, (String) this.argument, (ApiResponse) value);
                return;
            case 9:
                MHChatQAActivity.handleSaveResult((MHChatQAActivity) this.target, (MHQuestion) this.argument, (DataResource) value);
                return;
            case 10:
                PackageDetailsActivity.onPremiumDataResponse((PackageDetailsActivity) this.target, (Activity) this.argument, (DataResource) value);
                return;
            case 11:
                ElteTraDiagnosticFragment.handleAreaListResult((RadioSelectionDialog) this.target, (ElteTraDiagnosticFragment) this.argument, (DataResource) value);
                return;
            case 12:
                ElteTraHistoryDetailsFragment.handlePreviewResource((String) this.target, (ElteTraHistoryDetailsFragment) this.argument, (DataResource) value);
                return;
            case 13:
                SymptomQuestionAnswerActivity.onSaveResultChanged((SymptomResultDetails) this.target, (SymptomQuestionAnswerActivity) this.argument, (DataResource) value);
                return;
            // Reached only by selector 14, the last value any constructor assigns.
            default:
                VideoCallActivity.onServiceGroupsLoaded((String) this.target, (VideoCallActivity) this.argument, (DataResource) value);
                return;
        }
    }
}
