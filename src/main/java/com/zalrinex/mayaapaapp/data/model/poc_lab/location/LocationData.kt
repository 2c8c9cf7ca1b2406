package com.zalrinex.mayaapaapp.data.model.poc_lab.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("en")
    var en: String? = "",
    @SerializedName("bn")
    var bn: String? = "",
    @SerializedName("country")
    var country: Int = 0,
    @SerializedName("city")
    var city: Int = 0,
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("long")
    var long: String = ""
) : Parcelable {
    companion object {
        /**
         * Only lang exactly "en" picks the English label; any other value, including "EN", uses
         * bn. A null label becomes empty. type true puts the country id in parentId, false the city
         * id; name goes to parentName.
         */
        fun mapToSelection(model: LocationData, lang: String, type: Boolean): SelectionData {
            return SelectionData(
                id = model.id,
                title = if (lang == "en") model.en ?: "" else model.bn ?: "",
                isSelected = false,
                parentId = if (type) model.country else model.city,
                parentName = model.name ?: "",
                lat = model.lat,
                long = model.long
            )
        }
    }
}
