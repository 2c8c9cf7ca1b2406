/*
 * Builds the screen that lists the app's extra services, settings and info links, and routes each
 * tap to the matching screen or action. onCreateView inflates the binding and gets an
 * activity-scoped HomeViewModel and a fragment-scoped InviteViewModel. onViewCreated then runs
 * init for remote-config values, click listeners, labels and fonts, starts the feature and
 * invite-content observers, loads the invite code, and sets the language flag. onClick checks
 * network and login for each row, logs analytics, and usually funnels its target into one shared
 * startActivity call. A language change goes from the dialog through onLanguageSelected and
 * changeLanguage to onLanguageChangeResult, which restarts MainActivity in a fresh task under the
 * new locale.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.ActionBar.About;
import com.zalrinex.mayaapaapp.Activities.ActionBar.FaqActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PromoCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.YoutubeWebViewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AnalyticsEventLogger;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConfigureRetrofit;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConnectionAPI;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.LangInfo;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.OthersFragmentBinding;
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO;
import com.zalrinex.mayaapaapp.ui.contact.ContactActivity;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteViewModel;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.utils.CommonUtills;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment listing the app's other services, settings and info links.
 */
@AndroidEntryPoint
public class OthersFragment extends Hilt_OthersFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; every method that touches views reads it, so none of them may run
     * before onCreateView.
     */
    private OthersFragmentBinding othersFragmentBinding;
    /**
     * Decides what the next fab tap does: true means the tap shows the featured-services panel,
     * false means it hides it. It starts true, so the panel's first toggle shows it.
     */
    public boolean featuredServicesVisible = true;
    /**
     * Found by id in init and toggled from onClick, so the fab and panel cases rely on init having
     * run first.
     */
    private RelativeLayout rlFeaturedServices;
    /**
     * Remote-config string read in init; only the value "true", in any letter case, makes the
     * video row visible there.
     */
    public String liveVideoEnabled = "";
    /**
     * Read from remote config in init; within this class it only feeds a debug log line.
     */
    public String periodTrackerVisibility;
    /**
     * Cached invite code shared by getPromoCode, the copy button and the share action.
     * onViewCreated fills it from SharedData, and a successful server response overwrites it.
     */
    public String promoCode;
    private ConnectionAPI connectionAPI;
    /**
     * Scoped to the host activity, so the language and feature data come from the same instance
     * the activity and its other fragments use.
     */
    private HomeViewModel homeViewModel;
    private InviteViewModel inviteViewModel;
    /**
     * Share-text template from InviteViewModel; while it is empty, share falls back to the string
     * resource.
     */
    private String inviteContent;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Holds the loading dialog from showDialog, so hideDialog can dismiss the most recent one.
     */
    private AlertDialog dialog;
    public String quizShown = "";
    private boolean isLoadedOnce = false; // Track if the fragment has been loaded once

    /**
     * Dismisses only when the activity is still alive and the dialog is showing. Any exception
     * from the dismiss is printed rather than rethrown.
     */
    private void hideDialog() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * changeLanguage passes the newly picked code as previousLang, so that code becomes the locale
     * on success. An Error response shows its message as a toast. Any other response value does
     * nothing here.
     */
    private void onLanguageChangeResult(String previousLang, ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // Clearing the task drops every existing activity, so MainActivity and the screens
            // after it are built again with the new locale rather than showing old text.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The Resources configuration is updated before the launch, so the new MainActivity
            // inflates with the chosen locale.
            setLocale(previousLang);
            startActivity(intent);
        } else if (response instanceof ApiResponse.Error) {
            ContentToastHelper.showMayaErrorToast(
                    getContext(),
                    ((ApiResponse.Error) response).getError().getMessage());
        }
    }

    /**
     * Callback from the language dialog. The sentinel "cancel", in any case, skips both the change
     * and the analytics event. For example, picking "en" calls changeLanguage("en") and logs
     * profile_language_submit with the pair language=en.
     */
    private void onLanguageSelected(String lan) {
        if (!lan.equalsIgnoreCase("cancel")) {
            changeLanguage(lan);
            ArrayList<AnalyticsModel> analyticaData =
                    new ArrayList<>();
            analyticaData.add(new AnalyticsModel("language", lan));
            AnalyticsHelper.saveAnalyticsEventNameData(requireContext(),
                    "services_screen",
                    "feature",
                    "profile_language_submit",
                    analyticaData
            );
        }
    }

    /**
     * Takes no arguments; all setup happens in the lifecycle callbacks.
     */
    public static OthersFragment newInstance() {
        return new OthersFragment();
    }

    /**
     * Tied to the view lifecycle, so it stops when the view is destroyed. Only a Success result
     * replaces inviteContent; any other state keeps the previous template.
     */
    private void observerInviteContent() {
        inviteViewModel.getInviteContent().observe(
                getViewLifecycleOwner(), result -> {
                    if (result instanceof DataResource.Success) {
                        inviteContent = ((DataResource.Success<String>) result).getData();
                    }
                });
    }

    /**
     * Called from the feature observer after init, so its choices override the ones init made. For
     * example, when the video feature is off, linVideo is hidden even if the remote-config flag
     * said "true".
     */
    private void setFeatureVisibility() {
        // The invite row needs both the invite feature and a logged-in user. Either one missing
        // hides it.
        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.invite.name())) {
            if (UsersSharedInfoHelper.isUserLoggedIn(getContext())) {
                othersFragmentBinding.linInvite.setVisibility(View.VISIBLE);
            } else {
                othersFragmentBinding.linInvite.setVisibility(View.GONE);
            }
        } else {
            othersFragmentBinding.linInvite.setVisibility(View.GONE);
        }


        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.promo_code.name())) {
            othersFragmentBinding.linApplyPremiumPromoCode.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linApplyPremiumPromoCode.setVisibility(View.GONE);
        }

        // The apply-invite-code row uses the same invite feature flag but has no login check, so
        // logged-out users still see it.
        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.invite.name())) {
            othersFragmentBinding.linApplyInviteCode.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linApplyInviteCode.setVisibility(View.GONE);
        }

        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.follow_topic.name())) {
            othersFragmentBinding.linPersonalize.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linPersonalize.setVisibility(View.GONE);
        }

        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.video.name())) {
            othersFragmentBinding.linVideo.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linVideo.setVisibility(View.GONE);
        }

        if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.inapp_complain.name())) {
            othersFragmentBinding.linReportIssue.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linReportIssue.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new non-cancelable dialog each call and stores it in dialog. Calling it twice
     * without hideDialog leaves the earlier dialog unreferenced.
     */
    private void showDialog() {
        dialog = new SpotsDialog.Builder().setContext(getActivity()).build();
        dialog.setMessage(getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each emission logs the list size and merges a non-empty list into FeatureManager. An empty
     * list skips the merge but still re-applies visibility from whatever FeatureManager already
     * holds.
     */
    private void subscribeFeatureObserver() {
        homeViewModel.getFeatures().observe(
                getViewLifecycleOwner(),
                (features) -> {
                    Timber.tag("Others")
                            .d("subscribeFeatureObserver: %s", features.size());
                    if (!features.isEmpty()) {
                        FeatureManager.INSTANCE.addFeatures(features, false);
                    }
                    setFeatureVisibility();
                }
        );
    }

    /**
     * Observes with the fragment as owner rather than the view's lifecycle owner, so the result is
     * delivered while the fragment lives. Each call adds another observer to the returned
     * LiveData.
     */
    public void changeLanguage(String lauguageCode) {
        homeViewModel.setLanguage(lauguageCode).observe(
                this, response -> onLanguageChangeResult(lauguageCode, response)
        );
    }

    /**
     * It gets the promo code from the server and sets it to the promo code text view
     *
     * @param userId The user's id.
     */
    public void getPromoCode(String userId) {
        // Shows the cached code if there is one. Otherwise it builds an ApiInterface on the
        // versioned base URL, reads the access token, and enqueues an asynchronous request whose
        // callback updates the label and the cache.
        try {
            // A cached code is shown as stored, while a server code is shown uppercased. For
            // example, a cached "ab12" shows "ab12", but the server returning "ab12" shows "AB12".
            if (!TextUtils.isEmpty(promoCode)) {
                othersFragmentBinding.tvInviteCode.setText(promoCode);
                return;
            }
            //generate promo code
            ApiInterface apiService =
                    ApiClient.getClient(ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1)
                            .create(ApiInterface.class);
            String token = UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken);
            Call<PromoCodeDataPOJO> call = apiService.getPromoCode(token, userId);
            call.enqueue(new Callback<PromoCodeDataPOJO>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(@NonNull Call<PromoCodeDataPOJO> call,
                                       @NonNull Response<PromoCodeDataPOJO> response) {
                    // A non-2xx status or an empty body shows an error label and returns before
                    // anything is saved.
                    if (!response.isSuccessful() || response.body() == null) {
                        othersFragmentBinding.tvInviteCode.setText("error!");
                        return;
                    }
                    // The label gets the uppercased code, while promoCode keeps the server's
                    // original case for copying and sharing.
                    if (response.body().code != null) {
                        othersFragmentBinding.tvInviteCode
                                .setText(response.body().code.toUpperCase());
                        promoCode = response.body().code;
                    } else {
                        othersFragmentBinding.tvInviteCode.setText("No code available");
                    }
                    // Runs even when the server code was null, in which case promoCode still holds
                    // the value loaded from SharedData. getContext() is null once the fragment is
                    // detached, so the save is skipped then.
                    if (getContext() != null) {
                        SharedData.savePromoCode(getContext(), promoCode);
                    }

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFailure(@NonNull Call<PromoCodeDataPOJO> call,
                                      @NonNull Throwable t) {
                    // A transport failure only changes the label; promoCode and the stored code
                    // are left untouched.
                    othersFragmentBinding.tvInviteCode.setText("error");
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are printed, and the label
            // keeps its previous text.
            e.printStackTrace();
        }
    }

    /**
     * It initializes the view, sets the listeners, and sets the version name.
     */
    public void init() {
        // Retrofit service created on each init call and kept in connectionAPI.
        connectionAPI = ConfigureRetrofit.getRetrofit().create(ConnectionAPI.class);

        /* Getting the remote config from firebase. */
        remoteConfig = FirebaseConfigHelper.fatchFirebaseData(getActivity(), getActivity());
        String chatBot = remoteConfig.getString("chat_bot_open");
        // Decides the initial visibility of the video row further down in init.
        liveVideoEnabled = remoteConfig.getString("is_have_to_open_live_video_original");
        periodTrackerVisibility = remoteConfig.getString("period_tracker_visibility");
        quizShown = remoteConfig.getString("is_have_to_show_quiz");

        Timber.tag("sdjfhashj").d("periodTrackerVisibility"
                + periodTrackerVisibility + " isHaveToShowQuiz:" + quizShown);

        String quizSubTitle =
                remoteConfig.getString("quiz_sub_title_content");
        String showQuizMarker =
                remoteConfig.getString("is_have_to_show_marker_on_quiz");

        //------------click Listeners---------------
        othersFragmentBinding.ivCopy.setOnClickListener(this);
        // Looked up through the root view rather than a binding field. It has to be assigned here
        // before any fab or panel click reaches onClick.
        rlFeaturedServices = othersFragmentBinding.getRoot().findViewById(R.id.rlFeaturedServices);
        rlFeaturedServices.setOnClickListener(this);

        othersFragmentBinding.llLanguage.setOnClickListener(this);
        othersFragmentBinding.linReportIssue.setOnClickListener(this);
        othersFragmentBinding.tvInvite.setOnClickListener(this);
        othersFragmentBinding.linInvite.setOnClickListener(this);
        othersFragmentBinding.linApplyInviteCode.setOnClickListener(this);
        othersFragmentBinding.linPersonalize.setOnClickListener(this);

        //--------------free features----------------------

        othersFragmentBinding.linFaq.setOnClickListener(this);
        othersFragmentBinding.linDisclaimer.setOnClickListener(this);
        othersFragmentBinding.linAboutUs.setOnClickListener(this);
        othersFragmentBinding.linContactUs.setOnClickListener(this);
        othersFragmentBinding.linRateApp.setOnClickListener(this);
        othersFragmentBinding.linApplyPremiumPromoCode.setOnClickListener(this);
        othersFragmentBinding.linVideo.setOnClickListener(this);
        othersFragmentBinding.fab.setOnClickListener(this);
        // validateStringData is applied before the comparison, so only a value equal to "true",
        // ignoring case, shows the row. This is the row's state until the feature observer fires.
        if (ValidateHelper.validateStringData(liveVideoEnabled).equalsIgnoreCase("true")) {
            othersFragmentBinding.linVideo.setVisibility(View.VISIBLE);
        } else {
            othersFragmentBinding.linVideo.setVisibility(View.GONE);
        }

        othersFragmentBinding.tvAppVersion.setText(
                getResources()
                        .getString(R.string.version, "8.0.12"));
        othersFragmentBinding.tvMayaCopyright.setText(
                getResources().getString(
                        R.string.copywright_content,
                        MayaCalendar.getCurrentYear()));

        // Fonts are set in code, so changing them in the layout alone has no effect on these
        // titles.
        othersFragmentBinding.dtvDisclaimerTitle
                .setTypeface(CustomFontHelper.avenirMedium(getContext()));
        othersFragmentBinding.tvAboutUsTitle
                .setTypeface(CustomFontHelper.avenirMedium(getContext()));
        othersFragmentBinding.tvContactUsTitle
                .setTypeface(CustomFontHelper.avenirMedium(getContext()));
        othersFragmentBinding.tvRatingTitle
                .setTypeface(CustomFontHelper.avenirMedium(getContext()));
        othersFragmentBinding.tvPersonalizeTitle
                .setTypeface(CustomFontHelper.avenirHeavy(getContext()));
        othersFragmentBinding.tvPersonalizeSubtitle
                .setTypeface(CustomFontHelper.avenirMedium(getContext()));

        // These two rows are found by id and share this fragment's onClick, where their ids have
        // cases of their own.
        othersFragmentBinding.getRoot().findViewById(R.id.llAskQuestion).setOnClickListener(this);
        othersFragmentBinding.getRoot().findViewById(R.id.llBookVideoCall).setOnClickListener(this);
    }

    /**
     * It handles click events for different views.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Cases that set intent leave the launch to the block at the end. linPersonalize and
        // linReportIssue start their screens directly, so intent stays null for them, as it does
        // for fab, copy, language, invite, panel and the no-network or logged-out branches.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fab:
                // A logged-out user is sent to login with the ask action, and the panel flag stays
                // unchanged.
                if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                    // Example: starting from true, one tap shows the panel and sets false; the
                    // next tap hides it and sets true again.
                    if (featuredServicesVisible) {
                        featuredServicesVisible = false;
                        rlFeaturedServices.setVisibility(View.VISIBLE);
                    } else {
                        featuredServicesVisible = true;
                        rlFeaturedServices.setVisibility(View.GONE);
                    }
                } else {
                    RedirectUtils.gotoLoginActivity(
                            getActivity(),
                            new RedirectActionOptions(RedirectAction.ask, null, false)
                    );
                }
                break;
            case R.id.ivCopy:
                // Copies the cached code, passed as both the clip label and the clip text, and
                // shows the copied message.
                CommonUtills.INSTANCE.textCopy(
                        getContext(),
                        promoCode,
                        promoCode,
                        getActivity().getString(R.string.invite_code_copied));

                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_invite_code_copy_tap");
                break;
            case R.id.linAboutUs:
                // About opens for both about-us and the disclaimer; the "type" extra tells it
                // which one. The analytics event is logged whether or not the network check
                // passed.
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    intent = new Intent(getActivity(), About.class)
                            .putExtra("type", "about_us");
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_about_us_tap");
                break;
            case R.id.linApplyInviteCode:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    intent = new Intent(getActivity(), PromoCodeActivity.class);
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_invite_code_tap");

                break;
            // Network is checked first, then login. A logged-out user goes to login with the
            // promo_code action, so the flow can resume there.
            case R.id.linApplyPremiumPromoCode:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                        intent = new Intent(getActivity(),
                                MayaPremiumPromoOfferCodeActivity.class);
                    } else {
                        RedirectUtils.gotoLoginActivity(
                                getActivity(),
                                new RedirectActionOptions(RedirectAction.promo_code, null, false)
                        );
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_promo_code_tap");
                break;

            // Contact and FAQ open without a network check, unlike most other rows.
            case R.id.linContactUs:
                intent = new Intent(getActivity(), ContactActivity.class);
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_contact_us_tap");
                break;
            case R.id.linDisclaimer:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    intent = new Intent(getActivity(), About.class)
                            .putExtra("type", "disclaimer");
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_disclaimer_tap");
                break;
            case R.id.linFaq:
                intent = new Intent(getActivity(), FaqActivity.class);
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_faq_tap");
                break;
            // Starts its activity directly instead of setting intent, so its start runs outside
            // the shared try block.
            case R.id.linPersonalize:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                        startActivity(new Intent(getActivity(), PersonalizeTagInputActivity.class));
                    } else {
                        RedirectUtils.gotoLoginActivity(
                                getActivity(),
                                new RedirectActionOptions(RedirectAction.follow_topic, null, false)
                        );
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_personalize_tap");
                break;
            // Rating opens only with a network connection; otherwise the warning toast is shown.
            case R.id.linRateApp:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    ConfigUrl.openAppRating(getActivity());
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_rate_tap");
                break;
            // Opens the complaint categories with no network or login check.
            case R.id.linReportIssue:
                startActivity(new Intent(getActivity(), ComplainCategoryActivity.class));
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "profile_report_issue_tap");
                break;
            case R.id.linVideo:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    intent = new Intent(getActivity(), YoutubeWebViewActivity.class);
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_video_tap");
                break;
            // No analytics is logged here; onLanguageSelected logs the chosen language later.
            case R.id.llLanguage:
                showLanguageDialog();
                break;
            // The tap is logged through AnalyticsHelper with an empty parameter list before the
            // login check, so logged-out taps are counted too.
            case R.id.llAskQuestion:
                AnalyticsHelper.saveAnalyticsEventNameData(requireContext(),
                        "services_screen", "feature",
                        "services_bubble_ask_a_question_tap", new ArrayList<>());
                if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                    intent = new Intent(requireContext(), AskQuestionActivity.class);
                } else {
                    RedirectUtils.gotoLoginActivity(
                            getActivity(),
                            new RedirectActionOptions(RedirectAction.ask, null, false)
                    );
                }
                break;
            // A logged-out user is redirected to login with the video_call action. The analytics
            // event is logged in both branches.
            case R.id.llBookVideoCall:
                if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                    intent = new Intent(requireContext(), VideoCallActivity.class);
                } else {
                    RedirectUtils.gotoLoginActivity(
                            getActivity(),
                            new RedirectActionOptions(RedirectAction.video_call, null, false)
                    );
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_bubble_video_call_tap");
                break;
            // Shares the cached code and an invite link built from it, both passed to share.
            case R.id.tvInvite:
                if (InternetChecker.isNetworkAvailable(getActivity())) {
                    share(
                            promoCode, "https://company.example/invite/" + promoCode);
                } else {
                    ContentToastHelper.showMayaWarningToast(
                            getActivity(),
                            getString(R.string.check_internet_connection));
                }
                AnalyticsEventLogger.logEvent(requireContext(),
                        "services_screen", "feature", "services_invite_submit");
                break;
            // Tapping the panel hides it and sets featuredServicesVisible back to true, so the
            // next fab tap shows it again.
            case R.id.rlFeaturedServices:
                featuredServicesVisible = true;
                rlFeaturedServices.setVisibility(View.GONE);
                break;

        }
        // Single launch point for the cases above. Any exception from startActivity, such as a
        // missing target activity, is caught and dropped.
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (Exception e) {
                // ignore for now.
            }
        }
    }

    /**
     * This function is called when the fragment is created. It creates the view for the fragment
     *
     * @param inflater  The inflater object that can be used to inflate any views in the
     *                  fragment.
     * @param container The parent view that the fragment's UI should be attached to.
     *                  The fragment should not add the view itself, but this can be used to generate LayoutParams of the view.
     * @return The view is being returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getActivity() is the scope here, so this HomeViewModel is the same instance the activity
        // and its other fragments get. InviteViewModel is scoped to this fragment.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        othersFragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.others_fragment, container, false);
        PreferenceManager
                .getDefaultSharedPreferences(getContext());
        inviteViewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        return othersFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoadedOnce) {
            isLoadedOnce = true; // Mark that the fragment has been loaded once
        }
    }

    /**
     * It gets called after the view is created.
     *
     * @param view               The parent view that the fragment's UI should be attached to. The fragment should not add the view itself, but this can be used to generate LayoutParams of the view.
     * @param savedInstanceState If the fragment is being re-created from a previous saved
     *                           state, this is the state.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: init assigns rlFeaturedServices and the remote-config video visibility
        // first, the feature observer may then override rows, and both observers need the view
        // lifecycle owner that exists only after view creation.
        init();
        subscribeFeatureObserver();
        observerInviteContent();

        // For a logged-in user, the stored code is loaded first so getPromoCode can show it
        // without a request; the server is called only when it is empty. Logged out, the invite
        // row is hidden.
        if (UsersSharedInfoHelper.isUserLoggedIn(getContext())) {
            othersFragmentBinding.linInvite.setVisibility(View.VISIBLE);
            promoCode = SharedData.getPromoCode(getActivity());
            Timber.tag("TAG").d("onViewCreated: invite code %s", promoCode);
            getPromoCode(
                    UsersSharedInfoHelper.getUserId(
                            getActivity()));
        } else {
            othersFragmentBinding.linInvite.setVisibility(View.GONE);
        }
        // Sets the flag and short label from the language the shared HomeViewModel currently
        // holds.
        setLanguage(homeViewModel.getLang());
    }

    /**
     * A null language code falls back to the Bangladesh key. The English check is case-sensitive
     * while the others ignore case, and any code that matches none of them gets the Bangladesh
     * flag. The short-form text comes from langInfo in every case.
     */
    public void setLanguage(LangInfo langInfo) {
        String lang = langInfo.getLang();

        if (lang == null) {
            lang = KeyWords.keylanguageBd;
        }

        if (lang.equals(KeyWords.keyLanguageEng)) {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.usa_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguagePk)) {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.pakistan_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguageIn)) {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.india_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keyLanguageUae)) {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.uae_flag);
        } else if (lang.equalsIgnoreCase(KeyWords.keylanguageBd)) {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.bd_flag);
        } else {
            othersFragmentBinding.languageFlag.setImageResource(R.drawable.bd_flag);
        }

        othersFragmentBinding.langShortFormTextView.setText(langInfo.getShortForm());
    }

    /**
     * Builds a Locale from the code alone and writes it into the configuration object held by this
     * fragment's Resources, then applies it. Resource lookups through these Resources use the new
     * locale afterwards.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);

        //getResources() method to get resources object of the application.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        //getConfiguration() method to get current configurations of the Resources
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * The template gets link as its first argument and type as its second. For example,
     * share("AB12", link) formats content with (link, "AB12"). A template whose format specifiers
     * don't fit these arguments makes String.format throw here.
     */
    public void share(String type, String link) {
        String content;

        if (!TextUtils.isEmpty(inviteContent)) {
            content = inviteContent;
        } else {
            content = getString(R.string.invite_content);
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                String.format(content,
                        link, type));

        // Plain-text send with a fixed subject, shown through a chooser titled by R.string.share.
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "24/7 doctor advice");
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));
    }

    /**
     * The dialog gets the current LangInfo and reports the pick to onLanguageSelected. It is shown
     * on the child fragment manager under the tag "language".
     */
    public void showLanguageDialog() {
        LanguageSwitchDialog.getLanguageDialog(homeViewModel.getLang(), lan -> onLanguageSelected(lan))
                .show(getChildFragmentManager(), "language");
    }

    // Entry point the shared LanguageChangeObserver calls.
    public static void onLanguageChangeResult(OthersFragment fragment, String previousLang, ApiResponse response) {
        // Forwards to the private instance overload of the same name; the two are told apart by
        // the leading fragment parameter.
        fragment.onLanguageChangeResult(previousLang, response);
    }
}
