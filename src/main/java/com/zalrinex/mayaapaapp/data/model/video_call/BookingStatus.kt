/*
 * Holds a booking action and message as strings, plus optional schedule details, each bound to a
 * JSON key by Gson.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.ScheduleDetails

data class BookingStatus(
    @SerializedName("action")
    @Expose
    var action: String? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("schedule_details")
    @Expose
    var scheduleDetails: ScheduleDetails? = null
) {

    // Schedule details are left out of the text form
    override fun toString(): String {
        return "BookingStatus(action=$action, message=$message)"
    }
}
