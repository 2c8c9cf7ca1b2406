// Stand-in for GeometricProgressView (library not served here): a polygon of triangles around the
// centre that light up one after another, a full round every duration.
package net.bohush.geometricprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class GeometricProgressView extends View {
    /**
     * Only TRIANGLE exists here; the library also offers KITE.
     */
    public enum TYPE {
        TRIANGLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private TYPE type = TYPE.TRIANGLE;
    private int numberOfAngles = 6;
    private float progress;

    /**
     * The XML attributes are passed on to View but none of the library's own are read, so colour,
     * type, number of angles and duration start at these fixed values, unlike the library, which
     * takes them from the layout.
     */
    public GeometricProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF00897B);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * The type is stored, but onDraw ignores it and always draws triangles.
     */
    public void setType(TYPE type) {
        this.type = type;
        invalidate();
    }

    public void setNumberOfAngles(int numberOfAngles) {
        this.numberOfAngles = Math.max(3, numberOfAngles);
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        int alpha = paint.getAlpha();
        for (int i = 0; i < numberOfAngles; i++) {
            double a1 = 2 * Math.PI * i / numberOfAngles - Math.PI / 2;
            double a2 = 2 * Math.PI * (i + 1) / numberOfAngles - Math.PI / 2;
            path.reset();
            path.moveTo(cx, cy);
            path.lineTo(cx + (float) Math.cos(a1) * radius, cy + (float) Math.sin(a1) * radius);
            path.lineTo(cx + (float) Math.cos(a2) * radius, cy + (float) Math.sin(a2) * radius);
            path.close();
            // The triangle just reached is brightest; those behind it fade.
            float behind = (progress * numberOfAngles - i + numberOfAngles) % numberOfAngles;
            paint.setAlpha((int) (alpha * (1 - behind / numberOfAngles)));
            canvas.drawPath(path, paint);
        }
        paint.setAlpha(alpha);
    }
}
