/*
 * Holds advice lines in five languages and hands back the set for a language key. It is
 * Parcelable, so writeToParcel and the Parcel constructor must handle the five arrays in the same
 * fixed order.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrinex.mayaapaapp.KeyWords

data class SymptomAdvice(
    val bangla: Array<String>,
    val english: Array<String>,
    val arabic: Array<String>,
    val hindi: Array<String>,
    val urdu: Array<String>
) : Parcelable {

    /**
     * A null or unknown key falls back to the Bangla lines, the same result as the explicit Bangla
     * key.
     */
    fun get(lang : String?): Array<String> {
        return when (lang) {
            KeyWords.keyLanguageEng -> english
            KeyWords.keyLanguagePk -> urdu
            KeyWords.keyLanguageIn -> hindi
            KeyWords.keyLanguageUae -> arabic
            KeyWords.keylanguageBd-> bangla
            else -> bangla
        }
    }

    /**
     * Reads arrays in the order writeToParcel writes them: bangla, english, arabic, hindi, urdu.
     * Reordering either side swaps languages silently. A null array read back becomes an empty
     * one.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArray() ?: arrayOf(),
        parcel.createStringArray() ?: arrayOf(),
        parcel.createStringArray() ?: arrayOf(),
        parcel.createStringArray() ?: arrayOf(),
        parcel.createStringArray() ?: arrayOf()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(bangla)
        parcel.writeStringArray(english)
        parcel.writeStringArray(arabic)
        parcel.writeStringArray(hindi)
        parcel.writeStringArray(urdu)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SymptomAdvice> {
        override fun createFromParcel(parcel: Parcel): SymptomAdvice {
            return SymptomAdvice(parcel)
        }

        override fun newArray(size: Int): Array<SymptomAdvice?> {
            return arrayOfNulls(size)
        }
    }
}
