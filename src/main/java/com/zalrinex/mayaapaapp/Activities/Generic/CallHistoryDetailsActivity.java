/*
 * Shows the details of one past video call, passed in the intent as a VideoCallDetails parcelable:
 * the expert, the date, any attachments, a prescription link and a rating and feedback form.
 * onCreate fills the data binding and wires the listeners. The submit button runs postRating,
 * which checks the input, sends the rating through Retrofit and RxJava behind a progress dialog,
 * and on a "success" status calls updateCommentUI to lock the form. The isCommentUpdate flag is
 * the shared state: it is saved and restored across recreation, and both exit paths read it to
 * return RESULT_OK or RESULT_CANCELED to the caller. Analytics events are logged for the screen
 * view, the clicks and each API outcome.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityCallHistoryDetailsBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.VideoCallDetails;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class CallHistoryDetailsActivity extends BaseActivity {

    /**
     * Reports this screen to BaseActivity as part of the video_call feature.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.video_call.name();
    }
    private static final String TAG = "CallHistoryDetails";
    private static final String STATE_COMMENT_UPDATE = "state_comment_update";
    /**
     * Request code for the complaint category screen; onActivityResult only forwards to super, so
     * that result is not inspected here.
     */
    private static final int BACK_REQUEST_CODE = 33;
    /**
     * Intent key callers must use for the VideoCallDetails parcelable; if it is missing, onCreate
     * finishes at once.
     */
    public static final String EXTRA_CALL_DETAILS = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_CALL_DETAILS";

    private ActivityCallHistoryDetailsBinding detailsBinding;
    /**
     * Holds the rating request subscription; onDestroy clears and disposes it so a late response
     * does not reach this activity's views.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private ApiInterface apiInterface;
    private AlertDialog progressDialog;
    /**
     * Set by updateCommentUI after a successful submit and kept across recreation. The toolbar and the back press both
     * read it to choose the result.
     */
    private boolean isCommentUpdate = false;
    /**
     * Screen name passed to every analytics call in this activity.
     */
    private String screenName = "Video_Call_Details_Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_history_details);
        // Restored before the form is built so that the check further down can lock the form again
        // after rotation.
        if (savedInstanceState != null) isCommentUpdate = savedInstanceState.getBoolean(STATE_COMMENT_UPDATE, false);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        // Toolbar back behaves like onBackPressed: RESULT_OK tells the caller that a rating was
        // submitted during this visit.
        detailsBinding.toolbar.setNavigationOnClickListener(view -> {
            if (isCommentUpdate) setResult(RESULT_OK);
            else setResult(RESULT_CANCELED);
            finish();
        });
        // Without call details nothing can be shown, so the screen closes before any binding or
        // listener uses them.
        VideoCallDetails callDetails = getIntent().getParcelableExtra(EXTRA_CALL_DETAILS);
        if (callDetails == null) {
            finish();
            return;
        }

        // Must run before the attachments are added below, because this is where
        // attachmentRecyclerAdapter is created.
        initRecyclerView();

        if (callDetails.getExpert() != null) detailsBinding.setExpert(callDetails.getExpert());
        // When schedule details are absent, only the expert and the analytics are set; the date,
        // the form, the prescription link, the attachments and the complaint option stay unwired.
        if (callDetails.getScheduleDetails() != null) {
            detailsBinding.setDate(callDetails.getScheduleDetails().getDate());

            // The prescription link shows only when both the prescription and its view are
            // non-null.
            if (callDetails.getScheduleDetails().getPrescription() != null &&
                    callDetails.getScheduleDetails().getPrescription().getView() != null)
            detailsBinding.prescriptionTextView.setVisibility(View.VISIBLE);
            else detailsBinding.prescriptionTextView.setVisibility(View.GONE);

            // An existing comment means the call was already rated: show it read-only
            if (callDetails.getScheduleDetails().getComment() != null && !callDetails.getScheduleDetails().getComment().isEmpty()) {
                detailsBinding.feedbackEditText.setText(callDetails.getScheduleDetails().getComment());
                detailsBinding.feedbackEditText.setEnabled(false);
                detailsBinding.feedbackEditText.setBackground(null);
                detailsBinding.submitImageView.setVisibility(View.GONE);
                detailsBinding.ratingView.setEnabled(false);
            } else {
                detailsBinding.feedbackEditText.setEnabled(true);
                detailsBinding.feedbackEditText.setBackgroundResource(R.drawable.edit_text_bg);
                detailsBinding.submitImageView.setVisibility(View.VISIBLE);
                detailsBinding.ratingView.setEnabled(true);
            }
            // After a successful submit and a rotation, the intent still carries the original
            // empty comment, so the form would reopen as editable without this.
            if (isCommentUpdate) updateCommentUI();

            detailsBinding.ratingView.setRating(callDetails.getScheduleDetails().getRating());
            showComplainUI();

            // Only changes made by the user recompute the complaint option; the programmatic
            // setRating above passes fromUser as false.
            detailsBinding.ratingView.setOnRatingBarChangeListener((ratingBar, v, fromUser) -> {
                if (fromUser) showComplainUI();
            });

            detailsBinding.reportIssueTextView.setOnClickListener(view ->
                    startActivityForResult(new Intent(this, ComplainCategoryActivity.class), BACK_REQUEST_CODE));

            // The attachment label is made visible only when there is at least one attachment.
            if (callDetails.getScheduleDetails().getAttachments() != null && callDetails.getScheduleDetails().getAttachments().size() > 0) {
                detailsBinding.lblAttachmentTextView.setVisibility(View.VISIBLE);
                attachmentRecyclerAdapter.addItems(callDetails.getScheduleDetails().getAttachments());
            }

            detailsBinding.submitImageView.setOnClickListener(view -> {
                if (callDetails.getExpert() != null && callDetails.getScheduleDetails() != null) {
                    postRating(callDetails.getExpert().getId(), callDetails.getScheduleDetails().getId());
                    AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                            "Booking", "Click to Submit", "Click to Submit Rating",
                            "Click to Submit Rating", null, null);
                }
            });

            // Hands the prescription object to PrescriptionActivity under its extra key.
            detailsBinding.prescriptionTextView.setOnClickListener(view -> {
                startActivity(new Intent(this, PrescriptionActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION", callDetails.getScheduleDetails().getPrescription()));
                AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                        "Booking", "Click to Prescription", "Click to See Prescription",
                        "Click to See Prescription", null, null);
            });
        }

        AnalyticsHelper.saveAnalyticsScreenName(this, screenName,
                "ScreenView", null);
        AnalyticsHelper.setScreen(this, screenName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new SpotsDialog on each call and replaces the field, so hideDialog and onDestroy
     * act on the latest one.
     */
    private void showDialog() {
        progressDialog = new SpotsDialog.Builder()
                .setContext(CallHistoryDetailsActivity.this)
                .setMessage(getString(R.string.loading))
                .build();
        progressDialog.show();
    }

    /**
     * Skips the dismiss while the activity is finishing; onDestroy dismisses whatever is still
     * showing.
     */
    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
            progressDialog.dismiss();
    }

    /**
     * Checks run in order and each returns early: a rating of 0 gives a warning with no request, a
     * rating of 3.5 with empty feedback warns about the text, and a missing network shows an error
     * toast.
     */
    private void postRating(String expertId, int scheduleId) {

        if (detailsBinding.ratingView.getRating() == 0.0) {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_give_rating));
            detailsBinding.ratingView.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(detailsBinding.feedbackEditText.getText())) {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_write_something));
            detailsBinding.feedbackEditText.requestFocus();
            return;
        }

        if (!InternetChecker.isNetworkAvailable(this)) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_internet_connected));
            return;
        }

        // Collects analytics parameters: it starts with the API name, then gets either the status
        // and the JSON response or the error status and message, and it is sent as both parameter
        // lists.
        ArrayList<AnalyticsModel> list = new ArrayList<>();
        list.add(new AnalyticsModel("api", "Post Rating"));

        showDialog();
        // The rating is sent as its float string, so 4.0f becomes "4.0"; the user ID and access
        // token come from shared user info.
        disposable.add(apiInterface.postRating(
                UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                UsersSharedInfoHelper.getUserId(getApplicationContext()), expertId,
                String.valueOf(detailsBinding.ratingView.getRating()), null,
                scheduleId, detailsBinding.feedbackEditText.getText().toString(), null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                hideDialog();
                list.add(new AnalyticsModel("status", response.getStatus()));
                list.add(new AnalyticsModel("response", new Gson().toJson(response)));
                // The status is compared ignoring case, so "SUCCESS" also counts; any other status
                // shows a generic error and leaves the form editable for another try.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    updateCommentUI();
                    AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                            "Booking", "Rating", "User Rating to expert success",
                            "User Rating to expert success", list, list);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
                    AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                            "API Error", "Rating", "User Rating to expert failed",
                            "User Rating to expert failed", list, list);
                }
            }, throwable -> {
                // Any exception thrown while dismissing, toasting or logging the error is caught
                // and ignored.
                try {
                    hideDialog();
                    ContentToastHelper.showMayaErrorToast(this, ApiClient.getErrorMessage(this, throwable));
                    list.add(new AnalyticsModel("status", "error"));
                    list.add(new AnalyticsModel("message", throwable.getLocalizedMessage()));
                    AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                            "API Error", "Rating", "User Rating to expert failed",
                            "User Rating to expert failed", list, list);
                } catch (Exception e) {}
            }));
    }

    // The complaint option is offered for anything below a full 5-star rating
    private void showComplainUI() {
        // Exact compare with 5.0f: a rating of 4.5, or 0 when unrated, shows the complaint option,
        // and only 5 hides it.
        if (detailsBinding.ratingView.getRating() != 5.0f) {
            detailsBinding.divider.setVisibility(View.VISIBLE);
            detailsBinding.haveComplainTextView.setVisibility(View.VISIBLE);
            detailsBinding.reportIssueTextView.setVisibility(View.VISIBLE);
        } else {
            detailsBinding.divider.setVisibility(View.GONE);
            detailsBinding.haveComplainTextView.setVisibility(View.GONE);
            detailsBinding.reportIssueTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending request, then disposes the container so no later subscription can be
        // added.
        disposable.clear();
        disposable.dispose();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_COMMENT_UPDATE, isCommentUpdate);
    }

    /**
     * Marks the rating as submitted and locks the form; the text is left as is, so the sent
     * feedback stays visible.
     */
    private void updateCommentUI() {
        isCommentUpdate = true;
        detailsBinding.feedbackEditText.setEnabled(false);
        detailsBinding.feedbackEditText.setBackground(null);
        detailsBinding.submitImageView.setVisibility(View.GONE);
        detailsBinding.ratingView.setEnabled(false);
    }

    private AttachmentRecyclerAdapter<String> attachmentRecyclerAdapter;

    private void initRecyclerView() {
        attachmentRecyclerAdapter = new AttachmentRecyclerAdapter<>();
        detailsBinding.attachmentsRecyclerView.setHasFixedSize(true);
        detailsBinding.attachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        detailsBinding.attachmentsRecyclerView.setAdapter(attachmentRecyclerAdapter);
        // Tapping an attachment opens a preview dialog whose image list holds only that one
        // attachment string.
        attachmentRecyclerAdapter.setItemClickedListener((view, attachment, position) -> {
            Timber.tag(TAG).d("initRecyclerView: %s", attachment);
            ImagePreviewDialog previewDialog = new ImagePreviewDialog();
            Bundle bundle = new Bundle();
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(attachment);
            bundle.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES", imageList);
            previewDialog.setArguments(bundle);
            previewDialog.show(getSupportFragmentManager(), "image_preview");
        });
    }

    @Override
    public void onBackPressed() {
        // Same result rule as the toolbar navigation: RESULT_OK only after a successful submit in
        // this visit.
        if (isCommentUpdate) setResult(RESULT_OK);
        else setResult(RESULT_CANCELED);
        finish();
    }
}
