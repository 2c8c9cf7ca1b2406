/*
 * Shows a web page from the intent's "url" extra in a WebView, or sends it to an outside viewer
 * when its query asks for that. The page is loaded with extra request headers, and the toolbar
 * title depends on the "title" extra. MayaWebViewClient reports page events back through the
 * ClientStateListener callbacks: loaded, the share methods and redirectScreen. MyWebChromeClient
 * swaps the activity content for a full-screen video view and back again, and the back key leaves
 * full screen first, then page history, then the screen. When a prescription URL is given, an
 * order bar leads to the pharmacy list, and an attach button can return a result to the caller.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.facebook.share.widget.ShareDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.databinding.WebviewActivityBinding;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.tour.TutoShowcase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import timber.log.Timber;

public class WebviewActivity extends BaseActivity implements MayaWebViewClient.ClientStateListener {

    /**
     * Replaced in onCreate by the PRESCRIPTION_URL extra, so it becomes null if that extra is
     * absent; loaded() treats null and empty alike and hides the order bar.
     */
    public String prescriptionUrl = "";
    private WebviewActivityBinding binding;
    public String title, url;
    private ShareDialog shareDialog;
    /**
     * mCustomView is non-null only while a full-screen video is shown; onShowCustomView and
     * onBackPressed both decide on it.
     */
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    private RelativeLayout mContentView;
    private MyWebChromeClient mWebChromeClient = new MyWebChromeClient();
    private String actionType = "";

    /**
     * Created once in onCreate and reused by every order click, so each click overwrites the same
     * PRESCRIPTION_URL key.
     */
    private Bundle bundle;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_activity);

        shareDialog = new ShareDialog(this);

        this.title = this.getIntent().getStringExtra("title");
        this.url = this.getIntent().getStringExtra("url");
        // Parsing a null URL or having no app for ACTION_VIEW throws before finish(), so the
        // exception is printed and the page is loaded in this screen instead.
        try {
            Uri myUri = Uri.parse(url);
            String mayaExternalLink = myUri.getQueryParameter("maya_external_link");
            // The match is case-sensitive, so "?maya_external_link=true" opens outside the app but
            // "=TRUE" loads here; Objects.equals also covers a missing parameter, which gives
            // null.
            if (Objects.equals(mayaExternalLink, "1") || Objects.equals(mayaExternalLink, "true")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                startActivity(intent);
                // Returning right after finish() skips all WebView and toolbar setup for a page
                // that left the app.
                finish();
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        actionType = this.getIntent().getStringExtra("actionType");
        prescriptionUrl = this.getIntent().getStringExtra(AppConstant.PRESCRIPTION_URL);
        bundle = new Bundle();

        Timber.tag("dshfhaj").d("url:" + this.url + " title:" + this.title);

        binding.toolbar.setNavigationOnClickListener(new WebviewClickListener(this, 0));
        binding.orderMedicineTextView.setOnClickListener(new WebviewClickListener(this, 2));
        binding.attachBtn.setOnClickListener(new WebviewClickListener(this, 1));
        // The remote value is cut to an int, so 12.7 shows as 12, and "%" goes in as its own
        // format argument.
        int discountPercent = (int) FirebaseRemoteConfig.getInstance().getDouble("order_medicine_max_discount_percent");
        binding.orderMedicineDiscountTextView.setText(getString(R.string.order_medicine_max_discount_description, discountPercent, "%"));

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on for the page, while file URLs may not read other files
        // or other origins.
        webSettings.setJavaScriptEnabled(true);

        binding.webView.setWebChromeClient(mWebChromeClient);
        binding.webView.setWebViewClient(new MayaWebViewClient(this));
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        // A title equal to the prescription string, ignoring case, turns on zoom and leaves the
        // toolbar title unchanged; any other non-empty title is shown, and a null or empty one
        // shows the app name.
        if (title != null && !title.equals("")) {

            if (this.title.equalsIgnoreCase(getString(R.string.prescription))) {
                binding.webView.getSettings().setBuiltInZoomControls(true);
            }
            else {
                binding.toolbar.setTitle(title);

            }
        }
        else {
            binding.toolbar.setTitle(getString(R.string.app_name));
        }

        // These headers are passed to loadUrl for the first load of this.url.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("env", AppConstant.SERVER_ENV);
        headerMap.put("app-key", ApiClient.generateKey(getApplicationContext()));
        headerMap.put("package-name", "com.zalrinex.mayaapaapp");
        headerMap.put("app-version-code", AppConstant.VERSION_CODE);
        try {
            // Any exception while loading is only logged, and the screen stays open with whatever
            // the WebView shows.
            binding.webView.loadUrl(this.url, headerMap);
            binding.webView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            if (title != null && !title.equals("")) {
                Timber.tag("dshfhaj").d("loading 1");
                if (this.title.equalsIgnoreCase(getString(R.string.prescription))) {
                    Timber.tag("dshfhaj").d("loading 2");
                    binding.webView.getSettings().setBuiltInZoomControls(true);
                }
            }
        } catch (Exception ex) {
            Timber.tag("dshfhaj").d("test:" + ex.getMessage());

        }


    }

    // Entry points of WebviewClickListener, which the toolbar, attach and order buttons hand their
    // clicks to.
    static void onBackClicked(WebviewActivity activity, View view) {
        activity.onBackClicked(view);
    }

    static void onAttachClicked(WebviewActivity activity, View view) {
        activity.onAttachClicked(view);
    }

    static void onMedicineOrderClicked(WebviewActivity activity, View view) {
        activity.onMedicineOrderClicked(view);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Forwards the prescription URL to the pharmacy list and then logs a click event with an empty
     * parameter list; this screen stays open below it.
     */
    private void onMedicineOrderClicked(View view) {
        bundle.putString(AppConstant.PRESCRIPTION_URL, prescriptionUrl);
        startActivity(OPPharmaListActivity.bindIntent(WebviewActivity.this, bundle));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "prescription_screen", "feature", "medicine_order_button_clicked", new ArrayList<>());
    }

    /**
     * Gives RESULT_OK with "attach" set to true to an activity that started this one for a result,
     * then closes; the button is visible only when actionType was "attach".
     */
    private void onAttachClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("attach", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reports an empty feature name to BaseActivity.
     */
    @Override
    public String getFeatureName() {
        return "";
    }

    /**
     * Twitter, Facebook and LinkedIn links are all opened with a plain ACTION_VIEW intent, with no
     * check that an app can take it.
     */
    @Override
    public void twitterShare(Uri uri) {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(uri);
        startActivity(mIntent);
    }

    @Override
    public void mailShare(Uri uri) {
        // Mail links are the one share type handed to ShareHelper instead of a view intent.
        ShareHelper.shareOnMail(this, uri);
    }

    @Override
    public void facebookShare(Uri uri) {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(uri);
        startActivity(mIntent);
    }

    @Override
    public void redirectScreen(RedirectActionOptions redirectActionOptions) {
        // Passes "WebView" as the source screen together with the current login state to the
        // shared redirect logic.
        RedirectUtils.navRedirectScreen(this, "WebView", redirectActionOptions, UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()),
                false);
    }

    @Override
    public void linkedInShare(Uri uri) {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(uri);
        startActivity(mIntent);
    }

    //playing full screen video
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * The same match-parent params serve both the black container and the video view, so the
         * video fills the screen.
         */
        public FrameLayout.LayoutParams fullScreenParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // When the WebView supplies no poster, the app's splash icon is decoded and shown
            // before playback.
            if (super.getDefaultVideoPoster() == null) {
                return BitmapFactory.decodeResource(WebviewActivity.this.getResources(),
                        R.drawable.splash_maya_icon);
            }

            return super.getDefaultVideoPoster();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second full-screen request while one is shown is refused at once through its own
            // callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The main layout is hidden and the activity content is replaced by the black
            // container; onHideCustomView later puts mContentView back as the content view.
            mContentView = (RelativeLayout) findViewById(R.id.relMain);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(getApplicationContext());
            mCustomViewContainer.setLayoutParams(fullScreenParams);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(fullScreenParams);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            // The video is detached and its field cleared before the WebView is told it was
            // hidden, so a nested call sees no video shown; nothing happens when none is shown.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                mCustomViewCallback.onCustomViewHidden();
                mContentView.setVisibility(View.VISIBLE);
                setContentView(mContentView);
            }
        }
    }

    @Override
    public void loaded() {

        // Called once a page finishes loading; the order bar and its tour need both a non-empty
        // prescription URL and the medicine_marketplace feature flag.
        binding.progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(prescriptionUrl) && FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.medicine_marketplace.name())) {
            binding.orderMedicineLayout.setVisibility(View.VISIBLE);
            binding.orderMedicineLayout.setVisibility(View.VISIBLE);
            showTour();
        }
        // The comparison ignores case, and a null actionType leaves the attach button hidden.
        if (actionType != null && actionType.equalsIgnoreCase("attach")) {
            binding.attachBtn.setVisibility(View.VISIBLE);
        }
    }

    private void showTour() {

        // Points the order medicine tour at the order text with a circle highlight, dismissed by
        // its ok button and keyed by "subscription_order_medicine" for showOnce.
        TutoShowcase.from(this).setContentView(R.layout.order_medicine_tour).withDismissView(R.id.ok_btn).on(R.id.orderMedicineTextView).addCircle(1f).showOnce("subscription_order_medicine");
    }

    @Override
    public void onBackPressed() {
        // Only a full-screen video that is still shown is closed on back
        if (mCustomView != null) {
            Timber.tag("dsjajjdsa").d("back call1");
            mWebChromeClient.onHideCustomView();

        }
        else if (binding.webView.canGoBack()) {
            Timber.tag("dsjajjdsa").d("back call2");
            binding.webView.goBack();
        }
        else {
            Timber.tag("dsjajjdsa").d("back call3");
            finish();
        }
    }


}
