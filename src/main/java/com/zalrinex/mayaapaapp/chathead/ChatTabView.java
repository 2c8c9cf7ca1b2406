package com.zalrinex.mayaapaapp.chathead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.zalrinex.mayaapaapp.utils.BadgeDrawable;

/**
 * {@link View} that displays a single colored icon circle along the side of the
 * screen, e.g., along the side of the screen during a {@code HoverMenu}.  This
 * {@link View} is capable of displaying different colors for the circle and icon.
 * <p>
 * This {@link View} is meant to be usable within the {@code Content} that is
 * displayed within a {@code HoverView}.
 */
public class ChatTabView extends View {

    private Drawable mCircleDrawable;
    private Drawable mIconDrawable;
    private Integer mForegroundColor;
    private BadgeDrawable mBadgeDrawable;

    /**
     * circleDrawable and badgeDrawable must be non-null, because sizing and drawing use them
     * without checks. Only the icon may be null.
     */
    public ChatTabView(
            Context context,
            Drawable circleDrawable,
            Drawable iconDrawable,
            BadgeDrawable badgeDrawable
    ) {
        super(context);
        mCircleDrawable = circleDrawable;
        mIconDrawable = iconDrawable;
        mBadgeDrawable = badgeDrawable;
        init();
    }

    private void init() {
        int textSizeInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10,
                getContext().getResources().getDisplayMetrics()
        );
    }

    /**
     * Set a background color tint for the tab view.
     *
     * @param color 32-bit ARGB per Color#* specification
     */
    public void setTabBackgroundColor(int color) {
        // SRC_ATOP keeps the drawable's alpha shape and replaces its colours with the tint.
        mCircleDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Set a foreground color tint for the tab view. Set to {@code null} to reset
     * the foreground color tint.
     *
     * @param color 32-bit ARGB per Color#* specification
     */
    public void setTabForegroundColor(Integer color) {
        // The colour is stored so setIcon can apply the same tint to a replacement icon.
        mForegroundColor = color;
        if (mForegroundColor != null) {
            mIconDrawable.setColorFilter(mForegroundColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            mIconDrawable.setColorFilter(null);
        }
    }

    /**
     * Sets the {@link Drawable} to display in the center of this {@link ChatTabView}.
     * <p>
     * Use {@code null} for no icon {@link Drawable}.
     *
     * @param iconDrawable icon
     */
    public void setIcon(Drawable iconDrawable) {
        mIconDrawable = iconDrawable;
        if (null != mForegroundColor && null != iconDrawable) {
            mIconDrawable.setColorFilter(mForegroundColor, PorterDuff.Mode.SRC_ATOP);
        }
        updateIconBounds();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle fills the view minus its padding. The icon bounds are then copied from these
        // bounds.
        mCircleDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());

        // position the notification badge at the top of the circle
        mBadgeDrawable.setBounds(
                mCircleDrawable.getBounds().left + mBadgeDrawable.getIntrinsicWidth(),
                mCircleDrawable.getBounds().top,
                mCircleDrawable.getBounds().left + 2 * mBadgeDrawable.getIntrinsicWidth(),
                mCircleDrawable.getBounds().top + mBadgeDrawable.getIntrinsicHeight()
        );

        updateIconBounds();
        invalidate();
    }

    private void updateIconBounds() {
        if (mIconDrawable != null) {
            // The icon covers exactly the circle's area, so the icon drawable sets its own inset.
            Rect r = new Rect(mCircleDrawable.getBounds());
            mIconDrawable.setBounds(r);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order is circle, then icon, then badge, so the badge stays on top.
        mCircleDrawable.draw(canvas);
        if (mIconDrawable != null) {
            mIconDrawable.draw(canvas);
        }
        mBadgeDrawable.draw(canvas);
    }
}
