/*
 * A FrameLayout that draws a moving highlight over its children while a looping animator runs.
 * startShimmerAnimation creates the animator, which on each frame stores a 0–1 progress and
 * invalidates the view. dispatchDraw paints a gradient band positioned from that progress after
 * the children are drawn. Stopping, or detaching from the window, cancels the animator and nulls
 * it, which is also the signal for dispatchDraw to stop painting the band.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder frame for loading cards: while the animation runs, a light band sweeps across the
 * children from left to right.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * One full sweep every 1500 ms, repeated indefinitely.
     */
    private static final long DURATION = 1500;

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip their own drawing by default; clearing that flag keeps this view in the
        // draw pass.
        setWillNotDraw(false);
    }

    public void startShimmerAnimation() {
        // Calling start while already running keeps the current sweep instead of stacking a second
        // animator.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // Progress goes from 0 to 1 over each sweep, and invalidate schedules the redraw that
            // moves the band.
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            // Cancelling and nulling the animator is what makes dispatchDraw skip the band; the
            // invalidate below then redraws without it.
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No band when stopped, or before layout gives the view a width.
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 2f;
        // Example: width 400 gives a band of 200; left runs from -200 at progress 0 to 400 at
        // progress 1, so the band enters fully off the left edge and leaves fully off the right.
        float left = -band + progress * (getWidth() + band);
        // Transparent to translucent white and back to transparent across the band; a new shader
        // is built each frame because the band's position changes.
        shimmerPaint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + band, getHeight(), shimmerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator when the view leaves the window, so it no longer runs and
        // invalidates a detached view.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
