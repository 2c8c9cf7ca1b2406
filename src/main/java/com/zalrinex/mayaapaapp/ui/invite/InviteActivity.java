/*
 * Shows the signed-in user's invite code and lets them share or copy it. onCreate reads the intent
 * extras and the code saved earlier, then does one of three things: shows the saved code, forwards
 * a referral to PromoCodeActivity, or fetches the code from the API. Signed-out users get a login
 * prompt instead. The fetch callback shows the code, saves it through SharedData and can call
 * share. share fills the share text from the template sent by InviteViewModel, or from a string
 * resource if none has arrived. The promoCode field links the fetch to the invite button, and the
 * content field links the observer to share.
 */
package com.zalrinex.mayaapaapp.ui.invite;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.PromoCodeActivity;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.NewInviteActivityBinding;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Hilt injects this activity through its superclass Hilt_InviteActivity.
 */
@AndroidEntryPoint
public class InviteActivity extends Hilt_InviteActivity implements View.OnClickListener {
    /**
     * The user's own code. It starts from SharedData and is replaced by the API result. In
     * onClick, a non-empty value shares at once, while null or empty triggers a fetch first.
     */
    public String promoCode;
    /**
     * The incoming "promoCode" extra. It is only passed on to the login redirect.
     */
    public String intentPromoCode;
    /**
     * isReferral and friendsPromoCode come from the intent and are forwarded to PromoCodeActivity.
     */
    public boolean isReferral;
    public String friendsPromoCode;

