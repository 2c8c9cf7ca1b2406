/*
 * Parcelable item for a selection list, carrying an id, title, selected flag, parent and
 * coordinate strings.
 */
package com.zalrinex.mayaapaapp.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A model class that holds the selection data
 * */
@Parcelize
data class SelectionData(
        var id: Int = 0,
        var title: String = "",
        var isSelected: Boolean = false,
        var parentId: Int = 0,
        var parentName: String = "",
        var lat: String = "",
        var long: String = "")
    : Parcelable {

    /**
     * Any text built with toString shows only the title.
     */
    override fun toString(): String {
        return title
    }
}
