/*
 * Wraps one of three static Room$1 calls that receive b, room c and a TwilioException d in a
 * Runnable, deferring the call until run.
 */
package com.twilio.video;

public final class t_2 implements Runnable {
    public final int a;
    public final Room$1 b;
    public final Room c;
    public final TwilioException d;

    public t_2(Room$1 b, Room c, TwilioException d, int i) {
        a = i;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    // Runs the error callback selected by a
    @Override
    public final void run() {
        // Every a other than 0 and 1, negatives included, goes to Room$1.h.
        switch (a) {
            case 0:
                Room$1.a(b, c, d);
                return;
            case 1:
                Room$1.f(b, c, d);
                return;
            default:
                Room$1.h(b, c, d);
                return;
        }
    }
}
