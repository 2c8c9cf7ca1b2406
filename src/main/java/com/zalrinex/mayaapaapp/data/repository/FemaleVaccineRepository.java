/*
 * Wraps the REST calls for female profiles and their vaccine records in LiveData that carry a
 * Resource in a loading, success or error state. Each public method follows the same path. It
 * creates a MediatorLiveData and posts loading. It then checks the network and the stored login,
 * builds an RxJava Flowable from ApiInterface with the saved access token, and maps the response
 * through a build*Resource helper, turning failures into an error Resource with a build*Error
 * helper. The Flowable is bridged with LiveDataReactiveStreams, and its first value is forwarded
 * to the mediator, which then detaches. The request only runs once a caller observes the returned
 * LiveData.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleDueVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccineList;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.network.response.CreateFemaleProfileResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleDueVaccineResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleProfileResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleVaccineListResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;

import retrofit2.HttpException;

/**
 * Relies on the superclass for getString and getContext2, which are called here unqualified and
 * are not declared in this class.
 */
public class FemaleVaccineRepository extends HandleApiRequest {

    private final Application application;
    private final ApiInterface apiInterface;
    /**
     * Nothing in this class adds to this composite; clearDisposable clears it and then disposes
     * it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public FemaleVaccineRepository(@NonNull Application application) {
        super(application);
        this.application = application;
        // The ApiInterface is built once per repository from the base URL ConfigUrl gives at
        // construction time, and every request method reuses it.
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
    }


    /**
     * Treats the status as success without regard to case, so "SUCCESS" and "success" both pass.
     * Any other status gives an error Resource that keeps the response. The third flag is set only
     * when the server's error code is 1, the same flag the not-logged-in branches set.
     */
    private Resource<BaseResponse> buildUpdateVaccineResource(BaseResponse baseResponse) {
        if ("success".equalsIgnoreCase(baseResponse.getStatus())) {
            return Resource.success(baseResponse, null);
        }

        final String message = getString(R.string.something_went_wrong_please_try_again);
        return Resource.error(baseResponse, message, baseResponse.getErrorCode()==1, false, baseResponse.getErrorCode());
    }


    /**
     * Turns a failed update stream into an error Resource. IOException gives the connection
     * message and the network flag. Other errors take their message from
     * ApiClient.getErrorMessage. An HTTP 401 sets the last argument to 1. For example,
     * HttpException 500 gives 0, and an IOException is never an HttpException, so it also gives 0.
     */
    private Resource<BaseResponse> buildUpdateVaccineError(Throwable throwable) {
        String errorMessage;
        boolean networkDows=false;
        boolean checkInternetConnections=false;
        boolean sessionExpired = false;
        if (throwable instanceof IOException) {
            errorMessage = getString(R.string.check_internet_connection);
            networkDows=true;
        } else {
            errorMessage = ApiClient.getErrorMessage(application, throwable);
        }
        int statusCode = 0;
        if (throwable instanceof HttpException)
            statusCode = ((HttpException) throwable).code();

        if (statusCode == 401)
            sessionExpired = true;
        // checkInternetConnections is not changed after its declaration, so the third flag is
        // false on this path.
        return Resource.error(null, errorMessage, checkInternetConnections, networkDows, sessionExpired?1:0);
    }


