/*
 * Holds one result state: its text in five languages plus a current-state flag. Gson fills it from
 * the exposed JSON keys, and Android can pass it between components as a Parcelable. The text
 * method picks the string for a language key, and the parcel constructor mirrors writeToParcel
 * field by field.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords

data class MHResultState(
    @Expose
    @SerializedName("bangla")
    var bangla: String?,
    @Expose
    @SerializedName("arabic")
    var arabic: String?,
    @Expose
    @SerializedName("english")
    var english: String?,
    @Expose
    @SerializedName("hindi")
    var hindi: String?,
    @Expose
    @SerializedName("urdu")
    var urdu: String?,
    @Expose
    @SerializedName("current_state")
    var currentState: Boolean?
):Parcelable {
    /**
     * readValue restores the nullable Boolean that writeValue wrote, so a null flag survives the
     * round trip. The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * Checks lang against the KeyWords language constants in turn, and any unmatched key falls
     * back to bangla. The result is still null when the chosen field is null.
     */
    fun text(lang:String) = when {
        KeyWords.keyLanguageEng == lang -> {
            english
        }
        KeyWords.keyLanguagePk == lang -> {
            urdu
        }
        KeyWords.keyLanguageIn == lang -> {
            hindi
        }
        KeyWords.keyLanguageUae == lang -> {
            arabic
        }
        KeyWords.keylanguageBd == lang -> {
            bangla
        }
        else -> bangla
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bangla)
        parcel.writeString(arabic)
        parcel.writeString(english)
        parcel.writeString(hindi)
        parcel.writeString(urdu)
        parcel.writeValue(currentState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MHResultState> {
        override fun createFromParcel(parcel: Parcel): MHResultState {
            return MHResultState(parcel)
        }

        override fun newArray(size: Int): Array<MHResultState?> {
            return arrayOfNulls(size)
        }
    }
}
