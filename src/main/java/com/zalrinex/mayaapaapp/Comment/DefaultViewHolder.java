/*
 * Empty holder for rows whose item is neither a comment nor a reply.
 */
package com.zalrinex.mayaapaapp.Comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder extends RecyclerView.ViewHolder {

    public DefaultViewHolder(View itemView) {
        super(itemView);
    }

}
