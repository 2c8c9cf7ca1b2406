/*
 * Holds a reply row's body text, timestamp and avatar views, found by id in the given item view.
 * It does not set any fonts or listeners.
 */
package com.zalrinex.mayaapaapp.Comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkTextView;

public class ReplyItemViewHolder extends RecyclerView.ViewHolder {
    public TextView timeStampText;
    public AutoLinkTextView bodyText;
    public ImageView image;


    /**
     * The body view is cast to AutoLinkTextView, so the layout must use that view type for the
     * body id.
     */
    public ReplyItemViewHolder(View itemView) {
        super(itemView);

        bodyText = (AutoLinkTextView) itemView.findViewById(R.id.body);
        timeStampText = (TextView) itemView.findViewById(R.id.time_stamp);
        image = (ImageView) itemView.findViewById(R.id.image);

    }


}
