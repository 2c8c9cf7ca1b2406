/*
 * Shows one article passed in through the intent, then fetches a short list of related articles to
 * show below it. onCreate binds the views, sets up the horizontal related-articles list and the
 * toolbar, and hands the parcelled Article to setArticleUI. setArticleUI fills the header, body
 * and author views, then starts the related-articles request. Its Retrofit callback fills the
 * shared adapter or hides the section. The static helpers route share, back and related-article
 * clicks back into the instance, and tapping a related article opens another instance of this same
 * screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.RelatedArticleRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ArticleListPOJO;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ArticleDetailsActivity extends BaseActivity {

    /**
     * Key used both for reading the incoming article and for passing a related article on, so
     * every nested copy of this screen reads it the same way.
     */
    public static final String EXTRA_ARTICLE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE";
    private static final String TAG = "ArticleDetails";

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView articleImageView;
    private ImageView shareImageView;
    private TextView titleTextView;
    private TextView dateTextView;
    private TextView authorNameTextView;
    private TextView authorTwitterTextView;
    private TextView descriptionTextView;
    private TextView relatedTextView;

    private CircleImageView authorAvatarImageView;

    private RecyclerView relatedBlogRecyclerView;

    private RelatedArticleRecyclerAdapter relatedArticlesAdapter;

    /**
     * Shared between setArticleUI, which writes it, and the app bar offset listener, which reads
     * it; it stays empty when no article arrived, so the collapsed toolbar then shows no title.
     */
    private String titleText = "";

    @Override
    public String getFeatureName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_details);

        // initView must run before the recycler setup and setSupportActionBar, because both use
        // fields it assigns; the reverse order would hit null views.
        initView();

        initRelatedArticleRecyclerView();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();

        // With no extras nothing is loaded and the share button gets no listener; a null parcelled
        // article is handled further down by setArticleUI and shareArticle returning early.
        if (bundle != null) {
            Article article = bundle.getParcelable(EXTRA_ARTICLE);
            setArticleUI(article);
            shareImageView.setOnClickListener(v -> onArticleClick(this, article, v));
        }

        toolbar.setNavigationOnClickListener(v -> onViewClicked(this, v));

        // Show the title in the toolbar only while the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            // For example, with a scroll range of 300 the offset is -300 when fully collapsed,
            // giving 0 and showing the title; at -150 the result is 150 and the title is cleared.
            if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {

                collapsingToolbarLayout.setTitleEnabled(true);

                toolbar.setTitle(titleText);
            } else {
                collapsingToolbarLayout.setTitleEnabled(false);

                toolbar.setTitle("");
            }
        });

    }

    /**
     * The list scrolls horizontally and never reverses; the adapter is created once here, and
     * later results are appended to it through addItems.
     */
    private void initRelatedArticleRecyclerView() {
        relatedBlogRecyclerView.setHasFixedSize(true);
        relatedBlogRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        relatedBlogRecyclerView.setLayoutManager(layoutManager);

        // The adapter's click callback returns a Kotlin Unit, which onRelatedArticleClicked
        // returns.
        relatedArticlesAdapter = new RelatedArticleRecyclerAdapter((article, pairs) -> onRelatedArticleClicked(this, article, pairs));
        relatedBlogRecyclerView.setAdapter(relatedArticlesAdapter);
    }

    private void initView() {
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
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

        collapsingToolbarLayout.setTitleEnabled(true);

        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests the first page of at most two articles (start 0, max 2) in the user's stored
     * language, with an empty string as the fourth argument and the stored user id; it runs only
     * from setArticleUI, so only after an article has been shown.
     */
    private void loadRelatedArticles() {
        Timber.tag(TAG).d("loadRelatedArticle");

        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.MayaUrl).create(ApiInterface.class);

        int start = 0;
        int max = 2;

        Call<ArticleListPOJO> call = apiInterface.fetchBlog(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext())
                , start, max, "", UsersSharedInfoHelper.getUserId(getApplicationContext()));
        call.enqueue(new Callback<ArticleListPOJO>() {
            @Override
            public void onResponse(@NonNull Call<ArticleListPOJO> call, @NonNull Response<ArticleListPOJO> response) {

                try {
                    Timber.tag(TAG).d(new Gson().toJson(response.body()));

                    // Each check guards the next dereference, so a failed call, a missing body,
                    // null data or an empty list all fall to the else branch and hide the heading
                    // and list together.
                    if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.size() > 0) {

                        relatedTextView.setText(getString(R.string.suggested_article));
                        relatedBlogRecyclerView.setVisibility(View.VISIBLE);
                        relatedTextView.setVisibility(View.VISIBLE);

                        relatedArticlesAdapter.addItems(response.body().data);
                    } else {
                        relatedBlogRecyclerView.setVisibility(View.GONE);
                        relatedTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    relatedBlogRecyclerView.setVisibility(View.GONE);
                    relatedTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArticleListPOJO> call, @NonNull Throwable t) {
                // A network or parsing failure hides the related section, so the screen still
                // shows the article on its own.
                try {
                    Timber.tag(TAG).d(t);

                    relatedBlogRecyclerView.setVisibility(View.GONE);
                    relatedTextView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Entry points the shared routers call (ViewClickDispatcher, ActivityClickListener,
    // ResultFunctionDispatcher).
    static void onArticleClick(ArticleDetailsActivity activity, Article article, View view) {
        // A null article is ignored inside shareArticle, so a click before any article was set
        // does nothing.
        activity.shareArticle(article);
    }

    static void onViewClicked(ArticleDetailsActivity activity, View view) {
        ActivityCompat.finishAfterTransition(activity);
    }

    static Unit onRelatedArticleClicked(ArticleDetailsActivity activity, Article article, Pair[] pairs) {
        activity.onArticleClicked(article, pairs);
        return Unit.INSTANCE;
    }

    /**
     * Opens a fresh copy of this screen for the tapped article, using the adapter's view pairs as
     * shared elements for the scene transition; any exception is swallowed, so a failed launch
     * leaves the user on the current article.
     */
    private void onArticleClicked(Article article, Pair[] pairs) {
        try {
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs);

            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            intent.putExtra(EXTRA_ARTICLE, article);
            startActivity(intent, activityOptions.toBundle());
        } catch (Exception ignored) {
        }
    }

    /**
     * The deprecated one-argument Html.fromHtml is only reached below Android N, which is why the
     * warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    private void setArticleUI(Article article) {
        if (article == null) {
            return;
        }

        // Set before the image and text are bound so the offset listener already has the title if
        // the bar collapses early.
        titleText = article.getTitle();

        Glide.with(this).load(article.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(articleImageView);

        // From Android N on, the compact mode puts a single line break between block elements,
        // while the older overload keeps its default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleTextView.setText(Html.fromHtml(article.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            titleTextView.setText(Html.fromHtml(article.getTitle()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionTextView.setText(Html.fromHtml(article.getBody(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            descriptionTextView.setText(Html.fromHtml(article.getBody()));
        }

        titleText = article.getTitle();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleText);
        }

        dateTextView.setText(article.getUpdated());

        // A null or empty author or handle falls back to a generic string resource instead of
        // leaving the view blank.
        authorNameTextView.setText(article.getAuthor() != null && !article.getAuthor().isEmpty() ? article.getAuthor() : getString(R.string.author));
        authorTwitterTextView.setText(article.getAuthorTwitter() != null && !article.getAuthorTwitter().isEmpty() ? article.getAuthorTwitter() : getString(R.string.author_twitter));

        Glide.with(this).load(article.getAuthorAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.launcher_icon2)
                .error(R.drawable.launcher_icon2)
                .into(authorAvatarImageView);

        // Called last so the related section is only requested once the main article is on screen.
        loadRelatedArticles();
    }

    private void shareArticle(Article article) {
        if (article == null) {
            return;
        }

        // Sharing needs the network; offline, a warning toast appears and nothing is shared.
        if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
            ShareHelper.shareArticle(this, article.getId());
        } else {
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Analytics start and stop are paired in onStart and onStop, so each visible period of the
        // screen is reported once.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
