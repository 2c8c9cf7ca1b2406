/*
 * Loads complaint categories and submits multipart complaints, wrapping each outcome in a Resource
 * that is published through LiveData. Both public methods follow the same path: post a loading
 * state, stop early with an error if there is no network, otherwise build a reactive request on
 * the IO scheduler, map its success or failure into a Resource, and relay the first result into a
 * MediatorLiveData. The context, user and language are read once in the constructor and shared by
 * every later call.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.models.BaseResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Repository for the complaint with categories feature.
 *
 *  - Fetches categories from the expansion ApiClient.
 *  - Sends complaints with `Map<String, RequestBody>` to the ApiInterface.
 *  - Checks network availability before each request.
 *  - Converts the HTTP response to Resource<T>.
 */
public class ComplainRepository {

    /**
     * Used only for complaint submission; categories come from the expansion client instead.
     */
    private final ApiInterface apiInterface;
    private final Context context;
    private final User user;
    private final String lang;

    public ComplainRepository(Context context) {
        this.context = context;
        this.apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        // Read once at construction, so a later change to the stored user is not seen by this
        // instance.
        this.user = UsersSharedInfoHelper.getUser(context);
        this.lang = UsersSharedInfoHelper.getUserLanguageData(context);
    }

    // ------------------------------------------------------------------------
    // Fetch categories
    // ------------------------------------------------------------------------

    public LiveData<Resource<List<ComplainCategory>>> fetchCategories() {
        MediatorLiveData<Resource<List<ComplainCategory>>> result = new MediatorLiveData<>();
        // postValue posts asynchronously, so if the offline error below is posted before the main
        // thread runs, observers may receive only the error and never the loading state.
        result.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(context)) {
            // The fourth argument is true here, matching the IOException case in
            // buildCategoriesError; the last argument is 0 because no HTTP status exists.
            result.postValue(Resource.error(null, ApiClient.getErrorMessage(context, new java.io.IOException()), false, true, 0));
            return result;
        }

        // The request is not started here: fromPublisher subscribes only once the mediator has an
        // active observer, and subscribeOn moves the network call onto the IO scheduler.
        LiveData<Resource<List<ComplainCategory>>> source = LiveDataReactiveStreams.fromPublisher(
                ApiClient.getExpansionClient()
                        .fetchComplainCategories(
                                PremiumHelperStaticFunctions.getDeviceId(context),
                                UsersSharedInfoHelper.getUserId(context)
                        )
                        .map(new ComplainResponseMapper(this, 0))
                        .onErrorReturn(new ComplainResponseMapper(this, 1))
                        .subscribeOn(Schedulers.io())
        );

        // Forward the single result, then stop observing the source
        result.addSource(source, resource -> {
            result.postValue(resource);
            // Removing the source after its first value ignores any later emission and lets the
            // publisher subscription be released.
            result.removeSource(source);
        });

