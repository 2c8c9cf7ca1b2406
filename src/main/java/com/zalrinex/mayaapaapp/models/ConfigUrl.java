/*
 * Gathers the app's server addresses: base URLs come from Encoder, switched between release and
 * development values, and endpoint strings are built by joining a base, an API version segment and
 * a path. The endpoint strings are static fields computed once when the class is initialised, top
 * to bottom, so each may only use fields declared above it or the getter methods. A base that
 * comes back empty falls back to the maya.server.url system property, and fixed hosts can be moved
 * onto that setting through hostOnServer. The class also holds helpers that open the store
 * listing, enqueue the token registration worker and turn like and comment counts into display
 * text.
 */
package com.zalrinex.mayaapaapp.models;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.Encoder;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zalrinex.mayaapaapp.services.RegistrationBindingWorker;

import org.jetbrains.annotations.NotNull;

public class ConfigUrl {

    private static final String TAG = ConfigUrl.class.getSimpleName();

    /**
     * isReleaseMode returns true, so this is false; the getters below test isDevelopmentMode,
     * likewise false, and take their release branch.
     */
    public static  final boolean isDevEnvironment = isReleaseMode() ? false : true;
    /**
     * Base for the robi paths below; an empty Encoder value becomes maya.server.url.
     */
    public static String robiBaseUrl = getVasUrl();
    /**
     * Unlike most bases, getAppUrl returns Encoder's value with no maya.server.url fallback, so an
     * empty value stays empty.
     */
    public static String mayaAppBaseUrl = getAppUrl();
    public static String mayaWebsiteBaseUrl = getWebUrl();
    public static String mongoDbServerBaseUrl = getAiUrl();
    /**
     * Base for most endpoints below; with isDevelopmentMode false it is Encoder.getMayaUrl(), or
     * maya.server.url when that is empty.
     */
    public static String MayaUrl = getBaseUrl();
    /**
     * Same value as getApiUrl(); the v5 and payment paths build on it.
     */
    public static String ExpansionUrl = getExpansionUrl();
    /**
     * Read straight from Encoder with no empty fallback.
     */
    public static String MayaDevUrl = Encoder.getDevTestUrl();
    /**
     * Version segments end in a slash so a path can follow directly, e.g. MayaUrl + ApiVersion1 +
     * "media" yields MayaUrl followed by api/v1/media.
     */
    public static String ApiVersion1 = getApiVersion(1);
    public static String ApiVersion2 = getApiVersion(2);
    public static String ApiVersion3 = getApiVersion(3);
    public static String ApiVersion4 = getApiVersion(4);
    public static String ApiVersion5 = getApiVersion(5);

    /**
     * Static initialisers run top to bottom, so ExpansionUrl must already be set above; a field
     * declared lower would still be null here and the result would begin with "null".
     */
    public static String questionDetails = ConfigUrl.ExpansionUrl + "v5/app/get-answer/";

    //Like/Unlike URL
    public static String like_unlike_url = getExpansionUrl() + "v5/app/like/";


    //ReplyListUrl
    public static String ReplyListUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "reply/";
    //CommentPostUrl
    public static String CommentPostUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "post/comment/or/reply";

    //logout
    public static String logoutUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion3 + "logout";



    //audio file url
    public static String audioUrl = "https://media-files.example/";

    //audio list
    public static String mediaUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "media";

    //Feedback API
    public static String feedbackUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "send/feedback";

    //robi_subscription
    public static String robiStatusUrlNew = robiBaseUrl + "/robi/plus/status";
    /**
     * These end in phone_number= and user_id=, so the caller appends the value with no separator.
     */
    public static String robiUnSubscribeUrlNew = robiBaseUrl + "/robi/app/new/unsubscribe?phone_number=";
    public static String robiUserHistoryUrlNew = robiBaseUrl + "/robi/plus/user/history?user_id=";

    //hide question
    public static String hideQuestionUrl = ExpansionUrl + "v5/app/hide-question/";
    public static String saveQuestionUrl = ExpansionUrl + "v5/app/save-question/";

    //dismiss a dynamic card: the card id, "/" and the user id follow (as ApiInterface.removeCards)
    public static String cancel_dynamic_dynamic = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "dynamic/card/cancel/";

    // promo
    public static String promoPremiumUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "receives/invitation";
    /**
     * Built on robiBaseUrl like the robi subscription paths, not on MayaUrl.
     */
    public static String robiSubscribeUrlAfterRobiAirtelMarge = robiBaseUrl + "/robi/app/premium/subscribe";

    //Get audio remaining limited
    public static String getMediaRemainingUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "get/remaining-media/";

    //Pin Based Recharge
    public static String ApplyRechargeCodeUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "apply-card/";
    public static String CheckRechargeStatusUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "check-purchase-status/";
    public static String getRechargeHistory = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "get-payment-history/";

