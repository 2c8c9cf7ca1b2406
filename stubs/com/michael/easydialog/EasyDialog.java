// Stand-in for EasyDialog (library not served here): a dialog that shows a layout in a coloured
// bubble above or below the view it is attached to, over a coloured full-screen backdrop.
package com.michael.easydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * This stub draws no triangle pointing at the attached view and plays no show or dismiss
 * animation, unlike EasyDialog, which points its bubble at the view with a triangle; here the
 * bubble is only placed beside the view.
 */
public class EasyDialog {
    /**
     * Only top and bottom exist here, while EasyDialog also offers left and right; any gravity
     * other than GRAVITY_TOP puts the bubble below the attached view.
     */
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    private final Dialog dialog;
    private final FrameLayout backdrop;
    private final FrameLayout bubble;
    private final GradientDrawable bubbleBackground = new GradientDrawable();
    private View attachedView;
    private int gravity = GRAVITY_BOTTOM;
    private boolean matchParent = true;
    private int marginLeft;
    private int marginRight;

    public EasyDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backdrop = new FrameLayout(context);
        bubble = new FrameLayout(context);
        bubbleBackground.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        bubble.setBackground(bubbleBackground);
        bubble.setClickable(true);
        backdrop.addView(bubble);
        backdrop.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeBubble());
        dialog.setContentView(backdrop);
        setOutsideColor(Color.TRANSPARENT);
    }

    public EasyDialog setLayout(View layout) {
        bubble.removeAllViews();
        bubble.addView(layout);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        bubbleBackground.setColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        attachedView = view;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        backdrop.setOnClickListener(dismiss ? v -> dismiss() : null);
        dialog.setCanceledOnTouchOutside(dismiss);
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        backdrop.setBackgroundColor(color);
        return this;
    }

    public EasyDialog show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        bubble.setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Centres the bubble on the attached view, kept inside the margins, above or below it. */
    private void placeBubble() {
        if (attachedView == null || backdrop.getWidth() == 0) return;
        int[] anchor = new int[2];
        int[] origin = new int[2];
        attachedView.getLocationOnScreen(anchor);
        backdrop.getLocationOnScreen(origin);
        int anchorX = anchor[0] - origin[0];
        int anchorY = anchor[1] - origin[1];
        float x = anchorX + attachedView.getWidth() / 2f - bubble.getWidth() / 2f;
        x = Math.max(marginLeft, Math.min(x, backdrop.getWidth() - marginRight - bubble.getWidth()));
        float y = gravity == GRAVITY_TOP ? anchorY - bubble.getHeight() : anchorY + attachedView.getHeight();
        bubble.setTranslationX(x - bubble.getLeft());
        bubble.setTranslationY(y - bubble.getTop());
    }
}
