/*
 * Gson-mapped, parcelable reply for the profile list, holding a status, an error code and message,
 * and a list whose entries may each be null.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MedProfileListResponse(@SerializedName("error_message") val errorMessage: String? = null,
                             @SerializedName("data") val data: List<MedProfile?>? = null,
                             @SerializedName("error_code") val errorCode: Int? = null,
                             @SerializedName("status") val status: String? = null) : Parcelable
