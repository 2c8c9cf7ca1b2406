/*
 * Loads and shows a single article whose id comes in as an intent extra. getArticleFromRetroFit
 * asks the server for the article as a raw string, parses it with Gson into ArticleDetailsPojo,
 * and switches between the content layout and the try-again layout depending on the outcome. The
 * try-again, share and back handlers all reuse the articleId read in onCreate. When the screen is
 * destroyed outside a configuration change and MainActivity reports it is not running,
 * MainActivity is launched.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.ArticleDetailsPojo;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleDetailsActivityFromNotification extends BaseActivity implements View.OnClickListener {

    public ImageView backImageView;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is missing; the retry
     * and share paths read it afterwards.
     */
    public String articleId = "";
    public ImageView articleImageView;
    public TextView headTextView;
    public TextView descriptionTextView;
    public RelativeLayout fullLayout;
    public RelativeLayout tryAgainLayout;

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.blog.name();
    }

    /**
     * Sends the id as a path or query value together with a map holding the auth and lan entries,
     * against a base URL chosen by BaseUrlChangesHelper for the article-details endpoint.
     */
    public void getArticleFromRetroFit(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", "YOUR_API_AUTH_KEY");
        StringBuilder language = new StringBuilder("");
        language.append(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
        hashMap.put("lan", language.toString());
        ApiClient.getClient(BaseUrlChangesHelper.getServerBaseUrl(
                        getApplicationContext(), ConfigUrl.article_details_url))
                .create(ApiInterface.class).getArticleDetails(str, hashMap)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable th) {
                        // The view updates are wrapped so that an exception raised here cannot
                        // escape the callback.
                        try {
                            ArticleDetailsActivityFromNotification.this.fullLayout.setVisibility(
                                    View.GONE);
                            ArticleDetailsActivityFromNotification.this.tryAgainLayout.setVisibility(
                                    View.VISIBLE);
                            ContentToastHelper.showMayaWarningToast(
                                    ArticleDetailsActivityFromNotification.this.getApplicationContext(), ArticleDetailsActivityFromNotification.this.getString(R.string.something_went_wrong_please_try_again));
                        } catch (Exception unused) {
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<String> call,
                            @NonNull Response<String> response) {
                        try {
                            // The body arrives as a plain string; a null body makes Gson return
                            // null, so the status check below throws and the catch shows the
                            // try-again state.
                            ArticleDetailsPojo articleDetailsPojo =
                                    new GsonBuilder().create().fromJson(response.body(),
                                            ArticleDetailsPojo.class);
                            // Only the exact status "success" shows content; any other status
                            // falls through to the same try-again state and toast as an exception.
                            if (articleDetailsPojo.status.equals("success")) {
                                ArticleDetailsActivityFromNotification.this.headTextView.setText(Html.fromHtml(articleDetailsPojo.data.title));
                                ArticleDetailsActivityFromNotification.this.descriptionTextView.setText(Html.fromHtml(articleDetailsPojo.data.content));
                                // The image is loaded only when its URL is not blank after
                                // trimming; otherwise the image view keeps whatever the layout
                                // gave it.
                                if (articleDetailsPojo.data.image_url.trim().length() != 0) {
                                    Glide.with(ArticleDetailsActivityFromNotification.this.articleImageView).load(articleDetailsPojo.data.image_url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(ArticleDetailsActivityFromNotification.this.articleImageView);
                                }
                                ArticleDetailsActivityFromNotification.this.fullLayout.setVisibility(
                                        View.VISIBLE);
                                ArticleDetailsActivityFromNotification.this.tryAgainLayout.setVisibility(
                                        View.GONE);
                                // Returning here skips the failure handling that follows the
                                // success branch.
                                return;
                            }
                            ArticleDetailsActivityFromNotification.this.fullLayout.setVisibility(
                                    View.GONE);
                            ArticleDetailsActivityFromNotification.this.tryAgainLayout.setVisibility(
                                    View.VISIBLE);
                            ContentToastHelper.showMayaWarningToast(
                                    ArticleDetailsActivityFromNotification.this.getApplicationContext(), ArticleDetailsActivityFromNotification.this.getString(R.string.something_went_wrong_please_try_again));
                        } catch (Exception unused) {
                            ArticleDetailsActivityFromNotification.this.fullLayout.setVisibility(
                                    View.GONE);
                            ArticleDetailsActivityFromNotification.this.tryAgainLayout.setVisibility(
                                    View.VISIBLE);
                            ContentToastHelper.showMayaWarningToast(
                                    ArticleDetailsActivityFromNotification.this.getApplicationContext(), ArticleDetailsActivityFromNotification.this.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    // Entry points for ArticleNotificationClickListener, which routes the back and try-again
    // clicks here.
    static void onBackClicked(ArticleDetailsActivityFromNotification activity, View v) {
        activity.finish();
    }

    /**
     * Online, the request is sent again; the try-again layout stays visible until the response
     * swaps it for the content. Offline, the try-again state is shown again together with a
     * connectivity toast.
     */
    static void onTryAgainClicked(ArticleDetailsActivityFromNotification activity, View v) {
        if (InternetChecker.isNetworkAvailable(activity.getApplicationContext())) {
            activity.getArticleFromRetroFit(activity.articleId);
        } else {
            activity.fullLayout.setVisibility(View.GONE);
            activity.tryAgainLayout.setVisibility(View.VISIBLE);
            ContentToastHelper.showMayaWarningToast(activity.getApplicationContext(),
                    activity.getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the share row is handled; it shares by id, so it works even before the article
        // content has loaded.
        if (view.getId() == R.id.relShare) {
            try {
                ShareHelper.shareArticle(this, this.articleId);
            } catch (Exception unused) {
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.article_details_activity_from_noti);
        // Read first, because both the initial request below and the retry and share handlers
        // depend on it.
        this.articleId = getIntent().getStringExtra(
                KeyWords.article_id);
        ((RelativeLayout) findViewById(R.id.relShare)).setOnClickListener(
                this);
        // All views the callbacks and the offline path touch are bound before the network check
        // below, since that check can use fullLayout and tryAgainLayout at once.
        this.backImageView = (ImageView) findViewById(R.id.backIcon);
        this.articleImageView = (ImageView) findViewById(R.id.imgArticle);
        this.backImageView.setOnClickListener(new ArticleNotificationClickListener(this, 0));
        getIntent().getBooleanExtra(KeyWords.keyIsAppLive, false);
        this.headTextView = (TextView) findViewById(R.id.head);
        this.headTextView.setTypeface(
                CustomFontHelper.avenirHeavy(getApplicationContext()));
        this.descriptionTextView = (TextView) findViewById(
                R.id.description);
        this.descriptionTextView.setTypeface(
                CustomFontHelper.avenirMedium(getApplicationContext()));
        this.fullLayout = (RelativeLayout) findViewById(R.id.relFullLayout);
        this.tryAgainLayout = (RelativeLayout) findViewById(R.id.relTryAgain);
        ((TextView) findViewById(R.id.tvTryAgain)).setOnClickListener(new ArticleNotificationClickListener(this, 1));
        // Online, the request starts and the early return skips the offline state; offline, the
        // content is hidden and the try-again layout plus a toast are shown.
        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            getArticleFromRetroFit(this.articleId);
            return;
        }
        this.fullLayout.setVisibility(View.GONE);
        this.tryAgainLayout.setVisibility(View.VISIBLE);
        ContentToastHelper.showMayaWarningToast(getApplicationContext(),
                getString(R.string.check_internet_connection));
    }

    @Override
    public void onDestroy() {
        // If MainActivity's static flag says it is not running, MainActivity is started before
        // this screen goes away; a configuration change recreates this screen instead.
        if (!MainActivity.isActivityLive && !isChangingConfigurations()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onDestroy();
    }
}
