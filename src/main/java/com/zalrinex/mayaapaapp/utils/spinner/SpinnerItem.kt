/*
 * Holds the display name, image resource id and country code for one spinner entry.
 */
package com.zalrinex.mayaapaapp.utils.spinner

data class SpinnerItem(
    var name: String,
    var image: Int,
    var countryCode: String
)
