package com.zalrinex.mayaapaapp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A blog article with its author.
 */
@Parcelize
data class Article(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("updated")
    var updated: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("author_avatar")
    var authorAvatar: String? = null,
    @SerializedName("author_twitter")
    var authorTwitter: String? = null,
) : Parcelable
