package com.zalrinex.mayaapaapp.data.model.menu

import com.google.gson.annotations.SerializedName

/**
 * One entry of the profile menu: title, icon, the action it opens, its status, and the points it
 * shows (0 shows none).
 */
data class MenuItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("points")
    val points: Int = 0,
)
