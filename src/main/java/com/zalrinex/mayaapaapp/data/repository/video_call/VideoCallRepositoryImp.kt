/*
 * Implements the video-call repository on top of the inherited request helpers. Most methods wrap
 * one network call in safeApiCall, turn a Success whose body status fails isSuccess into an
 * ApiResponse.Error with a localized message, and pass Error results through unchanged. On-demand
 * expert availability is kept in a Firestore collection, read from the server and written with
 * merge so other fields survive. An incomplete-booking flag and the disclaimer state live in the
 * user's shared preferences, and setting the flag also schedules a delayed background worker that
 * removes the schedule banner.
 */
package com.zalrinex.mayaapaapp.data.repository.video_call

import android.content.Context
import android.net.Uri
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.DisclaimerDialogContent
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.ExpertsResponse
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReviewResponse
import com.zalrinex.mayaapaapp.data.model.video_call.AssigneeUpdateResponse
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.ExpertBookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpert
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpertRequestBody
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.UpdateAssigneeRequest
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.ApplyPromoResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.models.BookedSchedule
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.models.ProgressRequestBody
import com.zalrinex.mayaapaapp.models.ScheduleDate
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Gets tokens, user and device ids, clients, strings, remote config and context2 from
 * HandleApiRequest. The injected apiInterface is used only by the video package, promo code and
 * expert review calls; the others go through getApiClient or getExpansionClient.
 */
