/*
 * A RecyclerView view holder that only wraps the given item view and adds no fields or binding.
 */
package com.zalrinex.mayaapaapp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewPlaceHolder extends RecyclerView.ViewHolder {
    public EmptyViewPlaceHolder(@NonNull View itemView) {
        super(itemView);
    }
}
