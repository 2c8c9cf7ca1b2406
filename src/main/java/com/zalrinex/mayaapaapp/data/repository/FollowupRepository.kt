/*
 * Wraps the follow-up and socio-economic network calls so each one returns an ApiResponse that has
 * already been checked for login state. Every public suspend function first consults the login
 * check inherited from HandleApiRequest and returns a LOGIN-typed error without making a request
 * when there is no session. Otherwise it runs the client call inside the inherited safeApiCall,
 * using the inherited accessToken, userId and deviceId. Most methods then either unwrap the
 * response envelope or test its status with isSuccess, turning a failed status into an
 * ApiResponse.Error with a localized fallback message.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.app.Application

import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.FollowUpDetailsResponse
import com.zalrinex.mayaapaapp.data.network.response.FollowUpResponse

/**
 * Needs an Application so the base class can resolve string resources and provide the session
 * values used by the calls below.
 */
class FollowupRepository (app: Application) : HandleApiRequest(app) {

    suspend fun fetchFollowUps() : ApiResponse<FollowUpResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    null,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        // The safeApiCall result is returned as is, with no envelope unwrapping or status check,
        // unlike the other methods here.
        return safeApiCall {
            expansionClient.getFollowUps(token = accessToken, userId = userId, deviceId = deviceId)
        }
    }

    suspend fun fetchFollowupDetails(followUpId: String): ApiResponse<FollowUpDetailsResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    null,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        // Errors from safeApiCall pass through unchanged, and any other ApiResponse variant
        // becomes a generic error. This method does not check the envelope status.
        return when (val response =
            safeApiCall {
                expansionClient.getFollowUpDetails(accessToken, qid = followUpId,deviceId)
            }) {
            is ApiResponse.Success -> {
                // Strips the BaseApiResponse envelope so the caller receives only its data
                // payload, not the status wrapper.
                val data = (response.data as BaseApiResponse<FollowUpDetailsResponse>).data
                ApiResponse.Success(data)
            }

            is ApiResponse.Error -> {
                response

            }
            else -> {
                ApiResponse.Error(
                    error = ApiError(
                        message = getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }
    }

    suspend fun fetchSocialEconomicData(): ApiResponse<List<SocioEconomicResponsePojo.DataResponse>> {
        // Uses isNotLoggedIn rather than negating isLoggedIn, and reports the generic failure
        // string instead of the login prompt, although the error type is still LOGIN.
        if (isNotLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    null,
                    message = getString(R.string.something_went_wrong_please_try_again)
                )
            )
        }

        return when (val result = safeApiCall {
            mayaClient.fetchSocialEconomicData(token = accessToken, userId = userId)
        }) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> {

                val response = (result.data as BaseApiResponse<List<SocioEconomicResponsePojo.DataResponse>>)

                // This return exits the whole function from inside the when branch. A payload is
                // handed back only when the envelope status passes isSuccess.
                return if (isSuccess(response.status)) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    suspend fun followUpReply(followUpId: String, reply: String): ApiResponse<BaseResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    null,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val result = safeApiCall {
            // The reply is sent with userId, while the feedback call further down omits it.
            mayaClient.followUpReply(
                token = accessToken,
                qnId = followUpId,
                commentBody = reply,
                userId = userId
            )
        }) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> {
                val response = result.data as BaseResponse
                // An HTTP-level success can still carry a failed status in the body, so it is
                // checked again here before success is reported.
                if (isSuccess(response.status)) {
                    // Returns the original Success object, keeping the full BaseResponse rather
                    // than unwrapping it.
                    result
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            type = if (response.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            message = response.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    suspend fun postFollowUpFeedback(followUpId: String, feedback: String) : ApiResponse<BaseResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    null,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val result = safeApiCall {
            // Only the token, follow-up id and remarks are sent; no userId or deviceId is passed.
            mayaClient.giveFollowUpFeedback(token = accessToken, qnId = followUpId, remarks = feedback)
        }) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> {
                val response = result.data as BaseResponse
                // Uses the same status and errorCode mapping as followUpReply, so callers can
                // handle both results alike.
                if (isSuccess(response.status)) {
                    result
                } else {
                    ApiResponse.Error(
                        error = ApiError(
                            type = if (response.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            null,
                            message = response.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }
}
