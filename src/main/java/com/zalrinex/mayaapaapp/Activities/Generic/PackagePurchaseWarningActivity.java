/*
 * Dialog-styled screen that lists packages passed in as a JSON array in the "data" extra and
 * routes a buy tap to the right next screen. onCreate sizes the window and binds the layout. It
 * creates the SubscriptionViewModel before the adapter, which needs the view model's region, then
 * loads Remote Config and feeds the parsed list to showPackageItem. A buy tap goes through
 * onPackageBuyClicked, which checks login and an optional update prompt, and then through
 * doNextStep, which branches on package id, type, subscribe state and stored premium flags.
 * Package id 10 first fetches district and content options with Volley and continues to payment
 * only once that dialog reports "done".
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zalrinex.mayaapaapp.Adapters.PackageListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.databinding.PackagePurchaseWarningDialogBinding;
import com.zalrinex.mayaapaapp.mayaDialog.OlWelDistrictAndContentInputDialog;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.bimabd.BimabdWebviewActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@AndroidEntryPoint
public class PackagePurchaseWarningActivity extends Hilt_PackagePurchaseWarningActivity implements View.OnClickListener, PackageListAdapter.PackageItemClickedListener {

    private PackagePurchaseWarningDialogBinding dialogBinding;
    private PackageListAdapter packageRecyclerAdapter;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Supplies login state and region. It must exist before initRecyclerView, because the adapter
     * is built with its region.
     */
    private SubscriptionViewModel subscriptionViewModel;

    /**
     * Kept in a field so that the ModeInputListener callback can dismiss the dialog it belongs to.
     * It is assigned when the district and content response arrives.
     */
    private OlWelDistrictAndContentInputDialog districtAndContentPojo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved state is handed to the framework, so nothing is restored from it. The list
        // always comes from the intent extra.
        super.onCreate(null);
        // Must run before the content is set below, because Android rejects feature requests made
        // after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copies the current window attributes and changes only the size: full width, with height
        // wrapping the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialogBinding = DataBindingUtil.setContentView(this, R.layout.package_purchase_warning_dialog);
        // Created before initRecyclerView, which reads its region to build the adapter.
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        dialogBinding.imgBack.setOnClickListener(view -> onCloseClicked(view));

        initRecyclerView();
        // Kept for the update-dialog flag, its localized texts and the language-specific purchase
        // messages read later.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(this, getApplicationContext());

        // The extra is parsed as a generic JSON value and cast to a list, so it must be a JSON
        // array. Gson turns each object element into a LinkedTreeMap, which showPackageItem relies
        // on.
        String data = getIntent().getStringExtra("data");
        showPackageItem((List<Object>) new Gson().fromJson(data, new TypeToken<Object>() {
        }.getType()));

    }

    private void initRecyclerView() {
        dialogBinding.packageRecyclerView.setHasFixedSize(true);
        dialogBinding.packageRecyclerView.setNestedScrollingEnabled(false);
        dialogBinding.packageRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(40, 5, 0, 0));
        packageRecyclerAdapter = new PackageListAdapter(PackagePurchaseWarningActivity.this, subscriptionViewModel.getRegion());
        dialogBinding.packageRecyclerView.setAdapter(packageRecyclerAdapter);
    }

    private boolean isShowUpdateDialog() {
        // Remote Config flag that, together with a package version above 312, triggers the update
        // prompt in onPackageBuyClicked.
        return mFirebaseRemoteConfig.getBoolean("is_show_in_app_update_on_subscription");
    }

    private String getAppUpdateTitle() {
        String language = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        // The key ends with the stored language code, so each language needs its own Remote Config
        // entry for the title and for the message below.
        return mFirebaseRemoteConfig.getString("app_update_title_" + language);
    }

    private String getAppUpdateMessage() {
        String language = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        return mFirebaseRemoteConfig.getString("app_update_message_" + language);
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    private void onCloseClicked(View view) {
        finish();
    }


    @Override
    public void onClick(View view) {
        // Only imgBack closes the screen here. That view also gets a lambda listener in onCreate
        // that does the same.
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    /**
     * Turns JSON objects into MayaPackage instances by serializing each map back to JSON and
     * reading it as a MayaPackage. Non-object elements go to the adapter unchanged. The header
     * uses the first non-null title and the first non-null subtitle found. For example, if the
     * first package has no title and the second has "Gold", the header shows "Gold". When
     * ValidateHelper returns an empty string for the chosen title, both header views are hidden.
     */
    public void showPackageItem(List<Object> items) {
        ArrayList<Object> packageArray = new ArrayList<>();
        String title = null;
        String subtitle = null;

        for (Object item : items) {
            if (item instanceof LinkedTreeMap) {
                final String packageJson = new Gson().toJson(item);
                MayaPackage mayaPackage = new Gson().fromJson(packageJson, MayaPackage.class);
                if (mayaPackage != null) {
                    packageArray.add(mayaPackage);
                    if (title == null) title = mayaPackage.getTitle();
                    if (subtitle == null) subtitle = mayaPackage.getSubtitle();
                }
            } else {
                packageArray.add(item);
            }
        }
        // The adapter receives a new copy of the list, not the local one.
        packageRecyclerAdapter.setItems(new ArrayList<>(packageArray));
        Timber.tag("TAG").d("showPackageItem: %s", items.size());
        if (!ValidateHelper.validateStringData(title).equals("")) {
            dialogBinding.tvTitle.setText(title);
            dialogBinding.tvSubtitle.setText(subtitle);
        } else {
            dialogBinding.tvTitle.setVisibility(View.GONE);
            dialogBinding.tvSubtitle.setVisibility(View.GONE);
        }

    }

    /**
     * notNow controls the negative button. Without it, the dialog offers only the update, and the
     * purchase cannot continue from this dialog. Any exception while building or showing the
     * dialog is swallowed.
     */
    private void showAppUpdateDialog(boolean notNow, MayaPackage mayaPackage) {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
            builder.setTitle(getAppUpdateTitle());
            builder.setMessage(getAppUpdateMessage());
            builder.setPositiveButton(getString(R.string.update_now), (dialog, which) -> onUpdateNowClicked(dialog, which));
            if (notNow)
                builder.setNegativeButton(getString(R.string.not_now), (dialog, which) -> onUpdateDismissed(mayaPackage, dialog, which));
            builder.show();
        } catch (Exception ignored) {
        }
    }

    private void onUpdateNowClicked(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens this app's store listing, built from its own package name. setPackage limits the
        // intent to the store app.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }

    private void onUpdateDismissed(MayaPackage mayaPackage, DialogInterface dialog, int which) {
        // Declining the update continues exactly as if no prompt had been shown.
        doNextStep(mayaPackage);
    }

    @Override
    public void onPackageItemClicked(MayaPackage mayaPackage) {
        // Tapping the item body only opens details. Buying is handled separately in
        // onPackageBuyClicked.
        startActivity(new Intent(this, PackageDetailsActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage));
    }

    @Override
    public void onPackageBuyClicked(MayaPackage mayaPackage) {
        // Logged-out users go to login with a redirect to packages that carries this package's id
        // as a string.
        if (subscriptionViewModel.isLoggedIn()) {
            // Prompts only when the version exceeds 312 and the Remote Config flag is on. With the
            // flag on, version 320 shows the dialog, while version 312 goes straight to
            // doNextStep.
            if (mayaPackage.getVersion() > 312 && isShowUpdateDialog()) {
                //The "not now" button is offered only when the update is not mandatory
                boolean showNotNow = mayaPackage.getMustUpdate() == 0;
                showAppUpdateDialog(showNotNow, mayaPackage);
            } else {
                doNextStep(mayaPackage);
            }
        } else {
            RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.packages, String.valueOf(mayaPackage.getId()), false));
        }
    }

    /**
     * Static bridge that lets outside code call the private update handler of a given instance.
     * closeActivity and proceedWithPackageAfterUpdateDismissed below work the same way.
     */
    public static void openPlayStoreForUpdate(PackagePurchaseWarningActivity packagePurchaseWarningActivit, DialogInterface dialog, int which) {
        packagePurchaseWarningActivit.onUpdateNowClicked(dialog, which);
    }

    /**
     * Routes a buy after login and any update prompt. Package id 10 has its own path: "active"
     * shows a Remote Config warning in the user's language, "upcoming" shows coming soon, and any
     * other state fetches district and content options. All other packages go through type,
     * subscribe-state and premium-flag checks below.
     */
    private void doNextStep(MayaPackage mayaPackage) {
        if (mayaPackage.getId() == 10) {

            // Here and in the type checks below, getSubscribeButton and getType are dereferenced
            // directly, so both must be non-null.
            if (mayaPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                String language = UsersSharedInfoHelper.getUserLanguageData(this);
                // Any language other than KeyWords.keyLanguageEng gets the _bn message.
                if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                    ContentToastHelper.showMayaWarningToast(this, ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message_en")));

                } else {
                    ContentToastHelper.showMayaWarningToast(this, ValidateHelper.validateStringData(mFirebaseRemoteConfig.getString("olwel_already_purchase_message_bn")));
                }

            } else {
                if (mayaPackage.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                    ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
                } else {
                    getOlWelDistrictAndContent(mayaPackage);

                }

            }


        } else {
            // For normal, telco or prescription types with an "active" state, the premium status
            // screen opens instead of payment. This needs a network connection.
            if ((mayaPackage.getType().equalsIgnoreCase("normal") || mayaPackage.getType().equalsIgnoreCase("telco") || mayaPackage.getType().equalsIgnoreCase("prescription"))
                    && mayaPackage.getSubscribeButton().equalsIgnoreCase("active")) {
                Timber.tag("dsjkaaja").d("aa2:");
                if (InternetChecker.isNetworkAvailable(this)) {
                    startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));
                } else {
                    ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
                }

            } else if (ValidateHelper.validateStringData(mayaPackage.getSubscribeButton()).equalsIgnoreCase("upcoming")) {
                Timber.tag("dsjkaaja").d("aa4:");
                ContentToastHelper.showMayaWarningToast(this, getString(R.string.coming_soon1));
            } else {

                // The stored premium and combo flags are read as ints, and only the value 1 counts
                // as set. Chat and bima skip these flags. For example, a video package with
                // isPremium equal to 1 shows the already-premium error and opens the status
                // screen.
                if ((mayaPackage.getType().equalsIgnoreCase("chat") || mayaPackage.getType().equalsIgnoreCase("bima")) || (UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsPremium) != 1 &&
                        UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.premiumStatuskeyIsComboPackageActive) != 1)) {

                    // Only these four types reach payment, and only with a network connection.
                    if (ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("normal")
                            || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("prescription")
                            || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("video")
                            || ValidateHelper.validateStringData(mayaPackage.getType()).equalsIgnoreCase("bima")) {

                        if (InternetChecker.isNetworkAvailable(this)) {
                            showPaymentOptionDialog(mayaPackage);
                        } else {
                            ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_internet_connection));
                        }

                    }
                } else {
                    Timber.tag("dsjkaaja").d("aa5:");
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.you_are_already_premium_user));
                    startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));

                }
            }
        }
    }

    public void showPaymentOptionDialog(MayaPackage mayaPackage) {
        // When webview is 1 and the link matches Patterns.WEB_URL, the link opens in
        // BimabdWebviewActivity. A non-matching link or any other webview value falls back to
        // PackageBuyActivity, with the package as an extra.
        if (mayaPackage.getWebview() == 1) {
            String link = mayaPackage.getWebviewLink();
            if (Patterns.WEB_URL.matcher(link).matches()) {
                Bundle bundle = new Bundle();
                bundle.putString("BIMA_BD_URL", mayaPackage.getWebviewLink());
                RedirectUtils.gotoDesActivity(this, BimabdWebviewActivity.class, bundle);
            } else {
                startActivity(new Intent(this, PackageBuyActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage));
            }

        } else {
            startActivity(new Intent(this, PackageBuyActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage));
        }
    }

    public static void closeActivity(PackagePurchaseWarningActivity packagePurchaseWarningActivit, View view) {
        packagePurchaseWarningActivit.onCloseClicked(view);
    }

    public static void proceedWithPackageAfterUpdateDismissed(PackagePurchaseWarningActivity packagePurchaseWarningActivit, MayaPackage mayaPackage, DialogInterface dialog, int which) {
        packagePurchaseWarningActivit.onUpdateDismissed(mayaPackage, dialog, which);
    }

    @Override
    public void onActivePackageClicked(MayaPackage mayaPackage) {
        // Tapping an already active package always opens the premium status screen.
        startActivity(new Intent(this, MayaPremiumStatusDetailsActivity.class));
    }
    //Olwel Part

    public void getOlWelDistrictAndContent(final MayaPackage mayaPackage) {
        // Fetches district and content options from the endpoint, with the user id appended,
        // through the server base URL helper. The non-cancelable progress dialog blocks input
        // until either Volley callback dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("dsjkjsdaad").d(BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(this)));

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(this, ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(this)),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsjkjsdaad").d("response:" + response);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            Gson gson = new GsonBuilder().create();
                            OlWelContentResponse tokenVerifyResponse = gson.fromJson(response, OlWelContentResponse.class);
                            // error_code 0 with status "success" opens the input dialog.
                            // error_code 0 with any other status shows a generic warning. Any
                            // non-zero error_code logs the user out and opens login.
                            if (tokenVerifyResponse.error_code == 0) {
                                if (tokenVerifyResponse.status.equalsIgnoreCase("success")) {
                                    districtAndContentPojo = new OlWelDistrictAndContentInputDialog(PackagePurchaseWarningActivity.this, PackagePurchaseWarningActivity.this, tokenVerifyResponse, new ModeInputListener() {
                                        @Override
                                        public void onModeGiven(String mode) {
                                            // The listener always dismisses the dialog. Only the
                                            // mode "done" continues to payment, so any other mode
                                            // just closes it.
                                            districtAndContentPojo.dismiss();
                                            if (mode.equalsIgnoreCase("done")) {
                                                showPaymentOptionDialog(mayaPackage);

                                            }
                                        }
                                    });
                                    districtAndContentPojo.show();
                                    // Touching outside does not close the dialog, so it normally
                                    // ends through its listener.
                                    districtAndContentPojo.setCanceledOnTouchOutside(false);


                                } else {
                                    ContentToastHelper.showMayaWarningToast(PackagePurchaseWarningActivity.this, getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(PackagePurchaseWarningActivity.this);
                            }

                        } catch (Exception e) {
                            // A body that Gson cannot parse, or missing fields such as a null
                            // status, lands here as a warning toast.
                            ContentToastHelper.showMayaWarningToast(PackagePurchaseWarningActivity.this, getString(R.string.something_went_wrong_please_try_again));
                            Timber.tag("dsjkjsdaad").d("e:" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.tag("dsjkjsdaad").d("e:" + error.toString());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A 401 status logs the user out. Other HTTP errors and failures without a network
                // response, such as timeouts, show a warning.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    } else {
                        ContentToastHelper.showMayaWarningToast(PackagePurchaseWarningActivity.this, getString(R.string.something_went_wrong_please_try_again));
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(PackagePurchaseWarningActivity.this, getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers added to each attempt: the stored access token, server environment,
                // generated app key, package name and version code.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(PackagePurchaseWarningActivity.this, KeyWords.keyAccessToken));
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };
        // Caching is off, so each tap fetches fresh options. Volley adds timeout × multiplier
        // after a timeout, so the first attempt waits 30000 ms and the single retry waits 60000
        // ms.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Queued on the app-wide request queue. Volley delivers both callbacks on the main thread,
        // where the dialogs and toasts are shown.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }
    //End OlWel


    public static OlWelDistrictAndContentInputDialog setDistrictAndContentPojo(PackagePurchaseWarningActivity packagePurchaseWarningActivit, OlWelDistrictAndContentInputDialog districtAndContentPojo) {
        // Static access to a given instance's dialog field. The setter returns the dialog it
        // stored.
        packagePurchaseWarningActivit.districtAndContentPojo = districtAndContentPojo;
        return districtAndContentPojo;
    }

    public static OlWelDistrictAndContentInputDialog getDistrictAndContentPojo(PackagePurchaseWarningActivity packagePurchaseWarningActivit) {
        return packagePurchaseWarningActivit.districtAndContentPojo;
    }

}
