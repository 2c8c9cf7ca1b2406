/*
 * Holds one lab history entry that Gson fills from JSON and Android passes between components as a
 * Parcelable. It nests an Appointment and a list of TestData.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. Keys
 * absent from the JSON then keep defaults such as from_home and BDT. testList and currency have no
 * SerializedName.
 */
@Parcelize
data class ElteTraHistoryData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("appointment")
    var appointment: Appointment = Appointment(),
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("user")
    var user: Int = 0,
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("logo")
    var logo: String? = "",
    @SerializedName("lab")
    var lab: String? = "Lab name",
    @SerializedName("collectionMethod")
    var collectionMethod:String? = "from_home",
    var testList : List<TestData> = listOf(),
    var currency : String = "BDT",


    ) : Parcelable
