/*
 * Shows one article that arrives as a Parcelable intent extra, then loads a short list of related
 * articles over the network. onCreate binds the views and sets up the empty related list before
 * reading the article, so setArticleUI can fill every view and then call loadRelatedArticles. The
 * Retrofit callback shows the related section or hides it. Tapping a related item starts a fresh
 * copy of this same activity with a shared-element transition, so detail screens stack on each
 * other. Analytics events go out on view, on share and on related-item taps.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.ArticleListAdapter;
import com.zalrinex.mayaapaapp.Adapters.RelatedArticleRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ArticleListPOJO;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;
import timber.log.Timber;

public class ArticleDetails extends BaseActivity implements ArticleListAdapter.OnArticleItemClickedListener
{
    private static final String TAG = "ArticleDetails";
    /**
     * Screen label passed to the saved screen-view event in onCreate and to the saved share event
     * in shareArticle.
     */
    private String ScreenName = "Blog_Details_Screen";
    private Toolbar toolbar;
    private ImageView articleImageView, shareImageView;
    private TextView titleTextView, dateTextView, authorNameTextView, authorTwitterTextView,
            descriptionTextView, relatedTextView;
    private CircleImageView authorAvatarImageView;
    private RecyclerView relatedBlogRecyclerView;
    private RelatedArticleRecyclerAdapter relatedArticlesAdapter;
    /**
     * Key under which callers put the Article Parcelable. onCreate reads it, and onItemClicked
     * writes it when it opens a related article.
     */
    public static final String EXTRA_ARTICLE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE";

    @Override
    public String getFeatureName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // initView must run after setContentView and before the other setup calls, because those
        // calls use the fields it fills. setSupportActionBar must come before setArticleUI, or
        // getSupportActionBar there would not return the toolbar's action bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.articles_details);
        AnalyticsHelper.saveAnalyticsScreenName(getApplicationContext(),ScreenName,"ScreenView",null);
        initView();
        initRelatedArticleRecyclerView();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AnalyticsHelper.setAnalytics(getApplicationContext(),"Blog View Page" ,
                "Answer",
                "View",
                "Article View",
                "Article View",
                null
        );

       AnalyticsHelper.setScreen(getApplicationContext(),"Blog_Details_Page");

        final AppEventsLogger logger = AppEventsLogger.newLogger(this);
        // Any exception from the tracker or the Facebook logger is caught and dropped, so
        // analytics problems never stop the screen from loading.
        try {
            // Get the default tracker
            Tracker tracker = ((MayaApp) getApplication()).
                    getTracker(MayaApp.TrackerName.APP_TRACKER);
            tracker.setScreenName(TAG);
            tracker.send(new HitBuilders.AppViewBuilder().build());
            logger.logEvent(TAG);
        }catch (Exception e)
        {

        }

        Bundle bundle =getIntent().getExtras();
        // With no extras, nothing is bound and the share icon gets no listener. The related list
        // is also never requested, because only setArticleUI calls loadRelatedArticles.
        if(bundle !=null)
        {
            // The article is still null if the extra is absent; setArticleUI and shareArticle both
            // return early in that case.
            Article article =bundle.getParcelable(EXTRA_ARTICLE);
            setArticleUI(article);
            shareImageView.setOnClickListener(view -> shareArticle(article));
        }
        // finishAfterTransition lets the shared-element transition play back when leaving, instead
        // of closing the screen at once.
        toolbar.setNavigationOnClickListener(view -> ActivityCompat.finishAfterTransition(ArticleDetails.this));

    }

    private void initView()
    {
         // Looks up every view used later and applies the custom fonts, so it must run after
         // setContentView.
         toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        articleImageView = findViewById(R.id.article_image_view);
        shareImageView = findViewById(R.id.share_image_view);
         titleTextView = findViewById(R.id.title_text_view);
         dateTextView = findViewById(R.id.date_text_view);
         authorNameTextView = findViewById(R.id.author_name_text_view);
        authorTwitterTextView = findViewById(R.id.author_twitter_text_view);
         descriptionTextView = findViewById(R.id.description_text_view);
         relatedTextView = findViewById(R.id.related_text_view);
         authorAvatarImageView = findViewById(R.id.author_avatar_image_view);
         relatedBlogRecyclerView = findViewById(R.id.related_blog_recycler_view);



        titleTextView.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        descriptionTextView.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        dateTextView.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));

        collapsingToolbar.setTitleEnabled(true);


    }

    private void setArticleUI(Article article)
    {
        if(article==null)
        {
            return;
        }

        // The placeholder shows while the image loads and also replaces it on failure.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
        Glide
                .with(ArticleDetails.this)
                .load(article.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.article_placeholder)
                .error(R.drawable.article_placeholder)
                .into(articleImageView);

        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        {
            titleTextView.setText(Html.fromHtml(article.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            titleTextView.setText(Html.fromHtml(article.getTitle()));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        {
            descriptionTextView.setText(Html.fromHtml(article.getBody(), Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            descriptionTextView.setText(Html.fromHtml(article.getBody()));
        }


        if (getSupportActionBar() != null)
        {
            // The action bar gets the raw title string, tags included, while the title view above
            // gets the parsed HTML.
            getSupportActionBar().setTitle(article.getTitle());
        }

        dateTextView.setText(article.getUpdated());

        // A null or empty author or handle falls back to a string resource. For example, author ""
        // shows R.string.author.
        authorNameTextView.setText(article.getAuthor()!=null && !article.getAuthor().isEmpty()?article.getAuthor():getString(R.string.author));
        authorTwitterTextView.setText(article.getAuthorTwitter()!=null && !article.getAuthorTwitter().isEmpty()?article.getAuthorTwitter():getString(R.string.author_twitter));

        Glide
                .with(ArticleDetails.this)
                .load(article.getAuthorAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.launcher_icon2)
                .error(R.drawable.launcher_icon2)
                .into(authorAvatarImageView);


        // Related articles are requested only after a non-null article has been bound.
        loadRelatedArticles();
    }

    private void shareArticle(Article article)
    {
        if(article==null)
        {
            return;
        }
        // Both analytics events are logged whether or not the share goes ahead. Sharing uses only
        // the article id, and it is attempted only when the network check passes; otherwise a
        // warning toast is shown.
        AnalyticsHelper.setAnalytics(getApplicationContext(),"Blog View Page" ,
                "Virality",
                "Click",
                "Share Button",
                "Blog Share",
                null
        );


        if (InternetChecker.isNetworkAvailable(getApplicationContext()))
        {
            ShareHelper.shareArticle(ArticleDetails.this, article.getId());
        }
        else
        {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }

        AnalyticsHelper.saveAnalyticsEventNameData(getApplicationContext(),
                ScreenName,
                "Virality",
                "Share",
                "Blog Share Option Clicked",
                "Blog Share Option Clicked",
                null,
                null
        );
    }

    private void initRelatedArticleRecyclerView()
    {
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it skips relayout of itself when items arrive.
        relatedBlogRecyclerView.setHasFixedSize(true);
        relatedBlogRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());

        // Despite its variable name, this is a single horizontal row, not a grid.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        relatedBlogRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter reports taps back through onItemClicked on this activity. Its click callback
        // returns a Kotlin Unit.
        relatedArticlesAdapter = new RelatedArticleRecyclerAdapter((article, pairs) -> {
            onItemClicked(article, pairs);
            return Unit.INSTANCE;
        });
        relatedBlogRecyclerView.setAdapter(relatedArticlesAdapter);
    }

    private void loadRelatedArticles()
    {
        final String TAG = "ArticleDetails";
        Timber.tag(TAG).d("loadRelatedArticle");
        // The request sends the user's stored language and user id along with the literal
        // arguments 0, 2 and "". Retrofit on Android delivers enqueue callbacks on the main
        // thread, so the view updates below can run there directly.
        ApiInterface apiService = ApiClient.getClient(ConfigUrl.MayaUrl).create(ApiInterface.class);

        Call<ArticleListPOJO> call = apiService.fetchBlog(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()),0,2,"",UsersSharedInfoHelper.getUserId(getApplicationContext()));
        call.enqueue(new Callback<ArticleListPOJO>() {
            @Override
            public void onResponse(final Call<ArticleListPOJO> call, final Response<ArticleListPOJO> response) {
                try {
                    Timber.tag(TAG).d(new Gson().toJson(response.body()));

                    // The heading and list appear only for a successful response with at least one
                    // item. A 200 response with an empty data list hides both, just as an error
                    // code does.
                    if (response.isSuccessful()
                            && response.body() != null
                            && response.body().data != null
                            && response.body().data.size() > 0) {

                        relatedTextView.setText(getString(R.string.suggested_article));
                        relatedBlogRecyclerView.setVisibility(View.VISIBLE);
                        relatedTextView.setVisibility(View.VISIBLE);
                        relatedArticlesAdapter.addItems(response.body().data);
                    } else {
                        relatedBlogRecyclerView.setVisibility(View.GONE);
                        relatedTextView.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    relatedBlogRecyclerView.setVisibility(View.GONE);
                    relatedTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ArticleListPOJO> call, Throwable t) {
                try {
                    Timber.tag(TAG).d(t);
                    // A network failure hides the section as well, so the screen shows the article
                    // alone.
                    relatedBlogRecyclerView.setVisibility(View.GONE);
                    relatedTextView.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onStart() { super.onStart();
        // reportActivityStart and reportActivityStop are paired in onStart and onStop for Google
        // Analytics activity tracking.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }


    @Override
    public void onItemClicked(Article article, Pair[] pairs)
    {
        // Logs the tap to Facebook, Firebase and the helper, then opens the tapped article in a
        // new ArticleDetails. The pairs from the adapter become the shared elements of the
        // transition. Any exception while building the options or starting the activity is
        // dropped, so the tap then does nothing.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        final AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent(TAG);
        Bundle bundle = new Bundle();
        bundle.putString("article", "article");
        mFirebaseAnalytics.logEvent(TAG, bundle);
        AnalyticsHelper.setAnalytics(ArticleDetails.this,"Blog Details Page" ,
                "Blog",
                "Click",
                "Related Blog",
                "Related Blog",
                null
        );

        try {
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(ArticleDetails.this, pairs);
            Intent intent = new Intent(ArticleDetails.this, ArticleDetails.class);
            intent.putExtra(EXTRA_ARTICLE,article);
            startActivity(intent, options.toBundle());
        }catch (Exception e){
        }
    }
}
