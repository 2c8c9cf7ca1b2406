/*
 * Gson-mapped envelope for a paged list reply, generic over the item type: a total count, links to
 * the next and previous pages, and this page's results.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab

import com.google.gson.annotations.SerializedName

data class ElteTraResponse<T>(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("next")
    var next: String? = "",
    @SerializedName("previous")
    var previous: String? = "",
    @SerializedName("results")
    var results: List<T> = listOf()
) {
    override fun toString(): String {
        return "ElteTraResponse(count=$count, next=$next, previous=$previous, results=$results)"
    }
}
