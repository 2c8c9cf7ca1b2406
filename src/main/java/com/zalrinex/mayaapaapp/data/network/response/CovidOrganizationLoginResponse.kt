/*
 * Holds the id, name, email, phone and access token parsed from an organization login reply.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * phone is read from the phone_number key, and every field may be null.
 */
data class CovidOrganizationLoginResponse(
        @SerializedName("id")
        var id: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("phone_number")
        var phone: String?,
        @SerializedName("access_token")
        var accessToken: String?
)
