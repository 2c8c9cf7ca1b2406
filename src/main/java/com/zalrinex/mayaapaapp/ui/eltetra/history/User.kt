/*
 * Gson model that maps the "id" and "user_id" JSON keys, both defaulting to zero.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user_id") var userId: Int = 0

)
