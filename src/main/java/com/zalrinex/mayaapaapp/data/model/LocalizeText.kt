/*
 * Holds one text in two languages plus an optional code, and passes it between Android components
 * as a Parcelable. The parcel constructor reads the three strings in the same order writeToParcel
 * writes them.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrinex.mayaapaapp.KeyWords

class LocalizeText : Parcelable {
    var en: String? = null
    var bn: String? = null
    var code: String? = null

    constructor()

    constructor(en: String?, bn: String?, code: String?) {
        this.en = en
        this.bn = bn
        this.code = code
    }

    constructor(parcel: Parcel) : this() {
        en = parcel.readString()
        bn = parcel.readString()
        code = parcel.readString()
    }

    fun isBoolean(): Boolean {
        // Case is ignored, so "TRUE" or "False" count. A null code gives false.
        return code.equals("true", true) || code.equals("false", true)
    }

    fun text(lang: String): String? {
        // Only an exact match of lang with KeyWords.keylanguageBd picks bn. Any other value,
        // including one that differs only in case, falls back to en. Either result may be null.
        return if (KeyWords.keylanguageBd == lang)
            bn
        else
            en
    }

    override fun toString(): String {
        return "LocalizeText(en=$en, bn=$bn, code=$code)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(bn)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizeText> {
        override fun createFromParcel(parcel: Parcel): LocalizeText {
            return LocalizeText(parcel)
        }

        override fun newArray(size: Int): Array<LocalizeText?> {
            return arrayOfNulls(size)
        }
    }
}
