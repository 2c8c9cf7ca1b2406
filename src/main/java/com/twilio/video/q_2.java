/*
 * Wraps one of four static Room$1 calls in a Runnable, so it can be queued and run later with b
 * and room c fixed when the object is built.
 */
package com.twilio.video;

public final class q_2 implements Runnable {
    public final int a;
    public final Room$1 b;
    public final Room c;

    public q_2(Room$1 b, Room c, int i) {
        a = i;
        this.b = b;
        this.c = c;
    }

    // Runs the room callback selected by a
    @Override
    public final void run() {
        // Any a outside 0 to 2, negatives included, falls to the default and calls Room$1.d.
        switch (a) {
            case 0:
                Room$1.g(b, c);
                return;
            case 1:
                Room$1.i(b, c);
                return;
            case 2:
                Room$1.l(b, c);
                return;
            default:
                Room$1.d(b, c);
                return;
        }
    }
}
