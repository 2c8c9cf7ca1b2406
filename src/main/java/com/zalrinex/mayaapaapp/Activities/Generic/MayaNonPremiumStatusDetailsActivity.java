/*
 * Shows how many free questions a non-premium user has left and offers a path to subscribe.
 * onCreate binds the layout, gets SubscriptionViewModel, wires the click listeners, then observes
 * getNonPremiumCap and calls fetchNonPremiumCap. Each DataResource the observer receives goes to
 * handleResource, which shows or hides loading, fills in the counts or handles the error. The
 * thirty- and ninety-minute counts decide whether the remaining-questions section or the
 * subscription section is visible. The subscribe card opens MayaPremiumPackageActivity only when a
 * network is available.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.MayaNonPremiumStatusDetailsActivityBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.NonPremiumStatusDetails;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MayaNonPremiumStatusDetailsActivity extends Hilt_MayaNonPremiumStatusDetailsActivity implements View.OnClickListener {

    private MayaNonPremiumStatusDetailsActivityBinding binding;
    private SubscriptionViewModel subscriptionViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.maya_non_premium_status_details_activity);
        // Scoped to this activity, so the same instance and its LiveData survive configuration
        // changes.
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        binding.cardSubscribe.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        // Runs after binding is assigned, because handleResource writes into binding.
        checkNonPremiumStatusDetails();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }


    public void checkNonPremiumStatusDetails(){

        // The observer is lifecycle-bound, so results that arrive after the activity is destroyed
        // are not delivered.
        subscriptionViewModel.getNonPremiumCap().observe(this, this::handleResource);
        subscriptionViewModel.fetchNonPremiumCap();
    }

    private void handleResource(DataResource dataResource){

        if (dataResource instanceof DataResource.Loading) {

            CommonUtillsKt.showLoading(this);

        } else if (dataResource instanceof DataResource.Success) {

            CommonUtillsKt.hideLoading(this);

            // The cast assumes a Success from getNonPremiumCap always carries
            // NonPremiumStatusDetails.
            NonPremiumStatusDetails nonPremiumStatusDetails = (NonPremiumStatusDetails) ((DataResource.Success<?>) dataResource).getData();

            int thirty_min_remaining_questions = ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_thirty_remaining);
            int ninety_min_remaining_questions = ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_ninety_remaining);
            // If the fields parse to 2 and 3, the title shows a total of 5.
            int total_remaining_question       = thirty_min_remaining_questions + ninety_min_remaining_questions;

            binding.tvTitle.setText(getString(R.string.no_of_fremium_question_you_can_ask, total_remaining_question));
            // These two views show the raw strings, not the parsed integers.
            binding.tvRemainingQuestion1.setText(ValidateHelper.validateStringData(nonPremiumStatusDetails.question_count_thirty_remaining));
            binding.tvRemainingQuestion2.setText(ValidateHelper.validateStringData(nonPremiumStatusDetails.question_count_ninety_remaining));

            // A positive count picks the formatted text with the count filled in. Zero or less
            // picks the generic text.
            if (ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_thirty_remaining) > 0) {
                binding.tvRemainingQuestionTime1.setText(getString(R.string.no_of_question_answered_as_premium_30min, nonPremiumStatusDetails.question_count_thirty_remaining));
            } else {
                binding.tvRemainingQuestionTime1.setText(getString(R.string.question_answered_as_premium_30min));
            }

            if (ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_ninety_remaining) > 0) {
                binding.tvRemainingQuestionTime2.setText(getString(R.string.no_of_question_answered_as_premium_90min, nonPremiumStatusDetails.question_count_ninety_remaining));
            } else {
                binding.tvRemainingQuestionTime2.setText(getString(R.string.question_answered_as_premium_90min));
            }

            // Both counts must be zero to switch to the subscription section. With counts of 0 and
            // 1, the remaining-questions section stays visible.
            if (ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_thirty_remaining) == 0 &&
                    ValidateHelper.validateStringDataToInteger(nonPremiumStatusDetails.question_count_ninety_remaining) == 0) {

               binding.relRemainingQuestionSection.setVisibility(View.GONE);
               binding.relRelSubscriptionContentSection.setVisibility(View.VISIBLE);
            } else {
               binding.relRemainingQuestionSection.setVisibility(View.VISIBLE);
               binding.relRelSubscriptionContentSection.setVisibility(View.GONE);
            }

        } else if (dataResource instanceof DataResource.Error) {

            CommonUtillsKt.hideLoading(this);

            // An authentication error logs the user out and opens login. Any other error shows a
            // toast and closes the screen instead of leaving it unfilled.
            if (((DataResource.Error<?>) dataResource).isAuthenticationError()) {

                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

            } else {

                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.cardSubscribe) {
            // Without a network the tap does nothing and gives no feedback.
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {

                Intent intent = new Intent(getApplicationContext(), MayaPremiumPackageActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void onResourceChanged(MayaNonPremiumStatusDetailsActivity activity, DataResource dataResource) {
        // handleResource is private, so outside callers reach it only through this static method.
        activity.handleResource(dataResource);
    }
}
