/*
 * Lets a logged-in user see, copy and share their own invite code, and sends logged-out users
 * toward login. onCreate reads the promoCode, isReferral and friendsPromoCode extras and the code
 * stored in SharedData. It then shows the stored code, forwards a referral to PromoCodeActivity,
 * or fetches the code with getPromoCode. getPromoCode enqueues a Retrofit call whose reply is
 * displayed, saved and, if asked, shared. promoCodeCall and shareWhenFetched are shared by
 * onCreate, onClick, that callback and onDestroy, which cancels a pending call. Views and taps are
 * logged to the in-app analytics helper, Firebase and the Facebook logger.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.databinding.NewInviteActivityBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class InviteActivity extends BaseActivity implements View.OnClickListener {

    private NewInviteActivityBinding inviteActivityBinding;
    AppEventsLogger logger;

    private AlertDialog dialog;
    /**
     * promoCode is forwarded only to the login redirect. friendsPromoCode decides the "50cash" and
     * referral paths in onCreate.
     */
    String promoCode,friendsPromoCode;
    /**
     * The user's own code. Null and the empty string both count as not yet known.
     */
    String serverPromoCode;
    /**
     * Non-null while a promo code request is in flight. It is cleared on a reply and on any
     * failure other than cancellation.
     */
    private Call<PromoCodeDataPOJO> promoCodeCall;
    /**
     * Set by an invite tap while a fetch is pending. onResponse then shares the fetched code even
     * when that fetch was started without sharing.
     */
    private boolean shareWhenFetched;

    private String ScreenName = "Invite_Screen";
    FirebaseAnalytics mfirebaseanalytics;//For analytical data
    boolean isReferral;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteActivityBinding = DataBindingUtil.setContentView(this, R.layout.new_invite_activity);


        logger = AppEventsLogger.newLogger(getApplicationContext());
        AnalyticsHelper.setScreen(getApplicationContext(), "Invite_Page");

        ArrayList<AnalyticsModel> models = new ArrayList<>();
        models.add(new AnalyticsModel("user_id",
                UsersSharedInfoHelper.getUserId(getApplicationContext())));
        AnalyticsHelper.setAnalytics(getApplicationContext(),
                "Invite Page", "Virality", "View", "Invite Page View", "Invite Page View",
                models);


        AnalyticsHelper.saveAnalyticsScreenName(
                getApplicationContext(),
                ScreenName,
                "ScreenView",
                null
        );


        promoCode = getIntent().getStringExtra("promoCode");
        isReferral=getIntent().getBooleanExtra("isReferral",false);
        friendsPromoCode=getIntent().getStringExtra("friendsPromoCode");
        // A code saved by an earlier successful fetch lets the screen skip the network request.
        serverPromoCode = SharedData.getPromoCode(getApplicationContext());

        inviteActivityBinding.inviteBtn.setOnClickListener(this);
        inviteActivityBinding.copyTextView.setOnClickListener(this);



        mfirebaseanalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        String login_warning_title = "";
        String login_warning_sub_title = "";

        if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {

            // The "50cash" friend code takes priority over a stored code. It always fetches the
            // user's own code and, on first creation only, then opens the share sheet.
            if (friendsPromoCode != null && friendsPromoCode.equalsIgnoreCase("50cash")) {
                getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), savedInstanceState == null);

            }  else if(serverPromoCode != null && !serverPromoCode.equals("")) {
                // The stored code is shown without a request. A referral code that is non-empty
                // and not "0" still opens PromoCodeActivity on top.
                inviteActivityBinding.codeTextView.setText(serverPromoCode);
                if(isReferral && friendsPromoCode != null &&  !friendsPromoCode.equals("") && !friendsPromoCode.equals("0")){
                    openPromoCodeActivity(isReferral, friendsPromoCode);
                }
            } else if(isReferral && friendsPromoCode != null &&  !friendsPromoCode.equals("") && !friendsPromoCode.equals("0")){
                // With no stored code but a valid referral, the user goes to PromoCodeActivity and
                // no own-code fetch starts here.
                openPromoCodeActivity(isReferral, friendsPromoCode);
            }
            else {

                // No stored code and no referral: the code is fetched without sharing, or a
                // warning toast is shown when offline.
                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {

                        // Normalised to an empty string; onClick treats empty and null alike and
                        // will fetch on the next tap.
                        if (serverPromoCode == null) {
                            serverPromoCode = "";
                        }

                        getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), false);
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }

            }
        }else {
            // The login prompt text comes from Remote Config, using the "_en" keys when the
            // language equals keyLanguageEng and the "_bn" keys otherwise.
            if (UsersSharedInfoHelper.getUserLanguageData(this).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                login_warning_title = ValidateHelper.validateStringData(remoteConfig.getString("login_warning_title_for_noti_en"));
                login_warning_sub_title = ValidateHelper.validateStringData(remoteConfig.getString("login_warning_sub_title_for_noti_en"));
            } else {
                login_warning_title = ValidateHelper.validateStringData(remoteConfig.getString("login_warning_title_for_noti_bn"));
                login_warning_sub_title = ValidateHelper.validateStringData(remoteConfig.getString("login_warning_sub_title_for_noti_bn"));
            }

            // isLogin true selects the sign-in image and shows a login button in the empty state.
            showErrorContent(true, login_warning_title, login_warning_sub_title);
        }

    }

    /**
     * Passes the extras under the same names this activity reads, so the referral values carry
     * over unchanged.
     */
    public void openPromoCodeActivity(boolean isReferral, String friendsPromoCode) {
        Intent intent = new Intent(InviteActivity.this, PromoCodeActivity.class);
        intent.putExtra("isReferral", isReferral);
        intent.putExtra("friendsPromoCode", friendsPromoCode);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.invite_btn) {

            AnalyticsHelper.saveAnalyticsEventNameData(
                    getApplicationContext(), ScreenName , "Virality", "Invite",
                    "Invite Button Clicked", "Invite Button Clicked", null, null);

            Bundle buttonclick = new Bundle();
            buttonclick.putString("invite", "invitebutton");
            mfirebaseanalytics.logEvent("Invite", buttonclick);

            //Facebook app event for the invite button click
            Bundle params = new Bundle();
            // String concatenation turns a null user id into the text "null" rather than failing.
            params.putString("userId", ""+ UsersSharedInfoHelper.getUserId(getApplication()));
            params.putString("page_name", "InviteActivity");
            logger.logEvent("Invite", params);

            // Login is checked at tap time, so a user who logged in after the screen opened can
            // share without reopening it.
            if (UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {

                if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                    // An empty stored code counts as missing. The button then fetches the code and
                    // shares it once it arrives; a tap while a request is pending sends no second
                    // request but has the pending reply shared.
                    if(serverPromoCode != null && !serverPromoCode.equalsIgnoreCase("")){
                        //already have serverPromocode so share directly
                        share(serverPromoCode, "https://share.example/invite/" + serverPromoCode);
                    } else if (promoCodeCall == null) {
                        //have to fetch code from server and after that get invite Link so have to call server automatically then set the promocode
                        getPromoCode(UsersSharedInfoHelper.getUserId(getApplicationContext()), true); //we have invoke getpromocode api so that it will get promocode and then share it
                    } else {
                        shareWhenFetched = true;
                    }


                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            } else {
                // Logged-out users are sent to login with the invite_code action and the incoming
                // promoCode.
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.invite_code, promoCode, false));
            }

            // Logged for every invite tap, whichever branch ran above.
            AnalyticsHelper.setAnalytics(getApplicationContext(),
                    "Invite Page", "Virality", "Click", "Invite Button",
                    "Invite Button", null);

        }
        else if (view.getId() == R.id.copy_text_view){
            Timber.tag("dtsjesds").d("clickeddd...1");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies whatever the code view shows at that moment, which may still be empty if no
            // code has arrived.
            ClipData clip = ClipData.newPlainText("text", inviteActivityBinding.codeTextView.getText().toString());
            clipboard.setPrimaryClip(clip);
            ContentToastHelper.showMayaSuccessToast(getApplicationContext(), getString(R.string.invite_code_copied));
        }
    }

    public void getPromoCode(String userCode, boolean isHaveToShare) {
        try {
            // Uses MayaUrl plus ApiVersion1 as the base URL. The call is enqueued, so Retrofit
            // delivers the callbacks on Android's main thread.
            Retrofit retrofit = ApiClient.getClient(ConfigUrl.MayaUrl + ConfigUrl.ApiVersion1);
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<PromoCodeDataPOJO> call =apiInterface.getPromoCode(UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken),userCode);
            // The call is kept so that onDestroy can cancel it.
            promoCodeCall = call;
            call.enqueue(new Callback<PromoCodeDataPOJO>() {
                @Override
                public void onResponse(Call<PromoCodeDataPOJO> call, Response<PromoCodeDataPOJO> response) {
                    // Cleared first so that a later tap with no code can start a new request.
                    promoCodeCall = null;

                    // Needs both a 2xx status and a body. The code is then shown and saved, so the
                    // next launch takes the stored-code path in onCreate.
                    if (response.isSuccessful()&&response.body()!=null) {
                        inviteActivityBinding.codeTextView.setVisibility(View.VISIBLE);
                        inviteActivityBinding.copyTextView.setVisibility(View.VISIBLE);
                        serverPromoCode = response.body().code;
                        inviteActivityBinding.codeTextView.setText(response.body().code);
                        SharedData.savePromoCode(getApplicationContext(), serverPromoCode);

                        // Shares when the caller asked to, for example onCreate with the "50cash"
                        // code on first creation, or when a tap arrived during the request.
                        if(isHaveToShare || shareWhenFetched) {
                            Timber.tag("dtsjesds").d("1");
                            share(serverPromoCode, "https://share.example/invite/" + serverPromoCode);
                        }
                    } else {
                        showErrorContent(false,null,getString(R.string.something_went_wrong_please_try_again));
                    }

                }

                @Override
                public void onFailure(Call<PromoCodeDataPOJO> call, Throwable t) {
                    // A call cancelled in onDestroy ends here; returning early keeps the callback
                    // from updating views of a destroyed activity.
                    if (call.isCanceled()) {
                        return;
                    }
                    promoCodeCall = null;
                    // The throwable's message becomes the title. A null message falls back to the
                    // "oops" title in showErrorContent.
                    showErrorContent(false,t.getMessage(),getString(R.string.something_went_wrong_please_try_again));
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Replaces dataLayout with the empty-state layout. isLogin chooses between the sign-in image
     * with a login button and the problem image with no button.
     */
    private void showErrorContent(boolean isLogin,String title,String description){
        try {
            if (isLogin) {
                inviteActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.signin);
            } else {
                inviteActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_baseline_report_problem_24);
            }

            if (title != null) {
                inviteActivityBinding.emptyStateLayout.titleTextView.setText(title);
            } else {
                inviteActivityBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            }

            inviteActivityBinding.emptyStateLayout.descTextView.setText(description);


            inviteActivityBinding.dataLayout.setVisibility(View.GONE);
            inviteActivityBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);


            if (isLogin) {
                inviteActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);
                inviteActivityBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
                // Uses the same redirect and promoCode as a logged-out invite tap.
                inviteActivityBinding.emptyStateLayout.actionBtn.setOnClickListener(view1 -> {
                    RedirectUtils.gotoLoginActivity(InviteActivity.this, new RedirectActionOptions(RedirectAction.invite_code, promoCode, false));
                });
            } else {
                inviteActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Sends a fixed Bengali message with the invite link and the code embedded, as plain text with
     * a fixed subject, through a share chooser.
     */
    public void share(String promocode,String inviteLink) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "সুস্থতা এখন হাতের মুঠোয়। এখনই আপনার স্বাস্থ্য, মানসিক ও আইনি সমস্যায় সম্পূর্ণ ফ্রিতে সরাসরি বিশেষজ্ঞের পরামর্শ পেতে লিঙ্কটিতে\n"
        +inviteLink + " ক্লিক করুন অথবা " + promocode + " কোডটি এপ্লাই করুন");
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "24/7 doctor advice");
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));
    }


    @Override
    public void onDestroy() {
        // Cancelling routes the pending call to onFailure, which returns early because
        // isCanceled() is true.
        if (promoCodeCall != null) {
            promoCodeCall.cancel();
        }
        super.onDestroy();
    }

    private void showDialog() {
        dialog = new SpotsDialog.Builder()
                .setContext(InviteActivity.this)
                .build();
        dialog.setMessage(getString(R.string.loading));
        // The loading dialog cannot be dismissed by the user, so it stays until hideDialog closes
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideDialog() {
        // Checks both for a dialog and that it is showing, so calling this before showDialog or
        // twice does nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public String getFeatureName() {
        // Reports this screen to BaseActivity as the invite feature.
        return AppFeature.Feature.invite.name();
    }

}
