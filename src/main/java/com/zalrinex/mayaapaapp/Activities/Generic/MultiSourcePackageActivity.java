/*
 * Shows the packages the server offers this user and routes a tap on a package to the matching
 * purchase or status screen. onCreate loads remote-config text, then getPackageData fetches the
 * list with coupon "0" and fills the adapter or an empty/error view. A buy tap goes through
 * doNextStep, which picks a path from the package id, type, subscribe state and the provider
 * extra. Some paths make further server calls with the stored access token (OlWel district and
 * content, multisource subscribe, premium status), and a successful subscribe stores the new
 * premium flags and opens a success screen. Pressing back may offer a next-purchase discount once,
 * which reloads the list with coupon "1".
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Adapters.PackageListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumPackageActivityBinding;
import com.zalrinex.mayaapaapp.interfaces.NextPurchesDiscountAgreeListener;
import com.zalrinex.mayaapaapp.mayaDialog.DiscountOnNextPurchesDialog;
import com.zalrinex.mayaapaapp.mayaDialog.OlWelDistrictAndContentInputDialog;
import com.zalrinex.mayaapaapp.mayaDialog.TelcoPaymentOptionDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PackagesResponse;
import com.zalrinex.mayaapaapp.models.PremiumStatus;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as its own click handler and as the adapter's listener for item, buy and active-package
 * taps, so every action from the list lands in one of the three listener methods below.
 */
public class MultiSourcePackageActivity extends BaseActivity implements View.OnClickListener, PackageListAdapter.PackageItemClickedListener {

    /**
     * Override of the base activity's hook; it answers with the name of the packages entry of
     * AppFeature.Feature.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }
    /**
     * Set once in onCreate before any view work; every helper below reaches the toolbar, list,
     * progress bar and empty-state views through it.
     */
    private MayaPremiumPackageActivityBinding premiumPackageActivityBinding;
    private PackageListAdapter packageRecyclerAdapter;
    /**
     * Holds the last list returned by the package endpoint; a successful load replaces it
     * outright, and the adapter gets a copy of it.
     */
    private List<MayaPackage> modelMayaPremiumPackageArrayList;
    /**
     * Both are read from the launching intent in onCreate; provider picks the empty-state image
     * and, for telco packages, the purchase route, while phoneNumber goes into the multisource
     * subscribe URL and the details screen.
     */
    String phoneNumber = "", provider = "";
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    /**
     * Assigned in parseConfigData, which onCreate runs before the first load, and read later by
     * showError and doNextStep for localized texts.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Keeps the OlWel input dialog reachable from its own listener so the listener can dismiss it;
     * the name is reused by a local variable in getOlWelDistrictAndContent, which is why that code
     * writes to it through MultiSourcePackageActivity.this.
     */
    private OlWelDistrictAndContentInputDialog districtAndContentPojo;
    /**
     * Kept as a field so the dialog's own listener can dismiss it after the user answers.
     */
    DiscountOnNextPurchesDialog discountOnNextPurchesDialog;
    /**
     * isNextPurchaseDiscountAvailable comes from an intent extra defaulting to false;
     * isNextPurchaseDialogShown starts false and turns true the first time onBackPressed offers
     * the discount, so the offer is made at most once per activity instance.
     */
    boolean isNextPurchaseDiscountAvailable, isNextPurchaseDialogShown;

