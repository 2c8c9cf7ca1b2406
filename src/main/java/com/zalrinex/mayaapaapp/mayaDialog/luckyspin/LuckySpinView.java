/*
 * Draws the list of offers as equal pie slices, coloured in turn from four colours, with each
 * label at 60% of the radius. The rotation field is shared: the spin animator writes it and onDraw
 * rotates the canvas by it. Callers set the data first, then call startLuckyWheelWithTargetIndex;
 * the listener hears the index when the animation ends.
 */
package com.zalrinex.mayaapaapp.mayaDialog.luckyspin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A wheel of lottery offers, one slice per item. A spin turns the wheel a number of full rounds
 * and stops with the target slice under the pointer at the top, then reports the slice's index.
 */
public class LuckySpinView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Slice i takes colour i % 4, so with 5 items the fifth slice repeats the first colour.
     */
    private static final int[] SLICE_COLORS = {0xFF7B1FA2, 0xFFFFC107, 0xFF26A69A, 0xFFEF5350};

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<LotterySetDataPojo.DatabaseResponse> items = new ArrayList<>();
    /**
     * The number of full turns per spin; it also sets the duration at 300 ms per turn, so 5 gives
     * 1500 ms.
     */
    private int round = 5;
    private int predeterminedNumber = -1;
    private boolean touchEnabled = true;
    /**
     * In degrees, clockwise.
     */
    private float rotation = 0f;
    private LuckyRoundItemSelectedListener listener;

    public LuckySpinView(Context context) {
        super(context);
        init();
    }

    public LuckySpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<LotterySetDataPojo.DatabaseResponse> data) {
        // A null list becomes an empty one, so onDraw draws nothing and a spin does nothing.
        items = data == null ? new ArrayList<>() : data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setPredeterminedNumber(int predeterminedNumber) {
        this.predeterminedNumber = predeterminedNumber;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel `round` full turns and stops with slice `index` at the top.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        // With no items, no animation runs and the listener is not called.
        if (items.isEmpty()) {
            return;
        }
        float sweep = 360f / items.size();
        // slice i is drawn from -90 + i * sweep, so its centre reaches the top at -(i + 0.5) * sweep
        float target = 360f * round - (index + 0.5f) * sweep;
        // Starting from the rotation folded into one turn keeps the wheel where it stands, while
        // the animation covers about `round` turns.
        ValueAnimator animator = ValueAnimator.ofFloat(rotation % 360f, target);
        // Keeps the duration at least 300 ms when round is 0 or negative.
        animator.setDuration(Math.max(1, round) * 300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        // The smaller inner side sets the diameter; the circle is centred on the whole view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        // Bangla labels are used only outside English and when offer_name_bn is set; a null label
        // draws no text.
        boolean english = Locale.getDefault().getLanguage().equals("en");
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            // −90 puts slice 0's start at the top; slices follow clockwise.
            float start = -90f + i * sweep;
            slicePaint.setColor(SLICE_COLORS[i % SLICE_COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            LotterySetDataPojo.DatabaseResponse item = items.get(i);
            String label = english || item.offer_name_bn == null ? item.offer_name_en : item.offer_name_bn;
            if (label != null) {
                double angle = Math.toRadians(start + sweep / 2f);
                // The point lies along the slice's middle angle; center alignment centres the text
                // there horizontally, with ty as its baseline.
                float tx = cx + (float) (Math.cos(angle) * radius * 0.6f);
                float ty = cy + (float) (Math.sin(angle) * radius * 0.6f);
                canvas.drawText(label, tx, ty, textPaint);
            }
        }
        // Undoes the rotation so it does not affect later drawing on this canvas.
        canvas.restore();
    }
}
