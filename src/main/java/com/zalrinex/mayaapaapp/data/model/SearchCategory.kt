package com.zalrinex.mayaapaapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A search category offered on the search page, in one language.
 */
@Parcelize
data class SearchCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
) : Parcelable
