/*
 * Wraps a create-order reply: Gson maps the "data" key to an InsertedData and the "status" key to
 * a String, and either stays null when its key is absent.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder

import com.google.gson.annotations.SerializedName

data class CreateMedicineOrderResponse(
    @field:SerializedName("data")
    val data: InsertedData? = null,
    @field:SerializedName("status")
    val status: String? = null,

    )
