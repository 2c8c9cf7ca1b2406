/*
 * Shows one subscription package and routes the purchase tap to the right next screen. The package
 * either arrives parcelled in the launching intent or is fetched by id through
 * SubscriptionViewModel; showPackage renders it and stores it in mayaPackage, which every later
 * purchase step reads. A purchase tap checks login, may show a remote-config-driven update dialog,
 * then doNextStep picks among the status screen, the OlWel content dialog, a webview or
 * PackageBuyActivity from the package id, type, subscribe-button state and the stored premium
 * flags. subscribeByMultiSource and getPremiumDataFromServer chain a subscription call into a
 * local subscription refresh and then a success screen that clears the task.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.LayoutDirection;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ApiError;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailsBinding;
import com.zalrinex.mayaapaapp.mayaDialog.OlWelDistrictAndContentInputDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.bimabd.BimabdWebviewActivity;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class PackageDetailsActivity extends Hilt_PackageDetailsActivity {

    /**
     * Log tag shared by the Timber and Log calls below.
     */
    private static final String TAG = "PackageDetailsActivity";

    /**
     * Intent key for a parcelled MayaPackage; the same key is reused when forwarding the package
     * to PackageBuyActivity.
     */
    public static final String EXTRA_PACKAGE = "com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE";

    /**
     * Intent key for a package id, used only when no parcelled package was supplied; the package
     * is then fetched through the view model.
     */
    public static final String EXTRA_PACKAGE_ID = "com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID";

    public static final String EXTRA_PROVIDER = "com.zalrinex.mayaapaapp.ui.package_details_PROVIDER";

    public static final String EXTRA_PHONE_NUMBER = "com.zalrinex.mayaapaapp.ui.package_details_PHONE_NUMBER";

    /**
     * When true, the price text gets a " VAT, SD & SC" suffix; defaults to false if the extra is
     * absent.
     */
    public static final String EXTRA_IS_ADD_TO_VAT = "com.zalrinex.mayaapaapp.ui.package_details_IS_ADD_TO_VAT";

    /**
     * Current package: set from the intent or by showPackage once a fetch succeeds, and null until
     * then, which is why onPurchaseClicked checks it first.
     */
    private MayaPackage mayaPackage;
    private String provider, phoneNumber;
    private boolean isAddToVat;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private ProgressDialog progressDialog;
    private ApiInterface apiInterface;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Disposed in onDestroy before the superclass teardown.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ActivityPackageDetailsBinding packageDetailsBinding;
    /**
     * Kept as a field so the dialog's own result callback can dismiss it.
     */
    private OlWelDistrictAndContentInputDialog districtAndContentPojo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view access, including the toolbar listener set below.
        packageDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_package_details);
        // Remote config is loaded up front because the update-dialog helpers and the
        // already-purchased warning read from it later.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this, this);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        packageDetailsBinding.toolbar.setNavigationOnClickListener(this::onNavigateBackClicked);

        mayaPackage = getIntent().getParcelableExtra(EXTRA_PACKAGE);
        provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        isAddToVat = getIntent().getBooleanExtra(EXTRA_IS_ADD_TO_VAT, false);
        String packageId = getIntent().getStringExtra(EXTRA_PACKAGE_ID);
        Timber.tag(TAG).d("onCreate: %s", packageId);

        // With neither a package nor an id there is nothing to show, so the screen closes; the
        // return keeps the listeners and loading below from running.
        if (mayaPackage == null && TextUtils.isEmpty(packageId)) {
            finish();
            return;
        }

        // Attached before a fetched package arrives; taps in that window are ignored because
        // mayaPackage is still null.
        packageDetailsBinding.purchaseBtn.setOnClickListener(this::onPurchaseClicked);


        // A parcelled package takes priority, so the id is fetched only when no package object was
        // passed.
        if (mayaPackage != null) {
            showPackage(mayaPackage);
        } else if (!TextUtils.isEmpty(packageId)) {
            fetchPackage(packageId);
        }
    }

    /**
     * Checks run in a fixed order and each branch ends the flow. For example, type "normal" with
     * subscribe button "active" opens the status screen when online, while type "telco" with a
     * non-active button and no premium flags reaches no branch and does nothing.
     */
    private void doNextStep() {
        Timber.tag(TAG).d("doNextStep: %s", mayaPackage);

        ArrayList<AnalyticsModel> data = new ArrayList<>();
        data.add(new AnalyticsModel("package_name", mayaPackage.getName()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "plan_screen", "plan", "plan_buy_tap", data);

        // The package with id 10 is handled before any type check and always returns: "active"
        // shows the already-purchased message from remote config, "upcoming" shows coming soon,
        // and anything else starts the OlWel district and content flow.
        if (mayaPackage.getId() == 10) {
            if (mayaPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                ContentToastHelper.showMayaWarningToast(this, ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message")));
                return;
            } else if (mayaPackage.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
                return;
            } else {
                getOlWelDistrictAndContent();
                return;
            }
        }
        // For these three types an active subscription leads to the status screen rather than a
        // purchase; the return runs whether or not the network is available.
        if (mayaPackage.getType().equalsIgnoreCase("normal") || mayaPackage.getType().equalsIgnoreCase("telco") || mayaPackage.getType().equalsIgnoreCase("prescription")) {
            if (mayaPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                Timber.tag("dsjkaaja").d("aa2:");
                if (InternetChecker.isNetworkAvailable(this)) {
                    startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));
                } else {
                    ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
                }
                return;
            }
        }

        // An upcoming package only shows a toast, whatever its type.
        if (ValidateHelper.validateStringData(mayaPackage.getSubscribeButton()).equalsIgnoreCase("upcoming")) {
            Timber.tag("dsjkaaja").d("aa4:");
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
        } else if (!mayaPackage.getType().equalsIgnoreCase("chat") && !mayaPackage.getType().equalsIgnoreCase("bima") && (UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium) == 1 || UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsComboPackageActive) == 1)) {
            Timber.tag("dsjkaaja").d("aa5:");
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.you_are_already_premium_user));
            startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));

        } else if (ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("normal") || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("prescription") || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("video") || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("bima")) {
            if (InternetChecker.isNetworkAvailable(this)) {
                showPaymentOptionDialog(mayaPackage);
            } else {
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Starts the fetch, then observes the shared package LiveData. The retry lambdas call
     * fetchPackages again, and their results arrive through this same observer. Each retry returns
     * Unit.INSTANCE because showError takes a Kotlin function.
     */
    private void fetchPackage(String packageId) {
        subscriptionViewModel.fetchPackages(String.valueOf(packageId));
        Timber.tag(TAG).d("fetchPackage: %s", packageId);
        subscriptionViewModel.getSubscriptionPackages().observe(this, new Observer<DataResource<List<Object>>>() {
            @Override
            public void onChanged(DataResource<List<Object>> data) {
                if (data instanceof DataResource.Loading) {
                    DataResource.Loading<List<Object>> loading = (DataResource.Loading<List<Object>>) data;
                    // Progress replaces the content only when no data is held yet, so a reload
                    // that carries earlier data leaves the current screen visible.
                    if (loading.getData() == null) {
                        showProgress();
                    }
                } else if (data instanceof DataResource.Success) {
                    DataResource.Success<List<Object>> success = (DataResource.Success<List<Object>>) data;
                    List<Object> packages = success.getData();
                    // Only the first element is used; the isEmpty check guards get(0), and a list
                    // whose first item is not a MayaPackage is shown as not found.
                    if (!packages.isEmpty() && packages.get(0) instanceof MayaPackage) {
                        showPackage((MayaPackage) packages.get(0));
                    } else {
                        // Builds a NOT_FOUND error locally, since a successful response with no
                        // usable package is still an empty screen for the user.
                        CommonUtillsKt.showError(PackageDetailsActivity.this, packageDetailsBinding.emptyLayout, new ApiError(ErrorType.NOT_FOUND, null, getString(R.string.no_data_found)), errorType -> {
                            subscriptionViewModel.fetchPackages(String.valueOf(packageId));
                            return Unit.INSTANCE;
                        });
                    }
                } else if (data instanceof DataResource.Error) {
                    DataResource.Error<List<Object>> error = (DataResource.Error<List<Object>>) data;
                    // Passes the server error through unchanged and offers the same retry as the
                    // not-found case.
                    CommonUtillsKt.showError(PackageDetailsActivity.this, packageDetailsBinding.emptyLayout, error.getError(), errorType -> {
                        subscriptionViewModel.fetchPackages(String.valueOf(packageId));
                        return Unit.INSTANCE;
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any subscriptions held in the container and stops it from accepting
        // new ones.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The remote config key is built from the stored language; if that language were "en", the key
     * would be "app_update_message_en".
     */
    private String getAppUpdateMessage() {
        String language = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        return mFirebaseRemoteConfig.getString("app_update_message_" + language);
    }

    private String getAppUpdateTitle() {
        String language = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        return mFirebaseRemoteConfig.getString("app_update_title_" + language);
    }

    /**
     * Remote config switch that, together with the package version check in onPurchaseClicked,
     * decides whether the update dialog appears.
     */
    private boolean isShowUpdateDialog() {
        return mFirebaseRemoteConfig.getBoolean("is_show_in_app_update_on_subscription");
    }

    /**
     * Hides both the data and the empty/error layouts so only the progress bar is visible.
     */
    private void showProgress() {
        packageDetailsBinding.progressBar.setVisibility(View.VISIBLE);
        packageDetailsBinding.dataLayout.setVisibility(View.GONE);
        packageDetailsBinding.emptyLayout.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Stores the argument into the field, so a package fetched by id becomes the one later
     * purchase steps use; a null argument leaves the screen unchanged.
     */
    private void showPackage(MayaPackage mayaPackage) {
        if (mayaPackage == null) return;
        this.mayaPackage = mayaPackage;
        packageDetailsBinding.progressBar.setVisibility(View.GONE);
        packageDetailsBinding.dataLayout.setVisibility(View.VISIBLE);
        String name = mayaPackage.getName();
        String shortDesc = mayaPackage.getShortDes();
        String features = mayaPackage.getDesc();

        // The mode-taking fromHtml overload exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packageDetailsBinding.packageNameTextView.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_COMPACT));
            packageDetailsBinding.shortDescTextView.setText(Html.fromHtml(shortDesc, Html.FROM_HTML_MODE_COMPACT));
            packageDetailsBinding.featureTextView.setText(Html.fromHtml(features, Html.FROM_HTML_MODE_COMPACT));
            packageDetailsBinding.toolbar.setTitle(Html.fromHtml(name, Html.FROM_HTML_MODE_COMPACT));
        } else {

            packageDetailsBinding.packageNameTextView.setText(Html.fromHtml(name));
            packageDetailsBinding.shortDescTextView.setText(Html.fromHtml(shortDesc));
            packageDetailsBinding.featureTextView.setText(Html.fromHtml(features));
            packageDetailsBinding.toolbar.setTitle(Html.fromHtml(name));
        }

        // The region picks the currency sign; any region not listed falls back to the same tk_sign
        // used for "bd".
        String region = subscriptionViewModel.getRegion();
        String currencySymbol;

        if (region.equalsIgnoreCase("bd")) {
            currencySymbol = getString(R.string.tk_sign);
        } else if (region.equalsIgnoreCase("pk")) {
            currencySymbol = getString(R.string.pk_rupe_sign);
        } else if (region.equalsIgnoreCase("in")) {
            currencySymbol = getString(R.string.in_rupe_sign);
        } else if (region.equalsIgnoreCase("uae")) {
            currencySymbol = getString(R.string.uae_dihram_sign);
        } else {
            currencySymbol = getString(R.string.tk_sign);
        }

        // The subscribe-button state sets the button label: "active" offers the current status,
        // "upcoming" shows upcoming, "off" shows buy now but disables the button, and any other
        // value is a normal buy now.
        if (mayaPackage.getSubscribeButton().equalsIgnoreCase("active")) {
            boolean isRtl = packageDetailsBinding.regularPrice.getLayoutDirection() == LayoutDirection.RTL;
            Log.d(TAG, "setVaccineStatusDrawable: " + isRtl);
            packageDetailsBinding.regularPrice.setCompoundDrawablesWithIntrinsicBounds(isRtl ? R.drawable.ic_baseline_done_all : 0, 0, isRtl ? 0 : R.drawable.ic_baseline_done_all, 0);
            packageDetailsBinding.purchaseBtn.setText(getString(R.string.see_current_package_status));
        } else if (mayaPackage.getSubscribeButton().equalsIgnoreCase("upcoming")) {
            packageDetailsBinding.purchaseBtn.setText(getString(R.string.upcoming));
        } else if (mayaPackage.getSubscribeButton().equalsIgnoreCase("off")) {
            packageDetailsBinding.purchaseBtn.setText(getString(R.string.buy_now));
            packageDetailsBinding.purchaseBtn.setEnabled(false);
        } else {
            packageDetailsBinding.purchaseBtn.setText(getString(R.string.buy_now));
        }
        packageDetailsBinding.regularPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // For example, a payable amount of "500" with the VAT flag set renders as the currency
        // sign, then "500 VAT, SD & SC".
        if (isAddToVat) {
            packageDetailsBinding.regularPrice.setText(String.format("%s%s VAT, SD & SC", currencySymbol, mayaPackage.getPayableAmount()));
        } else {
            packageDetailsBinding.regularPrice.setText(String.format("%s%s", currencySymbol, mayaPackage.getPayableAmount()));
        }

        // The compare is between strings, so the struck-through original price is hidden only when
        // both texts match exactly, ignoring case.
        if (mayaPackage.getPayableAmount().equalsIgnoreCase(mayaPackage.getPrice())) {
            packageDetailsBinding.discountPrice.setVisibility(View.GONE);
        } else {
            String price = (String.format("%s%s", currencySymbol, mayaPackage.getPrice()));
            packageDetailsBinding.discountPrice.setText(price);
            // OR-ing the strike-through flag keeps the view's existing paint flags.
            packageDetailsBinding.discountPrice.setPaintFlags(packageDetailsBinding.discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Even with differing prices, a discount of "0" or "0.0" hides the original price. For
            // example, payable "400", price "500" and discount "100" leave a struck-through "500"
            // with the sign visible.
            if ("0".equalsIgnoreCase(mayaPackage.getDiscountPrice()) || "0.0".equalsIgnoreCase(mayaPackage.getDiscountPrice())) {
                packageDetailsBinding.discountPrice.setVisibility(View.GONE);
            }
        }

        // The icon is cached on disk in both original and transformed forms, and a placeholder
        // shows while it loads.
        Glide.with(packageDetailsBinding.packageImageView)
            .load(mayaPackage.getIcon())
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .into(packageDetailsBinding.packageImageView);


        // The package's day count is formatted into the duration string resource.
        packageDetailsBinding.packageValidityTextView.setText(getString(R.string.duration, mayaPackage.getDays()));

    }

    private void onNavigateBackClicked(View view) {
        finish();
    }

    /**
     * Guests go to login with redirect options naming the packages screen and this package id.
     * Logged-in users see the update dialog when the package version is above 312 and the remote
     * flag is on, and it can be dismissed only when mustUpdate is 0; otherwise the purchase flow
     * continues directly.
     */
    private void onPurchaseClicked(View view) {
        if(mayaPackage == null) return;

        if(subscriptionViewModel.isLoggedIn()) {
            if (mayaPackage.getVersion() > 312 && isShowUpdateDialog()) {
                showAppUpdateDialog(mayaPackage.getMustUpdate() == 0);
            } else {
                doNextStep();
            }
        } else {
            RedirectUtils.gotoLoginActivity(PackageDetailsActivity.this, new RedirectActionOptions(RedirectAction.packages, String.valueOf(mayaPackage.getId()), false));
        }
    }

    /**
     * The not-now button is added only when cancelable, and it is the only route from this dialog
     * back into the purchase flow. Any exception while building or showing the dialog is
     * swallowed, so the tap then has no visible effect.
     */
    private void showAppUpdateDialog(boolean isCancelable) {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
            builder.setTitle(getAppUpdateTitle());
            builder.setMessage(getAppUpdateMessage());
            builder.setPositiveButton(getString(R.string.update_now), this::onUpdateNowClicked);
            if (isCancelable) {
                builder.setNegativeButton(getString(R.string.not_now), this::onUpdateLaterClicked);
            }
            builder.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens this app's own store listing, built from the running package name, and pins the intent
     * to the store app package.
     */
    private void onUpdateNowClicked(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = "https://play.google.com/store/apps/details?id=";
        intent.setData(Uri.parse(url + getPackageName()));
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }

    /**
     * Choosing later continues the purchase exactly as if no dialog had been shown.
     */
    private void onUpdateLaterClicked(DialogInterface dialogInterface, int i) {
        doNextStep();
    }

    /**
     * Feature name reported to the base activity, taken from the enum constant's name.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    /**
     * A package flagged with webview 1 and a link matching the platform WEB_URL pattern opens the
     * webview screen under the BIMA_BD_URL key. Otherwise the field mayaPackage is forwarded,
     * which is the same object both callers in this class pass as mp.
     */
    public void showPaymentOptionDialog(MayaPackage mp) {
        if (mp.getWebview() == 1 && Patterns.WEB_URL.matcher(mp.getWebviewLink()).matches()) {
            Bundle bundle = new Bundle();
            bundle.putString("BIMA_BD_URL", mp.getWebviewLink());
            RedirectUtils.gotoDesActivity(this, BimabdWebviewActivity.class, bundle);

        } else {
            startActivity(new Intent(this, PackageBuyActivity.class)
                .putExtra(EXTRA_PACKAGE, mayaPackage));
        }
    }

    /**
     * Fetches the OlWel content and observes the response. An authentication error logs the user
     * out; any other error shows a retry-later toast.
     */
    public void getOlWelDistrictAndContent() {
        subscriptionViewModel.fetchOlWelContent();
        subscriptionViewModel.getOlWelContentResponse().observe(this, data -> {
            if (data instanceof DataResource.Loading) {
                CommonUtillsKt.showLoading(this);
            } else if (data instanceof DataResource.Success) {
                CommonUtillsKt.hideLoading(this);
                DataResource.Success<OlWelContentResponse> success = (DataResource.Success<OlWelContentResponse>) data;
                OlWelContentResponse response = success.getData();
                // The callback reads the field, which is assigned before show, so it is set by the
                // time the user acts. Only a "done" result continues to payment; any other mode
                // just closes the dialog.
                districtAndContentPojo = new OlWelDistrictAndContentInputDialog(this, this, response, mode -> {
                    districtAndContentPojo.dismiss();
                    if (mode.equalsIgnoreCase("done")) {
                        showPaymentOptionDialog(mayaPackage);
                    }
                });
                districtAndContentPojo.show();
                // Touching outside does not close the dialog, so the user must finish or leave it
                // through its own controls.
                districtAndContentPojo.setCanceledOnTouchOutside(false);
            } else if (data instanceof DataResource.Error) {
                CommonUtillsKt.hideLoading(this);
                DataResource.Error<OlWelContentResponse> error = (DataResource.Error<OlWelContentResponse>) data;
                if (error.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                } else {
                    ContentToastHelper.showMayaWarningToast(this, getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * The view model receives the source first and the number second, the reverse of this method's
     * parameter order.
     */
    public void subscribeByMultiSource(String number, String source) {
        subscriptionViewModel.subscribeByMultiSource(source, number);
        subscriptionViewModel.getMutlisourceResponse().observe(this, data -> {
            if (data instanceof DataResource.Loading) {
                CommonUtillsKt.showLoading(this);
            } else if (data instanceof DataResource.Success) {
                CommonUtillsKt.hideLoading(this);
                DataResource.Success<BaseResponse> datas = (DataResource.Success<BaseResponse>) data;
                BaseResponse response = datas.getData();

                // "success" refreshes local subscription data before the success screen; "already"
                // sends the user to MainActivity in a fresh task; any other status only shows an
                // error toast.
                if (response.getStatus().equals("success")) {
                    getPremiumDataFromServer(this);
                } else if (response.getStatus().equals("already")) {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.you_are_already_premium_user));
                    Intent i = new Intent(this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    ContentToastHelper.showMayaErrorToast(PackageDetailsActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
            } else if (data instanceof DataResource.Error) {
                CommonUtillsKt.hideLoading(this);
                DataResource.Error<BaseResponse> success = (DataResource.Error<BaseResponse>) data;
                if (success.isAuthenticationError()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                } else {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });

    }

    /**
     * Observes the LiveData returned by the refresh call, so each call registers its own observer
     * on that result.
     */
    public void getPremiumDataFromServer(Activity activity) {
        subscriptionViewModel.updateLocalSubscriptionInfo().observe(this, data -> onPremiumDataResponse(activity, data));
    }

    /**
     * On success the success screen is chosen by package type, with prescription packages getting
     * their own screen. The flags clear the task, so back navigation cannot return to this screen.
     * An authentication error logs the user out.
     */
    private void onPremiumDataResponse(Activity activity, DataResource data) {
        if (data instanceof DataResource.Loading) {
            CommonUtillsKt.showLoading(this);
        } else if (data instanceof DataResource.Success) {
            CommonUtillsKt.hideLoading(this);
            if (!mayaPackage.getType().equalsIgnoreCase("prescription")) {
                startActivity(new Intent(this, PremiumSuccessActivity.class)
                    .putExtra(KeyWords.keySelectedPackageData, mayaPackage)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                startActivity(new Intent(this, PremiumPrescriptionSuccessActivity.class)
                    .putExtra(KeyWords.keySelectedPackageData, mayaPackage)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            }
        } else if (data instanceof DataResource.Error) {
            CommonUtillsKt.hideLoading(this);
            DataResource.Error success = (DataResource.Error) data;
            if (success.isAuthenticationError()) {
                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
            } else {
                // The error toast uses the passed activity's application context rather than this
                // activity's.
                ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), getString(R.string.some_error_occurred));
            }
        }
    }

    // Entry point the shared LanguageChangeObserver calls.
    public static void onPremiumDataResponse(PackageDetailsActivity packageDetailsActivity, Activity activity, DataResource data) {
        // Forwards to the private instance method so code outside this class can deliver
        // premium-data results to a given instance.
        packageDetailsActivity.onPremiumDataResponse(activity, data);
    }
}
