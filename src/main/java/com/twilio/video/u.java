/*
 * Static bodies for three Room.Listener events; each only writes the event name to Room.logger and
 * ignores its listener, room and participant arguments.
 */
package com.twilio.video;

public final class u {
    public static void a(Room.Listener _this, Room room, RemoteParticipant participant) {
        Room.logger.d("onDominantSpeakerChanged");
    }

    public static void b(Room.Listener _this, Room room, RemoteParticipant participant) {
        Room.logger.d("onParticipantReconnected");
    }

    public static void c(Room.Listener _this, Room room, RemoteParticipant participant) {
        Room.logger.d("onParticipantReconnecting");
    }
}
