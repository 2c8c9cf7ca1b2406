/*
 * Hosts the app's main screen: five pages in a ViewPager2 switched only through a bottom
 * navigation bar, a toolbar with search, notification and services actions, a floating button on
 * the first page, and a bottom message strip whose content follows a fixed priority. onCreate
 * wires HomeViewModel and SplashViewModel observers that send popups (in-app updates,
 * localization, rating, personalization, a lucky-spin lottery, privacy policy), feature lists and
 * page-switch requests back into this activity. handleAppLinkIntent follows a deep-link URI or a
 * REDIRECT_OPTIONS extra, then runs a one-time Play install-referrer check that stores and reports
 * campaign parameters. Between onStart and onStop a shared-preferences listener hides or refreshes
 * the bottom strip when booking keys change, and public static fields expose the latest instance
 * and its liveness.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.ShowPopupUI;
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityMainBinding;
import com.zalrinex.mayaapaapp.enums.RatingType;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.fragments.MyMayaFragment;
import com.zalrinex.mayaapaapp.fragments.QstreamFragment;
import com.zalrinex.mayaapaapp.mayaDialog.LotterySubmittedDialogView;
import com.zalrinex.mayaapaapp.mayaDialog.PersonalizeDialog;
import com.zalrinex.mayaapaapp.mayaDialog.PrivacyPolicyDialog;
import com.zalrinex.mayaapaapp.mayaDialog.RatingBottomSheet;
import com.zalrinex.mayaapaapp.mayaDialog.luckyspin.LuckySpinView;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.FirebaseCustomTokenPojo;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.home.home.HomeFragment;
import com.zalrinex.mayaapaapp.ui.inapp_tour.HomeInAppTour;
import com.zalrinex.mayaapaapp.ui.localize.LocalizeChangedDialog;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.nps.ShareFeedbackActivity;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtills;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Hilt generates Hilt_MainActivity as the superclass, so field injection is done inside
 * super.onCreate before the rest of onCreate runs; the LanguageSelectionListener interface is how
 * a language picker hands its choice to onLanguagSelected.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements
        LanguageSelectionListener {
    private static final String TAG = "MainActivity";

    /**
     * Points at the most recently created instance; onCreate overwrites it each time, and
     * onDestroy compares against it so an older instance being destroyed does not reset the flags
     * of a newer one.
     */
    public static MainActivity activity;
    /**
     * Set to true in onCreate and back to false in onDestroy only when the destroyed instance is
     * still the one held in activity.
     */
    public static boolean isAppLive = false;
    /**
     * Set to true at the start of onStart and cleared in onDestroy under the same activity == this
     * check as isAppLive.
     */
    public static boolean isActivityLive;
    /**
     * Request code passed to the Play update flow for flexible updates; onActivityResult takes no
     * action for it, so the user keeps using the app while the update downloads.
     */
    private final static int FLEXIBLE_UPDATE_REQUEST_CODE = 220;
    /**
     * Request code for the immediate update flow; onActivityResult finishes this activity whenever
     * a result with this code comes back, whatever the result code is.
     */
    private static final int IMMEDIATE_UPDATE_REQUEST_CODE = 230;
    /**
     * Guards the premium-status check in onCreate so it runs at most once per instance, and only
     * when the network is available and the user is logged in.
     */
    public boolean premiumCheckDone;
    private ViewPagerAdapter viewPagerAdapter;
    private BroadcastReceiver mReceiver;
    private InstallReferrerClient referrerClient;
    private HomeViewModel homeViewModel;
    private ActivityMainBinding mainBinding;
    private SplashViewModel splashViewModel;
    /**
     * True for 4000 ms after the first back press; a second press inside that window finishes the
     * activity in onBackPressed.
     */
    private boolean exit = false;
    public MenuItem notificationMenuItem;
    /**
     * Handles taps on the bottom strip's message and action texts, testing the same conditions in
     * the same order as showBottomMessage so the tap matches what the strip is showing, then logs
     * one home_bottom_ticker_tap event whose slug names the branch taken.
     */
    private final View.OnClickListener bottomMessageClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<AnalyticsModel> analyticsList = new ArrayList<>();
            String bottomAction = homeViewModel.getBottomAction();
            ScheduleInfo bookedSchedule = homeViewModel.getBookedScheduleInfo();

            // A booking counts only if getTimeLeft returns non-null, which it does only while the
            // call time is still in the future.
            if (bookedSchedule != null && getTimeLeft(bookedSchedule.getTimeLeftToCall(), MainActivity.this) != null) {
                startActivity(new Intent(MainActivity.this, VideoCallBookingDetailsActivity.class));
                analyticsList.add(new AnalyticsModel("slug", "video_call_details"));
            } else if (homeViewModel.hasIncompleteBooking()) {
                // Asking the view model to show VideoCallFragment makes subscribeIntentObserver
                // move the pager to page 3 and select the video call tab; the incomplete-booking
                // observer is then told to fire.
                homeViewModel.setIntentObserver(VideoCallFragment.class);
                homeViewModel.getOnIncompleteBookingObserver().setValue(true);
                analyticsList.add(new AnalyticsModel("slug", "incomplete_video_call"));
            } else if (UsersSharedInfoHelper.shouldResumeVideoCallExpertSearch(getApplicationContext())) {
                homeViewModel.setIntentObserver(VideoCallFragment.class);
                homeViewModel.getOnIncompleteBookingObserver().setValue(true);
                analyticsList.add(new AnalyticsModel("slug", "resume_request_on_demand_video_call"));
            } else if (homeViewModel.haveToShowInviteSection()) {
                // bottomAction selects the redirect; only "invite" and "ramadan" are handled, so
                // any other value opens nothing, while an event with an empty analytics list is
                // still logged below.
                if (bottomAction.equalsIgnoreCase("invite")) {
                    RedirectUtils.navRedirectScreen(MainActivity.this, "home_screen",
                            new RedirectActionOptions(RedirectAction.invite, null, false), homeViewModel.isLoggedIn(), false);
                    analyticsList.add(new AnalyticsModel("slug", "invite"));
                } else if (bottomAction.equalsIgnoreCase("ramadan")) {
                    analyticsList.add(new AnalyticsModel("slug", bottomAction));
                    RedirectUtils.navRedirectScreen(MainActivity.this, "home_screen",
                            new RedirectActionOptions(RedirectAction.ramadan, null, false), homeViewModel.isLoggedIn(), false);
                }
            } else if (UsersSharedInfoHelper.getUserIntData(getApplicationContext(),
                    KeyWords.premiumStatuskeyIsPremium) != 1) {
                analyticsList.add(new AnalyticsModel("slug", "plan_redirect"));
                if (homeViewModel.isLoggedIn()) {
                    homeViewModel.setIntentObserver(MayaPremiumLandingFragment.class);
                } else {
                    RedirectUtils.gotoLoginActivity(MainActivity.this,
                            new RedirectActionOptions(
                                    RedirectAction.packages,
                                    null,
                                    false));
                }
            }
            // Runs after every branch, including when no branch matched, in which case the event
            // carries an empty list.
            AnalyticsHelper.saveAnalyticsEventNameData(MainActivity.this, "home_screen",
                    "feature", "home_bottom_ticker_tap", analyticsList);

        }
    };
    private TextView badgeCountTextView;
    private Dialog luckySpinDialog;
    /**
     * True only while the strip shows the incomplete-booking message; showBottomMessage clears it
     * first on every pass and sets it in that one branch.
     */
    private boolean hasIncompleteBooking = false;
    private AppUpdateManager appUpdateManager;
    /**
     * Listens to the users shared preferences between onStart and onStop and reacts to two keys.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
            (sharedPreferences, key) -> {
                // When the incomplete-booking key turns false while that message is shown, the
                // strip is hidden and the listener unregisters itself, so from then on
                // refresh-banner changes are only seen after the next onStart registers it again.
                if (hasIncompleteBooking &&
                        "keyHasIncompleteBooking".equals(key) &&
                        !sharedPreferences.getBoolean("keyHasIncompleteBooking", false) &&
                        !isFinishing() && !isDestroyed()) {
                    mainBinding.bottomMessageLayout.setVisibility(View.GONE);
                    hasIncompleteBooking = false;
                    unregisterUserSharedInfoHelper();
                }
                // When another part of the app sets the refresh flag, the strip is rebuilt from
                // the current booked schedule and the flag is reset to false, so each request is
                // handled once.
                if (KeyWords.keyRefreshBookingBanner.equals(key) &&
                        sharedPreferences.getBoolean(KeyWords.keyRefreshBookingBanner, false)) {
                    showBottomMessage(homeViewModel.getBookedScheduleInfo());
                    UsersSharedInfoHelper.setRefreshBookingBanner(MainActivity.this, false);
                }

            };

    /**
     * Reads the scheduleId and expertId extras of the launching intent; the video call rating
     * sheet opens only when both are present.
     */
    private void checkForPendingVideoCallRating() {
        String scheduleId = this.getIntent()
                .getStringExtra("scheduleId");
        String expertId = this.getIntent()
                .getStringExtra("expertId");
        if (scheduleId != null && expertId != null) {
            showVideoCallRatingDialog(scheduleId, expertId);
        }
    }

    /**
     * Removes the two extras from this activity's intent so checkForPendingVideoCallRating finds
     * nothing on a later pass.
     */
    private void clearPendingVideoCallRating() {
        this.getIntent().removeExtra("scheduleId");
        this.getIntent().removeExtra("expertId");
    }

    /**
     * Formats a future call time as "hh:mm a, <day>", with day being the localized today or
     * tomorrow string or else "dd MMM" in the user's language; returns null when the time is
     * already past, which callers treat as having no booking. Example: 1,700,000,000 is below
     * 10^12, so it becomes 1,700,000,000,000 ms before the comparison with the current time.
     */
    public static String getTimeLeft(long timeInMillis, @NonNull Context context) {
        // values below 10^12 are treated as seconds
        if (timeInMillis < (long) 1e12) {
            timeInMillis = timeInMillis * 1000;
        }
        if (timeInMillis < System.currentTimeMillis()) {
            return null;
        }
        String locale = UsersSharedInfoHelper.getUserLanguageData(context);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", new Locale(locale));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String time = sdf.format(c.getTime());
        // SimpleDateFormat may still emit Latin AM or PM markers for a non-English locale, so both
        // cases are replaced with the app's own am and pm strings; the English locale keeps the
        // formatter's output.
        if (!locale.equalsIgnoreCase("en") && (time.contains("AM") || time.contains("am"))) {
            time = time.replace("AM", context.getString(R.string.am));
            time = time.replace("am", context.getString(R.string.am));
        }
        if (!locale.equalsIgnoreCase("en") && (time.contains("PM") || time.contains("pm"))) {
            time = time.replace("PM", context.getString(R.string.pm));
            time = time.replace("pm", context.getString(R.string.pm));
        }
        time = time + ", ";
        // Year and day-of-year are compared together so the same calendar day in a different year
        // is not taken as today; tomorrow is computed by adding one day, which also covers the
        // year boundary.
        if (c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            time = time + context.getString(R.string.today);
        } else if (c.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            time = time + context.getString(R.string.tomorrow);
        } else {
            time = time + new SimpleDateFormat("dd MMM", new Locale(locale)).format(c.getTime());
        }
        return time;
    }


    /**
     * Opens the full rating screen with the star value picked in the bottom sheet; the last two
     * arguments carry the id of the rated item and, for video calls, the expert id.
     */
    private void goToRatingScreen(RatingType ratingType, float rating, String scheduleId, String expertId) {
        startActivity(
                RatingActivity.bindIntent(
                        this,
                        ratingType,
                        rating,
                        scheduleId,
                        expertId));
    }

    /**
     * The NPS content LiveData is observed for the whole life of this activity, so every emission
     * goes to onNpsResponse.
     */
    private void gotoNPS() {
        splashViewModel.getNpsContents().observe(MainActivity.this, it -> {
            onNpsResponse(it);
        });
    }

    /**
     * Handles the current intent in priority order: a data URI is parsed as a deep link, otherwise
     * a REDIRECT_OPTIONS parcelable is followed, and only when neither is present are popups
     * fetched, so a redirect launch never shows the update or other popups. The install-referrer
     * check runs afterwards in every case.
     */
    private void handleAppLinkIntent() {
        final Intent intent = getIntent();
        final Uri data = intent.getData();
        RedirectActionOptions nonDeepLinkOption = intent.getParcelableExtra("REDIRECT_OPTIONS");
        if (data != null) {
            try {
                RedirectActionOptions options = RedirectUtils.getRedirectAction(data);
                // A parse or navigation failure is caught and printed, so a bad deep link leaves
                // the user on the home page and the referrer check below still runs.
                RedirectUtils.navRedirectScreen(activity, "Home_Screen", options, homeViewModel.isLoggedIn(), true);
                logCampaignEvent(options);
                Log.d(TAG, "handleAppLinkIntent: " + options.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (nonDeepLinkOption != null) {
            RedirectUtils.navRedirectScreen(activity, "Home_Screen", nonDeepLinkOption, homeViewModel.isLoggedIn(), false);
            logCampaignEvent(nonDeepLinkOption);
        } else {
            // appUpdateManager must already exist here, which onCreate ensures by creating it
            // before calling this method.
            homeViewModel.fetchPopupUI(appUpdateManager);
        }

        Log.d("inst_ref_tag", "handleAppLinkIntent: " + data);
        Timber.tag("adasdfsdf").d("7:");
        Timber.tag(TAG).d("calling checkTrafficReferral");
        checkTrafficReferral();

    }

    public MainActivity() {
    }

    /**
     * On a successful response with non-null data, waits 10 seconds and then opens
     * ShareFeedbackActivity with the data stored under EXTRA_NPS_DATA; errors and null data open
     * nothing.
     */
    private void onNpsResponse(ApiResponse it) {
        if (it instanceof ApiResponse.Success) {
            if (((ApiResponse.Success) it).getData() != null) {
                // Handler() binds to the looper of the current thread, which is the main thread
                // because LiveData delivers observer calls there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_NPS_DATA",
                                (Serializable) ((ApiResponse.Success) it).getData());
                        CommonUtills.INSTANCE.goToNextActivity(MainActivity.this,
                                ShareFeedbackActivity.class,
                                bundle);
                    }
                }, 10000);

            }
        } else if (it instanceof ApiResponse.Error) {

        }
    }

    /**
     * Maps bottom navigation ids to pager pages in the order setupViewPager adds them (0 home, 1
     * stream, 2 plans, 3 video call, 4 menu) and sets the toolbar title, with only the home page
     * showing the round back icon and no title. It returns true for every id, so an id not listed
     * here, such as action_more, is shown as selected without changing the page.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            mainBinding.toolbar.setTitle("");
            mainBinding.toolbar.setNavigationIcon(R.drawable.ic_maya_white_icon_with_round_purple_back);
            // smoothScroll is false so the pager jumps straight to the page instead of animating
            // past the pages in between.
            mainBinding.viewPager.setCurrentItem(0, false);
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_bottom_nav_home_tap", new ArrayList<>());
        } else if (id == R.id.action_stream) {
            mainBinding.toolbar.setTitle(getString(R.string.stream));
            mainBinding.toolbar.setNavigationIcon(null);
            mainBinding.viewPager.setCurrentItem(1, false);
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_bottom_nav_stream_tap", new ArrayList<>());
        } else if (id == R.id.action_plus) {
            mainBinding.toolbar.setTitle(getString(R.string.maya_plus));
            mainBinding.toolbar.setNavigationIcon(null);
            mainBinding.viewPager.setCurrentItem(2, false);
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_bottom_nav_plan_tap", new ArrayList<>());
        } else if (id == R.id.action_video_call) {
            mainBinding.toolbar.setTitle(getString(R.string.nav_experts));
            mainBinding.toolbar.setNavigationIcon(null);
            mainBinding.viewPager.setCurrentItem(3, false);
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_bottom_nav_video_call_tap", new ArrayList<>());
        } else if (id == R.id.action_profile) {
            mainBinding.toolbar.setTitle(getString(R.string.nav_profile));
            mainBinding.toolbar.setNavigationIcon(null);
            mainBinding.viewPager.setCurrentItem(4, false);
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_bottom_nav_profile_tap", new ArrayList<>());
        }
        return true;
    }

    /**
     * The fab is only made visible on page 0, and this check keeps a tap from acting on any other
     * page; guests are sent to login with a chat_bot redirect so they arrive at the chat bot
     * afterwards.
     */
    private void onButterflyClicked(View view) {
        if (mainBinding.viewPager.getCurrentItem() == 0) {
            if (homeViewModel.isLoggedIn()) {
                startActivity(new Intent(this, ChatBotActivity.class));
            } else {
                RedirectUtils.gotoLoginActivity(this,
                        new RedirectActionOptions(RedirectAction.chat_bot, null, false));
            }
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_butterfly_tap", new ArrayList<>());
        }
    }

    /**
     * Besides hiding the strip, saving false for the invite option makes every later
     * showBottomMessage pass that reaches its last branch hide the strip, since that key defaults
     * to true when unset.
     */
    private void onMessageCloseClicked(View view) {
        mainBinding.bottomMessageLayout.setVisibility(View.GONE);
        UsersSharedInfoHelper.saveUserData(getApplicationContext(),
                KeyWords.keyIsHaveToShowInviteOption, false);
    }

    /**
     * The toolbar navigation icon is only set on the home page, and selecting the home tab runs
     * onNavigationItemSelected just like a tap on the bar.
     */
    private void onToolbarNavigationClicked(View view) {
        mainBinding.bottomNav.setSelectedItemId(R.id.action_home);
    }

    /**
     * On success the activity starts a fresh MainActivity and finishes itself so every page is
     * rebuilt in the new language; on error the server message is shown and the current screen
     * stays.
     */
    private void onLanguageSubmitResponse(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (response instanceof ApiResponse.Error) {
            ContentToastHelper.showMayaErrorToast(this, ((ApiResponse.Error) response).getError().getMessage());
        }
    }

    /**
     * Used for the delayed first-run call from onResume, where any exception is caught and printed
     * so it cannot escape from the posted runnable.
     */
    private void parseConfigDataSafely() {
        try {
            parseConfigData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the first service group whose slug equals the redirect's action data, ignoring
     * case, and opens ExpertGroupActivity with it; later matches are skipped by the break, and no
     * match or a failed result opens nothing. Any exception, such as null action data, is caught
     * and printed.
     */
    private void onServiceGroupsResult(RedirectActionOptions redirectActionOptions,
                                       DataResource<List<ServiceGroup>> serviceGroupsResult) {
        if (serviceGroupsResult instanceof DataResource.Success) {
            try {
                for (ServiceGroup serviceGroup : ((DataResource.Success<List<ServiceGroup>>) serviceGroupsResult).getData()) {
                    if (redirectActionOptions.getActionData().equalsIgnoreCase(serviceGroup.getSlug())) {
                        Intent intent = new Intent(this, ExpertGroupActivity.class);
                        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP", serviceGroup);
                        startActivity(intent);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initializeGlobalVariable() {
        if (UsersSharedInfoHelper.getIsUserExitingApp(getApplicationContext())) {
        }
    }

    public void initializeAnalytics() {

    }

    /**
     * Success restarts the app from SplashActivity rather than from this screen; an error shows
     * the server's message.
     */
    private void onLocalizeResponse(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else if (response instanceof ApiResponse.Error) {
            ContentToastHelper.showMayaErrorToast(this, ((ApiResponse.Error) response).getError().getMessage());
        }
    }

    /**
     * Falls back to "bn" when the view model holds no language, then sends the choice and passes
     * the result to onLocalizeResponse.
     */
    private void onLocalizeLanguageConfirmed() {
        homeViewModel.setLanguage(homeViewModel.getLang().getLang() == null ? "bn" : homeViewModel.getLang().getLang())
                .observe(MainActivity.this, it -> onLocalizeResponse(it));
    }

    private void dismissLuckySpinDialog(View view) {
        luckySpinDialog.dismiss();
    }

    /**
     * Static so it captures nothing from the activity; the wheel spins toward the preset target
     * only while it still accepts touches, which the selection callback turns off after the first
     * result.
     */
    private static void onLuckyWheelItemClicked(LuckySpinView luckyWheel, int finalTarget, View it) {
        if (luckyWheel.isTouchEnabled()) {
            luckyWheel.startLuckyWheelWithTargetIndex(finalTarget);
        }
    }

    /**
     * The dialog is dismissed before the login check, so a guest who logs in has to reopen it. The
     * lottery id and days_length of the wheel's selected entry are sent as the lottery and
     * subscription ids.
     */
    private void onLotterySubmitClicked(LotterySetDataPojo.DatabaseResponse[] selectedItem,
                                        View view) {
        luckySpinDialog.dismiss();
        if (UsersSharedInfoHelper.isUserLoggedIn(this)) {
            submitLotteryData(selectedItem[0].id, selectedItem[0].days_length);
        } else {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.please_login_first_and_try_again));
            RedirectUtils.gotoLoginActivity(this, null);
        }
    }

    /**
     * Any response that is not Success, including Error, shows the generic retry message instead
     * of the server's text.
     */
    private void onLotterySubmitResponse(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            new LotterySubmittedDialogView(
                    this,
                    this,
                    ((ApiResponse.Success<LotterySubmittedResponsePojo>) response).getData()).show();
        } else {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * An empty list triggers a fetch from the server, whose result comes back through this same
     * observer; a non-empty list is handed to FeatureManager.
     */
    private void onFeaturesChanged(List<AppFeature> featureList) {
        if (featureList.isEmpty()) {
            homeViewModel.fetchAppFeature();
        } else {
            FeatureManager.INSTANCE.addFeatures(featureList, false);
        }
    }

    /**
     * Dispatches each popup type from the view model. For an update popup, a mandatory update uses
     * the immediate flow when Play allows it; otherwise, mandatory or not, the flexible flow is
     * used if allowed, and nothing happens when neither type is allowed.
     */
    private void onPopupChanged(ShowPopupUI showPopupUI) {
        Timber.tag(TAG).d("subscribePopupObserver: %s", showPopupUI);
        if (showPopupUI instanceof ShowPopupUI.AppUpdatePopup) {
            final ShowPopupUI.AppUpdatePopup appUpdateInfo = (ShowPopupUI.AppUpdatePopup) showPopupUI;
            if (appUpdateInfo.isMust() &&
                    appUpdateInfo.getAppUpdateInfo().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startImmediateUpdate(appUpdateInfo.getAppUpdateInfo());
            } else if (appUpdateInfo.getAppUpdateInfo().isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startFlexibleUpdate(appUpdateInfo.getAppUpdateInfo());
            }
        } else if (showPopupUI instanceof ShowPopupUI.LocalizedPopup) {
            showLocalizeChangeDialog();
        } else if (showPopupUI instanceof  ShowPopupUI.LastUnRatingPopup) {
            showLastAnswerRatingDialog(((ShowPopupUI.LastUnRatingPopup) showPopupUI).getLastUnRatingQuestionId());
        } else if (showPopupUI instanceof ShowPopupUI.PersonalizedPopup) {
            showPersonalizeDialog();
        } else if (showPopupUI instanceof ShowPopupUI.LotteryPopup) {
            showLuckyWheelDialog(((ShowPopupUI.LotteryPopup) showPopupUI).getLotteryData());
        } else if (showPopupUI instanceof ShowPopupUI.PrivacyPolicyPopup) {
            showPrivacyPolicyPopup();
        }
    }

    private void subscribeFeatureObserver() {
        homeViewModel.getFeatures().observe(MainActivity.this,
                this::onFeaturesChanged);
    }

    /**
     * Page order here fixes the indexes used by onNavigationItemSelected, subscribeIntentObserver
     * and openBottomFragment. Page 2 is MayaPlusFragment or MayaPremiumLandingFragment depending
     * on isMoolahPackage, and the video call page receives an on_demand booking type.
     */
    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.addFragment(new HomeFragment(), "");
        viewPagerAdapter.addFragment(new QstreamFragment(), "");
        if (homeViewModel.isMoolahPackage()) {
            viewPagerAdapter.addFragment(new MayaPlusFragment(), "");
        } else {
            viewPagerAdapter.addFragment(MayaPremiumLandingFragment.newInstance(), "");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("booking_type", VCBookingType.on_demand);
        VideoCallFragment videoCallFragment = new VideoCallFragment();
        videoCallFragment.setArguments(bundle);
        viewPagerAdapter.addFragment(videoCallFragment, "");
        viewPagerAdapter.addFragment(new MenuFragment(), "");
        mainBinding.viewPager.setAdapter(viewPagerAdapter);
        // One offscreen page is kept on each side of the current page, and user swipes are turned
        // off, so pages change only through the bottom bar and code.
        mainBinding.viewPager.setOffscreenPageLimit(1);
        mainBinding.viewPager.setUserInputEnabled(false);
        CommonUtillsKt.reduceDragSensitivity(mainBinding.viewPager);
    }

    /**
     * Acts only when the options carry campaign content: logs a campaign_details analytics event
     * with source, medium, campaign, term and content, then forwards the combined campaign details
     * to trackInstallReferrer.
     */
    private void logCampaignEvent(RedirectActionOptions redirectAction) {
        if (redirectAction.hasCampaignContent()) {
            Bundle params = new Bundle();
            params.putString("source", redirectAction.getSource());
            params.putString("medium", redirectAction.getMedium());
            params.putString("campaign", redirectAction.getCampaign());
            params.putString("term", redirectAction.getTerm());
            params.putString("content", redirectAction.getContent());
            FirebaseAnalytics.getInstance(this).logEvent("campaign_details", params);
            trackInstallReferrer(redirectAction.getCampaignDetails());

        }
    }

    /**
     * Chooses one message in priority order: a future booked call (green, with its time), an
     * incomplete booking (red), a pending on-demand expert search (green), and otherwise the
     * invite or plans prompt unless the user closed it. bottomMessageClickedListener checks the
     * same conditions in the same order.
     */
    private void showBottomMessage(ScheduleInfo bookedSchedule) {
        // Reset on every pass so the preference listener and resumeUserSharedInfoHelperLister see
        // true only while the incomplete-booking message is the one shown.
        hasIncompleteBooking = false;
        if (bookedSchedule != null) {
            Timber.tag(TAG).d("parseConfigData: %s", getTimeLeft(bookedSchedule.getTimeLeftToCall(), this));
            Timber.d("bookedSchedule %s", bookedSchedule);
        }
        if (bookedSchedule != null && getTimeLeft(bookedSchedule.getTimeLeftToCall(), this) != null) {
            mainBinding.bottomMessageLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.green_400));
            mainBinding.messageTextView.setText(getString(R.string.you_have_booked_schedule_at, getTimeLeft(bookedSchedule.getTimeLeftToCall(), this)));
            mainBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_call2, 0, 0, 0);
            mainBinding.messageTextView.setCompoundDrawablePadding(30);
            TextViewCompat.setCompoundDrawableTintList(mainBinding.messageTextView,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            );
            mainBinding.actionTextView.setVisibility(View.GONE);
            mainBinding.closeImageBtn.setVisibility(View.GONE);
            mainBinding.messageTextView.setVisibility(View.VISIBLE);
            mainBinding.bottomMessageLayout.setVisibility(View.VISIBLE);
            Timber.tag(TAG).d("showBottomMessage: video schedule");
        } else if (homeViewModel.hasIncompleteBooking()) {
            hasIncompleteBooking = true;
            mainBinding.bottomMessageLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            mainBinding.messageTextView.setText(getString(R.string.you_have_incomplete_schedule));
            mainBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error1, 0, 0, 0);
            mainBinding.messageTextView.setCompoundDrawablePadding(30);
            TextViewCompat.setCompoundDrawableTintList(mainBinding.messageTextView,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            );
            mainBinding.actionTextView.setVisibility(View.GONE);
            mainBinding.closeImageBtn.setVisibility(View.GONE);
            mainBinding.messageTextView.setVisibility(View.VISIBLE);
            mainBinding.bottomMessageLayout.setVisibility(View.VISIBLE);
            Timber.tag(TAG).d("showBottomMessage: video schedule");
        } else if (UsersSharedInfoHelper.shouldResumeVideoCallExpertSearch(getApplicationContext())) {
            mainBinding.bottomMessageLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.green_400));
            mainBinding.messageTextView.setText(getString(R.string.instant_video_call_expert_search));
            mainBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_call2, 0, 0, 0);
            mainBinding.messageTextView.setCompoundDrawablePadding(30);
            TextViewCompat.setCompoundDrawableTintList(mainBinding.messageTextView,
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            );
            mainBinding.actionTextView.setVisibility(View.GONE);
            mainBinding.closeImageBtn.setVisibility(View.GONE);
            mainBinding.messageTextView.setVisibility(View.VISIBLE);
            mainBinding.bottomMessageLayout.setVisibility(View.VISIBLE);
        } else {
            // The invite option defaults to true, so the prompt appears until
            // onMessageCloseClicked saves false.
            if (!UsersSharedInfoHelper.getUserBooleanData(getApplicationContext(),
                    KeyWords.keyIsHaveToShowInviteOption,
                    true)) {
                mainBinding.bottomMessageLayout.setVisibility(View.GONE);
            } else {
                Timber.tag(TAG).d("showBottomMessage: ");
                mainBinding.bottomMessageLayout.setBackgroundColor(Color.parseColor("#2AA3EF"));
                mainBinding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                mainBinding.actionTextView.setVisibility(View.VISIBLE);
                mainBinding.closeImageBtn.setVisibility(View.VISIBLE);
                mainBinding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mainBinding.messageTextView.setCompoundDrawablePadding(0);
                Timber.tag("InviteContent").d("%s", UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium));
                if (homeViewModel.haveToShowInviteSection()) {
                    mainBinding.messageTextView.setText(homeViewModel.getInviteContent());
                    mainBinding.actionTextView.setText(homeViewModel.getInviteAction());
                    mainBinding.bottomMessageLayout.setVisibility(View.VISIBLE);
                    Timber.tag(TAG).d("showBottomMessage: invite");
                } else {
                    // A premium flag of exactly 1 counts as premium and hides the strip; any other
                    // value, including an unset one, shows the plans prompt.
                    if (UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium) != 1) {
                        mainBinding.messageTextView.setText(getString(R.string.get_maya_apa_plus1));
                        mainBinding.actionTextView.setText(getString(R.string.invite_in_home_btn));
                        mainBinding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        mainBinding.bottomMessageLayout.setVisibility(View.VISIBLE);
                        Timber.tag(TAG).d("showBottomMessage: premium packages");
                    } else {
                        Timber.tag(TAG).d("showBottomMessage: nothing");
                        mainBinding.bottomMessageLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Clearing this flag makes later onResume calls run parseConfigData at once instead of
        // after the 3-second first-run delay.
        UsersSharedInfoHelper.setFirstRunBottomMessage(getApplicationContext(), false);
    }

    /**
     * Refreshes the bottom strip, then requests a custom token only when the user is logged in but
     * FirebaseAuth has no current user, so the two sign-ins are brought back in line.
     */
    private void parseConfigData() {
        Timber.tag("hhahha").d("called config");
        ScheduleInfo bookedSchedule = homeViewModel.getBookedScheduleInfo();
        showBottomMessage(bookedSchedule);
        Timber.tag("fshfjaadd").d("FirebaseAuth.getInstance():%s", FirebaseAuth.getInstance().getCurrentUser());
        if (!homeViewModel.isLoggedIn() || FirebaseAuth.getInstance().getCurrentUser() == null) {
            if (homeViewModel.isLoggedIn()) {
                Timber.tag("fshfjaadd").d("in 2");
                getAuthenticateCustomToken();
            }
        }
    }

    private void pauseUserSharedInfoHelperLister() {
        unregisterUserSharedInfoHelper();
    }

    private void registerUserSharedInfoHelper() {
        UsersSharedInfoHelper.getUsersSharedInfo(this)
                .registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    /**
     * If the incomplete booking was resolved while the listener was not registered, the stale red
     * message is hidden here before listening starts again.
     */
    private void resumeUserSharedInfoHelperLister() {
        if (hasIncompleteBooking && !homeViewModel.hasIncompleteBooking()) {
            mainBinding.bottomMessageLayout.setVisibility(View.GONE);
            hasIncompleteBooking = false;
        }
        registerUserSharedInfoHelper();
    }

    /**
     * Fetches the top search categories once per activity creation and stores them only when the
     * result status is SUCCESS.
     */
    private void saveTopSearchCategory() {
        homeViewModel.fetchTopSearchCategories()
                .observe(this, listResource -> {
                    if (listResource.status == Resource.Status.SUCCESS) {
                        homeViewModel.saveTopSearchCategories(listResource.data);
                    }
                });
    }

    /**
     * Switches the bell icon between its with-notification and empty states; any count above zero
     * gives the same icon, and the number itself is not shown.
     */
    private void setupBadgeCount(int count) {
        Timber.d("setupBadgeCount: %s", count);
        if (count > 0) {
            notificationMenuItem.setIcon(R.drawable.ic_top_nav_has_notification);
        } else {
            notificationMenuItem.setIcon(R.drawable.ic_top_nav_bell_no_notification);
        }
    }

    private void showLocalizeChangeDialog() {
        LocalizeChangedDialog localizeChangedDialog = new LocalizeChangedDialog();
        localizeChangedDialog.setOnLocalizeChangedListener(this::onLocalizeLanguageConfirmed);
        localizeChangedDialog.show(getSupportFragmentManager(), "localize");
    }

    /**
     * Sets the target index to the last entry whose get_seelcted is not 0, or 0 when none is; for
     * flags 0, 1, 0, 1 the target is 3. The wheel stops at a result reported through the selection
     * listener, which records the entry in the one-element array that the submit click reads.
     */
    private void showLuckyWheelDialog(LotterySetDataPojo lotterySetData) {
        int finalTarget = 0;
        for (int i = 0; i < lotterySetData.data.size(); i++) {
            if (lotterySetData.data.get(i).get_seelcted != 0) {
                finalTarget = i;
            }
        }
        Timber.tag(TAG).d("showLuckyWheelDialog: Target: %s", finalTarget);
        // A one-element array acts as a mutable holder, since the lambdas below can only capture
        // effectively final locals.
        final LotterySetDataPojo.DatabaseResponse[] selectedItem = new LotterySetDataPojo.DatabaseResponse[1];
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.LuckyWheelDialog);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.lucky_spin_dialog, null);
        final LuckySpinView luckyWheel = dialogView.findViewById(R.id.luckyWheel);
        final TextView tvWinLotteryBySpin = dialogView.findViewById(R.id.tvWinLotteryBySpin);
        final TextView dismissBtn = dialogView.findViewById(R.id.close_tv);
        final ImageView imgCloseUp = dialogView.findViewById(R.id.imgCloseUp);
        dismissBtn.setOnClickListener(this::dismissLuckySpinDialog);
        imgCloseUp.setOnClickListener(this::dismissLuckySpinDialog);
        final TextView tvSubmit = dialogView.findViewById(R.id.tvSubmit);
        final RelativeLayout relSubmitSection = dialogView.findViewById(R.id.relSubmitSection);
        final int finalTarget1 = finalTarget;
        tvWinLotteryBySpin.setOnClickListener(it -> onLuckyWheelItemClicked(luckyWheel, finalTarget1, it));
        tvSubmit.setOnClickListener(it -> onLotterySubmitClicked(selectedItem, it));
        luckyWheel.setData(lotterySetData.data);
        luckyWheel.setRound(15);
        luckyWheel.setPredeterminedNumber(0);
        // The dialog cannot be cancelled by touching outside it; the key listener below still lets
        // the back key dismiss it and consumes that key.
        dialogBuilder.setCancelable(false);
        luckyWheel.setLuckyRoundItemSelectedListener(index -> {
            Timber.tag(TAG).d("LuckyRoundItemSelected: Index: " + index);
            luckyWheel.setTouchEnabled(false);
            tvWinLotteryBySpin.setVisibility(View.GONE);
            relSubmitSection.setVisibility(View.VISIBLE);
            // The wheel stops taking touches and the spin button is swapped for the submit
            // section, so each dialog yields one result.
            selectedItem[0] = lotterySetData.data.get(index);
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                return true;
            }
            return false;
        });

        dialogView.setBackgroundColor(Color.TRANSPARENT);
        luckySpinDialog = dialogBuilder.create();
        luckySpinDialog.show();
    }

    /**
     * Records that the privacy policy popup was shown, right after showing it.
     */
    private void showPrivacyPolicyPopup() {
        new PrivacyPolicyDialog().show(getSupportFragmentManager(), "popup");
        UsersSharedInfoHelper.showPrivacyPolicyPopup(this, true);
    }

    /**
     * Both outcomes clear the pending extras, so the sheet for this schedule is shown once whether
     * the user rates or dismisses it; rating also opens the full rating screen.
     */
    private void showVideoCallRatingDialog(String scheduleId, String expertId) {
        RatingType ratingType = RatingType.VIDEO_CALL;
        final String tag = RatingBottomSheet.tag;
        final RatingBottomSheet bottomSheet = RatingBottomSheet.newInstance(ratingType);
        bottomSheet.show(getSupportFragmentManager(), tag);
        bottomSheet.setOnRatingChangedListener(new RatingBottomSheet.OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float rating) {
                goToRatingScreen(ratingType, rating, scheduleId, expertId);
                clearPendingVideoCallRating();
            }

            @Override
            public void onRatingDismiss() {
                clearPendingVideoCallRating();
            }
        });
    }

    /**
     * Starts Play's flexible update flow; a SendIntentException is printed and any other exception
     * is ignored, so a failed start leaves the app running without an update prompt.
     */
    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    FLEXIBLE_UPDATE_REQUEST_CODE);
            Log.d(TAG, "startFlexibleUpdate: " + appUpdateInfo);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        } catch (Exception ignore) {
        }
    }

    /**
     * Starts the immediate flow; when it returns, onActivityResult finishes this activity because
     * of IMMEDIATE_UPDATE_REQUEST_CODE.
     */
    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    IMMEDIATE_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        } catch (Exception ignore) {
        }
    }

    /**
     * Turns a fragment class requested through the view model into a page change plus a bottom bar
     * selection; MyMayaFragment maps to page 4 and the profile tab, and any other class is
     * ignored.
     */
    private void subscribeIntentObserver() {
        homeViewModel.getIntentObserver().observe(this,
                aClass -> {
                    if (aClass == VideoCallFragment.class) {
                        mainBinding.viewPager.setCurrentItem(3, false);
                        mainBinding.bottomNav.setSelectedItemId(R.id.action_video_call);
                    } else if (aClass == MayaPremiumLandingFragment.class) {
                        mainBinding.viewPager.setCurrentItem(2, false);
                        mainBinding.bottomNav.setSelectedItemId(R.id.action_plus);
                    } else if (aClass == QstreamFragment.class) {
                        mainBinding.viewPager.setCurrentItem(1, false);
                        mainBinding.bottomNav.setSelectedItemId(R.id.action_stream);
                    } else if (aClass == MyMayaFragment.class) {
                        mainBinding.viewPager.setCurrentItem(4, false);
                        mainBinding.bottomNav.setSelectedItemId(R.id.action_profile);
                    }
                });
    }

    private void subscribePopupObserver() {
        homeViewModel.getGetPopupUI().observe(this,
                this::onPopupChanged);
    }

    /**
     * Sends a Google Analytics screen-view hit whose campaign fields are parsed from a
     * store-details URL carrying campaignDetails as its referrer parameter, then hands the same
     * referrer to CampaignTrackingReceiver on the main looper by calling onReceive directly with
     * an INSTALL_REFERRER intent. Exceptions thrown while building or sending the hit are caught
     * and printed.
     */
    private void trackInstallReferrer(String campaignDetails) {
        try {
            Tracker mTracker = MayaApp.getInstance().getTracker(MayaApp.TrackerName.APP_TRACKER);
            String INSTALL_REFERRER_T = "https://play.google.com/store/apps/details?id=com.zalrinex.mayaapaapp&referrer=" + campaignDetails;
            mTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(INSTALL_REFERRER_T).build());
            Log.d(TAG, "trackInstallReferrer: " + INSTALL_REFERRER_T);
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                    Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                    intent.putExtra("referrer", campaignDetails);
                    receiver.onReceive(getApplicationContext(), intent);
                    Log.d("inst_ref_tag", "receiver.onReceive called");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterUserSharedInfoHelper() {
        UsersSharedInfoHelper.getUsersSharedInfo(this)
                .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    /**
     * Warns the user, jumps to the home tab, and opens a 4-second window in which the next back
     * press finishes the activity; a failure to select the tab is ignored so the flag is still
     * set.
     */
    public void backPressAgainToExit() {
        Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
        try {
            mainBinding.bottomNav.setSelectedItemId(R.id.action_home);
        } catch (Exception e) {

        }
        exit = true;
        new Handler().postDelayed(() -> exit = false, 4000);
    }

    /**
     * Runs at most once per install: the non-removal flag is saved before connecting, so a failed
     * or unsupported connection is not retried on later launches.
     */
    public void checkTrafficReferral() {
        try {
            if (UsersSharedInfoHelper.getUserNonRemovalBooleanData(getApplicationContext(), KeyWords.isReferralAlreadyChecked, false)) {
                return;
            }
            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.isReferralAlreadyChecked, true);
            referrerClient = InstallReferrerClient.newBuilder(getApplicationContext()).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {


                    // Only OK reads the referrer; the unsupported and unavailable codes are just
                    // logged, and any other code falls through the switch, with endConnection
                    // called afterwards in every case.
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                Timber.tag("inst_ref_tag").d("kjasjkjkasj ok");
                                // Connection established.
                                Log.d("inst_ref_tag", "onInstallReferrerSetupFinished");
                                try {
                                    ReferrerDetails response = referrerClient.getInstallReferrer();
                                    String installReferrer = response.getInstallReferrer();
                                    Log.d("inst_ref_tag", "installReferrer:" + installReferrer);
                                    RedirectActionOptions options = RedirectUtils.getRedirectOptionsFromReferrer(installReferrer);
                                    String source = options.getSource();
                                    String medium = options.getMedium();
                                    String campaign = options.getCampaign();
                                    String term = options.getTerm();
                                    String content = options.getContent();
                                    // If the Play referrer carries no source, the campaign fields
                                    // of the launching deep link are used instead, but only when
                                    // that link itself names a source.
                                    if (options.isSourceNotDetect() && MainActivity.this.getIntent() != null && MainActivity.this.getIntent().getData() != null) {
                                        final RedirectActionOptions redirectAction = RedirectUtils.getRedirectAction(MainActivity.this.getIntent().getData());
                                        if (!redirectAction.isSourceNotDetect()) {
                                            source = redirectAction.getSource();
                                            medium = redirectAction.getMedium();
                                            campaign = redirectAction.getCampaign();
                                            term = redirectAction.getTerm();
                                            content = redirectAction.getContent();
                                        }
                                    }
                                    // Built only to produce the combined campaign details string
                                    // from the chosen fields; navigation below still uses the
                                    // options parsed from the referrer.
                                    RedirectActionOptions options1 = new RedirectActionOptions(
                                            RedirectAction.others_no_action,
                                            null,
                                            null,
                                            false,
                                            source,
                                            medium,
                                            campaign,
                                            term,
                                            content);
                                    String finalCampaignUrl = options1.getCampaignDetails();
                                    RedirectUtils.navRedirectScreen(MainActivity.this, "Home_Screen", options, homeViewModel.isLoggedIn(), true);
                                    Log.d("inst_ref_tag", "calling trackInstallReferrer");
                                    trackInstallReferrer(finalCampaignUrl);
                                    Log.d("inst_ref_tag", "calling storeSource");
                                    homeViewModel.sendDeviceIdToTrackDownload(finalCampaignUrl);
                                    // The string is passed through ValidateHelper before being
                                    // stored and split by saveCampaignInfoLocally.
                                    saveCampaignInfoLocally(ValidateHelper.validateStringData(finalCampaignUrl));
                                    logCampaignEvent(new RedirectActionOptions(RedirectAction.others_no_action,
                                            null,
                                            null,
                                            false,
                                            source,
                                            medium,
                                            campaign,
                                            term,
                                            content));
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    Timber.tag("dshjdhjsa").d("e:%s", e.toString());
                                    Timber.tag("inst_ref_tag").d("RemoteException:%s", e.toString());
                                }
                            } catch (Exception e) {
                                Timber.tag("dshjdhjsa").d("e:%s", e.toString());
                                Log.d("inst_ref_tag", "Exception:" + e.toString());
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app.
                            Log.d("inst_ref_tag", "FEATURE_NOT_SUPPORTED");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established.
                            Log.d("inst_ref_tag", "SERVICE_UNAVAILABL");
                            break;
                    }
                    referrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    Log.d("inst_ref_tag", "onInstallReferrerServiceDisconnected");
                }
            });
        } catch (SecurityException e) {
            Log.d("inst_ref_tag", "SecurityException" + e.toString());
        }

    }

    /**
     * Requests a custom Firebase token from the API using the stored access token and user id,
     * parses the string body with Gson and signs in only when status equals "success", ignoring
     * case. A null body makes Gson return null, and the resulting exception is caught like any
     * parse failure; network failures are ignored.
     */
    public void getAuthenticateCustomToken() {
        ApiClient.getClient(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.getApiUrl()))
                .create(ApiInterface.class)
                .getCustomTockn(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                        UsersSharedInfoHelper.getUserId(getApplicationContext()))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            FirebaseCustomTokenPojo firebasePojo = gson.fromJson(response.body(), FirebaseCustomTokenPojo.class);
                            if (firebasePojo.status.equalsIgnoreCase("success")) {
                                signByCustomToken(firebasePojo.data.key);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the immediate update flow closes this screen, whether the update was
        // accepted or cancelled.
        if (requestCode == IMMEDIATE_UPDATE_REQUEST_CODE) {
            finish();
        }

    }

    /**
     * Errors while handling back are logged and the activity is finished, so back never gets
     * stuck.
     */
    @Override
    public void onBackPressed() {
        try {
            if (exit) {
                finish();
            } else {

                backPressAgainToExit();

            }
        } catch (Exception e) {
            Timber.tag("sdjjajhd").d("e:%s", e.toString());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created first because every later step reads mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Timber.d("onCreate: %s", badgeCountTextView);
        setSupportActionBar(mainBinding.toolbar);
        setTitle(null);
        AnalyticsHelper.saveAnalyticsScreenName(this, "home_screen");
        activity = this;
        isAppLive = true;
        // Created before handleAppLinkIntent, which passes it to fetchPopupUI, and before onResume
        // queries it.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // HomeViewModel must exist before setupViewPager, which reads isMoolahPackage, and before
        // any observer is subscribed.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        splashViewModel = new ViewModelProvider(activity).get(SplashViewModel.class);
        initializeGlobalVariable();
        initializeAnalytics();
        setPaidEvents(PremiumSettings.isPremium(this));
        registerNotificationBroadcastReceiver();
        subscribeIntentObserver();
        subscribeFeatureObserver();
        saveTopSearchCategory();
        subscribePopupObserver();

        gotoNPS();
        setupViewPager();

        mainBinding.bottomNav
                .setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        mainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // The chat bot fab is shown only on page 0 and only while the chat_bot feature is
            // enabled; every other page hides it.
            @Override
            public void onPageSelected(int position) {
                if (position == 0 && FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.chat_bot.name())) {
                    mainBinding.fab.setImageResource(R.drawable.ic_butterfly);
                    mainBinding.fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this, R.color.m_blue)));
                    mainBinding.fab.setVisibility(View.VISIBLE);
                } else {
                    mainBinding.fab.setVisibility(View.GONE);
                }
            }
        });
        mainBinding.fab.setOnClickListener(this::onButterflyClicked);
        // Exceptions from deep-link handling are logged and swallowed so a bad link cannot stop
        // the rest of onCreate.
        try {
            handleAppLinkIntent();
        } catch (Exception e) {
            Timber.tag("dsdhjsdjsjhhj").d("e1:%s", e.toString());
            Log.d("inst_ref_tag", "appLinkData:Exception:" + e.toString());
        }
        mainBinding.messageTextView.setOnClickListener(bottomMessageClickedListener);
        mainBinding.actionTextView.setOnClickListener(bottomMessageClickedListener);
        mainBinding.closeImageBtn.setOnClickListener(this::onMessageCloseClicked);
        mainBinding.toolbar.setNavigationOnClickListener(this::onToolbarNavigationClicked);
        if (InternetChecker.isNetworkAvailable(getApplicationContext()) && homeViewModel.isLoggedIn() && !premiumCheckDone) {
            MayaPremiumPaymentRedirect.checkPremiumStatus(activity, true);
            premiumCheckDone = true;
            Timber.tag("sdsdphtumimk").d("calling from MainActivity:%s", premiumCheckDone);
        }
        // Sends the device id without campaign data; the referrer check later sends it again with
        // the campaign string when it finds one.
        homeViewModel.sendDeviceIdToTrackDownload(null);

        if (homeViewModel.isClassicHomePage()) {
            startAppTour();
        }
        // Runs last so the rating sheet is shown over the fully built screen.
        checkForPendingVideoCallRating();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        menu.findItem(R.id.action_profile);
        // Kept for setupBadgeCount; it stays null until the options menu is first created.
        notificationMenuItem = menu.findItem(R.id.action_notification);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance still held in activity clears the shared flags, because a replacement
        // instance may already have been created, for example after a language change restarts
        // this screen.
        if (activity == this) {
            isActivityLive = false;
            isAppLive = false;
        }
        // Any exception from unregistering, such as for a receiver that was never registered, is
        // ignored.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onLanguagSelected(String language) {
        // The string "cancel" means the picker was closed, so nothing is saved or logged.
        if (!"cancel".equalsIgnoreCase(language)) {
            setLocale(language);
            homeViewModel.setLanguage(language)
                    .observe(this, this::onLanguageSubmitResponse);
            ArrayList<AnalyticsModel> params = new ArrayList<>();
            params.add(new AnalyticsModel("language", language));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_language_picker_submit", params);

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so handleAppLinkIntent, which reads getIntent, works on the
        // new intent when this activity is brought back to the front.
        this.setIntent(intent);
        Timber.tag("inst_ref_tag").d("onNewIntent called");
        Timber.tag("inst_ref_tag").d("starting branch session1");
        handleAppLinkIntent();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Timber.tag(TAG).d("onOptionsItemSelected: ");
        // The search tap is logged for every user, while the notification screen needs a logged-in
        // user and otherwise goes to login with a profile redirect.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchSuggestionActivity.class));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_search_tap", new ArrayList<>());
        } else if (item.getItemId() == R.id.action_notification) {
            Timber.tag(TAG).d("onOptionsItemSelected: ");
            if (homeViewModel.isLoggedIn())
                startActivity(new Intent(this, NotificationActivity.class));
            else {
                RedirectUtils.gotoLoginActivity(
                        this,
                        new RedirectActionOptions(RedirectAction.profile, null, false));

            }
        } else if (item.getItemId() == R.id.action_services) {
            startActivity(new Intent(this, MayaServicesActivity.class));
            AnalyticsHelper.saveAnalyticsEventNameData(this, "home_screen",
                    "feature", "home_services_tap", new ArrayList<>());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first run the strip is built after a 3-second delay through the
        // exception-catching wrapper; later resumes rebuild it at once.
        if (UsersSharedInfoHelper.isFirstRunBottomMessage(getApplicationContext())) {
            new Handler(Looper.getMainLooper()).postDelayed(this::parseConfigDataSafely, 3000);
        } else {
            parseConfigData();
        }

        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // Only an immediate update already in progress is resumed here, so leaving and
                    // returning during a forced update shows the update screen again.
                    if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startImmediateUpdate(appUpdateInfo);
                    }
                });
    }

    @Override
    public void onStart() {
        // Set before super.onStart so the flag is already true while the start callbacks run.
        isActivityLive = true;
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        super.onStart();
        // The profile tab gets a red badge while the profile is incomplete and a hidden one
        // otherwise, refreshed on every start.
        final Drawable savedLabelBadge = mainBinding.bottomNav.getOrCreateBadge(R.id.action_profile);
        if (UsersSharedInfoHelper.isIncompleteProfile(this)) {
            savedLabelBadge.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_400)));
            savedLabelBadge.setVisible(true, false);
        } else {
            savedLabelBadge.setVisible(false, false);
        }
        // Registered here and removed in onStop, so preference changes made while this screen is
        // stopped are caught up by the check in resumeUserSharedInfoHelperLister.
        resumeUserSharedInfoHelperLister();
    }

    @Override
    public void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
        Timber.tag(TAG).d("onStop: ");
        pauseUserSharedInfoHelperLister();
    }

    /**
     * Maps a redirect action to a bottom tab, whose selection listener then changes the page; a
     * video call action with action data instead fetches service groups and opens the matching
     * expert group, and actions not listed do nothing.
     */
    public void openBottomFragment(RedirectActionOptions redirectOption) {

        switch (redirectOption.getRedirectAction()) {
            case stream:
            case inapp_stream:
                mainBinding.bottomNav.setSelectedItemId(R.id.action_stream);
                break;
            case package_redirect:
            case packages:
            case premium_package:
            case app_link_package:
            case inapp_app_link_package:
            case inapp_premium_package:
            case inapp_package_redirect:
            case inapp_packages:
                mainBinding.bottomNav.setSelectedItemId(R.id.action_plus);
                break;
            case others_page:
                mainBinding.bottomNav.setSelectedItemId(R.id.action_more);
                break;
            case video_call:
            case inapp_video_call:
                if (redirectOption.hasActionData()) {
                    homeViewModel.fetchServiceGroup().observe(MainActivity.this,
                            serviceGroupsResult ->
                                    onServiceGroupsResult(redirectOption, serviceGroupsResult));
                } else {
                    mainBinding.bottomNav.setSelectedItemId(R.id.action_video_call);
                }
                break;
            case profile:
                mainBinding.bottomNav.setSelectedItemId(R.id.action_profile);
                break;
            case popular:
            case inapp_popular:
                try {
                    Log.d(TAG, "openBottomFragment: " + viewPagerAdapter);
                    if (viewPagerAdapter != null) {
                        // Asks the adapter for position 1 and acts only if the result is a
                        // QstreamFragment; exceptions are caught and printed.
                        Fragment fragment = viewPagerAdapter.createFragment(1);
                        if (fragment instanceof QstreamFragment) {
                            ((QstreamFragment) fragment).openPopularStream();
                        }
                    }
                } catch (Exception o) {
                    o.printStackTrace();
                }
                break;
            case switch_tab_:
            case inapp_switch_tab_:
                try {
                    Timber.tag(TAG).d("openBottomFragment: %s", viewPagerAdapter);
                    if (viewPagerAdapter != null) {
                        Fragment fragment = viewPagerAdapter.createFragment(1);
                        Timber.tag(TAG).d("openBottomFragment: ");
                        // The action data is parsed as a tab index only when present and passing
                        // isValidId; a NumberFormatException from parseInt would be caught by the
                        // surrounding catch.
                        if (fragment instanceof QstreamFragment && redirectOption.hasActionData() && redirectOption.isValidId()) {
                            ((QstreamFragment) fragment).goToViewPagerTab(Integer.parseInt(redirectOption.getActionData()));
                        }
                    }
                } catch (Exception o) {
                    o.printStackTrace();
                }
                break;
        }
    }

    /**
     * Registers a local receiver for ACTION_MAIN broadcasts that refreshes the bell icon from the
     * view model's notification count; onDestroy unregisters it.
     */
    public void registerNotificationBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                try {
                    // The try also covers broadcasts that arrive before onCreateOptionsMenu has
                    // set notificationMenuItem.
                    setupBadgeCount(homeViewModel.getNotiCount());
                } catch (Exception e) {
                    Timber.tag("dsjkadkak").d("in exp:%s", e.toString());
                }
            }


        };
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    /**
     * Saves the whole campaign string, then each utm value under its own key. Each parameter name
     * is replaced with a marker, and every marker except the source one starts with a space, so
     * splitting on spaces puts one parameter in each piece. Example: "utm_source=a&utm_medium=b"
     * becomes "s*^%#a m*^%#b", giving source "a" and medium "b".
     */
    public void saveCampaignInfoLocally(String campaignUrl) {
        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignUrl, campaignUrl);

        String finalUrl = campaignUrl;

        // replace each utm parameter name with a marker so the url can be split on spaces
        String symbols[][] = {
                {"utm_source=", "s*^%#"},
                {"&utm_medium=", " m*^%#"},
                {"&utm_term=", " t*^%#"},
                {"&utm_content=", " c*^%#"},
                {"&utm_name=", " n*^%#"}
        };

        for (int i = 0; i < symbols.length; i++) {
            finalUrl = finalUrl.replace(symbols[i][0], symbols[i][1]);
            Log.d("inst_ref_tag", "inLoop::" + finalUrl);
        }

        String[] splittedUrl = finalUrl.split(" ");
        // Each piece is matched against the markers in order and saved with its marker removed;
        // pieces without a marker are skipped.
        for (String s : splittedUrl) {
            Log.d("inst_ref_tag", "param:" + s);
            if (s.contains("s*^%#")) {
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignSource, s.replace("s*^%#", ""));
                Log.d("inst_ref_tag", "source:" + s.replace("s*^%#", ""));
            } else if (s.contains("m*^%#")) {
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignMedium, s.replace("m*^%#", ""));
                Log.d("inst_ref_tag", "medium:" + s.replace("m*^%#", ""));
            } else if (s.contains("t*^%#")) {
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignTerm, s.replace("t*^%#", ""));
                Log.d("inst_ref_tag", "term:" + s.replace("t*^%#", ""));
            } else if (s.contains("c*^%#")) {
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignContent, s.replace("c*^%#", ""));
                Log.d("inst_ref_tag", "content:" + s.replace("c*^%#", ""));
            } else if (s.contains("n*^%#")) {
                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyCampaignName, s.replace("n*^%#", ""));
                Log.d("inst_ref_tag", "name:" + s.replace("n*^%#", ""));
            }
        }

        Log.d("inst_ref_tag", "strOutput:" + finalUrl);
    }

    /**
     * Same sheet as for video calls but with the QUESTION type; the question id fills the schedule
     * id argument and the expert id is empty. Dismissing tells the view model so it can record the
     * dismissal.
     */
    public void showLastAnswerRatingDialog(String questionId) {
        RatingType ratingType = RatingType.QUESTION;
        final String tag = RatingBottomSheet.tag;
        final RatingBottomSheet bottomSheet = RatingBottomSheet.newInstance(ratingType);
        bottomSheet.show(getSupportFragmentManager(), tag);
        bottomSheet.setOnRatingChangedListener(new RatingBottomSheet.OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float rating) {
                goToRatingScreen(ratingType, rating, questionId, "");
            }

            @Override
            public void onRatingDismiss() {
                homeViewModel.setRatingPopupDismiss();
            }
        });
    }

    /**
     * The bottom sheet is shown before PersonalizeDialog is set up with it.
     */
    public void showPersonalizeDialog() {
        final BottomSheetDialog personalizeDialog = new BottomSheetDialog(this, R.style.full_screen_dialog);
        personalizeDialog.setContentView(R.layout.personalize_dialog);
        personalizeDialog.show();
        new PersonalizeDialog(personalizeDialog, this, this).initialize();
    }

    /**
     * Signs in to FirebaseAuth with the custom token from getAuthenticateCustomToken; the
     * completion listener is bound to this activity.
     */
    public void signByCustomToken(String token) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken(token)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull final Task<AuthResult> task) {

                    }
                });

    }

    public void startAppTour() {
        HomeInAppTour.INSTANCE.startTour(this);
    }

    private void showProfileTour(View anchor) {
    }

    public void setPaidEvents(boolean status) {

    }

    /**
     * Sends the selected lottery entry and passes the result to onLotterySubmitResponse, which
     * shows the submitted dialog on success.
     */
    public void submitLotteryData(String lotteryId, String subscriptionId) {
        homeViewModel.submitLotteryData(lotteryId, subscriptionId)
                .observe(this, this::onLotterySubmitResponse);
    }

    @Override
    public String getFeatureName() {
        return "";
    }

    // Entry points the shared ViewClickDispatcher and LanguageChangeObserver call.
    public static void onLotteryClick(MainActivity activity, LotterySetDataPojo.DatabaseResponse[] selectedItem, View view) {
        activity.onLotterySubmitClicked(selectedItem, view);
    }

    public static void handleRedirectResult(MainActivity activity, RedirectActionOptions redirectActionOptions,
                                            DataResource<List<ServiceGroup>> serviceGroupsResult) {
        activity.onServiceGroupsResult(redirectActionOptions, serviceGroupsResult);
    }
}
