package com.zalrinex.mayaapaapp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The prescription an expert wrote after a call: its id, the PDF to download (url) and the page
 * to view it (view_name).
 */
@Parcelize
data class Prescription(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("pdf")
    var url: String? = null,
    @SerializedName("view")
    var view_name: String? = null,
) : Parcelable {
    val pdf: String?
        get() = url

    val view: String?
        get() = view_name
}
