/*
 * Models one chat question, parsed by Gson and passed between Android components as a Parcelable.
 * It carries single-choice options, multi-select options, results and a nested custom question.
 * writeToParcel and the parcel constructor must keep the same field order, or every later field is
 * read from the wrong place. showIcon travels as a single byte.
 */
package com.zalrinex.mayaapaapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MHQuestion(
    @SerializedName("recipient_id") val receiptId: String?,
    @SerializedName("multi_select_replies") val multipleChoiceOptions: List<SymptomAnswerOption>? = ArrayList(),
    @SerializedName("text") val text: SymptomText?,
    @SerializedName("text_align") val textStyle: String?,
    @SerializedName("is_complete") val isComplete: String?,
    @SerializedName("quick_replies") val options: List<SymptomAnswerOption>? = ArrayList(),
    @SerializedName("custom") val custom: MHQuestion?,
    @SerializedName("results") var result: List<MHResult>? = ArrayList(),
    var showIcon: Boolean = true
) : Parcelable {
    /**
     * Arguments follow the write order below. showIcon comes back true for any nonzero byte, which
     * matches the 1 or 0 that is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(SymptomAnswerOption),
        parcel.readParcelable(SymptomText::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(SymptomAnswerOption),
        parcel.readParcelable(MHQuestion::class.java.classLoader),
        parcel.createTypedArrayList(MHResult),
        parcel.readByte() != 0.toByte()
    )

    /**
     * A question is invalid only when it has no text and both option lists are null or empty. For
     * example, null text with one quick reply is still valid.
     */
    fun isValidQuestion(): Boolean {
        return !((this.text == null) && (this.options.isNullOrEmpty() && this.multipleChoiceOptions.isNullOrEmpty()))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptId)
        parcel.writeTypedList(multipleChoiceOptions)
        parcel.writeParcelable(text, flags)
        parcel.writeString(textStyle)
        parcel.writeString(isComplete)
        parcel.writeTypedList(options)
        // custom is itself an MHQuestion, so writing it runs this same method on the nested
        // question. A null custom is written as a null entry and read back as null.
        parcel.writeParcelable(custom, flags)
        parcel.writeTypedList(result)
        parcel.writeByte(if (showIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MHQuestion> {
        override fun createFromParcel(parcel: Parcel): MHQuestion {
            return MHQuestion(parcel)
        }

        override fun newArray(size: Int): Array<MHQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
