/*
 * Lets the user enter a promo code and lists the codes already applied. onCreate sets up the
 * views, prefills the code from the action_data intent extra and subscribes two
 * SubscriptionViewModel observers before requesting the applied list. applyPromoCode results drive
 * a progress dialog, toasts, a local broadcast and a refresh of the list. getPromoCode results
 * fill PromoListAdapter. showDialog, hideDialog and onDestroy share progressDialog, so at most one
 * tracked dialog is shown and it is dismissed when the activity is destroyed. An authentication
 * error in either flow logs the user out.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Adapters.PromoListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class MayaPremiumPromoOfferCodeActivity extends Hilt_MayaPremiumPromoOfferCodeActivity implements View.OnClickListener {

    private static final String TAG = "MayaPremiumPromoOfferCo";
    private EditText edtPromoCode;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Holds only the latest dialog; showDialog replaces it on each Loading.
     */
    private AlertDialog progressDialog;
    private PromoListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_offer_code_activity);

        AnalyticsHelper.saveAnalyticsScreenName(this, "promo_code_screen");

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        // The result is dereferenced at once below, so an empty value simply leaves the field
        // blank.
        String actionData = ValidateHelper.validateStringData(getIntent().getStringExtra(KeyWords.action_data));


        TextView btnSubmitPromo = findViewById(R.id.tvSubmitPromo);

        btnSubmitPromo.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        btnSubmitPromo.setOnClickListener(this);

        edtPromoCode = findViewById(R.id.edtPromoCode);
        edtPromoCode.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));

        if (!actionData.equalsIgnoreCase("")) {
            edtPromoCode.setText(actionData);
            // Puts the cursor after the prefilled code.
            edtPromoCode.setSelection(edtPromoCode.getText().length());
        }

        LinearLayout btnLayout = findViewById(R.id.linBtnBackImage);
        btnLayout.setOnClickListener(this::handleBackClick);

        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));
        toolbarTitle.setText(getString(R.string.promotion));

        // LiveData delivers nothing until the activity is at least STARTED, which is after
        // onCreate returns, so mAdapter is already set when the first result reaches the handlers.
        subscribeApplyPromoObserver();
        subscribeAppliedPromosObserver();

        RecyclerView mRecyclerView = findViewById(R.id.package_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        //layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //Adapter init
        mAdapter = new PromoListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // The observers are already registered, so this request's result reaches
        // handleAppliedPromosResult.
        subscriptionViewModel.fetchAppliedPromoCode();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.promo_code.name();
    }

    private void subscribeApplyPromoObserver() {

        subscriptionViewModel.getApplyPromoResponse().observe(this, this::handleApplyPromoResult);
    }

    private void subscribeAppliedPromosObserver() {

        subscriptionViewModel.getPromoCode().observe(this, this::handleAppliedPromosResult);
    }

    private void showDialog() {

        // Dismisses any dialog still showing first, so a repeated Loading does not leave an
        // untracked dialog on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void hideDialog() {

        // Skips the dismiss while the activity is finishing; onDestroy dismisses the dialog in
        // that case.
        if (progressDialog!= null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void submitPromoCode(String promoCode) {


        // The code is trimmed before it is sent. Analytics gets the untrimmed text. A code of only
        // spaces is stopped by the check in onClick.
        subscriptionViewModel.applyPromoCode(promoCode.trim(),"", "");

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();

        analyticsModels.add(new AnalyticsModel("promo_code", promoCode));
        // Logged as soon as the request is issued, whether or not the server accepts the code.
        AnalyticsHelper.saveAnalyticsEventNameData(this, "promo_code_screen", "plan", "promo_apply",analyticsModels);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tvSubmitPromo) {
            // The trimmed text is checked, so input of only spaces gets the warning toast and no
            // request is sent.
            if (!TextUtils.isEmpty(edtPromoCode.getText().toString().trim())) {
                submitPromoCode(edtPromoCode.getText().toString());
            } else {

                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.apply_valid_promo_code));
            }
        }
    }

    private void handleAppliedPromosResult(DataResource dataResource) {

        if (dataResource instanceof DataResource.Loading){

            // Loading of the applied list is only logged; no dialog is shown for it.
            Timber.tag(TAG).d("subscribeAppliedPromosObserver: loading");

        } else if (dataResource instanceof DataResource.Success) {

            // Raw cast: the Success data for getPromoCode is assumed to be a list the adapter can
            // hold.
            mAdapter.setItems((List) ((DataResource.Success<?>) dataResource).getData());

        } else if (dataResource instanceof DataResource.Error) {

            if (((DataResource.Error<?>) dataResource).isAuthenticationError()){
                AuthenticateHelper.logoutAndOpenLoginActivity(this);

            } else {
                // The server's error message is shown as is.
                ContentToastHelper.showMayaErrorToast(this, ((DataResource.Error<?>) dataResource).getError().getMessage());
            }
        }
    }

    private void handleApplyPromoResult(DataResource dataResource) {

        if (dataResource instanceof DataResource.Loading) {

            showDialog();
        } else if (dataResource instanceof DataResource.Success){

            hideDialog();

            // A null or empty server message falls back to the default success text.
            String message = ((DataResource.Success<?>) dataResource).getMessage();
            ContentToastHelper.showMayaSuccessToast(this, TextUtils.isEmpty(message) ? getString(R.string.successfully_applied_code) : message);

            // Sent only to receivers inside this app that registered for this action with
            // LocalBroadcastManager.
            Intent intent = new Intent("android.intent.action.promo.applied").putExtra("promo_applied_receiver", "promo_applied_receiver");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            // Clears the input, then refetches, so the newly applied code appears in the list.
            edtPromoCode.setText(null);
            subscriptionViewModel.fetchAppliedPromoCode();

            // Premium status is rechecked through the static MainActivity.activity reference, not
            // this activity.
            MayaPremiumPaymentRedirect.checkPremiumStatus(MainActivity.activity, true);

        } else if (dataResource instanceof DataResource.Error) {

            hideDialog();

            // Checked in order: an authentication error logs out, a FAILURE type shows the fixed
            // invalid-code text, and any other error shows the server message as a warning.
            if (((DataResource.Error<?>) dataResource).isAuthenticationError()) {

                AuthenticateHelper.logoutAndOpenLoginActivity(this);
            } else if (((DataResource.Error<?>) dataResource).getError().getType() == ErrorType.FAILURE) {

                ContentToastHelper.showMayaErrorToast(this, getString(R.string.invalid_promo_code));
            } else {

                ContentToastHelper.showMayaWarningToast(getApplicationContext(), ((DataResource.Error<?>) dataResource).getError().getMessage());
            }

        }
    }

    private void handleBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog still on screen from leaking its window once the activity
        // is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
