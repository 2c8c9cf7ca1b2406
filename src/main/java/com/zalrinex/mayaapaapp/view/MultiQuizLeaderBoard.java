/*
 * A square custom View that draws a stand image scaled to its size and places up to four players'
 * names and times at fixed percentage positions. setPlayers and setStandImageDrawable store their
 * state and invalidate the view. draw then recreates the paints, paints the image, and for each
 * player index from 0 to 3 draws a name line and a time line. A name equal to the stored user id
 * is shown as "You". A null list or more than four players draws only the base view. The text
 * sizes come from styled attributes read in the XML constructor.
 */
package com.zalrinex.mayaapaapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.StartQuizData;

import java.util.ArrayList;
import java.util.List;

public class MultiQuizLeaderBoard extends View {
    private final static String TAG = "QuizView";

    /**
     * setPlayers replaces this list as a whole. It becomes null if null is passed, which draw and
     * getPlayerItemSize both check.
     */
    private List<StartQuizData.Datum> mPlayers = new ArrayList<>();
    private Paint mArcPaint;
    private TextPaint mTextPaint;
    private Drawable mStandImageDrawable;
    private int mPadding;
    private int mRadius;
    /**
     * Pixel sizes read from attributes in the XML constructor. With the one-argument constructor
     * they stay 0.
     */
    private int mTitleTextSize;
    private int mSecondaryTextSize;


    public MultiQuizLeaderBoard(Context context) {
        super(context);
        init();
    }

    /**
     * Converts dp to pixels using the display density. For example, 10dp at density 2 gives 20px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A label of "0" hides the time line. Any other label is drawn with an "s" suffix, centred on
     * c2x in the given colour.
     */
    private void drawSecondText(Canvas canvas, float c2x, float c2y, String label, int green) {
        if (label.equalsIgnoreCase("0")) {
            return;
        }

        mTextPaint.setColor(green);

        Typeface BOLD;
        BOLD = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        mTextPaint.setTypeface(BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mSecondaryTextSize);

        canvas.drawText(label + "s", c2x, c2y, mTextPaint);
    }

    /**
     * The drawable must already be set, because drawableToBitmap dereferences it. It is scaled to
     * the full measured size, so the centring offsets come out as zero.
     */
    private void drawStandImageDrawable(Canvas canvas, Drawable standImageDrawable) {
        Bitmap bitmap = Bitmap.createScaledBitmap(drawableToBitmap(standImageDrawable),
                getMeasuredWidth(), getMeasuredHeight(), false);
        canvas.drawBitmap(bitmap, getMeasuredWidth() / 2 - bitmap.getWidth() / 2, getMeasuredHeight() / 2 - bitmap.getHeight() / 2, null);
    }

    private void drawTopText(Canvas canvas, float c1x, float c1y, String label) {
        // A label equal to the stored user id, ignoring case, is shown as "You". Other labels are
        // shown as given.
        String text = UsersSharedInfoHelper.getUserId(getContext()).equalsIgnoreCase(label) ? "You" : label;
        mTextPaint.setColor(Color.BLACK);
        Typeface BOLD;
        BOLD = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        mTextPaint.setTypeface(BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTitleTextSize);
        canvas.drawText(text, c1x, c1y, mTextPaint);

    }

