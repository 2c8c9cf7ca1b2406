/*
 * Shows a daily Ramadan web page in a WebView, with a back button, a toolbar title and a progress
 * bar. onCreate builds the page address from the stored user id, device id and access token, then
 * assembles a header map. It hands both the map and itself to RamadanWebViewClient, which reaches
 * the WebView and progress bar through the static accessors. The same header map serves the first
 * load here and each later navigation handled by the client.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RamadanWebViewActivity extends BaseActivity {
    private static final String TAG = "RamadanWebViewActivity";
    private WebView webView;
    private ProgressBar progressBar;
    private String url;

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.ramadan.name();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These accessors let RamadanWebViewClient, a separate class, reach the private views; both
     * return null until onCreate has assigned them.
     */
    public static WebView getWebView(RamadanWebViewActivity activity) {
        return activity.webView;
    }

    public static ProgressBar getProgressBar(RamadanWebViewActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_web_view);

        webView = findViewById(R.id.ramadanWebView);
        String title = getString(R.string.ramadan);

        Timber.tag(TAG).d("in doButtonAction2");
        Timber.tag("dshfhaj").d("url:" + url + " title:" + title);
        LinearLayout linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        progressBar = findViewById(R.id.ramadanProgressBar);

        linBtnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        url = "https://ramadan.example/api/daily_ramadan?user_id=" +
                UsersSharedInfoHelper.getUserId(this) +
                "&device_id=" +
                PremiumHelperStaticFunctions.getDeviceId(this) +
                "&access_token=" +
                UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken);

        UsersSharedInfoHelper.getUserId(this);
        PremiumHelperStaticFunctions.getDeviceId(this);

        // Built once and shared with the client, so every page load in this WebView sends the same
        // env, app-key, package-name and app-version-code headers.
        final Map<String, String> headers = new HashMap<>();
        headers.put("env", AppConstant.SERVER_ENV);
        headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
        headers.put("package-name", "com.zalrinex.mayaapaapp");
        headers.put("app-version-code", AppConstant.VERSION_CODE);

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new RamadanWebViewClient(this, headers));

        // If the title equals the prescription string, zoom controls turn on and the toolbar keeps
        // its layout text. Otherwise the title becomes the toolbar text, and an empty title falls
        // back to the app name.
        if (title != null && !title.equals("")) {
            if (title.equalsIgnoreCase(getString(R.string.prescription))) {
                webView.getSettings().setBuiltInZoomControls(true);
            } else {
                toolbarTitle.setText(title);
            }
        } else {
            toolbarTitle.setText(getString(R.string.app_name));
        }

        // A failure thrown by loadUrl is swallowed, and in that case the background colour is not
        // set either.
        try {
            webView.loadUrl(url, headers);
            webView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        } catch (Exception e) {
        }
    }


}
