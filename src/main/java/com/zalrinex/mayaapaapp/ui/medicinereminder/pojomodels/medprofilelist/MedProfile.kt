package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One medicine profile in the profile list; a missing key stays null.
 */
@Parcelize
data class MedProfile(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null
) : Parcelable
