/*
 * Loads a user's babies and their vaccine schedules (by type, due and given) from the REST API,
 * creates or updates a baby with an optional profile picture, and updates a vaccine record. Every
 * public method returns a MediatorLiveData that first gets a loading Resource, then an error
 * Resource if the device is offline or no user is logged in. Otherwise an RxJava request built
 * from the stored access token runs on the io scheduler, and each success or failure is mapped to
 * a Resource. Every method except saveBaby bridges that stream to LiveData and keeps only its
 * first emission. saveBaby subscribes directly and keeps its subscription in the shared
 * CompositeDisposable.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.app.Application;
import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.DueVaccine;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiException;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.BabiesResponse;
import com.zalrinex.mayaapaapp.data.network.response.BabyVaccinesResponse;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.network.response.CreateBabyResponse;
import com.zalrinex.mayaapaapp.data.network.response.DueVaccineResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * getString and getMimeType are not declared here and are inherited from HandleApiRequest.
 */
public class BabyVaccineRepository extends HandleApiRequest {
    private static final String TAG = BabyVaccineRepository.class.getSimpleName();

    /**
     * Retrofit service used by every request method, built once per repository instance.
     */
    private final ApiInterface apiInterface;
    /**
     * Holds only the saveBaby subscription. The LiveData-bridged requests are cancelled through
     * their LiveData instead.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Kept for the connectivity and login checks, for reading the stored token and user id, and
     * for error message lookup.
     */
    private final Application application;