    //article detail view
    public static String article_details_url = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "fetch/article/";

    //Made Comment Spam
    public static String commentSpamUrl = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "make/comment/spam/";

    //payment_gateway

    //Create Invoice
    public static String payment_create_invoice = getExpansionUrl() + "common/payment/portwallet/new/invoice/create";
    //invoice_load
    public static String payment_load_invoice_url = getPortWalletUrl() + "payment/?invoice=";
    //payment_with_bkash
    public static String payment_with_bkash_url = getExpansionUrl() + "common/payment/bkash/new/checkout?";
    //payment_with_bkash
    public static String video_payment_with_bkash_url = getExpansionUrl() + "common/payment/bkash/new/checkout?";
    //payment_with_nagad
    public static String nagad_payment_url = getExpansionUrl() + "common/payment/nagad/process/";
    //payment_with_jazzcash
    public static String jc_payment_url = getExpansionUrl() + "common/payment/jazzcash/checkout";
    //pre populate form
    public static String payment_pre_populate_form_url = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "premium/user/info/";
    //payment_packages
    public static String payment_packages_url = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion3 + "premium/package/list";
    //premium_payment_history
    public static String getPremiumPaymentHistory = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "premium/payment/history/";
    //premium_status
    public static String payment_premium_status = getExpansionUrl() + "v5/app/premium/status/";

    //free premium question cap of non premium users
    public static String getNonPremiumUserStatusDetails = getApiUrl() + "v1/app/user/free_premium/question/cap/";

    //submit phone number api url
    public static String submitUserPhoneNumber = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion2 + "store/phone/";

    //pre/post test
    public static String checkPretestPostTestData = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "literacy/get/mcqs/";
    public static String checkPretestPostTestAnswerSubmissionData = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "literacy/submit/answer/";
    public static String cancelAllPrePostQuestion = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "literacy/cancel/mcqs/";

    //get_terms_conditions
    public static String terms_and_condition = mongoDbServerBaseUrl + "get_terms_conditions/";

    //use multi source api to check that phone number is of robi server or not

    public static String checkMultiSourcePhoneNumber = hostOnServer("http://msisdn.example/getMSISDN");

    //subscriber api to subscribe any package from robi server
    public static String subscribeByMultiSourceUrl = ConfigUrl.MayaUrl + "api/partners/multisource/robi/charging/";

    //subscriber api to subscribe any package from default server
    public static String subscribeFremiumPackage = ConfigUrl.MayaUrl + "payment/free/invoice/create";

    //push_noti_received_url
    public static String submitPushNotiReceivedData = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion2 + "notification_received";

    //notification list of a user: the user id and "/0/0/50" follow
    public static String notiUrl = ConfigUrl.MayaUrl + "v5/app/notifications/";

    //install source of a device
    public static String deviceIdSendingToTrackDownloadUrl = ConfigUrl.MayaUrl + "api/v1/track/download";

    //profile edit form post (the form ApiInterface.updateProfile sends)
    public static String editProfileUrl = ConfigUrl.MayaUrl + "v1/app/edit/profile";

    //question post (as ApiInterface's store/question)
    public static String askUrl = ConfigUrl.MayaUrl + "v5/app/store/question";

    /**
     * Uses the api/v3/ segment, unlike the v1 premium history and user info paths.
     */
    public static String unsubscribePackage = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion3 + "premium/unsubscribe/";


    //send otp
    public static String sendOtp = ConfigUrl.MayaUrl + "payment/gp/push_otp/";

    //subscribe by GP
    public static String subscribeByGpUrl = ConfigUrl.MayaUrl + "payment/gp/charge/";

    //Artificial Intelligence
    //sleep data input
    public static String saveSleepData = mongoDbServerBaseUrl + "sleep_input/";
    //weight data input
    public static String saveWeightData = mongoDbServerBaseUrl + "weigth_input/";
    // user mode
    public static String saveUserMode = mongoDbServerBaseUrl + "submit_mode/";

    //submit socio economic data api
    public static String submitSocioEconomicData = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion3 + "socio-economic/update";

    //submit lottery table
    public static String submitLottery = mongoDbServerBaseUrl + "api.lucky_draw_play/";

    //Get points
    //get_points_history

    public static String getMayaPointsHistory = ConfigUrl.MayaUrl + "api/v1/get_all_transaction_history/";
    //subscribe_package by points api
    public static String subscribePackageByMayaPoints = ConfigUrl.MayaUrl + "api/v1/get_prescriptions_using_points/";
    //get_point_sources_api
    public static String getPointSources = ConfigUrl.MayaUrl + "api/v1/earning_sources/";


    //quizzes_api
    //get all quiz topic
    public static String get_quizzes_topic = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "get_quiz_topic/";

