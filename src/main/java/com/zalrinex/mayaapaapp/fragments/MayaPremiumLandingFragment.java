/*
 * Shows the list of subscription packages and routes a tap on a package to login, an app-update
 * prompt, a details screen, a district-and-content form, a web view or the buy screen. The
 * fragment-scoped SubscriptionViewModel loads the packages, and handlePackageResource turns each
 * Loading, Success or Error resource into the spinner, the list or an error view. The adapter
 * calls back through the PackageItemClickedListener methods. A local broadcast receiver and the
 * error retry both call fetchPackages, which also marks the first load as done so that onResume
 * fetches only once. Remote config supplies the update-dialog flag and the localized dialog texts
 * and messages.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.AnalyticsEventLogger;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Adapters.PackageListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ErrorType;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumLandingFragmentBinding;
import com.zalrinex.mayaapaapp.mayaDialog.OlWelDistrictAndContentInputDialog;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.bimabd.BimabdWebviewActivity;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Hilt injects this fragment through the superclass it extends, and the fragment is also the
 * listener that the package adapter calls for buy, item and active-package taps.
 */
@AndroidEntryPoint
public class MayaPremiumLandingFragment extends Hilt_MayaPremiumLandingFragment implements PackageListAdapter.PackageItemClickedListener {

    /**
     * Built in initRecyclerView; showPackageItem gives it a fresh copy of each loaded list.
     */
    public PackageListAdapter packageListAdapter;
    /**
     * Set in onCreateView and read later by the update-dialog check, the dialog texts and the
     * already-purchased messages, so the tap handlers rely on the view having been created first.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * dialog is the blocking wait dialog shown while the district-and-content request runs, and
     * both request callbacks dismiss it.
     */
    private ProgressDialog dialog, progressDialog;

    /**
     * Becomes true on the first fetchPackages call, so onResume requests the list only once per
     * fragment instance; later reloads come from broadcasts or the error retry.
     */
    private boolean isLoadedOnce = false;

    /**
     * Kept in a field so that its own completion callback can dismiss it.
     */
    private OlWelDistrictAndContentInputDialog districtAndContentPojo;

    private MayaPremiumLandingFragmentBinding premiumLandingFragmentBinding;
    private SubscriptionViewModel subscriptionViewModel;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The receiver currently registered with LocalBroadcastManager; each onCreateView replaces it
     * and onDestroy unregisters it.
     */
    private BroadcastReceiver mReceiver;

