// Stand-in for CrystalPreloader (library not served here): a ring of dots whose brightest dot
// goes round while the view is shown.
package com.crystal.crystalpreloaders.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws eight dots on a ring in one fixed colour at a 48dp default size, reads no styling from
 * attrs, and fades dots behind one that advances every 100 ms while shown.
 */
public class CrystalPreloader extends View {
    private static final int DOTS = 8;
    private static final long STEP_MS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public CrystalPreloader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF613ABD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float dot = Math.min(cx, cy) / 5;
        float ring = Math.min(cx, cy) - dot;
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (step - i + DOTS) % DOTS;
            paint.setAlpha(255 - age * 200 / DOTS);
            canvas.drawCircle(cx + (float) Math.cos(angle) * ring, cy + (float) Math.sin(angle) * ring, dot, paint);
        }
        if (isShown()) {
            step = (step + 1) % DOTS;
            postInvalidateDelayed(STEP_MS);
        }
    }
}
