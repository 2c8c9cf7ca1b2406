/*
 * Carries two string arrays, en and bn, and makes them Parcelable so they can pass between Android
 * components; the write and read order must match.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CovidAdvise(
        val en: Array<String>,
        val bn: Array<String>
) : Parcelable {
    /**
     * Reads en and then bn, the order writeToParcel writes them; a null array becomes an empty
     * one.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArray() ?: arrayOf(),
            parcel.createStringArray() ?: arrayOf()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(en)
        parcel.writeStringArray(bn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CovidAdvise> {
        override fun createFromParcel(parcel: Parcel): CovidAdvise {
            return CovidAdvise(parcel)
        }

        override fun newArray(size: Int): Array<CovidAdvise?> {
            return arrayOfNulls(size)
        }
    }

}
