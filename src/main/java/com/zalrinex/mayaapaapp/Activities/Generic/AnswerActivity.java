/*
 * Shows one question with its answer and the material around it: expert info, suggested questions
 * and articles, related products, comments, a feedback or rating prompt, likes, sharing, audio
 * playback and read-aloud. onCreate wires the tap handlers, adapters and LiveData observers on
 * AnswerViewModel, then fetches everything for the question id taken from the intent. The results
 * land in show* methods that toggle view visibility. Shared fields such as questionDetails, myId,
 * questionId and isLiked let the handlers decide at tap time whether the viewer is the asker, who
 * alone may see prescriptions, audio, attachments and rating. A separate chain runs
 * insertQueryView, then isShowPopup, getPopupMessage and showPopupMessage to show a server popup
 * whose buttons report back through setPopupMessageResponse. onDestroy may open a pre/post test
 * screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.zalrinex.mayaapaapp.Comment.CommentListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.AutoLinkClickHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.QuestionComment;
import com.zalrinex.mayaapaapp.data.model.QuestionDetails;
import com.zalrinex.mayaapaapp.data.model.QuestionFeedback;
import com.zalrinex.mayaapaapp.data.model.QuestionMedia;
import com.zalrinex.mayaapaapp.data.model.Product;
import com.zalrinex.mayaapaapp.data.model.QuestionTag;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.SuggestedQuestionResponse;
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityAnswerBinding;
import com.zalrinex.mayaapaapp.interfaces.CommentReplySpammedListener;
import com.zalrinex.mayaapaapp.interfaces.onReplyClickListener;
import com.zalrinex.mayaapaapp.mayaDialog.DialogMessage;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.PopupConfig;
import com.zalrinex.mayaapaapp.models.PopupMessage;
import com.zalrinex.mayaapaapp.models.PopupResponse;
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel;
import com.zalrinex.mayaapaapp.ui.answerdetails.QuestionRelatedArticleRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.answerdetails.RelatedProductRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.answerdetails.SuggestedQuestionRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity;
import com.zalrinex.mayaapaapp.enums.RatingType;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkMode;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkOnClickListener;
import com.michael.easydialog.EasyDialog;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Implements several listener interfaces so that the comment adapter, auto-linked text, the popup
 * DialogMessage and TextViewClickMovement all call back into this one instance. The Hilt-generated
 * base class handles the dependency injection behind the view models.
 */
