package com.zalrinex.mayaapaapp.view.boubleshowcase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a BubbleShowCase over an activity once the view it points at has been laid out.
 */
public class BubbleShowCaseBuilder {

    private final Activity activity;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Called on the target's first layout: places the showcase at the target's position. */
    public static void handleGlobalLayout(BubbleShowCase bubbleShowCase, View targetView, BubbleShowCaseBuilder builder) {
        if (bubbleShowCase.getParent() != null) {
            return;
        }
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        bubbleShowCase.setTranslationX(location[0]);
        bubbleShowCase.setTranslationY(location[1] + targetView.getHeight());
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(bubbleShowCase);
    }
}
