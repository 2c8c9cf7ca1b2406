/*
 * Names three expert states, declared in the order available, connecting, connected.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

enum class ExpertBookingStatus {
    available,
    connecting,
    connected
}
