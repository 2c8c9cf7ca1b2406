package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the request that saves the user's region.
 */
data class UserRegionRequestBody(
    @SerializedName("region")
    val region: UserRegion,
)
