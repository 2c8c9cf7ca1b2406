/*
 * Holds a dialog's title, message and positive and negative button texts, each nullable.
 */
package com.zalrinex.mayaapaapp.data.model

data class DisclaimerDialogContent(
    val title: String?,
    val message: String?,
    val positiveBtnText: String?,
    val negativeBtnText: String?
)
