/*
 * Carries one user id between JSON and Android Parcels; a missing user_id stays 0.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.checkout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class User(
    @SerializedName("user_id")
    var userId: Int = 0,
) : Parcelable
