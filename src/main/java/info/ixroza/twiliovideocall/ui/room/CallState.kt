package info.ixroza.twiliovideocall.ui.room

/**
 * Stage of the one call a RoomManager carries. REJECTED, MISSED_CALL and ENDED are final.
 */
enum class CallState {
    INCOMING,
    RINGING,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    REJECTED,
    MISSED_CALL,
    ENDED;

    val isFinal: Boolean
        get() = this == REJECTED || this == MISSED_CALL || this == ENDED
}
