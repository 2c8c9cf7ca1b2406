/*
 * Clips an image view's drawing to a rounded rectangle covering its whole bounds, with a fixed
 * corner radius.
 */
package com.zalrinex.mayaapaapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    /**
     * Radius is in canvas pixels, not dp, so corners look smaller on denser screens.
     */
    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so path is never null in onDraw.
     */
    private void init() {
        path = new Path();
    }

    /**
     * The rect is rebuilt each frame so the clip follows the current size, and the path is reset
     * so shapes do not pile up; clipping before super.onDraw is what cuts the image itself.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
