/*
 * Gates each screen on a feature flag, applies the user's language and adds shared behaviour that
 * every subclass inherits: pending-payment popups, multiplayer quiz invitations over a socket
 * presence channel, a restart prompt for downloaded app updates, and file and permission helpers.
 * onResume registers the update listener and the local broadcast receiver, and onPause unregisters
 * both and disconnects the socket. Quiz progress is shared through the quiz group id in
 * UsersSharedInfoHelper. Joining sets it, and a failed join, a start, a last or a cancel event
 * clears it. An invitation is shown only while it is null.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.mayaDialog.InviteMultiPlayerQuizDialog;
import com.zalrinex.mayaapaapp.mayaDialog.PendingPaymentPopupDialog;
import com.zalrinex.mayaapaapp.mayaDialog.StartPlayMultiQuizDialog;
import com.zalrinex.mayaapaapp.models.BaseResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PendingPaymentPopup;
import com.zalrinex.mayaapaapp.models.UserChannel;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.utils.NotificationUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.utils.socketecho.Echo;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.SocketIOChannel;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.SocketIOPresenceChannel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements PendingPaymentPopupDialog.OnDialogListener {
    private static final String TAG = "BaseActivity";

    /**
     * Subclasses return the key that onCreate checks with FeatureManager; when that feature is
     * disabled the activity closes as soon as it is created.
     */
    public abstract String getFeatureName();

    /**
     * Holds the most recent invitation dialog. It is replaced on each showQuizInvitationDialog
     * call, read to skip a second invitation while one is on screen, and read by the delayed
     * auto-dismiss.
     */
    private InviteMultiPlayerQuizDialog multiPlayerQuizDialog;
    /**
     * Registered in onResume and unregistered in onPause, so broadcast popups appear only over the
     * activity in the foreground. Broadcasts with another action or no popup extra are ignored,
     * and this activity is set as the dialog listener so its button reaches onActionButtonClicked.
     */
    private final BroadcastReceiver pendingPaymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (NotificationUtils.ACTION_PENDING_PAYMENT_POPUP.equalsIgnoreCase(intent.getAction())) {
                    // A missing extra gives null, which the check below handles; a value of
                    // another type throws ClassCastException and is swallowed by the catch.
                    PendingPaymentPopup pendingPaymentPopup = (PendingPaymentPopup) intent.getSerializableExtra(NotificationUtils.EXTRA_PENDING_PAYMENT);
                    if (pendingPaymentPopup != null) {
                        Timber.tag(TAG).d("onReceive: %s", pendingPaymentPopup.toString());

                        PendingPaymentPopupDialog dialog = new PendingPaymentPopupDialog();
                        Bundle data = new Bundle();
                        data.putSerializable(NotificationUtils.EXTRA_PENDING_PAYMENT, pendingPaymentPopup);
                        dialog.setArguments(data);
                        dialog.setOnDialogListener(BaseActivity.this);
                        dialog.show(getSupportFragmentManager(), "pending_payment");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public void onActionButtonClicked(PendingPaymentPopup pendingPaymentPopup) {
        // openActivity may start the popup's target and then finishes this activity in every case.
        openActivity(pendingPaymentPopup);
    }

    @Override
    public void onDialogBackPressed() {
        // Nothing to do when the popup is closed with back
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Persistent state is intentionally not saved
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before anything else here so resources looked up later by this
        // activity resolve in the stored user language.
        setLocale(UsersSharedInfoHelper.getUserLanguageData(this));
        // Created here, before onResume runs, so onResume can register the install listener on it.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        if (!FeatureManager.INSTANCE.isFeatureEnabled(getFeatureName())) {
            // finish() only schedules the close; the warning toast and the intent checks below
            // still run.
            finish();
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.this_feature_not_available));
        }

        String pendingPayment = getIntent().getStringExtra(KeyWords.noti_type);
        Timber.d("PendingPayment: %s", pendingPayment);
        String notificationType = getIntent().getStringExtra(KeyWords.noti_type);

        // A launch from a notification whose noti_type equals push_to_popup rebuilds the popup
        // from the intent extras instead of a broadcast.
        if (KeyWords.push_to_popup.equals(notificationType)) {
            showPendingPaymentPopup();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the registration in onResume; unregistering here keeps the receiver from
        // outliving the foreground period.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pendingPaymentReceiver);
        // echo is null until connectToSocketServer has run.
        if (echo != null)
            echo.disconnect();

        Timber.tag(TAG).d("onPause: ");
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(updatedListener);


    }

    /**
     * Socket client created by connectToSocketServer; startListeningQuizGroup opens group channels
     * on it, and onPause disconnects it.
     */
    private Echo echo;

    /**
     * Builds the socket options (host from ConfigUrl, an Authorization header from the remote
     * config key and the stored access token), connects with callbacks that only log, and joins
     * the shared quiz push presence channel. Logged-out users get no event listeners. Any
     * exception during setup is printed and leaves whatever state was reached.
     */
    private void connectToSocketServer() {
        try {
            EchoOptions options = new EchoOptions();
            FirebaseRemoteConfig remoteConfig = FirebaseConfigHelper.fatchFirebaseData(this, this);
            String authToken = remoteConfig.getString("socket_connection_auth_key");

            Timber.tag(TAG).d("Socket Authentication: %s", authToken);
            options.host = ConfigUrl.getSocketServerUrl();
            options.headers.put("Authorization", authToken);
            options.headers.put("access-token", UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken));

            echo = new Echo(options);
            echo.connect(new EchoCallback() {
                @Override
                public void call(Object... args) {
                    Timber.tag(TAG).d("call: Connected with server");
                }
            }, new EchoCallback() {
                @Override
                public void call(Object... args) {
                    Timber.tag(TAG).d("call: ConnectionError %s", new Gson().toJson(args));
                }
            });

            SocketIOChannel socketIOChannel = echo.presenceChannel("channel-quiz-push.0");

            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                // The event payload is the second callback argument. It is re-serialized with Gson
                // and mapped onto UserChannel, so the same JSON string can be handed to the
                // invitation dialog.
                socketIOChannel.listen("Quiz\\UserSearchedGroupQuiz", new EchoCallback() {
                    @Override
                    public void call(Object... args) {
                        try {
                            Timber.tag(TAG).d("UserSearchedGroupQuiz: %s", new Gson().toJson(args));
                            // args[1] must exist; a shorter argument array throws and is caught
                            // below, so no invitation appears.
                            Timber.tag(TAG).d("UserSearchedGroupQuiz: %s", new Gson().toJson(args[1]));
                            String jsonObject = new Gson().toJson(args[1]);

                            UserChannel userChannel = new Gson().fromJson(jsonObject, UserChannel.class);

                            // Skips invitations the current user created: an owner id of "42" and
                            // a stored user id of "42" match ignoring case, so only "Own user
                            // quiz" is logged.
                            if (!userChannel.getNameValuePairs().getOwnerId().equalsIgnoreCase(UsersSharedInfoHelper.getUserId(getApplicationContext()))) {
                                // A stored group id means the user is already in a quiz group, so
                                // new invitations are not shown.
                                if (UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()) == null) {

                                    // All four checks must hold to count as an invitation already
                                    // on screen: dialog created, its Dialog present, showing, and
                                    // not being removed. Otherwise a new one replaces the field.
                                    if (getMultiPlayerQuizDialog() != null &&
                                            getMultiPlayerQuizDialog().getDialog()
                                                    != null &&
                                            getMultiPlayerQuizDialog().getDialog().isShowing()
                                            && !getMultiPlayerQuizDialog().isRemoving()) {
                                        Timber.tag(TAG).d("Already invitation");
                                    } else {
                                        Timber.tag(TAG).d("New quiz Invitation");
                                        if (UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()) == null) {

                                            showQuizInvitationDialog(jsonObject);
                                            Timber.tag(TAG).d("show invitation dialog");
                                        } else {
                                            Timber.tag(TAG).d(UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()));
                                        }

                                    }
                                } else {
                                    Timber.tag(TAG).d(UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()));
                                }
                            } else {
                                Timber.tag(TAG).d("Own user quiz");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // A user who was already in a group when the socket connected resumes listening to
                // that group's start and end events.
                if (UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()) != null)
                    startListeningQuizGroup(UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only logged-in users send the join request. On success the group id is stored and the group
     * channel is opened. A transport failure, a non-2xx response, an empty body, a non-success
     * status or an exception in the handler all clear the stored id, so a later invitation can be
     * shown again.
     */
    private void joinUserToQuiz(String groupId) {
        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            ApiInterface apiService =
                    ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
            Call<BaseResponse> call = apiService.joinQuizGroup(UsersSharedInfoHelper.getUserId(getApplicationContext()), groupId);

            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    // Log error here since request failed
                    reportError(BaseActivity.this, t);
                    UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);

                }

                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    try {

                        if (response.isSuccessful() && response.body() != null) {
                            BaseResponse responseBody = response.body();
                            // The status string is compared ignoring case, so "SUCCESS" and
                            // "success" both count.
                            if (responseBody.getStatus().equalsIgnoreCase("success")) {
                                ContentToastHelper.showMayaSuccessToast(BaseActivity.this, "User join");
                                Timber.tag(TAG).d("joinUserToQuiz onResponse: success");
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), groupId);
                                // Listening starts only after the server accepted the join, so
                                // group events are not received for a rejected join.
                                listenQuizGroup(BaseActivity.this, groupId);
                            } else {
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                                reportError(BaseActivity.this, new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                            }

                        } else {
                            UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                            reportError(BaseActivity.this, new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                    }

                }
            });
        }

    }

    /**
     * Presence channel of the current quiz group; each startListeningQuizGroup call replaces it.
     */
    public SocketIOPresenceChannel quizChannel;

    private InviteMultiPlayerQuizDialog getMultiPlayerQuizDialog() {
        return multiPlayerQuizDialog;
    }


    /**
     * Posts to the main looper so the dismiss runs on the UI thread. It dismisses whatever dialog
     * the field holds when the delay ends, which is a newer invitation if one replaced it in the
     * meantime. Exceptions from a dialog that can no longer be dismissed are printed and ignored.
     */
    private void dismissAfterDuration(int delayInMilliSeconds) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getMultiPlayerQuizDialog() != null)
                            getMultiPlayerQuizDialog().dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delayInMilliSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw invitation JSON is passed to the dialog as an argument and parsed again on join. The
     * dialog closes by itself after 5000 ms, which is five seconds.
     */
    private void showQuizInvitationDialog(String jsonObject) {
        multiPlayerQuizDialog = new InviteMultiPlayerQuizDialog();
        Bundle data = new Bundle();
        data.putString("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_INVITATION", jsonObject);
        multiPlayerQuizDialog.setArguments(data);
        multiPlayerQuizDialog.setInviteDialogListener(new InviteMultiPlayerQuizDialog.InviteDialogListener() {
            @Override
            public void onJoin() {
                UserChannel userChannel = new Gson().fromJson(jsonObject, UserChannel.class);
                // The group id is stored before the join request returns, so further invitations
                // are suppressed while it is pending; joinUserToQuiz clears it again if the join
                // fails.
                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), userChannel.getNameValuePairs().getGroupId());
                joinQuiz(BaseActivity.this, userChannel.getNameValuePairs().getGroupId());
            }

            @Override
            public void onCancel() {
                ContentToastHelper.showMayaErrorToast(BaseActivity.this, "User cancel invitation");
            }
        });
        multiPlayerQuizDialog.show(getSupportFragmentManager(), "invite_dialog");
        dismissAfterDuration(5000);
    }

    /**
     * Subscribes to the channel named after the group, for example group "7" becomes
     * "channel-quiz.7". Every handler runs its work through runOnUiThread, and each of the three
     * events clears the stored group id so the user can be invited again.
     */
    private void startListeningQuizGroup(String groupId) {
        quizChannel = echo.presenceChannel("channel-quiz." + groupId);
        quizChannel
                .listen("Quiz\\QuizWasStarted", new EchoCallback() {
                    @Override
                    public void call(Object... args) {
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JsonParser parser = new JsonParser();
                                    // The payload must parse to a JSON object; anything else makes
                                    // the cast throw, which the catch swallows, so neither the
                                    // leaderboard nor the id reset happens.
                                    JsonObject o = (JsonObject) parser.parse(args[1].toString());

                                    Timber.tag(TAG).d("QuizWasStarted: %s", new Gson().toJson(o));
                                    Intent intent = new Intent(BaseActivity.this, MultiQuizLeaderBoardActivity.class);
                                    // The leaderboard receives the start payload as a JSON string
                                    // extra.
                                    intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_START_QUIZ", new Gson().toJson(o));
                                    startActivity(intent);
                                    // Cleared after starting the leaderboard, which ends this
                                    // group's invitation block.
                                    UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                })
                .listen("Quiz\\QuizLastEvent", new EchoCallback() {
                    @Override
                    public void call(Object... args) {
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                            }
                        });
                    }
                })
                .listen("Quiz\\CancelQuizGroupEvent", new EchoCallback() {
                    @Override
                    public void call(Object... args) {
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Timber.tag(TAG).d("CancelQuizGroupEvent: %s", new Gson().toJson(args));
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);

                            }
                        });
                    }
                })

        ;
    }

    /**
     * An empty group id skips the request entirely. The outcome is only logged through
     * reportError, so the caller gets no success or failure signal.
     */
    private void startPlayQuiz(String groupId) {
        if (!groupId.isEmpty()) {
            ApiInterface apiService =
                    ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
            Call<BaseResponse> call = apiService.startQuiz(UsersSharedInfoHelper.getUserId(getApplicationContext()), groupId);

            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                    // Log error here since request failed
                    reportError(BaseActivity.this, t);

                }

                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    try {

                        if (response.isSuccessful() && response.body() != null) {
                            BaseResponse responseBody = response.body();
                            if (responseBody.getStatus().equalsIgnoreCase("success"))
                                Timber.tag(TAG).d("startPlayQuiz onResponse: success");
                            else
                                reportError(BaseActivity.this, new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                        } else
                            reportError(BaseActivity.this, new Throwable(getString(R.string.something_went_wrong_please_try_again)));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }


    /**
     * The static helpers here forward to instance methods and are called from the anonymous
     * callbacks and listeners below.
     */
    private static void joinQuiz(BaseActivity baseActivity, String groupId) {
        baseActivity.joinUserToQuiz(groupId);
    }

    private static void startQuizPlay(BaseActivity baseActivity, String groupId) {
        baseActivity.startPlayQuiz(groupId);
    }

    private static void listenQuizGroup(BaseActivity baseActivity, String groupId) {
        baseActivity.startListeningQuizGroup(groupId);
    }

    private void openActivity(PendingPaymentPopup popup) {
        // Only the redirect type "activity", in any case, opens a target; other types just close
        // this screen.
        if (popup.getRedirectType().equalsIgnoreCase("activity"))
            openActivityWithActionData(popup);

        finish();
    }

    /**
     * Errors go only to the debug log through showError; nothing is shown to the user.
     */
    private static void reportError(BaseActivity baseActivity, Throwable error) {
        baseActivity.showError(error);
    }


    /**
     * Created in onCreate; its listener is registered in onResume and unregistered in onPause or
     * once a download completes.
     */
    private AppUpdateManager appUpdateManager;

    private static void showUpdateSnackbar(BaseActivity baseActivity) {
        baseActivity.popupSnackbarForCompleteUpdate();
    }

    private static InstallStateUpdatedListener getUpdatedListener(BaseActivity baseActivity) {
        return baseActivity.updatedListener;
    }

    private static AppUpdateManager getAppUpdateManager(BaseActivity baseActivity) {
        return baseActivity.appUpdateManager;
    }

    /**
     * On DOWNLOADED it shows the restart snackbar and unregisters itself, which stops further
     * callbacks until the next onResume registers it again. Other install states are ignored.
     */
    private InstallStateUpdatedListener updatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            try {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {

                    showUpdateSnackbar(BaseActivity.this);
                    getAppUpdateManager(BaseActivity.this).unregisterListener(getUpdatedListener(BaseActivity.this));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Null only if onCreate did not create the manager.
        if (appUpdateManager != null)
            appUpdateManager.registerListener(updatedListener);


        /*
        Register the broadcast listener
         */
        IntentFilter pendingPaymentIntentFilter = new IntentFilter(NotificationUtils.ACTION_PENDING_PAYMENT_POPUP);
        // Paired with the unregister in onPause; registering on each resume keeps exactly one
        // registration per foreground period.
        LocalBroadcastManager.getInstance(this).registerReceiver(pendingPaymentReceiver, pendingPaymentIntentFilter);

        Timber.tag(TAG).d("onResume: ");
    }

    private void onRestartClick(View view) {
        // Asks the update manager to install the update that has already been downloaded.
        appUpdateManager.completeUpdate();
    }

    private static void handleUpdateSnackbarClick(BaseActivity baseActivity, View view) {
        baseActivity.onRestartClick(view);
    }

    private void popupSnackbarForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the prompt visible until the user taps RESTART or it is
            // dismissed, and it is attached to the window's root view so it works in any subclass
            // layout.
            Snackbar snackbar =
                    Snackbar.make(
                            getWindow().getDecorView().getRootView(),
                            "An update has just been downloaded.",
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", view -> handleUpdateSnackbarClick(this, view));
            snackbar.setActionTextColor(getResources().getColor(R.color.blue_900));
            snackbar.show();
        } catch (Exception o) {
            o.printStackTrace();
        }

    }


    private void showError(Throwable throwable) {
        Timber.tag("start play quiz").d(throwable, "showError: ");
    }

    /**
     * Reads the popup fields straight from the launch intent. A dialog is shown only when subject,
     * redirect type and class name are all non-empty; message, button, promo code and image URL
     * may be null.
     */
    private void showPendingPaymentPopup() {
        //check popup data

        String notificationType = getIntent().getStringExtra("noti_type");
        String subject = getIntent().getStringExtra("subject");
        String message = getIntent().getStringExtra("message");
        String button = getIntent().getStringExtra("button");
        String redirectType = getIntent().getStringExtra("redirect_type");
        String promoCode = getIntent().getStringExtra("promo_code");
        String className = getIntent().getStringExtra("class_name");
        String imageUrl = getIntent().getStringExtra("image_url");

        if (!TextUtils.isEmpty(subject) && !TextUtils.isEmpty(redirectType) && !TextUtils.isEmpty(className)) {
            PendingPaymentPopup pendingPaymentPopup = new PendingPaymentPopup(
                    notificationType,
                    subject,
                    message,
                    button,
                    redirectType,
                    promoCode,
                    className,
                    imageUrl
            );
            PendingPaymentPopupDialog dialog = new PendingPaymentPopupDialog();


            Bundle data = new Bundle();
            data.putSerializable(NotificationUtils.EXTRA_PENDING_PAYMENT, pendingPaymentPopup);
            dialog.setArguments(data);
            dialog.setOnDialogListener(this);

            if (dialog.isVisible())
                return;

            dialog.show(getSupportFragmentManager(), "pending_payment");
        }
    }

    /**
     * Class.forName runs first, so an unknown class name throws and finishes this activity even
     * for the special cases. A promo-offer target for a logged-out user goes to login with a
     * promo_code redirect action instead. A period-home target for a logged-in user opens
     * PeriodHomeActivity without action data. Every other case starts the resolved class with the
     * promo code under action_data; for example a period-home target for a logged-out user takes
     * this generic path.
     */
    public void openActivityWithActionData(PendingPaymentPopup popup) {
        try {


            Class activity = Class.forName(popup.getClassNae());
            Intent intent;
            if (popup.getClassNae().contains("MayaPremiumPromoOfferCodeActivity") && !UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.promo_code, popup.getPromoCode(), false));
                return;
            } else if (popup.getClassNae().contains("PeriodHomeActivity") && UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                intent = new Intent(this, PeriodHomeActivity.class);
                startActivity(intent);
                return;
            } else {
                intent = new Intent(this, activity);
            }

            intent.putExtra(KeyWords.action_data, popup.getPromoCode());

            startActivity(intent);

        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Copies the content into an Images folder under the app's files directory and returns the new
     * file, or null when any step fails, after logging the error to Crashlytics. A file with the
     * same name is overwritten.
     */
    @org.jetbrains.annotations.Nullable
    public File copyUriToFile(Uri contentUri) {

        try (InputStream inputStream = getContentResolver().openInputStream(contentUri)) {
            File path = new File(getFilesDir() + "/Images");
            if (!path.exists())
                path.mkdir();

            // Wrapping the name in File and taking getName() drops any directory part, so
            // "a/b.jpg" is written as "b.jpg" inside Images.
            File fileDestination = new File(path.getAbsolutePath(), new File(getFileName(contentUri)).getName());
            Timber.tag("FileName").d(fileDestination.getName());

            try (FileOutputStream fileOutputStream = new FileOutputStream(fileDestination)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the bytes read, at most 1024.
                while ((length = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }

                fileOutputStream.flush();
                fileOutputStream.close();
            }
            return fileDestination;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
        return null;
    }

    /*
    GET FILE NAME
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.tag(TAG).d("onDestroy: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.tag(TAG).d("onStop");
    }

    public void setLocale(String lang) {
        // Updates the shared Resources configuration in place, and the layout direction follows
        // the locale, so right-to-left languages mirror layouts.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Shows the start dialog for a group; choosing start sends the startQuiz request for that
     * group id.
     */
    public void showStartPlayDialog(String groupId) {
        StartPlayMultiQuizDialog mQuizDialog = new StartPlayMultiQuizDialog();
        Bundle data = new Bundle();
        data.putString("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_GROUP_ID", groupId);
        mQuizDialog.setArguments(data);
        mQuizDialog.setStartPlayDialogListener(new StartPlayMultiQuizDialog.StartPlayDialogListener() {
            @Override
            public void onStartPlay() {

                BaseActivity.startQuizPlay(BaseActivity.this, groupId);
            }

            @Override
            public void onCancel() {
                Toast.makeText(BaseActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
            }
        });
        mQuizDialog.show(getSupportFragmentManager(), "start_play_dialog");
    }


    /**
     * Formats the current time as yyyyMMddhhmmss after removing spaces, 14 digits. The hour uses
     * hh, a 12-hour clock, so 15:05:09 is written with hour 03.
     */
    public String getTimestampString() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat timestampDateFormat = new SimpleDateFormat("yyyy MM dd hh mm ss", Locale.US);
        return timestampDateFormat.format(c.getTime()).replace(" ", "");
    }


    /**
     * True only when both the camera and the external storage read permission are already granted.
     */
    public boolean hasCameraAndStoragePermission() {
        return ContextCompat
                .checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests both permissions at once; the result comes back through onRequestPermissionsResult
     * with this request code.
     */
    public void requestCameraAndStoragePermission(int requestCode) {
        ActivityCompat
                .requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        requestCode);
    }

    /**
     * An empty result array gives false. Otherwise the loop stops at the first non-granted entry,
     * so {GRANTED, DENIED} gives false and only all-granted arrays give true.
     */
    public boolean isAllPermissionGrant(int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {

            if (grantResult == PackageManager.PERMISSION_GRANTED)
                granted = true;
            else
                granted = false;

            if (!granted)
                break;
        }
        return granted;
    }

    /**
     * Click listener that forwards to the same restart handler as the snackbar action, holding the
     * activity it was built with.
     */
    private static class ActivityClickListener implements View.OnClickListener {
        private final BaseActivity activity;

        ActivityClickListener(BaseActivity baseActivity) {
            this.activity = baseActivity;
        }

        @Override
        public void onClick(View view) {
            BaseActivity.handleUpdateSnackbarClick(activity, view);
        }
    }
}
