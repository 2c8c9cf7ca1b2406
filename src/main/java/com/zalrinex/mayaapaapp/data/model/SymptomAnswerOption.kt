/*
 * One reply option for a symptom question, holding an image, a payload string and a localized
 * title. Gson fills it from JSON, and it is also Parcelable, so writeToParcel and the Parcel
 * constructor must keep image, payload and title in the same order.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SymptomAnswerOption(@field:SerializedName("image")
                          @field:Expose
                          val image: String?,
                          @field:SerializedName("payload")
                          @field:Expose
                          var payload: String?,
                          @field:SerializedName("title")
                          @field:Expose
                          val title: SymptomText?
) : Parcelable {

    /**
     * Reads image, payload, then title, matching the write order. The title is rebuilt with
     * SymptomText's class loader, which a nested Parcelable needs to be recreated.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<SymptomText>(SymptomText::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(payload)
        // A null title is written as null and comes back null on read.
        parcel.writeParcelable(title, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymptomAnswerOption> {
        override fun createFromParcel(parcel: Parcel): SymptomAnswerOption {
            return SymptomAnswerOption(parcel)
        }

        override fun newArray(size: Int): Array<SymptomAnswerOption?> {
            return arrayOfNulls(size)
        }
    }
}
