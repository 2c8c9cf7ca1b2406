/*
 * Shows a paged list of blog articles, either for one category from the main API or for the period
 * tracker from a second server. onViewCreated reads the arguments and calls init, which binds the
 * views and sets up scroll pagination. onResume then starts the first fetch once. fetchBlogs sends
 * the request down one of two Retrofit paths whose callbacks replace the list on page 0 or append
 * on later values, then switch between the list and an empty-state panel. Scrolling and the retry
 * button re-enter fetchBlogs, and tapping an article opens its details and logs an analytics
 * event.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Adapters.ArticleListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ArticleListPOJO;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RecyclerViewPagination;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BlogFragment extends Fragment implements View.OnClickListener, ArticleListAdapter.OnArticleItemClickedListener {

    /**
     * Argument keys written by the two factory methods and read back in onViewCreated.
     */
    private static final String EXTRA_CATEGORY_ID_BN = "com.zalrinex.mayaapaapp.Fragments.EXTRA_CATEGORY_ID_BN";
    private static final String EXTRA_CATEGORY_ID_EN = "com.zalrinex.mayaapaapp.Fragments.EXTRA_CATEGORY_ID_EN";
    private static final String EXTRA_IS_PERIOD_BLOG = "com.zalrinex.mayaapaapp.Fragments.EXTRA_IS_PERIOD_BLOG";

    public View rootView;
    private RecyclerView mRecyclerView;
    private ArticleListAdapter mAdapter;
    /**
     * Holds the English or the BN id chosen in onViewCreated; it stays null for a period instance
     * because that bundle has no category key.
     */
    private String categoryId;
    private View emptyStateLayout;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView emptyStateImageView;
    private TextView emptyStateTitleTextView;
    private TextView emptyStateDescTextView;

    private Button emptyStateActionBtn;

    /**
     * Selects the request path in fetchBlogs and the analytics labels in onItemClicked.
     */
    private boolean isPeriodBlog = false;

    private boolean isOnceLoaded = false;

    /**
     * With a connection, the request goes to one of the two fetch paths. Without one, the panel
     * shows the no-internet text instead. The getContext check skips the UI update after detach,
     * because getString needs an attached fragment.
     */
    private void fetchBlogs(int nextPage) {

        if (InternetChecker.isNetworkAvailable(getContext())) {
            if (isPeriodBlog) {
                fetchPeriodBlog(nextPage);
            } else {
                fetchCategoriesBlog(nextPage);
            }
        } else {
            if (getContext() != null) {
                showProgressBar(false);
                showError(getString(R.string.no_internet_connected), true);
            }
        }
    }

    /**
     * Asks the main API for five articles in the user's language for categoryId. The value passed
     * as page is whatever the caller supplies; scrolling passes the adapter's item count.
     */
    private void fetchCategoriesBlog(int nextPage) {
        ApiInterface client = ApiClient.getClient(ConfigUrl.MayaUrl).create(ApiInterface.class);
        final int page = nextPage;
        int totalItems = 5;
        String language = UsersSharedInfoHelper.getUserLanguageData(getContext());
        String userID = UsersSharedInfoHelper.getUserId(getContext());
        Call<ArticleListPOJO> call = client.fetchBlog(language, page, totalItems, categoryId, userID);
        call.enqueue(new Callback<ArticleListPOJO>() {
            @Override
            public void onResponse(@NonNull Call<ArticleListPOJO> call, @NonNull Response<ArticleListPOJO> response) {

                try {
                    // A null activity means the fragment left the screen before the reply came
                    // back, so the callback drops the result rather than touch views or resources.
                    if (getActivity() != null) {
                        showProgressBar(false);
                        Timber.tag("BlogFragment").d(call.request().url().toString());
                        // Success needs an HTTP 2xx reply, a body, and a status equal to "success"
                        // ignoring case. Anything else shows the generic error as the title with
                        // the check-connection text below it.
                        if (response.isSuccessful() && response.body() != null && response.body().status.equalsIgnoreCase("success")) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (response.body().data != null) {
                                // Page 0 is a fresh load, so the list is replaced; any larger
                                // value appends. For example, with 5 articles shown the next
                                // request sends 5 and its results are added after them.
                                if (page > 0) {
                                    mAdapter.setLoaded(response.body().data);
                                } else {
                                    mAdapter.refresh(response.body().data);
                                }
                                Timber.tag("BlogFragment").d("Adapter Size: %s", mAdapter.getArticleList().size());
                                Timber.tag("BlogFragment").d("Response Data Size: %s", response.body().data.size());
                                // If page 0 returns an empty list, the adapter ends up empty and
                                // toggleNoData swaps in the no-blog panel.
                                toggleNoData();
                            } else {
                                // A missing data field goes through the non-internet branch of
                                // showError: "oops" becomes the title and the no-blog text the
                                // description.
                                String error = getString(R.string.no_blog_found);
                                showError(error, false);
                            }

                        } else {
                            String error = getString(R.string.something_went_wrong_please_try_again);
                            showError(error, true);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while updating the views is only printed; the progress bar has
                    // already been hidden by then.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArticleListPOJO> call, @NonNull Throwable t) {
                if (getActivity() != null) {
                    showProgressBar(false);
                    // The throwable's message becomes the description under an "oops" title.
                    showError(t.getMessage(), false);
                }


            }
        });
    }

    /**
     * Handles the reply exactly as fetchCategoriesBlog does, but sends only page, size and user id
     * to the second base URL, with no language or category.
     */
    private void fetchPeriodBlog(int nextPage) {


        ApiInterface client = ApiClient.getClient(ConfigUrl.mongoDbServerBaseUrl).create(ApiInterface.class);

        final int page = nextPage;
        int totalItems = 5;
        String userID = UsersSharedInfoHelper.getUserId(getContext());

        Call<ArticleListPOJO> call = client.fetchPeriodBlog(page, totalItems, userID);
        call.enqueue(new Callback<ArticleListPOJO>() {
            @Override
            public void onResponse(@NonNull Call<ArticleListPOJO> call, @NonNull Response<ArticleListPOJO> response) {

                try {
                    if (getActivity() != null) {
                        showProgressBar(false);
                        Timber.tag("BlogFragment").d(call.request().url().toString());
                        if (response.isSuccessful() && response.body() != null && response.body().status.equalsIgnoreCase("success")) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (response.body().data != null) {
                                if (page > 0) {
                                    mAdapter.setLoaded(response.body().data);
                                } else {
                                    mAdapter.refresh(response.body().data);
                                }
                                Timber.tag("BlogFragment").d("Adapter Size: %s", mAdapter.getArticleList().size());
                                Timber.tag("BlogFragment").d("Response Data Size: %s", response.body().data.size());
                                toggleNoData();
                            } else {
                                String error = getString(R.string.no_blog_found);
                                showError(error, false);
                            }

                        } else {
                            String error = getString(R.string.something_went_wrong_please_try_again);
                            showError(error, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArticleListPOJO> call, @NonNull Throwable t) {
                if (getActivity() != null) {
                    showProgressBar(false);
                    showError(t.getMessage(), false);
                }


            }
        });
    }

    /**
     * Stores both language variants of the id. onViewCreated picks one by the user's language at
     * view creation, not at construction.
     */
    public static Fragment getInstance(String categoryIdBn, String categoryIdEn) {
        Fragment fragment = new BlogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CATEGORY_ID_BN, categoryIdBn);
        args.putString(EXTRA_CATEGORY_ID_EN, categoryIdEn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the period flag, so categoryId is never filled for this instance.
     */
    public static BlogFragment getPeriodInstance() {
        BlogFragment fragment = new BlogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_PERIOD_BLOG, true);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ArticleListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());




        // RecyclerViewPagination decides when loadNextPage fires. isLoading stops repeat triggers
        // while a request is pending, and isLastPage is always false, so reaching the end keeps
        // requesting more.
        mRecyclerView.addOnScrollListener(new RecyclerViewPagination(layoutManager) {
            @Override
            public void loadNextPage() {
                Timber.tag("BlogFragment").d("Loading: " + mAdapter.isLoading + "");
                if (!mAdapter.isLoading) {
                    // setLoading is posted so the adapter change runs after the current scroll
                    // callback rather than inside it.
                    mRecyclerView.post(() -> mAdapter.setLoading());
                    Timber.tag("BlogFragment").d("onScroll Call");
                    // The current item count is read before the posted setLoading runs, so it
                    // counts only the rows already shown.
                    fetchBlogs(mAdapter.getItemCount());
                }
            }

            @Override
            public boolean isLoading() {
                return mAdapter.isLoading;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }
        });
    }

    /**
     * When isInternetError is true, the given text is the title and the check-connection string
     * the description. Otherwise the given text moves to the description and "oops" becomes the
     * title. Both cases use the no-internet image and show the retry button.
     */
    private void showError(String error, boolean isInternetError) {
        try {
            emptyStateLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            String description;
            if (isInternetError) {
                description = getString(R.string.check_internet_connection);
            } else {
                description = error;
                error = getString(R.string.oops);
            }
            emptyStateImageView.setImageResource(R.drawable.ic_no_internet);
            emptyStateTitleTextView.setText(error);
            emptyStateDescTextView.setText(description);
            emptyStateActionBtn.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Always stops the swipe spinner. Showing the bar also hides the empty-state panel, while
     * hiding the bar leaves the panel as it was.
     */
    private void showProgressBar(boolean shouldShow) {
        swipeRefreshLayout.setRefreshing(false);
        if (shouldShow) {
            progressBar.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between list and panel by the adapter's item count. An empty list gets "oops" and
     * the no-blog text with the retry button hidden, and the image is left as last set.
     */
    private void toggleNoData() {
        if (mAdapter.getItemCount() > 0) {
            emptyStateLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
            String error = getString(R.string.oops);
            emptyStateTitleTextView.setText(error);
            error = getString(R.string.no_blog_found);
            emptyStateDescTextView.setText(error);
            emptyStateActionBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Must run before any fetch, since it binds every view the callbacks touch and creates
     * mAdapter in initRecyclerView.
     */
    public void init(View v) {
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        emptyStateLayout = v.findViewById(R.id.empty_state_layout);
        progressBar = v.findViewById(R.id.progressBar);
        mRecyclerView = v.findViewById(R.id.recyclerview_article);
        emptyStateImageView = v.findViewById(R.id.emty_state_imageView);
        emptyStateTitleTextView = v.findViewById(R.id.empty_state_title_textView);
        emptyStateDescTextView = v.findViewById(R.id.empty_state_desc_textView);
        emptyStateActionBtn = v.findViewById(R.id.emptyStateActionBtn);

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // Swipe refresh stays disabled, so its page-0 listener cannot fire from a pull gesture
        // while enabled is false.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(() -> fetchBlogs(0));
        v.findViewById(R.id.floatingActionButton).setOnClickListener(this);
        emptyStateActionBtn.setOnClickListener(this);

        // Seeds the stored blog language from the app language when no blog language has been
        // saved yet.
        if (getContext() != null && UsersSharedInfoHelper.getUserData(getContext(), KeyWords.keyBlogLanguage).equals("")) {
            UsersSharedInfoHelper.saveUserData(getActivity(), KeyWords.keyBlogLanguage, UsersSharedInfoHelper.getUserLanguageData(getActivity()));
        }

        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        // Logged-in users go straight to the question screen. Others are sent to login, with
        // RedirectAction.ask_question passed in the options.
        if (v.getId() == R.id.floatingActionButton) {
            if (UsersSharedInfoHelper.isUserLoggedIn(getActivity())) {
                startActivity(new Intent(getActivity(), AskQuestionActivity.class));
            } else {
                RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.ask_question, null, false));
            }
        } else if (v.getId() == R.id.emptyStateActionBtn) {
            // The retry button reloads from page 0 with the progress bar shown and the panel
            // hidden.
            showProgressBar(true);
            fetchBlogs(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.blog_fraagment,container,false);
        return rootView;
    }

    /**
     * The pairs give the shared views for the scene transition. After the details screen starts,
     * the article id is logged under "slug" with screen and event names that depend on
     * isPeriodBlog. Any exception here is swallowed silently.
     */
    @Override
    public void onItemClicked(Article article, Pair<View, String>[] pairs) {
        if (getActivity() != null) {
            try {
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(getActivity(), pairs);
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE", article);
                startActivity(intent, options.toBundle());

                ArrayList<AnalyticsModel> analyticsModelList = new ArrayList<>();

                AnalyticsModel model = new AnalyticsModel("slug", article.getId());
                analyticsModelList.add(model);

                if (isPeriodBlog) {
                    AnalyticsHelper.saveAnalyticsEventNameData(getActivity(), "period_tracker_blog_screen",
                        "blog",
                        "period_tracker_article_tap", analyticsModelList);
                } else {
                    AnalyticsHelper.saveAnalyticsEventNameData(getActivity(), "maya_blog_screen",
                        "blog",
                        "maya_blog_article_tap", analyticsModelList);
                }

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag("BlogFragment").d(categoryId);
        // onResume runs on every return to the screen. The flag limits the automatic first load to
        // once per created view; later loads come from scrolling or retry.
        if (!isOnceLoaded) {
            isOnceLoaded = true;
            showProgressBar(true);
            fetchBlogs(0);
        }
    }

    /**
     * Arguments are read before init so that categoryId and isPeriodBlog are set by the time
     * onResume starts the first fetch. Any language other than English, compared ignoring case,
     * picks the BN id.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (UsersSharedInfoHelper.getUserLanguageData(getContext()).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                this.categoryId = getArguments().getString(EXTRA_CATEGORY_ID_EN);
            } else {
                this.categoryId = getArguments().getString(EXTRA_CATEGORY_ID_BN);
            }
            this.isPeriodBlog = getArguments().getBoolean(EXTRA_IS_PERIOD_BLOG, false);
        }

        // Resetting the flag on each new view means a fragment whose view is destroyed and rebuilt
        // loads again in its next onResume.
        isOnceLoaded = false;
        init(view);
    }
}
