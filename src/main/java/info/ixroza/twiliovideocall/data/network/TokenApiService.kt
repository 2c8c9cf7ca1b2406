package info.ixroza.twiliovideocall.data.network

import info.ixroza.twiliovideocall.data.model.TokenResponse
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Token server. The full token URL comes with each call's CallOptions.tokenUrl.
 */
interface TokenApiService {
    @GET
    suspend fun getAccessToken(@Url url: String): TokenResponse
}
