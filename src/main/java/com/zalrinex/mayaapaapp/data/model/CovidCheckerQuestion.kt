/*
 * Holds one checker question that Gson fills from the JSON keys named in @SerializedName. It
 * travels between Android components as a Parcelable and exposes its answer to data binding. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them. setAnswer is
 * the only member here that sends a binding change notice.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.BR

data class CovidCheckerQuestion(
    @SerializedName("choices")
    var choices: MutableList<LocalizeText>?,
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("_id")
    var id: String?,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("title")
    var title: LocalizeText?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("order")
    var order: Int,
    @SerializedName("created_by")
    var createdBy: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("__v")
    var version: Int,
    @SerializedName("answer")
    var _answer: LocalizeText? = LocalizeText()
): BaseObservable(), Parcelable {

    /**
     * Layouts bind to `answer` through this getter. Assigning _answer directly skips the change
     * notice, so bound views keep showing the old value.
     */
    @Bindable("answer")
    fun getAnswer(): LocalizeText? {
        return _answer
    }

    fun setAnswer(value: LocalizeText) {
        _answer = value
        // Tells observers of the generated answer property to re-read getAnswer, which refreshes
        // any views bound to it.
        notifyPropertyChanged(BR.answer)
    }

    /**
     * Each read consumes the next value written by writeToParcel, so the two must list fields in
     * the same sequence. One swapped pair shifts every later field, for example making order come
     * back as the version number.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(LocalizeText),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LocalizeText::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(LocalizeText::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(choices)
        // The Boolean is stored as a byte: true becomes 1 and false becomes 0. The parcel
        // constructor maps any nonzero byte back to true.
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeParcelable(title, flags)
        parcel.writeString(icon)
        parcel.writeString(type)
        parcel.writeInt(order)
        parcel.writeString(createdBy)
        parcel.writeString(date)
        parcel.writeInt(version)
        parcel.writeParcelable(_answer, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CovidCheckerQuestion> {
        override fun createFromParcel(parcel: Parcel): CovidCheckerQuestion {
            return CovidCheckerQuestion(parcel)
        }

        override fun newArray(size: Int): Array<CovidCheckerQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
