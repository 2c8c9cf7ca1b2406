/*
 * Runs one player's screen in a live group quiz. It reads the opening quiz and leaderboard as JSON
 * from the launching intent, shows the question with two answer buttons and a countdown, and posts
 * the chosen answer to the server. A socket presence channel for the quiz group pushes each next
 * question and leaderboard, which go through the same render path. A final event hands its JSON to
 * the result screen and closes this one. The socket connects in onResume and disconnects in
 * onStop, and the timer shares the remaining milliseconds with the answer handlers through one
 * field.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StartQuizData;
import com.zalrinex.mayaapaapp.models.SubmitQuiz;
import com.zalrinex.mayaapaapp.utils.socketecho.Echo;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;
import com.zalrinex.mayaapaapp.view.MultiQuizLeaderBoard;

import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

public class MultiQuizLeaderBoardActivity extends AppCompatActivity {

    private static final String TAG = "MultiQuizLeaderBoardAct";
    /**
     * Intent extra key whose value is the JSON form of StartQuizData; onCreate parses it into
     * quizData.
     */
    public static final String EXTRA_START_QUIZ = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_START_QUIZ";

    /**
     * Leaderboard view that receives the player list each time updateLeaderBoard runs.
     */
    private MultiQuizLeaderBoard luckySpinView;
    /**
     * Countdown sound, created once in onCreate, paused in onStop and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private TextView questionTextView;
    private MaterialTextView ansResultTextView;
    private ProgressBar countDownProgressBar;
    private TextView countDownTextView;
    private MaterialButton yesBtn, noBtn;

    private CountDownTimer mCountDownTimer;
    private Echo echo;

    /**
     * Latest quiz state, from the intent at first and then replaced by each QuizWasSubmitted
     * socket event; onResume connects the socket only when this is non-null.
     */
    private StartQuizData quizData;

    /**
     * Question the buttons answer, kept apart from quizData so an event without a quiz leaves the
     * last question answerable.
     */
    private StartQuizData.Quiz currentQuiz;

    /**
     * Milliseconds left on the current question; updateLeaderBoard sets it, onTick shrinks it and
     * onFinish zeroes it, and the answer handlers read it to work out time taken.
     */
    private long questionTimestamp = 10000;
    /**
     * True from startTimer until onFinish.
     */
    private boolean mTimerRunning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_quiz_leader_board);
        // Runs after setContentView, so texts inflated from the layout keep the earlier locale,
        // while strings fetched later through getString use the user's stored language.
        setLocale(UsersSharedInfoHelper.getUserLanguageData(this));


        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
        luckySpinView = findViewById(R.id.quiz);
        questionTextView = findViewById(R.id.tvQuestion);
        countDownProgressBar = findViewById(R.id.count_down_progress);
        countDownTextView = findViewById(R.id.count_down_text_view);
        ansResultTextView = findViewById(R.id.answer_result_text_view);
        yesBtn = findViewById(R.id.yes_btn);
        noBtn = findViewById(R.id.no_btn);

        // Matches the progress unit used by updateCountDownText, which sets progress to the
        // remaining milliseconds, so a 10 second question starts with a full ring.
        countDownProgressBar.setMax(10000);

        mediaPlayer = MediaPlayer.create(this, R.raw.timer_sound);


        // Looks up the same button already held in yesBtn; a tap sends the first option as the
        // answer.
        findViewById(R.id.yes_btn).

                setOnClickListener(v ->

                        onYesClick(v));

        // A tap on this button sends the second option as the answer.
        findViewById(R.id.no_btn).

                setOnClickListener(v ->

                        onNoClick(v));

        try

        {
            // The quiz is only loaded for a logged-in user who arrived with extras; otherwise
            // quizData stays null, no question is shown and onResume never connects the socket.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    String data = extras.getString(EXTRA_START_QUIZ, "");
                    // If parsing yields null, the screen stays empty; malformed JSON throws and
                    // lands in the catch below, which shows a generic error toast.
                    quizData = new Gson().fromJson(data, StartQuizData.class);
                    if (quizData != null) {
                        currentQuiz = quizData.getQuiz();
                        updateLeaderBoard();
                    }
                }
            }
        } catch (

                Exception e)

        {
            e.printStackTrace();
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
        }

    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so leaving the screen by back always goes
        // through the confirmation dialog.
        cancelQuiz();
    }

    private void cancelQuiz() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        alertDialogBuilder.setTitle(getString(R.string.cancel_quiz));
        alertDialogBuilder.setMessage(getString(R.string.do_you_want_to_cancel));
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), this::onCancelConfirmed);
        alertDialogBuilder.setNegativeButton(getString(R.string.no), MultiQuizLeaderBoardActivity::dismissCancelDialog);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.setOnShowListener(dialog1 -> {
            // The button colours are set in the show listener because the dialog buttons exist
            // only once the dialog is shown.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red_700));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red_700));
        });

        dialog.show();
    }

    static void dismissCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        // Clears the stored quiz group id so the left group is no longer remembered after the
        // screen closes.
        UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
    }

    private void updateLeaderBoard() {

        // Expects a leaderboard with a non-null status; the player list is pushed to the view only
        // when that status is "success", in any letter case.
        if (quizData.getLeaderboard().getStatus().equalsIgnoreCase("success")) {

            // With a new question present, every player's total time is reset to "0" before the
            // list reaches the view.
            if (quizData.getQuiz() != null)
                for (StartQuizData.Datum datum : quizData.getLeaderboard().getData()) {
                    datum.setTotalTimeTaken("0");
                }

            luckySpinView.setPlayers(quizData.getLeaderboard().getData());
        }

        if (quizData.getQuiz() != null) {
            if (quizData.getQuiz().getStatus().equalsIgnoreCase("success")) {
                if (quizData.getQuiz().getData() != null) {
                    String questionText;
                    String yesBtnText;
                    String noBtnText;
                    // The English question and option texts are used when the stored language
                    // matches the English key; any other language uses the Bn fields.
                    if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                        questionText = quizData.getQuiz().getData().getQuizQuestionEn();
                        // At least two options are needed to label the buttons from the data; with
                        // fewer, the buttons fall back to the generic yes and no strings.
                        if (quizData.getQuiz().getData().getOptions() != null && quizData.getQuiz().getData().getOptions().size() > 1) {
                            yesBtnText = quizData.getQuiz().getData().getOptions().get(0).getOptionContentEn();
                            noBtnText = quizData.getQuiz().getData().getOptions().get(1).getOptionContentEn();
                        } else {
                            yesBtnText = getString(R.string.yes);
                            noBtnText = getString(R.string.no);
                        }
                    } else {
                        questionText = quizData.getQuiz().getData().getQuizQuestionBn();
                        if (quizData.getQuiz().getData().getOptions() != null && quizData.getQuiz().getData().getOptions().size() > 1) {
                            yesBtnText = quizData.getQuiz().getData().getOptions().get(0).getOptionContentBn();
                            noBtnText = quizData.getQuiz().getData().getOptions().get(1).getOptionContentBn();
                        } else {
                            yesBtnText = getString(R.string.yes);
                            noBtnText = getString(R.string.no);
                        }
                    }

                    // The buttons come back into view here because submitQuiz and onFinish hide
                    // them after each question.
                    yesBtn.setVisibility(View.VISIBLE);
                    noBtn.setVisibility(View.VISIBLE);
                    questionTextView.setText(questionText);

                    // Seconds from the server become the timer length in milliseconds, for example
                    // 10 becomes 10000, which also equals the progress bar maximum.
                    questionTimestamp = quizData.getQuiz().getData().getElapsTimeSec() * 1000;
                    yesBtn.setText(yesBtnText);
                    noBtn.setText(noBtnText);
                    startTimer();

                }
            }
        }
    }

    private void startTimer() {
        // Restores the normal ring drawable, since submitQuiz swaps in the green one after an
        // answer.
        countDownProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.circle_progress));
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The tick sound plays only when the ringer mode is normal, so silent and vibrate modes
        // stay quiet.
        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            mediaPlayer.start();
        }

        // Cancelling the old timer keeps a single countdown running when a new question arrives
        // before the previous one ends.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(questionTimestamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time lets onYesClick and onNoClick work out how long the
                // player took.
                questionTimestamp = millisUntilFinished;
                Timber.tag(TAG).d("onTick: %s", millisUntilFinished);
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                questionTimestamp = 0;
                mTimerRunning = false;
                updateCountDownText();
                // Once time is up the buttons are hidden, so no answer can be sent for this
                // question.
                yesBtn.setVisibility(View.INVISIBLE);
                noBtn.setVisibility(View.INVISIBLE);
            }
        }.start();

        mTimerRunning = true;
    }

    private void updateCountDownText() {
        // Integer division drops the fraction, for example 7400 ms gives 7 and shows "07"; the
        // modulo keeps the value below 60.
        int seconds = (int) (questionTimestamp / 1000) % 60;

        String countDownText;
        String lan = UsersSharedInfoHelper.getUserLanguageData(this);
        // Each language branch produces the same two-digit text with the default locale.
        if (lan.equalsIgnoreCase(KeyWords.keylanguageBd)) {
            countDownText = String.format(Locale.getDefault(), "%02d", seconds);
        } else if (lan.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            countDownText = String.format(Locale.getDefault(), "%02d", seconds);
        } else {
            countDownText = String.format(Locale.getDefault(), "%02d", seconds);

        }

        countDownTextView.setText(countDownText);
        // Progress counts down in milliseconds against the maximum of 10000 set in onCreate.
        countDownProgressBar.setProgress((int) questionTimestamp);
    }

    private void onYesClick(View view) {
        try {
            if (currentQuiz != null && currentQuiz.getData() != null) {
                // Requires two options; the first option is the one this button stands for.
                if (currentQuiz.getData().getOptions() != null && currentQuiz.getData().getOptions().size() > 1) {
                    boolean isCorrect = currentQuiz.getData().getOptions().get(0).getIsCorrect() == 1;
                    // Time taken in whole seconds against a 10 second span, for example 6300 ms
                    // left gives 10 - 6 = 4.
                    long ell = 10 - questionTimestamp / 1000;
                    submitQuiz(new SubmitQuiz(UsersSharedInfoHelper.getUserId(MultiQuizLeaderBoardActivity.this),
                            currentQuiz.getData().getId(),
                            currentQuiz.getData().getTopicId(),
                            ell,
                            currentQuiz.getData().getOptions().get(0).getOptionId(),
                            quizData.getGroupId(),
                            String.valueOf(isCorrect ? 1 : 0),
                            currentQuiz.getData().isLast()));
                } else {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.error_quiz_option_invalid));
                }
            } else {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_quiz_data));
            }
        } catch (Exception exception) {
            // Any error while building the submission is only printed; the player sees no message.
            exception.printStackTrace();
        }

    }


    /**
     * Same flow as onYesClick but answers with the second option.
     */
    private void onNoClick(View view) {
        try {
            if (currentQuiz != null && currentQuiz.getData() != null) {
                if (currentQuiz.getData().getOptions() != null && currentQuiz.getData().getOptions().size() > 1) {
                    // The option at index 1 is the one shown on the no button.
                    boolean isCorrect = currentQuiz.getData().getOptions().get(1).getIsCorrect() == 1;
                    long ell = 10 - questionTimestamp / 1000;
                    submitQuiz(new SubmitQuiz(UsersSharedInfoHelper.getUserId(MultiQuizLeaderBoardActivity.this),
                            currentQuiz.getData().getId(),
                            currentQuiz.getData().getTopicId(),
                            ell,
                            currentQuiz.getData().getOptions().get(1).getOptionId(),
                            quizData.getGroupId(),
                            String.valueOf(isCorrect ? 1 : 0),
                            currentQuiz.getData().isLast()));
                } else {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.error_quiz_option_invalid));
                }
            } else {
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_quiz_data));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void submitQuiz(SubmitQuiz submitQuiz) {
        // UI changes happen before the network call; the hidden buttons stop a second answer for
        // the same question, and the text waits for the next socket event to bring a new question.
        countDownProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.green_circle_progress));
        yesBtn.setVisibility(View.INVISIBLE);
        noBtn.setVisibility(View.INVISIBLE);
        questionTextView.setText(getString(R.string.wait_for_next_quiz));

        // The banner is chosen only for "1" or "0"; any other value shows no banner but still
        // submits.
        if (submitQuiz.getIsCorrect().equals("1")) {
            ansResultTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_quiz_right_ans_bg));
            Drawable img = getResources().getDrawable(R.drawable.ic_baseline_check_24);
            ansResultTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            ansResultTextView.setText(getString(R.string.multi_quiz_right_ans));
            // The banner slides out and back, then is set to GONE when the animation ends.
            slidefromRightToLeft(ansResultTextView);

        } else if (submitQuiz.getIsCorrect().equals("0")) {
            ansResultTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_quiz_wrong_ans_bg));
            Drawable img = getResources().getDrawable(R.drawable.ic_baseline_close_24);
            ansResultTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            ansResultTextView.setText(getString(R.string.multi_quiz_wrong_ans));
            slidefromRightToLeft(ansResultTextView);
        }


        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.submitQuiz(submitQuiz);

        // The request runs asynchronously; Retrofit on Android delivers the callbacks on the main
        // thread, so they can show toasts directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                try {

                    // A successful response body is ignored; the next question arrives through the
                    // socket, not this reply.
                    if (!response.isSuccessful()) {
                        ContentToastHelper.showMayaErrorToast(MultiQuizLeaderBoardActivity.this, getString(R.string.quiz_submit_error));
                    }
                } catch (Exception e) {
                    Timber.tag(TAG).d(e, "QuizSubmition");
                    ContentToastHelper.showMayaErrorToast(MultiQuizLeaderBoardActivity.this, getString(R.string.quiz_submit_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                try {
                    ContentToastHelper.showMayaErrorToast(MultiQuizLeaderBoardActivity.this, getString(R.string.quiz_submit_error));
                } catch (Exception ex) {
                    ContentToastHelper.showMayaErrorToast(MultiQuizLeaderBoardActivity.this, getString(R.string.quiz_submit_error));
                }
            }
        });
    }

    private void listenForQuizLeaderBoard() {
        try {
            // The socket auth key comes from the remote config helper and is sent as the
            // Authorization header alongside the user's access token.
            String socketConnectionAuthKey = FirebaseConfigHelper.fatchFirebaseData(MultiQuizLeaderBoardActivity.this, MultiQuizLeaderBoardActivity.this)
                    .getString("socket_connection_auth_key");

            EchoOptions echoOptions = new EchoOptions();
            Timber.tag(TAG).d("connectToSocketServer: group ID %s", quizData.getGroupId());

            echoOptions.host = ConfigUrl.getSocketServerUrl();
            echoOptions.headers.put("Authorization", socketConnectionAuthKey);
            echoOptions.headers.put("access-token", UsersSharedInfoHelper.getUserData(MultiQuizLeaderBoardActivity.this, KeyWords.keyAccessToken));

            echo = new Echo(echoOptions);
            // The first callback runs on a successful connection and the second on a connection
            // error; both only log.
            echo.connect(new EchoCallback() {
                @Override
                public void call(Object... args) {
                    Timber.tag(TAG).d("call: Connected with server");
                }
            }, new EchoCallback() {
                @Override
                public void call(Object... args) {
                    String otherSideClosed = new Gson().toJson(args);
                    Timber.tag(TAG).d("call: ConnectionError %s", otherSideClosed);
                }
            });

            // Joins the presence channel for this quiz group; the group id comes from the quizData
            // current at the time onResume calls this method.
            echo.presenceChannel("channel-quiz." + quizData.getGroupId())
                    .listen("Quiz\\QuizWasSubmitted", new EchoCallback() {
                        @Override
                        public void call(Object... args) {
                            // Work moves to the main thread because the handler replaces shared
                            // state and updates views.
                            runOnUiThread(() -> {
                                try {
                                    // The second callback argument carries the event payload; it
                                    // is parsed, re-serialised and mapped onto StartQuizData,
                                    // replacing the whole quizData.
                                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(args[1].toString());
                                    String data = new Gson().toJson(jsonObject);
                                    Timber.tag(TAG).d("QuizWasSubmitted: %s", new Gson().toJson(data));
                                    quizData = new Gson().fromJson(data, StartQuizData.class);

                                    if (quizData.getQuiz() != null) {
                                        // currentQuiz changes only when the event carries a quiz,
                                        // so a leaderboard-only event keeps the previous question
                                        // for the answer buttons.
                                        currentQuiz = quizData.getQuiz();
                                    }
                                    updateLeaderBoard();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    })
                    .listen("Quiz\\QuizLastEvent", new EchoCallback() {
                        @Override
                        public void call(Object... args) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The final event's payload is forwarded unchanged as a JSON
                                    // string to the result screen.
                                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(args[1].toString());
                                    String data = new Gson().toJson(jsonObject);
                                    Timber.tag(TAG).d("QuizLastEvent: %s", new Gson().toJson(data));

                                    Intent intent = new Intent(MultiQuizLeaderBoardActivity.this, MultiQuizResultActivity.class);
                                    intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_QUIZ_RESULT", data);
                                    startActivity(intent);
                                    // Finishing here triggers onStop, which disconnects the socket
                                    // and cancels the timer.
                                    finish();
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ContentToastHelper.showMayaErrorToast(MultiQuizLeaderBoardActivity.this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connects on every resume, pairing with the disconnect in onStop; the timer is not
        // restarted here and resumes only when a new question event arrives.
        if (quizData != null) {
            listenForQuizLeaderBoard();
        }
    }

    @Override
    public void onStop() {
        Timber.tag(TAG).d("onStop");
        // Stopping cancels the countdown, closes the socket and pauses the sound so nothing runs
        // while the screen is hidden.
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (echo != null) {
            echo.disconnect();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the player after release lets the null check skip it on any later call.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Updates the shared resource configuration in place, so later string lookups through
        // these resources use the given language.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }


    public void slidefromRightToLeft(final View view) {
        // Moves the view 100 px along x over 500 ms and, with one reverse repeat, back again,
        // about one second in total.
        TranslateAnimation animation = new TranslateAnimation(0, 100, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Timber.tag(TAG).d("onAnimationEnd: ");
                // The view is hidden once the back-and-forth motion ends, so each result banner
                // shows only briefly.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Timber.tag(TAG).d("onAnimationRepeat: ");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Timber.tag(TAG).d("onAnimationStart: ");
            }
        });
        view.startAnimation(animation);
        // Made visible right after starting, since the previous banner was left GONE by its
        // animation end.
        view.setVisibility(View.VISIBLE);
    }

    // Entry point the shared DialogClickDispatcher calls.
    static void onCancelConfirmed(MultiQuizLeaderBoardActivity activity, DialogInterface dialog, int which) {
        // Delegates to the private instance handler, which dismisses the dialog, finishes the
        // screen and clears the stored group id.
        activity.onCancelConfirmed(dialog, which);
    }
}
