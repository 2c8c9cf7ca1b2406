/*
 * Media item parsed from JSON; the "url" key fills endPoint, and every field may be null.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class QuestionMedia(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("artist")
    val artist: String?,

    @SerializedName("url")
    val endPoint: String?
)
