/*
 * Builds the profile page on a data binding. onCreateView binds the stored user and the app
 * version and wires every click listener. For a logged-in user it also registers an observer on
 * the view model's active package before fetching it, so the loading state is seen. The result and
 * logout callbacks are static methods that take the fragment and write to its binding,
 * progressDialog and view model fields. Observers and package click listeners are created with the
 * fragment and a numeric tag. onResume rereads the answered counter, points and badge each time
 * the page returns, and a successful logout restarts the app at the splash screen.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MyQuestionActivity;
import com.zalrinex.mayaapaapp.BuildConfig;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.MayMayaFragmentBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtills;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

/**
 * "My Maya" page of the home pager: the stored user, the active package, points, badge, unread
 * counters and links to the user's questions, histories and saved content. A logged-out user sees
 * the login warning in place of the data layout.
 */
@AndroidEntryPoint
public class MyMayaFragment extends Hilt_MyMayaFragment {
    /**
     * Set in onCreateView and used by every helper and static callback, so none of them may run
     * before the view exists.
     */
    private MayMayaFragmentBinding binding;
    private UserViewModel userViewModel;
    /**
     * Only created when the logout result reports Loading; null until then.
     */
    private AlertDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MayMayaFragmentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model survives configuration changes together with
        // the fragment.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.setUser(UsersSharedInfoHelper.getUser(requireContext()));
        binding.versionTextView.setText(BuildConfig.VERSION_NAME);
        initClickEvent();
        // Logged-out users get neither the package observer nor a fetch; the login warning
        // replaces the data layout instead.
        if (userViewModel.isLoggedIn()) {
            // Registered before fetchActivePackage so the Loading emission reaches the observer;
            // tag 0 distinguishes it from the logout observer (tag 1).
            userViewModel.getActivePackage().observe(getViewLifecycleOwner(), new MyMayaFragmentObserver(this, 0));
            userViewModel.fetchActivePackage();
        } else {
            showLoginUI();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so counters reset by the click handlers, and points changed
        // elsewhere, show up on return.
        setNotificationCounter();
        binding.pointsTextView.setText(getPointSpanned());
        showPointBadge();
        // Also covers a logout that happens while this page is in the back stack.
        if (!UsersSharedInfoHelper.isUserLoggedIn(requireContext())) {
            showLoginUI();
        }
    }

    private void initClickEvent() {
        binding.notificationTextView.setOnClickListener(this::onNotificationClick);
        binding.answeredQuestionTextView.setOnClickListener(v -> {
            // Zeroing the stored counter before opening the list makes the count view disappear
            // when setNotificationCounter runs on resume.
            UsersSharedInfoHelper.saveUserData(requireContext(), KeyWords.keyAnsweredNotiCounter, 0);
            openMyQuestions("answered_question");
        });
        binding.pendingQuestionTextView.setOnClickListener(v -> openMyQuestions("pending_question"));
        binding.saveQuestionTextView.setOnClickListener(v -> openMyQuestions("saved_question"));
        binding.expertFollowupTextView.setOnClickListener(v -> {
            // Same pattern as the answered counter: the follow-up counter is cleared before its
            // screen opens.
            UsersSharedInfoHelper.saveUserData(requireContext(), KeyWords.keyFollowUpNotiCounter, 0);
            open(FollowUpNotificationActivity.class);
        });
        binding.saveTipsTextView.setOnClickListener(v -> open(ViewSavedCardAndPushActivity.class));
        binding.chatHistoryTextView.setOnClickListener(v -> open(ChatBotActivity.class));
        binding.videoCallHistoryTextView.setOnClickListener(v -> open(VideoCallHistoryActivity.class));
        binding.rlMedicineOrderHistory.setOnClickListener(v -> open(OPOrderHistoryActivity.class));
        binding.rDiagnosticHistory.setOnClickListener(v -> open(ElteTraHistoryActivity.class));
        binding.prescriptionLayout.setOnClickListener(v -> open(PrescriptionArchiveActivity.class));
        binding.tvMemberStatus.setOnClickListener(v -> open(MayaOffersActivity.class));
        binding.tvSeeOffers.setOnClickListener(v -> open(MayaOffersActivity.class));
        // A listener that does nothing, so tapping the points row opens nothing.
        binding.pointsTextView.setOnClickListener(MyMayaFragment::onNoOpClick);
        // Both extras are booleans read by the profile screen to choose its edit-from-settings
        // mode.
        binding.editProfileBtn.setOnClickListener(v -> startActivity(new Intent(requireContext(), UpdateProfileActivity.class)
                .putExtra("EXTRA_EDIT_PROFILE", true)
                .putExtra("EXTRA_IS_FROM_SETTING", true)));
        binding.logoutImageView.setOnClickListener(this::onLogoutClick);
        binding.logoutTextView.setOnClickListener(this::onLogoutClick);
    }

