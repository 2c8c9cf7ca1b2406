/*
 * Shows the FAQ page from the server in a WebView with JavaScript, DOM storage and database
 * storage turned on. onCreate sets up the toolbar and an underlined header, configures the
 * WebView, builds a URL carrying the stored user id and device id, logs it, and loads it with the
 * app's identifying headers. The activity is its own MayaWebViewClient listener, and all of those
 * callbacks have empty bodies.
 */
package com.zalrinex.mayaapaapp.Activities.ActionBar;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FaqActivity extends AppCompatActivity implements MayaWebViewClient.ClientStateListener {
    private static final String TAG = "FaqActivity";
    /**
     * Public, and null until onCreate assigns it.
     */
    public TextView toolbarTitle;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_activity);
        LinearLayout llBackArrow = findViewById(R.id.linBtnBackImage);

        llBackArrow.setOnClickListener(v -> finish());
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));
        toolbarTitle.setText(getResources().getString(R.string.nav_faq));
        TextView tvHeader = findViewById(R.id.tvHeader);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Html.fromHtml renders the u tag, so the header text appears underlined.
        tvHeader.setText(Html.fromHtml("<u>Frequently Asked Questions</u>"));
        /////webview
        WebView _webview = findViewById(R.id.webView);
        _webview.setBackgroundColor(Color.parseColor("#F2F2F2"));
        _webview.setWebViewClient(new MayaWebViewClient(this));
        _webview.setFocusable(true);
        _webview.setFocusableInTouchMode(true);
        // FAQ pages can run scripts and use DOM storage and the WebView database, all of which are
        // off by default in a WebView.
        _webview.getSettings().setJavaScriptEnabled(true);
        _webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        _webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _webview.getSettings().setDomStorageEnabled(true);
        _webview.getSettings().setDatabaseEnabled(true);
        _webview.getSettings().setAppCacheEnabled(true);
        _webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        _webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        _webview.setScrollbarFadingEnabled(false);
        // Wide viewport lets the page's viewport meta tag set its layout width instead of the
        // screen width.
        _webview.getSettings().setUseWideViewPort(true);
        // Same query layout as the About screen but with path v2/app/faq; user id 42 and device id
        // abc give v2/app/faq?user_id=42&device_id=abc after the base.
        String url = ConfigUrl.getExpansionUrl() + "v2/app/faq?user_id=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&device_id=" + PremiumHelperStaticFunctions.getDeviceId(getApplicationContext());
        // Timber substitutes the URL for %s and writes it at debug level.
        Timber.d("onCreate: %s", url);
        Map<String, String> headers = new HashMap<>();
        // These headers go out only with this initial load, not with requests the page itself
        // makes later.
        headers.put("env", AppConstant.SERVER_ENV);
        headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
        headers.put("package-name", "com.zalrinex.mayaapaapp");
        headers.put("app-version-code", AppConstant.VERSION_CODE);
        _webview.loadUrl(url, headers);


    }

    @Override
    public void redirectScreen(@Nullable RedirectActionOptions redirectOptions) {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void twitterShare(@Nullable Uri pageUrl) {

    }

    @Override
    public void mailShare(@Nullable Uri email) {

    }

    @Override
    public void linkedInShare(@Nullable Uri pageUrl) {

    }

    @Override
    public void facebookShare(@Nullable Uri pageUrl) {

    }
}
