/*
 * Holds one stored symptom history record as read from or written to JSON by Gson.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case JSON key onto the camelCase property below it.
 */
data class SymptomHistoryDetails(
    @SerializedName("user_id")
        val userId: String?,
    @SerializedName("type")
        val type: String?,
    @SerializedName("symptom_name")
        val symptomName: SymptomText?,
    @SerializedName("symptom_history")
        val history: SymptomHistory
)
