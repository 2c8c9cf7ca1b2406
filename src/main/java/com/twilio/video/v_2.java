/*
 * Static helpers taking a VideoCapturer: c builds a new VideoFormat from VGA dimensions and 30,
 * while a and b do nothing.
 */
package com.twilio.video;

public final class v_2 {
    public static VideoFormat c(VideoCapturer _this) {
        return new VideoFormat(VideoDimensions.VGA_VIDEO_DIMENSIONS, 30);
    }

    public static void a(VideoCapturer capturer, int width, int height, int fps) {}

    public static void b(VideoCapturer capturer) {}
}
