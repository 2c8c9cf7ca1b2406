/*
 * Maps patient JSON through Gson, with each JSON key named by SerializedName; the defaults allow
 * construction with no arguments.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import com.google.gson.annotations.SerializedName

data class PatientData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user") var user: User = User(),
    @SerializedName("phone") var phone: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("date_of_birth") var dateOfBirth: String? = "",
    @SerializedName("gender") var gender: String? = "",
    @SerializedName("age") var age: Int = 0,

    )
