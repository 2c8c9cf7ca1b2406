/*
 * Runs a blog article search screen. Each edit to the search field is pushed into a subject, and
 * the pipeline in searchArticles debounces it, drops repeats and empty text, calls the blog search
 * endpoint through search, and refreshes the article list on the main thread. showProgressBar and
 * hideProgressBar swap a loader image and the list while a query runs. Views and the adapter must
 * exist before the pipeline is subscribed, and searchDisposable links that subscription to
 * onDestroy. Tapping an article opens its details with a shared-element transition, and
 * onItemClick opens a results screen for the current text.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.ArticleListAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ArticleListPOJO;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogSearchSuggestionActivity extends BaseActivity implements View.OnClickListener, onItemClickListener, ArticleListAdapter.OnArticleItemClickedListener{

    private ImageView imgSearchCancel, imgGif;
    private EditText edtSearch;
    private TextView searchHint;
    /**
     * True while the search field holds text. The cancel button uses it to choose between clearing
     * the text and reopening the keyboard.
     */
    private boolean isTypedAnything = false;
    private ArticleListAdapter searchArticleListAdapter;
    private RecyclerView recyclerView;
    private LinearLayout       linKeywordSearchHeader;
    /**
     * Makes the "Search write" analytics event fire only on the first text change during the life
     * of this activity.
     */
    private boolean analyticsGiven = false;
    /**
     * Filled by the search callbacks: three entries per response (type, url, body as JSON) and two
     * per failure. Nothing in this class reads or clears it, so it grows with each call.
     */
    final ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_search_suggestion_activity);
        initView();
        showSoftKeyboard(edtSearch);
        initRecyclerView();
        searchArticles();
    }

    @Override
    public String getFeatureName() {
        // Reports this screen under the blog constant of AppFeature.Feature.
        return AppFeature.Feature.blog.name();
    }

    /**
     * Looks up the views, sets fonts and click handlers, and connects the text watcher that feeds
     * publishSubject.
     */
    private void initView() {
        edtSearch = findViewById(R.id.edtSearch);
        searchHint = findViewById(R.id.searchHint);
        imgSearchCancel = findViewById(R.id.imgSearchCancel);
        linKeywordSearchHeader     = findViewById(R.id.linKeywordSearchHeader1);
        TextView searchedText = findViewById(R.id.tvKeywordSearchHeader1);
        recyclerView = findViewById(R.id.recyclerView);
        imgGif = findViewById(R.id.imgGif);
        edtSearch.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        searchedText.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        findViewById(R.id.linBtnBackImage).setOnClickListener(view -> finish());
        findViewById(R.id.imgSearch).setOnClickListener(this);
        searchHint.setOnClickListener(this);
        imgSearchCancel.setOnClickListener(this);
        // Loads the animated loader from the app assets into imgGif. The progress methods only
        // toggle its visibility.
        Glide.with(getApplicationContext()).load("file:///android_asset/loader.gif").into(imgGif);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is pushed, including the empty string that the cancel button
                // produces with setText(""). The pipeline's debounce and filters decide what gets
                // searched.
                publishSubject.onNext(s.toString());// pass the prompt / string to be searched
                if (s.length() > 0) {
                    if (!isTypedAnything) {
                        isTypedAnything = true;
                    }
                    imgSearchCancel.setVisibility(View.VISIBLE);
                    searchHint.setVisibility(View.GONE);
                } else {
                    // Resets the flag so the next cancel tap only reopens the keyboard.
                    isTypedAnything = false;
                    imgSearchCancel.setVisibility(View.GONE);
                    searchHint.setVisibility(View.VISIBLE);
                }
                if (!analyticsGiven) {
                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Search write", "Search", "Search", "Search write", "Search write", null);
                    analyticsGiven = true;
                }
            }
        });
    }

    private void initRecyclerView() {
        // The list's size can change with each result set, so it is not declared fixed.
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager lay = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(lay);
        recyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        searchArticleListAdapter = new ArticleListAdapter(this);
        recyclerView.setAdapter(searchArticleListAdapter);
    }

    /**
     * This initializer runs when the object is built, before onCreate, so the watcher always has a
     * subject to push into.
     */
    private PublishSubject<String> publishSubject = PublishSubject.create();

    /**
     * Kept so onDestroy can dispose the pipeline. Disposing also reaches the canceller set in
     * search and cancels any pending network call.
     */
    private Disposable searchDisposable;

    // searched articles
    private void searchArticles() {
        // Debounce emits on a background scheduler, which is why the filter posts showProgressBar
        // to the UI thread. Empty strings are filtered after distinctUntilChanged, so typing
        // "abc", clearing it and typing "abc" again gives "abc", "", "abc": both "abc" values
        // reach search.
        searchDisposable = publishSubject
                .debounce(1000, TimeUnit.MILLISECONDS) // apply delay till user is writing the strings not more !!
                .distinctUntilChanged() //Only search if the prompt has changed
                .filter(s -> {
                    if (s.isEmpty()) {
                        // Empty queries are not searched
                        return false;
                    }
                    // This runs for each debounced non-empty value that passed the duplicate
                    // check above.
                    runOnUiThread(this::showProgressBar);
                    //log event here
                    AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());
                    // The empty-string prefix turns the user id into a String for the Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + UsersSharedInfoHelper.getUserId(getApplicationContext()));
                    bundle.putString("page", "SearchSuggestionActivity");
                    logger.logEvent("Searching", bundle);
                    return true;
                })
                .switchMap(s -> search(s)) // Executes last added observable and discards rest of the observables. search method returns an observable.
                .subscribeOn(Schedulers.io()) //Runs on a separate thread
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // observeOn comes earlier in the chain, so this runs on the main thread and
                    // can touch views and show a toast. Because retry() resubscribes on every
                    // error, upstream search failures end here and not in the error consumer
                    // passed to subscribe.
                    hideProgressBar();
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), throwable.getMessage());
                })
                .retry() // Resubscribe after a failed search so later queries are still searched
                .subscribe(new Consumer<ArticleListPOJO>() {
                    @Override
                    public void accept(ArticleListPOJO pojo) throws Exception {
                        try {
                            hideProgressBar();
                            // Null data leaves the previous results in place. A non-null list
                            // replaces them.
                            if (pojo.data != null) {
                                searchArticleListAdapter.refresh(pojo.data);
                            }
                            // The keyword header is hidden once any results are shown. Nothing in
                            // this class makes it visible again.
                            if (searchArticleListAdapter.getItemCount() > 0) {
                                linKeywordSearchHeader.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            hideProgressBar();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            hideProgressBar();
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Seeds the subject with an empty string. It passes the debounce but is dropped by the
        // empty filter, and it becomes the first value distinctUntilChanged compares with. For
        // example, typing "a" and deleting it within one second yields "" again, which is
        // suppressed.
        publishSubject.onNext("");
    }

    /**
     * Builds a fresh API client for each query. Observable.create puts off the request until
     * switchMap subscribes. The result emits one body and completes, or emits one error.
     */
    private Observable<ArticleListPOJO> search(String query) {
        ApiInterface apiInterface = ApiClient
                .getClient(ConfigUrl.MayaUrl)
                .create(ApiInterface.class);
        return Observable.create(e -> {
            if (InternetChecker.isNetworkAvailable(getApplicationContext())) {
                Call<ArticleListPOJO> searchCall = apiInterface
                        .searchBlogs(0, 50,
                                query, UsersSharedInfoHelper.getUserId(getApplicationContext()));
                // When switchMap moves to a newer query, or the pipeline is disposed, the emitter
                // is disposed and this cancels the Retrofit call.
                e.setCancellable(searchCall::cancel);
                searchCall
                        .enqueue(new Callback<ArticleListPOJO>() {
                            @Override
                            public void onResponse(Call<ArticleListPOJO> call, Response<ArticleListPOJO> response) {
                                analyticsModelArrayList.add(new AnalyticsModel("type", "get"));
                                analyticsModelArrayList.add(new AnalyticsModel("url", call.request().url().toString()));
                                analyticsModelArrayList.add(new AnalyticsModel("response", new Gson().toJson(response.body())));
                                // A successful status with a null body is treated as an error, as
                                // is any failing status.
                                if (response.isSuccessful() && response.body() != null) {
                                    e.onNext(response.body());
                                    e.onComplete();
                                } else {
                                    try {
                                        // Uses the server's error body as the message when there
                                        // is one, or a fixed text otherwise. Reading the body can
                                        // throw IOException, and that message is reported instead.
                                        e.onError(new Throwable(response.errorBody() != null ? response.errorBody().string() : "Something went wrong, please try again"));
                                    } catch (IOException ex) {
                                        e.onError(new Throwable(ex.getMessage()));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ArticleListPOJO> call, Throwable t) {
                                analyticsModelArrayList.add(new AnalyticsModel("type", "get"));
                                analyticsModelArrayList.add(new AnalyticsModel("url", call.request().url().toString()));
                                // A cancelled call still ends in onFailure. Checking disposal
                                // first keeps the error from going to an emitter nobody observes,
                                // which RxJava would pass to its global error handler.
                                if (!e.isDisposed()) {
                                    e.onError(t);
                                }
                            }
                        });
            } else {
                // When offline, the error is emitted at once without a request. doOnError shows
                // the message and retry keeps the pipeline alive.
                e.onError(new Throwable(getString(R.string.no_internet_connected)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the hint and cancel views registered in initView.
        if (v.getId() == R.id.edtSearch) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
        } else if (v.getId() == R.id.searchHint) {
            searchHint.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
        } else if (v.getId() == R.id.imgSearchCancel) {
            // When text is present, clearing it fires the watcher, which shows the hint again and
            // pushes "" into the pipeline.
            if (isTypedAnything) {
                edtSearch.setText("");
            } else {
                showSoftKeyboard(edtSearch);
            }
        }
    }

    /**
     * Hides the list and shows the loader. The filter in searchArticles calls it through
     * runOnUiThread for each query it lets through.
     */
    public void showProgressBar() {
        imgGif.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    /**
     * Undoes showProgressBar. It is called for each result and for each error, so the list
     * reappears even after a failed search.
     */
    public void hideProgressBar() {
        imgGif.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int value) {
        Intent intued = new Intent(this, SearchedActivity.class);
        // The clicked value is not used. The next screen receives the text currently in the search
        // field, as the SearchCategory it reads (title and query).
        String query = edtSearch.getText().toString();
        intued.putExtra("searchItem", new com.zalrinex.mayaapaapp.data.model.SearchCategory(0, query, query, null));
        intued.putExtra("type", "query");
        startActivity(intued);

    }

    /**
     * The view takes focus first, because showSoftInput acts on the focused view.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onItemClicked(Article article, Pair[] pairs) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("ArticleDetails");
        Bundle bundle = new Bundle();
        bundle.putString("article", "article");
        mFirebaseAnalytics.logEvent("ArticleDetails", bundle);
        AnalyticsHelper.setAnalytics(this, "Blog Page", "Blog", "Click", "Blog Card", "Blog Card", null);
        // Any exception while building the transition or starting the activity is swallowed, so
        // the tap then opens nothing.
        try {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs);
            Intent intent = new Intent(this, ArticleDetails.class);
            intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE", article);
            startActivity(intent, options.toBundle());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so that no later result or error touches views of a
        // finished activity.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

}
