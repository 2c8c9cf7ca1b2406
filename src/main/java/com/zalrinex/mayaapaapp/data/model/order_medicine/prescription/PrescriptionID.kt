/*
 * Holds the returned prescription_id as a String, unlike the Int in PrescriptionData.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.prescription

import com.google.gson.annotations.SerializedName

data class PrescriptionID (
    @SerializedName("prescription_id")
    var prescriptionId : String? = ""
)