    public BabyVaccineRepository(Application application) {
        super(application);
        this.application = application;
        // The base URL comes from ConfigUrl at construction time, so a later change to it does not
        // affect an existing repository.
        this.apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl())
                .create(ApiInterface.class);
    }

    //fetchBabies
    public LiveData<Resource<List<Baby>>> fetchBabies() {
        MediatorLiveData<Resource<List<Baby>>> data = new MediatorLiveData<>();
        // postValue coalesces values that are still pending. When an early return below posts an
        // error straight after this, observers may see only the error and never the loading state.
        data.postValue(Resource.loading(null));

        // Connectivity is checked before login, so a logged-out user with no network gets the
        // network error (second flag true) rather than the login error (first flag true).
        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // onErrorReturn turns any failure into one error Resource. This matters because
        // LiveDataReactiveStreams rethrows a stream error on the main thread instead of delivering
        // it.
        Flowable<Resource<List<Baby>>> flowable = apiInterface
                .fetchBabies(
                        UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken),
                        UsersSharedInfoHelper.getUserId(application)
                )
                .map(BabyVaccineRepository::getBabiesFromResponse)
                .onErrorReturn(this::toBabiesErrorResource)
                .subscribeOn(Schedulers.io());

        // The publisher is subscribed only while this LiveData has an active observer. Here that
        // observer is the mediator, and only while the mediator itself is observed.
        LiveData<Resource<List<Baby>>> source =
                LiveDataReactiveStreams.fromPublisher(flowable);

        // The mediator forwards the first result and then detaches, so each call to fetchBabies
        // yields exactly one loading state and one outcome.
        data.addSource(source, apiResponse -> postBabiesAndDetach(data, source, apiResponse));
        return data;
    }

    private static Resource<List<Baby>> getBabiesFromResponse(BabiesResponse response) {
        Timber.tag("TAG").d("fetchBabies: %s", response);
        // The success Resource carries the list from the response and a null message. No status
        // field is checked on this path.
        return Resource.success(response.getBaby(), null);
    }

    /**
     * Example: an HttpException with code 401 gives a message from ApiClient.getErrorMessage, the
     * network flag false and a last argument of 1. A timeout, which is an IOException, gives the
     * check-connection string, the network flag true and 0.
     */
    private Resource<List<Baby>> toBabiesErrorResource(Throwable throwable) {
        String message;
        boolean isNetworkError = false;

        if (throwable instanceof IOException) {
            isNetworkError = true;
            message = getString(R.string.check_internet_connection);
        } else {
            message = ApiClient.getErrorMessage(application, throwable);
        }

        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        return Resource.error(null, message, false, isNetworkError, statusCode == 401 ? 1 : 0);
    }

    /**
     * Removing the source leaves it without observers. LiveDataReactiveStreams then cancels its
     * subscription, so any later emission is dropped.
     */
    static void postBabiesAndDetach(MediatorLiveData<Resource<List<Baby>>> data,
                                            LiveData<Resource<List<Baby>>> source,
                                            Resource<List<Baby>> apiResponse) {
        data.postValue(apiResponse);
        data.removeSource(source);
    }

    //fetchBabyVaccines
    public LiveData<Resource<List<Vaccine>>> fetchBabyVaccines(String vaccineType, int babyId) {
        MediatorLiveData<Resource<List<Vaccine>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // concatMap expands each response into a flattened list, or into an ApiException, while
        // keeping responses in order. That error then reaches onErrorReturn like any HTTP failure.
        Flowable<Resource<List<Vaccine>>> flowable = apiInterface
                .fetchBabyVaccines(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), vaccineType, babyId)
                .concatMap(this::flattenBabyVaccinesResponse)
                .map(BabyVaccineRepository::toVaccineListResource)
                .onErrorReturn(this::toBabyVaccinesErrorResource)
                .subscribeOn(Schedulers.io());

        LiveData<Resource<List<Vaccine>>> source = LiveDataReactiveStreams.fromPublisher(flowable);

        data.addSource(source, apiResponse -> postBabyVaccinesAndDetach(data, source, apiResponse));
        return data;
    }

    /**
     * Turns the grouped response into one flat list of rows. Each group gets a HEADER row, one
     * VACCINE_ITEM per detail, then a FOOTER row. For example, groups with 3 and 1 details give 2
     * + 3 + 2 + 1 = 8 rows.
     */
    private Flowable<List<Vaccine>> flattenBabyVaccinesResponse(final BabyVaccinesResponse response) {
        return new Flowable<List<Vaccine>>() {
            @Override
            public void subscribeActual(Subscriber<? super List<Vaccine>> subscriber) {
                // The status comparison ignores case, so "SUCCESS" also counts. Any other status,
                // including null, takes the error branch.
                if ("success".equalsIgnoreCase(response.getStatus())) {
                    final List<Vaccine> vaccines = new ArrayList<>();
                    for (Vaccine vaccine : response.getVaccines()) {
                        vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.HEADER));
                        for (VaccineDetails vaccineDetails : vaccine.getVaccineList()) {
                            vaccines.add(new Vaccine(vaccine, vaccineDetails, Vaccine.Type.VACCINE_ITEM));
                        }
                        vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.FOOTER));
                    }
                    subscriber.onNext(vaccines);
                    subscriber.onComplete();
                } else {
                    // The ApiException carries the server message and whether the response error
                    // code equals 1. toBabyVaccinesErrorResource reads these back as its login and
                    // network flags.
                    subscriber.onError(new ApiException(response.getMessage(),
                            false, response.getErrorCode() == 1));
                }
            }
        };
    }

    private static Resource<List<Vaccine>> toVaccineListResource(List<Vaccine> vaccines) {
        return Resource.success(vaccines, null);
    }

    /**
     * An ApiException keeps its own flags and message, with a last argument of 0. Other errors
     * never set the network flag here, even for an IOException.
     */
    private Resource<List<Vaccine>> toBabyVaccinesErrorResource(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            return Resource.error(null, exception.getMessage(),
                    exception.isLogin(), exception.isNetwork(), 0);
        } else {
            int code = 0;
            if (throwable instanceof HttpException) {
                code = ((HttpException) throwable).code();
            }
            // Falls back to the generic retry string only when the throwable has no message of its
            // own.
            String message = throwable.getMessage() != null
                    ? throwable.getMessage()
                    : getString(R.string.something_went_wrong_please_try_again);
            return Resource.error(null, message,
                    false, false, code == 401 ? 1 : 0);
        }
    }

    /**
     * Same single-shot forwarding as postBabiesAndDetach, for the vaccine-by-type request.
     */
    static void postBabyVaccinesAndDetach(MediatorLiveData<Resource<List<Vaccine>>> data,
                                           LiveData<Resource<List<Vaccine>>> source,
                                           Resource<List<Vaccine>> apiResponse) {
        data.postValue(apiResponse);
        data.removeSource(source);
    }

    //fetchDueBabyVaccines
    public LiveData<Resource<DueVaccine>> fetchDueBabyVaccines(int babyId) {
        MediatorLiveData<Resource<DueVaccine>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // Same guard-then-stream pattern as fetchBabyVaccines. The flattened rows are placed
        // inside the DueVaccine object instead of being returned bare.
        Flowable<Resource<DueVaccine>> flowable = apiInterface
                .fetchDueBabyVaccines(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), babyId)
                .concatMap(this::flattenDueVaccineResponse)
                .map(BabyVaccineRepository::toDueVaccineResource)
                .onErrorReturn(this::toDueVaccineErrorResource)
                .subscribeOn(Schedulers.io());

        LiveData<Resource<DueVaccine>> source = LiveDataReactiveStreams.fromPublisher(flowable);

        data.addSource(source, apiResponse -> postDueVaccineAndDetach(data, source, apiResponse));
        return data;
    }

    /**
     * Uses the same header, item and footer flattening as flattenBabyVaccinesResponse, applied to
     * the due groups nested in the response body.
     */
    private Flowable<DueVaccine> flattenDueVaccineResponse(final DueVaccineResponse response) {
        return new Flowable<DueVaccine>() {
            @Override
            public void subscribeActual(Subscriber<? super DueVaccine> subscriber) {
                if ("success".equalsIgnoreCase(response.getStatus())) {
                    final ArrayList<Vaccine> vaccines = new ArrayList<>();
                    for (Vaccine vaccine : response.getResponse().getDueData()) {
                        vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.HEADER));
                        for (VaccineDetails vaccineDetails : vaccine.getVaccineList()) {
                            vaccines.add(new Vaccine(vaccine, vaccineDetails, Vaccine.Type.VACCINE_ITEM));
                        }
                        vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.FOOTER));
                    }
                    // The response's own DueVaccine object is changed in place: its grouped due
                    // data is replaced by the flat rows, and that same object is emitted.
                    final DueVaccine dueVaccine = response.getResponse();
                    dueVaccine.setDueData(vaccines);
                    // Serialising with Gson runs on every successful response, even when debug
                    // logging is off, because the argument is built before Timber is called.
                    Timber.tag(TAG).d("subscribeActual: %s", new Gson().toJson(dueVaccine));
                    subscriber.onNext(dueVaccine);
                    subscriber.onComplete();
                } else {
                    subscriber.onError(new ApiException(response.getMessage(),
                            false, response.getErrorCode() == 1));
                }
            }
        };
    }

    private static Resource<DueVaccine> toDueVaccineResource(DueVaccine dueVaccine) {
        return Resource.success(dueVaccine, null);
    }

    /**
     * The throwable is logged first. The mapping that follows is the same as in
     * toBabiesErrorResource, including IOException giving the network flag and HTTP 401 giving 1.
     */
    private Resource<DueVaccine> toDueVaccineErrorResource(Throwable throwable) {
        Timber.tag(TAG).d(throwable, "fetchDueBabyVaccines: ");
        String message;
        boolean isNetworkError = false;

        if (throwable instanceof IOException) {
            isNetworkError = true;
            message = getString(R.string.check_internet_connection);
        } else {
            message = ApiClient.getErrorMessage(application, throwable);
        }

        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        return Resource.error(null, message, false, isNetworkError, statusCode == 401 ? 1 : 0);
    }

    /**
     * Detaches after the first due-vaccine result, as the other post-and-detach helpers do.
     */
    static void postDueVaccineAndDetach(MediatorLiveData<Resource<DueVaccine>> data,
                                                 LiveData<Resource<DueVaccine>> source,
                                                 Resource<DueVaccine> apiResponse) {
        data.postValue(apiResponse);
        data.removeSource(source);
    }

    //fetchGivenBabyVaccines
    public LiveData<Resource<List<Vaccine>>> fetchGivenBabyVaccines(int babyId) {
        MediatorLiveData<Resource<List<Vaccine>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // The given-vaccines endpoint returns the same response type as the by-type endpoint, so
        // the flattening below builds the same row layout.
        Flowable<Resource<List<Vaccine>>> flowable = apiInterface
                .fetchGivenBabyVaccines(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), babyId)
                .concatMap(this::flattenGivenVaccinesResponse)
                .map(BabyVaccineRepository::toGivenVaccinesResource)
                .onErrorReturn(this::toGivenVaccinesErrorResource)
                .subscribeOn(Schedulers.io());

        LiveData<Resource<List<Vaccine>>> source = LiveDataReactiveStreams.fromPublisher(flowable);

        data.addSource(source, apiResponse -> postGivenVaccinesAndDetach(data, source, apiResponse));
        return data;
    }

    private Flowable<List<Vaccine>> flattenGivenVaccinesResponse(final BabyVaccinesResponse response) {
        return new Flowable<List<Vaccine>>() {
            @Override
            public void subscribeActual(Subscriber<? super List<Vaccine>> subscriber) {
                // Unlike the other two flatteners, any exception thrown while building rows, such
                // as a null vaccine list, goes to onError. From there onErrorReturn maps it to an
                // error Resource.
                try {
                    if ("success".equalsIgnoreCase(response.getStatus())) {
                        final List<Vaccine> vaccines = new ArrayList<>();
                        for (Vaccine vaccine : response.getVaccines()) {
                            vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.HEADER));
                            for (VaccineDetails vaccineDetails : vaccine.getVaccineList()) {
                                vaccines.add(new Vaccine(vaccine, vaccineDetails, Vaccine.Type.VACCINE_ITEM));
                            }
                            vaccines.add(new Vaccine(vaccine, null, Vaccine.Type.FOOTER));
                        }
                        subscriber.onNext(vaccines);
                        subscriber.onComplete();
                    } else {
                        subscriber.onError(new ApiException(response.getMessage(),
                                false, response.getErrorCode() == 1));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        };
    }

    private static Resource<List<Vaccine>> toGivenVaccinesResource(List<Vaccine> vaccines) {
        return Resource.success(vaccines, null);
    }

    /**
     * Because an ApiException is neither an IOException nor an HttpException, its message is
     * resolved through ApiClient.getErrorMessage, and its flags are not read on this path.
     */
    private Resource<List<Vaccine>> toGivenVaccinesErrorResource(Throwable throwable) {
        String message;
        boolean isNetworkError = false;

        if (throwable instanceof IOException) {
            isNetworkError = true;
            message = getString(R.string.check_internet_connection);
        } else {
            message = ApiClient.getErrorMessage(application, throwable);
        }

        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        return Resource.error(null, message, false, isNetworkError, statusCode == 401 ? 1 : 0);
    }

    /**
     * Single-shot forwarding for the given-vaccines request.
     */
    static void postGivenVaccinesAndDetach(MediatorLiveData<Resource<List<Vaccine>>> data,
                                                   LiveData<Resource<List<Vaccine>>> source,
                                                   Resource<List<Vaccine>> apiResponse) {
        data.postValue(apiResponse);
        data.removeSource(source);
    }

    //saveBaby
    public LiveData<Resource<Baby>> saveBaby(Baby baby) {
        // saveBaby does not bridge through LiveDataReactiveStreams. Its result is posted by the
        // subscriber callbacks below.
        MediatorLiveData<Resource<Baby>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // Stays null unless a local picture is prepared, and the API call then receives a null
        // file part.
        MultipartBody.Part file = null;

        // A picture value that matches a web URL is taken as an already uploaded image and not
        // sent again. Any other non-null value is treated as a local file path.
        if (baby.getProfilePicture() != null && !Patterns.WEB_URL.matcher(baby.getProfilePicture()).matches()) {
            file = prepareFilePart(new File(baby.getProfilePicture()));
        }
        // The text fields are built after the file part, but they do not depend on it.
        final Map<String, RequestBody> imageBody = prepareBabyInfo(baby);

        // Errors reach postSaveBabyError through the subscribe error callback, so no onErrorReturn
        // is needed. Results arrive on the main thread, and the subscription lives in disposable
        // until it completes.
        disposable.add(apiInterface.saveBaby(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), file, imageBody)
                .map(BabyVaccineRepository::getBabyFromResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> postSavedBaby(data, resource, baby),
                        error -> postSaveBabyError(data, error))
        );

        return data;
    }

    private static Baby getBabyFromResponse(CreateBabyResponse response) {
        Timber.d("saveBaby: %s", response);
        // Only the baby object in the response is kept. The response's status is not checked here.
        return response.getBaby();
    }

    public static void postSavedBaby(MediatorLiveData<Resource<Baby>> data,
                               Baby response,
                               Baby baby) {
        // The success Resource wraps the baby returned by the server with a null message.
        data.postValue(Resource.success(response, null));
    }

    /**
     * Uses the same mapping as toBabiesErrorResource, but posts the error Resource directly,
     * because this path has no stream to return it through.
     */
    public void postSaveBabyError(MediatorLiveData<Resource<Baby>> data, Throwable throwable) {
        String message;
        boolean isNetworkError = false;

        if (throwable instanceof IOException) {
            isNetworkError = true;
            message = getString(R.string.check_internet_connection);
        } else {
            message = ApiClient.getErrorMessage(application, throwable);
        }

        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        data.postValue(Resource.error(null, message, false, isNetworkError, statusCode == 401 ? 1 : 0));
    }

    // updateVaccine
    public LiveData<Resource<BaseResponse>> updateVaccine(VaccineUpdateRequestBody updateRequestBody) {
        // Follows the same loading, network check, login check and single-shot bridge sequence as
        // the fetch methods.
        MediatorLiveData<Resource<BaseResponse>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));

        if (!InternetChecker.isNetworkAvailable(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.no_internet_connected),
                    false, true, 0));
            return data;
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            data.postValue(Resource.error(null,
                    getString(R.string.please_login_first_and_try_again),
                    true, false, 0));
            return data;
        }

        // The HTTP call can succeed while the body reports failure. That case is handled by the
        // mapper, and only thrown failures reach onErrorReturn.
        Flowable<Resource<BaseResponse>> flowable = apiInterface
                .updateVaccine(UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken), updateRequestBody)
                .map(this::toUpdateVaccineResource)
                .onErrorReturn(this::toUpdateVaccineErrorResource)
                .subscribeOn(Schedulers.io());

        LiveData<Resource<BaseResponse>> source = LiveDataReactiveStreams.fromPublisher(flowable);

        data.addSource(source, apiResponse -> postVaccineUpdateAndDetach(data, source, apiResponse));
        return data;
    }

    private Resource<BaseResponse> toUpdateVaccineResource(BaseResponse baseResponse) {
        // A non-"success" status, compared ignoring case, becomes an error that still carries the
        // BaseResponse as its data, with a generic message, both flags false and 0.
        if ("success".equalsIgnoreCase(baseResponse.getStatus())) {
            return Resource.success(baseResponse, null);
        } else {
            return Resource.error(baseResponse,
                    getString(R.string.something_went_wrong_please_try_again),
                    false, false, 0);
        }
    }

    /**
     * Same throwable mapping as the other fetch paths: IOException sets the network flag, and HTTP
     * 401 sets the last argument to 1.
     */
    private Resource<BaseResponse> toUpdateVaccineErrorResource(Throwable throwable) {
        String message;
        boolean isNetworkError = false;

        if (throwable instanceof IOException) {
            isNetworkError = true;
            message = getString(R.string.check_internet_connection);
        } else {
            message = ApiClient.getErrorMessage(application, throwable);
        }

        int statusCode = 0;
        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }
        return Resource.error(null, message, false, isNetworkError, statusCode == 401 ? 1 : 0);
    }

    /**
     * Forwards the single update result and detaches, ending the request's subscription.
     */
    static void postVaccineUpdateAndDetach(MediatorLiveData<Resource<BaseResponse>> data,
                                            LiveData<Resource<BaseResponse>> source,
                                            Resource<BaseResponse> apiResponse) {
        data.postValue(apiResponse);
        data.removeSource(source);
    }

    /**
     * Builds the multipart text fields keyed by their form names, each sent with the multipart
     * form media type.
     */
    private Map<String, RequestBody> prepareBabyInfo(Baby baby) {
        final Map<String, RequestBody> imageBody = new HashMap<>();
        final RequestBody userId = RequestBody.create(MultipartBody.FORM, baby.getUserId());
        final RequestBody name = RequestBody.create(MultipartBody.FORM, baby.getName());
        final RequestBody dob = RequestBody.create(MultipartBody.FORM, baby.getDateOfBirth());
        final RequestBody gender = RequestBody.create(MultipartBody.FORM, baby.getGender());
        // The id is converted to a string before the check below, but it is only sent when it is
        // positive. A baby with id 0 or less therefore goes without an "id" field.
        final RequestBody id = RequestBody.create(MultipartBody.FORM, String.valueOf(baby.getId()));

        if (baby.getId() > 0) {
            imageBody.put("id", id);
        }
        imageBody.put("user_id", userId);
        imageBody.put("name", name);
        imageBody.put("date_of_birth", dob);
        imageBody.put("gender", gender);

        return imageBody;
    }

    /**
     * Packs the picture as the "profile_picture" form part, using the file's own name as the
     * upload file name.
     */
    private MultipartBody.Part prepareFilePart(@NonNull File file) {
        try {
            // The media type comes from the file's Uri through getMimeType. Whatever
            // MediaType.parse returns for that string is passed straight to RequestBody.create.
            RequestBody requestFile = RequestBody.create(MediaType.parse(getMimeType(Uri.fromFile(file))), file);
            return MultipartBody.Part.createFormData("profile_picture", file.getName(), requestFile);
        } catch (Exception e) {
            // Any failure while building the part yields null, so saveBaby still sends the text
            // fields without a picture.
            return null;
        }
    }
}
