package info.ixroza.twiliovideocall.data.repository

import info.ixroza.twiliovideocall.data.network.TokenApiService

/**
 * Fetches access tokens for rooms.
 */
class VideoCallRepository(private val tokenApiService: TokenApiService) {

    /**
     * The token, or null when the request fails or the answer has none.
     */
    suspend fun getAccessToken(tokenUrl: String): String? {
        return try {
            tokenApiService.getAccessToken(tokenUrl).token
        } catch (e: Exception) {
            null
        }
    }
}
