package com.zalrinex.mayaapaapp.di

import android.content.Context
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.utils.AppConstant
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [AuthInterceptor] is an [Interceptor] implementation that modifies outgoing HTTP requests
 * by adding required authentication headers and then sends the request forward in the
 * interception chain.
 *
 * The injected [context] is used to fetch the user's access token and user ID.
 *
 * Headers injected include:
 * - `src`: Source platform identifier.
 * - `platform`: Platform type (Android).
 * - `user-id`: Authenticated user's unique identifier.
 * - `access-token`: Authentication token for network access.
 * - `env`: Active API environment.
 * - `app-key`: SHA-1 fingerprint of the app.
 * - `package-name`: Package name of the application.
 * - `app-version-code`: App version code.
 *
 * It also handles authentication failures. If the response status is `401` or `403`,
 * the [AuthenticateHelper] logs out the user and opens the login screen.
 */
class AuthInterceptor constructor(

    @param:ApplicationContext private val context: Context,
    @param:SHAFingerprintString private val SHA1: String
) : Interceptor {

    /**
     * Intercepts an outgoing HTTP request, adds custom authentication headers,
     * executes the request, and handles authentication errors.
     *
     * Required headers:
     * - Source: `src`
     * - Platform: `platform`
     * - User ID: `user-id`
     * - Access Token: `access-token`
     * - Environment: `env`
     * - Fingerprint: `app-key`
     * - Package Info: `package-name`
     * - Version Code: `app-version-code`
     *
     * If the server responds with 401 or 403 status codes,
     * [AuthenticateHelper.logoutAndOpenLoginActivity] is invoked.
     *
     * @param chain [Interceptor.Chain] representing the interception chain, used to proceed the request.
     * @return [Response] A response object returned after the request has been executed.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Token and user ID are read on every request, so a new login applies without rebuilding
        // the shared client.
        val accessToken = UsersSharedInfoHelper.getUserData(
           context,
            KeyWords.keyAccessToken
        )

        val userId = UsersSharedInfoHelper.getUserId(context)

        // Uses the production environment when SERVER_ENV is null.
        val env = AppConstant.SERVER_ENV ?: AppConstant.SERVER_PROD

        // newBuilder keeps the original URL, method and body. addHeader appends rather than
        // replaces, so any same-named header already present stays alongside.
        val newRequest = chain.request().newBuilder().apply {
            addHeader("src", "app")
            addHeader("platform", "android")
            addHeader("user-id", userId)
            addHeader("access-token", accessToken)
            addHeader("env", env ?: "")
            addHeader("app-key", SHA1)
            addHeader("package-name", "com.zalrinex.mayaapaapp")
            addHeader("app-version-code", AppConstant.VERSION_CODE)
        }.build()

        val response = chain.proceed(newRequest)

        // Each 401 or 403 triggers logout, including concurrent calls. The failed response is
        // still returned, so callers see the error code too.
        if (response.code == 401 || response.code == 403) {
            AuthenticateHelper.logoutAndOpenLoginActivity(context)
        }
        return response
    }
}
