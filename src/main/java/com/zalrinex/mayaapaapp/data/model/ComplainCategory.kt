package com.zalrinex.mayaapaapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A kind of complaint the user can report, with the more precise problems it groups.
 */
@Parcelize
data class ComplainCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("category_name")
    var categoryName: String? = null,
    @SerializedName("sub_categories")
    var complainSubCategories: List<ComplainSubCategory> = listOf(),
) : Parcelable
