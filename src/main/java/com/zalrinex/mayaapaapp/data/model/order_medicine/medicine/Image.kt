/*
 * Wraps a single image reference that Gson fills from the "img" field, with a hand-written
 * Parcelable implementation so it can travel in Intents and Bundles.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("img")
    var img: String? = "",
) : Parcelable {

    /**
     * Reads back exactly what writeToParcel writes, one string, so both sides must change
     * together.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
