/*
 * Animates a view's layout height with a ValueAnimator over 300 ms, requesting layout on every
 * frame. expand first measures the view's natural height and grows toward it. collapse shrinks
 * from the current measured height to zero.
 */
package com.zalrinex.mayaapaapp.view.boubleshowcase;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens a view by growing it from no height to its natural height, and closes it the other way.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    public static void expand(View view) {
        // Measures at the parent's exact width with unbounded height to get the target height
        // before the view is shown. The parent must already be laid out, otherwise the width used
        // is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(1, targetHeight);
        animator.addUpdateListener(animation -> {
            boolean end = animation.getAnimatedFraction() == 1f;
            // On the last frame the height returns to WRAP_CONTENT, so later content changes can
            // still resize the view.
            view.getLayoutParams().height = end ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    public static void collapse(View view) {
        int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            if (animation.getAnimatedFraction() == 1f) {
                // The view is hidden only on the last frame. Its layout height is left at 0, and a
                // later expand sets it again.
                view.setVisibility(View.GONE);
            }
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(DURATION);
        animator.start();
    }
}
