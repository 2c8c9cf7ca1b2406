/*
 * Runs search features: a debounced instant-search pipeline that pushes results into one shared
 * LiveData, one-shot search tracking on a second client, and database reads and writes for recent
 * searches and top search categories. Text passed to instantSearch enters a PublishSubject that
 * the constructor subscribes. After debounce, a length filter and duplicate suppression, switchMap
 * issues the request, and the outcome lands in searchResult, which getSearchResult exposes.
 * Database reads are wrapped in Flowables converted to LiveData, each delivering its first value
 * and then detaching. Rx subscriptions go into compositeDisposable, and clearDisposable ends them
 * permanently.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.SearchCategoryResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import timber.log.Timber;

public class SearchRepository {

    private static final String TAG = "SearchRepository";

    /**
     * Context for database handlers, stored-user lookups and error messages.
     */
    private final Context application;
    private final ApiInterface apiClient;
    /**
     * Receives every raw text given to instantSearch; it is subscribed once, in initPublisher.
     */
    private final PublishSubject<String> publishSubject = PublishSubject.create();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Single shared holder of instant-search state: search posts loading, onNext posts success or
     * error, and postSearchError posts request failures, each error carrying an empty list as
     * data.
     */
    private final MediatorLiveData<Resource<List<SearchQuestionResponse.SearchItem>>> searchResult = new MediatorLiveData<>();
    /**
     * Captured once at construction and used only by trackSearch; search reads the id fresh on
     * each call.
     */
    private final String userId;
    private final String lang;
    /**
     * Second ApiInterface, from ApiClient.getAiClientRetrofit, used only by trackSearch.
     */
    private final ApiInterface aiClient;

    public SearchRepository(Context application) {
        this.application = application;
        apiClient = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        aiClient = ApiClient.getAiClientRetrofit().create(ApiInterface.class);
        userId = UsersSharedInfoHelper.getUserId(application);
        lang = UsersSharedInfoHelper.getUserLanguageData(application);
        // Subscribing here means instantSearch works as soon as the repository exists.
        initPublisher();
    }

    /**
     * Each call gets its own LiveData, unlike instant search, which shares searchResult.
     */
    public LiveData<Resource<SearchQuestionResponse>> trackSearch(String suggestion) {
        MediatorLiveData<Resource<SearchQuestionResponse>>
                result = new MediatorLiveData<>();
        result.postValue(Resource.loading(null));

        // A null or empty stored id is sent as "0".
        compositeDisposable.add
                (aiClient.trackSearch(userId == null || userId.isEmpty() ? "0" : userId, suggestion)
                        .map(this::trackSearchResponse)
                        .onErrorReturn(this::trackSearchError)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result::postValue));
        return result;
    }

    @NonNull
    private Resource<SearchQuestionResponse> trackSearchResponse(SearchQuestionResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response, null);
        }
        // A non-success status drops the response, so the data is null.
        return Resource.error(null, ApiClient.getErrorMessage(application, new Throwable()), false, false, 0);
    }

    @NonNull
    private Resource<SearchQuestionResponse> trackSearchError(Throwable throwable) {
        // Every failure maps with both flags false and last argument 0, so unlike the other error
        // steps this one separates neither network failures nor 401.
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, false, 0);
    }

    @NonNull
    private Observable<SearchQuestionResponse> search(String text) {
        Timber.tag(TAG).d("search: %s", text);
        // Chosen per search: logged-in users send their stored id, everyone else sends "0".
        String userId = UsersSharedInfoHelper.isUserLoggedIn(application) ? UsersSharedInfoHelper.getUserId(application) : "0";
        // Posted before the request is subscribed, so every term that passes the filter shows
        // loading first.
        searchResult.postValue(Resource.loading(null));

        // Any request failure is posted to searchResult and then replaced by an empty stream, so
        // the outer stream keeps running.
        return apiClient.search(userId, text)
                .doOnError(this::postSearchError)
                .onErrorResumeNext(Observable.empty());
    }

    private void postSearchError(Throwable e) {
        Timber.tag(TAG).d(e, "instantSearch: ");
        // A 401 makes the last argument 1; the network flag stays false here even for an
        // IOException.
        int code = e instanceof HttpException ? ((HttpException) e).code() : 0;
        searchResult.postValue(Resource.error(new ArrayList<>(), ApiClient.getErrorMessage(application, e), false, false, code == 401 ? 1 : 0));
    }

    public LiveData<Resource<List<SearchQuestionResponse.SearchItem>>> getSearchResult() {
        // Returns the same instance every time, so every observer sees the results of all instant
        // searches.
        return searchResult;
    }

    public LiveData<List<String>> getRecentSearches() {
        MediatorLiveData<List<String>> result = new MediatorLiveData<>();
        // A new handler is created on every call.
        DatabaseHandler handler = new DatabaseHandler(application);
        LiveData<List<String>> source = LiveDataReactiveStreams.fromPublisher(
                Flowable.<List<String>>create(emitter -> emitRecentSearches(handler, emitter), BackpressureStrategy.BUFFER)
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new ArrayList<>();
                        })
                        .subscribeOn(Schedulers.io()));
        // Deliver the first value only, then detach the source
        result.addSource(source, list -> forwardRecentSearches(result, source, list));
        return result;
    }

    // Entry points the shared ResourceForwardObserver calls: deliver the first value only, then
    // detach the source.
    static void forwardRecentSearches(MediatorLiveData<List<String>> result, LiveData<List<String>> source, List<String> list) {
        // Posting before removing the source guarantees that the first list is delivered.
        result.postValue(list);
        // Once detached, the source has no observer from result, so later emissions never reach
        // it.
        result.removeSource(source);
    }

    static void forwardTopCategories(MediatorLiveData<List<SearchCategory>> result, LiveData<List<SearchCategory>> source, List<SearchCategory> list) {
        result.postValue(list);
        result.removeSource(source);
    }

    private static void emitRecentSearches(DatabaseHandler handler, FlowableEmitter<List<String>> emitter) {
        try {
            // Reads synchronously on the subscribing thread, which the subscribeOn in
            // getRecentSearches makes an io thread.
            emitter.onNext(handler.getRecentSearches());
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // The error is turned into an empty list by the onErrorReturn in getRecentSearches.
            emitter.onError(e);
        }
    }

    /**
     * Same one-shot pattern as getRecentSearches, but reading top categories.
     */
    public LiveData<List<SearchCategory>> getToSearchCategories() {
        MediatorLiveData<List<SearchCategory>> result = new MediatorLiveData<>();
        DatabaseHandler handler = new DatabaseHandler(application);
        LiveData<List<SearchCategory>> source = LiveDataReactiveStreams.fromPublisher(
                Flowable.<List<SearchCategory>>create(emitter -> emitTopSearchCategories(handler, emitter), BackpressureStrategy.BUFFER)
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new ArrayList<>();
                        })
                        .subscribeOn(Schedulers.io()));
        // Deliver the first value only, then detach the source
        result.addSource(source, list -> forwardTopCategories(result, source, list));
        return result;
    }

    private void emitTopSearchCategories(DatabaseHandler handler, FlowableEmitter<List<SearchCategory>> emitter) {
        try {
            // Filtered by the language captured at construction.
            List<SearchCategory> topSearchCategory = handler.getTopSearchCategory(lang);
            // If the list were null, size() would throw here, be caught below, and end as an empty
            // list through onErrorReturn.
            Timber.tag(TAG).d("getToSearchCategories: %s", topSearchCategory.size());
            emitter.onNext(topSearchCategory);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    /**
     * Fetches top categories from the server with the same first-value-then-detach pattern, but
     * wrapped in Resource and starting with loading; nothing here writes the result to the
     * database.
     */
    public LiveData<Resource<List<SearchCategory>>> fetchTopSearchCategory() {
        MediatorLiveData<Resource<List<SearchCategory>>> result = new MediatorLiveData<>();
        result.postValue(Resource.loading(null));
        LiveData<Resource<List<SearchCategory>>> source = LiveDataReactiveStreams.fromPublisher(ApiClient.getExpansionClient()
                .fetchTopSearchCategory()
                .map(this::topSearchCategoryResponse)
                .onErrorReturn(this::topSearchCategoryError)
                .subscribeOn(Schedulers.io()));
        result.addSource(source, resource -> releaseTopSearchCategory(result, source, resource));
        return result;
    }

    static void releaseTopSearchCategory(MediatorLiveData<Resource<List<SearchCategory>>> result,
                                                 LiveData<Resource<List<SearchCategory>>> source,
                                                 Resource<List<SearchCategory>> resource) {
        result.postValue(resource);
        result.removeSource(source);
    }

    @NonNull
    private Resource<List<SearchCategory>> topSearchCategoryError(Throwable throwable) {
        // Only the network flag varies with the failure; the last argument is always 0.
        boolean netError = throwable instanceof IOException;
        return Resource.error(null, ApiClient.getErrorMessage(application, new Throwable()), false, netError, 0);
    }

    @NonNull
    private Resource<List<SearchCategory>> topSearchCategoryResponse(SearchCategoryResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getSearchCategories(), null);
        }
        // This is the only response step that passes the server's own error code as the last
        // argument; the categories are kept as data.
        return Resource.error(response.getSearchCategories(),
                ApiClient.getErrorMessage(application, new Throwable()),
                false,
                false,
                response.getErrorCode());
    }

    private static boolean isSearchTermLongEnough(String text) {
        // Counts characters after trimming: "  abc " trims to length 3 and is dropped, while
        // "abcd" passes.
        return !text.isEmpty() && text.trim().length() > 3;
    }

    private void initPublisher() {
        // Only text left unchanged for 1000 ms passes: typing "preg" then "pregn" within a second
        // emits only "pregn".
        publishSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(SearchRepository::isSearchTermLongEnough)
                .distinctUntilChanged()
                .switchMap(this::search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchQuestionResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so that clearDisposable can end the whole pipeline.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull SearchQuestionResponse response) {
                        Timber.tag(TAG).d("instantSearch: %s", response);

                        // Case-insensitive status check; otherwise an error with empty data is
                        // posted.
                        if ("success".equalsIgnoreCase(response.getStatus())) {
                            searchResult.postValue(Resource.success(response.getItems(), null));
                        } else {
                            searchResult.postValue(Resource.error(new ArrayList<>(), ApiClient.getErrorMessage(application, new Throwable()), false, false, 0));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached only if the outer chain fails, because per-request failures are
                        // swallowed in search; after this, the observer is finished and later
                        // instantSearch calls post nothing.
                        Timber.tag(TAG).d(e, "instantSearch: ");
                        int code = e instanceof HttpException ? ((HttpException) e).code() : 0;
                        searchResult.postValue(Resource.error(new ArrayList<>(), ApiClient.getErrorMessage(application, e), false, false, code == 401 ? 1 : 0));
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag(TAG).d("onComplete: ");
                    }
                });
    }

    /**
     * The write runs on io; success and failure are only logged, and the caller is not told either
     * way.
     */
    public void saveTopSearchCategory(List<SearchCategory> list) {
        Completable
                .create(emitter -> storeTopSearchCategory(list, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag(TAG).d("onComplete: ");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A database exception thrown inside storeTopSearchCategory lands here,
                        // because Completable.create routes an exception from its lambda to
                        // onError.
                        e.printStackTrace();
                    }
                });
    }

    private void storeTopSearchCategory(List<SearchCategory> list, CompletableEmitter emitter) {
        new DatabaseHandler(application).saveTopSearchCategory(list);
        emitter.onComplete();
    }

    public void saveRecentSearch(String recentSearch) {
        // Runs synchronously on the caller's thread, unlike saveTopSearchCategory.
        new DatabaseHandler(application).saveRecentSearch(recentSearch);
    }

    public void instantSearch(String text) {
        Timber.tag(TAG).d("instantSearch: %s", text);
        // Every value goes in; the debounce and filter in initPublisher decide which ones reach
        // the network.
        publishSubject.onNext(text);
    }

    public void clearDisposable() {
        // Disposes the current subscriptions, including the instant-search pipeline, so later
        // instantSearch calls do nothing.
        compositeDisposable.clear();
        // A disposed composite disposes anything added later, so trackSearch or
        // saveTopSearchCategory subscriptions made after this are cancelled at once.
        compositeDisposable.dispose();
    }
}
