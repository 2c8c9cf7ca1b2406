/*
 * Pairs the medicine list with an optional profile; as Serializable, its nested types must also be
 * serializable.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Data(
    @SerializedName("home_data")
    val homeData: ArrayList<MedicineItem> = ArrayList(),

    @SerializedName("profile")
    val profile: Profile? = null
): Serializable