    private void open(Class<?> activityClass) {
        startActivity(new Intent(requireContext(), activityClass));
    }

    /**
     * The "type" extra picks which list MyQuestionActivity shows.
     */
    private void openMyQuestions(String type) {
        Intent intent = new Intent(requireContext(), MyQuestionActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void onNotificationClick(View view) {
        // Clears the general notification counter before the notification list opens.
        UsersSharedInfoHelper.saveUserData(requireContext(), KeyWords.keyNotiCounter, 0);
        open(NotificationActivity.class);
    }

    private void onLogoutClick(View view) {
        // The lambda forwards the user's choice to onLogoutConfirmed; the dialog lives on the
        // child fragment manager under tag "yesno".
        ConfirmationDialog.getInstance(getString(R.string.do_you_want_to_logout), getString(R.string.yes), getString(R.string.no), accept -> onLogoutConfirmed(this, accept))
                .show(getChildFragmentManager(), "yesno");
    }

    /**
     * A refusal (false) does nothing; acceptance observes the logout LiveData with tag 1 on the
     * view lifecycle.
     */
    public static void onLogoutConfirmed(MyMayaFragment fragment, boolean isOk) {
        if (isOk) {
            fragment.userViewModel.logout().observe(fragment.getViewLifecycleOwner(), new MyMayaFragmentObserver(fragment, 1));
        }
    }

    /**
     * Setting this listener makes the points row clickable, but the click does nothing.
     */
    public static void onNoOpClick(View view) {
    }

    /**
     * "active" opens the status details screen; any other state opens package details.
     */
    public static void onSubscribeButtonClick(MyMayaFragment fragment, MayaPackage mayaPackage, View view) {
        // Calling equalsIgnoreCase on the literal means a null subscribe-button value fails the
        // test and goes to package details without throwing.
        if ("active".equalsIgnoreCase(mayaPackage.getSubscribeButton())) {
            fragment.open(MayaPremiumStatusDetailsActivity.class);
        } else {
            // The package is passed as an extra under the fully qualified key that the details
            // screen reads.
            fragment.startActivity(new Intent(fragment.requireContext(), PackageDetailsActivity.class)
                    .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage));
        }
    }

    /**
     * The package and view are ignored; every call opens the purchase history.
     */
    public static void onPackageHistoryClick(MyMayaFragment fragment, MayaPackage mayaPackage, View view) {
        fragment.open(PurchaseHistoryActivity.class);
    }

    /**
     * Loading starts the shimmer. Success and non-authentication errors stop it and show the
     * package (an error shows the free-user view); an authentication error ends the session.
     */
    public static void onActivePackageResult(MyMayaFragment fragment, DataResource result) {
        MayMayaFragmentBinding binding = fragment.binding;
        // Returning here leaves the shimmer running until a later non-loading result.
        if (result instanceof DataResource.Loading) {
            binding.packageShimmerLayout.startShimmerAnimation();
            return;
        }
        // For an authentication error the shimmer is left as is, because the user is logged out
        // and sent to login.
        if (result instanceof DataResource.Error && ((DataResource.Error) result).isAuthenticationError()) {
            AuthenticateHelper.logoutAndOpenLoginActivity(fragment.requireActivity(), true);
            return;
        }
        binding.packageShimmerLayout.stopShimmerAnimation();
        // INVISIBLE rather than GONE keeps the shimmer's space in the layout.
        binding.packageShimmerLayout.setVisibility(View.INVISIBLE);
        binding.userSinceTextView.setVisibility(View.VISIBLE);
        binding.pointDivider.setVisibility(View.VISIBLE);
        binding.pointsTextView.setVisibility(View.VISIBLE);
        // Points are redrawn here because the fetch may have changed them since onResume.
        binding.pointsTextView.setText(fragment.getPointSpanned());
        // Only Success passes data; an ordinary error or a Success carrying null both reach
        // bind(null) and show the free-user view.
        fragment.bind(result instanceof DataResource.Success
                ? (MayaPackage) ((DataResource.Success) result).getData() : null);
    }

    /**
     * Success restarts the app at the splash screen with a cleared task; an error shows its message.
     */
    public static void onLogoutResult(MyMayaFragment fragment, DataResource result) {
        if (result instanceof DataResource.Loading) {
            // Each Loading result builds and shows a new spinner dialog from the fragment's
            // context.
            fragment.progressDialog = new SpotsDialog.Builder().setContext(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.loading))
                    .build();
            fragment.progressDialog.show();
        } else {
            // The null check covers results that arrive without a prior Loading, when no dialog
            // was ever made.
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            if (result instanceof DataResource.Success) {
                Intent intent = new Intent(fragment.requireContext(), SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot
                // return to logged-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
            } else if (result instanceof DataResource.Error) {
                // Shows the message of the error carried by the Error result.
                ContentToastHelper.showMayaErrorToast(fragment.requireContext(), ((DataResource.Error) result).getError().getMessage());
            }
        }
    }

    /**
     * Null means no active package: free-user text, a "get" link to the premium package list, and
     * the short description with its divider. Otherwise the package name is shown in red with a
     * details link.
     */
    private void bind(MayaPackage mayaPackage) {
        if (mayaPackage == null) {
            binding.lblYourAreUsing.setText(HtmlCompat.fromHtml(getString(R.string.your_are_maya_free_user), HtmlCompat.FROM_HTML_MODE_COMPACT));
            binding.shortDescTextView.setText(getString(R.string.duration_unlimited_desc));
            binding.packageOrGetTextView.setText(getString(R.string.get_maya_apa_plus));
            binding.packageOrGetTextView.setOnClickListener(v -> open(MayaPremiumPackageActivity.class));
            binding.shortDescTextView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            // The package name may contain HTML; it is parsed first so the colour span covers the
            // rendered text.
            Spannable name = new SpannableString(HtmlCompat.fromHtml(mayaPackage.getName(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Produces, for example, the localized "enjoying" label, a space, and then the red
            // package name.
            binding.lblYourAreUsing.setText(new SpannableStringBuilder(getString(R.string.your_are_enjoying) + " ").append(name));
            binding.packageOrGetTextView.setText(getString(R.string.details));
            // The same package drives two listeners: tag 0 on the details text and tag 1 on the
            // whole package layout.
            binding.packageOrGetTextView.setOnClickListener(new MayaPackageClickListener(this, mayaPackage, 0));
            binding.packageLayout.setOnClickListener(new MayaPackageClickListener(this, mayaPackage, 1));
            // Keeps the current typeface family and only adds bold.
            binding.packageOrGetTextView.setTypeface(binding.packageOrGetTextView.getTypeface(), Typeface.BOLD);
            binding.shortDescTextView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // Both branches end by revealing the label and the link, which stay hidden until the first
        // bind.
        binding.lblYourAreUsing.setVisibility(View.VISIBLE);
        binding.packageOrGetTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Unread answers: counts above 9 show "9+"; zero hides the count.
     */
    private void setNotificationCounter() {
        // For example, a stored 12 shows "9+", 3 shows "3", and 0 hides the view (its text is
        // still set to "0").
        int count = UsersSharedInfoHelper.getUserIntData(requireContext(), KeyWords.keyAnsweredNotiCounter);
        binding.tvAnsweredCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvAnsweredCount.setText(count > 9 ? "9+" : String.valueOf(count));
    }

    private SpannableStringBuilder getPointSpanned() {
        // The view model supplies the points already as a string; the spans below cover its whole
        // length.
        Spannable pointSpan = new SpannableString(userViewModel.getPoint());
        pointSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pointSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes the size 16 dip, so it scales with screen density.
        pointSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, pointSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Result: the localized "available points" label, a colon, two spaces, then the red, bold,
        // 16dip points.
        return new SpannableStringBuilder(getString(R.string.available_points) + ":  ").append(pointSpan);
    }

    private void showPointBadge() {
        // The badge value goes through the binding; the icon image is loaded separately below.
        binding.setBadge(userViewModel.getProfilePointBadge());
        String badgeIcon = userViewModel.getUserCurrentBadgeIcon();
        // With no icon URL the image view keeps whatever it showed before.
        if (badgeIcon != null) {
            CommonUtills.INSTANCE.loadGlideImage(requireContext(), badgeIcon, binding.ivBadgeIcon);
        }
    }

    private void showLoginUI() {
        binding.layoutLoginWarning.emptyImageView.setImageResource(R.drawable.ic_login_error);
        binding.layoutLoginWarning.titleTextView.setText(getString(R.string.login_warning_title_for_profile));
        binding.layoutLoginWarning.descTextView.setText(getString(R.string.login_warning_sub_title_for_profile));
        binding.layoutLoginWarning.actionBtn.setText(getString(R.string.login));
        binding.layoutLoginWarning.rootLayout.setVisibility(View.VISIBLE);
        // Hiding the data layout leaves only the warning card visible.
        binding.dataLayout.setVisibility(View.GONE);
        // Login returns with the profile redirect action, so the user can be brought back to this
        // page afterwards.
        binding.layoutLoginWarning.actionBtn.setOnClickListener(v -> RedirectUtils.gotoLoginActivity(requireActivity(),
                new RedirectActionOptions(RedirectAction.profile, null, false)));
    }
}
