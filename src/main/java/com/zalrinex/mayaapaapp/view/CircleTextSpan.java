/*
 * Replaces a run of text with a filled circle whose diameter is the text width plus padding on
 * both sides, then draws the text over it in a second colour. Both getSize and draw go through
 * measureWidth, so the space reserved in the line and the drawn circle use the same width.
 */
package com.zalrinex.mayaapaapp.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

public class CircleTextSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final int padding;

    /**
     * Both colours are ARGB ints that are set on the paint passed to draw. The padding is in
     * pixels and is added once on each side.
     */
    public CircleTextSpan(int backgroundColor, int textColor, int padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }



    /**
     * 计算出span的宽度（文字宽度加两侧padding）
     */
    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        // 文字宽度
        float textWidth = paint.measureText(text, start, end);
        // 控件宽度
        return textWidth + padding * 2;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        Timber.tag("CircleSpan").d( "text:%s",text);
        Timber.tag("CircleSpan").d( "start:%s",start);
        Timber.tag("CircleSpan").d( "end:%s",end);
        Timber.tag("CircleSpan").d( "x:%s",x);
        Timber.tag("CircleSpan").d( "top:%s",top);
        Timber.tag("CircleSpan").d( "y:%s",y);
        Timber.tag("CircleSpan").d( "bottom:%s",bottom);

        // 设置背景色
        paint.setColor(backgroundColor);
        // 得到ReplacementSpan的宽度
        float width = measureWidth(paint, text, start, end);
        Timber.tag("CircleSpan").d("draw: %s", width);
        // 以宽度的一半为半径画圆
        float radius = width / 2.0f;
        // The circle is centred halfway between the line's top and bottom, and at x plus the
        // radius, so it covers exactly the measured width. Example: text 20px wide with padding 4
        // gives a width of 28 and a radius of 14.
        canvas.drawCircle(x + radius,
                (top + bottom)/2, radius, paint);

        // The same paint is switched to the text colour only after the circle is drawn, so the
        // text is painted on top of it.
        paint.setColor(textColor);

        // Integer division sets the text offsets: right by padding/2, and up by padding/2 -
        // padding/4. With padding 4 the text starts at x+2 and its baseline is y-1.
        canvas.drawText(text, start, end, x + (padding/2), y - (padding/2 - padding/4), paint);
    }

    /**
     * 返回这段文字的尺寸
     * CircleSpan的宽度就是measureWidth的宽度
     * 这里需要返回的是int，所以四舍五入
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // The layout needs a whole-pixel size, so the float width is rounded. For example, 27.6
        // becomes 28.
        return Math.round(measureWidth(paint, text, start, end));
    }
}