    /**
     * On success the Female from the response becomes the data. Otherwise the server message is
     * used, or the generic retry text when that message is null. Unlike the profile and vaccine
     * builders, an empty message is passed through as is.
     */
    private Resource<Female> buildCreateProfileResource(final CreateFemaleProfileResponse createFemaleProfileResponse) {
        try {
            if ("success".equalsIgnoreCase(createFemaleProfileResponse.getStatus())) {
                return Resource.success(createFemaleProfileResponse.getFemale(), null);
            }

            return Resource.error(createFemaleProfileResponse.getFemale(),
                    createFemaleProfileResponse.getMessage()!=null?createFemaleProfileResponse.getMessage():getString(R.string.something_went_wrong_please_try_again),
                    createFemaleProfileResponse.getErrorCode() == 1,
                    false, createFemaleProfileResponse.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
            // The catch branch rebuilds the same kind of error from the exception's own message,
            // again reading the error code from the response.
            return Resource.error(createFemaleProfileResponse.getFemale(), e.getMessage() == null ? getString(R.string.something_went_wrong_please_try_again) : e.getMessage(), createFemaleProfileResponse.getErrorCode() == 1, false, createFemaleProfileResponse.getErrorCode());
        }
    }

    /**
     * Shares its rules with the other stream error builders: IOException sets the network flag,
     * HTTP 401 maps to 1, and any other failure maps to 0. The message always comes from
     * ApiClient.getErrorMessage, even for IOException, unlike buildUpdateVaccineError.
     */
    private Resource<Female> buildCreateProfileError(Throwable throwable) {
        throwable.printStackTrace();

        boolean connectionIssue = false;
        if (throwable instanceof IOException) {
            connectionIssue = true;
        }

        int code = 0;
        if (throwable instanceof HttpException)
            code = ((HttpException) throwable).code();

        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, connectionIssue, code == 401 ? 1 : 0);
    }


    /**
     * Static because it needs no instance state. It only wraps the list that
     * buildFemaleVaccinesFlowable has already arranged.
     */
    private static Resource<List<FemaleVaccine>> buildFemaleVaccinesSuccess(List<FemaleVaccine> list) {
        return Resource.success(list, null);
    }

