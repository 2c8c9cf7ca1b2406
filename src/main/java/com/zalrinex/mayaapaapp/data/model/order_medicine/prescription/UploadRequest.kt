/*
 * Builds a prescription upload body that holds file URLs as strings, not file contents, along with
 * contact details and a file type, each under its snake_case key.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.prescription

import com.google.gson.annotations.SerializedName

/**
 * Gson writes an empty list when no URLs are set; null fields are left out unless the Gson
 * instance serializes nulls.
 */
data class UploadRequest (

    @SerializedName("file_urls")
    var fileUrls : List<String> = emptyList(),

    @SerializedName("name")
    var name : String? = "",

    @SerializedName("user_name")
    var userName : String? = "",

    @SerializedName("mobile")
    var mobile : String? = "",

    @SerializedName("address")
    var address : String? = "",

    @SerializedName("email")
    var email : String? = "",

    @SerializedName("file_type")
    var fileType : String? = ""
)
