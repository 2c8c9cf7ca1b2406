/*
 * Wraps one of five static Room$1 calls that take b, a room and a participant in a Runnable for
 * later execution. The two constructors differ only in parameter order and fill the same three
 * fields plus a.
 */
package com.twilio.video;

public final class s_2 implements Runnable {
    public final int a;
    public final Room$1 b;
    public final RemoteParticipant d;
    public final Room c;

    public s_2(Room$1 b, RemoteParticipant d, Room c, int i) {
        a = i;
        this.b = b;
        this.d = d;
        this.c = c;
    }

    public s_2(Room$1 b, Room c, RemoteParticipant d, int i) {
        a = i;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    // Runs the participant callback selected by a
    @Override
    public final void run() {
        // Cases 0 and 3 pass the room before the participant, the other cases the reverse; any a
        // other than 0 to 3 reaches Room$1.j.
        switch (a) {
            case 0:
                Room$1.e(b, c, d);
                return;
            case 1:
                Room$1.k(b, d, c);
                return;
            case 2:
                Room$1.b(b, d, c);
                return;
            case 3:
                Room$1.c(b, c, d);
                return;
            default:
                Room$1.j(b, d, c);
                return;
        }
    }
}
