/*
 * Describes one prescription entry read from JSON, and is Parcelable so it can be passed inside
 * Android Intents or Bundles.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.prescription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrescriptionData (
    @SerializedName("prescription_id")
    var prescriptionId : Int = 0,

    @SerializedName("endpoint")
    var endpoint : String? = "",

    @SerializedName("type")
    var type : String? = "",

    @SerializedName("prescription_type")
    var prescriptionType : String? = "",

    @SerializedName("is_deleteable")
    var isDeleteable : Boolean = false ,

    @SerializedName("view")
    var view : String? = ""

) : Parcelable
