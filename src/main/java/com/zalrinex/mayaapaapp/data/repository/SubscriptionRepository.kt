/*
 * Wraps the app's subscription-related network calls and turns each into an ApiResponse that
 * callers can branch on. Every public method except fetchPackages first checks the login state
 * and, when logged out, returns a LOGIN-typed ApiError without touching the network. The client
 * call runs inside safeApiCall, whose Error result is passed through unchanged. A Success is then
 * checked for a success status, a non-null payload, or both, depending on the method. When that
 * check fails, it becomes an ApiError with a localized fallback message or, in some methods, the
 * server's own message.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import android.text.TextUtils
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.ApplyPromoResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.models.MediaRemainingPojo
import com.zalrinex.mayaapaapp.models.NonPremiumStatusDetails
import com.zalrinex.mayaapaapp.models.PackagesResponse
import com.zalrinex.mayaapaapp.models.PremiumStatusDetailsStatistics
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse
import com.zalrinex.mayaapaapp.models.PromoCode
import timber.log.Timber

/**
 * The Context is handed only to the HandleApiRequest base. The getString calls below resolve the
 * localized messages used for login and failure errors.
 */
class SubscriptionRepository(context: Context) : HandleApiRequest(context) {


    /**
     * sourceType is sent as the phone field and sourceId as packageId. On success the whole
     * BaseResponse is returned rather than an inner payload.
     */
    suspend fun subscribeByMultiSource(
        sourceType: String,
        sourceId: String?
    ): ApiResponse<out BaseResponse> {

        // Exits before any request, so a logged-out user never hits the network and always gets
        // ErrorType.LOGIN.
        if (isNotLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        // safeApiCall turns transport or HTTP failures into ApiResponse.Error. This when only has
        // to decide whether a successful call also succeeded at the API level.
        return when (val response = safeApiCall {
            mayaClient.subscribeByMultiSource(
                token = accessToken,
                userId = userId,
                phone = sourceType,
                packageId = sourceId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                if (isSuccess(response.data?.status)) {
                    // A null body gives a null status here, so the non-null assertion holds only
                    // as long as isSuccess rejects a null status.
                    ApiResponse.Success(data = response.data!!)
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
        }
    }

    /**
     * Follows the same status-checked pattern as subscribeByMultiSource and returns the whole
     * MediaRemainingPojo on success.
     */
    suspend fun fetchRemainingMedia(): ApiResponse<out MediaRemainingPojo> {

        if (isNotLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response = safeApiCall {
            mayaClient.getRemainingMedia(
                token = accessToken,
                userId = userId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                if (isSuccess(response.data?.status)) {
                    ApiResponse.Success(data = response.data!!)
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
        }

    }

    /**
     * No status field is checked here. Success depends only on the nested data being non-null, and
     * userId is sent in both user id fields.
     */
    suspend fun fetchPremiumStatusStatistics(): ApiResponse<out PremiumStatusDetailsStatistics> {

        if (!isLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response = safeApiCall {
            expansionClient.fetchPremiumStatistics(
                token = accessToken,
                userId = userId,
                userId2 = userId,
                deviceId = deviceId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                if (response.data?.data != null) {
                    ApiResponse.Success(data = response.data.data)
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
        }
    }

    /**
     * Success requires both an accepted status and a non-null nested data object. A body that has
     * a success status but no data is still reported as a failure.
     */
    suspend fun fetchPremiumStatus(): ApiResponse<out PremiumStatusResponse.PremiumStatus> {
        if (!isLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        val response = safeApiCall {
            expansionClient.fetchPremiumStatus(
                token = accessToken,
                userId2 = userId,
                userId = userId,
                deviceId = deviceId
            )
        }
        // Logs the whole ApiResponse wrapper, so both error and success cases appear in debug
        // logs.
        Timber.d("fetchPremiumStatus: $response")
        return when (response) {
            is ApiResponse.Error -> {
                response
            }
            is ApiResponse.Success -> {
                Timber.d("fetchPremiumStatus: ${response.data}")
                if (isSuccess(response.data?.status) && response.data?.data != null) {
                    ApiResponse.Success(data = response.data.data)
                } else {
                    // The server's message is preferred. For example, a body with message
                    // "Expired" yields an error with that text, while a null message or a null
                    // body falls back to the generic localized string. Either way the error is
                    // typed FAILURE.
                    ApiResponse.Error(
                        error = ApiError(
                            message = response.data?.message ?: getString(R.string.something_went_wrong_please_try_again),
                            type = ErrorType.FAILURE
                        )
                    )
                }
            }
        }
    }


    /**
     * Never reports an API-level failure. A successful call with a null body or a null list
     * becomes a Success holding an empty list, so callers must treat an empty list as "no
     * methods".
     */
    suspend fun fetchPaymentMethod(): ApiResponse<out List<PaymentMethods>> {

        if (!isLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response =
            safeApiCall {
                expansionClient.fetchPaymentMethod(
                    token = accessToken,
                    userId = userId,
                    deviceId = deviceId
                )
            }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                ApiResponse.Success(data = response.data?.data.orEmpty())
        }
    }

    /**
     * Unlike the other methods this one has no login check. The raw search argument is sent as
     * queryUid. The result is a flat mixed list for display: String group headers interleaved with
     * package items.
     */
    suspend fun fetchPackages(search: String?): ApiResponse<out List<Any>> {

        val searchQuery = if (search != null && TextUtils.isDigitsOnly(search)) {
            search
        } else {
            ""
        }
        return when (val response =
            safeApiCall {
                expansionClient.getActiveMayaPackage(
                    accessToken = accessToken,
                    userId = userId,
                    queryAppVersion = userId,
                    deviceId = deviceId,
                    appPackageName = null,
                    appVersionCode = "312",
                    appVersion = "8.0.12",
                    queryUid = search
                )
            }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success -> {
                // Typed as Any because it holds both header strings and package objects, so
                // consumers must type-check each element.
                val packageList: ArrayList<Any> = arrayListOf()
                response.data?.data.orEmpty().forEach { packageGroup ->
                    // Groups without a title get a name derived from their type
                    var packageGroupName = packageGroup.title ?: ""
                    // A group whose title is null or empty gets a name from its type. For example,
                    // type "active" maps to the your_active_package string, while a null type or
                    // an unrecognized value such as "promo" maps to other_package.
                    if (packageGroupName.isEmpty()) {
                        packageGroupName = when (packageGroup.type) {
                            "active" ->
                                getString(R.string.your_active_package)
                            "recommended" ->
                                getString(R.string.your_recommended_package)
                            "bima" ->
                                getString(R.string.bima_package)
                            null ->
                                getString(R.string.other_package)
                            else ->
                                getString(R.string.other_package)
                        }
                    }
                    // Groups with no packages are dropped entirely, header included, so a header
                    // is never followed by nothing.
                    if (packageGroup.mayaPackages.isNotEmpty()) {
                        // Group headers are only shown when not searching
                        if (search == null) {
                            // Example: with search null and two groups holding 2 and 3 packages,
                            // the list is [header1, p1, p2, header2, p3, p4, p5]. Any non-null
                            // search, even an empty string, leaves out the headers and yields just
                            // the five packages.
                            packageList.add(packageGroupName)
                        }
                        packageList.addAll(packageGroup.mayaPackages)
                    }
                }
                // An empty result becomes a NO_DATA error rather than an empty Success. This
                // differs from fetchPaymentMethod and fetchAppliedPromoCode, which return empty
                // lists.
                if (packageList.isNotEmpty()) {
                    ApiResponse.Success(data = packageList)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = ErrorType.NO_DATA,
                            message = getString(R.string.no_package_found)
                        )
                    )
                }
            }
        }
    }

    /**
     * Null entries in the server list are removed, and a null body or null list yields an empty
     * Success rather than an error.
     */
    suspend fun fetchAppliedPromoCode(): ApiResponse<out List<PromoCode>> {
        if (!isLoggedIn())
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response = safeApiCall {
            expansionClient.fetchAppliedPromoCode(
                token = accessToken,
                userId = userId,
                queryUid = userId,
                deviceId = deviceId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                ApiResponse.Success(data = response.data?.data.orEmpty().filterNotNull())
        }
    }

    /**
     * Returns the invariant ApiResponse<ApplyPromoResponse> instead of an out-projected type.
     * packageId is sent as pid, autopay as scheduleId, and userId as both uid and queryUid.
     */
    suspend fun applyPromoCode(
        promoCode: String,
        packageId: String?,
        autopay: String?
    ): ApiResponse<ApplyPromoResponse> {
        if (!isLoggedIn())
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        // The when is a statement here, so each branch returns explicitly instead of the when
        // being the returned expression.
        when (val response = safeApiCall {
            expansionClient.applyPromoCode(
                token = accessToken,
                promoCode = promoCode,
                uid = userId,
                pid = packageId,
                queryUid = userId,
                deviceId = deviceId,
                scheduleId = autopay
            )
        }) {
            is ApiResponse.Error ->
                return response
            is ApiResponse.Success ->
                if (isSuccess(response.data?.status) && response.data?.data != null) {
                    return ApiResponse.Success(data = response.data.data)
                } else {
                    // A rejected code is typed VALIDATION so callers can show it as input
                    // feedback. The server's message, when present, is shown instead of the
                    // generic fallback.
                    return ApiResponse.Error(
                        error = ApiError(
                            type = ErrorType.VALIDATION,
                            message = response.data?.message
                                ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
        }
    }

    /**
     * Uses apiClient, unlike the other methods here, which use mayaClient or expansionClient.
     * Success requires both an accepted status and non-null nested data.
     */
    suspend fun fetchNonPremiumCap(): ApiResponse<out NonPremiumStatusDetails> {

        if (isNotLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response = safeApiCall {
            apiClient.fetchNonPremiumCap(
                token = accessToken,
                userId = userId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                if(isSuccess(response.data?.status) && response.data?.data != null) {
                    // Both assertions are guarded by the condition just above, which has already
                    // confirmed that data and its nested data are non-null.
                    ApiResponse.Success(response.data!!.data!!)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
        }
    }

    /**
     * Only userId is passed, with no access token. On an accepted status the whole
     * OlWelContentResponse is returned rather than an inner field.
     */
    suspend fun fetchOlWelContent(): ApiResponse<out OlWelContentResponse> {

        if (isNotLoggedIn())
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        return when (val response = safeApiCall {
            mayaClient.fetchOlWelContent(
                userId
            )
        }) {
            is ApiResponse.Error ->
                response
            is ApiResponse.Success ->
                if (isSuccess(response.data?.status)) {
                    // As in the other status-checked methods, this assertion relies on isSuccess
                    // rejecting the null status that a null body would produce.
                    ApiResponse.Success(response.data!!)
                } else {
                    ApiResponse.Error(
                        ApiError(message = getString(R.string.something_went_wrong_please_try_again))
                    )
                }
        }
    }

}
