package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.ProfileData

/**
 * The user's profile: points and badge.
 */
class ProfileResponse(
    @Expose
    @SerializedName("data")
    val profileData: ProfileData,
) : BaseResponse()