    private InviteViewModel inviteViewModel;
    private NewInviteActivityBinding inviteActivityBinding;
    /**
     * A new dialog is built by each showDialog call, and hideDialog dismisses it only while it is
     * showing.
     */
    private AlertDialog dialog;
    /**
     * The last template from a Success resource. While it is null or empty, share uses the string
     * resource instead.
     */
    private String content;

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.invite.name();
    }

    private void showDialog() {
        dialog = new SpotsDialog.Builder().setContext(this).build();
        dialog.setMessage(getString(R.string.loading));
        // Not cancelable, so back presses and outside taps cannot close it while loading.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteActivityBinding = DataBindingUtil.setContentView(this, R.layout.new_invite_activity);
        // Scoped to this activity and created through the Hilt factory set up in the superclass.
        inviteViewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        observeInviteContent();

        intentPromoCode = getIntent().getStringExtra("promoCode");
        isReferral = getIntent().getBooleanExtra("isReferral", false);
        friendsPromoCode = getIntent().getStringExtra("friendsPromoCode");

        // A null or empty value means no code was saved by an earlier fetch.
        promoCode = SharedData.getPromoCode(getApplicationContext());

        inviteActivityBinding.inviteBtn.setOnClickListener(this);
        inviteActivityBinding.copyTextView.setOnClickListener(this);

        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
            // Case is ignored, so "50CASH" also matches. This fetches with promo set to true, so a
            // successful response opens the share chooser at once, and the referral branches below
            // are skipped.
            if (friendsPromoCode != null && friendsPromoCode.equalsIgnoreCase("50cash"))
                getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), true);

            else if (promoCode != null && !promoCode.equals("")) {
                // A saved code is shown without a network call. The code and copy views get no
                // visibility change on this path; only the fetch callback sets them to VISIBLE.
                inviteActivityBinding.codeTextView.setText(promoCode);

                // A referral with a real friend's code (not empty and not "0") moves on to
                // PromoCodeActivity, which also finishes this screen.
                if (isReferral && friendsPromoCode != null && !friendsPromoCode.equals("") && !friendsPromoCode.equals("0"))
                    openPromoCodeActivity(isReferral, friendsPromoCode);

            } else {
                if (isReferral && friendsPromoCode != null && !friendsPromoCode.equals("") && !friendsPromoCode.equals("0"))
                    openPromoCodeActivity(isReferral, friendsPromoCode);

                else {
                    // With no network, only a toast appears and no fetch is made.
                    if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                            if (promoCode == null)
                                promoCode = "";
                            // promo is false here, so the fetched code is shown and saved but not
                            // shared.
                            getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), false);
                        }
                    } else {
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                    }
                }
            }
        } else {
            // Swaps the data layout for the empty state with a login button.
            showErrorContent(true, getString(R.string.login_warning_title_for_noti), getString(R.string.login_warning_sub_title_for_noti));
        }
    }

    private void observeInviteContent() {
        // LiveData removes this observer on its own once the activity is destroyed.
        inviteViewModel.getInviteContent().observe(this, this::setContent);
    }

    /**
     * Non-Success resources leave the previous template in place, so share() keeps using the last
     * successful one or the fallback.
     */
    // Entry point the shared ActivityObserverRouter calls.
    public static void handleInviteContent(InviteActivity activity, DataResource resource) {
        activity.setContent(resource);
    }

    /**
     * Success data is cast to String, so the payload must be a String. Any other kind of resource
     * leaves content as it was.
     */
    private void setContent(DataResource resource) {
        if (resource instanceof DataResource.Success) {
            content = (String) ((DataResource.Success<?>) resource).getData();
        }
    }

    /**
     * showLoginBtn picks the image and decides whether the action button is shown. A null title
     * falls back to the oops string, for example when onFailure gets a Throwable with a null
     * message.
     */
    private void showErrorContent(boolean showLoginBtn, String title, String desc) {
        try {
            if (showLoginBtn) {
                inviteActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            } else {
                inviteActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            }
            if (title != null) {
                inviteActivityBinding.emptyStateLayout.titleTextView.setText(title);
            } else {
                inviteActivityBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            }
            inviteActivityBinding.emptyStateLayout.descTextView.setText(desc);

            // Hides the code views and shows the empty state. Nothing in this class switches them
            // back.
            inviteActivityBinding.dataLayout.setVisibility(View.GONE);
            inviteActivityBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);

            if (showLoginBtn) {
                inviteActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);
                inviteActivityBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
                inviteActivityBinding.emptyStateLayout.actionBtn.setOnClickListener(this::retryLogin);
            } else {
                inviteActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retryLogin(View v) {
        // Sends the invite_code action and the incoming promo code on to the login flow.
        RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.invite_code, intentPromoCode, false));
    }

    /**
     * Fetches the code asynchronously, and promo set to true makes a success also share. The
     * Retrofit client is asked for by base URL on each call. Any failure puts up the empty state
     * without a login button.
     */
    public void getPromoCode(String userId, boolean promo) {
        try {
            ApiInterface apiService =
                    ApiClient.getClient(ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1).create(ApiInterface.class);

            // The stored access token goes as the first argument and the user id as the second.
            Call<PromoCodeDataPOJO> call = apiService.getPromoCode(UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken), userId);
            call.enqueue(new Callback<PromoCodeDataPOJO>() {
                @Override
                public void onResponse(@NonNull Call<PromoCodeDataPOJO> call, @NonNull Response<PromoCodeDataPOJO> response) {
                    // Both a non-2xx status and a null body end in the same generic error state.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // These views are made visible here because the saved-code path in
                            // onCreate leaves them as laid out.
                            inviteActivityBinding.codeTextView.setVisibility(View.VISIBLE);
                            inviteActivityBinding.copyTextView.setVisibility(View.VISIBLE);
                            promoCode = response.body().code;
                            inviteActivityBinding.codeTextView.setText(response.body().code);
                            // Once saved, the next onCreate can show the code without a fetch.
                            SharedData.savePromoCode(getApplicationContext(), promoCode);
                            if (promo) {
                                Timber.tag("dtsjesds").d("1");
                                // Builds the same link as onClick: the fixed invite address
                                // followed by the code.
                                share(promoCode, "https://app.example/invite/" + promoCode);
                            }
                        } else
                            showErrorContent(false, null, getString(R.string.something_went_wrong_please_try_again));
                    } else {
                        showErrorContent(false, null, getString(R.string.something_went_wrong_please_try_again));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PromoCodeDataPOJO> call, @NonNull Throwable t) {
                    // The Throwable's message becomes the error title.
                    showErrorContent(false, t.getMessage(), getString(R.string.something_went_wrong_please_try_again));
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the call is only printed, and the screen is
            // left as it was.
            e.printStackTrace();
        }
    }

    public void openPromoCodeActivity(boolean isReferral, String friendsPromoCode) {
        Intent intent = new Intent(this, PromoCodeActivity.class);
        intent.putExtra("isReferral", isReferral);
        intent.putExtra("friendsPromoCode", friendsPromoCode);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in PromoCodeActivity
        // does not return here.
        finish();
    }

    public void share(String code, String link) {
        // A local copy that falls back to the resource text without changing the field.
        String content = this.content;
        if (TextUtils.isEmpty(content)) {
            content = getString(R.string.invite_content);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Arguments are positional: link fills the first placeholder and code the second. For
        // example, code "K7Q2" gives the invite address ending in "/K7Q2" in the first slot and
        // "K7Q2" in the second.
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(content, link, code));
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string._247_service));
        // Wrapping the intent in a chooser asks the user to pick an app each time.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invite_btn) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", "" + UsersSharedInfoHelper.getUserId(getApplication()));
            bundle.putString("page_name", "InviteActivity");
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    // A code already on hand is shared at once. Otherwise it is fetched with promo
                    // set to true, so sharing happens once it arrives.
                    if (promoCode != null && !promoCode.equalsIgnoreCase("")) {
                        share(promoCode, "https://app.example/invite/" + promoCode);
                    } else {
                        getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), true);
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            } else {
                // A signed-out tap goes straight to login with the same options as retryLogin.
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.invite_code, intentPromoCode, false));
            }
        } else if (v.getId() == R.id.copy_text_view) {
            Timber.tag("dtsjesds").d("clickeddd...1");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the code view shows at that moment, even if no code has loaded yet.
            ClipData clip = ClipData.newPlainText("text", inviteActivityBinding.codeTextView.getText().toString());
            clipboard.setPrimaryClip(clip);
            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.invite_code_copied));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
