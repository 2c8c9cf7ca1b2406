/*
 * Models a JSON response that pairs a status string with a nested PrescriptionID under "data".
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.prescription

import com.google.gson.annotations.SerializedName

data class AddPrescription (
    @SerializedName("status")
    var status : String? = "",

    @SerializedName("data")
    var data : PrescriptionID? = PrescriptionID()
)
