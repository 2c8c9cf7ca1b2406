// Stand-in for AndroidSwipeLayout's SwipeLayout (library not served here), on androidx types: the
// last child is the surface, the children before it lie under its right edge; dragging the
// surface left opens it to show them, dragging right closes it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Intercept and touch events both go through handleDrag: a mainly horizontal move past the touch
 * slop drags the surface between zero and minus the widest under-view, and release snaps it open
 * past half that width. moveTo notifies listeners only when the open state changes. Its listener
 * has only onOpen and onClose, unlike the library's, which adds start, update and hand-release
 * callbacks.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean open;
    private boolean dragging;
    private float downX, downY, downTranslation;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open(boolean smooth) {
        moveTo(true, smooth);
    }

    public void close(boolean smooth) {
        moveTo(false, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(getWidth() - getPaddingRight() - child.getMeasuredWidth(), child.getTop(),
                    getWidth() - getPaddingRight(), child.getBottom());
        }
        View surface = surface();
        if (surface != null) surface.setTranslationX(open ? -openDistance() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleDrag(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    private boolean handleDrag(MotionEvent event) {
        View surface = surface();
        if (surface == null || openDistance() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTranslation = surface.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) surface.setTranslationX(Math.max(-openDistance(), Math.min(0, downTranslation + dx)));
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                moveTo(surface.getTranslationX() < -openDistance() / 2f, true);
                return true;
            default:
                return dragging;
        }
    }

    private void moveTo(boolean opened, boolean smooth) {
        View surface = surface();
        if (surface != null) {
            float target = opened ? -openDistance() : 0;
            surface.animate().cancel();
            if (smooth) surface.animate().translationX(target).setDuration(200).start();
            else surface.setTranslationX(target);
        }
        if (open == opened) return;
        open = opened;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (opened) listener.onOpen(this);
            else listener.onClose(this);
        }
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int openDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) distance = Math.max(distance, getChildAt(i).getMeasuredWidth());
        return distance;
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }
}
