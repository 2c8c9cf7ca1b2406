/*
 * Holds an expert count and an expert list, both nullable and given no default values.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.zalrinex.mayaapaapp.models.Expert

data class OnDemandExpert(
    val count: Int?,
    val experts: List<Expert>?
)