        return result;
    }

    // Entry points of ComplainResponseMapper, which maps both requests' responses and errors.
    static Resource<List<ComplainCategory>> mapComplainCategoriesResponse(ComplainRepository repository, com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse<List<ComplainCategory>> response) {
        return repository.buildCategoriesResponse(response);
    }

    static Resource<List<ComplainCategory>> onComplainCategoriesError(ComplainRepository repository, Throwable throwable) {
        return repository.buildCategoriesError(throwable);
    }

    static Resource<BaseResponse> mapCreateComplainResponse(ComplainRepository repository, BaseResponse response) {
        return repository.buildComplainResponse(response);
    }

    static Resource<BaseResponse> onCreateComplainError(ComplainRepository repository, Throwable throwable) {
        return repository.buildComplainError(throwable);
    }

    // Entry points the shared ResourceForwardObserver calls: forward the single result, then stop
    // observing the source.
    static void forwardComplainCategories(MediatorLiveData<Resource<List<ComplainCategory>>> result, LiveData<Resource<List<ComplainCategory>>> source, Resource<List<ComplainCategory>> resource) {
        result.postValue(resource);
        result.removeSource(source);
    }

    static void forwardCreatedComplain(MediatorLiveData<Resource<BaseResponse>> result, LiveData<Resource<BaseResponse>> source, Resource<BaseResponse> resource) {
        result.postValue(resource);
        result.removeSource(source);
    }

    private Resource<List<ComplainCategory>> buildCategoriesResponse(com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse<List<ComplainCategory>> response) {
        // Status is compared ignoring case, so "SUCCESS" also counts; a null status does not match
        // and yields an error. On success the returned data is passed on as is, even if it is
        // null.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response.getData(), null);
        }
        // A non-success status gets an empty list rather than null, a generic message built from a
        // fresh Throwable, and 0 for the status flag.
        return Resource.error(new ArrayList<>(), ApiClient.getErrorMessage(context, new Throwable()), false, false, 0);

    }

    private Resource<List<ComplainCategory>> buildCategoriesError(Throwable throwable) {
        // Stays 0 unless the failure is an HTTP error, for example a 500 response gives 500, which
        // still maps to 0 below.
        int errorStatusCode = 0;
        if (throwable instanceof retrofit2.HttpException) {
            errorStatusCode = ((retrofit2.HttpException) throwable).code();
        }

        // Only an HTTP 401 sets the last argument to 1; a network IOException sets the fourth
        // argument to true, and any other failure leaves both false and 0.
        return Resource.error(
                new ArrayList<>(),
                ApiClient.getErrorMessage(context, throwable),
                false,
                throwable instanceof java.io.IOException,
                errorStatusCode == 401 ? 1 : 0
        );
    }

    // ------------------------------------------------------------------------
    // Submitting a complaint with categories (multipart)
    // ------------------------------------------------------------------------
    public LiveData<Resource<BaseResponse>> postUserComplain(
            List<MultipartBody.Part> files,
            Map<String, RequestBody> params
    ) {
        // Same single-result flow as fetchCategories, but through apiInterface and with null
        // instead of an empty list as error data.
        MediatorLiveData<Resource<BaseResponse>> result = new MediatorLiveData<>();
        result.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(context)) {
            // The fourth argument is true here, matching the IOException case in
            // buildComplainError.
            result.postValue(Resource.error(null, ApiClient.getErrorMessage(context, new java.io.IOException()), false, true, 0));
            return result;
        }

        LiveData<Resource<BaseResponse>> source = LiveDataReactiveStreams.fromPublisher(
                apiInterface.postComplain(files, params)
                        .map(new ComplainResponseMapper(this, 2))
                        .onErrorReturn(new ComplainResponseMapper(this, 3))
                        .subscribeOn(Schedulers.io())
        );

        // Forward the single result, then stop observing the source
        result.addSource(source, resource -> {
            result.postValue(resource);
            result.removeSource(source);
        });

        return result;
    }

    private Resource<BaseResponse> buildComplainResponse(BaseResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            return Resource.success(response, null);
        }
        // Unlike the categories path, a non-success status returns null data instead of an empty
        // list.
        return Resource.error(null, ApiClient.getErrorMessage(context, new Throwable()), false, false, 0);
    }

    private Resource<BaseResponse> buildComplainError(Throwable throwable) {
        int errorStatusCode = 0;
        // For example a 401 response becomes 1 in the last argument below; any other code becomes
        // 0.
        if (throwable instanceof retrofit2.HttpException) {
            errorStatusCode = ((retrofit2.HttpException) throwable).code();
        }
        return Resource.error(
                null,
                ApiClient.getErrorMessage(context, throwable),
                false,
                throwable instanceof java.io.IOException,
                errorStatusCode == 401 ? 1 : 0
        );
    }

    /**
     * Returns the user captured in the constructor, not a fresh read.
     */
    public User getUser() {
        return user;
    }
}
