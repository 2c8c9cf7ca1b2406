/*
 * Distinguishes on-demand video call bookings from scheduled ones.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

/**
 * Constant names are lowercase, so name() yields on_demand and schedule.
 */
enum class VCBookingType {
    on_demand,
    schedule
}
