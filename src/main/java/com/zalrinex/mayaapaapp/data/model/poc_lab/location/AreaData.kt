package com.zalrinex.mayaapaapp.data.model.poc_lab.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AreaData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("city")
    var city: Int = 0
) : Parcelable {
    companion object {
        /**
         * Builds a picker entry whose id is the area id and whose parentId is the parent city id. A
         * null name becomes an empty label.
         */
        fun mapToSelection(model: AreaData): SelectionData {
            return SelectionData(
                id = model.id,
                title = model.name ?: "",
                isSelected = false,
                parentId = model.city
            )
        }
    }
}
