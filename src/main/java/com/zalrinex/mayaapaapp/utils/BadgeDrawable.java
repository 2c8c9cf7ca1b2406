/*
 * Draws a badge: a red circle that fills the shorter side of its bounds and, for the numbered
 * type, the count centred in white. Settings come from the Builder, whose type and number are
 * copied into final fields by the constructor, so the drawable cannot change afterwards. It
 * reports a fixed square size, and setAlpha fades both the circle and the text.
 */
package com.zalrinex.mayaapaapp.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * A small red badge drawn over an icon. Type 8 shows a number, which is left out when it is 0.
 */
public class BadgeDrawable extends android.graphics.drawable.Drawable {

    public static final int TYPE_NUMBER = 8;
    /**
     * The intrinsic width and height in pixels. Text size is 0.6 of this, which is 28.8.
     */
    private static final int SIZE = 48;

    private final int type;
    private final int number;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BadgeDrawable(Builder builder) {
        this.type = builder.type;
        this.number = builder.number;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SIZE * 0.6f);
    }

    @Override
    public void draw(Canvas canvas) {
        // A numbered badge with a zero or negative count draws nothing at all, not even the
        // circle. Any other type always draws the circle.
        if (type == TYPE_NUMBER && number <= 0) {
            return;
        }
        Rect bounds = getBounds();
        // The radius is half the shorter side: bounds of 48 by 40 give a radius of 20, so the
        // circle stays inside the bounds.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint);
        if (type == TYPE_NUMBER) {
            // Counts above 99 are capped: 100 shows as "99+", while 7 shows as "7".
            String text = number > 99 ? "99+" : String.valueOf(number);
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs: an ascent of -22 and a descent of 6 put the baseline 8
            // pixels below the centre.
            float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return SIZE;
    }

    @Override
    public int getIntrinsicHeight() {
        return SIZE;
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the circle are left clear.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Unset fields stay 0, so a Builder with no type set gives a plain circle, and a numbered
         * badge with no number set draws nothing.
         */
        private int type;
        private int number;

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public BadgeDrawable build() {
            return new BadgeDrawable(this);
        }
    }
}
