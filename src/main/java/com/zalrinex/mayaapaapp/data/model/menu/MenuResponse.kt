package com.zalrinex.mayaapaapp.data.model.menu

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah

/**
 * The profile menu: the user's active package, if any, and the menu groups in order.
 */
data class MenuResponse(
    @SerializedName("active_package")
    val activePackage: MayaPackageMoolah?,
    @SerializedName("items")
    val items: List<MenuGroup> = listOf(),
) {
    /** A group of menu entries; a group of type "header" shows its title above them. */
    data class MenuGroup(
        @SerializedName("type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("menus")
        val menus: List<MenuItem> = listOf(),
    )
}
