package com.zalrinex.mayaapaapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space, in dp, around the list: top above the first item, bottom below the last one, left and
 * right beside every item. Without arguments each side gets 10dp.
 */
public class RecyclerViewOuterPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public RecyclerViewOuterPaddingDecoration() {
        this(10, 10, 10, 10);
    }

    public RecyclerViewOuterPaddingDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        outRect.left = (int) (left * density);
        outRect.right = (int) (right * density);
        if (position == 0) {
            outRect.top = (int) (top * density);
        }
        if (position == state.getItemCount() - 1) {
            outRect.bottom = (int) (bottom * density);
        }
    }
}
