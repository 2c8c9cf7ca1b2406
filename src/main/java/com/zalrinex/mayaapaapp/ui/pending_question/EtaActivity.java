/*
 * Shows the progress of one asked question as a list of state rows that QuestionEtaViewModel
 * builds through initQuestionState and QuestionEtaRecyclerAdapter draws. The question id comes
 * from the launching intent or, failing that, from the output of the AskQuestionWorker job watched
 * in onStart. Once an id is known, the view model fetches EtaData, the observer stores it in
 * etaData, and a CountDownTimer rebuilds the states from it every ten seconds. A local ACTION_MAIN
 * broadcast triggers a refetch, while error, spam and failed results replace the bottom area with
 * a retry or ask-again prompt.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ApiError;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.QuestionState;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityEtaBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.EtaData;
import com.zalrinex.mayaapaapp.services.AskQuestionWorker;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import timber.log.Timber;

/**      this activity is used to show the eta of question
 **/
@AndroidEntryPoint
public class EtaActivity extends Hilt_EtaActivity {

    private static final String TAG = "EtaActivity";
    private QuestionEtaViewModel questionEtaViewModel;
    private QuestionEtaRecyclerAdapter questionEtaRecyclerAdapter;
    private ActivityEtaBinding etaBinding;
    /**
     * Set once the receiver is registered in onStart; onStop checks it before unregistering.
     */
    private boolean isRegisterBroadcast = false;
    /**
     * Latest successful ETA result; it stays null until the first fetch succeeds, and until then
     * timer ticks and state clicks fall back to defaults.
     */
    private EtaData etaData;
    /**
     * Intent extra holding the question text as HTML, rendered into questionTextView in onCreate.
     */
    public final static String EXTRA_QUESTION_BODY = "com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY";
    /**
     * Comes from the "question_id" intent extra or, later, from the succeeded worker's output;
     * while it is null, onStart watches the worker instead of returning early.
     */
    private String questionId;

    /**
     * for fetching question eta
     */
    private void fetchQuestionEta(String questionId) {
        Timber.tag(TAG).d("fetchQuestionEta: questionId %s", questionId);
        Timber.tag(TAG).d("fetchQuestionEta: class questionId %s", this.questionId);
        // Null or empty ids are ignored, so callers may pass the field before it has been set.
        if (questionId != null && !questionId.isEmpty()) {
            questionEtaViewModel.fetchQuestionEta(questionId);
        }
    }


    private void initRecyclerView() {
        questionEtaRecyclerAdapter = new QuestionEtaRecyclerAdapter();
        questionEtaRecyclerAdapter.setHasStableIds(true);
        etaBinding.nestedScrollView.setNestedScrollingEnabled(false);
        etaBinding.stateRecyclerView.setHasFixedSize(true);
        etaBinding.stateRecyclerView.setAdapter(questionEtaRecyclerAdapter);
        questionEtaRecyclerAdapter.setItemClickedListener(this::onStateItemClicked);
    }

    /**
     * Only one timer runs at a time: initTimer cancels any previous one, and onDestroy and an
     * error result cancel it too.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts at 1000 * 60 * 10 = 600000 ms, ten minutes; each tick overwrites it with the time
     * left, so a later initTimer resumes from the remainder instead of a full ten minutes.
     */
    public long timeoutMillis = 1000 * 60 * 10;

