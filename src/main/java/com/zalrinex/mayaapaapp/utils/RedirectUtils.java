/*
 * Turns tapped links, referrer strings and home or stream card data into RedirectActionOptions and
 * opens the matching screen. actionOnLinkClicked, dynamicCardNavRedirect and streamCardNavRedirect
 * are the entry points. Links go through getRedirectAction, with Firebase Dynamic Links resolved
 * first, while cards map their type string straight to a RedirectAction. Parsed options are
 * dispatched by navRedirectScreen, which drops options meant for another region, shows a toast
 * when FeatureManager reports the feature off, and sends logged-out users to LoginActivity with
 * the pending options attached. Screens are started through the gotoDesActivity and
 * gotoLoginActivity helpers, and one static dialog field is shared by showDialog and hideDialog
 * around the settings request.
 */
package com.zalrinex.mayaapaapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BlogActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BmiCalculatorActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaServicesActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.RamadanWebViewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SearchSuggestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.YoutubeWebViewActivity;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConfigureRetrofit;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConnectionAPI;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SettingResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.View.BanglaMedsHomeActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardNew;
import com.zalrinex.mayaapaapp.quiz.QuizHomeActivity;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity;
import com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity;
import com.zalrinex.mayaapaapp.ui.symptom.disclaimer.SymptomDisclaimerActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Has no instance fields; its only mutable state is the static dialog shared by showDialog and
 * hideDialog.
 */
public class RedirectUtils {

    /**
     * Tag for the Timber debug lines that log each parsed URI, each redirect option and each
     * stream card.
     */
    private static final String TAG =  "RedirectUtils";
    /**
     * Intent extra key that both gotoLoginActivity overloads set to true on every LoginActivity
     * intent they build.
     */
    public static final java.lang.String SESSION_OUT = "SESSION_OUT";
    /**
     * Intent extra key under which gotoLoginActivity stores the pending RedirectActionOptions, so
     * the target the user asked for travels with the login intent; it is added only when the
     * options are non-null.
     */
    public static final java.lang.String REDIRECT_OPTIONS = "REDIRECT_OPTIONS";
    /**
     * The single loading-dialog handle. showDialog replaces it on each call and hideDialog
     * dismisses whatever it points to, so only the most recently shown dialog can be closed
     * through it.
     */
    private static AlertDialog dialog;