    //get quizzes by type and category
    public static String get_quizzes_by_category = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "get_quizz?";

    //submit quiz result
    public static String submit_quiz = ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1 + "quiz_submission/";

    //Olwel | get data from ol wel merchant
    public static String getOlWelDistrictAndContent = ConfigUrl.MayaUrl + "api/partners/olwel/get/dist/";

    //save user's info from olwel
    public static String saveOlWelUserInfo = ConfigUrl.MayaUrl + "api/partners/olwel/set/user/info";

    //period tracker on the AI server (as ApiInterface's period_tracker calls)
    public static String getUsersPeriodData = mongoDbServerBaseUrl + "period_tracker/get_period_of_users?user_id=";
    /**
     * These AI server paths expect the caller to append in different shapes: getModeList ends in ?
     * for query parameters, the others end in a slash.
     */
    public static String getPeriodDetails = mongoDbServerBaseUrl + "period_tracker/get_period_details/";
    public static String getModeList = mongoDbServerBaseUrl + "period_tracker/get_user_mood_list/?";
    public static String savePeriodInputData = mongoDbServerBaseUrl + "last_period_input/";

    //AI server base URL
    public static String getAiUrl() {
        // mongoDbServerBaseUrl and the AI paths built on it (sleep, weight, mode, period tracker)
        // take this value.
        return orServerSetting(Encoder.getAiUrl());
    }

    /**
     * A base URL that Encoder leaves empty is taken from the setting maya.server.url (a system
     * property read at run time), so that the clients built on it can still be made; with the
     * setting unset it stays empty.
     */
    public static String orServerSetting(String url) {
        return url == null || url.isEmpty() ? System.getProperty("maya.server.url", "") : url;
    }

    /** A fixed host's URL https://HOST/path, read as <maya.server.url>HOST/path when that setting is set. */
    public static String hostOnServer(String url) {
        // The property is read on each call, not cached, so it must be set before this class
        // initialises for the static fields above to pick it up.
        String server = System.getProperty("maya.server.url", "");
        return server.isEmpty() ? url : server + url.replaceFirst("^https?://", "");
    }

    /** Whether the URL's host is the host of the app's own server (its API, Maya or website base URL). */
    public static boolean isServerHost(String url) {
        // getHost() is null for input without a host, such as a relative path, and that case
        // yields false.
        String host = Uri.parse(url).getHost();
        // A base that is empty parses to a null host, and equalsIgnoreCase(null) is false, so that
        // base never matches.
        return host != null && (host.equalsIgnoreCase(Uri.parse(getExpansionUrl()).getHost())
                || host.equalsIgnoreCase(Uri.parse(MayaUrl).getHost())
                || host.equalsIgnoreCase(Uri.parse(mayaWebsiteBaseUrl).getHost()));
    }

    public static String getAnalyticsBaseUrl() {
        return Encoder.getAnalyticsUrl();
    }

    private static String getUserExperiorApiApiKey() {

        return Encoder.getExperiorKey();
    }

    /**
     * Alias of getApiUrl, so ExpansionUrl and the API URL share one value.
     */
    public static String getExpansionUrl() {

        return getApiUrl();
    }

    public static String getApiKey() {
        return Encoder.getAPIKey();
    }

    public static String getTwilioAuth() {
        return Encoder.getTwilioAuth();
    }

    private static String getVasUrl() {

        return orServerSetting(Encoder.getVasUrl());
    }

    /**
     * Maps 1 to 5 onto api/v1/ through api/v5/; any other number misses every case and returns
     * api/v/.
     */
    private static String getApiVersion(int version) {
        String url = "api/v/";
        switch (version) {
            case 1:
                url = "api/v1/";
                break;
            case 2:
                url = "api/v2/";
                break;
            case 3:
                url = "api/v3/";
                break;
            case 4:
                url = "api/v4/";
                break;
            case 5:
                url = "api/v5/";
                break;
        }
        return url;
    }

    private static String getWebUrl() {
        return orServerSetting(Encoder.getWebUrl());
    }


    /**
     * Development takes the fixed sandbox host, release takes Encoder's value; both pass through
     * orServerSetting, so only an empty Encoder value reaches the fallback.
     */
    private static String getPortWalletUrl() {
        String url;
        String Maya_URL_SANDBOX = "https://sandbox.portwallet.com/";
        if (!isDevelopmentMode()) {
            url = Encoder.getPortWalletUrl();
        } else {
            url = Maya_URL_SANDBOX;
        }

        return orServerSetting(url);
    }

    private static String getAppUrl() {
        return Encoder.getAppUrl();
    }

    public static String getGovtCovidBaseUrl() {
        return Encoder.getGovtCovidUrl();
    }

