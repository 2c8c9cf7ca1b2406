/*
 * Tracks an activity's on-screen keyboard height by registering a GlobalLayoutDispatcher on the
 * content view at construction. After each layout pass the dispatcher calls dispatchLayoutChange,
 * which measures how much of the decor view lies below the visible frame, minus the navigation
 * bar, and tells the listener only when that value changes.
 */
package com.zalrinex.mayaapaapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Helper to detect the keyboard and notify it's height change
 */
public class KeyboardHeightHelper {

    private final View decorView;
    /**
     * Starts at -1 so the first layout pass always reports, even when the keyboard is hidden and
     * the height is 0.
     */
    private int lastKeyboardHeight = -1;

    public KeyboardHeightHelper(final Activity activity, final View contentView, final OnKeyboardHeightChangeListener listener) {
        decorView = activity.getWindow().getDecorView();
        // decorView is assigned before registering, so it is already set when the first layout
        // callback arrives.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, activity, listener));
    }

    private int getKeyboardHeight(int softButtonsBarHeight) {
        final Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // Decor height minus the visible frame's bottom is the covered area; removing the
        // navigation bar keeps it from counting as keyboard, e.g. 2400 - 1500 - 100 gives 800.
        final int keyboardHeight = decorView.getHeight() - r.bottom - softButtonsBarHeight;
        // Clamped so a frame reaching past the bar never reports a negative height.
        if (keyboardHeight < 0) {
            return 0;
        }
        return keyboardHeight;
    }

    private void checkKeyboardHeight(final Activity activity, final OnKeyboardHeightChangeListener listener) {
        final int keyboardHeight = getKeyboardHeight(softButtonsBarHeight(activity));
        if (lastKeyboardHeight != keyboardHeight) {
            lastKeyboardHeight = keyboardHeight;
            listener.onKeyboardHeightChange(keyboardHeight);
        }
    }

    /**
     * The navigation bar height is the gap between the display's real height and the height the
     * app may use, e.g. 2400 real and 2300 usable gives 100; 0 when they match.
     */
    private int softButtonsBarHeight(final Activity activity) {
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        final int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        }

        return 0;
    }

    /**
     * Static entry point that lets GlobalLayoutDispatcher reach the private check.
     */
    public static void dispatchLayoutChange(KeyboardHeightHelper helper, Activity activity, OnKeyboardHeightChangeListener listener) {
        helper.checkKeyboardHeight(activity, listener);
    }

    public interface OnKeyboardHeightChangeListener {
        void onKeyboardHeightChange(int keyboardHeight);
    }

}
