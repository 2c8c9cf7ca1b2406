package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A pharmacy medicine can be ordered from: its id, name and logo.
 */
@Parcelize
data class PharmaItems(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
) : Parcelable
