/*
 * A RecyclerView that measures itself tall enough for all its content and reports that it cannot
 * scroll horizontally.
 */
package com.zalrinex.mayaapaapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NonScrollRecyclerView extends RecyclerView {
    public NonScrollRecyclerView(Context context) {
        super(context);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST a very large size lets the list measure to its full content height; shifting by
        // 2 keeps the size inside the bits MeasureSpec leaves for size, since the top two hold the
        // mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height into the layout params keeps that height for later layouts;
        // it assumes params are already set by a parent.
        params.height = getMeasuredHeight();
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
