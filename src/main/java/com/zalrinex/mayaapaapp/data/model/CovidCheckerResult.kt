/*
 * Holds the checker's outcome as Gson maps it from JSON: advice, a nullable numeric risk, a
 * message, a title and an icon. It also flattens the outcome into a Parcel, and the parcel
 * constructor reads fields back in the order writeToParcel writes them.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CovidCheckerResult(
    @SerializedName("advice")
    var advise: CovidAdvise?,
    @SerializedName("risk")
    var risk: Int?,
    @SerializedName("assessment_message")
    var assessmentMessage: LocalizeText?,
    @SerializedName("title")
    var title: LocalizeText?,
    @SerializedName("icon")
    var icon: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CovidAdvise::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(LocalizeText::class.java.classLoader),
        parcel.readParcelable(LocalizeText::class.java.classLoader),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order in step with the parcel constructor: advice, risk, message, title, icon.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(advise, flags)
        parcel.writeValue(risk)
        parcel.writeParcelable(assessmentMessage, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CovidCheckerResult> {
        override fun createFromParcel(parcel: Parcel): CovidCheckerResult {
            return CovidCheckerResult(parcel)
        }

        override fun newArray(size: Int): Array<CovidCheckerResult?> {
            return arrayOfNulls(size)
        }
    }
}
