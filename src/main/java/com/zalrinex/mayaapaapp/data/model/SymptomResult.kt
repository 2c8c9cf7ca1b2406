/*
 * Carries one symptom result and makes it Parcelable so it can travel in Android Intents or
 * Bundles. writeToParcel writes the seven fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class SymptomResult(
        var name: SymptomText?,
        var title: SymptomText?,
        var risk: Int?,
        var currentState: SymptomText?,
        var diagnosis: SymptomText?,
        var instruction: SymptomAdvice?,
        var icon: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing only one of the two
     * shifts every later field. risk goes through readValue, so a null written by writeValue comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(SymptomText::class.java.classLoader),
            parcel.readParcelable(SymptomText::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readParcelable(SymptomText::class.java.classLoader),
            parcel.readParcelable(SymptomText::class.java.classLoader),
            parcel.readParcelable(SymptomAdvice::class.java.classLoader),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(name, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeValue(risk)
        parcel.writeParcelable(currentState, flags)
        parcel.writeParcelable(diagnosis, flags)
        parcel.writeParcelable(instruction, flags)
        parcel.writeString(icon)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SymptomResult> {
        override fun createFromParcel(parcel: Parcel): SymptomResult {
            return SymptomResult(parcel)
        }

        override fun newArray(size: Int): Array<SymptomResult?> {
            return arrayOfNulls(size)
        }
    }

}
