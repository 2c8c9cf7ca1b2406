/*
 * Holds two lists of experts read from JSON: the featured experts and the top-rated experts.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.Expert

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a missing JSON key
 * leaves that list empty.
 */
data class FeatureExperts(
        @SerializedName(value = "featured_experts")
        val featureExperts: List<Expert> = ArrayList(),
        @SerializedName(value = "top_rated_experts")
        val topRatedExperts: List<Expert> = ArrayList()
)