    /**
     * Binds the layout, reads the extras, prepares the list, logs the page view, applies
     * remote-config texts and starts the first load, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initRecyclerView, parseConfigData and the toolbar
        // listener, since all of them reach views through it.
        premiumPackageActivityBinding = DataBindingUtil.setContentView(this, R.layout.maya_premium_package_activity);
        isNextPurchaseDiscountAvailable = getIntent().getBooleanExtra(KeyWords.keyNextPurchesDisCount, false);
        phoneNumber = getIntent().getStringExtra(KeyWords.keyMsisdnNumber);
        provider = getIntent().getStringExtra("provider");
        // The adapter is created and attached here, before getPackageData, so it exists when the
        // asynchronous response calls showPackageItem.
        initRecyclerView();
        modelMayaPremiumPackageArrayList = new ArrayList<>();
        analyticsModelArrayList = new ArrayList<>();
        // The user id is turned into text by concatenation and sent as the only extra analytics
        // parameter of the page-view event.
        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()) + ""));
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Package Page", "Premium", "View", "Premium Package View", "Premium Package View", analyticsModelArrayList);
        premiumPackageActivityBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Runs before the load so mFirebaseRemoteConfig is already set whenever a later error or
        // buy path reads a config string.
        parseConfigData();
        // Coupon "0" is the plain load; any other coupon also triggers a premium status check once
        // the list arrives.
        getPackageData("0");

    }

    /**
     * Fixed size and disabled nested scrolling suit a list laid out inside another scrolling
     * parent; the decoration adds the outer padding around items.
     */
    private void initRecyclerView() {
        premiumPackageActivityBinding.packageRecyclerView.setHasFixedSize(true);
        premiumPackageActivityBinding.packageRecyclerView.setNestedScrollingEnabled(false);
        premiumPackageActivityBinding.packageRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(40, 5, 0, 0));
        packageRecyclerAdapter = new PackageListAdapter(this);
        // The VAT flag is set on the adapter before it is attached to the RecyclerView.
        packageRecyclerAdapter.isAddToVat = true;
        premiumPackageActivityBinding.packageRecyclerView.setAdapter(packageRecyclerAdapter);
    }

    /**
     * Fetches the package list with a GET to the base URL plus multisource_packages, the user id
     * and the coupon, each joined by "/"; for user 42 and coupon "0" the path ends in /42/0. On
     * errorCode "0" and status "success" the list is shown; on another status, a parse failure or
     * a network error the generic error view appears; on any other errorCode the user is logged
     * out.
     */
    private void getPackageData(String coupon) {
        // Hides the data and empty-state views so only the spinner shows while the request is in
        // flight.
        showProgress();
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.multisource_packages + "/" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "/" + coupon), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The spinner is hidden first, and showPackageItem and showError hide it
                    // again, so it is gone whichever branch runs.
                    premiumPackageActivityBinding.progressBar.setVisibility(View.GONE);
                    Timber.tag("sdfsdfdhhayhgbna").d(response);
                    Gson gson = new GsonBuilder().create();
                    // A malformed body throws inside fromJson, and a missing field throws on the
                    // string comparisons below; both end in the catch and show the generic error
                    // view.
                    PackagesResponse packagesResponse = gson.fromJson(response, PackagesResponse.class);

                    // The error code is compared as the text "0"; every other code is handled as
                    // an expired session and logs the user out.
                    if (packagesResponse.getErrorCode().equals("0")) {
                        if (packagesResponse.getStatus().equals("success")) {
                            Timber.tag("sdfsdfdhhayhgbna").d("got packages: " + packagesResponse);
                            modelMayaPremiumPackageArrayList = packagesResponse.getData();
                            showPackageItem(modelMayaPremiumPackageArrayList);

                            // Only a coupon other than "0", as sent after the discount is
                            // accepted, asks MainActivity's static activity to recheck premium
                            // status.
                            if (!coupon.equalsIgnoreCase("0")) {
                                MayaPremiumPaymentRedirect.checkPremiumStatus(MainActivity.activity, true);
                            }
                        } else {
                            showError(false, false, null);
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }

                } catch (Exception e) {
                    // Any exception in parsing or display, including a null response object, falls
                    // back to the same retryable error view as a network failure.
                    showError(false, false, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(false, false, null);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };
        // Caching is off so each load asks the server again; the retry policy uses a 30000 ms
        // timeout with Volley's default retry count and backoff multiplier, the same settings as
        // the other requests here.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue; Volley delivers both listeners on the main thread,
        // so they may touch views directly.
        MayaApp.getInstance().addToRequestQueue(request);
    }

    /**
     * Called at the start of every load so earlier data or error views do not stay on screen under
     * the spinner.
     */
    private void showProgress() {
        premiumPackageActivityBinding.progressBar.setVisibility(View.VISIBLE);
        premiumPackageActivityBinding.relDataView.setVisibility(View.GONE);
        premiumPackageActivityBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
    }

    /**
     * With at least one package it shows the data view and hands the adapter a fresh copy of the
     * list; with none it shows the empty state with a provider image and no action button.
     */
    public void showPackageItem(List<MayaPackage> packages) {
        premiumPackageActivityBinding.progressBar.setVisibility(View.GONE);
        if (packages.size() > 0) {
            premiumPackageActivityBinding.relDataView.setVisibility(View.VISIBLE);
            // Passing a new ArrayList keeps the adapter's list apart from the list object the
            // caller holds.
            packageRecyclerAdapter.setItems(new ArrayList<>(packages));
        } else {
            premiumPackageActivityBinding.relDataView.setVisibility(View.GONE);
            premiumPackageActivityBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout but offers no retry, because an
            // empty list is a valid answer.
            premiumPackageActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.INVISIBLE);

            // Provider is matched case-insensitively: "multisource" gives the robi_airtel
            // drawable, "gp" the gp drawable, and any other value keeps maya_apa_plus; for example
            // "GP" still picks the gp image.
            int resId = R.drawable.maya_apa_plus;
            if (provider.equalsIgnoreCase("multisource")) {
                resId = R.drawable.robi_airtel;
            } else if (provider.equalsIgnoreCase("gp")) {
                resId = R.drawable.gp;
            }

            premiumPackageActivityBinding.emptyStateLayout.emptyImageView.setImageResource(resId);
            premiumPackageActivityBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_package_found));
            premiumPackageActivityBinding.emptyStateLayout.descTextView.setText(getString(R.string.currently_no_package_available));
        }
    }

    /**
     * Fills the empty-state view for one of three cases with priority login, then internet, then
     * generic; every call in this class passes false, false and null, which selects the generic
     * case with the default message.
     */
    private void showError(boolean isLoginError, boolean isInternetError, @Nullable String error) {
        premiumPackageActivityBinding.relDataView.setVisibility(View.GONE);
        premiumPackageActivityBinding.progressBar.setVisibility(View.GONE);
        premiumPackageActivityBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        premiumPackageActivityBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);

        if (isLoginError) {
            premiumPackageActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.signin);
            // English users get the _en remote-config keys and every other language the _bn keys;
            // validateStringData is applied to each value before it is shown.
            if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                premiumPackageActivityBinding.emptyStateLayout.titleTextView.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_title_for_noti_en")));
                premiumPackageActivityBinding.emptyStateLayout.descTextView.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_sub_title_for_noti_en")));
            } else {
                premiumPackageActivityBinding.emptyStateLayout.titleTextView.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_title_for_noti_bn")));
                premiumPackageActivityBinding.emptyStateLayout.descTextView.setText(ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("login_warning_sub_title_for_noti_bn")));
            }
            premiumPackageActivityBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
        } else if (isInternetError) {
            premiumPackageActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            premiumPackageActivityBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            premiumPackageActivityBinding.emptyStateLayout.descTextView.setText(R.string.check_internet_connection);
            premiumPackageActivityBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        } else {
            premiumPackageActivityBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_baseline_report_problem_24);
            premiumPackageActivityBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            // A null error text falls back to the some_error_occurred string; a given text is
            // shown as is.
            premiumPackageActivityBinding.emptyStateLayout.descTextView.setText(error == null ? getString(R.string.some_error_occurred) : error);
            premiumPackageActivityBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        }

        // The listener captures isLoginError from this call; the login case opens login with a
        // redirect back to packages, and every other case reloads with coupon "0", so a retry does
        // not resend an earlier coupon.
        premiumPackageActivityBinding.emptyStateLayout.actionBtn.setOnClickListener(view -> {
            if (isLoginError)
                RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.packages, null, false));
            else
                getPackageData("0");
        });
    }

    /**
     * Only the view with id imgBack is handled here; the toolbar's navigation icon has its own
     * listener set in onCreate.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    /**
     * Opens the details screen with the package, provider, phone number and a true VAT flag under
     * fully qualified extra keys.
     */
    @Override
    public void onPackageItemClicked(MayaPackage mayaPackage) {
        Intent i = new Intent(this, PackageDetailsActivity.class)
                .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
                .putExtra("com.zalrinex.mayaapaapp.ui.package_details_PROVIDER", provider)
                .putExtra("com.zalrinex.mayaapaapp.ui.package_details_PHONE_NUMBER", phoneNumber)
                .putExtra("com.zalrinex.mayaapaapp.ui.package_details_IS_ADD_TO_VAT", true);
        startActivity(i);
    }

    /**
     * A buy tap goes straight to doNextStep, where all purchase routing lives.
     */
    @Override
    public void onPackageBuyClicked(MayaPackage mayaPackage) {
        doNextStep(mayaPackage);
    }

    /**
     * Any tap on an already active package opens the premium status screen with the VAT flag set;
     * the package itself is not passed.
     */
    @Override
    public void onActivePackageClicked(MayaPackage mayaPackage) {
        Intent mayaPremiumStatusDetailsActivity = new Intent(this, MayaPremiumStatusDetailsActivity.class);
        mayaPremiumStatusDetailsActivity.putExtra("com.zalrinex.mayaapaapp.ui.package_details_IS_ADD_TO_VAT", true);
        startActivity(mayaPremiumStatusDetailsActivity);
    }

    /**
     * Loads remote config through FirebaseConfigHelper and stores it for later use, then sets the
     * toolbar title and the feature label in English for the English language setting and in
     * Bangla for any other.
     */
    private void parseConfigData() {
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this, getApplicationContext());
        if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            premiumPackageActivityBinding.toolbar.setTitle(mFirebaseRemoteConfig.getString("premium_name_en"));
            premiumPackageActivityBinding.lblMayaExpertTextView.setText(mFirebaseRemoteConfig.getString("premium_feature_en"));
        } else {
            premiumPackageActivityBinding.toolbar.setTitle(mFirebaseRemoteConfig.getString("premium_name_bn"));
            premiumPackageActivityBinding.lblMayaExpertTextView.setText(mFirebaseRemoteConfig.getString("premium_feature_bn"));
        }
    }

    /**
     * Offers the next-purchase discount instead of closing when all four hold: not offered yet in
     * this instance, stored discount above 0, stored promo code not empty, and stored premium flag
     * 0. For example, discount 20, a saved code and premium 0 show the dialog on the first back
     * press, and the second press finishes.
     */
    @Override
    public void onBackPressed() {
        Timber.tag("sfubnsdfa").d("discount:" + UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyNextPurchesDisCount) + " code:" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode) + " isPremium:" + UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium));
        // Later conditions are read only when earlier ones pass, because && short-circuits; a
        // premium flag of 1 or any other non-zero value skips the offer.
        if (!isNextPurchaseDialogShown && UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyNextPurchesDisCount) > 0 && !UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyNextPurchesPromoCode).equals("") && UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium) == 0) {
            // Set before the dialog is built so a later back press, whatever the answer, goes to
            // finish().
            isNextPurchaseDialogShown = true;
            discountOnNextPurchesDialog = new DiscountOnNextPurchesDialog(this, this, new NextPurchesDiscountAgreeListener() {
                @Override
                public void onclick(boolean data) {
                    Timber.tag("sfubnsdfa").d("data:" + data);
                    // On agreement a local broadcast announces the applied promo and the list is
                    // reloaded with coupon "1", which also triggers the premium status check; on
                    // refusal only the dialog closes and the activity stays open.
                    if (data) {
                        Intent intent = new Intent("android.intent.action.promo.applied").putExtra("promo_applied_receiver", "promo_applied_receiver");
                        // LocalBroadcastManager delivers only to receivers registered with it
                        // inside this app process.
                        LocalBroadcastManager.getInstance(MultiSourcePackageActivity.this).sendBroadcast(intent);
                        getPackageData("1");
                    }
                    discountOnNextPurchesDialog.dismiss();
                }
            });
            discountOnNextPurchesDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Branches are tested in order and the first match wins, so order decides the route: package
     * id 10, active normal/telco/prescription, upcoming, already premium for a non-chat type,
     * normal or prescription, chat, then telco. For example, a telco package with an inactive
     * button for a user whose premium flag is 1 is caught by the already-premium branch and never
     * reaches the telco purchase.
     */
    private void doNextStep(MayaPackage mayaPackage1) {
        // Id 10 is handled before any type check, so that package follows its own active, upcoming
        // or OlWel input flow whatever its type.
        if (mayaPackage1.getId() == 10) {
            if (mayaPackage1.getSubscribeButton().equalsIgnoreCase("active")) {
                ContentToastHelper.showMayaWarningToast(this, UsersSharedInfoHelper.getUserLanguageData(MultiSourcePackageActivity.this).equalsIgnoreCase(KeyWords.keyLanguageEng) ? ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message_en")) : ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message_bn")));
            } else if (mayaPackage1.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
            } else {
                // The server request starts first and the click analytics are logged straight
                // away, before any response arrives.
                getOlWelDistrictAndContent(mayaPackage1);
                ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this) + ""));
                AnalyticsHelper.setAnalytics(this, "Premium Package Page", "Premium", "Click", "Get Premium Click OlWel", "Get Premium Click OlWel", analyticsModelArrayList);
            }
        } else if ((mayaPackage1.getType().equalsIgnoreCase("normal") || mayaPackage1.getType().equalsIgnoreCase("telco") || mayaPackage1.getType().equalsIgnoreCase("prescription")) && mayaPackage1.getSubscribeButton().equalsIgnoreCase("active")) {
            Timber.tag("dsjkaaja").d("aa2:");
            if (InternetChecker.isNetworkAvailable(this)) {
                startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));
            } else {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
            }
        } else if (ValidateHelper.validateStringData(mayaPackage1.getSubscribeButton()).equalsIgnoreCase("upcoming")) {
            Timber.tag("dsjkaaja").d("aa4:");
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
        } else if (!mayaPackage1.getType().equalsIgnoreCase("chat") && UsersSharedInfoHelper.getUserIntData(MultiSourcePackageActivity.this, KeyWords.premiumStatuskeyIsPremium) == 1) {
            Timber.tag("dsjkaaja").d("aa5:");
            ContentToastHelper.showMayaErrorToast(MultiSourcePackageActivity.this, getString(R.string.you_are_already_premium_user));
            startActivity(new Intent(MultiSourcePackageActivity.this, MayaPremiumStatusDetailsActivity.class));
        } else if (ValidateHelper.validateStringData(mayaPackage1.getType()).equalsIgnoreCase("normal") || ValidateHelper.validateStringData(mayaPackage1.getType()).equalsIgnoreCase("prescription")) {
            if (InternetChecker.isNetworkAvailable(this)) {
                ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext())));
                AnalyticsHelper.setAnalytics(this, "Premium purchase Warning Page", "Premium", "Click", "Get Premium Click Prescription", "Get Premium Click Prescription", analyticsModelArrayList);
                showPaymentOptionDialog(mayaPackage1);
            } else {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
            }
        } else if (ValidateHelper.validateStringData(mayaPackage1.getType()).equalsIgnoreCase("chat")) {
            Timber.tag("dsjhnma").d("in chat");
            // The chat path needs both the app's logged-in flag and a signed-in Firebase user,
            // because checkUserStatus queries the Firebase database for this user.
            if (UsersSharedInfoHelper.isUserLoggedIn(MultiSourcePackageActivity.this) && FirebaseAuth.getInstance().getCurrentUser() != null) {
                if (InternetChecker.isNetworkAvailable(this)) {
                    checkUserStatus();
                } else {
                    ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
                }
            } else if (UsersSharedInfoHelper.isUserLoggedIn(MultiSourcePackageActivity.this)) {
                Timber.tag("fshfjaadd").d("in 2");
                ContentToastHelper.showMayaWarningToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
            }
        } else if (ValidateHelper.validateStringData(mayaPackage1.getType()).equalsIgnoreCase("telco")) {
            Timber.tag("dsjkaaja").d("provider:" + provider + " price:" + mayaPackage1.getFreePremium() + " discount_price:" + mayaPackage1.getDiscountPrice());
            if (InternetChecker.isNetworkAvailable(this)) {
                // The constant is written first, so a null provider simply fails the match instead
                // of throwing.
                if ("multisource".equalsIgnoreCase(provider)) {
                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                    analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(this)));
                    // The id passes through validateIntegerData and is made text by concatenation
                    // before it becomes the last URL segment.
                    subscribeByMultiSource(ValidateHelper.validateIntegerData(mayaPackage1.getId()) + "", phoneNumber, mayaPackage1);
                    // The position comes from a static field of MayaPremiumPackageActivity, so it
                    // reflects whatever that screen last stored.
                    AnalyticsHelper.setProductClickAnalytics(mayaPackage1.getId(), mayaPackage1.getName(), mayaPackage1.getDays(), MayaPremiumPackageActivity.selectedPackagePosition, this);
                    AnalyticsHelper.setAnalytics(this, "Premium Package Page", "Premium", "Click", "Multisource Payment Click", "Multisource Payment Click", analyticsModelArrayList);
                } else if ("gp".equalsIgnoreCase(provider)) {
                    // The gp route opens phone verification without passing the package.
                    startActivity(new Intent(this, PhoneVerificationActivity.class));
                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                    analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(this)));
                    AnalyticsHelper.setProductClickAnalytics(mayaPackage1.getId(), mayaPackage1.getName(), mayaPackage1.getDays(), MayaPremiumPackageActivity.selectedPackagePosition, this);
                    AnalyticsHelper.setAnalytics(this, "Premium Package Page", "Premium", "Click", "Gp Payment Click", "Gp Payment Click", analyticsModelArrayList);
                } else {
                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                    analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext()) + ""));
                    AnalyticsHelper.setAnalytics(this, "Premium purchase Warning Page", "Premium", "Click", "Get Premium Click Telco", "Get Premium Click Telco", analyticsModelArrayList);
                    // Any other provider value, including none, opens the telco payment bottom
                    // sheet for the package.
                    showTelcoPurchaseOption(mayaPackage1);
                }
            } else {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
            }
        }

        ArrayList<AnalyticsModel> adArrayList = new ArrayList<>();
        adArrayList.add(new AnalyticsModel("package_id", mayaPackage1.getId() + ""));
    }

    /**
     * Opens PackageBuyActivity with the package under the package-details key; no dialog is shown
     * here.
     */
    public void showPaymentOptionDialog(MayaPackage mayaPackage) {
        startActivity(new Intent(this, PackageBuyActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage));
    }

    /**
     * Shows a blocking progress dialog and GETs the OlWel district and content for the user, with
     * the user id appended right after the config path and no separator added here. error_code 0
     * with status "success" opens the input dialog, another status shows a warning, a non-zero
     * code logs out, and a parse failure or network error shows a warning.
     */
    public void getOlWelDistrictAndContent(MayaPackage mayaPackage) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        // setCancelable(false) stops the back button from closing the spinner, so the user waits
        // for one of the listeners to dismiss it.
        dialog.show();

        Timber.tag("dsjkjsdaad").d(BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(this)));
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(this)), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("dsjkjsdaad").d("response:" + response);
                // Dismissed before parsing so the spinner closes on every response, including ones
                // that then fail to parse.
                dialog.dismiss();
                try {
                    Gson gson = new GsonBuilder().create();
                    // The local variable shadows the field of the same name; the dialog built
                    // below is stored in the field through the qualified this.
                    OlWelContentResponse districtAndContentPojo = gson.fromJson(response, OlWelContentResponse.class);
                    // Unlike the package list, this response carries its error code as a number
                    // and is compared with 0.
                    if (districtAndContentPojo.error_code == 0) {
                        if (districtAndContentPojo.status.equalsIgnoreCase("success")) {
                            MultiSourcePackageActivity.this.districtAndContentPojo = new OlWelDistrictAndContentInputDialog(MultiSourcePackageActivity.this, MultiSourcePackageActivity.this
                                    , districtAndContentPojo, new ModeInputListener() {
                                @Override
                                public void onModeGiven(String modeEvent) {
                                    // The dialog closes on every mode event; only the event "done"
                                    // (any case) goes on to analytics and the purchase screen.
                                    MultiSourcePackageActivity.this.districtAndContentPojo.dismiss();
                                    if (modeEvent.equalsIgnoreCase("done")) {
                                        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                                        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this) + ""));
                                        AnalyticsHelper.setAnalytics(MultiSourcePackageActivity.this, "Premium Package Page", "Premium", "Click", "OlWel User Info Given", "OlWel User Info Given", analyticsModelArrayList);
                                        showPaymentOptionDialog(mayaPackage);
                                    }
                                }
                            });
                            MultiSourcePackageActivity.this.districtAndContentPojo.show();
                            // Outside taps cannot close the input dialog, so the user leaves it
                            // only through its own controls.
                            MultiSourcePackageActivity.this.districtAndContentPojo.setCanceledOnTouchOutside(false);
                        } else {
                            ContentToastHelper.showMayaWarningToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(MultiSourcePackageActivity.this);
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaWarningToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
                    Timber.tag("dsjkjsdaad").d("e:" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dsjkjsdaad").d("e:" + error.toString());
                // Dismissing here as well covers network errors, which never reach the success
                // listener.
                dialog.dismiss();
                ContentToastHelper.showMayaWarningToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(MultiSourcePackageActivity.this, KeyWords.keyAccessToken));
                return params;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MayaApp.getInstance().addToRequestQueue(request);
    }

    /**
     * GETs the multisource subscribe URL built from the config path, the user id, the phone number
     * and the package id joined by "/"; for user 42 and package 7 the path ends in
     * 42/<phoneNumber>/7. "success" moves on to the premium status refresh, "already" returns to a
     * fresh MainActivity, any other status shows an error, and a non-zero code logs out.
     */
    public void subscribeByMultiSource(String packageId, String phoneNumber, MayaPackage mayaPackage) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.wait));
        // Only outside taps are blocked; the dialog is not made non-cancelable, so the back button
        // can still close it while the request runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Timber.tag("fasfsrkaa").d(BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(this) + "/" + phoneNumber + "/" + packageId));
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.subscribeByMultiSourceUrl + UsersSharedInfoHelper.getUserId(this) + "/" + phoneNumber + "/" + packageId), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Timber.tag("fasfsrkaa").d("response:" + response);
                dialog.dismiss();
                try {
                    Gson gson = new GsonBuilder().create();
                    StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                    if (statusPojo.error_code == 0) {
                        // The status strings are matched case-sensitively here, unlike the
                        // equalsIgnoreCase checks used for the other responses.
                        if (statusPojo.status.equals("success")) {
                            // Opens its own progress dialog and request; the success analytics
                            // below are logged without waiting for it.
                            getPremiumDataFromServer(MultiSourcePackageActivity.this, mayaPackage);
                            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                            analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this) + ""));
                            AnalyticsHelper.setAnalytics(MultiSourcePackageActivity.this, "Premium Package Page", "Premium", "Success", "Multisource Payment Success", "Multisource Payment Success", analyticsModelArrayList);
                        } else if (statusPojo.status.equals("already")) {
                            ContentToastHelper.showMayaErrorToast(MultiSourcePackageActivity.this, getString(R.string.you_are_already_premium_user));
                            Intent i = new Intent(MultiSourcePackageActivity.this, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK removes this screen and the rest of the
                            // task, so back from MainActivity does not return here.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        } else {
                            ContentToastHelper.showMayaErrorToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(MultiSourcePackageActivity.this);
                    }
                } catch (Exception e) {
                    Timber.tag("fasfsrkaa").d("e:" + e.toString());
                    // A body that fails to parse, or a status field that is null, lands here and
                    // shows the generic error toast.
                    ContentToastHelper.showMayaErrorToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("fasfsrkaa").d("e:" + error.toString());
                ContentToastHelper.showMayaErrorToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
                dialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(MultiSourcePackageActivity.this, KeyWords.keyAccessToken));
                return params;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MayaApp.getInstance().addToRequestQueue(request);
    }

    /**
     * Fetches the user's premium status after a purchase and copies it into stored user data.
     * error_code 0 with is_premium 1 stores every field including expiry, refreshes feature flags,
     * marks the user premium and opens a success screen; is_premium other than 1 stores the same
     * fields except status and expiry, refreshes the flags and shows an error; a non-zero code
     * logs out.
     */
    public void getPremiumDataFromServer(Activity activity, MayaPackage mayaPackage) {
        Timber.tag("sdfasead").d("submitting");
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.wait));
        progressDialog.setCancelable(false);
        // The dialog uses the passed activity, while the request URL is built with this activity's
        // context.
        progressDialog.show();

        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        StringRequest request = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed inside the try as its first step, before anything that can throw.
                    progressDialog.dismiss();
                    Timber.tag("sdfasead").d(response);
                    Gson gson = new GsonBuilder().create();
                    PremiumStatus premiumStatus = gson.fromJson(response, PremiumStatus.class);
                    if (premiumStatus.error_code == 0) {

                        if (premiumStatus.is_premium == 1) {
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus.status);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                            Timber.tag("paymentSTATUS").d("expiry_time: " + premiumStatus.data.expiry_time);
                            // The expiry is read from the nested data object, which must be
                            // present when is_premium is 1.
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);

                            // Clears feature flags 1 to 9 (i < 10) before setting the returned
                            // ones; for returned ids 2 and 5 the keys ending in 2 and 5 become
                            // true and the other seven false. A returned id outside 1 to 9 is
                            // written true but is not among the keys this loop resets.
                            for (int i = 1; i < 10; i++) {
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                            }
                            if (premiumStatus.features != null) {
                                for (int i = 0; i < premiumStatus.features.size(); i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                }
                            }

                            // Marks the user premium through PremiumSettings after all the raw
                            // fields are stored.
                            PremiumSettings.setUserAsPremium(activity.getApplicationContext(), true, "1");
                            Timber.tag("paymentSTATUS").d("got status: " + premiumStatus);
                            // Prescription packages go to their own success screen; every other
                            // type uses the general one, both carrying the package and the expiry
                            // time.
                            if (!mayaPackage.getType().equalsIgnoreCase("prescription")) {
                                // The flags clear the whole task so the success screen becomes the
                                // task's only activity and back cannot return to the purchase
                                // flow.
                                startActivity(new Intent(MultiSourcePackageActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, mayaPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            } else {
                                startActivity(new Intent(MultiSourcePackageActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, mayaPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.data.expiry_time).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        } else {
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);
                            for (int i = 1; i < 10; i++) {
                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                            }
                            if (premiumStatus.features != null) {
                                for (int i = 0; i < premiumStatus.features.size(); i++) {
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                }
                            }
                            // Reached when the purchase reported success but the status says not
                            // premium; the non-premium values are stored first and then the error
                            // is shown.
                            ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
                        }
                    } else {
                        Timber.tag("sdsdspoi").d("calling From premium redirect page");
                        // A non-zero error code is handled as an expired session, as in the other
                        // requests here.
                        AuthenticateHelper.logoutAndOpenLoginActivity(activity);
                    }
                } catch (Exception e) {
                    Timber.tag("paymentSTATUS").d(e.toString());
                    ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(activity.getApplicationContext(), KeyWords.keyAccessToken));
                return params;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MayaApp.getInstance().addToRequestQueue(request);
    }

    /**
     * Looks up the user's booked chat schedules with one Firebase query and opens
     * PremiumChatActivity with an eligibility flag, the booked schedule id "free" and, when
     * records exist, a schedule id. The dialog cannot be closed by the user, so only the data or
     * cancel callback dismisses it.
     */
    public void checkUserStatus() {
        ProgressDialog progressDialog = new ProgressDialog(MultiSourcePackageActivity.this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Runs once with addListenerForSingleValueEvent on premium_chat/booked_schedule, filtered
        // to children whose user_id equals this user's id; the listener is not kept afterwards.
        FirebaseDatabase.getInstance().getReference("premium_chat").child("booked_schedule").orderByChild("user_id").equalTo(UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                progressDialog.dismiss();
                Timber.tag("sikhads").d("01dataSnapshot1:" + snapshot.toString());
                if (snapshot.hasChildren()) {
                    Timber.tag("sikhads").d("data exist");
                    // Both start empty or false, so records that never match the open-schedule
                    // test leave the user ineligible with an empty schedule id.
                    String sc_id = "";
                    boolean prFi = false;
                    // eligibility follows the last schedule checked; sc_id keeps the last open one
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        Timber.tag("sikhads").d("aaa:" + snapshot1.getValue().toString());
                        // Each record is tested again for the same user_id and for is_done equal
                        // to "0" through its text form, which lets a numeric or string 0 both
                        // count as open.
                        if (snapshot1.child("user_id").getValue().equals(UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this)) && snapshot1.child("is_done").getValue().toString().equals("0")) {
                            Timber.tag("sikhads").d("in if:" + snapshot1.getKey());
                            prFi = true;
                            sc_id = "" + snapshot1.child("schedule_id").getValue();
                        } else {
                            Timber.tag("sikhads").d("in else:" + snapshot1.child("user_id").getValue().equals(UsersSharedInfoHelper.getUserId(MultiSourcePackageActivity.this)) + " isDone:" + snapshot1.child("is_done").getValue().toString().equals("0"));
                            prFi = false;
                        }
                    }
                    Timber.tag("dsjkjjdkda").d("sc_id:" + sc_id);
                    // Records found use request code 101 and carry the schedule id; for example,
                    // an open schedule checked last gives true with its schedule_id.
                    startActivityForResult(new Intent(MultiSourcePackageActivity.this, PremiumChatActivity.class).putExtra(KeyWords.keyIsUserEligibleForChat, prFi).putExtra(KeyWords.keyBookedScheduleId, "free").putExtra(KeyWords.keyScheduleId, sc_id), 101);
                    Timber.tag("dsjkjjdkda").d("2Your request Already has been sent. Please wait to get accepted");
                } else {
                    Timber.tag("dsjkjjdkda").d("data not exist");
                    // No records at all uses request code 100, marks the user ineligible and sends
                    // no schedule id extra.
                    startActivityForResult(new Intent(MultiSourcePackageActivity.this, PremiumChatActivity.class).putExtra(KeyWords.keyIsUserEligibleForChat, false).putExtra(KeyWords.keyBookedScheduleId, "free"), 100);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                ContentToastHelper.showMayaWarningToast(MultiSourcePackageActivity.this, getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Opens a full-screen bottom sheet with the telco payment layout and hands it to
     * TelcoPaymentOptionDialog; the sheet already has its layout and is showing when the helper is
     * built and initialize is called. The local variable has the same name as its class.
     */
    public void showTelcoPurchaseOption(MayaPackage premiumPackageModel) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.full_screen_dialog);
        bottomSheetDialog.setContentView(R.layout.teclo_payment_option_dialog);
        bottomSheetDialog.show();
        TelcoPaymentOptionDialog TelcoPaymentOptionDialog = new TelcoPaymentOptionDialog(premiumPackageModel, bottomSheetDialog, this, this);
        TelcoPaymentOptionDialog.initialize();
    }
}
