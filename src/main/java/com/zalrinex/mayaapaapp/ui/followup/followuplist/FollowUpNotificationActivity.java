/*
 * Shows the user's follow-up items in a pull-to-refresh list, loads them through
 * FollowupViewModel, and opens FollowActivity for a tapped item. onCreate binds the layout, builds
 * the adapter, subscribes to the view model's follow-up LiveData and then starts the first fetch.
 * Each DataResource drives the UI through handleResource, which toggles the progress bar and swipe
 * layout, fills the adapter or shows an error panel. Swipe refresh and the error retry callback
 * both call fetchFollowUps again. The static methods at the bottom let outside classes reach the
 * private handlers.
 */
package com.zalrinex.mayaapaapp.ui.followup.followuplist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ErrorTypeFunction;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.FollowupRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ApiError;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.FollowUp;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowUpNotificationBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import java.util.List;

import kotlin.Unit;

/**
 * Row taps arrive through onItemClicked, which initRecyclerView registers with the adapter.
 */
public class FollowUpNotificationActivity extends BaseActivity implements View.OnClickListener, onItemClickListener, BaseRecyclerAdapter.RecyclerItemClickedListener<FollowUp> {

    private ActivityFollowUpNotificationBinding followUpNotificationBinding;
    private FollowupViewModel followupViewModel;
    private FollowupRecyclerAdapter followupRecyclerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches toolbar, recyclerview or
        // swipeRefreshLayout.
        followUpNotificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_notification);
        // Scoped to this activity, so the same view model instance survives configuration changes.
        followupViewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        followUpNotificationBinding.toolbar.setNavigationOnClickListener(this::handleNavigationClick);
        initRecyclerView();
        subscribeFollowUpObserver();
        // Initial load; later loads come from swipe refresh or the error retry.
        followupViewModel.fetchFollowUps();
        followUpNotificationBinding.swipeRefreshLayout.setOnRefreshListener(this::handleRefresh);
    }

    @Override
    public void onClick(View view) {

    }

    private void initRecyclerView() {
        followupRecyclerAdapter = new FollowupRecyclerAdapter();
        followupRecyclerAdapter.setItemClickedListener(this);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // relaying out the list container.
        followUpNotificationBinding.recyclerview.setHasFixedSize(true);
        followUpNotificationBinding.recyclerview.addItemDecoration(
                new RecyclerViewOuterPaddingDecoration(5, 5, 10, 10));
        followUpNotificationBinding.recyclerview.setAdapter(followupRecyclerAdapter);
    }

    @Override
    public String getFeatureName() {
        // Returns the enum constant's name, i.e. "follow_up".
        return AppFeature.Feature.follow_up.name();
    }

    @Override
    public void onItemClick(int position) {

    }

    private void handleRefresh() {
        followupViewModel.fetchFollowUps();
    }

    private void handleNavigationClick(View view) {
        finish();
    }

    @Override
    public void onItemClicked(View view, FollowUp data, int position) {
        // The question id is read before the network check and passed to FollowActivity as the
        // "question_id" extra; with no network nothing starts and only a warning toast appears.
        String questionUuid = data.getQuestionId();

        if(InternetChecker.isNetworkAvailable(FollowUpNotificationActivity.this)){
            Intent intent = new Intent(FollowUpNotificationActivity.this, FollowActivity.class);
            intent.putExtra("question_id", questionUuid);
            startActivity(intent);
        }else{
            ContentToastHelper.showMayaWarningToast(FollowUpNotificationActivity.this, getString(R.string.check_internet_connection));
        }
    }

    private void subscribeFollowUpObserver() {
        // The observer is bound to this activity's lifecycle, so emissions stop reaching it once
        // the activity is destroyed.
        followupViewModel.getFollowUps().observe(this, new ActivityObserverRouter(this));
    }

    /**
     * Loading shows the spinner and hides the list and error panel. Success hides the spinner and
     * shows the data. Error hides the spinner and shows the error panel with a retry callback. A
     * null resource or any other subtype matches no branch and changes nothing.
     */
    private void handleResource(DataResource<List<FollowUp>> resource) {
        if (resource instanceof DataResource.Loading) {
            showLoading(true);
        } else if (resource instanceof DataResource.Success) {
            showLoading(false);
            showData(((DataResource.Success<List<FollowUp>>) resource).getData());
        } else if (resource instanceof DataResource.Error) {
            showLoading(false);
            // The error panel is layoutLoginWarning, the same view showLoading hides when a new
            // load starts.
            CommonUtillsKt.showError(
                    this,
                    followUpNotificationBinding.layoutLoginWarning,
                    ((DataResource.Error<List<FollowUp>>) resource).getError(),
                    new ErrorTypeFunction(this)
            );
        }
    }

    /**
     * Callback for the empty-list panel; it ignores the error type and returns Unit, as a Kotlin
     * function type requires.
     */
    private static Unit ignoreNoDataError(ErrorType errorType) {
        return Unit.INSTANCE;
    }

    /**
     * Retry callback reached through handleError; it does not inspect which error occurred and
     * simply refetches.
     */
    private Unit handleErrorRetry(ErrorType errorType) {
        followupViewModel.fetchFollowUps();
        return Unit.INSTANCE;
    }

    /**
     * An empty list is reported as an ApiError of type NO_DATA with the localized no-data message.
     * In that case the swipe layout is not made visible, so after a Loading state hid it only the
     * panel shows.
     */
    private void showData(List<FollowUp> list) {
        if (!list.isEmpty()) {
            followupRecyclerAdapter.addItems(list);
            followUpNotificationBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            CommonUtillsKt.showError(this, followUpNotificationBinding.layoutLoginWarning, new ApiError(ErrorType.NO_DATA, null, getString(R.string.no_data_found)), FollowUpNotificationActivity::ignoreNoDataError);
        }
    }

    /**
     * Starting a load hides the list and any earlier error panel and turns on both spinners.
     * Finishing only clears the spinners and leaves the list and panel visibility to showData or
     * showError.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            followUpNotificationBinding.progressBar.setVisibility(View.VISIBLE);
            followUpNotificationBinding.swipeRefreshLayout.setVisibility(View.GONE);
            followUpNotificationBinding.swipeRefreshLayout.setRefreshing(true);
            followUpNotificationBinding.layoutLoginWarning.rootLayout.setVisibility(View.GONE);
        } else {
            followUpNotificationBinding.swipeRefreshLayout.setRefreshing(false);
            followUpNotificationBinding.progressBar.setVisibility(View.GONE);
        }
    }

    // Entry points used by the separate listener and observer classes.
    public static void onFollowUpResult(FollowUpNotificationActivity activity, DataResource<List<FollowUp>> resource) {
        // Each static entry point only forwards to the matching private method on the given
        // activity.
        activity.handleResource(resource);
    }

    public static void refreshFollowUps(FollowUpNotificationActivity activity) {
        activity.handleRefresh();
    }

    public static void dispatchNavigationClick(FollowUpNotificationActivity activity, View view) {
        activity.handleNavigationClick(view);
    }

    /**
     * Returns Unit so it can serve as a Kotlin-style error callback; the error type is passed
     * through and ignored by handleErrorRetry.
     */
    public static Unit handleError(FollowUpNotificationActivity activity, ErrorType errorType) {
        return activity.handleErrorRetry(errorType);
    }

}
