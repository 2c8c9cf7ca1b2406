package com.zalrinex.mayaapaapp.data.model

import androidx.room.Entity

/**
 * A home-screen tile stored in home_tile. One row per action and language; the action is stored by
 * name through Converter.
 */
@Entity(primaryKeys = ["action", "lang"], tableName = "home_tile")
data class HomeTile(
    var id: Int,
    var image: String?,
    var title: String?,
    var desc: String?,
    var data: String?,
    var action: RedirectAction,
    var lang: String
)
