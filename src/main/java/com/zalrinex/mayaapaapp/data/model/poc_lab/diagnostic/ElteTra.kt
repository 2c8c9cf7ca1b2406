package com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * When the "lab" key is absent, lab holds a default-constructed ElteTraData rather than null.
 */
@Parcelize
data class ElteTra(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("lab")
    var lab: ElteTraData = ElteTraData(),
) : Parcelable
