/*
 * Shows either the About Us or the Disclaimer page in a WebView, chosen by the "type" string extra
 * of the launching intent. onCreate styles the toolbar, builds request headers and loads a server
 * page whose URL carries the stored user id and the device id. The activity registers itself as
 * the MayaWebViewClient listener, yet each listener callback has an empty body, so redirects, load
 * events and share requests from the page do nothing here. Analytics start and stop are reported
 * alongside the activity's own start and stop.
 */
package com.zalrinex.mayaapaapp.Activities.ActionBar;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class About extends AppCompatActivity implements MayaWebViewClient.ClientStateListener {
    /**
     * Created in onCreate and read later by onCreateOptionsMenu, which therefore depends on
     * onCreate having run first.
     */
    private UserFunctions userFunctions;

    /**
     * Assumes the id exists in the inflated menu; findItem returns null for an unknown id, and the
     * setVisible call would then throw.
     */
    private void hideOption(Menu menu, int actionId) {
        menu.findItem(actionId).setVisible(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        // May be null when the extra is absent; the checks below compare case-insensitively, so
        // "About_Us" also matches.
        String type = getIntent().getStringExtra("type");

        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        TextView tvMainContent = findViewById(R.id.abttextView1);
        LinearLayout llBackArrow = findViewById(R.id.linBtnBackImage);
        WebView _webview = findViewById(R.id.webView);
        userFunctions = new UserFunctions();
        Map<String, String> headers = new HashMap<>();

        tvMainContent.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));

        llBackArrow.setOnClickListener(v -> finish());


        _webview.setWebViewClient(new MayaWebViewClient(this));

        // WebView sends these extra headers only with the loadUrl call they are passed to, not
        // with later requests the page makes.
        headers.put("env", AppConstant.SERVER_ENV);
        headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
        headers.put("package-name", "com.zalrinex.mayaapaapp");
        headers.put("app-version-code", AppConstant.VERSION_CODE);
        // Any other type, including null, keeps the layout's default title and loads no page.
        if (type != null && type.equalsIgnoreCase("about_us")) {
            toolbarTitle.setText(getResources().getString(R.string.about_us_title));
            // With user id 42 and device id abc, the part after the base is
            // v2/app/about_us?user_id=42&device_id=abc; both values are appended as they are.
            _webview.loadUrl(ConfigUrl.getExpansionUrl() + "v2/app/about_us?user_id=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&device_id=" + PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()), headers);
        } else if (type != null && type.equalsIgnoreCase("disclaimer")) {
            toolbarTitle.setText(getResources().getString(R.string.disclaimer));
            _webview.loadUrl(ConfigUrl.getExpansionUrl() + "v2/app/disclaimer?user_id=" + UsersSharedInfoHelper.getUserId(getApplicationContext()) + "&device_id=" + PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()), headers);
        }


    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        hideOption(menu, R.id.article_action_search);
        // Login state comes from whether the local user table has any rows; the search item is
        // always hidden, logged in hides login, logged out shows it, and logout stays hidden in
        // both cases.
        if (userFunctions.isUserLoggedIn(getApplicationContext())) {
            hideOption(menu, R.id.login);
            hideOption(menu, R.id.logout);
        } else {
            hideOption(menu, R.id.logout);
            menu.findItem(R.id.login).setVisible(true);

        }


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement

        int id = item.getItemId();
        // Home is consumed here; a login tap starts the login screen and still falls through to
        // the superclass result.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.login) {
            RedirectUtils.gotoLoginActivity(this, null);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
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
