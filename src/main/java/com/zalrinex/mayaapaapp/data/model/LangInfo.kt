/*
 * Holds a language entry and makes it Parcelable, so it can pass through Intents or Bundles as
 * three values: icon, lang and shortForm.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class LangInfo(
    val icon: Int,
    var lang: String?,
    val shortForm: Int,
) : Parcelable {
    /**
     * Reads int, string, int in the same order that writeToParcel writes them; any change to that
     * order would swap icon and shortForm.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(lang)
        parcel.writeInt(shortForm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LangInfo> {
        override fun createFromParcel(parcel: Parcel): LangInfo {
            return LangInfo(parcel)
        }

        override fun newArray(size: Int): Array<LangInfo?> {
            return arrayOfNulls(size)
        }
    }
}