@AndroidEntryPoint
public class AnswerActivity extends Hilt_AnswerActivity implements onReplyClickListener,
        CommentReplySpammedListener, AutoLinkOnClickListener, DialogMessage.OnMessageActionListener,
        TextViewClickMovement.OnTextViewClickMovementListener {

    private static final String TAG = "AnswerActivity";
    private ActivityAnswerBinding answerBinding;
    private AnswerViewModel answerViewModel;
    private VideoCallViewModel videoCallViewModel;
    /**
     * Request code that onActivityResult matches before it treats a result as a text-to-speech
     * voice-data check.
     */
    private final static int MY_DATA_CHECK_CODE = 1234;
    /**
     * Id of the signed-in user, read from the view model in onCreate. Every ownership check
     * compares it with the question's user id and tests it for null first.
     */
    private String myId;
    /**
     * questionId comes from the launching intent and may be null, in which case onCreate fetches
     * nothing. showAnswerDetails sets prescriptionUrl to the server value, or to an empty string
     * when that is null.
     */
    private String questionId, prescriptionUrl;
    /**
     * Replaced on every read-aloud tap by initializeTextToVoice and shut down in onDestroy. The
     * dialog and its progress callbacks read this field, so they always reach the current engine.
     */
    private TextToSpeech textToSpeech;
    private SuggestedQuestionRecyclerAdapter suggestedQuestionRecyclerAdapter;
    private QuestionRelatedArticleRecyclerAdapter relatedArticleRecyclerAdapter;
    private CommentListAdapter commentListAdapter;
    /**
     * Seeded from the details' liked flag in showAnswerDetails and flipped by each like tap. Its
     * new value is sent to likeUnlikeQuestion.
     */
    public boolean isLiked = false;
    /**
     * Snapshot taken once in onCreate. Some handlers use it, while others call
     * answerViewModel.isLoggedIn() at tap time, so only the latter notice a login made after this
     * screen opened.
     */
    private boolean isLoggedIn;
    /**
     * Filled only by a Success from the pre/post test observer and read in onDestroy to decide
     * whether to launch the test.
     */
    public PrePostQuestionResponse prePostQuestionResponse;
    /**
     * Obtained in onCreate and read in isShowPopup for the flag that gates the in-app popup.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Built in initializeAnalytics. It stays null if the constructor throws. The popup-trigger
     * chain reads and writes through it.
     */
    public DatabaseHandler databaseHandler;
    /**
     * Holds the last successfully loaded details. It is null until the first Success, and the tap
     * handlers check it before reading specialist, user or media ids.
     */
    private QuestionDetails questionDetails;

    /**
     * progressDialog covers comment posting and audio URL loading, while laodingDialog covers the
     * video-call group fetch. Each show call builds a fresh dialog into its field.
     */
    private AlertDialog progressDialog;
    private AlertDialog laodingDialog;

    /**
     * Collects the Rx subscriptions started here so onDestroy can cancel them. Once it is
     * disposed, RxJava disposes anything added to it straight away.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Runs from onCreate before questionId, myId and isLoggedIn are assigned. Every lambda here
     * therefore reads those fields when the tap happens, not when the listener is set.
     */
    private void initClickEvent() {
        answerBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // The fromUser guard stops the programmatic setRating in showAnswerDetails from opening
        // the rating screen.
        answerBinding.answerDetailsLayout.ratingBar.setOnRatingBarChangeListener((ratingBar, v, fromUser) -> {
            if (!fromUser)
                return;

            // Passes the tapped star value as a float together with the question id and the
            // QUESTION rating type.
            Intent intent = new Intent(this, RatingActivity.class)
                    .putExtra("com.zalrinex.mayaapaapp.ui.rating.EXTRA_RATING", v)
                    .putExtra("EXTRA_CALL_OR_QUESTION_ID", questionId)
                    .putExtra(RatingActivity.EXTRA_RATING_TYPE, RatingType.QUESTION.name());
            startActivity(intent);

        });

        // "Yes" posts feedback value 1 and "No" posts 0, and subscribePostFeedbackObserver reports
        // the outcome. This tap logs analytics even when the user is not signed in.
        answerBinding.answerDetailsLayout.yesTextView.setOnClickListener(v -> {
            if (answerViewModel.isLoggedIn()) {
                answerViewModel.postQuestionFeedback(questionId, 1);
            }else{
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_sign_in));
            }

            AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_like_tap", new ArrayList<>());
        });

        answerBinding.answerDetailsLayout.noTextView.setOnClickListener(v -> {
            if (answerViewModel.isLoggedIn()) {
                answerViewModel.postQuestionFeedback(questionId, 0);
            }else{
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_sign_in));
            }
        });

        answerBinding.answerDetailsLayout.playBtn.setOnClickListener(v -> playAudio());

        // Signed-in users go straight to asking. Others go to login with a redirect option that
        // names the ask_question action.
        answerBinding.answerDetailsLayout.writeToExpertBtn.setOnClickListener(v -> {
            if (isLoggedIn) {
                startActivity(new Intent(this, AskQuestionActivity.class));
            } else {
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }
            AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_ask_a_question_tap", new ArrayList<>());
        });

        // Needs a network and a non-empty questionId. Any exception while building or starting the
        // intent becomes a generic error toast.
        answerBinding.answerDetailsLayout.seePrescriptionBtn.setOnClickListener(view -> {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {

                try {
                    if (questionId == null || questionId.equals("")) {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    } else {

                        // The view URL's base is chosen by ConfigUrl.isDevelopmentMode() and the
                        // question id is appended after passing through
                        // ValidateHelper.validateStringData.
                        startActivity(new Intent(getApplicationContext(), WebviewActivity.class)
                                .putExtra("title", getString(R.string.prescription))
                                .putExtra("url", ConfigUrl.isDevelopmentMode() ? "https://api-test.health-app.example/app/viewprescription/" + ValidateHelper.validateStringData(questionId) : "https://api.health-app.example/app/viewprescription/" + ValidateHelper.validateStringData(questionId))
                                .putExtra(AppConstant.PRESCRIPTION_URL, ConfigUrl.isDevelopmentMode() ? "https://images.health-app.example/images/questions/sample/prescription.pdf" : prescriptionUrl)
                                .putExtra(AppConstant.PRESCRIPTION_URL, prescriptionUrl));
                    }
                } catch (Exception ex) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }

            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });

        // Needs both login and network. It passes false for isAddPost, so the tip popup opens
        // below the icon.
        answerBinding.answerDetailsLayout.saveHideImageView.setOnClickListener(view -> {
            if (isLoggedIn) {
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    showSaveHideOption(answerBinding.answerDetailsLayout.saveHideImageView, false);
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_sign_in));
            }
        });

        // initializeTextToVoice does its work asynchronously in onInit. The catch only covers
        // exceptions thrown while the engine is being created.
        answerBinding.answerDetailsLayout.textToVoiceImageView.setOnClickListener(view -> {
            try {
                initializeTextToVoice();
                AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_tts_tap", new ArrayList<>());
            } catch (ActivityNotFoundException anfe) {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.this_feature_not_available));
            }
        });

        // One listener is shared by the expert name, avatar and qualification views. It refuses
        // when no details are loaded or the specialist id is null or empty, which the toast
        // reports as not yet answered.
        View.OnClickListener expertClickListener = view -> {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {

                try {

                    if (questionDetails == null || questionDetails.getSpecialistId() == null || questionDetails.getSpecialistId().equals("")) {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.question_is_not_answer_yet));
                        return;
                    }

                    startActivity(new Intent(getApplicationContext(), WebviewActivity.class)
                            .putExtra("title", getString(R.string.expert_profile))
                            .putExtra("url", "https://health-app.example/api/expert/profile/" +
                                    ValidateHelper.validateStringData(questionDetails.getSpecialistId())));
                } catch (Exception ex) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }

            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }
        };

        answerBinding.answerDetailsLayout.expertNameTextView.setOnClickListener(expertClickListener);

        answerBinding.answerDetailsLayout.expertAvatarImageView.setOnClickListener(expertClickListener);

        answerBinding.answerDetailsLayout.qualificationTextView.setOnClickListener(expertClickListener);

        // Logs analytics before the network check, so the event is recorded even when sharing is
        // refused.
        answerBinding.answerDetailsLayout.closeUpImageView.setOnClickListener((v -> {
            AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_share_tap", new ArrayList<>());

            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                ShareHelper.shareFreeToLoveQuestion(this, questionId + "");
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }

        }));

        // This share path logs its analytics after the attempt, with the same event name as the
        // close-up share.
        answerBinding.shareTextView.setOnClickListener(v -> {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                ShareHelper.shareQuestion(this, questionId);
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
            }

            AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_share_tap", new ArrayList<>());
        });

        // Only the asker may open the attached image. The media id is added to the dialog
        // arguments only when it is non-zero, so a zero id reaches the dialog as a missing key.
        answerBinding.answerDetailsLayout.attachImageView.setOnClickListener(view -> {

            if (questionDetails != null && questionDetails.getUserId() != null && questionDetails.getUserId().equalsIgnoreCase(myId)) {
                if (isNetworkAvailable()) {

                    Bundle bundle = new Bundle();
                    bundle.putString("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_QUESTION_ID", questionId);

                    if (questionDetails != null && questionDetails.getMediaId() != 0)
                        bundle.putString("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_MEDIA_ID", String.valueOf(questionDetails.getMediaId()));

                    ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
                    imagePreviewDialog.setArguments(bundle);
                    imagePreviewDialog.show(getSupportFragmentManager(), "image_preview");
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.this_is_private_image));
            }

        });

        // A blank comment is ignored without feedback. On success subscribePostCommentObserver
        // clears the field.
        answerBinding.writeCommentLayout.send.setOnClickListener((View view) -> {

            if (answerViewModel.isLoggedIn()){
                if (!TextUtils.isEmpty(answerBinding.writeCommentLayout.commentEditText.getText())) {

                    AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_comment_submit", new ArrayList<>());
                    answerViewModel.postComment(answerBinding.writeCommentLayout.commentEditText.getText().toString(), questionId);
                }

            }else{
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_login_first_and_try_again));
            }


        });

        // The current count is read back from the label. For example, label "5" while not liked
        // turns into liked, a red tint and 6, and a second tap returns to 5. The analytics value
        // is computed before the toggle, so "positive" marks a tap that likes.
        answerBinding.likeTextView.setOnClickListener((view) -> {

            if (answerViewModel.isLoggedIn() ){

                int likeCount = validateLikeCounter(answerBinding.likeTextView.getText().toString());

                ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
                analyticsModels.add(new AnalyticsModel("feedback", isLiked ? "negative" : "positive"));
                AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_love_tap", analyticsModels);

                // The assignment inside the condition flips isLiked and then tests its new value.
                if (isLiked = !isLiked)
                {
                    TextViewCompat.setCompoundDrawableTintList(answerBinding.likeTextView, ColorStateList.valueOf(Color.RED));
                    likeCount++;
                } else {
                    likeCount--;
                    TextViewCompat.setCompoundDrawableTintList(answerBinding.likeTextView, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.m_medium)));

                }
                answerViewModel.likeUnlikeQuestion(questionId, isLiked, likeCount);

                // A zero count shows an empty label rather than "0", and validateLikeCounter reads
                // an empty label back as 0.
                if (likeCount != 0)
                    answerBinding.likeTextView.setText(String.valueOf(likeCount));
                else
                    answerBinding.likeTextView.setText("");
            }else{
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.question, questionId, false));
            }

        });

        // Signed-out users are sent to login with no redirect options, plus a sign-in toast.
        answerBinding.writeCommentLayout.commentTextInputLayoutLayout.setOnClickListener((v) -> {
            if (answerViewModel.isLoggedIn()) {
                answerBinding.writeCommentLayout.commentEditText.requestFocus();
                answerBinding.writeCommentLayout.commentEditText.setFocusable(true);
                answerBinding.writeCommentLayout.commentEditText.setFocusableInTouchMode(true);
            }else{
                RedirectUtils.gotoLoginActivity(this, null);
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_sign_in));
            }
        });

        // Only afterTextChanged acts. It tints the send icon with one colour when there is text
        // and another when the field is empty.
        answerBinding.writeCommentLayout.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0){
                    answerBinding.writeCommentLayout.send.setColorFilter(getResources().getColor(R.color.question_text_item_color3));
                }else{
                    answerBinding.writeCommentLayout.send.setColorFilter(getResources().getColor(R.color.m_mild));
                }

            }
        });


    }

    /**
     * onCreate calls this before questionId is read from the intent, so the comment adapter gets
     * whatever the field holds at that moment.
     */
    private void initRecyclerView() {
        suggestedQuestionRecyclerAdapter = new SuggestedQuestionRecyclerAdapter();
        answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so these lists scroll with their parent container instead
        // of on their own.
        answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setNestedScrollingEnabled(false);
        answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setAdapter(suggestedQuestionRecyclerAdapter);
        answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(5, 5, 5, 5));
        // Each adapter gets its own AnswerItemClickListener with a distinct integer: 0 here, 1 for
        // articles and 2 for products in subscribePersonalizedProductObserver.
        suggestedQuestionRecyclerAdapter.setItemClickedListener(new AnswerItemClickListener(this, 0));

        relatedArticleRecyclerAdapter = new QuestionRelatedArticleRecyclerAdapter();
        answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setHasFixedSize(true);
        answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setNestedScrollingEnabled(false);
        answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setAdapter(relatedArticleRecyclerAdapter);
        answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(5, 5, 5, 5));
        relatedArticleRecyclerAdapter.setItemClickedListener(new AnswerItemClickListener(this, 1));

        commentListAdapter = new CommentListAdapter(this,
                this, this, questionId, this);
        answerBinding.commentsRecyclerView.setHasFixedSize(true);
        answerBinding.commentsRecyclerView.setNestedScrollingEnabled(false);
        answerBinding.commentsRecyclerView.setAdapter(commentListAdapter);

    }

    /**
     * Showing the loader hides both the data and error layouts. Hiding it brings neither back:
     * showAnswerDetails reveals the data layout and the error branch keeps it gone.
     */
    private void showProgress(boolean show) {
        if (show) {
            answerBinding.questionLoader.startShimmerAnimation();
            answerBinding.questionLoader.setVisibility(View.VISIBLE);
            answerBinding.dataLayout.setVisibility(View.GONE);
            answerBinding.errorLayout.rootLayout.setVisibility(View.GONE);
        } else {
            answerBinding.questionLoader.setVisibility(View.GONE);
            answerBinding.questionLoader.stopShimmerAnimation();
        }
    }

    /**
     * Showing the loader hides both related sections and their dividers. Hiding it leaves them
     * hidden until showSuggestedQuestion decides, so on an error they stay hidden.
     */
    private void showSuggestedLoader(boolean show) {
        if (show) {
            answerBinding.answerDetailsLayout.relatedLoader.startShimmerAnimation();
            answerBinding.answerDetailsLayout.relatedLoader.setVisibility(View.VISIBLE);

            answerBinding.answerDetailsLayout.lblRelatedArticleTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.firstDivider.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.secondDivider.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.lblSuggestedQuestionsTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setVisibility(View.GONE);
        } else {
            answerBinding.answerDetailsLayout.relatedLoader.stopShimmerAnimation();
            answerBinding.answerDetailsLayout.relatedLoader.setVisibility(View.GONE);
        }
    }

    /**
     * A Success renders the details and then picks the feedback path. An authentication error logs
     * the user out, and any other error shows the error layout with a retry that calls
     * handleError.
     */
    private void subscribeAnswerDetailsObserver() {
        answerViewModel.getAnswerDetails().observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
                showProgress(true);
            } else if (resource instanceof DataResource.Success) {
                showProgress(false);
                showAnswerDetails(((DataResource.Success<QuestionDetails>) resource).getData());

                subscribeFeedbackObserver(((DataResource.Success<QuestionDetails>) resource).getData());

            } else if (resource instanceof DataResource.Error) {
                showProgress(false);
                DataResource.Error er = (DataResource.Error) resource;

                if (er.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this);
                } else {
                    answerBinding.dataLayout.setVisibility(View.GONE);
                    CommonUtillsKt.showError(this, answerBinding.errorLayout, er.getError(),
                            errorType -> handleError(this, errorType));
                }
            }
        });
    }

    /**
     * Only drives the related-section loader and rendering. Errors just remove the loader.
     */
    private void subscribeSuggestedQuestionObserver() {
        answerViewModel.getSuggested().observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
                showSuggestedLoader(true);
            } else if (resource instanceof DataResource.Success) {
                showSuggestedLoader(false);
                showSuggestedQuestion(((DataResource.Success<SuggestedQuestionResponse>) resource).getData());
            } else if (resource instanceof DataResource.Error) {
                showSuggestedLoader(false);
            }
        });
    }

    /**
     * Any state other than Success, including Loading, passes an empty list to showCommentData.
     */
    private void subscribeCommentsObserver() {
        answerViewModel.getComments().observe(this, resource -> {
            if (resource instanceof DataResource.Success) {
                showCommentData(((DataResource.Success<List<QuestionComment>>) resource).getData());
            } else {
                showCommentData(new ArrayList<>());
            }
        });
    }

    /**
     * Loading is only logged. An authentication error logs out through the overload that takes
     * true, and other errors toast the server message.
     */
    private void subscribePostFeedbackObserver() {
        answerViewModel.getPostFeedback().observe(this, resource -> {
            Timber.tag(TAG).d("onChanged: %s", resource);
            if (resource instanceof DataResource.Loading) {
                Timber.tag(TAG).d("onChanged: loading");
            } else if (resource instanceof DataResource.Success) {
                ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.thanks_for_giving_fedback));
            } else if (resource instanceof DataResource.Error) {
                DataResource.Error er = (DataResource.Error) resource;
                if (er.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, er.getError().getMessage());
                }
            }
        });
    }

    /**
     * Loading opens the progress dialog, and both Success and Error close it. On Success the input
     * is cleared and a toast says the comment appears after approval.
     */
    private void subscribePostCommentObserver() {
        answerViewModel.getPostComment().observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
                showDialog(getString(R.string.loading));
            } else if (resource instanceof DataResource.Success) {
                hideDialog();
                ContentToastHelper.showMayaSuccessToast(this, getString(R.string.comment_will_appear_after_approved));
                answerBinding.writeCommentLayout.commentEditText.setText("");

            } else if (resource instanceof DataResource.Error) {
                hideDialog();
                DataResource.Error er = (DataResource.Error) resource;
                if (er.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, er.getError().getMessage());
                }
            }
        });
    }

    /**
     * On Success the data is a String, which is shown directly as the success toast.
     */
    private void subscribeLikeUnlikeObserver() {
        answerViewModel.getLikeUnlikeQuestion().observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
            } else if (resource instanceof DataResource.Success) {

                Timber.tag(TAG).d("subscribeLikeUnlikeObserver: %s", resource);
                ContentToastHelper.showMayaSuccessToast(this, ((DataResource.Success<String>) resource).getData());


            } else if (resource instanceof DataResource.Error) {
                DataResource.Error er = (DataResource.Error) resource;
                if (er.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    ContentToastHelper.showMayaErrorToast(this, er.getError().getMessage());
                }
            }
        });
    }

    /**
     * The asker never sees the yes/no prompt, so showFeedbackData gets null and falls through to
     * the rating path. Others observe the fetched feedback message, and while it loads the whole
     * prompt and rating area is hidden.
     */
    private void subscribeFeedbackObserver(QuestionDetails details) {
        if (myId != null && myId.equalsIgnoreCase(details.getUserId())) {
            showFeedbackData(null);
        } else {
            answerViewModel.getFeedbackMessage().observe(this, resource -> {
                if (resource instanceof DataResource.Success) {
                    showFeedbackData(((DataResource.Success<QuestionFeedback>) resource).getData());
                } else if (resource instanceof DataResource.Error) {
                    showFeedbackData(null);
                } else if (resource instanceof DataResource.Loading) {
                    answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.GONE);
                    answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.GONE);
                    answerBinding.answerDetailsLayout.noTextView.setVisibility(View.GONE);
                    answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.GONE);
                    answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.GONE);
                }
            });
        }
    }

    // Entry points for AnswerItemClickListener: taps on a suggested question, a related article
    // and a related product.
    static void onQuestionItemClicked(AnswerActivity activity, View view, QuestionDetails details, int position) {
        activity.openSuggestedQuestion(view, details, position);
    }

    static void onArticleItemClicked(AnswerActivity activity, View view, Article details, int position) {
        activity.openRelatedArticle(view, details, position);
    }

    static void onProductItemClicked(AnswerActivity activity, View view, Product details, int position) {
        activity.openRelatedProduct(view, details, position);
    }

    /**
     * Opens the tapped question in a new instance of this same screen. The analytics event records
     * this screen's questionId.
     */
    private void openSuggestedQuestion(View view, QuestionDetails details, int position) {

        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            Intent intent = new Intent(this, AnswerActivity.class);
            intent.putExtra(KeyWords.keyQuestionId, details.getId());
            startActivity(intent);
        } else {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("question_id", questionId));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "answer_related_question_tap", analyticsModels);

    }

    /**
     * A null article returns before analytics. FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    private void openRelatedArticle(View view, Article details, int position) {

        if (details == null)
            return;

        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            try {
                Intent intent = new Intent(this, ArticleDetailsActivity.class);
                intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE", details);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent, null);
            } catch (Exception ex) {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        } else {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.no_internet_connected));
        }

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("slug", details.getId()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "blog", "answer_related_article_tap", analyticsModels);

    }

    /**
     * No network check is made here. The analytics slug is the path part of the product URL.
     */
    private void openRelatedProduct(View view, Product details, int position) {

        Uri uri = Uri.parse(details.getProductUrl());

        Bundle bundle = new Bundle();
        bundle.putString("url", details.getProductUrl());
        bundle.putString("title", getString(R.string.nav_maya_pharmacy));
        RedirectUtils.gotoDesActivity(this, WebviewActivity.class, bundle);

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("slug", uri.getPath()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "shop", "answer_product_carousel_tap", analyticsModels);
    }

    /**
     * The adapter is local and captured by the observer lambda, so showRelatedProducts receives it
     * on every emission.
     */
    private void subscribePersonalizedProductObserver() {

        RelatedProductRecyclerAdapter adapter = new RelatedProductRecyclerAdapter();
        adapter.setItemClickedListener(new AnswerItemClickListener(this, 2));

        answerBinding.answerDetailsLayout.suggestedProductRecyclerView.setHasFixedSize(true);
        answerBinding.answerDetailsLayout.suggestedProductRecyclerView.setAdapter(adapter);

        answerViewModel.getProducts().observe(this, details -> showRelatedProducts(adapter, details));

    }

    /**
     * Each section needs a non-empty list and its sub-feature under answer enabled. Otherwise its
     * divider, label and list are hidden, and null data hides all six views.
     */
    private void showSuggestedQuestion(SuggestedQuestionResponse data) {
        if (data != null) {
            if (data.getQuestions() != null && data.getQuestions().size() > 0 && FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.answer.name(), AppFeature.Feature.related_question.name())) {
                answerBinding.answerDetailsLayout.firstDivider.setVisibility(View.VISIBLE);
                answerBinding.answerDetailsLayout.lblSuggestedQuestionsTextView.setVisibility(View.VISIBLE);
                answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setVisibility(View.VISIBLE);

                suggestedQuestionRecyclerAdapter.addItems(data.getQuestions());
            } else {
                answerBinding.answerDetailsLayout.firstDivider.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.lblSuggestedQuestionsTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setVisibility(View.GONE);
            }
            if (data.getArticles() != null && data.getArticles().size() > 0 && FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.answer.name(), AppFeature.Feature.related_blog.name())) {

                answerBinding.answerDetailsLayout.secondDivider.setVisibility(View.VISIBLE);
                answerBinding.answerDetailsLayout.lblRelatedArticleTextView.setVisibility(View.VISIBLE);
                answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setVisibility(View.VISIBLE);

                relatedArticleRecyclerAdapter.addItems(data.getArticles());
            } else {
                answerBinding.answerDetailsLayout.secondDivider.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.lblRelatedArticleTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            answerBinding.answerDetailsLayout.lblRelatedArticleTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.relatedArticlesRecyclerView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.firstDivider.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.secondDivider.setVisibility(View.GONE);

            answerBinding.answerDetailsLayout.lblSuggestedQuestionsTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.relatedQuestionRecyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Several blocks below set the same views, so order matters. Ownership sets the rating views
     * first, then the answered-status check overrides them, and later subscribeFeedbackObserver
     * may change them again.
     */
    private void showAnswerDetails(QuestionDetails details) {

        questionDetails = details;
        // The server sends liked as an int, and only 1 counts as liked.
        isLiked = details.isLiked() == 1;

        if (details.getPrescriptionUrl() != null) {
            prescriptionUrl = details.getPrescriptionUrl();
        } else {
            prescriptionUrl = "";
        }

        // Exceptions from starting the related-product fetch are swallowed so the rest of the
        // details still render.
        try{
            if (details.getId() != null){
                answerViewModel.fetchRelatedProduct(details.getId(), details.getQuestionBody());
            }
        }catch (Exception ex){
        }

        Timber.tag(TAG).d("showAnswerDetails: %s", details);

        // When the inapp_trigger sub-feature is on, recording this view starts the chain that may
        // end in a popup.
        if (FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.answer.name(),
                AppFeature.Feature.inapp_trigger.name())) {

            insertQueryView(questionId, details.getTags());
        }

        answerBinding.answerDetailsLayout.questionTextView.setText(details.getQuestionBody());

        if (details.hasRomanticTag()) {
            answerBinding.answerDetailsLayout.closeUpImageView.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.closeUpImageView.setVisibility(View.GONE);
        }

        if (details.hasExpertInfo()) {
            answerBinding.answerDetailsLayout.expertNameTextView.setText(details.getSpecialistName());
            answerBinding.answerDetailsLayout.qualificationTextView.setText(details.getQualification());

            Glide.with(this)
                    .load(details.getSpecialistImageUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder).error(R.drawable.doc_icon))
                    .into(answerBinding.answerDetailsLayout.expertAvatarImageView);
            answerBinding.answerDetailsLayout.expertAvatarImageView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.expertNameTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.qualificationTextView.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.expertAvatarImageView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.expertNameTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.qualificationTextView.setVisibility(View.GONE);
        }

        // When the viewer is known and is not the asker of a question that has a prescription, a
        // fixed notice replaces the answer. Otherwise the answer body is rendered from HTML in
        // compact mode.
        if (myId != null && !myId.equals(details.getUserId()) && details.getHasPrescription())
            answerBinding.answerDetailsLayout.answerTextView.setText(getString(R.string.you_cant_see_prescription));
        else
            answerBinding.answerDetailsLayout.answerTextView.setText(HtmlCompat.fromHtml(details.getAnswerBody(), HtmlCompat.FROM_HTML_MODE_COMPACT));

        // The Rx icon set here survives only if the next block also finds a prescription and an
        // owner viewer. Otherwise that block hides it again.
        if (details.isPrescription() == 1) {
            answerBinding.answerDetailsLayout.rxImageView.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.rxImageView.setVisibility(View.GONE);
        }


        if (details.getHasPrescription() && myId != null && myId.equals(details.getUserId())) {
            answerBinding.answerDetailsLayout.seePrescriptionBtn.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.seePrescriptionBtn.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.rxImageView.setVisibility(View.GONE);
        }

        // INVISIBLE, not GONE, keeps the layout space of the views being hidden, so the row does
        // not shift between owner and non-owner.
        if (myId != null && myId.equals(details.getUserId())) {
            answerBinding.answerDetailsLayout.writeToExpertBtn.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.noTextView.setVisibility(View.INVISIBLE);
        } else {
            answerBinding.answerDetailsLayout.writeToExpertBtn.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.noTextView.setVisibility(View.VISIBLE);
        }

        // The attachment icon needs a non-zero media id, an owner viewer and a question type of
        // "text", compared without regard to case.
        if (details.getMediaId() != 0 && myId != null && myId.equals(details.getUserId()) && "text".equalsIgnoreCase(details.getType())) {
            answerBinding.answerDetailsLayout.attachImageView.setVisibility(View.VISIBLE);

        } else {
            answerBinding.answerDetailsLayout.attachImageView.setVisibility(View.GONE);
        }

        // A null or non-numeric rating throws inside the try and leaves the bar's rating as it
        // was.
        try {
            answerBinding.answerDetailsLayout.ratingBar.setRating(Float.parseFloat(details.getRating()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This overrides the ownership block above: rating shows only when the status is
        // "answered" and the viewer is the non-empty owner id.
        if ("answered".equalsIgnoreCase(details.getStatus()) && myId != null && !myId.isEmpty() && myId.equalsIgnoreCase(details.getUserId())) {
            answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.INVISIBLE);
        }

        // Audio questions replace the question text with a play button.
        if ("audio".equalsIgnoreCase(details.getType())) {
            answerBinding.answerDetailsLayout.questionTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.playBtn.setVisibility(View.VISIBLE);
        } else {
            answerBinding.answerDetailsLayout.questionTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.playBtn.setVisibility(View.GONE);
        }


        //If the question is spammed then show the spam reason in answer body field
        if ("spam".equalsIgnoreCase(details.getStatus())) {
            answerBinding.answerDetailsLayout.answerTextView.setText(details.getSpamReason());
        }
        // Both text views get a TextViewClickMovement bound to this activity, so taps inside the
        // text reach its listener callbacks.
        answerBinding.answerDetailsLayout.answerTextView.setMovementMethod(new TextViewClickMovement(this, this));
        answerBinding.answerDetailsLayout.questionTextView.setMovementMethod(new TextViewClickMovement(this, this));

        if (details.isLiked() == 1) {
            TextViewCompat.setCompoundDrawableTintList(answerBinding.likeTextView, ColorStateList.valueOf(Color.RED));
        }else{
            TextViewCompat.setCompoundDrawableTintList(answerBinding.likeTextView, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.m_medium)));
        }

        Timber.d("showAnswerDetails: like count-> %s", details.getLikeCount());
        // A zero count leaves the like label untouched.
        if (details.getLikeCount() != 0){
            Timber.d("showAnswerDetails: like count-> %s", details.getLikeCount());
            answerBinding.likeTextView.setText(String.valueOf(details.getLikeCount()));
        }

        Timber.d("showAnswerDetails: comment count-> %s", details.getCommentCount());
        // The title uses the default locale and puts the count in parentheses after the Comments
        // string. For example, a count of 3 gives that string followed by "(3)".
        if (details.getCommentCount() != 0){
            Timber.d("showAnswerDetails: comment count-> %s", details.getCommentCount());
            answerBinding.commentTextView.setText(String.valueOf(details.getCommentCount()));
            answerBinding.commentTitleTextView.setText(String.format(Locale.getDefault(), "%s(%d)",
                    getString(R.string.Comments), details.getCommentCount()));
            answerBinding.commentTitleTextView.setVisibility(View.VISIBLE);
        }else{
            answerBinding.commentTitleTextView.setVisibility(View.GONE);
        }

        // The pre/post test check runs only when the feature is on. Its result is stored by
        // subscribePrePostTestObserver and used in onDestroy.
        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.litercacy_measurement.name()))
            answerViewModel.checkPrePostTest(questionId);

        answerBinding.dataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Non-null data shows its message with the yes/no buttons and hides the rating. Null hides the
     * prompt and shows the rating only when the rating feature is enabled; otherwise every view in
     * the area becomes GONE.
     */
    private void showFeedbackData(QuestionFeedback data) {
        Log.d(TAG, "showFeedbackData: " + data);

        if (data != null) {
            answerBinding.answerDetailsLayout.feedbackTextView.setText(data.getMessage());
            answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.noTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.INVISIBLE);
        } else {
            answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.INVISIBLE);
            answerBinding.answerDetailsLayout.noTextView.setVisibility(View.INVISIBLE);
            if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.rating.name())) {
                Log.d(TAG, "showFeedbackData: rating enable");
                answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.VISIBLE);
                answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.VISIBLE);
            } else {
                Log.d(TAG, "showFeedbackData: rating disable");
                answerBinding.answerDetailsLayout.feedbackTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.yesTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.noTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.ratingTextView.setVisibility(View.GONE);
                answerBinding.answerDetailsLayout.ratingBar.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Flattens each comment into two adapter entries, the comment and then its replies, giving a
     * list like c1, replies of c1, c2, replies of c2. When the comment sub-feature is off the
     * adapter is left as it was.
     */
    private void showCommentData(List<QuestionComment> data) {
        if(FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.answer.name(),
                AppFeature.Feature.comment.name())) {
            ArrayList<Object> objectList = new ArrayList<>();
            for (QuestionComment comment : data) {
                objectList.add(comment);
                objectList.add(comment.getRepies());
            }
            commentListAdapter.addComments(objectList);
        }
    }

    /**
     * Every call builds a new dialog and overwrites progressDialog, so hideDialog dismisses only
     * the latest one. A freshly built dialog is not yet showing, so show runs.
     */
    private void showDialog(String msg) {
        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        progressDialog = builder.setContext(this).setMessage(msg).build();
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Skips dismissal when the activity is finishing.
     */
    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same pattern as showDialog but with its own field and a fixed loading message, used only by
     * the video-call group fetch.
     */
    private void showLoading() {
        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        laodingDialog = builder.setContext(this).setMessage(getString(R.string.loading)).build();
        if (!laodingDialog.isShowing())
            laodingDialog.show();
    }

    private void hideLoading() {
        if (laodingDialog != null && laodingDialog.isShowing() && !isFinishing()) {
            laodingDialog.dismiss();
        }
    }

    /**
     * Null, empty and non-numeric text all give 0. For example, "12" gives 12 and "abc" gives 0.
     */
    public int validateLikeCounter(String countString) {
        if (countString == null || countString.equals(""))
            return 0;
        else {
            try {
                return Integer.parseInt(countString);
            } catch (Exception ex) {
                return 0;
            }
        }
    }

    /**
     * Each call observes new LiveData from fetchQuestionMedia. The first media item's endpoint
     * builds ConfigUrl.audioUrl + "audio/questions/" + qId + "/" + endpoint, for example qId "42"
     * with endpoint "a.mp3" gives that base plus "audio/questions/42/a.mp3". BaseUrlChangesHelper
     * adjusts it before an ACTION_VIEW intent opens it.
     */
    public void loadAudioUrl(String mediaId, String qId) {
        answerViewModel.fetchQuestionMedia(mediaId).observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
                showDialog(getString(R.string.please_wait));
            } else if (resource instanceof DataResource.Success) {
                hideDialog();

                List<QuestionMedia> mediaList = ((DataResource.Success<List<QuestionMedia>>) resource).getData();
                String extendedUrl = mediaList.get(0).getEndPoint();
                String completeUrl = ConfigUrl.audioUrl + "audio/questions/" + qId + "/" + extendedUrl;

                String ServerBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), completeUrl);

                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerBaseUrl));
                    startActivity(browserIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            } else if (resource instanceof DataResource.Error) {
                hideDialog();
            }
        });
    }

    /**
     * Observers are registered before the fetch calls, and the fetches run only when the intent
     * carries a question id. With no id the screen stays as the layout left it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        answerBinding = DataBindingUtil.setContentView(this, R.layout.activity_answer);

        answerViewModel = new ViewModelProvider(this).get(AnswerViewModel.class);
        videoCallViewModel = new ViewModelProvider(this).get(VideoCallViewModel.class);

        initializeAnalytics();
        initClickEvent();
        initRecyclerView();
        subscribeAnswerDetailsObserver();
        subscribeSuggestedQuestionObserver();
        subscribeCommentsObserver();
        subscribePostFeedbackObserver();
        subscribePostCommentObserver();
        subscribeLikeUnlikeObserver();
        subscribePersonalizedProductObserver();
        subscribePrePostTestObserver();

        // These values are read after initClickEvent and initRecyclerView have run, which matters
        // for anything those methods captured at setup time.
        isLoggedIn = answerViewModel.isLoggedIn();
        boolean isFromNotification = getIntent().getBooleanExtra(KeyWords.keyIsFromNotification, false);
        AnalyticsHelper.saveAnalyticsScreenName(getApplicationContext(), "answer_screen");
        boolean isAppIsInBackground = getIntent().getBooleanExtra(KeyWords.keyIsAppLive, false);

        myId = answerViewModel.getUserId();
        questionId = getIntent().getStringExtra(KeyWords.keyQuestionId);

        if(questionId != null ) {
            answerViewModel.fetchAnswerDetails(questionId);
            answerViewModel.fetchSuggestedQuestion(questionId);
            answerViewModel.fetchQuestionFeedback(questionId);
            answerViewModel.fetchComments(questionId);
        }

        Bundle params = new Bundle();
        params.putString("user_id", myId);
        params.putString("question_id", questionId);

        // Kept for isShowPopup, which reads the popup-trigger flag from it.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Hide the comment input when comments are disabled
        if (!FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.answer.name(),
                AppFeature.Feature.comment.name())) {
            answerBinding.writeCommentLayout.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * The login check happens at tap time, and signed-out users get a toast instead of the reply
     * screen.
     */
    @Override
    public void onReplyClick(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("com_id", id);
        bundle.putString("ques_id", questionId);
        bundle.putString("user_id", myId);

        if (answerViewModel.isLoggedIn()){
            startActivity(new Intent(this, ReplyActivity.class).putExtras(bundle));
        }else{
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_sign_in));
        }

    }

    @Override
    public void OnCommentRelpySpammed(int position) {
        //Do nothing

    }

    /**
     * A passing voice-data check does nothing. Any other result tries to open the system installer
     * for text-to-speech data and toasts if no activity can handle it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            } else {
                //no data - install it now

                try {
                    Intent intent = new Intent();
                    intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.some_error_occurred));
                }
            }
        }
    }

    /**
     * Reports start here and stop in onStop so the analytics activity tracking stays paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * A failure only logs, and leaves databaseHandler null for the popup-trigger methods.
     */
    public void initializeAnalytics() {
        try {
            databaseHandler = new DatabaseHandler(this);

        } catch (Exception e) {
            Timber.d(e, "initializeAnalytics: ");
        }
    }

    /**
     * The try block makes sure super.onDestroy runs even if launching the test or the cleanup
     * throws. clear cancels the pending subscriptions and dispose stops new ones from running.
     */
    @Override
    public void onDestroy() {
        try {
            if (prePostQuestionResponse != null && !isChangingConfigurations()) {
                Timber.tag("dsahjdsad").d("modelPrePostQuestion not null:");
                // The pre/post test opens when this screen is destroyed, not when a configuration
                // change recreates it. It needs a response from checkPrePostTest with status
                // "success" and at least one data entry.
                if (prePostQuestionResponse.status.equalsIgnoreCase("success") && prePostQuestionResponse.data.size() > 0) {
                    Intent intent = new Intent(this, PrePostTestActivity.class);
                    intent.putExtra("prepost", prePostQuestionResponse);
                    intent.putExtra("questionId", questionId);
                    startActivity(intent);

                    Timber.tag("dsahjdsad").d(" in one size:%s", prePostQuestionResponse.data.size());
                } else {
                    Timber.tag("dsahjdsad").d(" in one size2:");
                }
            }
            disposable.clear();
            disposable.dispose();
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void initializeTextToVoice() {

        // Each tap shuts the last engine down, builds a new one and replaces the field. The dialog
        // and the progress callbacks always act on the newest one.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                try {
                    Timber.tag(TAG).d("onInit: %s", i);
                    if (i == TextToSpeech.SUCCESS) {
                        // Reads whatever is currently in the answer view, so it speaks the
                        // prescription notice or spam reason when those replaced the answer.
                        String text = answerBinding.answerDetailsLayout.answerTextView.getText().toString().trim();
                        Timber.tag(TAG).d("onInit: %s", text);

                        // Language identification runs asynchronously. Success passes the code to
                        // speakInLanguage and failure falls back to speakInDefaultLanguage.
                        LanguageIdentification.getClient().identifyLanguage(text)
                                .addOnSuccessListener(languageCode -> speakInLanguage(text, languageCode))
                                .addOnFailureListener(e -> speakInDefaultLanguage(text, e));


                        // A no-op listener that showTextToVoiceDialog replaces with one that
                        // closes the dialog when speech ends.
                        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {


                            @Override
                            public void onStart(String utteranceId) {
                            }

                            @Override
                            public void onDone(String s) {
                            }

                            @Override
                            public void onError(String utteranceId) {
                            }
                        });
                    } else {
                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });

    }

    /**
     * URLs go through AutoLinkClickHelper.validateUrl into the web view, phone numbers open the
     * dialer, and emails open a chooser. Other modes do nothing, and any exception is swallowed.
     */
    @Override
    public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
        Timber.tag("dshfhaj").d("matchedText:" + matchedText + " autoLinkMode:" + autoLinkMode.name());
        List<String> urlList = new ArrayList<>();
        try {
            if (autoLinkMode == AutoLinkMode.MODE_URL) {
                matchedText = AutoLinkClickHelper.validateUrl(matchedText);
                Timber.tag("dshfhaj").d("url after validation:" + matchedText);
                startActivity(new Intent(getApplicationContext(), WebviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", matchedText));
            } else if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", matchedText, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (autoLinkMode == AutoLinkMode.MODE_EMAIL) {

                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{matchedText});
                Email.putExtra(Intent.EXTRA_SUBJECT, "");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(Email, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (android.content.ActivityNotFoundException ex) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * bindIntent may return null, and then nothing opens.
     */
    @Override
    public void onExpertClicked(Expert expert, int position) {
        Intent intent = ExpertProfileActivity.bindIntent(this, expert);
        if(intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Passes the isLoggedIn snapshot from onCreate, not a fresh login check.
     */
    @Override
    public void onLinkClicked(String url, int position) {

        Timber.tag(TAG).d("onLinkClicked: %s", url);
        RedirectUtils.actionOnLinkClicked(this, position, url, isLoggedIn);
    }

    /**
     * Logs an accept and looks up a video-call topic from the second button's data. Unlike the
     * main action button, it records no popup response.
     */
    @Override
    public void onSecondActionButtonClicked(PopupMessage message, int dataId) {
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("feedback", "accept"));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "in_app_trigger_action", analyticsModels);
        getVideoTopic(message.getSecondBtnActionData());
    }

    /**
     * Records 0 as the popup response.
     */
    @Override
    public void onCloseButtonClicked(PopupMessage message, int dataId) {
        setPopupMessageResponse(dataId, 0);
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("feedback", "reject"));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "in_app_trigger_action", analyticsModels);
    }

    /**
     * Sends the response without waiting for it: success and error are both ignored. The
     * subscription is held in disposable so onDestroy cancels it.
     */
    private void setPopupMessageResponse(int id, int response) {

        ApiInterface apiInterface = ApiClient.getClient(
                ConfigUrl.getApiUrl()).create(ApiInterface.class);

        disposable.add(apiInterface.submitPopupResponse(id, response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {

                        }
                        , throwable -> {

                        }));
    }

    /**
     * Runs the popup's redirect action first and then records 1 as the response.
     */
    @Override
    public void onActionButtonClicked(PopupMessage message, int dataId) {
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("feedback", "accept"));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "in_app_trigger_action", analyticsModels);
        doPopupAction(message);
        setPopupMessageResponse(dataId, 1);
    }

    /**
     * Needs a network and an owner viewer. A zero media id does nothing, with no toast.
     */
    private void playAudio() {
        if (isNetworkAvailable()) {
            if (questionDetails != null && questionDetails.getUserId() != null && questionDetails.getUserId().equals(myId)) {
                if (questionDetails.getMediaId() != 0)
                    loadAudioUrl(String.valueOf(questionDetails.getMediaId()), questionId);
            } else {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.this_is_private_audio));
            }
        } else {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }

    }

    /**
     * Returns true only when there is an active network and it reports itself connected.
     */
    public boolean isNetworkAvailable() {

        boolean isConnected = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            isConnected = true;
        }

        return isConnected;

    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.answer.name();
    }

    /**
     * isAddPost only chooses whether the tip sits above or below the anchor. The hide row and
     * divider are hidden, so only save is offered; saving dismisses the tip before starting the
     * request.
     */
    public void showSaveHideOption(View view, boolean isAddPost) {

        EasyDialog easyDialog = new EasyDialog(this);

        View alertView = getLayoutInflater().inflate(R.layout.layout_tip_image_save_hide, null);

        easyDialog.setBackgroundColor(Color.parseColor("#9e9e9e"))
                .setLocationByAttachedView(view)
                .setGravity(isAddPost ? EasyDialog.GRAVITY_TOP : EasyDialog.GRAVITY_BOTTOM)
                .setTouchOutsideDismiss(true)
                .setLayout(alertView)
                .setMatchParent(false)
                .setMarginLeftAndRight(5, 5)
                .setOutsideColor(Color.parseColor("#00000000"))
                .show();

        LinearLayout linBtnSave = alertView.findViewById(R.id.linBtnSave);
        LinearLayout linBtnHide = alertView.findViewById(R.id.linBtnHide);
        View dividerView = alertView.findViewById(R.id.dividerView);

        linBtnHide.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        linBtnSave.setOnClickListener((qq) -> {
            easyDialog.dismiss();
            saveQuestion(questionId);

            AnalyticsEventLogger.logEvent(
                    getApplicationContext(), "answer_screen", "question",
                    "answer_save");
        });
        linBtnHide.setOnClickListener((qq) -> {
            hideQuestion(questionId);
            easyDialog.dismiss();

        });


    }

    /**
     * Only an ApiResponse.Success shows a toast. Other results pass without notice.
     */
    private void saveQuestion(String questionId) {

        answerViewModel.saveQuestion(questionId).observe(this, baseResponseApiResponse -> {
            if (baseResponseApiResponse instanceof ApiResponse.Success) {
                ContentToastHelper.showMayaSuccessToast(getApplicationContext(),
                        getString(R.string.question_saved_successfully));
            }

        });

    }

    /**
     * On success the screen finishes first. The toast uses the application context so it still
     * shows after the activity has gone.
     */
    private void hideQuestion(String questionId) {

        answerViewModel.hideQuestion(questionId).observe(this, baseResponseApiResponse -> {
            if (baseResponseApiResponse instanceof ApiResponse.Success) {
                finish();
                ContentToastHelper.showMayaSuccessToast(getApplicationContext(),
                        getString(R.string.this_question_has_been_deleted));
            }
        });

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Only the OK button or the end of
     * speech closes it, and any dismissal stops the engine. The icon rotates 0 to 359 degrees
     * around its centre every 4000 ms, without end.
     */
    private void showTextToVoiceDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.text_to_speech_layout);
        dialog.setTitle(R.string.listen);
        Button btnOk = dialog.findViewById(R.id.ok);
        btnOk.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(4000);
        rotate.setRepeatCount(Animation.INFINITE);

        ImageView imgRotate = dialog.findViewById(R.id.rotate);
        imgRotate.setAnimation(rotate);

        dialog.setOnDismissListener(dialogInterface -> {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        });

        btnOk.setOnClickListener(v -> onDialogClick(this, dialog, v));
        dialog.show();
        if (textToSpeech != null) {
            // Replaces the placeholder listener set in onInit. Both completion and error stop the
            // engine and dismiss the dialog, and error adds a toast.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    Timber.tag(TAG).d("onStart: %s", s);
                }

                @Override
                public void onDone(String s) {
                    Timber.tag(TAG).d("onDone: %s", s);
                    textToSpeech.stop();
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    Timber.tag(TAG).d("onError: %s", s);
                    textToSpeech.stop();
                    dialog.dismiss();
                    ContentToastHelper.showMayaErrorToast(AnswerActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
            });
        }
    }

    /**
     * Only Success is stored, and a later Success overwrites an earlier one.
     */
    public void subscribePrePostTestObserver() {
        answerViewModel.getPrePostTestQuestion().observe(this, response -> {
            if (response instanceof DataResource.Success) {
                prePostQuestionResponse = ((DataResource.Success<PrePostQuestionResponse>) response).getData();
            }
        });
    }

    /**
     * The action type must match a RedirectAction constant by name. An unknown name makes valueOf
     * throw, and the surrounding catch ignores it.
     */
    private void doPopupAction(PopupMessage popupMessage) {
        try {
            if (popupMessage != null && popupMessage.getActionType() != null) {
                RedirectUtils.navRedirectScreen(this, "answer_screen",
                        new RedirectActionOptions(RedirectAction.valueOf(popupMessage.getActionType()),
                                popupMessage.getActionData(), false),
                        UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()), false);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * An empty topic returns at once. Otherwise the groups are fetched, and the first one whose
     * slug equals the topic (ignoring case) opens scheduling; if none matches, nothing happens.
     */
    private void getVideoTopic(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        videoCallViewModel.fetchServiceGroup();
        videoCallViewModel.getVideoCallGroups().observe(this, resource -> {
            if (resource instanceof DataResource.Loading) {
                showLoading();
            } else if (resource instanceof DataResource.Success) {
                hideLoading();
                List<ServiceGroup> groups;
                try {
                    groups = ((DataResource.Success<List<ServiceGroup>>) resource).getData();
                    for (ServiceGroup serviceGroup : groups) {
                        if (topic.equalsIgnoreCase(serviceGroup.getSlug())) {
                            Intent intent = ChooseScheduleActivity.Companion.buildIntent(this,
                                    serviceGroup, VCBookingType.schedule, null);
                            startActivity(intent);
                            break;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else if (resource instanceof DataResource.Error) {
                hideLoading();
                ContentToastHelper.showMayaErrorToast(this, ((DataResource.Error) resource).getError().getMessage());
            }

        });
    }

    /**
     * Records this question view and its tags off the main thread. Only a successful write goes on
     * to isShowPopup; an error is just logged.
     */
    private void insertQueryView(String id, List<QuestionTag> tags) {
        databaseHandler.insertQueryView(id, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NotNull Object o) {
                        Timber.tag("popup_trigger").d("onSuccess: ");
                        isShowPopup();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Timber.tag("popup_trigger").d(e, "onError: ");
                    }
                });
    }

    /**
     * Reads the tag view counts off the main thread and only logs them.
     */
    private void getTagViewCount() {
        databaseHandler.getTagViewCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NotNull HashMap<String, Object> map) {
                        Timber.tag("popup_trigger").d("onSuccess: %s", map);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Timber.tag("popup_trigger").d(e, "onError: ");
                    }
                });
    }

    /**
     * Waits 2 seconds after the database decides before the result is handled on the main thread.
     * A popup is requested only when the remote-config flag is true.
     */
    private void isShowPopup() {
        databaseHandler.isShowPopup()
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NotNull HashMap<String, Object> map) {
                        Timber.tag("popup_trigger").d("onSuccess: %s", map.toString());
                        if (mFirebaseRemoteConfig.getBoolean("is_show_in_app_popup_trigger")) {
                            getPopupMessage(map);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Timber.tag("popup_trigger").d(e, "onError: ");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Expects the map to carry a PopupConfig under "config" and a tag id under "tag_id", and
     * returns when the config is missing. Request errors are ignored.
     */
    private void getPopupMessage(HashMap<String, Object> map) {
        ApiInterface apiService =
                ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        PopupConfig popupConfig = (PopupConfig) map.get("config");
        if (popupConfig == null)
            return;

        disposable.add(apiService.getPopupMessage(
                PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()),
                String.valueOf(map.get("tag_id")),
                popupConfig.getId(), questionId,
                UsersSharedInfoHelper.getUserId(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showPopupMessage(map, response), throwable -> {

                }));

    }

    // Entry points the shared routers call: ErrorTypeFunction, ViewClickDispatcher,
    // LanguageChangeObserver, DynamicLinkSuccessListener (language found), ActivityFailureListener
    // (language not found) and ActivityResultConsumer (popup message).
    static Unit handleError(AnswerActivity activity, ErrorType errorType) {
        // Retries by refetching the details for the same questionId, which sends the observer back
        // through Loading. The Unit return satisfies the Kotlin callback type.
        activity.answerViewModel.fetchAnswerDetails(activity.questionId);
        return Unit.INSTANCE;
    }

    /**
     * Stopping here and again in the dismiss listener has the same effect, so the order does not
     * matter.
     */
    static void onDialogClick(AnswerActivity activity, Dialog dialog, View v) {
        if (activity.textToSpeech != null) {
            activity.textToSpeech.stop();
        }
        dialog.dismiss();
    }

    static void onRelatedProductsChanged(AnswerActivity activity, RelatedProductRecyclerAdapter adapter, List<Product> details) {
        activity.showRelatedProducts(adapter, details);
    }

    static void onTokenReceived(AnswerActivity activity, String text, String languageCode) {
        activity.speakInLanguage(text, languageCode);
    }

    static void handleAnswerFailure(AnswerActivity activity, String text, Exception e) {
        activity.speakInDefaultLanguage(text, e);
    }

    static void handlePopupResponse(AnswerActivity activity, HashMap<String, Object> map, PopupResponse response) {
        activity.showPopupMessage(map, response);
    }

    /**
     * Items are added before the empty check. An empty list hides the label and the list, and a
     * non-empty one shows both.
     */
    private void showRelatedProducts(RelatedProductRecyclerAdapter adapter, List<Product> details) {

        adapter.addItems(details);

        if (details.isEmpty()) {
            answerBinding.answerDetailsLayout.lblSuggestedProductTextView.setVisibility(View.GONE);
            answerBinding.answerDetailsLayout.suggestedProductRecyclerView.setVisibility(View.GONE);
        } else {
            answerBinding.answerDetailsLayout.lblSuggestedProductTextView.setVisibility(View.VISIBLE);
            answerBinding.answerDetailsLayout.suggestedProductRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ML Kit returns "und" when it cannot decide, and that case falls back to the fixed bn/BD
     * locale. Missing voice data opens the installer and an unsupported language toasts. Otherwise
     * speech starts with QUEUE_FLUSH, dropping any earlier utterance, and the listening dialog
     * opens.
     */
    private void speakInLanguage(String text, String languageCode) {
        Timber.tag(TAG).d("onInit: %s", languageCode);
        int result;
        if (languageCode.equals("und"))
            result = textToSpeech.setLanguage(new Locale("bn", "BD"));
        else
            result = textToSpeech.setLanguage(new Locale(languageCode));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            try {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.some_error_occurred));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            ContentToastHelper.showMayaErrorToast(AnswerActivity.this, getString(R.string.lang_not_supported));
        } else {


            Bundle params = new Bundle();
            // The stream and utterance id travel as string values in the params Bundle.
            params.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speck_finish");

            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);

            showTextToVoiceDialog();
        }
    }

    /**
     * Reached when language identification fails. It always uses the bn/BD locale and otherwise
     * handles the result codes exactly as speakInLanguage does.
     */
    private void speakInDefaultLanguage(String text, Exception e) {
        Timber.d(e, "onInit: ");
        int result = textToSpeech.setLanguage(new Locale("bn", "BD"));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            try {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.some_error_occurred));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            ContentToastHelper.showMayaErrorToast(AnswerActivity.this, getString(R.string.lang_not_supported));
        } else {


            Bundle params = new Bundle();
            params.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speck_finish");

            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);

            showTextToVoiceDialog();
        }

    }

    /**
     * The dialog needs status "success", non-null data and a non-null message. It carries the
     * message and the popup-user data id that the button callbacks send back. The isFlash check
     * runs whenever data exists, even if there is no message.
     */
    private void showPopupMessage(HashMap<String, Object> map, PopupResponse response) {
        Timber.tag("popup_trigger").d("getPopupMessage: %s", (new Gson().toJson(response)));
        if("success".equalsIgnoreCase(response.getStatus())) {
            if(response.getData() != null) {
                if (response.getData().getMessage() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_POPUP_MESSAGE",
                            response.getData().getMessage());
                    bundle.putInt("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_DATA_ID",
                            response.getData().getPopupUserDataId());

                    DialogMessage dialogMessage = new DialogMessage();
                    dialogMessage.setMessageActionListener(this);
                    dialogMessage.setArguments(bundle);
                    dialogMessage.show(getSupportFragmentManager(), "popup_dialog");

                    AnalyticsHelper.saveAnalyticsEventNameData(this, "answer_screen", "question", "in_app_trigger_pop_up", new ArrayList<>());
                    try {
                        // A failure to mark the config as shown is ignored, and the popup stays on
                        // screen.
                        setupAlreadyShow((PopupConfig) map.get("config"));
                    } catch (Exception ex) {
                        //Do nothing
                    }
                }
                if (response.getData().getIsFlash() == 1) {
                    UsersSharedInfoHelper.setUpdatePopupConfig(this, true);
                }
            }

        }
    }

    /**
     * Marks the config as already shown. On success it reads all configs back only to log them,
     * and that inner subscription is not added to disposable.
     */
    private void setupAlreadyShow(PopupConfig popupConfig) {
        databaseHandler.setAlreadyShowPopup(popupConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NotNull Object o) {
                        Timber.d("onSuccess: %s", o);
                        databaseHandler.getPopupConfigs()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<List<PopupConfig>>() {
                                    @Override
                                    public void onSubscribe(@NotNull Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(@NotNull List<PopupConfig> popupConfigs) {
                                        for (PopupConfig config : popupConfigs) {
                                            Timber.d("onSuccess: %s", config.toString());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        e.printStackTrace();
                        Log.d(TAG, "onError: ");
                    }
                });
    }

}