    private static String getBaseUrl() {
        String url;

        if (!isDevelopmentMode()) {
            url = Encoder.getMayaUrl();
        } else {
            url = Encoder.getDevUrl();
        }


        return orServerSetting(url);
    }

    /**
     * Release reads Encoder.getApiUrl(), development Encoder.getApiTestUrl(), then an empty result
     * falls back to maya.server.url.
     */
    public static String getApiUrl() {
        String URL;

        if (!isDevelopmentMode()) {
            URL = Encoder.getApiUrl();
        } else {
            URL = Encoder.getApiTestUrl();
        }

        return orServerSetting(URL);
    }

    public static String getApiUrlOP() {
        String URL;

        if (!isDevelopmentMode()) {
            URL = "https://api-gw-med-prod.health-service.example" + "/api/";
        } else {
            URL = "https://api-gw-med-test.health-service.example" + "/api/";
        }

        return hostOnServer(URL);
    }

    /**
     * Same pattern as getApiUrlOP, with the lab gateway hosts.
     */
    public static String getApiUrlLab() {
        String URL;

        if (!isDevelopmentMode()) {
            URL = "https://api-gw-lab.health-service.example" + "/api/";
        } else {
            URL = "https://lab-api-test.health-service.example" + "/api/";
        }

        return hostOnServer(URL);
    }

    /**
     * Hard-coded to true; every development check in this class, and isDevEnvironment, derive from
     * this one value.
     */
    private static boolean isReleaseMode() {
        return true;
    }

    public static boolean isDevelopmentMode() {

        return !isReleaseMode();
    }


    /**
     * Tries the market: scheme first and, when no installed app handles it, opens the web store
     * page for the same package id; NO_HISTORY, MULTIPLE_TASK and NEW_DOCUMENT open the store as
     * its own task that is not kept in history.
     */
    public static void openAppRating(Activity mContext) {
        // you can also use BuildConfig.APPLICATION_ID
        String appId = mContext.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    /**
     * Same market-then-web order, but adds NEW_TASK, which Android requires when an activity is
     * started from a Context that is not an Activity; any other exception is swallowed and nothing
     * opens.
     */
    public static void redirectToPlayStore(Context context) {
        final String appPackageName = context.getPackageName(); // package name of the app

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
        }
    }


    /**
     * WorkManager - For register token & Binding
     *
     * @param activity Context
     */
    public static void storeToken(Context activity) {

        // Enqueues a single RegistrationBindingWorker run with empty input data for WorkManager to
        // run in the background; any exception while getting WorkManager or enqueueing is
        // swallowed.
        try {

            WorkRequest request = new OneTimeWorkRequest.Builder(RegistrationBindingWorker.class)
                    .setInputData(new Data.Builder().build())
                    .build();

            WorkManager.getInstance(activity).enqueue(request);

        } catch (Exception e) {

        }
    }

    /**
     * count is ignored: "0" gives an empty string and any other value, "1" included, comes back as
     * is, e.g. "12" gives "12"; a null comment throws NullPointerException.
     */
    public static String getCommentText(String comment, String count) {
        String result = "";
        if (comment.equalsIgnoreCase("0")) {
            result = "";
        } else if (comment.equalsIgnoreCase("1")) {
            result = comment + "";
        } else {
            result = comment + "";
        }

        return result;

    }

    /**
     * count is ignored: "0" and any value containing a minus sign, such as "-3", give an empty
     * string, while "1" or "25" come back unchanged; a null like throws NullPointerException.
     */
    public static String getLikeText(String like, String count) {
        String result = "";
        if (like.equalsIgnoreCase("0")) {
            result = "";
        } else if (like.equalsIgnoreCase("1")) {
            result = like + "";
        } else if (like.contains("-")) {
            result = "";
        } else {
            result = like + "";
        }

        return result;
    }

    @NotNull
    public static String getMoolahPackageBaseUrl() {
        String url;

        // Staging host in development, package gateway in release, then hostOnServer, which
        // returns non-null in both cases, so @NotNull holds.
        if (isDevelopmentMode()) {
            url = "https://api-gw-pkg-staging.health-service.example" + "/api/";
        } else {
            url = "https://api-gw-package.health-service.example" + "/api/";
        }

        return hostOnServer(url);
    }

    /**
     * Same choice as the package URL, but the promo hosts end at the root slash with no api/
     * segment.
     */
    @NotNull
    public static String getMoolahPromoBaseUrl() {
        String url;

        if (isDevelopmentMode()) {
            url = "https://api-gw-promo-staging.health-service.example" + "/";
        } else {
            url = "https://api-gw-promo.health-service.example" + "/";
        }
        return hostOnServer(url);
    }

    public static String getSocketServerUrl() {

        // Encoder's socket server URL with the same empty-value fallback as the other bases.
        return orServerSetting(Encoder.getSockerServerUrl());
    }

}