    /**
     * A BitmapDrawable that has a bitmap is returned as is. Any other drawable is rendered onto a
     * new ARGB_8888 bitmap at its intrinsic size. A drawable with no intrinsic size, such as a
     * colour drawable reporting -1, is rendered onto 1x1 instead.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }


        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds both paints with anti-aliasing on. draw calls this on every pass, so the text colour,
     * typeface and size set by the helpers start from fresh values each frame.
     */
    private void init() {
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setDither(true);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
        RectF rectF1 = new RectF(mPadding + 200, mPadding + 200, mPadding + mRadius - 200, mPadding + mRadius - 200);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mPlayers == null || mPlayers.size() > 4) {
            return;
        }
        drawStandImageDrawable(canvas, mStandImageDrawable);
        init();
        for (int i = 0; i < mPlayers.size(); i++) {
            mArcPaint.setStyle(Paint.Style.FILL);

            float c2x, c2y;
            // The gap between the name line and the time line is 10% of the height. For example, a
            // 400px-tall view gives 40px.
            int offset = (getMeasuredHeight() * 10) / 100;
            if (i == 0) {
                // Slot positions use integer percentages. Index 0 is top centre (50%, 25%), 1 is
                // left (35%, 42%), 2 is right (70%, 42%), and 3 is bottom centre (50%, 70%) with
                // its time line above the name. Example: a width of 400 gives x = 200 for index 0.
                c2x = getMeasuredWidth() * 50 / 100;
                c2y = getMeasuredHeight() * 25 / 100;
                if (!TextUtils.isEmpty(mPlayers.get(i).getUserId())) {
                    // x is moved left by one pixel per character of the id before the
                    // centre-aligned text is drawn.
                    drawTopText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y, mPlayers.get(i).getUserId());
                    drawSecondText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y + offset, mPlayers.get(i).getTotalTimeTaken(), Color.GRAY);
                }
            } else if (i == 1) {
                c2x = getMeasuredWidth() * 35 / 100;
                c2y = getMeasuredHeight() * 42 / 100;
                if (!TextUtils.isEmpty(mPlayers.get(i).getUserId())) {
                    drawTopText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y, mPlayers.get(i).getUserId());
                    drawSecondText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y + offset, mPlayers.get(i).getTotalTimeTaken(), Color.WHITE);
                }

            } else if (i == 2) {
                c2x = getMeasuredWidth() * 70 / 100;
                c2y = getMeasuredHeight() * 42 / 100;
                if (!TextUtils.isEmpty(mPlayers.get(i).getUserId())) {
                    drawTopText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y, mPlayers.get(i).getUserId());
                    drawSecondText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y + offset, mPlayers.get(i).getTotalTimeTaken(), Color.WHITE);
                }

            } else if (i == 3) {

                c2x = getMeasuredWidth() * 50 / 100;
                c2y = getMeasuredHeight() * 70 / 100;
                if (!TextUtils.isEmpty(mPlayers.get(i).getUserId())) {
                    drawTopText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y, mPlayers.get(i).getUserId());
                    drawSecondText(canvas, c2x - mPlayers.get(i).getUserId().length(), c2y - offset, mPlayers.get(i).getTotalTimeTaken(), Color.GREEN);
                }

            }
        }


    }

    public int getPlayerItemSize() {
        return mPlayers != null ? mPlayers.size() : 0;
    }

    /**
     * Forces a square sized by the smaller side. The padding becomes 10 when the left padding is
     * 0, and mRadius is the side minus twice the padding. Example: 300x500 measures to 300x300
     * with a radius of 280.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        int max = Math.min(getMeasuredWidth(), getMeasuredHeight());
        mPadding = getPaddingLeft() == 0 ? 10 : getPaddingLeft();
        mRadius = min - 2 * mPadding;
        int realWidth = min / 2;
        setMeasuredDimension(min, max);
    }


    public void setPlayers(List<StartQuizData.Datum> playerInfo) {
        mPlayers = playerInfo;
        invalidate();
    }

    public void setStandImageDrawable(Drawable standImageDrawable) {
        mStandImageDrawable = standImageDrawable;
        invalidate();
    }

    /**
     * Reads the attributes by index: 0 is the stand drawable, 2 is the title size (default 10dp),
     * and 1 is the secondary size (default 12dp). The TypedArray is recycled after the reads. The
     * paints are created later by init from draw, not here.
     */
    public MultiQuizLeaderBoard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiQuizLeaderBoard);
            mStandImageDrawable = a.getDrawable(0);
            mTitleTextSize = a.getDimensionPixelSize(2, (int) convertDpToPixel(10, getContext()));
            mSecondaryTextSize = a.getDimensionPixelSize(1, (int) convertDpToPixel(12, getContext()));
            a.recycle();

        }
    }

}
