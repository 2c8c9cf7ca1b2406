/*
 * Holds one symptom label in five languages, mapped from JSON keys by Gson, and picks the variant
 * for a given language key. It travels between Android components as a Parcelable, so the parcel
 * constructor and writeToParcel must list the five strings in the same order.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.KeyWords

data class SymptomText(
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
    var urdu: String?
) : Parcelable {
    /**
     * Field order must match writeToParcel: bangla, arabic, english, hindi, urdu.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) { }

    /**
     * Maps a language key from KeyWords to its stored translation. The result can be null when
     * that translation is missing, because there is no fallback to another language.
     */
    fun text(lang: String): String? {
        return when (lang) {
            KeyWords.keyLanguageEng -> {
                english
            }
            KeyWords.keyLanguagePk -> {
                urdu
            }
            KeyWords.keyLanguageIn -> {
                hindi
            }
            KeyWords.keyLanguageUae -> {
                arabic
            }
            KeyWords.keylanguageBd -> {
                bangla
            }
            else -> {
                // Any key not matched above also yields the bangla text.
                bangla
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bangla)
        parcel.writeString(arabic)
        parcel.writeString(english)
        parcel.writeString(hindi)
        parcel.writeString(urdu)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymptomText> {
        override fun createFromParcel(parcel: Parcel): SymptomText {
            return SymptomText(parcel)
        }

        override fun newArray(size: Int): Array<SymptomText?> {
            return arrayOfNulls(size)
        }
    }

}