    private void initTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 10000 ms, so a full run gives roughly 600000 / 10000 = 60 state rebuilds.
        countDownTimer = new CountDownTimer(timeoutMillis, 10000) {

            public void onTick(long millisUntilFinished) {
                Timber.tag(TAG).d("onTick: %s", millisUntilFinished);
                timeoutMillis = millisUntilFinished;
                // Without data, the rows are rebuilt as a bare pending state with no creation time
                // or ETA.
                if (etaData != null) // use the eta data when it is available
                    questionEtaViewModel.initQuestionState(EtaActivity.this, etaData.getCreatedAt(),etaData.getStatus(),etaData.getEta(),etaData.spammedBySystem());
                else
                    questionEtaViewModel.initQuestionState(EtaActivity.this, null,"pending",null,false);
            }

            public void onFinish() {

            }
        }.start();
    }

    /**
     * Refreshes the ETA whenever a local broadcast with ACTION_MAIN arrives; it is registered in
     * onStart and unregistered in onStop, so it only acts while the screen is started.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_MAIN.equalsIgnoreCase(action)) {
                Timber.tag(TAG).d("onReceive: %s", intent.getExtras());
                // Uses the activity's current questionId rather than anything in the broadcast's
                // extras, so nothing is fetched until an id is known.
                fetchQuestionEta(questionId);
                Timber.tag(TAG).d("onReceive: %s", questionId);

            }
        }
    };

    // Entry points the shared routers call (RecyclerItemClickDispatcher for the state rows,
    // ViewClickDispatcher for the retry of a failed question).
    public static void onStateItemClicked(EtaActivity activity, View v, QuestionState answerClickedState, int position) {
        activity.onStateItemClicked(v, answerClickedState, position);
    }

    public static void onWorkInfoClick(EtaActivity activity, WorkInfo workInfo, View v) {
        // re-enqueue the question with the failed worker's data
        activity.questionEtaViewModel.initQuestionState(activity, null,null,null,false);
        // The failed job's output data becomes the retry's input unchanged.
        Data retryInput = workInfo.getOutputData();
        OneTimeWorkRequest retryRequest = new OneTimeWorkRequest.Builder(AskQuestionWorker.class)
                .addTag("AskQuestionWorker")
                .setInputData(retryInput)
                .build();
        // Unique work named "AskQuestionWorker" with REPLACE drops any existing job of that name,
        // and the tag keeps the new job visible to the observer registered in onStart.
        WorkManager.getInstance(activity).beginUniqueWork("AskQuestionWorker", ExistingWorkPolicy.REPLACE, retryRequest).enqueue();
    }

    private void onStateItemClicked(View v, QuestionState answerClickedState, int position) {
        // Only the row at position 4 opens AnswerActivity, and only once the fetched status is
        // "answered" (compared ignoring case); every other click does nothing.
        if(etaData!=null && "answered".equalsIgnoreCase(etaData.getStatus()) && position==4)
        {
            Intent intent = new Intent(this, AnswerActivity.class);
            intent.putExtra(KeyWords.keyQuestionId,questionId );
            startActivity(intent);
        }
    }

    private boolean isSingleLine = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etaBinding = DataBindingUtil.setContentView(this, R.layout.activity_eta);
        setSupportActionBar(etaBinding.toolbar);
        setTitle(null);
        Bundle developmentOptionActivty = getIntent().getExtras();
        Timber.tag(TAG).d("onCreate: %s", developmentOptionActivty);
        etaBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // The view model must exist before the two subscribe calls below, which observe its
        // LiveData, and before fetchQuestionEta uses it.
        questionEtaViewModel = new ViewModelProvider(this).get(QuestionEtaViewModel.class);
        questionEtaViewModel.initQuestionState(this, null,null,null,false);

        initRecyclerView();
        subscribeEtaObserver();
        subscribeQuestionStateObserver();

        User user = questionEtaViewModel.getUser();
        if (user != null) {
            etaBinding.nameTextView.setText(user.getFName());
        }
        // With an id from the intent, the ETA is fetched at once and the timer started; without
        // one, onStart waits for the worker's result.
        questionId = getIntent().getStringExtra("question_id");
        if (questionId != null && !questionId.isEmpty()) {
            fetchQuestionEta(questionId);
            initTimer();
        }
        String questionBody = getIntent().getStringExtra(EXTRA_QUESTION_BODY);
        if(questionBody!=null){
            // On API 24 and later, the separator flags give block elements such as paragraphs,
            // lists and headings a single line break instead of a blank line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                etaBinding.questionTextView.setText(Html.fromHtml(questionBody, Html.FROM_HTML_MODE_COMPACT |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM|
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING|
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                etaBinding.questionTextView.setText(Html.fromHtml(questionBody));
            }
        }
        // When collapsed, a click shows all lines with an up arrow; when expanded, it goes back to
        // one line with a down arrow.
        etaBinding.toggleImageView.setOnClickListener(v -> {
            etaBinding.questionTextView.setMaxLines(isSingleLine ? Integer.MAX_VALUE : 1);
            etaBinding.toggleImageView.setImageResource(isSingleLine ? R.drawable.ic_baseline_arrow_upward_24 : R.drawable.ic_baseline_arrow_downward_24);
            isSingleLine = !isSingleLine;
        });

        Timber.tag(TAG).d("onCreate: questionId %s", questionId);
        // This listener opens the premium package screen until showSpamBottomUI clears it.
        etaBinding.lblGetFirstAnswerTextView.setOnClickListener(v -> {
            startActivity(new Intent(this, MayaPremiumPackageActivity.class));
        });
    }

    /**
     * Reworks the bottom area into an error prompt: it hides the clock, puts the title in the
     * label and makes the message the clickable action.
     */
    private void showSpamBottomUI(String title, String message,View.OnClickListener clickListener) {
        boolean isRtl = etaBinding.messageTextView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Log.d(TAG, "setVaccineStatusDrawable: "+isRtl);
        etaBinding.clockImageView.setVisibility(View.GONE);
        etaBinding.lblGetFirstAnswerTextView.setText(title);
        etaBinding.messageTextView.setText(message);
        etaBinding.messageTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // Sets the left drawable in right-to-left layouts and the right one otherwise, so the icon
        // sits after the text in either direction.
        etaBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(isRtl ? R.drawable.ic_border_circle_ask : 0, 0, isRtl ? 0 : R.drawable.ic_border_circle_ask, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etaBinding.messageTextView.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        etaBinding.messageTextView.setLayoutParams(layoutParams);
        // Clears the label's premium listener so only the message acts as the button.
        etaBinding.lblGetFirstAnswerTextView.setOnClickListener(null);
        etaBinding.messageTextView.setOnClickListener(clickListener);
    }



    /**
     * On success, stores the data for the timer and row clicks and rebuilds the states from it; on
     * error, shows an error state stamped with the current time.
     */
    private void subscribeEtaObserver() {
        questionEtaViewModel.getEtaDataObserver().observe(this, dataResource -> {
            Timber.tag(TAG).d("subscribeEtaObserver: %s", dataResource);
            if (dataResource instanceof DataResource.Success) {
                etaBinding.timeTextView.setText(((DataResource.Success<EtaData>) dataResource).getData().getCreationTime());
                etaData = ((DataResource.Success<EtaData>) dataResource).getData();
                questionEtaViewModel.initQuestionState(this, etaData.getCreatedAt(),etaData.getStatus(),etaData.getEta(),etaData.spammedBySystem());
                Timber.tag(TAG).d("subscribeEtaObserver: %s", ((DataResource.Success<EtaData>) dataResource).getData().toString());
                // A "spam" status, compared ignoring case, turns the bottom area into a prompt
                // that opens AskQuestionActivity for a new question.
                if ("spam".equalsIgnoreCase(((DataResource.Success<EtaData>) dataResource).getData().getStatus())) {
                    showSpamBottomUI(getString(R.string.invalid_question), getString(R.string.ask_a_valid_question),v -> {
                        Intent newAskIntent = new Intent(this,AskQuestionActivity.class);
                        startActivity(newAskIntent);
                    });
                }
            }else if(dataResource instanceof DataResource.Error){
                questionEtaViewModel.initQuestionState(this,  MayaCalendar.getCurrentDayTime(),"error",null,false);
                // Cancelling matters here: a later tick would rebuild the states from etaData or
                // as pending and hide the error.
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
            }
        });
    }

    private void subscribeQuestionStateObserver() {
        questionEtaViewModel.getQuestionStates().observe(this, questionStateList -> {
            questionEtaRecyclerAdapter.addItems(questionStateList);
        });
    }


    @Override
    public void onDestroy() {
        // Cancelled first so no tick calls back into the view model after the activity is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MAIN);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        isRegisterBroadcast = true;
        if (questionId != null) // if questionId is not null then we will fetch the eta from server
            return;
        // Without an id, the rows follow the state of jobs tagged "AskQuestionWorker".
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.getWorkInfosByTagLiveData("AskQuestionWorker").observe(this, workInfos -> {
            // An empty list leaves the rows as they are; otherwise only the first job is read.
            if (workInfos.isEmpty())
                return;
            WorkInfo workInfo = workInfos.get(0);
            Timber.tag(TAG).d("AskQuestionWorkInfo: %s", workInfo);
            switch (workInfo.getState()) {
                case RUNNING:
                case ENQUEUED:
                    questionEtaViewModel.initQuestionState(this, null,null,null,false);
                    break;
                case SUCCEEDED:
                    // The new question's id is read from the key "question_id" in the job's
                    // output; once it is set, later onStart calls return before reaching this
                    // observer.
                    questionId = workInfo.getOutputData().getString("question_id");
                    try {
                        String time = MayaCalendar.getAgoDate(System.currentTimeMillis());
                        etaBinding.timeTextView.setText(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (questionId != null)
                    {
                        questionEtaViewModel.initQuestionState(this, MayaCalendar.getCurrentDayTime(),"pending",null,false);
                        fetchQuestionEta(questionId);
                        initTimer();
                    }
                    break;

                case CANCELLED:
                    break;
                case FAILED:
                    Data outPut = workInfo.getOutputData();
                    String result = outPut.getString("result");
                    // The "result" output is parsed as JSON into ApiError; if that yields null,
                    // nothing is shown.
                    ApiError apiError = new Gson().fromJson(result, ApiError.class);
                    if (apiError != null) {
                        // An unauthorized error logs the user out and opens the login screen; any
                        // other error shows a toast, a failed state and a retry prompt whose click
                        // calls onWorkInfoClick.
                        if (apiError.getType() == ErrorType.UNAUTHORIZED) {
                            com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper.logoutAndOpenLoginActivity(this);
                        }else {
                            ContentToastHelper.showMayaErrorToast(this,apiError.getMessage());
                            questionEtaViewModel.initQuestionState(this, MayaCalendar.getCurrentDayTime(),"failed",null,false);
                            showSpamBottomUI(  apiError.getMessage(),
                                    getString(R.string.try_again), v -> onWorkInfoClick(this, workInfo, v));
                        }
                    }
                    break;
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        if (isRegisterBroadcast)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public String getFeatureName() {
        // Reports this screen under the ask feature's enum name.
        return AppFeature.Feature.ask.name();
    }
}
