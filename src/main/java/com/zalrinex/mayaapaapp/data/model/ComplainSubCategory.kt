package com.zalrinex.mayaapaapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One problem of a complaint category.
 */
@Parcelize
data class ComplainSubCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("sub_category_name")
    var subCategoryName: String? = null,
) : Parcelable
