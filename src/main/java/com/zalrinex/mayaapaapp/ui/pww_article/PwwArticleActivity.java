/*
 * Shows one article's content as a list. onCreate reads the article id from the launching intent,
 * subscribes to the PwwViewModel's blog-details LiveData and asks the view model to fetch that id.
 * Each Resource update switches the screen between a progress bar, the content list and an
 * empty-state error panel whose button retries the fetch. A scroll listener hides the ask section
 * once the end of the content is in view, and the ask buttons open the question screen or login.
 * The locale may be forced to Bengali on entry and is reset from the view model's language on
 * destroy.
 */
package com.zalrinex.mayaapaapp.ui.pww_article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.BlogContent;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.WeekContent;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwArticleBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwViewModel;
import com.zalrinex.mayaapaapp.ui.week_details.WeekContentRecyclerAdapter;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.List;

public class PwwArticleActivity extends BaseActivity {
    public static final String EXTRA_ARTICLE_ID = "com.zalrinex.mayaapaapp.ui.pww_article.EXTRA_ARTICLE_ID";
    private static final String TAG = "PwwArticle";
    private ActivityPwwArticleBinding articleBinding;
    private int articleId;
    private PwwViewModel pwwViewModel;
    private WeekContentRecyclerAdapter weekContentRecyclerAdapter;

    private void initRecyclerView() {
        // Must run after the binding is set in onCreate, because it reads blogRecyclerView from
        // it. The interaction callbacks are left empty, so clicks on items do nothing on this
        // screen.
        this.weekContentRecyclerAdapter = new WeekContentRecyclerAdapter(getSupportFragmentManager());
        this.weekContentRecyclerAdapter.setRecyclerViewInteraction(new WeekContentRecyclerAdapter.RecyclerViewInteraction() {
            @Override
            public void onBlogClicked(BlogContent blogContent) {
            }

            @Override
            public void onItemClicked(View view, WeekContent weekContent, int i) {
            }

            @Override
            public void onShareButtonClicked() {
            }
        });
        this.weekContentRecyclerAdapter.setBlog(true);
        this.articleBinding.blogRecyclerView.setHasFixedSize(true);
        this.articleBinding.blogRecyclerView.setNestedScrollingEnabled(false);
        this.articleBinding.blogRecyclerView.setAdapter(this.weekContentRecyclerAdapter);
    }

    // Hides the ask section once the end of the content has scrolled into view.
    private static void updateAskSectionVisibility(PwwArticleActivity pwwArticleActivity) {
        // The last child of dataLayout marks the end of the content, and dataLayout must have at
        // least one child. Its bottom edge is compared with the bottom of the visible area:
        // scrollY plus dataLayout's height plus the bottom section's height. Example: child bottom
        // 2000, scrollY 900, heights 1000 and 120 give 2000 - 2020 = -20, so the ask section is
        // hidden; at scrollY 800 the result is 80 and it stays visible.
        FrameLayout frameLayout = pwwArticleActivity.articleBinding.dataLayout;
        View childAt = frameLayout.getChildAt(frameLayout.getChildCount() - 1);
        int height = pwwArticleActivity.articleBinding.bottomSectionLayout.getHeight();
        int bottom = childAt.getBottom();
        int visibleHeight = pwwArticleActivity.articleBinding.dataLayout.getHeight() + height;
        if (bottom - (pwwArticleActivity.articleBinding.dataLayout.getScrollY() + visibleHeight) < 0) {
            pwwArticleActivity.articleBinding.askSection.setVisibility(View.GONE);
        } else {
            pwwArticleActivity.articleBinding.askSection.setVisibility(View.VISIBLE);
        }
    }

    public static void handleRetryClick(PwwArticleActivity pwwArticleActivity, View view) {
        // -1 is the same sentinel onCreate uses for a missing id. Results come back through the
        // observer from subscribeArticleObserver, so no UI changes here.
        if (pwwArticleActivity.articleId != -1) {
            pwwArticleActivity.pwwViewModel.fetchBlogDetails(pwwArticleActivity.articleId);
        }
    }

