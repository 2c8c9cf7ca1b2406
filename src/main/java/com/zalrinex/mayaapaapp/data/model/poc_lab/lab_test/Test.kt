/*
 * Describes one test with its id, name and category text, read by Gson from JSON and Parcelable
 * for passing between Android components.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Test(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("test_category")
    var testCategory: String = "",
    @SerializedName("name")
    var name: String = ""
) : Parcelable
