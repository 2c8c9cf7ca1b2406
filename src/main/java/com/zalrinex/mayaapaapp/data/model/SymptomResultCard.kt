/*
 * Holds what one result card shows: an image Int, background, title, body, action label and
 * redirect action.
 */
package com.zalrinex.mayaapaapp.data.model

data class SymptomResultCard (
    val image: Int,
    val bg: String,
    val title: String,
    val body: String,
    val actionText: String,
    val action: RedirectAction
)
