/*
 * Wraps server requests for week content, trimester weeks and a saved due date as LiveData of
 * Resource. Each public method creates a fresh MediatorLiveData and posts a loading Resource. All
 * but fetchPwwArticle then run guard checks (login state and/or connectivity) that end early with
 * an error Resource. Otherwise the method subscribes an ApiInterface call: a delivered response
 * goes through a map step and any failure through an onErrorReturn step, and both produce a
 * Resource that is posted back. Requests run on the io scheduler, results are observed on the main
 * thread, and every subscription is added to the shared CompositeDisposable.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.model.WeekContent;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.UnAuthorizeException;
import com.zalrinex.mayaapaapp.data.network.response.DueDateResponse;
import com.zalrinex.mayaapaapp.data.network.response.TrimesterWeeksResponse;
import com.zalrinex.mayaapaapp.data.network.response.WeekDetailsResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

public class PwwRepository {
    /**
     * Used as the context for connectivity checks, stored-user lookups and
     * ApiClient.getErrorMessage.
     */
    private final Application application;
    private final ApiInterface apiInterface;
    /**
     * Holds every request subscription this repository starts.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read once from stored user data and sent with the week-content and trimester-weeks requests;
     * it is public and mutable, so reassigning it affects only requests made afterwards.
     */
    public String lang;



    public PwwRepository(Application application) {
        this.application = application;
        // Built once here and used by every request except fetchPwwArticle.
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        lang = UsersSharedInfoHelper.getUserLanguageData(application);
    }

    /**
     * Returns at once and the outcome arrives asynchronously; for example, fetchWeekContent(12)
     * gives observers loading, then either success with the server's list or an error Resource.
     */
    public LiveData<Resource<List<WeekContent>>> fetchWeekContent(int week) {
        MediatorLiveData<Resource<List<WeekContent>>>
                weekContentResult = new MediatorLiveData<>();

        // postValue is coalesced, so when the offline branch below posts again before the main
        // thread runs, observers may see only the error and never the loading state.
        weekContentResult.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            // Offline short-circuit that makes no request: it passes a fresh IOException to
            // getErrorMessage and sets the fourth argument, the same flag weekContentError sets
            // for a real IOException.
            weekContentResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new IOException()), false, true, 0));
            return weekContentResult;
        }

        // Because onErrorReturn turns every failure into a Resource, the subscriber only ever
        // receives onNext values, and each one is posted to the returned LiveData.
        disposable.add(apiInterface.fetchWeekContent(lang, week)
                .map(this::weekContentResponse)
                .onErrorReturn(this::weekContentError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weekContentResult::postValue));

        return weekContentResult;
    }

    public LiveData<Resource<List<WeekContent>>> fetchPwwArticle(int weekId) {

        MediatorLiveData<Resource<List<WeekContent>>> pwwArticleResult = new MediatorLiveData<>();
        pwwArticleResult.postValue(Resource.loading(null));

        // This local instance shadows the field and is rebuilt on every call from the same base
        // URL; no connectivity check is made, so offline failures come back through
        // pwwArticleError.
        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        disposable.add(
                apiInterface.fetchPwwArticle(weekId)
                        .map(this::pwwArticleResponse)
                        .onErrorReturn(this::pwwArticleError)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pwwArticleResult::postValue)
        );
        return pwwArticleResult;
    }

    @NonNull
    private Resource<List<WeekContent>> pwwArticleError(Throwable throwable) {
        // Logs under a fixed tag before mapping; weekContentError prints the stack trace instead.
        Timber.tag("TAG").d(throwable, "fetchPwwArticle: ");
        boolean netError = throwable instanceof IOException;
        // Only an HttpException carries a status code; any other throwable gives 0.
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
        // Worked cases: HTTP 401 gives netError false and last argument 1; HTTP 500 gives false
        // and 0; a socket IOException gives true and 0.
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, netError, code == 401 ? 1 : 0);
    }

    @NonNull
    private Resource<List<WeekContent>> pwwArticleResponse(WeekDetailsResponse response) {
        // The status match ignores case, so "SUCCESS" also counts; any other status, including
        // null, falls through to the error branch.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getWeekContents(), null);
        }
        // Even on a non-success status, the server's contents are passed as the Resource data, so
        // observers can read them alongside the error.
        return Resource.error(response.getWeekContents(),
                ApiClient.getErrorMessage(application, new Throwable()),
                false, false, 0);
    }

    @NonNull
    private Resource<List<WeekContent>> weekContentError(Throwable throwable) {
        // Same mapping as pwwArticleError: IOException sets the network flag, and 401 makes the
        // last argument 1.
        throwable.printStackTrace();
        boolean netError = throwable instanceof IOException;
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, netError, code == 401 ? 1 : 0);
    }

    @NonNull
    private Resource<List<WeekContent>> weekContentResponse(WeekDetailsResponse response) {
        // Same case-insensitive status rule as pwwArticleResponse.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getWeekContents(), null);
        }

        return Resource.error(response.getWeekContents(),
                ApiClient.getErrorMessage(application, new Throwable()),
                false, false, 0);
    }

    /**
     * Takes no week argument; only the stored language is sent.
     */
    public LiveData<Resource<TrimesterWeeksResponse>> fetchTrimesterWeeks() {
        MediatorLiveData<Resource<TrimesterWeeksResponse>> trimesterWeeksResult = new MediatorLiveData<>();
        trimesterWeeksResult.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            trimesterWeeksResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new IOException()), false, true, 0));
            return trimesterWeeksResult;
        }

        disposable.add(apiInterface.fetchTrimesterWeeks(lang)
                .map(this::trimesterWeeksResponse)
                .onErrorReturn(this::trimesterWeeksError).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trimesterWeeksResult::postValue));

        return trimesterWeeksResult;
    }

    @NonNull
    private Resource<TrimesterWeeksResponse> trimesterWeeksResponse(TrimesterWeeksResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // The whole response object becomes the payload, not an extracted list.
            return Resource.success(response, null);
        } else {
            // The response is still kept as data on a non-success status.
            return Resource.error(response, ApiClient.getErrorMessage(application, new Throwable()), false, false, 0);
        }
    }

    @NonNull
    private Resource<TrimesterWeeksResponse> trimesterWeeksError(Throwable throwable) {
        boolean netError = throwable instanceof IOException;
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, netError, code == 401 ? 1 : 0);
    }

    /**
     * Login is checked before connectivity, so a logged-out user who is also offline gets the
     * login error, not the network one.
     */
    public LiveData<Resource<DueDate>> saveDueDate(String dueDate, String lmp, int lastPeriodCheckCount) {
        MediatorLiveData<Resource<DueDate>> dueDateResult = new MediatorLiveData<>();
        dueDateResult.postValue(Resource.loading(null));

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            // The third argument is true only in the not-logged-in branches of this method and
            // fetchSavedDueDate; the network flag stays false here.
            dueDateResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new UnAuthorizeException()), true, false, 0));
            return dueDateResult;
        }

        if (!InternetChecker.isNetworkAvailable(application)) {
            dueDateResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new IOException()), false, true, 0));
            return dueDateResult;
        }

        // The user name and id are read from stored user data at call time and sent together with
        // the caller's due date, lmp and count.
        disposable.add(apiInterface.saveDueDate(dueDate,
                        UsersSharedInfoHelper.getUserName(application),
                        UsersSharedInfoHelper.getUserId(application),
                        lmp, lastPeriodCheckCount).map(this::saveDueDateResponse)
                .onErrorReturn(this::saveDueDateError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dueDateResult::postValue));

        return dueDateResult;
    }

    @NonNull
    private Resource<DueDate> saveDueDateError(Throwable throwable) {
        boolean netError = throwable instanceof IOException;
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
        // Identical 401 and IOException mapping to the other error steps.
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, netError, code == 401 ? 1 : 0);
    }

    @NonNull
    private Resource<DueDate> saveDueDateResponse(DueDateResponse response) {

        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getDueDate(), null);
        } else {
            // A non-success status still passes the returned due date as data.
            return Resource.error(response.getDueDate(), ApiClient.getErrorMessage(application, new Throwable()), false, false, 0);
        }
    }

    /**
     * Uses the same guard order as saveDueDate, then fetches by the stored user id.
     */
    public LiveData<Resource<DueDate>> fetchSavedDueDate() {
        MediatorLiveData<Resource<DueDate>> dueDateResult = new MediatorLiveData<>();
        dueDateResult.postValue(Resource.loading(null));

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            dueDateResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new UnAuthorizeException()), true, false, 0));
            return dueDateResult;
        }

        if (!InternetChecker.isNetworkAvailable(application)) {
            dueDateResult.postValue(Resource.error(null, ApiClient.getErrorMessage(application, new IOException()), false, true, 0));
            return dueDateResult;
        }
        disposable.add(apiInterface.fetchDueDate(UsersSharedInfoHelper.getUserId(application))
                .map(this::savedDueDateResponse)
                .onErrorReturn(this::savedDueDateError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(dueDateResult::postValue));

        return dueDateResult;
    }

    @NonNull
    private Resource<DueDate> savedDueDateError(Throwable throwable) {
        boolean netError = throwable instanceof IOException;
        int code = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, netError, code == 401 ? 1 : 0);
    }

    @NonNull
    private Resource<DueDate> savedDueDateResponse(DueDateResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getDueDate(), null);
        }
        // Non-success keeps the returned due date as data, as in saveDueDateResponse.
        return Resource.error(response.getDueDate(), ApiClient.getErrorMessage(application, new Throwable()), false, false, 0);
    }

}