    @Override
    public void onPackageBuyClicked(MayaPackage mayaPackage) {
        // A signed-out user goes to login with a redirect option that names the packages screen
        // and carries this package id.
        if (!subscriptionViewModel.isLoggedIn()) {
            RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.packages, String.valueOf(mayaPackage.getId()), false));
            return;
        }

        // The update prompt shows only when the package version is above 312 and the remote flag
        // is on. A getMustUpdate() of 0 adds a Not now button that continues to doNextStep; any
        // other value leaves only Update now. Example: version 313, flag true and mustUpdate 1
        // give a dialog with just Update now, and the purchase stops there.
        if (mayaPackage.getVersion() > 312 &&
                isShowUpdateDialog()) {
            showAppUpdateDialog(mayaPackage.getMustUpdate() == 0, mayaPackage);
        } else {
            doNextStep(mayaPackage);
        }
    }

    @Override
    public void onPackageItemClicked(MayaPackage mayaPackage) {
        // The details screen gets the whole package under the same extra key that the buy screen
        // uses in showPaymentOptionDialog.
        startActivity(new Intent(getActivity(), PackageDetailsActivity.class)
                .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage)
        );
    }

    @Override
    public void onActivePackageClicked(MayaPackage mayaPackage) {
        startActivity(new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));
        AnalyticsEventLogger.logEvent(
                requireContext(),
                "plan_screen",
                "plan",
                "plan_current_plan_tap"
        );
    }

    /**
     * Passed as the retry action to showError; returning Unit.INSTANCE lets this Java method stand
     * in for a Kotlin function that returns Unit.
     */
    public Unit retryOnSubscriptionError(@NonNull ErrorType errorType) {
        fetchPackages();
        return Unit.INSTANCE;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        remoteConfig = FirebaseConfigHelper.fatchFirebaseData(getActivity(), getActivity());
        premiumLandingFragmentBinding = MayaPremiumLandingFragmentBinding.inflate(inflater);

        // Scoped to the fragment rather than its view, so the same ViewModel and its package data
        // outlive a view rebuilt from the back stack; it must exist before initRecyclerView, which
        // reads its region.
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        initRecyclerView();

        subscribePackageObserver();


        remoteConfig = FirebaseConfigHelper.fatchFirebaseData(getActivity(), getActivity());


        // Both actions arrive as local broadcasts, so only senders inside this app that use
        // LocalBroadcastManager reach the receiver.
        IntentFilter filter = new IntentFilter("android.intent.action.promo.applied");
        filter.addAction("action_ask_question");

        // A view made again (back from the back stack) replaces the receiver of the view before it.
        if (mReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Timber.tag("sdfndsfad").d("in landing page");

                    // Only an extra equal to promo_applied_receiver, in any letter case, reloads
                    // at once; a promo broadcast with a missing or different extra takes the
                    // delayed path as well.
                    String received = intent.getStringExtra("promo_applied_receiver");
                    if (received != null && received.equalsIgnoreCase("promo_applied_receiver")) {
                        Timber.tag("sdfndsfad").i("in landing page:" + received);
                        fetchPackages();
                    } else {
                        // other broadcasts reload the packages after a delay
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Runs fetchPackages once, 5000 ms later, on the main thread; each
                        // broadcast posts its own runnable, so repeated broadcasts queue repeated
                        // delayed reloads.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fetchPackages();
                                handler.removeCallbacks(this);
                            }
                        }, 5000);
                    }
                } catch (Exception ex) {
                    // Any exception raised while handling the broadcast is only logged and goes no
                    // further.
                    Timber.tag("sdfndsfad").d(ExceptionMessages.appendException(ex, new StringBuilder("in landing page:")));
                }
            }
        };

        // Registration needs an attached activity; without one the receiver is built but not
        // registered.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, filter);
        }

        return premiumLandingFragmentBinding.getRoot();
    }

    /**
     * Attaches an empty arguments bundle; nothing in this class reads it.
     */
    public static MayaPremiumLandingFragment newInstance() {
        MayaPremiumLandingFragment fragment = new MayaPremiumLandingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        // Adapter changes are taken not to change the view's own size, and with nested scrolling
        // off the list does not join an enclosing container's nested scrolling.
        premiumLandingFragmentBinding.packageRecyclerView.setHasFixedSize(true);
        premiumLandingFragmentBinding.packageRecyclerView.setNestedScrollingEnabled(false);
        premiumLandingFragmentBinding.packageRecyclerView.addItemDecoration(
                new RecyclerViewOuterPaddingDecoration(20, 5, 0, 0)
        );

        // The region is read once, when the adapter is built.
        packageListAdapter = new PackageListAdapter(this, subscriptionViewModel.getRegion());
        premiumLandingFragmentBinding.packageRecyclerView.setAdapter(packageListAdapter);
    }

    private void fetchPackages() {
        // Passes null to the ViewModel fetch; the results arrive through the LiveData observed in
        // subscribePackageObserver, not as a return value.
        subscriptionViewModel.fetchPackages(null);
        isLoadedOnce = true;
    }

    private void subscribePackageObserver() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and a rebuilt
        // view registers its own observer.
        subscriptionViewModel.getSubscriptionPackages().observe(getViewLifecycleOwner(), this::handlePackageResource);
    }

    private void handlePackageResource(@NonNull DataResource value) {
        // Loading with no data shows the spinner; Loading that already carries data leaves the
        // current list in place, so a refresh does not blank the screen.
        if (value instanceof DataResource.Loading) {
            if (((DataResource.Loading) value).getData() == null) {
                showProgress();
            }
        } else if (value instanceof DataResource.Success) {
            // The success payload is cast unchecked to a list, and the adapter receives a copy of
            // it.
            List<Object> packages = (List<Object>) ((DataResource.Success) value).getData();
            showPackageItem(packages);
        } else if (value instanceof DataResource.Error) {
            if (getActivity() != null) {
                // Draws the error into the empty-state layout with retryOnSubscriptionError as its
                // retry action, so a retry runs fetchPackages again; with no activity no error
                // view is drawn, but the list and the spinner are still hidden.
                CommonUtillsKt.showError(
                        getActivity(),
                        premiumLandingFragmentBinding.emptyStateLayout,
                        ((DataResource.Error) value).getError(),
                        this::retryOnSubscriptionError
                );
            }

            // hide page
            premiumLandingFragmentBinding.relDataView.setVisibility(View.GONE);
            premiumLandingFragmentBinding.progressBar.setVisibility(View.GONE);
        }
    }

    public void showPackageItem(List<Object> items) {
        // Hides the spinner and shows the list; the adapter gets a new ArrayList, so later changes
        // to the source list do not reach it.
        premiumLandingFragmentBinding.progressBar.setVisibility(View.GONE);
        premiumLandingFragmentBinding.relDataView.setVisibility(View.VISIBLE);

        packageListAdapter.setItems(new ArrayList<>(items));
    }

    /**
     * Shows only the spinner and hides both the list and any empty-state layout left by an earlier
     * error.
     */
    private void showProgress() {
        premiumLandingFragmentBinding.progressBar.setVisibility(View.VISIBLE);
        premiumLandingFragmentBinding.relDataView.setVisibility(View.GONE);
        premiumLandingFragmentBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume fetches, because every fetchPackages call sets isLoadedOnce,
        // including calls from broadcasts.
        if (!isLoadedOnce) {
            fetchPackages();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared and then disposed, so the container disposes anything added to it afterwards.
        try {
            compositeDisposable.clear();
            compositeDisposable.dispose();

            // Pairs with the registration in onCreateView; exceptions here are swallowed so that
            // super.onDestroy still runs.
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    private void doNextStep(MayaPackage result) {

        // Every tap that reaches this method is first logged with the package name, before any
        // branch decides what happens.
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("package_name", result.getName()));

        AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "plan_screen",
                "plan",
                "plan_buy_tap",
                analyticsModels
        );

        // Package id 10 has its own flow and is checked first. An active subscribe button shows
        // the already-purchased message from the _en key when the stored language matches
        // keyLanguageEng, or from the _bn key otherwise. An upcoming button shows coming soon, and
        // any other state loads the district-and-content form.
        if (result.getId() == 10) {
            if (result.getSubscribeButton().equalsIgnoreCase("active")) {

                String messageforolwel = "";
                if (UsersSharedInfoHelper.getUserLanguageData(getActivity())
                        .equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                    messageforolwel = ValidateHelper.validateStringData(remoteConfig.getString("olwel_already_purchase_message_en"));
                } else {
                    messageforolwel = ValidateHelper.validateStringData(remoteConfig.getString("olwel_already_purchase_message_bn"));
                }
                ContentToastHelper.showMayaWarningToast(getActivity(), messageforolwel);
            } else if (result.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.coming_soon1));
            } else {

                getOlWelDistrictAndContent(result);
            }
        } else if ((result.getType().equalsIgnoreCase("normal") || result.getType().equalsIgnoreCase("telco") || result.getType().equalsIgnoreCase("prescription"))
                && result.getSubscribeButton().equalsIgnoreCase("active")) {
            Timber.tag("dsjkaaja").d("aa2:");
            // Active normal, telco or prescription packages open the status screen when a network
            // is available; otherwise a connection warning is shown.
            if (InternetChecker.isNetworkAvailable(getActivity())) {
                startActivity(new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));
            } else
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
        } else if (ValidateHelper.validateStringData(result.getSubscribeButton()).equalsIgnoreCase("upcoming")) {
            // Any remaining upcoming package gets the coming-soon toast.
            Timber.tag("dsjkaaja").d("aa4:");
            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.coming_soon1));
        } else if (!result.getType().equalsIgnoreCase("chat")
                && !result.getType().equalsIgnoreCase("bima")
                && (UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.premiumStatuskeyIsPremium) == 1
                || UsersSharedInfoHelper.getUserIntData(getActivity(), KeyWords.premiumStatuskeyIsComboPackageActive) == 1)) {
            // A user flagged premium or combo-active in stored user data is stopped here for every
            // type except chat and bima, so a premium user can still buy bima. Example: premium 1,
            // type normal and an inactive button give the error toast and the status screen.
            Timber.tag("dsjkaaja").d("aa5:");
            ContentToastHelper.showMayaErrorToast(getActivity(), getString(R.string.you_are_already_premium_user));
            startActivity(new Intent(getActivity(), MayaPremiumStatusDetailsActivity.class));
        } else if ((ValidateHelper.validateStringData(result.getType()).equalsIgnoreCase("normal")
                || ValidateHelper.validateStringData(result.getType()).equalsIgnoreCase("prescription")
                || ValidateHelper.validateStringData(result.getType()).equalsIgnoreCase("video")
                || ValidateHelper.validateStringData(result.getType()).equalsIgnoreCase("bima"))) {
            // Normal, prescription, video and bima packages go to payment when online; a package
            // that matches no branch, such as a chat package that is not upcoming, gets only the
            // analytics log.
            if (InternetChecker.isNetworkAvailable(getActivity())) {

                showPaymentOptionDialog(result);

            } else
                ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.check_internet_connection));
        }


    }

    public void showPaymentOptionDialog(MayaPackage result) {
        // Opens no dialog. A package with webview 1 and a link that matches Android's WEB_URL
        // pattern opens in the web view screen under BIMA_BD_URL; otherwise the buy screen gets
        // the package. Example: webview 1 with a link that fails the pattern still goes to the buy
        // screen.
        if (result.getWebview() == 1 && Patterns.WEB_URL.matcher(result.getWebviewLink()).matches()) {

            Bundle bundle = new Bundle();
            bundle.putString("BIMA_BD_URL", result.getWebviewLink());
            RedirectUtils.gotoDesActivity(getActivity(), BimabdWebviewActivity.class, bundle);

        } else {
            Intent packageBuyActivity = new Intent(getActivity(), PackageBuyActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", result);
            startActivity(packageBuyActivity);
        }


    }

    /**
     * The dialog and the button index are ignored; the tap simply resumes the purchase flow past
     * the update check.
     */
    private void continueAfterNotNow(MayaPackage mayaPackage, DialogInterface dialog, int which) {
        doNextStep(mayaPackage);
    }

    private boolean isShowUpdateDialog() {
        // Remote flag; when it is false, no package shows the update dialog.
        return remoteConfig.getBoolean("is_show_in_app_update_on_subscription");
    }

    private String getAppUpdateTitle() {
        // The remote key is built by appending the stored language value unchanged, so each saved
        // language needs its own title key.
        String language = UsersSharedInfoHelper.getUserLanguageData(getContext());
        return remoteConfig.getString("app_update_title_" + language);
    }

    private String getAppUpdateMessage() {
        // Uses the same key scheme as the title, with the message prefix.
        String language = UsersSharedInfoHelper.getUserLanguageData(getContext());
        return remoteConfig.getString("app_update_message_" + language);
    }

    private void showAppUpdateDialog(boolean showNotNowBtn, MayaPackage packageDetails) {

        try {
            // Without a context no dialog is built, and any failure while building or showing the
            // dialog is swallowed, so the tap then does nothing.
            if (getContext() == null) {
                return;
            }
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(
                    getContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog
            );

            dialogBuilder.setTitle(getAppUpdateTitle());
            dialogBuilder.setMessage(getAppUpdateMessage());
            // Update now is always shown and does not continue the purchase; only Not now, added
            // when showNotNowBtn is true, calls continueAfterNotNow.
            dialogBuilder.setPositiveButton(getString(R.string.update_now), this::openPlayStoreForUpdate);
            if (showNotNowBtn) {
                dialogBuilder.setNegativeButton(getString(R.string.not_now), (dialogInterface, which) -> continueAfterNotNow(packageDetails, dialogInterface, which));
            }
            dialogBuilder.show();
        } catch (Exception e) {
        }
    }

    private void openPlayStoreForUpdate(DialogInterface dialog, int i) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens this app's own store details page; setPackage limits the intent to the Play Store
        // app package.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }


    public void getOlWelDistrictAndContent(MayaPackage packageDetails) {
        // A non-cancelable wait dialog blocks the screen until either Volley callback dismisses
        // it.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();
        Timber.tag("dsjkjsdaad").d(BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(getActivity())));
        // The content path with the user id appended is resolved to a full URL by
        // BaseUrlChangesHelper.
        StringRequest getRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getActivity(), ConfigUrl.getOlWelDistrictAndContent + UsersSharedInfoHelper.getUserId(getActivity())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsjkjsdaad").d("response:" + response);
                        if (dialog != null)
                            dialog.dismiss();

                        try {
                            Gson json = new GsonBuilder().create();
                            OlWelContentResponse olWelContentResponse = json.fromJson(response, OlWelContentResponse.class);
                            // An error_code of 0 with status success opens the
                            // district-and-content dialog, and 0 with any other status shows a
                            // retry toast; any other error_code logs the user out. Parse failures,
                            // including a null response or a null status, land in the catch.
                            if (olWelContentResponse.error_code == 0) {
                                if (olWelContentResponse.status.equalsIgnoreCase("success")) {
                                    // The callback dismisses the dialog through the field, so the
                                    // field is assigned before show; only mode done continues to
                                    // the payment step.
                                    districtAndContentPojo = (new OlWelDistrictAndContentInputDialog(getActivity(), getActivity(), (olWelContentResponse), mode -> {
                                        districtAndContentPojo.dismiss();
                                        if (mode.equalsIgnoreCase("done")) {
                                            showPaymentOptionDialog(packageDetails);
                                        }
                                    }));
                                    districtAndContentPojo.show();
                                    // Applied after show, so a tap outside cannot close the form.
                                    districtAndContentPojo.setCanceledOnTouchOutside(false);
                                } else
                                    ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(getActivity());
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                            Timber.tag("dsjkjsdaad").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        Timber.tag("dsjkjsdaad").d("e:" + e.toString());
                        if (dialog != null)
                            dialog.dismiss();

                        // An HTTP 401 logs the user out; a timeout or any other failure, which may
                        // carry no networkResponse, shows a retry toast.
                        if (e.networkResponse != null && e.networkResponse.statusCode == 401) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(getContext());
                        } else {
                            ContentToastHelper.showMayaWarningToast(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                        }

                    }
                }) {


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                // Headers are built fresh for each request: the stored access token, the
                // environment, the app key, the package name and the version code.
                map.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyAccessToken));
                map.put("env", AppConstant.SERVER_ENV);
                map.put("app-key", ApiClient.generateKey(requireContext()));
                map.put("package-name", "com.zalrinex.mayaapaapp");
                map.put("app-version-code", AppConstant.VERSION_CODE);
                return map;
            }
        };
        // Caching is off, so every call goes to the server.
        getRequest.setShouldCache(false);

        // Volley starts with a 30000 ms timeout and allows one retry, using a backoff multiplier
        // of 1.0.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));

        // Queued on the app-wide Volley queue; this method returns before any response arrives.
        MayaApp.getInstance().addToRequestQueue(getRequest);
    }

    // Entry points the shared ActivityObserverRouter and DialogClickListener call.
    public static void onPackageResourceChanged(MayaPremiumLandingFragment fragment, DataResource value) {
        // Forwards to the private handler so that code outside this class can deliver a package
        // resource.
        fragment.handlePackageResource(value);
    }

    public static void onNotNowClicked(MayaPremiumLandingFragment fragment, MayaPackage mayaPackage, DialogInterface dialog, int which) {
        // Runs the same resume-the-purchase step that the Not now button runs.
        fragment.continueAfterNotNow(mayaPackage, dialog, which);
    }
}