    /**
     * Handles a tapped link according to actionType. A value of 1 opens a URL either as an in-app
     * redirect or in WebviewActivity, 4 opens the dialer, and 2 hands the value to
     * ShareHelper.shareOnMail; any other value does nothing. isLoggedIn is only forwarded to
     * navRedirectScreen, which decides whether login is needed.
     */
    public static void actionOnLinkClicked(Activity activity, int actionType, String url, boolean isLoggedIn) {
            if (actionType == 1) {
                // isDeepLink also returns true for dynamic links, so the inner check splits deep
                // links into those that need Firebase resolution first and those that can be
                // parsed directly.
                if (isDeepLink(url) ) {
                if (isDynamicLink(url)) {
                    // Resolution is asynchronous, so this method returns at once and navigation
                    // happens later in the success callback. Only a success listener is attached,
                    // so a link that cannot be resolved leads to no navigation and no message.
                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(Uri.parse(url))
                            .addOnSuccessListener(dynamicLinkData -> {
                                try {
                                    // getLink() can return null when the resolved data holds no
                                    // deep link; getRedirectAction then throws from
                                    // Objects.requireNonNull, and the catch below only prints it,
                                    // leaving the user on the current screen.
                                    RedirectActionOptions redirectActionOptions = getRedirectAction(dynamicLinkData.getLink());
                                    navRedirectScreen(activity, "WebView", redirectActionOptions, isLoggedIn, false);
                                } catch (Exception ep) {
                                    ep.printStackTrace();
                                }

                            });
                } else {
                    try {
                        // A direct deep link is parsed locally. Bad input comes back as
                        // others_no_action, which has no case in navRedirectScreen, so unknown
                        // actions end without any screen change.
                        RedirectActionOptions redirectActionOptions = getRedirectAction(Uri.parse(url));
                        navRedirectScreen(activity, "WebView", redirectActionOptions, isLoggedIn, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Any other link opens as a plain web page, with the address under the 'url'
                // extra, the same key the webview cases of navRedirectScreen use.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                gotoDesActivity(activity, WebviewActivity.class, bundle);
            }

        } else if (actionType == 4) {
            // Uri.fromParts builds a tel: URI with the value as the number, so for 0123 the dialer
            // opens with 0123 filled in and nothing is dialled; ACTION_DIAL needs no call
            // permission.
            Intent intent =  new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", url, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

        } else if (actionType == 2) {
            // For mail links the raw url string is passed as the first argument and the other two
            // arguments are empty strings.
            ShareHelper.shareOnMail(activity, url, "", "");
        }
    }

    /**
     * Public wrapper around hideDialog; the settings request callbacks also use it to close the
     * loading dialog.
     */
    public static void dismissDialog(){
        hideDialog();
    }

    /**
     * Builds an app-link URI whose path is 'id' and whose query holds action_type, set to the
     * constant's name, and action_data, set to id; for question and 42 the query is
     * action_type=question&action_data=42. isDeepLink recognises the host followed by /id in such
     * a URI, and getRedirectAction reads action_type before anything else, so the URI parses back
     * to the same action and data.
     */
    public static Uri buildApplinkUri(RedirectAction action, String id) {

        return  new Uri.Builder()
                .scheme("https")
                .authority("healthapp.example")
                .path("id")
                .appendQueryParameter("action_type", action.name())
                .appendQueryParameter("action_data", id)
                .build();
    }

    /**
     * Routes a tapped home card. When the card's type is a RedirectAction name, the id is chosen
     * per action and navRedirectScreen does the routing; otherwise the catch block handles two
     * extra string types. A null card does nothing.
     */
    public static void dynamicCardNavRedirect(Activity activity, ModelDynamicCardNew modelDynamicCard,
                                              boolean isLoggedIn) {
        if(modelDynamicCard != null){
            String type = modelDynamicCard.getType();

            String dataId;
            try{
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                // name and NullPointerException for a null type. Both of these, and anything
                // thrown by navRedirectScreen below, land in the catch block.
                RedirectAction dynamicAction = RedirectAction.valueOf(type);
                switch (dynamicAction) {
                    // Question cards keep their id in question_id and article cards keep theirs in
                    // article_id; every other action reads the generic action_data field.
                    case see_question:
                        dataId = modelDynamicCard.getQuestion_id();
                        break;
                    case article_details:
                        dataId = modelDynamicCard.getArticle_id();
                        break;
                    default:
                        dataId = modelDynamicCard.getAction_data();
                        break;
                }

                RedirectActionOptions redirectActionOptions =
                        new RedirectActionOptions(dynamicAction, dataId, false);
                navRedirectScreen(activity, "", redirectActionOptions, isLoggedIn, false);

            }catch(Exception ex) {

                    // For a type that is not an action name, 'tips_of_the_day' (compared ignoring
                    // case) opens the card's page in a web view, but only when open_page is 0; any
                    // other open_page value leaves the user where they are.
                    if(type != null && type.equalsIgnoreCase("tips_of_the_day")) {
                        if(modelDynamicCard.open_page == 0){
                        Bundle bundle = new Bundle();

                        // Prefixing an empty string turns whatever the helper returns into a
                        // String before it goes into the 'url' extra.
                        String url = "" + ValidateHelper.validateStringData(modelDynamicCard.getPage_url());
                        bundle.putString("url", url);
                        gotoDesActivity(activity, WebviewActivity.class, bundle);
                    }
                } else if(type != null && type.equalsIgnoreCase("open_activity")) {

                    // A logged-out user whose card points at the promo offer code activity is sent
                    // to login with promo options attached, in place of a direct launch. The class
                    // name is compared ignoring case.
                    if (!isLoggedIn
                            && modelDynamicCard.getActivity_name().equalsIgnoreCase(

                                "com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity")) {

                        RedirectActionOptions redirectActionOptions =
                                new RedirectActionOptions(RedirectAction.promo, null, false);
                        gotoLoginActivity(activity, redirectActionOptions);
                    } else {
                        Class<?> toClass = null;
                        try {
                            // The card names its target by fully qualified class name. The class
                            // is loaded by reflection from the application's class loader and
                            // started; a name with no matching class only prints the
                            // ClassNotFoundException.
                            toClass = activity.getApplicationContext().getClassLoader()
                                    .loadClass(modelDynamicCard.getActivity_name());

                            gotoDesActivity(activity, toClass);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches delivery settings with the stored access token and, on success, opens
     * BanglaMedsHomeActivity with the delivery charge as the 'deliveryCharge' extra. A
     * non-cancelable loading dialog stays up while the request runs.
     */
    private static void getBanglaMedsSettings(Activity context) {

        showDialog(context);

        // A new service proxy is created from ConfigureRetrofit's Retrofit instance on each call.
        ConnectionAPI apiService =
                ConfigureRetrofit.getRetrofit().create(ConnectionAPI.class);

        retrofit2.Call<SettingResponseModel> call = apiService
                .getSetting(UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken));
        // enqueue returns at once, and the outcome arrives in exactly one of the two callbacks
        // below.
        call.enqueue(new Callback<SettingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SettingResponseModel> call,
                                   @NonNull Response<SettingResponseModel> response) {
                // The dialog is closed before anything else in both callbacks, so it goes away
                // even when the body is missing or reading the body throws.
                dismissDialog();
                SettingResponseModel responseModel = response.body();
                // Retrofit gives a null body for non-2xx responses; in that case the method
                // returns without any message to the user.
                if (responseModel == null) return;
                try {
                    // Only a status of exactly 'success' (case-sensitive) opens the shop home. Any
                    // other status shows the generic error toast, and a null status or null data
                    // throws into the catch, which only prints the exception.
                    if (responseModel.getStatus().equals("success")) {
                        String charge = responseModel.getData().getDeliveryCharge();
                        Bundle bundle = new Bundle();
                        bundle.putString("deliveryCharge", charge);
                        gotoDesActivity(context, BanglaMedsHomeActivity.class, bundle);
                    } else {
                        ContentToastHelper.showMayaErrorToast(context, context.getString(R.string.something_went_wrong_please_try_again));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<SettingResponseModel> call, @NonNull Throwable t) {
                // A network failure only closes the dialog; the user gets no toast and stays on
                // the current screen.
                dismissDialog();
            }
        });
    }


    /**
     * Parses a deep-link URI into RedirectActionOptions by trying four sources in order: the
     * action_type query parameter, the path segments, an 'id' query parameter of the form
     * action/data, and finally a no-action fallback. In each matched case a non-empty package_name
     * replaces the action data, and the region and utm_* parameters are copied through. Any
     * exception while parsing, such as an action name that is not a RedirectAction constant,
     * yields others_no_action with null data.
     */
    public static RedirectActionOptions getRedirectAction(Uri url) {

        // A null URI throws NullPointerException before the try block, so it does not turn into
        // the fallback options.
        Objects.requireNonNull(url, "Url should not be null");
        Timber.tag(TAG).d("getRedirectAction: %s", url);
        String actionType = url.getQueryParameter("action_type");
        String packageName = url.getQueryParameter("package_name");
        String region = url.getQueryParameter("region");
        String actionData = url.getQueryParameter("action_data");
        String utmSource = url.getQueryParameter("utm_source");
        String utmMedium = url.getQueryParameter("utm_medium");
        String utmCampaign = url.getQueryParameter("utm_campaign");
        String utmTerm = url.getQueryParameter("utm_term");
        String utmContent = url.getQueryParameter("utm_content");

        // getPathSegments is empty for a URI with no path, which sends parsing on to the 'id'
        // query branch below.
        List<String> paths = url.getPathSegments();
        String idPath = url.getQueryParameter("id");
        RedirectActionOptions options;

        try {
            if(actionType != null) {
                // An explicit action_type wins over any path. For ?action_type=blog&action_data=15
                // this yields blog with data 15, or the package_name value when that is set.
                options = new RedirectActionOptions(RedirectAction.valueOf(actionType),
                        !TextUtils.isEmpty(packageName) ? packageName : actionData, region, false,
                         utmSource, utmMedium, utmCampaign,
                        utmTerm, utmContent);
                return options;
            } else if (paths.size() > 0) {
                // The first segment chooses the action and the optional second segment carries its
                // data; for /question/123, firstPath is 'question' and actionDataPath is '123'.
                String firstPath = paths.get(0);
                String actionDataPath = "";
                if(paths.size() > 1 && paths.get(1) != null) {
                    actionDataPath = paths.get(1);
                }
                if (firstPath.contains("id=")) {
                    // substring(3) drops a leading 'id=', so a segment 'id=blog' gives the action
                    // name 'blog'. The second segment, if there is one, becomes the data.
                    String action = firstPath.substring(3);
                    RedirectAction redirectAction = RedirectAction.valueOf(action);
                    options = new RedirectActionOptions(redirectAction,
                            !TextUtils.isEmpty(packageName) ? packageName : actionDataPath,
                            region, false, utmSource, utmMedium, utmCampaign,
                            utmTerm, utmContent);
                    return options;
                } else if (firstPath.contains("question") && TextUtils.isDigitsOnly(actionDataPath) ) {
                    // Reached when the first segment contains 'question' and the second is all
                    // digits. With no second segment, actionDataPath stays empty, which
                    // isDigitsOnly also accepts, so the result is question with empty data.
                    return new RedirectActionOptions(RedirectAction.question,
                            actionDataPath, region, false,
                            utmSource, utmMedium, utmCampaign,
                            utmTerm, utmContent);

                } else if (TextUtils.isDigitsOnly(firstPath)
                        && url.getHost().contains("blog.healthapp.example")) {
                    // A purely numeric first segment on the blog host is read as an article id, so
                    // /2045 there gives article_details with data 2045. getHost() returns null for
                    // a URI without an authority; contains then throws, and the catch returns the
                    // fallback.
                    return new RedirectActionOptions(RedirectAction.article_details,
                            firstPath, region, false,
                            utmSource, utmMedium, utmCampaign,
                            utmTerm, utmContent);
                } else {
                    // Paths that match none of the patterns still keep the region, UTM values and
                    // data, but the action becomes others_no_action.
                    options = new RedirectActionOptions(RedirectAction.others_no_action,
                            !TextUtils.isEmpty(packageName) ? packageName : actionData, region, false,
                            utmSource, utmMedium, utmCampaign,
                            utmTerm, utmContent);
                    return options;
                }

            } else if(idPath != null && !idPath.isEmpty() ){
                // Used only when there is no action_type and no path. ?id=blog/15 splits into
                // action 'blog' and data '15', while ?id=blog gives empty data.
                String[] args = idPath.split("/");
                String action =  "";
                if(args.length > 0 && args[0] != null){
                    action = args[0];
                }
                String actId = "";
                if(args.length > 1 && args[1] != null ){
                    actId = args[1];
                }
                return new RedirectActionOptions(RedirectAction.valueOf(action),
                        !TextUtils.isEmpty(packageName) ? packageName : actId, region, false,
                        utmSource, utmMedium, utmCampaign,
                        utmTerm, utmContent);

            } else {
                // With no action_type, no path and no id, the options still carry region, data and
                // UTM values, with others_no_action as the action.
                options = new RedirectActionOptions(RedirectAction.others_no_action,
                        !TextUtils.isEmpty(packageName) ? packageName : actionData, region, false,
                        utmSource, utmMedium, utmCampaign,
                        utmTerm, utmContent);
                return options;
            }
        } catch (Exception exception) {
            // The fallback is built from the action, null data and false only, so none of the
            // parsed query values are carried over.
            return new RedirectActionOptions(RedirectAction.others_no_action, null, false);
        }
    }

    /**
     * Builds RedirectActionOptions from a referrer string. Well-formed key=value pairs are read as
     * query parameters. For shorter forms that contain one of the listed keywords but no
     * action_type, the text is split on '=' or '/' to get the action and its data. Every result
     * passes true as the fourth constructor argument, where the URI parser passes false. referrer
     * must be non-null, because contains is called on it.
     */
    public static RedirectActionOptions getRedirectOptionsFromReferrer(String referrer) {
        String actionType = null;
        String actionData = null;
        String region = null;
        String packageName = null;
        String utmSource = null;
        String utmMedium = null;
        String utmCampaign = null;
        String utmTerm = null;
        String utmContent = null;


        // The referrer is a query string; parse it against a fixed base URL.
        Uri referralUrl = Uri.parse("https://digitalclinic.example/invite?" + referrer);

        // getQueryParameter decodes percent-escapes, so encoded values arrive already decoded.
        utmSource = referralUrl.getQueryParameter("utm_source");
        utmMedium = referralUrl.getQueryParameter("utm_medium");
        utmCampaign = referralUrl.getQueryParameter("utm_campaign");
        utmTerm = referralUrl.getQueryParameter("utm_term");
        utmContent = referralUrl.getQueryParameter("utm_content");
        actionType = referralUrl.getQueryParameter("action_type");
        actionData = referralUrl.getQueryParameter("action_data");
        region = referralUrl.getQueryParameter("region");
        packageName = referralUrl.getQueryParameter("package_name");

        // The keyword test is a substring match anywhere in the string, so a keyword inside a UTM
        // value also passes it.
        if (referrer.contains("invite")
                || referrer.contains("question")
                || referrer.contains("question_redirect")
                || referrer.contains("quiz")
                || referrer.contains("package")
                || referrer.contains("package_redirect")) {

            if (actionType == null && referrer.contains("=")) {
                // Bare action=data form: invite=ABC123 gives action 'invite' and data 'ABC123'.
                // Only the first two pieces are used, so when there are several '=' signs the text
                // before the first one becomes the action name.
                String[] args = referrer.split("=");
                if(args.length > 0 && args[0] != null){
                    actionType = args[0];
                }
                if(args.length > 1 && args[1] != null ){
                    actionData = args[1];
                }
            } else if (actionType == null && referrer.contains("/")) {
                // Path form, checked only when there is no '=': quiz/7 gives action 'quiz' and
                // data '7'.
                String[] args = referrer.split("/");
                if(args.length > 0 && args[0] != null){
                    actionType = args[0];
                }
                if(args.length > 1 && args[1] != null ){
                    actionData = args[1];
                }
            }

        }

        if (actionType != null) {
            // There is no try/catch here, unlike in getRedirectAction, so an action name that is
            // not a RedirectAction constant makes valueOf throw IllegalArgumentException to the
            // caller.
            return new RedirectActionOptions(RedirectAction.valueOf(actionType),
                    !TextUtils.isEmpty(packageName) ? packageName : actionData, region,
                    true, utmSource, utmMedium, utmCampaign,
                    utmTerm, utmContent);
        }
        // Without an action, the options still carry the data, region and UTM values, with
        // others_no_action as the action.
        return new RedirectActionOptions(RedirectAction.others_no_action,
                !TextUtils.isEmpty(packageName) ? packageName : actionData, region,
                true, utmSource, utmMedium, utmCampaign,
                utmTerm, utmContent);
    }

    /**
     * True for a non-empty string that contains the app's custom scheme, the app-link host
     * followed by /id, or a dynamic-link prefix. These are plain substring checks, not URI
     * parsing.
     */
    public static boolean isDeepLink(String url) {
        return url != null && !url.isEmpty()
                && (url.contains("healthapp.example://") ||  url.contains("healthapp.example/id")
                || isDynamicLink(url));
    }

    /**
     * Recognises the two short-link prefixes by substring match. actionOnLinkClicked resolves
     * these links through FirebaseDynamicLinks before parsing them.
     */
    public static boolean isDynamicLink(String url) {

        return url != null &&
                (url.contains("https://YOUR_APP_ID.app.goo.gl") || url.contains("https://links.carelink.example/"));
    }

    /**
     * Central dispatcher that maps the RedirectAction in actionOptions to a screen. Checks run in
     * a fixed order: region first, then the feature flag for that action, then login where the
     * screen needs it. A failed flag shows the 'not available' toast, and a missing login opens
     * LoginActivity carrying actionOptions. Actions with no case here, such as others_no_action,
     * do nothing.
     */
    public static void navRedirectScreen(Activity activity, String desc,
            RedirectActionOptions actionOptions, boolean isLoggedIn, boolean isInApp) {

        Timber.tag(TAG).d("navRedirectScreen: %s", actionOptions.toString());

        // Both the region and the feature switches read below come from FeatureManager.INSTANCE.
        FeatureManager manager = FeatureManager.INSTANCE;

        String region = manager.getRegion();
        // Options tagged for another region are dropped without a toast. The match ignores case
        // and options with no region pass, so region 'ab' passes when the manager reports 'AB',
        // while 'cd' stops here.
        if (!TextUtils.isEmpty(actionOptions.getRegion()) && !actionOptions.getRegion().equalsIgnoreCase(region)){
            return;
        }

        Bundle bundle;
        switch (actionOptions.getRedirectAction()) {
            // Every question-style action opens AnswerActivity with the id under keyQuestionId and
            // needs no login. Without action data the case ends after the flag check and nothing
            // opens.
            case see_question:
            case answer:
            case app_link_question:
            case question:
            case question_redirect:

                if(!manager.isFeatureEnabled(AppFeature.Feature.answer.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                        activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (actionOptions.hasActionData()) {
                    bundle = new Bundle();
                    bundle.putString(KeyWords.keyQuestionId, actionOptions.getActionData());
                    gotoDesActivity(activity, AnswerActivity.class, bundle);
                }
            break;

            case article_details:
            case app_link_article:
            case article_list:
            case article:
            case blog:

                if(!manager.isFeatureEnabled(AppFeature.Feature.blog.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // An article whose data isValidId accepts opens its detail page. Anything else
                // opens the blog list, so list actions without data also land on BlogActivity.
                if(actionOptions.hasActionData() && actionOptions.isValidId()){
                    bundle = new Bundle();
                    bundle.putString(KeyWords.article_id, actionOptions.getActionData());
                    gotoDesActivity(activity, ArticleDetailsActivityFromNotification.class, bundle);
                } else {
                    gotoDesActivity(activity, BlogActivity.class);

                }
                break;

            case ask:
            case ask_question:

                if(!manager.isFeatureEnabled(AppFeature.Feature.ask.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Asking needs login. The action data, which may be null, goes to
                // AskQuestionActivity under 'action_data'; the in-app variants below open the same
                // screen with no extras.
                if (isLoggedIn) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("action_data", actionOptions.getActionData());
                    gotoDesActivity(activity, AskQuestionActivity.class, bundle1);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case inapp_ask:
            case inapp_ask_question:

                if(!manager.isFeatureEnabled(AppFeature.Feature.ask.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn) {
                    gotoDesActivity(activity, AskQuestionActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case  inapp_answer:
            case inapp_question_redirect:
            case inapp_app_link_question:
            case inapp_question:
            case inapp_see_question:

                if(!manager.isFeatureEnabled(AppFeature.Feature.answer.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Same behaviour as the question cases above: without data nothing opens.
                if(actionOptions.hasActionData()){
                    bundle = new Bundle();
                    bundle.putString(KeyWords.keyQuestionId, actionOptions.getActionData());
                    gotoDesActivity(activity, AnswerActivity.class, bundle);
                }
                break;

            case invite:
            case invite_code:

                if(!manager.isFeatureEnabled(AppFeature.Feature.invite.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // A logged-in user always reaches InviteActivity. The promo code and the
                // isReferral flag are added only when there is data; otherwise the bundle is
                // empty.
                if (isLoggedIn) {
                    bundle = new Bundle();
                    if(actionOptions.hasActionData()){
                        bundle.putString("friendsPromoCode", actionOptions.getActionData());
                        bundle.putBoolean("isReferral", true);
                    }
                    gotoDesActivity(activity, InviteActivity.class, bundle);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            // inapp_invite repeats the invite logic step for step.
            case inapp_invite:

                if(!manager.isFeatureEnabled(AppFeature.Feature.invite.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn) {
                    bundle = new Bundle();
                    if(actionOptions.hasActionData()){
                        bundle.putString("friendsPromoCode", actionOptions.getActionData());
                        bundle.putBoolean("isReferral", true);
                    }
                    gotoDesActivity(activity, InviteActivity.class, bundle);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            // Call history opens without a feature or login check.
            case video_call_history:
                gotoDesActivity(activity, VideoCallHistoryActivity.class);
                break;

            case inapp_article:
            case inapp_app_link_article:
            case inapp_blog:
            case inapp_article_list:
            case inapp_article_details:

                if(!manager.isFeatureEnabled(AppFeature.Feature.blog.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if(actionOptions.hasActionData() && actionOptions.isValidId()){

                    bundle = new Bundle();
                    bundle.putString(KeyWords.article_id, actionOptions.getActionData());
                    gotoDesActivity(activity, ArticleDetailsActivityFromNotification.class, bundle);
                } else {

                    gotoDesActivity(activity, BlogActivity.class);
                }
                break;

            case video_call:
                if (!manager.isFeatureEnabled(AppFeature.Feature.video_call.name())) {
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Inside MainActivity, openBottomFragment is called through the static
                // MainActivity.activity reference rather than the passed activity. Anywhere else,
                // VideoCallActivity's intent is built with the action data.
                if (activity instanceof  MainActivity ) {
                    MainActivity.activity.openBottomFragment(actionOptions);
                } else {
                    activity.startActivity(VideoCallActivity.Companion.buildIntent(activity, actionOptions.getActionData()));
                }
                break;

            case inapp_video_call:

                if(!manager.isFeatureEnabled(AppFeature.Feature.video_call.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (activity instanceof  MainActivity ) {
                    MainActivity.activity.openBottomFragment(actionOptions);
                } else {
                    // Outside MainActivity the in-app variant starts VideoCallActivity without the
                    // action data.
                    gotoDesActivity(activity, VideoCallActivity.class);
                }
                break;

            // With no break, video falls through into inapp_video, so the same flag is checked
            // twice before YoutubeWebViewActivity opens. The same fall-through pattern recurs for
            // period_tracker, quiz, shop, chat_bot, stream, pww, vaccine_reminder and profile.
            case video:
                if (!manager.isFeatureEnabled(AppFeature.Feature.video.name())) {
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }


            case inapp_video:

                if(!manager.isFeatureEnabled(AppFeature.Feature.video.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                gotoDesActivity(activity, YoutubeWebViewActivity.class);
                break;

            case open_webview:
            case url:
                // Web actions need data that isValidWebUrl accepts; anything else is ignored
                // without a message. No feature flag or login applies to them.
                if (actionOptions.hasActionData() && actionOptions.isValidWebUrl()) {
                    bundle = new Bundle();
                    bundle.putString("url", actionOptions.getActionData());
                    gotoDesActivity(activity, WebviewActivity.class, bundle);
                }
                break;

            case inapp_open_webview:
            case inapp_url:

                if (actionOptions.hasActionData() && actionOptions.isValidWebUrl()) {
                    bundle = new Bundle();
                    bundle.putString("url", actionOptions.getActionData());
                    gotoDesActivity(activity, WebviewActivity.class, bundle);
                }
                break;

            case switch_tab_:
                // Tab switches go through the static MainActivity.activity, which must already
                // hold a live MainActivity. A caller that is not MainActivity is then finished, so
                // the main screen shows.
                MainActivity.activity.openBottomFragment(actionOptions);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }

                break;

            case inapp_switch_tab_:
                MainActivity.activity.openBottomFragment(actionOptions);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
                break;

            case login:
                // An already logged-in user stays where they are; otherwise login opens with the
                // options attached.
                if (isLoggedIn == false) {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case inapp_login:

                if (isLoggedIn == false) {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case packages:
            case package_redirect:
            case premium_package:
            case app_link_package:

                if(!manager.isFeatureEnabled(AppFeature.Feature.packages.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Packages need login. With data, PackageDetailsActivity gets the package id;
                // without data, MainActivity switches its bottom fragment, and any other caller
                // opens MayaPremiumPackageActivity.
                if (isLoggedIn == true) {
                    if(actionOptions.hasActionData()){
                        bundle = new Bundle();
                        try {

                            bundle.putString("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID",
                                    actionOptions.getActionData());
                        } catch (Exception e1){

                        }
                        gotoDesActivity(activity, PackageDetailsActivity.class, bundle);
                    } else if (activity instanceof MainActivity){
                        ((MainActivity) activity).openBottomFragment(actionOptions);
                    } else {

                        gotoDesActivity(activity, MayaPremiumPackageActivity.class);
                    }
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            // The in-app package actions follow exactly the same flow as the link-based ones
            // above.
            case inapp_packages:
            case inapp_package_redirect:
            case inapp_premium_package:
            case inapp_app_link_package:

                if(!manager.isFeatureEnabled(AppFeature.Feature.packages.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn == true) {
                    if(actionOptions.hasActionData()){
                        bundle = new Bundle();
                        try {
                            bundle.putString("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID",
                                    actionOptions.getActionData());
                        } catch (Exception e1){

                        }
                        gotoDesActivity(activity, PackageDetailsActivity.class, bundle);
                    } else if (activity instanceof MainActivity){
                        ((MainActivity) activity).openBottomFragment(actionOptions);
                    } else {

                        gotoDesActivity(activity, MayaPremiumPackageActivity.class);
                    }
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            // The BMI calculator opens without login.
            case bmi:
            case inapp_bmi:

                if(!manager.isFeatureEnabled(AppFeature.Feature.bmi.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                gotoDesActivity(activity, BmiCalculatorActivity.class);
                break;

            case period_tracker:

                if(!manager.isFeatureEnabled(AppFeature.Feature.period_tracker.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

            // Reached directly or by fall-through from period_tracker; the tracker home needs
            // login.
            case inapp_period_tracker:

                if(!manager.isFeatureEnabled(AppFeature.Feature.period_tracker.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn == true) {
                    gotoDesActivity(activity, PeriodHomeActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case quiz:

                if(!manager.isFeatureEnabled(AppFeature.Feature.quiz.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

            case inapp_quiz:

                if(!manager.isFeatureEnabled(AppFeature.Feature.quiz.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Reached directly or by fall-through from quiz; the quiz home needs login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, QuizHomeActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case shop:
                if(!manager.isFeatureEnabled(AppFeature.Feature.shop.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

            case inapp_shop:

                if(!manager.isFeatureEnabled(AppFeature.Feature.shop.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }
                // The shop opens as a web page at a fixed address, titled with
                // R.string.nav_maya_pharmacy; no login is needed.
                bundle = new Bundle();
                bundle.putString("url", "https://shop.healthapp.example/");
                bundle.putString("title", activity.getString(R.string.nav_maya_pharmacy));
                gotoDesActivity(activity, WebviewActivity.class , bundle);
                break;

            case chat_bot:

                if(!manager.isFeatureEnabled(AppFeature.Feature.chat_bot.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

            case inapp_chat_bot:

                if(!manager.isFeatureEnabled(AppFeature.Feature.chat_bot.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Reached directly or by fall-through from chat_bot; the chatbot needs login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, ChatBotActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case stream:

                if (!manager.isFeatureEnabled(AppFeature.Feature.stream.name())) {
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

            case inapp_stream:

                if(!manager.isFeatureEnabled(AppFeature.Feature.stream.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }
                // Stream, and profile further down, behave like the tab switch:
                // MainActivity.activity opens the fragment and a caller that is not MainActivity
                // is finished.
                MainActivity.activity.openBottomFragment(actionOptions);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
                break;

            case pww:

                if (!manager.isFeatureEnabled(AppFeature.Feature.pww.name())) {
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }
            case inapp_pww:

                if(!manager.isFeatureEnabled(AppFeature.Feature.pww.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }
                // Opens without login, whether reached directly or by fall-through from pww.
                gotoDesActivity(activity, PwwHomeActivity.class);
                break;

            case vaccine_reminder:

                if(!manager.isFeatureEnabled(AppFeature.Feature.vaccine_reminder.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }


            case inapp_vaccine_reminder:
                if (!manager.isFeatureEnabled(AppFeature.Feature.vaccine_reminder.name())) {
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Vaccine reminders, reached directly or by fall-through, need login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, VaccineRemainderHomeActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case due_date:

                if(!manager.isFeatureEnabled(AppFeature.Feature.due_date.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // due_date opens DueDateResultActivity, while inapp_due_date below opens
                // DueDateCalculateActivity; both need login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, DueDateResultActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case inapp_due_date:

                if(!manager.isFeatureEnabled(AppFeature.Feature.due_date.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn == true) {
                    gotoDesActivity(activity, DueDateCalculateActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case promo_code:
            case promo:

            case inapp_promo_code:
            case inapp_promo:

                // All four promo actions share one body. A logged-in user reaches the offer code
                // screen with the data under KeyWords.action_data.
                if(!manager.isFeatureEnabled(AppFeature.Feature.promo_code.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                if (isLoggedIn == true) {
                    bundle = new Bundle();
                    bundle.putString(KeyWords.action_data, actionOptions.getActionData());
                    gotoDesActivity(activity, MayaPremiumPromoOfferCodeActivity.class , bundle);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case profile:

                if(!manager.isFeatureEnabled(AppFeature.Feature.profile.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

            case inapp_profile:


                if(!manager.isFeatureEnabled(AppFeature.Feature.profile.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }

                MainActivity.activity.openBottomFragment(actionOptions);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
                break;

            case popular:
            case inapp_popular:

                // popular is gated by a sub-feature of stream instead of a top-level flag, and is
                // then handled like a tab switch.
                if(!manager.isSubFeatureEnabled(AppFeature.Feature.stream.name(),
                        AppFeature.Feature.popular.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                MainActivity.activity.openBottomFragment(actionOptions);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
                break;

            case search:
            case inapp_search:
                // Search and the in-app complaint screen need only the feature flag, not login.
                if(!manager.isFeatureEnabled(AppFeature.Feature.search.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }
                gotoDesActivity(activity, SearchSuggestionActivity.class);
                break;

            case inapp_complain:
                if(!manager.isFeatureEnabled(AppFeature.Feature.inapp_complain.name())){
                    ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.this_feature_not_available));
                    return;
                }
                gotoDesActivity(activity, ComplainCategoryActivity.class);
                break;

            case noti:

                if(!manager.isFeatureEnabled(AppFeature.Feature.noti.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Notifications need both the flag and login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, NotificationActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case ramadan:

                if(!manager.isFeatureEnabled(AppFeature.Feature.ramadan.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // Opens after the flag check, without login.
                gotoDesActivity(activity, RamadanWebViewActivity.class);
                break;


            case topic_of_interest:
            case inapp_topic_of_interest:
            case follow_topic:
            case inapp_follow_topic:

                if(!manager.isFeatureEnabled(AppFeature.Feature.follow_topic.name())){
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }

                // All four topic actions open the tag input screen and need login.
                if (isLoggedIn == true) {
                    gotoDesActivity(activity, PersonalizeTagInputActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case order_medicine:

                if (!manager.isFeatureEnabled(AppFeature.Feature.order_medicine.name())) {
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }
                // Medicine ordering, and the medicine reminders below, need both the flag and
                // login.
                if (isLoggedIn) {
                    gotoDesActivity(activity, OPPharmaListActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;
            case medicine_reminder:
            case inapp_medicine_reminder:

                if (!manager.isFeatureEnabled(AppFeature.Feature.medicine_reminder.name())) {
                    ContentToastHelper.showMayaErrorToast(activity,
                            activity.getString(R.string.this_feature_not_available));
                    return;
                }
                if (isLoggedIn) {
                    gotoDesActivity(activity, MedProfileListActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case others_page:

                // Opens the services screen with no flag or login check.
                gotoDesActivity(activity, MayaServicesActivity.class);
                break;

            case mental_health:

                // Mental health and symptom both open SymptomDisclaimerActivity after login; they
                // differ only in the int extra 'type' set to 2 here.
                if (isLoggedIn) {
                    bundle = new Bundle();
                    bundle.putInt("type",2);
                    gotoDesActivity(activity, SymptomDisclaimerActivity.class, bundle);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case inapp_mental_health:

                if (isLoggedIn) {
                    bundle = new Bundle();
                    bundle.putInt("type",2);
                    gotoDesActivity(activity, SymptomDisclaimerActivity.class, bundle);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case symptom:

                if (isLoggedIn) {
                    gotoDesActivity(activity, SymptomDisclaimerActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;

            case diagnostic: {
                // Diagnostics need login but no feature flag.
                if (isLoggedIn) {
                    gotoDesActivity(activity, ElteTraDiagnosticActivity.class);
                } else {
                    gotoLoginActivity(activity, actionOptions);
                }
                break;
            }

        }
    }

    private void gotoSpeceficTopicVideoCall(Activity activity, String actiondata) {

    }

    /**
     * Stores the new dialog in the shared static field before showing it. setCancelable(false)
     * stops the back button from closing it, so each showDialog needs a matching hideDialog or
     * dismissDialog, as both settings callbacks provide.
     */
    private static void showDialog(Activity activity) {

        dialog = new SpotsDialog.Builder().setContext(activity).build();
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void hideDialog(){
        try{
            // The null and isShowing checks make later calls do nothing once the dialog is gone.
            // Any exception thrown by dismiss is printed rather than passed on.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Routes a tapped stream card the same way dynamicCardNavRedirect routes a home card, then
     * records an analytics event describing the tap. A null card does nothing and logs nothing.
     */
    public static void streamCardNavRedirect(Activity activity, StreamQuestion streamQuestion
            , boolean isLoggedIn) {

        if(streamQuestion != null){

            Timber.tag(TAG).d("streamCardNavRedirect: %s", streamQuestion);

            String type = streamQuestion.getType();

            String dataId;

            // slug records what was tapped for analytics; it starts empty and is filled in by
            // whichever branch runs.
            String slug = "";
            try{
                // valueOf throws for a null or unknown type, and that exception, like any from
                // navRedirectScreen, moves control to the fallback block.
                RedirectAction streamAction = RedirectAction.valueOf(type);
                switch (streamAction) {
                    case see_question:
                        dataId = streamQuestion.getQuestionId();
                        break;
                    case article_details:
                        dataId = streamQuestion.getArticleId();
                        break;
                    default:
                        dataId = streamQuestion.getActionData();
                        break;
                }
                // For an action card the slug reads like a query string, for example
                // action_type=blog&action_data=15.
                slug = "action_type=" + streamAction.name() + "&action_data=" + dataId;

                RedirectActionOptions redirectActionOptions =
                        new RedirectActionOptions(streamAction, dataId, false);
                navRedirectScreen(activity, "", redirectActionOptions, isLoggedIn, false);

            }catch(Exception ex) {

                // For other types the slug combines the raw type with the page URL in place of the
                // action data.
                slug = "action_type=" + type
                + "&action_data=" + streamQuestion.getPageUrl();
                if(type != null && type.equalsIgnoreCase("tips_of_the_day")){
                    int openPage = 0;
                try {
                    // open_page arrives as a string here. A null or non-numeric value leaves
                    // openPage at 0, which opens the web view, while '1' opens nothing.
                    openPage = Integer.parseInt(streamQuestion.getOpenPage());
                } catch (Exception e1) {
                    ex.printStackTrace();
                }
                    if(openPage == 0){
                        Bundle bundle = new Bundle();

                        String url = "" + ValidateHelper.validateStringData(streamQuestion.getPageUrl());
                        bundle.putString("url", url);
                        gotoDesActivity(activity, WebviewActivity.class, bundle);
                    }
                } else if (type != null && type.equalsIgnoreCase("open_activity")) {

                    // Applies the same promo-login and class-loading rules as the home card
                    // fallback.
                    if (!isLoggedIn
                            && streamQuestion.getActivityName().equalsIgnoreCase(

                            "com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity")) {

                        RedirectActionOptions redirectActionOptions =
                                new RedirectActionOptions(RedirectAction.promo, null, false);
                        gotoLoginActivity(activity, redirectActionOptions);
                    } else {
                        Class<?> toClass = null;
                        try {
                            toClass = activity.getApplicationContext().getClassLoader()
                                    .loadClass(streamQuestion.getActivityName());

                            gotoDesActivity(activity, toClass);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The event is saved with the strings 'home_screen', 'feature' and
            // 'home_dynamic_card_tap' and the slug as its single parameter, once the routing above
            // has finished.
            ArrayList<AnalyticsModel> params = new ArrayList<>();
            params.add(new AnalyticsModel("slug", slug));
            AnalyticsHelper.saveAnalyticsEventNameData(activity, "home_screen",
                    "feature", "home_dynamic_card_tap", params);
        }
    }

    public static void gotoDesActivity(Activity mcontext, Class<?> desActivity) {

        // Starts desActivity from mcontext and applies the platform slide animations.
        // overridePendingTransition only affects a transition that has just been requested, so it
        // must follow startActivity.
        Intent intent = new Intent(mcontext, desActivity);
        (mcontext).startActivity(intent);
        (mcontext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Same as the two-argument form, with the bundle's entries added to the intent as extras.
     */
    public static void gotoDesActivity(Activity mcontext, Class<?> desActivity, Bundle bundle) {

        Intent intent = new Intent(mcontext, desActivity);
        intent.putExtras(bundle);
        (mcontext).startActivity(intent);
        (mcontext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void gotoDesActivityForResult(Activity mcontext, Class<?> desActivity,
                                                int request_code){
        // The result comes back to mcontext's onActivityResult with request_code, so the caller
        // can tell which screen answered.
        Intent intent = new Intent(mcontext, desActivity);
        (mcontext).startActivityForResult(intent, request_code);
        (mcontext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void gotoDesActivityForResult(Activity mcontext, Class<?> desActivity,
                                                Bundle bundle, int request_code){
        // Bundle-carrying variant of the for-result launch, with the same animation order.
        Intent intent = new Intent(mcontext, desActivity);
        intent.putExtras(bundle);
        (mcontext).startActivityForResult(intent, request_code);
        (mcontext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Opens LoginActivity from an activity with the slide animation, carrying the pending redirect
     * options and SESSION_OUT. Calls that pass an Activity resolve to this overload because it is
     * more specific than the Context one.
     */
    public static void gotoLoginActivity(Activity mcontext, RedirectActionOptions redirectActionOptions){
        Intent intent = new Intent(mcontext, LoginActivity.class);
        if(redirectActionOptions != null){
            // RedirectActionOptions must be Parcelable or Serializable for this putExtra call to
            // accept it.
            intent.putExtra(REDIRECT_OPTIONS, redirectActionOptions);
        }
        intent.putExtra(SESSION_OUT, true);
        (mcontext).startActivity(intent);
        (mcontext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Overload for callers that only hold a Context. FLAG_ACTIVITY_NEW_TASK is required to start
     * an activity from a non-activity context, and CLEAR_TOP removes activities above an existing
     * LoginActivity in the task. No transition is overridden, since overridePendingTransition
     * exists only on Activity.
     */
    public static void gotoLoginActivity(Context mcontext, RedirectActionOptions redirectActionOptions){
        Intent intent = new Intent(mcontext, LoginActivity.class);
        if(redirectActionOptions != null) intent.putExtra(REDIRECT_OPTIONS, redirectActionOptions);
        intent.putExtra(SESSION_OUT, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        (mcontext).startActivity(intent);
    }

}
