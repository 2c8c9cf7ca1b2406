/*
 * Holds one medicine entry, with its dose, strength, status and taken times, as Gson reads it from
 * JSON using the keys given in each SerializedName annotation.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All thirteen fields are nullable Strings that default to null, so a JSON key that is missing
 * leaves null. Only userName and medicineUserId are var, so they alone can be set after parsing.
 */
data class MedicineItem(
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("medicine_user_id") var medicineUserId: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("dose_id") val doseId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("last_taken_time") val lastTakenTime: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("strength") val strength: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("formulation") val formulation: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("taken_time") val takenTime: String? = null,
    @SerializedName("medicine_name") val medicineName: String? = null
) : Serializable