class VideoCallRepositoryImp @Inject constructor(
    context: Context,
    private val apiInterface: ApiInterface
) : HandleApiRequest(context), VideoCallRepository {

    /**
     * Returns only the inner list. A body whose status fails isSuccess becomes a generic error, so
     * callers never see a partial list from a failed request.
     */
    override suspend fun serviceGroup(): ApiResponse<List<ServiceGroup>> {
        val result = safeApiCall {
            getExpansionClient().fetchServiceGroup(
                getAccessToken(),
                getUserId(),
                getDeviceId()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                // A transport-level success can still carry a failed status in the body, so both
                // layers are checked.
                if (!isSuccess(result.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Success(result.data.data)
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * getExpert returns null on any exception. In that case the expert is reported unavailable
     * and nothing is written; a fresh document is merged in only when none exists yet.
     */
    override suspend fun isExpertAvailable(id: String, name: String): Boolean {
        val expert = getExpert(id)
        // exists() is false when the read succeeded but the document is absent; the null case
        // means the read itself failed.
        Timber.d("ExpertFound: $expert and exists ${expert?.exists()}")
        var isAvailable: Boolean
        // A null expert falls to the else branch, where the safe call gives null, which never
        // equals "available", so the result is false.
        if (expert != null && !expert.exists()) {
            // created_at and updated_at are set only here, on first creation; later state updates
            // do not touch them.
            val on_demand_expert = hashMapOf(
                FIELD_EXPERT_ID to id,
                FIELD_STATUS to ExpertBookingStatus.available,
                FIELD_NAME to name,
                FIELD_UPDATE_BY to getUserId(),
                FIELD_UPDATE_USER_TYPE to "user",
                FIELD_NAME to name,
                FIELD_CREATED_AT to Date(),
                FIELD_UPDATED_AT to Date(),
                FIELD_SRC to "android"
            )
            // The write is awaited but its failure is swallowed inside addExpert, so true is
            // returned even if the document was not stored.
            addExpert(id, on_demand_expert)
            isAvailable = true
        } else {
            // The stored status is compared to the enum's name string. A missing status field or
            // any other value, such as a busy state, makes the expert unavailable.
            isAvailable = expert?.get(FIELD_STATUS, String::class.java) == ExpertBookingStatus.available.name
        }
        return isAvailable
    }

    /**
     * Source.SERVER skips the local Firestore cache. With no connection the get fails, the
     * exception is caught, and null is returned instead of a cached copy.
     */
    override suspend fun getExpert(expertId: String): DocumentSnapshot? {
        val db = Firebase.firestore
        try {
            val documentSnapshot = db.collection(getOnDemandCollection())
                .document(expertId)
                .get(com.google.firebase.firestore.Source.SERVER).await()
            return documentSnapshot
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Development builds read and write a separate test collection, so test availability never
     * mixes with production documents.
     */
    private fun getOnDemandCollection(): String {
        return if (ConfigUrl.isDevelopmentMode()) DB_COLLECTION_ON_DEMAND_TEST else DB_COLLECTION_ON_DEMAND
    }

    /**
     * Merge keeps any fields already in the document and only adds or overwrites the given keys.
     * Exceptions are printed and dropped, so the caller cannot tell whether the write happened.
     */
    private suspend fun addExpert(expertId: String, on_demand_expert: Map<String, Any?>) {
        val db = Firebase.firestore
        Timber.d("AddExpert before insert")
        try {
            db.collection(getOnDemandCollection())
                .document(expertId)
                .set(on_demand_expert, com.google.firebase.firestore.SetOptions.merge()).await()
            Timber.d("AddExpert after insert")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the enum name into the status field that isExpertAvailable compares against, and
     * records that a user on Android made the change. Merge leaves expert_id, name and the
     * timestamps untouched; on a missing document it creates one with only these four fields.
     * Failures are swallowed.
     */
    override suspend fun updateExpertState(id: String, state: ExpertBookingStatus) {
        try {
            Timber.d("UpdateState before insert")
            val db = Firebase.firestore
            db.collection(getOnDemandCollection())
                .document(id)
                .set(
                    mapOf(
                        FIELD_STATUS to state.name,
                        FIELD_UPDATE_BY to getUserId(),
                        FIELD_UPDATE_USER_TYPE to "user",
                        FIELD_SRC to "android"
                    ), com.google.firebase.firestore.SetOptions.merge()
                ).await()
            Timber.d("UpdateState before insert")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The preference is written on the IO dispatcher before any work is scheduled. Only setting
     * the flag to true enqueues a worker; passing false just stores false.
     */
    override suspend fun setIncompleteBooking(isIncomplete: Boolean) {
        withContext(Dispatchers.IO) {
            UsersSharedInfoHelper.saveUserData(context2, "keyHasIncompleteBooking", isIncomplete)
        }
        if (isIncomplete) {
            // Delay in minutes before the schedule banner is removed
            val configuredTimeoutMillis = getRemoteConfig()?.getLong("temp_max_booking_time") ?: 12L
            Timber.d("ScheduleTimeout: $configuredTimeoutMillis")

            // Each call with true enqueues a new one-time request; the requests are not unique or
            // replaced, so repeated calls schedule several workers.
            val removalWorkRequest = OneTimeWorkRequestBuilder<ScheduleBannerRemovalWorker>()
                .setInitialDelay(configuredTimeoutMillis, TimeUnit.MINUTES)
                .build()

            val workManager = WorkManager.getInstance(context2)
            workManager.enqueue(removalWorkRequest)
        }
    }

    /**
     * Reads the same key that setIncompleteBooking writes and defaults to false when it was never
     * saved, so both string literals must stay equal.
     */
    override fun hasIncompleteBooking(): Boolean {
        return UsersSharedInfoHelper.getUserBooleanData(context2, "keyHasIncompleteBooking", false)
    }

    /**
     * Builds one multipart form: image parts first, then the text fields. The body is wrapped in
     * ProgressRequestBody with an empty callback, so upload progress is not reported anywhere.
     */
    override suspend fun submitPatientInfo(
        allImages: List<File>,
        patientInfo: PatientInfo,
        groupName: String?
    ): ApiResponse<PatientInfo> {

        val builder = prepareFilePart(allImages)
        val requestBody = prepareInfoPart(builder, patientInfo, groupName)

        val progressRequestBody = ProgressRequestBody(requestBody) { }

        val result = safeApiCall {
            getApiClient().submitPatientInfo(
                getAccessToken(),
                progressRequestBody,
                getUserId(),
                getDeviceId()
            )
        }

        // On success only the inner PatientInfo is returned; a failed body status is replaced by
        // the generic retry message.
        return when (result) {
            is ApiResponse.Success -> {
                if (isSuccess(result.data.status)) {
                    ApiResponse.Success(result.data.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Unlike most methods here, the whole body is handed back without checking its status, so the
     * caller has to inspect status itself.
     */
    override suspend fun fetchVideoCallType(): ApiResponse<BaseApiResponse<List<VideoCallTopic>>> {
        val result = safeApiCall {
            getApiClient().fetchVideoCallType(
                getAccessToken(),
                getUserId(),
                getDeviceId()
            )
        }
        return when (result) {
            is ApiResponse.Success -> {
                ApiResponse.Success(result.data)
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * scheduleId may be null and is passed to the client as is. The user's language from getLang
     * goes along with the request.
     */
    override suspend fun checkBookingStatus(
        scheduleId: String?
    ): ApiResponse<BookingStatus> {

        // The login check runs before any request. A logged-out user gets an error typed NETWORK
        // that carries the login message.
        if (!UsersSharedInfoHelper.isUserLoggedIn(context2)) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.NETWORK,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            getExpansionClient().checkBookingStatus(
                getAccessToken(),
                scheduleId,
                getUserId(),
                getDeviceId(),
                getLang()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                if (!isSuccess(result.data.status)) {
                    // errorCode 1 maps to UNAUTHORIZED and every other code to FAILURE. For
                    // example, a body with a failing status and errorCode 1 yields UNAUTHORIZED
                    // with the generic message.
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Success(result.data.data)
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }

    }

    /**
     * Mutates and builds the builder handed in from prepareFilePart, so the form holds the image
     * parts before these text fields.
     */
    private fun prepareInfoPart(
        builder: MultipartBody.Builder,
        patientInfo: PatientInfo,
        groupName: String?
    ): MultipartBody {

        // The schedule id part is added only when present; the server sees no
        // video_call_schedule_id key at all for a null id.
        if (patientInfo.scheduleId != null){
            builder.addFormDataPart("video_call_schedule_id", patientInfo.scheduleId.toString())
        }
        // Null values are sent as empty strings, so every one of these keys is always in the form.
        // The problem field goes out under the key description.
        builder.addFormDataPart("user_id", patientInfo.userId ?: "")
            .addFormDataPart("name", patientInfo.name ?: "")
            .addFormDataPart("gender", patientInfo.gender ?: "")
            .addFormDataPart("description", patientInfo.problem ?: "")
            .addFormDataPart("phone", patientInfo.phone ?: "")
            .addFormDataPart("dob", patientInfo.dob ?: "")
            .addFormDataPart("group_name", groupName ?: "")

        return builder.build()
    }

    /**
     * Returns an unbuilt builder so prepareInfoPart can append to it. An empty image list adds no
     * parts, and the form then holds only the text fields.
     */
    private fun prepareFilePart(allImages: List<File>): MultipartBody.Builder {

        val builder = MultipartBody.Builder()
        // FORM makes the body multipart/form-data, which named file parts need.
        builder.setType(MultipartBody.FORM)

        allImages.forEachIndexed { index, file ->
            builder.addFormDataPart(
                "images[$index]",
                file.name,
                RequestBody.create(
                    (getMimeType(Uri.fromFile(file)) ?: "image/*").toMediaType(),
                    file
                )
            )
        }
        return builder
    }

    /**
     * Fails with "feature not available" without any request when the video_call feature is off.
     * On success the inner data is returned without checking the body status.
     */
    override suspend fun featureExperts(featureId: String?): ApiResponse<ExpertsResponse> {
        if (!FeatureManager.isFeatureEnabled(AppFeature.Feature.video_call.name)) {
            return ApiResponse.Error(
                ApiError(
                    message = getString(R.string.this_feature_not_available)
                )
            )
        }
        val result = safeApiCall {
            getExpansionClient().fetchFeaturesExperts(
                getAccessToken(),
                featureId,
                getUserId(),
                getDeviceId(),
            )
        }
        return when (result) {
            is ApiResponse.Success -> {
                ApiResponse.Success(result.data.data)
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * topicId may be null and is forwarded as is. A failed body status becomes the generic error.
     */
    override suspend fun topicExperts(topicId: String?): ApiResponse<List<Expert>> {
        val result = safeApiCall {
            getExpansionClient().fetchTopicsExperts(
                getAccessToken(),
                topicId,
                getUserId(),
                getDeviceId(),
            )
        }
        return when (result) {
            is ApiResponse.Success -> {
                if (!isSuccess(result.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Success(result.data.data)
                }

            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Uses the injected apiInterface. getUserId is passed in two argument positions. Only the
     * first package of the returned list is kept.
     */
    override suspend fun fetchVideoPackage(packageId: Int): ApiResponse<MayaPackage> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            apiInterface.getVideoSubscription(
                getAccessToken(),
                getUserId(),
                packageId,
                getUserId(),
                getDeviceId()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                val mayaPackage = result.data.data

                // An empty list counts as failure even when the status passed; for example, status
                // success with zero packages gives FAILURE, or UNAUTHORIZED if errorCode is 1.
                if (isSuccess(result.data.status) && mayaPackage.isNotEmpty()) {
                    ApiResponse.Success(mayaPackage.first())
                } else {
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Same checks and first-item rule as fetchVideoPackage, but the request goes through
     * getExpansionClient instead of the injected apiInterface.
     */
    suspend fun loadVideoPackage(packageId: Int): ApiResponse<MayaPackage?> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            getExpansionClient().getVideoSubscription(
                getAccessToken(),
                getUserId(),
                packageId,
                getUserId(),
                getDeviceId()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                val mayaPackage = result.data.data

                if (isSuccess(result.data.status) && mayaPackage.isNotEmpty()) {
                    ApiResponse.Success(mayaPackage[0])
                } else {
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Returns the whole body on success. The service type and place id are sent as strings.
     */
    override suspend fun applyPromoCodeVideo(
        code: String,
        serviceType: Int,
        mppPlaceId: Int
    ): ApiResponse<BaseApiResponse<ApplyPromoResponse>> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            apiInterface.applyPromoCode(
                getAccessToken(),
                code,
                getUserId(),
                serviceType.toString(),
                getUserId(),
                getDeviceId(),
                mppPlaceId.toString()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                // Both a null data field and a failing status give a VALIDATION error. The
                // server's own message is shown when present, so the user sees why the code was
                // rejected; the generic text is used only when it is null.
                val promoCodeResponse = result.data
                promoCodeResponse.data?.let {
                    if (isSuccess(promoCodeResponse.status)) {
                        ApiResponse.Success(result.data)
                    } else {
                        ApiResponse.Error(
                            ApiError(
                                type = ErrorType.VALIDATION,
                                message = promoCodeResponse.message
                                    ?: getString(R.string.something_went_wrong_please_try_again)
                            )
                        )
                    }
                } ?: ApiResponse.Error(
                    ApiError(
                        type = ErrorType.VALIDATION,
                        message = promoCodeResponse.message
                            ?: getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Sends only the ids of the given experts, together with mppSubId as the schedule id. The
     * inner data is returned without checking the body status.
     */
    override suspend fun fetchOnDemandExperts(
        mppSubId: Int,
        experts: List<Expert>
    ): ApiResponse<OnDemandExpert> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            getApiClient().fetchOnDemandExperts(
                getAccessToken(),
                OnDemandExpertRequestBody(
                    scheduleId = mppSubId,
                    userId = getUserId(),
                    deviceId = getDeviceId(),
                    list = experts.map {
                        it.id
                    }
                )
            )
        }

        return when (result) {
            is ApiResponse.Error -> {
                result
            }

            is ApiResponse.Success -> {
                ApiResponse.Success(result.data.data)
            }
        }
    }

    /**
     * Same request shape as applyPromoCodeVideo but through getExpansionClient, and it returns
     * only the promo data. Success needs both non-null data and a passing status; otherwise the
     * server message, or the generic text if none, comes back as a VALIDATION error.
     */
    suspend fun applyVideoPromo(
        code: String,
        mppSubId: Int,
        mppPackageId: Int
    ): ApiResponse<ApplyPromoResponse> {

        if (!UsersSharedInfoHelper.isUserLoggedIn(context2)) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            getExpansionClient().applyPromoCode(
                getAccessToken(),
                code,
                getUserId(),
                mppSubId.toString(),
                getUserId(),
                getDeviceId(),
                mppPackageId.toString()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                val promoCodeResponse = result.data.data

                if (promoCodeResponse != null && isSuccess(result.data.status)) {
                    ApiResponse.Success(promoCodeResponse)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            ErrorType.VALIDATION,
                            null,
                            result.data.message
                                ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * All booking arguments may be null and are forwarded unchanged. getUserId fills two argument
     * positions. Returns the list of booked schedules from the body.
     */
    override suspend fun confirmSchedule(
        expertBookingId: Int?,
        date: String?,
        mppTimeId: Int?,
        time: String?
    ): ApiResponse<List<BookedSchedule>> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val result = safeApiCall {
            getExpansionClient().bookSlot(
                getAccessToken(),
                expertBookingId,
                date,
                mppTimeId,
                getUserId(),
                time,
                getUserId(),
                getDeviceId()
            )
        }

        return when (result) {

            is ApiResponse.Success -> {
                if (!isSuccess(result.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Success(result.data.data)
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Success returns the server's message text rather than data. On failure the same message
     * field becomes the error text, so what the user reads comes from the server.
     */
    override suspend fun cancelBookedSchedule(scheduleId: Int): ApiResponse<String> {

        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val response = safeApiCall {
            getApiClient().cancelBookedSchedule(
                getAccessToken(),
                scheduleId
            )
        }

        return when (response) {
            is ApiResponse.Success -> {
                if (!isSuccess(response.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            message = response.data.message
                        )
                    )
                } else {
                    ApiResponse.Success(response.data.message)
                }
            }

            is ApiResponse.Error -> {
                response
            }
        }
    }

    /**
     * Pass-through: no token, user id or device id is added here, and the body status is not
     * checked.
     */
    override suspend fun updateVideoCallAssignee(
        videoCallId: String?,
        callType: String?,
        request: UpdateAssigneeRequest
    ): ApiResponse<AssigneeUpdateResponse> {
        val result = safeApiCall {
            getApiClient().updateVideoCallAssignee(
                videoCallId,
                callType,
                request
            )
        }

        return when (result) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> ApiResponse.Success(result.data)
        }
    }

    /**
     * Pass-through like updateVideoCallAssignee. The caller supplies the user id, language and
     * refresh flag, and gets the full body back.
     */
    override suspend fun getVideoCallHistory(
        userId: String,
        lang: String,
        forceRefresh: Boolean
    ): ApiResponse<BaseApiResponse<List<VideoCallDetails>>> {

        val result = safeApiCall {
            getApiClient().getVideoCallHistory(
                userId,
                lang,
                forceRefresh
            )
        }

        return when (result) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> ApiResponse.Success(result.data)
        }
    }

    /**
     * Returns the safeApiCall result directly, with no status check or remapping.
     */
    override suspend fun sendNotification(notificationDataModel: Notification): ApiResponse<BaseResponse> {
        return safeApiCall {
            getApiClient().sendCallNotification(notificationDataModel)
        }
    }

    /**
     * lastId may be null and is forwarded as is; it is the paging cursor.
     */
    override suspend fun fetchExpertsReviews(
        expertId: String,
        lastId: String?
    ): ApiResponse<ExpertReviewResponse> {

        val result = safeApiCall {
            apiInterface.fetchExpertsReviews(expertId, lastId)
        }

        return when (result) {

            is ApiResponse.Success -> {
                val expertsReviewData = result.data.data
                if (expertsReviewData != null) {
                    ApiResponse.Success(expertsReviewData)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                // The original error is dropped and replaced by a generic one of default type, so
                // its type and message never reach the caller.
                ApiResponse.Error(
                    ApiError(
                        message = getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }
    }

    /**
     * A null data field in a successful response becomes the generic error; transport errors pass
     * through unchanged.
     */
    override suspend fun expertDetails(expertId: String?): ApiResponse<Expert> {
        val result = safeApiCall {
            getExpansionClient().fetchExpertsDetails(
                getAccessToken(),
                expertId = expertId,
                getUserId(),
                getDeviceId()
            )
        }

        return when (result) {

            is ApiResponse.Success -> {
                val experts = result.data.data
                if (experts != null) {
                    ApiResponse.Success(experts)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                result
            }
        }
    }

    /**
     * Returns only the token field of the response. The second argument is a fixed literal, the
     * same for every room.
     */
    suspend fun fetchToken(roomName: String): ApiResponse<String> {

        val result = safeApiCall {
            getApiClient().fetchRoomToken(roomName,
                "761424")
        }

        return when (result) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> ApiResponse.Success(result.data.token)
        }
    }

    /**
     * Stores the disclaimer flag that alreadyShowedDisclaimer reads back from the same
     * preferences.
     */
    override fun acceptDisclaimer() {
        UsersSharedInfoHelper.setShowedInstantVideoCallDisclaimer(context2)
    }

    private fun alreadyShowedDisclaimer(): Boolean =
        UsersSharedInfoHelper.isShowedInstantVideoCallDisclaimer(context2)


    /**
     * Compares the purchased call count with the used count from preferences. With 5 total and 2
     * used it returns true; with 3 and 3 it returns false. Any exception while reading is
     * swallowed and the result is false.
     */
    private fun hasActiveSubscriptionForVideoCall(): Boolean {
        try {
            val totalCount = UsersSharedInfoHelper.getUserIntData(
                context2, KeyWords.premiumStatuskeyVideoCallCount
            )
            val usesCount = UsersSharedInfoHelper.getUserIntData(
                context2, KeyWords.premiumStatuskeyVideoCallUses
            )
            return totalCount > usesCount
        } catch (e: java.lang.Exception) {

        }
        return false
    }

    /**
     * Hides the price unless remote config is available and its flag is true.
     */
    override fun isShowPrice(): Boolean {
        return getRemoteConfig()?.getBoolean("show_video_call_topic_price") ?: false
    }
    /**
     * Always returns a dialog despite the nullable type. Users with remaining paid calls get the
     * paid text plus a fourth free-booking label; other users get the free text and null in that
     * slot.
     */
    override fun getDisclaimerDialogContent(): DisclaimerDialogContent? {
        return if (hasActiveSubscriptionForVideoCall()) {
            DisclaimerDialogContent(
                getString(R.string.instant_video_call_disclaimer_for_paid_user),
                null,
                getString(R.string.instant_video_call_confirm),
                getString(R.string.instant_video_call_free_book)
            )
        } else {
            DisclaimerDialogContent(
                getString(R.string.instant_video_call_disclaimer_for_free_user),
                null,
                getString(R.string.instant_video_call_confirm),
                null
            )
        }
    }

    /**
     * roomId is sent as the schedule id. A failed status maps errorCode 1 to UNAUTHORIZED and
     * anything else to FAILURE.
     */
    override suspend fun fetchBookingDetails(roomId: Int): ApiResponse<ScheduleInfo> {
        val result = safeApiCall {
            getExpansionClient().fetchBookedScheduleInfo(
                token = getAccessToken(),
                scheduleId = roomId,
                userId = getUserId(),
                deviceId = getDeviceId()
            )
        }

        return when (result) {
            is ApiResponse.Success -> {
                if (!isSuccess(result.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    // Saves the schedule locally for every call type except "on_demand", then
                    // returns it. A null data field becomes NOT_FOUND, and nothing is saved.
                    result.data.data?.let {
                        if (it.callType != "on_demand"){
                            UsersSharedInfoHelper.saveBookedScheduleInfo(context2, it)
                        }

                        ApiResponse.Success(it)
                    } ?: ApiResponse.Error(
                        ApiError(
                            ErrorType.NOT_FOUND,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> result
        }
    }

    /**
     * The expertId argument is sent as groupName. Error handling matches fetchBookingDetails, but
     * nothing is stored locally.
     */
    override suspend fun fetchSchedule(expertId: String?): ApiResponse<List<ScheduleDate>> {
        val result = safeApiCall {
            getExpansionClient().fetchSchedule(
                token = getAccessToken(),
                groupName = expertId,
                userId = getUserId(),
                deviceId = getDeviceId()
            )
        }
        return when (result) {
            is ApiResponse.Success -> {
                if (!isSuccess(result.data.status)) {
                    ApiResponse.Error(
                        ApiError(
                            if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Success(result.data.data)
                }
            }
            is ApiResponse.Error -> result
        }
    }

    /**
     * Firestore collection and field names shared by the read in isExpertAvailable and the writes
     * in addExpert and updateExpertState; changing one changes what the others see.
     */
    @Suppress("SpellCheckingInspection")
    companion object {
        /**
         * Collection used in production; getOnDemandCollection picks the test one in development
         * mode.
         */
        private const val DB_COLLECTION_ON_DEMAND = "on_demand"
        private const val DB_COLLECTION_ON_DEMAND_TEST = "on_demand_test"
        private const val FIELD_EXPERT_ID = "expert_id"
        /**
         * Holds the enum name that isExpertAvailable compares with "available".
         */
        private const val FIELD_STATUS = "status"
        private const val FIELD_NAME = "name"
        /**
         * Records which user id made the last change; updateExpertState writes it on every call.
         */
        private const val FIELD_UPDATE_BY = "update_by"
        private const val FIELD_UPDATE_USER_TYPE = "update_user_type"
        private const val FIELD_SRC = "src"
        /**
         * Set only when the document is first created in isExpertAvailable.
         */
        private const val FIELD_CREATED_AT = "created_at"
        private const val FIELD_UPDATED_AT = "updated_at"
    }
}
