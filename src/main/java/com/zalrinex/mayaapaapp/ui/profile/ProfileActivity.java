package com.zalrinex.mayaapaapp.ui.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MyQuestionActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.ActivityProfileBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtills;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.CircleTextSpan;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import timber.log.Timber;

/**
 * Profile screen showing the stored user, the active package, points, badge and unread counters.
 * Rows for disabled features are hidden, and a logged-out user sees the login warning in place of
 * the data layout.
 */
@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity {
    private static final String TAG = "ProfileActivity";
    private UserViewModel userViewModel;
    private ActivityProfileBinding profileBinding;
    private SharedPreferences sharedPreferences;
    private AlertDialog progressDialog;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    // Refreshes the unread counters, badge and points when their stored values change.
    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener =
            (sharedPreferences, key) -> {
                // Only a positive count is redrawn here. A counter reset to zero by a click
                // handler is repainted by setNotificationCounter in onResume when the user comes
                // back.
                Timber.tag(TAG).d("onSharedPreferenceChanged: %s", key);
                if (KeyWords.keyAnsweredNotiCounter.equalsIgnoreCase(key)) {
                    int count = sharedPreferences.getInt(key, 0);
                    if (count > 0) {
                        setViewUnread(profileBinding.answeredQuestionTextView, getString(R.string.profile_answered_question), count);
                    }
                } else if (KeyWords.keyFollowUpNotiCounter.equalsIgnoreCase(key)) {
                    int count = sharedPreferences.getInt(key, 0);
                    if (count > 0) {
                        setViewUnread(profileBinding.expertFollowupTextView, getString(R.string.profile_expert_followup), count);
                    }
                } else if (KeyWords.keyNotiCounter.equalsIgnoreCase(key)) {
                    int count = sharedPreferences.getInt(key, 0);
                    Timber.tag(TAG).d("onSharedPreferenceChanged: %s", count);
                    if (count > 0) {
                        setViewUnread(profileBinding.notificationTextView, getString(R.string.nav_notification), count);
                    }
                } else if (KeyWords.keyUserStatusPointsBadge.equalsIgnoreCase(key)) {
                    showPointBadge();
                } else if (KeyWords.keyUserStatusTotalMayaPoints.equalsIgnoreCase(key)) {
                    profileBinding.pointsTextView.setText(getPointSpanned());
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The user is bound once, from stored info, at creation; later changes to that info are
        // not re-read here.
        profileBinding.setUser(UsersSharedInfoHelper.getUser(getApplicationContext()));
        sharedPreferences = getSharedPreferences(UsersSharedInfoHelper.UserSharedInfo, Context.MODE_PRIVATE);
        setSupportActionBar(profileBinding.toolbar);
        profileBinding.toolbar.setNavigationOnClickListener(this::onBackClick);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        initClickEvent();
        // A logged-out user gets the login warning and no active-package request.
        if (userViewModel.isLoggedIn()) {
            subscribeActivePackageObserver();
            userViewModel.fetchActivePackage();
        } else {
            showLoginUI();
        }
        initClickEvent();
        subscribeActivePackageObserver();
        setFeatureVisibility();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.profile.name();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Change updates arrive only between onResume and onPause. Changes made while paused are
        // caught by the full repaint in onResume.
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints all three counters, including zeros, before listening again, so the rows are
        // correct even for changes missed while paused.
        setNotificationCounter();
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        }
        profileBinding.pointsTextView.setText(getPointSpanned());
        // Login state is checked on every resume, so a logout made on another screen shows the
        // login warning on return.
        if (!UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            showLoginUI();
        }

    }

    /**
     * Runs once in onCreate and only hides rows, never shows them. Each disabled feature hides
     * both its row and its divider so no stray divider is left behind.
     */
    private void setFeatureVisibility() {
        FeatureManager featureManager = FeatureManager.INSTANCE;
        // Answered, pending and saved questions are sub-features of profile; the checks below are
        // top-level features.
        if (!featureManager.isSubFeatureEnabled(AppFeature.Feature.profile.name(), AppFeature.Feature.answered_question.name())) {
            profileBinding.answeredQuestionTextView.setVisibility(View.GONE);
            profileBinding.answeredDivider.setVisibility(View.GONE);

        }
        if (!featureManager.isSubFeatureEnabled(AppFeature.Feature.profile.name(), AppFeature.Feature.pending_question.name())) {
            profileBinding.pendingQuestionTextView.setVisibility(View.GONE);
            profileBinding.pendingDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isSubFeatureEnabled(AppFeature.Feature.profile.name(), AppFeature.Feature.saved_question.name())) {
            profileBinding.saveQuestionTextView.setVisibility(View.GONE);
            profileBinding.saveQuestionDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.chat_bot.name())) {
            profileBinding.chatHistoryTextView.setVisibility(View.GONE);
            profileBinding.chatDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.noti.name())) {
            profileBinding.notificationTextView.setVisibility(View.GONE);
            profileBinding.notificationDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.follow_up.name())) {
            profileBinding.expertFollowupTextView.setVisibility(View.GONE);
            profileBinding.followupDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.video_call.name())) {
            profileBinding.videoCallHistoryTextView.setVisibility(View.GONE);
            profileBinding.videoCallDivider.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.packages.name())) {
            profileBinding.packageLayout.setVisibility(View.GONE);
        }
        if (!featureManager.isFeatureEnabled(AppFeature.Feature.edit_profile.name())) {
            profileBinding.editProfileBtn.setVisibility(View.GONE);
        }
    }

    private void setNotificationCounter() {
        int notiCounter = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyNotiCounter);
        int answeredNoti = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyAnsweredNotiCounter);
        int followUpNoti = UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyFollowUpNotiCounter);
        setViewUnread(profileBinding.notificationTextView, getString(R.string.nav_notification), notiCounter);
        setViewUnread(profileBinding.answeredQuestionTextView, getString(R.string.profile_answered_question), answeredNoti);
        setViewUnread(profileBinding.expertFollowupTextView, getString(R.string.profile_expert_followup), followUpNoti);
    }

    /**
     * Red tint marks unread items and m_mild marks none. The text is rebuilt on every call, so a
     * zero count also removes the badge.
     */
    private void setViewUnread(MaterialTextView view, String text, int count) {
        if (count > 0) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red)));
        } else {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.m_mild)));
        }
        view.setText(getSpannableText(text, count));
    }

    private void initClickEvent() {
        profileBinding.notificationTextView.setOnClickListener(this::onNotificationClick);
        profileBinding.answeredQuestionTextView.setOnClickListener(this::onAnsweredQuestionClick);
        profileBinding.pendingQuestionTextView.setOnClickListener(this::onPendingQuestionClick);
        profileBinding.expertFollowupTextView.setOnClickListener(this::onExpertFollowupClick);
        profileBinding.videoCallHistoryTextView.setOnClickListener(this::onVideoCallHistoryClick);
        profileBinding.chatHistoryTextView.setOnClickListener(this::onChatBotClick);
        profileBinding.saveTipsTextView.setOnClickListener(this::onSavedContentClick);
        profileBinding.saveQuestionTextView.setOnClickListener(this::onSavedQuestionClick);
        profileBinding.tvMedicineOrderHistory.setOnClickListener(this::onMedicineOrderHistoryClick);
        profileBinding.logoutImageView.setOnClickListener(this::onLogoutClick);
        profileBinding.logoutTextView.setOnClickListener(this::onLogoutClick);
        profileBinding.messageTextView.setOnClickListener(this::onLogoutClick);
        profileBinding.editProfileBtn.setOnClickListener(this::onEditProfileClick);
        profileBinding.pointsTextView.setOnClickListener(ProfileActivity::onNoOpClick);
        profileBinding.tvMemberStatus.setOnClickListener(this::onOffersClick);
        profileBinding.tvSeeOffers.setOnClickListener(this::onSeeOffersClick);
    }

    private void onSeeOffersClick(View view) {
        startActivity(new Intent(this, MayaOffersActivity.class));
    }

    /**
     * Only "active" opens the status details screen. "upcoming", "off", any other value and null
     * all open package details with the package. A null value falls through because
     * equalsIgnoreCase is called on the literal.
     */
    private void onPackageStatusClick(MayaPackage mayaPackage, View view) {
        if ("active".equalsIgnoreCase(mayaPackage.getSubscribeButton())) {
            startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));
        } else if ("upcoming".equalsIgnoreCase(mayaPackage.getSubscribeButton())) {
            startActivity(
                    new Intent(this, PackageDetailsActivity.class)
                            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
            );
        } else if ("off".equalsIgnoreCase(mayaPackage.getSubscribeButton())) {
            startActivity(
                    new Intent(this, PackageDetailsActivity.class)
                            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
            );
        } else {
            startActivity(
                    new Intent(this, PackageDetailsActivity.class)
                            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
            );
        }
    }

    private void onPackageDetailsClick(MayaPackage mayaPackage, View view) {
        startActivity(
                new Intent(this, PackageDetailsActivity.class)
                        .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
        );
    }

    private void logout() {
        userViewModel.logout().observe(this, this::onLogoutResult);
    }

    private void onLoginClick(View view) {
        RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.profile, null, false));
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Loading starts the shimmer. Success and non-authentication errors both stop it, reveal the
     * since and points rows and refresh the points text. An error falls back to the free-user view
     * through bind(null).
     */
    private void onActivePackageResult(DataResource<MayaPackage> result) {
        if (result instanceof DataResource.Loading) {
            profileBinding.packageShimmerLayout.startShimmerAnimation();
        } else if (result instanceof DataResource.Success) {
            // If the success data is null, bind shows the free-user view.
            bind(((DataResource.Success<MayaPackage>) result).getData());
            profileBinding.packageShimmerLayout.stopShimmerAnimation();
            profileBinding.packageShimmerLayout.setVisibility(View.INVISIBLE);
            profileBinding.userSinceTextView.setVisibility(View.VISIBLE);
            profileBinding.pointDivider.setVisibility(View.VISIBLE);
            profileBinding.pointsTextView.setVisibility(View.VISIBLE);
            profileBinding.pointsTextView.setText(getPointSpanned());
        } else if (result instanceof DataResource.Error) {
            DataResource.Error<MayaPackage> resource = (DataResource.Error<MayaPackage>) result;
            if (resource.isAuthenticationError()) {
                // An authentication failure ends the session instead of showing the free-user
                // fallback.
                AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
            } else {
                profileBinding.packageShimmerLayout.stopShimmerAnimation();
                profileBinding.packageShimmerLayout.setVisibility(View.INVISIBLE);
                profileBinding.userSinceTextView.setVisibility(View.VISIBLE);
                profileBinding.pointDivider.setVisibility(View.VISIBLE);
                profileBinding.pointsTextView.setVisibility(View.VISIBLE);
                profileBinding.pointsTextView.setText(getPointSpanned());
                bind(null);
            }
        }
    }

    private void subscribeActivePackageObserver() {
        userViewModel.getActivePackage().observe(this, this::onActivePackageResult);
    }


    /**
     * Builds the label plus six spaces, then a circled badge. Counts above 9 show "9+". Smaller
     * counts get a leading space so the badge text is always two characters. Example: 3 gives
     * "Label      " + " 3", and 12 gives "Label      9+". A count of zero or below gives the
     * padded label with no badge.
     */
    private SpannableStringBuilder getSpannableText(String text, int count) {
        Spannable span = new SpannableString(text + "      ");
        String countText;
        if (count > 9) {
            countText = "9+";
        } else {
            countText = " " + count;
        }
        Spannable countSpan = new SpannableString(countText);
        countSpan.setSpan(new CircleTextSpan(ContextCompat.getColor(this, R.color.red), Color.WHITE, 10), 0, countSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size is in dp because the second argument is true, so the badge scales with density
        // and not with font scale.
        countSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, countSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder span1 = new SpannableStringBuilder()
                .append(span);
        if (count > 0) {
            span1.append(countSpan);
        }
        return span1;
    }


    /**
     * Loading shows the progress dialog. Success clears the task and restarts at SplashActivity,
     * so no screen from the logged-in session stays on the back stack. Error shows the message and
     * leaves the user on this screen.
     */
    private void onLogoutResult(DataResource result) {
        if (result instanceof DataResource.Loading) {
            showDialog();
        } else if (result instanceof DataResource.Success) {
            hideDialog();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (result instanceof DataResource.Error) {
            hideDialog();
            DataResource.Error resource = (DataResource.Error) result;
            ContentToastHelper.showMayaErrorToast(this, resource.getError().getMessage());
        }
    }

    private void hideDialog() {
        // Skips dismissing when the activity is already finishing, as well as when no dialog was
        // ever shown.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    private void showDialog() {
        // A new dialog is built for each Loading result. hideDialog dismisses only the one held in
        // this field.
        progressDialog = new SpotsDialog.Builder().setContext(this)
                .setMessage(getString(R.string.loading))
                .build();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    private void onExpertFollowupClick(View view) {
        // The counter is reset before navigating. The listener sees zero and skips the redraw;
        // onResume repaints the row on return.
        UsersSharedInfoHelper.saveUserData(this, KeyWords.keyFollowUpNotiCounter, 0);
        startActivity(new Intent(this, FollowUpNotificationActivity.class));
    }

    /**
     * Pending and saved questions have no unread counter to reset. The "type" extra picks which
     * list MyQuestionActivity shows.
     */
    private void onPendingQuestionClick(View view) {
        Intent intent = new Intent(this, MyQuestionActivity.class);
        intent.putExtra("type", "pending_question");
        startActivity(intent);
    }

    private void onAnsweredQuestionClick(View view) {
        // The answered counter is reset before opening the list, for the same reason as the
        // follow-up counter.
        UsersSharedInfoHelper.saveUserData(this, KeyWords.keyAnsweredNotiCounter, 0);
        Intent intent = new Intent(this, MyQuestionActivity.class);
        intent.putExtra("type", "answered_question");
        startActivity(intent);
    }

    private void onNotificationClick(View view) {
        // The notification counter is reset before opening notifications, so the badge is cleared
        // on return.
        UsersSharedInfoHelper.saveUserData(this, KeyWords.keyNotiCounter, 0);
        startActivity(new Intent(this, NotificationActivity.class));
    }

    private void onOffersClick(View view) {
        startActivity(new Intent(this, MayaOffersActivity.class));
    }

    /**
     * Setting this listener makes the points row clickable, but the click does nothing.
     */
    public static void onNoOpClick(View view) {

    }


    private void onEditProfileClick(View view) {
        startActivity(new Intent(this, UpdateProfileActivity.class)
                .putExtra("EXTRA_EDIT_PROFILE", true)
                .putExtra("EXTRA_IS_FROM_SETTING", true)
        );
    }

    private void onLogoutClick(View view) {
        ConfirmationDialog.getInstance(getString(R.string.do_you_want_to_logout), getString(R.string.yes), getString(R.string.no), this::onLogoutConfirmed)
                .show(getSupportFragmentManager(), "yesno");
    }

    // Entry point the shared DialogFinishRouter calls.
    public static void onLogoutConfirmed(ProfileActivity activity, boolean isOk) {
        activity.onLogoutConfirmed(isOk);
    }

    private void onLogoutConfirmed(boolean isOk) {
        if (isOk) {
            logout();
        }
    }

    private void onMedicineOrderHistoryClick(View view) {
        startActivity(new Intent(this, OPOrderHistoryActivity.class));
    }

    private void onSavedQuestionClick(View view) {
        Intent intent = new Intent(this, MyQuestionActivity.class);
        intent.putExtra("type", "saved_question");
        startActivity(intent);
    }

    private void onSavedContentClick(View view) {
        startActivity(new Intent(this, ViewSavedCardAndPushActivity.class));
    }

    private void onChatBotClick(View view) {
        startActivity(new Intent(this, ChatBotActivity.class));
    }

    private void onVideoCallHistoryClick(View view) {
        startActivity(new Intent(this, VideoCallHistoryActivity.class));
    }

    private void onGetPackageClick(View view) {
        startActivity(new Intent(this, MayaPremiumPackageActivity.class));
    }

    private void bind(MayaPackage mayaPackage) {
        // With no package, the screen shows the free-user text, which is parsed as HTML, and a
        // link to the premium package screen.
        if (mayaPackage == null) {
            profileBinding.lblYourAreUsing.setText(
                    HtmlCompat.fromHtml(
                            getString(R.string.your_are_maya_free_user),
                            HtmlCompat.FROM_HTML_MODE_COMPACT | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    )
            );
            profileBinding.shortDescTextView.setText(getString(R.string.duration_unlimited_desc));
            profileBinding.packageOrGetTextView.setText(getString(R.string.get_maya_apa_plus));
            profileBinding.packageOrGetTextView.setOnClickListener(this::onGetPackageClick);
            profileBinding.lblYourAreUsing.setVisibility(View.VISIBLE);
            profileBinding.shortDescTextView.setVisibility(View.VISIBLE);
            profileBinding.packageOrGetTextView.setVisibility(View.VISIBLE);
            profileBinding.divider.setVisibility(View.VISIBLE);
        } else {
            // With a package, the package name is shown after the "enjoying" label. The free-user
            // description and divider are hidden.
            String packageName = mayaPackage.getName();
            profileBinding.lblYourAreUsing.setText(getPackageSpanned(getString(R.string.your_are_enjoying), packageName));
            profileBinding.packageOrGetTextView.setText(getString(R.string.details));
            profileBinding.packageOrGetTextView.setOnClickListener(view -> onPackageDetailsClick(mayaPackage, view));
            profileBinding.packageOrGetTextView.setOnClickListener(view -> onPackageStatusClick(mayaPackage, view));
            profileBinding.packageOrGetTextView.setTypeface(profileBinding.packageOrGetTextView.getTypeface(), Typeface.BOLD);
            profileBinding.lblYourAreUsing.setVisibility(View.VISIBLE);
            profileBinding.shortDescTextView.setVisibility(View.GONE);
            profileBinding.packageOrGetTextView.setVisibility(View.VISIBLE);
            profileBinding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the label, one space and the package name. The name is parsed as HTML and then drawn
     * red at 14dp. Example: "You are enjoying" + " " + the red name.
     */
    private SpannableStringBuilder getPackageSpanned(String yourAreEnjoying, String packageName) {
        Spannable yourAreEnjoyingSpan = new SpannableString(yourAreEnjoying + " ");
        String name = packageName;
        Spannable nameSpan = new SpannableString(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
        nameSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableStringBuilder()
                .append(yourAreEnjoyingSpan)
                .append(nameSpan);
    }

    /**
     * Joins the label, ":" and two spaces, then the point value from the view model, drawn red,
     * bold and at 16dp. Called on resume, on package results and on every change to the stored
     * total.
     */
    private SpannableStringBuilder getPointSpanned() {
        String point = userViewModel.getPoint();
        Spannable youHaveSpan = new SpannableString(getString(R.string.available_points) + ":  ");
        Spannable pointSpan = new SpannableString(point);
        pointSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pointSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pointSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannableStringBuilder(youHaveSpan).append(pointSpan);
    }

    /**
     * Replaces the whole data layout with the login warning; its button starts the login flow.
     */
    private void showLoginUI() {
        profileBinding.layoutLoginWarning.emptyImageView.setImageResource(R.drawable.ic_login_error);
        profileBinding.layoutLoginWarning.titleTextView.setText(getString(R.string.login_warning_title_for_profile));
        profileBinding.layoutLoginWarning.descTextView.setText(getString(R.string.login_warning_sub_title_for_profile));
        profileBinding.layoutLoginWarning.actionBtn.setText(getString(R.string.login));
        profileBinding.layoutLoginWarning.rootLayout.setVisibility(View.VISIBLE);
        profileBinding.dataLayout.setVisibility(View.GONE);
        profileBinding.layoutLoginWarning.actionBtn.setOnClickListener(this::onLoginClick);
    }

    /**
     * The badge text is always set. The icon loads only when non-null, so a null icon leaves the
     * previous image in place.
     */
    private void showPointBadge() {
        String badge = userViewModel.getProfilePointBadge();
        String badgeIcon = userViewModel.getUserCurrentBadgeIcon();
        profileBinding.setBadge(badge);
        if (badgeIcon != null) {
            CommonUtills.INSTANCE.loadGlideImage(this, badgeIcon, profileBinding.ivBadgeIcon);
        }
    }
}
