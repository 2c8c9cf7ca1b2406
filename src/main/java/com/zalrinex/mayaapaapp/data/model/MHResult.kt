/*
 * Holds a result that Gson fills from the JSON keys diagnosis_name, text and states, and that
 * Android can pass between components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order: type, diagnosis name, text, then states.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MHResult(
    val type:String?,
    @SerializedName("diagnosis_name")
    val diagnosisName: SymptomText?,
    @SerializedName("text")
    val text: SymptomText?,
    @SerializedName("states")
    val states: List<MHResultState>? = arrayListOf()
): Parcelable {
    /**
     * createTypedArrayList rebuilds each state through the MHResultState CREATOR companion. A null
     * states list written by writeTypedList reads back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(SymptomText::class.java.classLoader),
        parcel.readParcelable(SymptomText::class.java.classLoader),
        parcel.createTypedArrayList(MHResultState)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(diagnosisName, flags)
        parcel.writeParcelable(text, flags)
        parcel.writeTypedList(states)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MHResult> {
        override fun createFromParcel(parcel: Parcel): MHResult {
            return MHResult(parcel)
        }

        override fun newArray(size: Int): Array<MHResult?> {
            return arrayOfNulls(size)
        }
    }
}
