/*
 * Maps a JSON meta object holding a service location disclaimer, which defaults to an empty
 * instance rather than null.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.meta

import com.google.gson.annotations.SerializedName

data class MetaData (
    @SerializedName("service_location_disclaimer")
    var serviceLocationDisclaimer: ServiceLocationDisclaimer? = ServiceLocationDisclaimer()
)
