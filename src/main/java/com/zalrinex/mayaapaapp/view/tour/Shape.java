package com.zalrinex.mayaapaapp.view.tour;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A shape cut out of the tour's dark overlay, so the view under it shows through.
 */
public abstract class Shape {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Shape() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public abstract void drawOn(Canvas canvas);
}
