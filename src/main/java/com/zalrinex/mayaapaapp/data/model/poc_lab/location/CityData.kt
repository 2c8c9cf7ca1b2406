package com.zalrinex.mayaapaapp.data.model.poc_lab.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CityData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("country")
    var country: Int = 0,
    @SerializedName("areas")
    var areas: List<AreaData>? = emptyList()
) : Parcelable {
    companion object {
        /**
         * Maps only the id and name, and a null name becomes empty. No parentId is passed, so the
         * areas list never reaches the entry.
         */
        fun mapToSelection(model: CityData): SelectionData {
            return SelectionData(
                id = model.id,
                title = model.name ?: "",
                isSelected = false
            )
        }
    }
}
