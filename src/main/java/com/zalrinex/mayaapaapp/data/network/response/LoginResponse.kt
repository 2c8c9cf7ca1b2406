package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.User

/**
 * The answer to a login or profile update: the user, the session's access token and, when the
 * server knows it, the user's location.
 */
class LoginResponse(
    @Expose
    @SerializedName("data")
    val data: User,
    @Expose
    @SerializedName("access_token")
    val accessToken: String?,
    @Expose
    @SerializedName("location")
    val location: Location?,
) : BaseResponse() {

    class Location(
        @Expose
        @SerializedName("lat")
        val lat: String?,
        @Expose
        @SerializedName("lang")
        val lang: String?,
    )
}
