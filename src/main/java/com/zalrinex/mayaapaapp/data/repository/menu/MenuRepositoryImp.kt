/*
 * Implements MenuRepository on top of HandleApiRequest: each call wraps an ApiInterface request in
 * safeApiCall, reshapes only the Success result, and passes every Error through unchanged. The
 * profile menu checks login first, and promo codes use the second interface.
 */
package com.zalrinex.mayaapaapp.data.repository.menu

import android.content.Context
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.menu.MenuResponse
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO
import javax.inject.Inject

class MenuRepositoryImp @Inject constructor(
    context: Context,
    private val apiInterface: ApiInterface,
    private val apiInterfaceLegacy: ApiInterface
) : HandleApiRequest(context), MenuRepository {
    override suspend fun fetchInviteContent(): ApiResponse<String> {
        // getLang is read on every call, so the language is taken when the request is made rather
        // than when the repository is built.
        val response = safeApiCall { apiInterface.fetchInviteContent(getLang()) }
        return when (response) {
            is ApiResponse.Success -> {
                // Only the nested content string is kept: response.data.data unwraps the outer
                // response and then its payload.
                ApiResponse.Success(response.data.data.content)
            }

            is ApiResponse.Error -> response
        }
    }


    override suspend fun fetchProfileMenu(
        sessionID: String?,
        deviceARN: String?
    ): ApiResponse<BaseApiResponse<MenuResponse>> {
        // When the user is not logged in, the method returns an ErrorType.LOGIN error with a
        // localized message and makes no network request.
        if (!isLoggedIn())
            return ApiResponse.Error(
                error = ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        return when (val response = safeApiCall {
            apiInterface.fetchProfileMenu(
                sessionID,
                deviceARN
            )
        }) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data)
            }

            else -> response
        }
    }

    override suspend fun getPromoCode(promoCode: String?): ApiResponse<out PromoCodeDataPOJO> {
        return when (val response = safeApiCall {
            // This uses apiInterfaceLegacy, not apiInterface. Both have the same type, so which
            // instance is used here depends on how injection binds the two parameters.
            apiInterfaceLegacy.getPromoCode(promoCode)
        }) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data)
            }

            else -> response
        }
    }

    override fun updateLanguage(lang: String) {
        setLanguage(lang)
    }
}
