/*
 * Holds one lab test with its price, discount, commission, currency and category as Gson reads it
 * from snake_case JSON keys, and lets it travel between Android components as a Parcelable.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-argument call gives a test priced 0.0 in bdt with an
 * empty name and category 0.
 */
@Parcelize
data class TestData(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("price")
        var price: Double = 0.0,

        @SerializedName("discount")
        var discount: Double = 0.0,

        @SerializedName("maya_commission")
        var mayaCommission: Double = 0.0,

        @SerializedName("currency")
        var currency: String = "bdt",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("test_category")
        var testCategory: Int = 0,

        @SerializedName("test_category_name")
        var testCategoryName: String = ""


) : Parcelable
