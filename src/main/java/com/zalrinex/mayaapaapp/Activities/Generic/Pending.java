/*
 * Routes a tapped push notification to its target screen from the extras of the launching intent,
 * then closes itself. onCreate tests, in order, noti_type premium_chat, noti_type custom_noti, a
 * pre- or post-literacy type, and noti_type push_to_popup. If none matches, it falls back to a
 * question-based route that depends on login state, a PageIndicator extra and a remote config
 * flag. The push_to_popup branch stays open to show a PendingPaymentPopupDialog, whose button goes
 * through openActivity, actionAnalytics and openActivityWithActionData. Any exception thrown
 * inside onCreate is reported through AnalyticsHelper and the activity finishes.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.mayaDialog.PendingPaymentPopupDialog;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PendingPaymentPopup;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import timber.log.Timber;

public class Pending extends BaseActivity {
    String noti_type = "",noti_task = "",class_type = "",class_name = "",promo_code = "",url = "",image_url = "",header_Text = "",details_text = "",btn_text  = "",
            log_in_needed = "",question_id ="",action_data ="";
    private static final String TAG = "Pending";
    String pc_noti_action, keyLiteracyType = "";
    boolean isInActiveUserNoti;
    /**
     * Loaded at the start of onCreate and null-checked before its one read, when choosing how to
     * open AnswerActivity.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // If the launching intent has no extras, b is null and the first putBoolean throws, so
        // control lands in the catch block, which logs and finishes.
        try{
            firebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this,getApplicationContext());
            Bundle b = new Bundle();

            b = getIntent().getExtras();

            // These two flags are written into b so they travel with it wherever b is forwarded
            // whole: PushCampainActivity, AnswerActivity and the phone login screen.
            b.putBoolean(KeyWords.keyIsAppLive,MainActivity.isAppLive);
            b.putBoolean(KeyWords.keyIsFromNotification,true);

            UserFunctions userFunctions = new UserFunctions();
            noti_type = b.getString(KeyWords.noti_type);
            keyLiteracyType = b.getString(KeyWords.keyLiteracyType);
            pc_noti_action = b.getString("pc_noti_action");
            Timber.tag("fashjnafsd").d("dd1:"+keyLiteracyType);
            Timber.tag(TAG).d("onCreate: "+noti_type);
            // noti_type is null-checked before each equalsIgnoreCase, so a missing type skips
            // straight to the literacy test and later branches.
            if(noti_type != null && noti_type.equalsIgnoreCase(KeyWords.premium_chat)){
                // finish() only schedules the close, so the lines after it still run and start the
                // next screen.
                finish();
                if(InternetChecker.isNetworkAvailable(getApplicationContext())){
                    if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                        // Clearing the task makes MainActivity the single root, and it reads
                        // REDIRECT_OPTIONS to open premium chat itself.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.premium_chat, null, false)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getApplicationContext().getString(R.string.please_sign_in));
                    }
                }else{
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getApplicationContext().getString(R.string.check_internet_connection));
                }
            } else if(noti_type != null && noti_type.equalsIgnoreCase(KeyWords.custom_noti)){
                Timber.tag("jsadsa").d("called");
                Timber.tag("jsadsa").d("bundle_article_idd:"+b.get(KeyWords.article_id));
                finish();
                Intent intent = new Intent(this,PushCampainActivity.class);
                intent.putExtras(b);
                startActivity(intent);

                AnalyticsHelper.setAnalytics(getApplicationContext(),TAG,"Explore","Initializing","Redirecting DynamicNotiPage","Redirecting DynamicNotiPage",null);
                Timber.tag("fashjnafsd").d("dd2:");
            }else if(keyLiteracyType != null && (keyLiteracyType.equalsIgnoreCase(KeyWords.keyPre_Literacy) || keyLiteracyType.equalsIgnoreCase(KeyWords.keyPost_Literacy))){
                Timber.tag("fashjnafsd").d("dd3:");
                finish();

                Bundle bundle = new Bundle();
                bundle.putString("question_id",b.getString("question_id"));
                Intent intent = new Intent(this, PrePostTestActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (noti_type != null && noti_type.equalsIgnoreCase(KeyWords.push_to_popup)) {

                Timber.tag(TAG).d("onCreate: "+noti_type);
                String notiType = b.getString(KeyWords.noti_type);
                String subject = b.getString("subject");
                String message = b.getString("message");
                String button = b.getString("button");
                String redirectType = b.getString("redirect_type");
                String promo_code = b.getString("promo_code");
                String class_name = b.getString("class_name");
                String imageUrl = b.getString("image_url");
                Intent intent = new Intent("com.zalrinex.mayaapaapp.ACTION_PENDING_PAYMENT_POPUP");
                PendingPaymentPopup pendingPaymentPopup = new PendingPaymentPopup(notiType, subject, message, button, redirectType, promo_code, class_name, imageUrl);
                intent.putExtra("com.zalrinex.mayaapaapp.Models.EXTRA_PENDING_PAYMENT", pendingPaymentPopup);
                LocalBroadcastManager.getInstance(Pending.this).sendBroadcast(intent);

                PendingPaymentPopupDialog pendingPaymentPopupDialog = new PendingPaymentPopupDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.zalrinex.mayaapaapp.Models.EXTRA_PENDING_PAYMENT", pendingPaymentPopup);
                pendingPaymentPopupDialog.setArguments(bundle);
                pendingPaymentPopupDialog.setOnDialogListener(new PendingPaymentPopupDialog.OnDialogListener() {
                    @Override
                    public void onActionButtonClicked(PendingPaymentPopup pendingPaymentPopup) {
                        // The button path always ends in finish() via openActivity, even when
                        // nothing is launched.
                        openActivity(pendingPaymentPopup);
                    }

                    @Override
                    public void onDialogBackPressed() {
                        finish();
                    }
                });

                pendingPaymentPopupDialog.show(getSupportFragmentManager(), "pending_payment");
            } else {
                // Reached when no typed branch matched. The logged-in and logged-out cases differ
                // below, and question_id decides between answer and follow screens.
                if(isInActiveUserNoti){

                    AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());
                    Bundle fbBundleExploreNoti = new Bundle();
                    fbBundleExploreNoti.putString("userId",UsersSharedInfoHelper.getUserId(getApplicationContext())+"");
                    logger.logEvent("Inactive noti clicked",fbBundleExploreNoti);

                    // A logged-in user lands on MainActivity with an ask_question redirect.
                    // Otherwise login is opened carrying the same redirect, to resume it
                    // afterwards.
                    if(userFunctions.isUserLoggedIn(getApplicationContext())){
                        startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.ask_question, null, false)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }else{
                       RedirectUtils.gotoLoginActivity(Pending.this,new RedirectActionOptions(RedirectAction.ask_question, null, false));
                    }


                }else{
                    if(userFunctions.isUserLoggedIn(getApplicationContext())){
                        Timber.tag("sdfndsfad").d(":"+b.getString("PageIndicator"));

                        // Only a PageIndicator of "follow" (any case) goes to FollowActivity. A
                        // follow tap without question_id falls back to a plain MainActivity
                        // launch.
                        if(b.getString("PageIndicator") != null && b.getString("PageIndicator").equalsIgnoreCase("follow") ){

                            if(b.getString("question_id") != null){
                                Bundle bundle = new Bundle();
                                bundle.putString("question_id",b.getString("question_id"));
                                Intent intent = new Intent(this, FollowActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }else{
                                Timber.tag("sdfndsfad").d("in2:");
                                Intent intent = new Intent(this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }

                        }else{
                            Timber.tag("sdfndsfad").d("in3:");
                            // Uses the KeyWords question key, not the literal "question_id" read
                            // in the follow branch.
                            if(b.get(KeyWords.keyQuestionId) != null){
                                Timber.tag("sdfndsfad").d("in4:");
                                String isHaveToJustAnswerAc = "";
                                // If remote config is null, the flag stays "" and the second
                                // branch is taken. Only the string "true", in any case, picks the
                                // first.
                                if(firebaseRemoteConfig != null){
                                    Timber.tag("hhahha").d("config not null");

                                    isHaveToJustAnswerAc = firebaseRemoteConfig.getString("isHaveToJustAnswerActivity");
                                }
                                if (isHaveToJustAnswerAc.equalsIgnoreCase("true")) {

                                    // When MainActivity is not running, it is started first so
                                    // AnswerActivity opens on top of it and back returns there.
                                    if(!MainActivity.isActivityLive){
                                        Intent intent_main = new Intent(this, MainActivity.class);
                                        startActivity(intent_main);
                                    }
                                    b.putBoolean(KeyWords.keyIsFromNotification,true);

                                    Intent intent = new Intent(this, AnswerActivity.class);
                                    intent.putExtras(b);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                    // The notification table is cleared once the answer screen is
                                    // launched, so pending entries are not shown again.
                                    new DatabaseHandler(getApplicationContext()).resetNotificationTable();

                                } else {

                                    Intent intent = new Intent(this, AnswerActivity.class);
                                    b.putBoolean(KeyWords.keyIsFromNotification,true);
                                    intent.putExtras(b);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                    new DatabaseHandler(getApplicationContext()).resetNotificationTable();

                                }

                                finish();
                            }else{
                                Timber.tag("sdfndsfad").d("in5:");
                                startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("REDIRECT_OPTIONS", new RedirectActionOptions(RedirectAction.ask_question, null, false)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                    }else{
                        // A logged-out user is sent to phone login with every notification extra
                        // attached, so the target can be resolved after sign-in.
                        Intent i = new Intent(this, NewPhoneLoginActivity.class);
                        i.putExtras(b);

                        i.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE", "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                        new DatabaseHandler(getApplicationContext()).resetNotificationTable();

                        finish();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Catches failures thrown inside onCreate only. Exceptions from the dialog callbacks
            // run later and are not caught here.
            AnalyticsHelper.setAnalytics(getApplicationContext(),TAG,"Explore","Initializing","Pending Exception","Exception",null);
            finish();
        }
    }

    /**
     * Logs the tap first, opens a screen only when the redirect type is "activity" (any case),
     * then always closes this router.
     */
    private void openActivity(PendingPaymentPopup pendingPaymentPopup) {
        actionAnalytics(pendingPaymentPopup);
        if ("activity".equalsIgnoreCase(pendingPaymentPopup.getRedirectType())) {
            openActivityWithActionData(pendingPaymentPopup);
        }
        finish();
    }

    /**
     * Sends the popup fields to the Facebook event logger. Any failure while building or sending
     * the event is swallowed, so navigation continues.
     */
    private void actionAnalytics(PendingPaymentPopup pendingPaymentPopup) {
    AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());
    try {
        Bundle fbBundleExploreNoti = new Bundle();
        fbBundleExploreNoti.putString("userId", UsersSharedInfoHelper.getUserId(getApplicationContext()) + "");
        fbBundleExploreNoti.putString("page", "PushCampainActivity");
        fbBundleExploreNoti.putString("noti_type", pendingPaymentPopup.getNotiType());
        fbBundleExploreNoti.putString("subject", pendingPaymentPopup.getSubject());
        fbBundleExploreNoti.putString("message", pendingPaymentPopup.getMessage());
        fbBundleExploreNoti.putString("class_name", pendingPaymentPopup.getClassNae());
        fbBundleExploreNoti.putString("promo_code", pendingPaymentPopup.getPromoCode());
        fbBundleExploreNoti.putString("button", pendingPaymentPopup.getButton());
        fbBundleExploreNoti.putString("image_url", pendingPaymentPopup.getImageUrl());
        logger.logEvent("pop_to_pushpop_to_push", fbBundleExploreNoti);
    } catch (Exception e) {

    }
}
    @Override
    public void openActivityWithActionData(PendingPaymentPopup pendingPaymentPopup) {
        try {
            // Class.forName runs before every branch, so the class name must be a fully qualified,
            // loadable name even for the login and period cases. A name that cannot be resolved,
            // or is null, lands in the catch and finishes.
            Class<?> activityName = Class.forName(pendingPaymentPopup.getClassNae());
            // A promo-offer target with a logged-out user goes to login with a promo_code redirect
            // carrying the code, instead of the offer screen.
            if (pendingPaymentPopup.getClassNae().contains("MayaPremiumPromoOfferCodeActivity") && !UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                RedirectUtils.gotoLoginActivity(Pending.this,new RedirectActionOptions(RedirectAction.promo_code,pendingPaymentPopup.getPromoCode(), false));
            } else if (pendingPaymentPopup.getClassNae().contains(PeriodHomeActivity.class.getSimpleName())) {
                startActivity(new Intent(this, PeriodHomeActivity.class));
            } else {
                Intent intent = new Intent(this, activityName);
                // Any other target gets the popup's promo code as its action_data extra.
                intent.putExtra(KeyWords.action_data, pendingPaymentPopup.getPromoCode());
                startActivity(intent);
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the router directly, without the superclass handling.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setVisible(true);
    }

    /** A router for notification taps, open whatever features are on. */
    @Override
    public String getFeatureName() {
        return "";
    }
}
