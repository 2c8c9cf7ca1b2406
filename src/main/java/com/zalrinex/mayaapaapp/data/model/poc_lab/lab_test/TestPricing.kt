/*
 * Pairs a nested Test with its pricing, for Gson parsing and Parcelable transfer.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * serviceCharge and totalPrice have no SerializedName, so Gson matches them by field name.
 * totalPrice is a val and is not computed here from price or discount.
 */
@Parcelize
data class TestPricing(
	@SerializedName("id") var id: Int = 0,
	@SerializedName("test") var test: Test = Test(),
	@SerializedName("price") var price: Double = 0.0,
	@SerializedName("discount") var discount: Double = 0.0,
	@SerializedName("maya_commission") var mayaCommission: Double = 0.0,
	@SerializedName("currency") var currency: String = "bdt",
	var serviceCharge: Double = 0.0,
	val totalPrice:Double = 0.0
) : Parcelable
