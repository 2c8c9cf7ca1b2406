/*
 * Lets the user pick topics to follow and submits only the topics whose checked state changed.
 * onCreate wires the list, starts a fetch and observes the topics LiveData through a
 * PersonalizeTagObserver. That observer calls back into the static entry points, which show the
 * topics or an empty/error state. When topics load, the checked ids are copied into
 * preSelectedTopic. On Done, saveTopics diffs the current selection against that copy, posts the
 * diff, and observes the save result. A successful save shows a toast and closes the screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.PersonalizedTopicRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ApiError;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedTopicResponse;
import com.zalrinex.mayaapaapp.databinding.ActivityPersonalizedTopicBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedViewModel;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PersonalizeTagInputActivity extends BaseActivity {

    private PersonalizedViewModel personalizedViewModel;
    private PersonalizedTopicRecyclerAdapter personalizedTopicRecyclerAdapter;
    private ActivityPersonalizedTopicBinding personalizedTopicBinding;
    private AlertDialog progressDialog;
    /**
     * Topic ids that were already checked when the list first loaded. saveTopics uses them as the
     * baseline for computing which topics changed.
     */
    private final List<Integer> preSelectedTopic = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizedTopicBinding = DataBindingUtil.setContentView(this, R.layout.activity_personalized_topic);
        personalizedViewModel = new ViewModelProvider(this).get(PersonalizedViewModel.class);
        AnalyticsHelper.saveAnalyticsScreenName(this, "personalize_screen");
        personalizedTopicBinding.toolbar.setNavigationOnClickListener(view -> finish());

        // The adapter must exist before the fetch result can reach showData, which adds items to
        // it.
        initRecyclerView();

        personalizedViewModel.fetchPersonalizedTopics(personalizedViewModel.getTopicType());
        showProgress(true);
        // Subscribing after the fetch still delivers its result, because LiveData hands its latest
        // value to a newly active observer.
        subscribeTopicObserver();
        personalizedTopicBinding.doneBtn.setOnClickListener(view -> {
            // saveTopics starts the request and showDialog then covers the screen. The dialog is
            // dismissed only in onSaveTopicsResponse.
            saveTopics();
            showDialog();
        });
    }

    private void initRecyclerView() {
        personalizedTopicRecyclerAdapter = new PersonalizedTopicRecyclerAdapter();
        personalizedTopicBinding.topicRecyclerView.setHasFixedSize(true);
        personalizedTopicBinding.topicRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(20,20,20,20));
        personalizedTopicBinding.topicRecyclerView.setItemAnimator(new DefaultItemAnimator());
        personalizedTopicBinding.topicRecyclerView.setAdapter(personalizedTopicRecyclerAdapter);
        personalizedTopicBinding.topicRecyclerView.setNestedScrollingEnabled(false);
        personalizedTopicBinding.dataLayout.setNestedScrollingEnabled(false);
        // toggles the checked state of the clicked topic
        personalizedTopicRecyclerAdapter.setItemClickedListener((view, topic, position) ->
                topic.setChecked(topic.getChecked().intValue() == 1 ? 0 : 1));
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.follow_topic.name();
    }

    private void saveTopics() {
        // The list must accept remove and add, since it is edited in place below.
        List<Integer> tagSelectedTopics = personalizedTopicRecyclerAdapter.getTagSelectedTopics();
        // Builds the symmetric difference of the current selection and the baseline. Example:
        // preselected [1,2] and current [2,3]. Id 1 is not found, so it is added, giving [2,3,1].
        // Id 2 is removed, giving [3,1]. The result is the topics that were checked or unchecked.
        for (Integer topic : preSelectedTopic) {
            // Because topic is an Integer, this calls remove(Object) and removes by value, not by
            // index.
            if (!tagSelectedTopics.remove(topic)) {
                tagSelectedTopics.add(topic);
            }
        }
        // The changed ids are sent as a JSON array string, e.g. "[3,1]". The same string is logged
        // to analytics below.
        String topic = new Gson().toJson(tagSelectedTopics);
        String type = personalizedViewModel.getTopicType();
        Timber.tag("insert_or_update").d("insertSelectBuckets: %s", topic);
        // The save result goes to a second observer built with flag 1. It reaches the activity
        // through handleTagUpdateResponse.
        personalizedViewModel.savePersonalizedTopics(topic, type).observe(this, new PersonalizeTagObserver(this, 1));
        //analytics
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("tag", topic));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "personalize_screen", "feature", "personalization_submit", analyticsModels);
    }

    /**
     * Passing true hides every content view. Passing false hides only the spinner, leaving
     * showData or showError to reveal the right views.
     */
    private void showProgress(boolean state) {
        if (state) {
            personalizedTopicBinding.progressBar.setVisibility(View.VISIBLE);
            personalizedTopicBinding.dataLayout.setVisibility(View.GONE);
            personalizedTopicBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            personalizedTopicBinding.doneBtn.setVisibility(View.GONE);
        } else personalizedTopicBinding.progressBar.setVisibility(View.GONE);
    }

    private void subscribeTopicObserver() {
        personalizedViewModel.getPersonalizedTopics().observe(this, new PersonalizeTagObserver(this, 0));
    }

    // Entry points for PersonalizeTagObserver: the loaded topics and the result of saving them.
    static void handleTagResponse(PersonalizeTagInputActivity activity, ApiResponse response) {
        activity.onTopicsResponse(response);
    }

    static void handleTagUpdateResponse(PersonalizeTagInputActivity activity, ApiResponse response) {
        activity.onSaveTopicsResponse(response);
    }

    /**
     * Responses that are neither Success nor Error leave the spinner and layout unchanged.
     */
    private void onTopicsResponse(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            showProgress(false);
            showData((PersonalizedTopicResponse) ((ApiResponse.Success) response).getData());
        } else if (response instanceof ApiResponse.Error) {
            showProgress(false);
            showError((ApiResponse.Error) response);
        }
    }

    private void onSaveTopicsResponse(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            hideDialog();
            ContentToastHelper.showMayaSuccessToast(this, getString(R.string.thanks_for_submit_topics));
            // After a successful save the screen closes. A failed save keeps the screen open with
            // the user's selection intact, so Done can be pressed again.
            finish();
        } else if (response instanceof ApiResponse.Error) {
            hideDialog();
            ContentToastHelper.showMayaErrorToast(this, ((ApiResponse.Error) response).getError().getMessage());
        }
    }

    private void showData(PersonalizedTopicResponse personalizedTopicResponse) {
        // A null or empty topic list is shown as a NO_CONTENT error with a "no data" message, not
        // as an empty list.
        if (personalizedTopicResponse.getPersonalizedTopics() != null && personalizedTopicResponse.getPersonalizedTopics().size() > 0) {
            personalizedTopicRecyclerAdapter.addItems(personalizedTopicResponse.getPersonalizedTopics());
            // The baseline is captured right after the items are added, so it reflects the
            // server's checked state before any user taps.
            preSelectedTopic.addAll(personalizedTopicRecyclerAdapter.getTagSelectedTopics());
            personalizedTopicBinding.dataLayout.setVisibility(View.VISIBLE);
            personalizedTopicBinding.doneBtn.setVisibility(View.VISIBLE);
        } else
            showError(new ApiResponse.Error(new ApiError(ErrorType.NO_CONTENT, null, getString(R.string.no_data_found))));
    }

    private void showError(ApiResponse.Error error) {
        personalizedTopicBinding.dataLayout.setVisibility(View.GONE);
        personalizedTopicBinding.doneBtn.setVisibility(View.GONE);
        personalizedTopicBinding.progressBar.setVisibility(View.GONE);
        personalizedTopicBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        personalizedTopicBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);
        // LOGIN and NETWORK get fixed texts. Any other type shows the server message, or a generic
        // text when that message is null.
        if (error.getError().getType() == ErrorType.LOGIN) {
            personalizedTopicBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            personalizedTopicBinding.emptyStateLayout.titleTextView.setText(getText(R.string.no_login_title));
            personalizedTopicBinding.emptyStateLayout.descTextView.setText(getString(R.string.no_login_desc));
            personalizedTopicBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
        } else if (error.getError().getType() == ErrorType.NETWORK) {
            personalizedTopicBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            personalizedTopicBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            personalizedTopicBinding.emptyStateLayout.descTextView.setText(R.string.check_internet_connection);
            personalizedTopicBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        } else {
            personalizedTopicBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            personalizedTopicBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            personalizedTopicBinding.emptyStateLayout.descTextView.setText(error.getError().getMessage() != null ? error.getError().getMessage() : getString(R.string.some_error_occurred));
            personalizedTopicBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        }
        // The listener captures this specific error, so the action button's behaviour follows the
        // error type shown.
        personalizedTopicBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> onErrorClick(this, error, view));
    }

    // Entry point the shared ViewClickDispatcher calls.
    public static void onErrorClick(PersonalizeTagInputActivity activity, ApiResponse.Error error, View view) {
        // A LOGIN error goes to the login screen with the follow_topic redirect action. Any other
        // error repeats the fetch, and the result arrives through the observer registered in
        // onCreate.
        if (error.getError().getType() == ErrorType.LOGIN) {
            RedirectUtils.gotoLoginActivity(activity, new RedirectActionOptions(RedirectAction.follow_topic, null, false));
        } else {
            activity.personalizedViewModel.fetchPersonalizedTopics(activity.personalizedViewModel.getTopicType());
            activity.showProgress(true);
        }
    }

    private void showDialog() {
        // A new dialog is built on every call and stored in progressDialog, so hideDialog
        // dismisses the latest one.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    private void hideDialog() {
        // Skips dismissing while the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
            progressDialog.dismiss();
    }

}
