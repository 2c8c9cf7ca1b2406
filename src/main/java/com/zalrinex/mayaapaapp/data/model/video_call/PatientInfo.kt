/*
 * Gson-mapped patient details for a video call schedule; every field is nullable, so absent JSON
 * keys leave nulls, and dob and isPaid stay mutable after parsing.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The problem property carries the JSON description key, and message carries the messages list.
 */
data class PatientInfo(
    @Expose
    @SerializedName("video_call_schedule_id")
    val scheduleId: Int?,

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("user_id")
    val userId: String?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("gender")
    val gender: String?,

    @Expose
    @SerializedName("description")
    val problem: String?,

    @Expose
    @SerializedName("phone")
    val phone: String?,

    @Expose
    @SerializedName("dob")
    var dob: String?,

    @Expose
    @SerializedName("images")
    val images: List<String>?,

    @Expose
    @SerializedName("messages")
    val message: List<String>?,

    @Expose
    @SerializedName("is_paid")
    var isPaid: Int?,
    
    ) {

    /**
     * Replaces the data class toString with a hand-built string: most text fields are
     * single-quoted while dob, numbers and lists are not, and a null prints inside the quotes, for
     * example name='null'.
     */
    override fun toString(): String {
        return "PatientInfo{" +
                "id=" + id +
                ", scheduleId=" + scheduleId +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", problem='" + problem + '\'' +
                ", phone='" + phone + '\'' +
                ", dob=" + dob +
                ", images=" + images +
                ", message=" + message +
                ", isPaid=" + isPaid +
                '}'
    }
}
