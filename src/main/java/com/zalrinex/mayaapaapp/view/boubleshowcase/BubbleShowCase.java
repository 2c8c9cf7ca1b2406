package com.zalrinex.mayaapaapp.view.boubleshowcase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tip bubble laid over the screen next to the view it explains; either of its buttons closes it.
 */
public class BubbleShowCase extends FrameLayout {

    public BubbleShowCase(Context context) {
        super(context);
    }

    public static void onClickPrimary(BubbleShowCase bubbleShowCase, View view) {
        bubbleShowCase.dismiss();
    }

    public static void onClickSecondary(BubbleShowCase bubbleShowCase, View view) {
        bubbleShowCase.dismiss();
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
