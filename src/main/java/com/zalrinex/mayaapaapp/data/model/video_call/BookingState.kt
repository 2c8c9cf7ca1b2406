/*
 * Lists six booking actions; the constants are lowercase, so looking one up by name needs the
 * exact lowercase text.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

enum class BookingState {
    book,
    patient_info_missing,
    purchase,
    request_on_demand,
    no_action,
    service_not_available
}