    private static void handleArticleResource(PwwArticleActivity pwwArticleActivity, Resource<List<WeekContent>> resource) {
        // The LOADING state hides both the content and the error panel. SUCCESS and ERROR only
        // hide the spinner and then let showDetails or showError reveal the matching panel. An
        // unauthorized error logs the user out and opens login instead of showing the panel, and
        // any other status is ignored.
        switch (resource.status) {
            case LOADING:
                pwwArticleActivity.showProgress(true);
                break;
            case SUCCESS:
                pwwArticleActivity.showProgress(false);
                pwwArticleActivity.showDetails(resource.data);
                break;
            case ERROR:
                pwwArticleActivity.showProgress(false);
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(pwwArticleActivity, true);
                } else {
                    pwwArticleActivity.showError(resource.message, resource.isNetwork);
                }
                break;
            default:
                break;
        }
    }

    private void showDetails(List<WeekContent> list) {
        // A null list leaves dataLayout hidden from the LOADING state, so the screen stays blank,
        // with no error panel shown.
        if (list != null) {
            this.articleBinding.dataLayout.setVisibility(View.VISIBLE);
            this.weekContentRecyclerAdapter.addItems(list);
        }
    }

    private void showError(String message, boolean isNetworkError) {
        // Network errors get a fixed no-internet image and text. Other errors show the resource's
        // message, or a generic text when it is null. In both cases the action button becomes a
        // retry button wired to PwwArticleClickListener action 0.
        this.articleBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        this.articleBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);
        if (isNetworkError) {
            this.articleBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            this.articleBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            this.articleBinding.emptyStateLayout.descTextView.setText(R.string.check_internet_connection);
        } else {
            this.articleBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            this.articleBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            if (message != null) {
                this.articleBinding.emptyStateLayout.descTextView.setText(message);
            } else {
                this.articleBinding.emptyStateLayout.descTextView.setText(getString(R.string.some_error_occurred));
            }
        }
        this.articleBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        this.articleBinding.emptyStateLayout.actionBtn.setOnClickListener(new PwwArticleClickListener(this, 0));
    }

    private void showProgress(boolean show) {
        // Showing progress also hides the content and the error panel, so a retry starts from a
        // clean screen. Hiding progress touches only the spinner, which leaves it to the caller to
        // reveal the right panel.
        if (show) {
            this.articleBinding.progressBar.setVisibility(View.VISIBLE);
            this.articleBinding.dataLayout.setVisibility(View.GONE);
            this.articleBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            this.articleBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void subscribeArticleObserver() {
        // With the activity as lifecycle owner, updates stop after destroy, and the latest value
        // is delivered again when the observer becomes active.
        this.pwwViewModel.getBlogDetailsLiveData().observe(this, new Observer<Resource<List<WeekContent>>>() {
            @Override
            public void onChanged(Resource<List<WeekContent>> resource) {
                PwwArticleActivity.handleArticleResource(PwwArticleActivity.this, resource);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unless remote config allows both languages, the locale is forced to Bengali before the
        // layout is inflated, so the screen's strings load in that language.
        if (!FirebaseConfigHelper.fatchFirebaseData(this, this).getBoolean("show_pww_in_both_lang")) {
            setLocale("bn");
        }
        this.articleBinding = (ActivityPwwArticleBinding) DataBindingUtil.setContentView(this, R.layout.activity_pww_article);
        this.pwwViewModel = new ViewModelProvider(this).get(PwwViewModel.class);
        initRecyclerView();
        // -1 marks a missing extra. The user gets a warning toast and the activity finishes before
        // any observer, fetch or listener is set up.
        this.articleId = getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1);
        if (this.articleId == -1) {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.no_article_details_found));
            finish();
            return;
        }
        subscribeArticleObserver();
        this.pwwViewModel.fetchBlogDetails(this.articleId);
        // Both ask buttons share one listener with action 1, and the toolbar's navigation icon
        // uses action 2, which closes the screen.
        PwwArticleClickListener pwwArticleClickListener = new PwwArticleClickListener(this, 1);
        this.articleBinding.askFab.setOnClickListener(pwwArticleClickListener);
        this.articleBinding.askQuestionFab.setOnClickListener(pwwArticleClickListener);
        this.articleBinding.toolbar.setNavigationOnClickListener(new PwwArticleClickListener(this, 2));
        // Fires on scrolls anywhere in dataLayout's view tree, re-evaluating the ask section's
        // visibility each time.
        this.articleBinding.dataLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                PwwArticleActivity.updateAskSectionVisibility(PwwArticleActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Resets the locale to the view model's language on every destroy, undoing any Bengali
        // switch made in onCreate.
        setLocale(this.pwwViewModel.getLang());
        super.onDestroy();
    }

    public static void handleAskClick(PwwArticleActivity pwwArticleActivity, View view) {
        // Logged-in users go straight to AskQuestionActivity. Others are sent to login with
        // ask_question passed as the redirect action.
        if (UsersSharedInfoHelper.isUserLoggedIn(pwwArticleActivity.getApplicationContext())) {
            pwwArticleActivity.startActivity(new Intent(pwwArticleActivity, AskQuestionActivity.class));
        } else {
            RedirectUtils.gotoLoginActivity(pwwArticleActivity, new RedirectActionOptions(RedirectAction.ask_question, null, false));
        }
    }

    public static void handleCloseClick(PwwArticleActivity pwwArticleActivity, View view) {
        pwwArticleActivity.finish();
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.pww.name();
    }
}