    /**
     * Also receives the Throwable that buildFemaleVaccinesFlowable emits for a non-success status,
     * so that case ends here too. Its message is whatever ApiClient.getErrorMessage derives from
     * that Throwable.
     */
    private Resource<List<FemaleVaccine>> buildFemaleVaccinesError(Throwable throwable) {
        throwable.printStackTrace();

        boolean connectionIssue = false;
        if (throwable instanceof IOException) {
            connectionIssue = true;
        }

        int code = 0;
        if (throwable instanceof HttpException)
            code = ((HttpException) throwable).code();

        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, connectionIssue, code == 401 ? 1 : 0);
    }


    /**
     * Runs inside concatMap: each response becomes a Flowable that emits one arranged list and
     * completes, or emits an error. Errors raised inside subscribeActual are caught and sent to
     * onError, never thrown, so onErrorReturn downstream sees them.
     */
    private Flowable<List<FemaleVaccine>> buildFemaleVaccinesFlowable(FemaleVaccineListResponse femaleVaccineListResponse) {
        return new Flowable<List<FemaleVaccine>>() {
            @Override
            protected void subscribeActual(@NonNull Subscriber<? super List<FemaleVaccine>> s) {
                try {
                    if ("success".equalsIgnoreCase(femaleVaccineListResponse.getStatus())) {

                        // A success with a null or empty vaccine list still emits this empty list,
                        // which the caller receives as a success Resource.
                        List<FemaleVaccine> finalList = new ArrayList<>();

                        // Prepend a header copy of the first vaccine and turn the last entry into the footer
                        if (femaleVaccineListResponse.getVaccines() != null && femaleVaccineListResponse.getVaccines().getVaccines().size() > 0) {
                            // The header is a new FemaleVaccine built from the first entry, so the
                            // first element appears twice: once as the header and once as a normal
                            // row.
                            FemaleVaccine sampleVaccine = new FemaleVaccine(femaleVaccineListResponse.getVaccines().getVaccines().get(0), FemaleVaccine.Type.HEADER);

                            // This is the response's own last element. setType changes that object
                            // in place, so the same instance inside the response list now reads as
                            // FOOTER.
                            FemaleVaccine sampleFooterVaccine = femaleVaccineListResponse.getVaccines().getVaccines().get(femaleVaccineListResponse.getVaccines().getVaccines().size() - 1);
                            sampleFooterVaccine.setType(FemaleVaccine.Type.FOOTER);

                            finalList.add(sampleVaccine);
                            finalList.addAll(femaleVaccineListResponse.getVaccines().getVaccines());

                            // For vaccines A, B and C the list grows to [header(A), A, B, C] with
                            // size 4. Index 3 then gets the C object marked FOOTER, giving four
                            // rows with no extra footer row added.
                            finalList.set(finalList.size() - 1, sampleFooterVaccine);
                        }

                        s.onNext(finalList);
                        s.onComplete();
                    } else {
                        // A non-success status becomes a stream error carrying the no-vaccine
                        // text, so it goes through buildFemaleVaccinesError rather than through a
                        // status check downstream.
                        s.onError(new Throwable(getString(R.string.no_vaccine_found)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    s.onError(e);
                }
            }
        };
    }


    /**
     * On success it passes on the FemaleVaccineList wrapper as is, without the header and footer
     * arrangement that fetchFemaleVaccines applies.
     */
    private Resource<FemaleVaccineList> buildGivenVaccineResource(FemaleVaccineListResponse femaleVaccineListResponse) {
        if ("success".equalsIgnoreCase(femaleVaccineListResponse.getStatus())) {
            return Resource.success(femaleVaccineListResponse.getVaccines(), null);
        }

        // Falls back to the generic retry text when the server message is null or empty, and keeps
        // the response data alongside the error.
        return Resource.error(femaleVaccineListResponse.getVaccines(), femaleVaccineListResponse.getMessage() == null || femaleVaccineListResponse.getMessage().isEmpty() ? getString(R.string.something_went_wrong_please_try_again) : femaleVaccineListResponse.getMessage(), femaleVaccineListResponse.getErrorCode() == 1, false, femaleVaccineListResponse.getErrorCode());
    }


    /**
     * Same mapping as the other stream error builders: IOException sets the network flag, and only
     * HTTP 401 yields 1 in the last argument.
     */
    private Resource<FemaleVaccineList> buildGivenVaccineError(Throwable throwable) {
        boolean connectionIssue = false;
        if (throwable instanceof IOException) {
            connectionIssue = true;
        }

        int code = 0;
        if (throwable instanceof HttpException)
            code = ((HttpException) throwable).code();

        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, connectionIssue, code == 401 ? 1 : 0);
    }


    /**
     * Works like buildGivenVaccineResource but carries the FemaleDueVaccine object, including on
     * the error path.
     */
    private Resource<FemaleDueVaccine> buildDueVaccineResource(FemaleDueVaccineResponse femaleDueVaccineResponse) {
        if ("success".equalsIgnoreCase(femaleDueVaccineResponse.getStatus())) {
            return Resource.success(femaleDueVaccineResponse.getFemaleDueVaccine(), null);
        }

        return Resource.error(femaleDueVaccineResponse.getFemaleDueVaccine(), femaleDueVaccineResponse.getMessage() == null || femaleDueVaccineResponse.getMessage().isEmpty() ? getString(R.string.something_went_wrong_please_try_again) : femaleDueVaccineResponse.getMessage(), femaleDueVaccineResponse.getErrorCode() == 1, false, femaleDueVaccineResponse.getErrorCode());
    }

    /**
     * IOException sets the network flag, HTTP 401 gives 1, and anything else gives 0.
     */
    private Resource<FemaleDueVaccine> buildDueVaccineError(Throwable throwable) {
        boolean connectionIssue = false;
        if (throwable instanceof IOException) {
            connectionIssue = true;
        }

        int code = 0;
        if (throwable instanceof HttpException)
            code = ((HttpException) throwable).code();

        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, connectionIssue, code == 401 ? 1 : 0);
    }

    private Resource<List<Female>> buildProfileResource(FemaleProfileResponse femaleProfileResponse) {
        try {
            if ("success".equalsIgnoreCase(femaleProfileResponse.getStatus())) {
                // A null list on success becomes an empty ArrayList, so observers of a success
                // result never need a null check on the list.
                return Resource.success(femaleProfileResponse.getFemales() == null ? new ArrayList<>() : femaleProfileResponse.getFemales(), null);
            }

            return Resource.error(femaleProfileResponse.getFemales(), femaleProfileResponse.getMessage() == null || femaleProfileResponse.getMessage().isEmpty() ? getString(R.string.something_went_wrong_please_try_again) : femaleProfileResponse.getMessage(), femaleProfileResponse.getErrorCode() == 1, false, femaleProfileResponse.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the non-exception error branch, this one always passes false and 0 and does
            // not read the response's error code.
            return Resource.error(femaleProfileResponse.getFemales(), e.getMessage() == null ? getString(R.string.something_went_wrong_please_try_again) : e.getMessage(), false, false, 0);
        }
    }

    /**
     * Same error mapping as the other builders, applied to the profile list stream.
     */
    private Resource<List<Female>> buildProfileError(Throwable throwable) {
        boolean connectionIssue = false;
        if (throwable instanceof IOException) {
            connectionIssue = true;
        }

        int code = 0;
        if (throwable instanceof HttpException)
            code = ((HttpException) throwable).code();

        return Resource.error(null, ApiClient.getErrorMessage(application, throwable), false, connectionIssue, code == 401 ? 1 : 0);
    }

    public void clearDisposable() {
        this.disposable.clear();
        // After dispose the composite cannot be reused; under RxJava rules anything added later is
        // disposed at once.
        this.disposable.dispose();
    }


    /**
     * Posts the update body with the stored access token. The result reaches observers through the
     * mediator and holds the server's response as data only on success.
     */
    public LiveData<Resource<BaseResponse>> updateVaccine(final VaccineUpdateRequestBody vaccineUpdateRequestBody) {
        final MediatorLiveData<Resource<BaseResponse>> results = new MediatorLiveData<>();
        // postValue hands the value to the main thread. When the offline or not-logged-in error is
        // posted right after this, only the last value may reach observers, so they can see the
        // error without ever seeing loading.
        results.postValue(Resource.loading(null));

        // The network check happens once, when the method is called. If the connection drops
        // later, the stream's IOException path reports it instead.
        if (!InternetChecker.isNetworkAvailable(application)) {
            results.postValue(Resource.error(null, getString(R.string.no_internet_connected), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                // Reads the access token when the method is called. subscribeOn moves the call
                // onto the io scheduler, and fromPublisher subscribes only while the LiveData has
                // an active observer.
                LiveData<Resource<BaseResponse>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.updateFemaleVaccine(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), vaccineUpdateRequestBody)
                        .map(this::buildUpdateVaccineResource).onErrorReturn(this::buildUpdateVaccineError).subscribeOn(Schedulers.io()));
                // The mediator observes the source only while it has active observers of its own,
                // so nothing is sent until the returned LiveData is observed.
                results.addSource(source, resource -> postUpdateVaccineResult(results, source, resource));
            } else {
                // Logged-out callers get the third flag set and no network call is made.
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }

    /**
     * Also sends the stored user id with the token and delivers the profile list, which is empty
     * rather than null on success.
     */
    public LiveData<Resource<List<Female>>> fetchProfile() {
        final MediatorLiveData<Resource<List<Female>>> results = new MediatorLiveData<>();
        results.postValue(Resource.loading(null));

        // The network check uses getContext2() here, where the other calls pass application.
        if (!InternetChecker.isNetworkAvailable(getContext2())) {
            // Uses the check_internet_connection message, while updateVaccine uses
            // no_internet_connected for the same offline case.
            results.postValue(Resource.error(null, getString(R.string.check_internet_connection), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                LiveData<Resource<List<Female>>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.fetchFemaleProfile(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), UsersSharedInfoHelper.getUserId(application)).map(this::buildProfileResource).onErrorReturn(this::buildProfileError).subscribeOn(Schedulers.io()));
                results.addSource(source, resource -> postFetchProfileResult(results, source, resource));
            } else {
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }

    /**
     * Sends the given Female to be created and delivers the Female from the server response as the
     * data.
     */
    public LiveData<Resource<Female>> createProfile(final Female female) {
        final MediatorLiveData<Resource<Female>> results = new MediatorLiveData<>();
        results.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            results.postValue(Resource.error(null, getString(R.string.check_internet_connection), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                LiveData<Resource<Female>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.createFemaleProfile(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), female).map(this::buildCreateProfileResource).onErrorReturn(this::buildCreateProfileError).subscribeOn(Schedulers.io()));
                results.addSource(source, resource -> postCreateProfileResult(results, source, resource));
            } else {
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }


    /**
     * concatMap first arranges each response into header, rows and footer; map then wraps the
     * list. A failure at any step, including a non-success status, becomes an error Resource
     * through onErrorReturn.
     */
    public LiveData<Resource<List<FemaleVaccine>>> fetchFemaleVaccines(final int femaleId) {
        final MediatorLiveData<Resource<List<FemaleVaccine>>> results = new MediatorLiveData<>();
        results.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            results.postValue(Resource.error(null, getString(R.string.check_internet_connection), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                LiveData<Resource<List<FemaleVaccine>>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.fetchFemaleVaccines(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), femaleId).concatMap(this::buildFemaleVaccinesFlowable).map(FemaleVaccineRepository::buildFemaleVaccinesSuccess).onErrorReturn(this::buildFemaleVaccinesError).subscribeOn(Schedulers.io()));
                results.addSource(source, resource -> postFetchFemaleVaccinesResult(results, source, resource));
            } else {
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }

    /**
     * Delivers the raw FemaleVaccineList for the given id, without the header and footer rows.
     */
    public LiveData<Resource<FemaleVaccineList>> fetchGivenVaccine(final int femaleId) {
        final MediatorLiveData<Resource<FemaleVaccineList>> results = new MediatorLiveData<>();
        results.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            results.postValue(Resource.error(null, getString(R.string.check_internet_connection), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                LiveData<Resource<FemaleVaccineList>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.fetchFemaleGivenVaccine(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), femaleId).map(this::buildGivenVaccineResource).onErrorReturn(this::buildGivenVaccineError).subscribeOn(Schedulers.io()));
                results.addSource(source, resource -> postFetchGivenVaccineResult(results, source, resource));
            } else {
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }


    /**
     * Delivers the due-vaccine data for the given id through the same loading, network, login and
     * stream steps as the other fetch methods.
     */
    public LiveData<Resource<FemaleDueVaccine>> fetchDueVaccine(final int femaleId) {
        final MediatorLiveData<Resource<FemaleDueVaccine>> results = new MediatorLiveData<>();
        results.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            results.postValue(Resource.error(null, getString(R.string.check_internet_connection), false, true, 0));
        } else {
            if (UsersSharedInfoHelper.isUserLoggedIn(application)) {
                LiveData<Resource<FemaleDueVaccine>> source = LiveDataReactiveStreams.fromPublisher(apiInterface.fetchFemaleDueVaccine(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), femaleId).map(this::buildDueVaccineResource).onErrorReturn(this::buildDueVaccineError).subscribeOn(Schedulers.io()));
                results.addSource(source, resource -> postFetchDueVaccineResult(results, source, resource));
            } else {
                results.postValue(Resource.error(null, getString(R.string.please_login_first_and_try_again), true, false, 0));
            }
        }

        return results;
    }


    /**
     * Forwards one value and then detaches the source, so each request delivers a single result.
     * The raw MediatorLiveData type makes the cast unchecked, so a wrong Resource type would only
     * fail where the value is read.
     */
    static void postUpdateVaccineResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<BaseResponse>) object);
        // Removing the source here stops the mediator from observing it further, so no later
        // emission reaches the mediator.
        mediatorLiveData.removeSource(liveData);
    }

    static void postFetchProfileResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<List<Female>>) object);
        mediatorLiveData.removeSource(liveData);
    }

    static void postCreateProfileResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<Female>) object);
        mediatorLiveData.removeSource(liveData);
    }

    static void postFetchFemaleVaccinesResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<List<FemaleVaccine>>) object);
        mediatorLiveData.removeSource(liveData);
    }

    static void postFetchGivenVaccineResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<FemaleVaccineList>) object);
        mediatorLiveData.removeSource(liveData);
    }

    static void postFetchDueVaccineResult(MediatorLiveData mediatorLiveData, LiveData liveData, Object object) {
        mediatorLiveData.postValue((Resource<FemaleDueVaccine>) object);
        mediatorLiveData.removeSource(liveData);
    }
}
