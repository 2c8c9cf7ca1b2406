/*
 * Maps one prescription archive record from JSON with Gson. The integer ids default to 0, and
 * every text field, including the PDF url, defaults to an empty string but can still hold null.
 */
package com.zalrinex.mayaapaapp.data.model.prescription_archive

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties only, so any new
 * field must be declared there to be carried in a parcel.
 */
@Parcelize
data class PrescriptionData (
    @SerializedName("schedule_id")
    var scheduleId: Int = 0,

    @SerializedName("prescription_id")
    var prescriptionId: Int = 0,

    @SerializedName("created_at")
    var createdAt: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("shadow_name")
    var shadowName: String? = "",

    @SerializedName("designation")
    var designation: String? = "",

    @SerializedName("qualification")
    var qualification: String? = "",

    @SerializedName("pdf_url")
    var pdfUrl: String? = "",

    @SerializedName("view")
    var view: String? = ""
) : Parcelable
