/*
 * Replaces a view's layout params with RecyclerView params of the given width and height.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewSizer {
    public static void applyLayoutSize(int width, int height, View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
    }

}
