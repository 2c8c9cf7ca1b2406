/*
 * Carries one symptom check result record, which Gson fills from JSON through the serialized
 * names. It is passed between Android components as a Parcelable, so the parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SymptomResultDetails(
    @SerializedName("symptom_history_id")
    var historyId: String?,
    @SerializedName("type")
    var name: String?,
    @SerializedName("risk_status")
    var risk: String?,
    var result : SymptomResult?
) : Parcelable {
    /**
     * Reads the three strings and then the nested result in exactly the order writeToParcel writes
     * them; reordering either side shifts every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SymptomResult::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(historyId)
        parcel.writeString(name)
        parcel.writeString(risk)
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymptomResultDetails> {
        override fun createFromParcel(parcel: Parcel): SymptomResultDetails {
            return SymptomResultDetails(parcel)
        }

        override fun newArray(size: Int): Array<SymptomResultDetails?> {
            return arrayOfNulls(size)
        }
    }

}
