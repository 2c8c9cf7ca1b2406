/*
 * Shows the user's saved stream questions in a list fed by PersonalizedViewModel's saved-content
 * LiveData. onCreate binds the layout, gets the view model, builds the adapter with this activity
 * as its interaction handler, then observes the saved content, with the progress bar shown until
 * the first value arrives. Tapping a card redirects through RedirectUtils with the current login
 * state. Removing a card goes through the view model and the removed id is logged. The toolbar's
 * navigation button finishes the screen.
 */
package com.zalrinex.mayaapaapp.ui.saved_content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.databinding.ActivityViewSavedCardAndPushBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedViewModel;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ViewSavedCardAndPushActivity extends BaseActivity implements onItemClickListener, SavedContentRecyclerAdapter.SavedContentInteraction {

    private ActivityViewSavedCardAndPushBinding savedCardAndPushBinding;
    private PersonalizedViewModel personalizedViewModel;
    private SavedContentRecyclerAdapter savedContentRecyclerAdapter;
    /**
     * Shared by the instance logging and the static logCardRemoved, so every log line from this
     * screen uses one tag.
     */
    private static final String TAG = "ViewSavedCard";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedCardAndPushBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_view_saved_card_and_push);
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        personalizedViewModel = new ViewModelProvider(this).get(PersonalizedViewModel.class);
        // Must run before the observer is attached, because showSavedContent calls addItems on the
        // adapter this creates.
        initRecyclerView();

        subscribeSavedContentObserver();

        savedCardAndPushBinding.toolbar.setTitle(getString(R.string.profile_saved_tips));

        savedCardAndPushBinding.toolbar.setNavigationOnClickListener(this::closeScreen);
    }

    private void closeScreen(View view) {
        finish();
    }

    private void initRecyclerView() {
        savedContentRecyclerAdapter = new SavedContentRecyclerAdapter();
        savedContentRecyclerAdapter.setSavedContentInteraction(this);
        // Tells RecyclerView that content changes don't alter its own size, so adapter updates
        // need no full relayout of the list.
        savedCardAndPushBinding.contentRecyclerView.setHasFixedSize(true);
        savedCardAndPushBinding.contentRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        savedCardAndPushBinding.contentRecyclerView.setAdapter(savedContentRecyclerAdapter);
    }

    private void subscribeSavedContentObserver() {
        // Shown here and hidden in showSavedContent on the first delivered list, whether or not it
        // is empty.
        savedCardAndPushBinding.progressBar.setVisibility(View.VISIBLE);
        // Bound to this activity's lifecycle, so each new list reaches showSavedContent only while
        // the screen is started and observation stops when it is destroyed.
        personalizedViewModel.getSavedContent().observe(this, this::showSavedContent);
    }


    /**
     * An empty list hides the recycler and shows saveCountTV. A non-empty one hides saveCountTV
     * and replaces the shown items through addItems. The list is assumed non-null.
     */
    private void showSavedContent(List<StreamQuestion> streamQuestionResponse) {
        savedCardAndPushBinding.progressBar.setVisibility(View.GONE);
        Timber.tag(TAG).d("subscribeSavedContentObserver: " + streamQuestionResponse);
        if (streamQuestionResponse.size() > 0) {
            savedCardAndPushBinding.saveCountTV.setVisibility(View.GONE);
            savedCardAndPushBinding.contentRecyclerView.setVisibility(View.VISIBLE);
            savedContentRecyclerAdapter.addItems(streamQuestionResponse);
        } else {
            savedCardAndPushBinding.contentRecyclerView.setVisibility(View.GONE);
            savedCardAndPushBinding.saveCountTV.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCardClicked(@NotNull StreamQuestion streamQuestion) {
        Timber.tag(TAG).d("onCardClicked: %s", streamQuestion);
        // The login state is read from the view model at tap time and passed along, so the
        // redirect can differ for signed-in and signed-out users.
        RedirectUtils.streamCardNavRedirect(this, streamQuestion, personalizedViewModel.isLoggedIn());
    }

    @Override
    public void onCardRemoved(@NotNull StreamQuestion streamQuestion) {
        // Removal is keyed by the question's pk; the returned LiveData is observed with this
        // lifecycle and each Integer it emits is only logged.
        personalizedViewModel.removeCardFromLocal(streamQuestion.getPk())
                .observe(this, ViewSavedCardAndPushActivity::logCardRemoved);
    }

    @Override
    public void onItemClick(int position) {
        if (InternetChecker.isNetworkAvailable(this)) {
            startActivity(new Intent(this, AnswerActivity.class));
        } else {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
        }
    }

    @Override
    public String getFeatureName() {
        // Reports the name of the card constant of AppFeature.Feature as this screen's feature.
        return AppFeature.Feature.card.name();
    }

    /**
     * Static, so it can serve as a method reference for the removal observer without capturing the
     * activity.
     */
    public static void logCardRemoved(Integer streamQuestionId) {
        Timber.tag(TAG).d("onCardRemoved: %s", streamQuestionId);
    }

    // Entry points the shared StateObserver and MultiScreenClickListener call.
    public static void showSavedContent(ViewSavedCardAndPushActivity activity, List<StreamQuestion> streamQuestionResponse) {
        // Forwards to the private instance method, letting callers that hold only the activity
        // reach it.
        activity.showSavedContent(streamQuestionResponse);
    }

    public static void closeScreen(ViewSavedCardAndPushActivity activity, View view) {
        // Forwards to the private closeScreen, which finishes the given activity; the view
        // argument is not used.
        activity.closeScreen(view);
    }
}
