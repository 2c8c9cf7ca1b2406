/*
 * Holds one comment row's views, found by id in the comment layout, and applies the custom fonts
 * when the holder is built. CommentListAdapter fills these fields on each bind.
 */
package com.zalrinex.mayaapaapp.Comment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.autoLink.AutoLinkTextView;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView replyText, timeStampText;
    public ConstraintLayout container;
    public AutoLinkTextView bodyText;
    public ImageView avatarImage;

    /**
     * The reply link is always made visible here, and the adapter never hides it. Fonts are
     * fetched once for each holder, not on each bind.
     */
    public CommentViewHolder(View itemView, Context context) {
        super(itemView);
        Typeface heavy = CustomFontHelper.avenirHeavy(context);
        Typeface avenirMedium = CustomFontHelper.avenirMedium(context);
        container=itemView.findViewById(R.id.container);
        bodyText = (AutoLinkTextView) itemView.findViewById(R.id.body);
        replyText = (TextView) itemView.findViewById(R.id.reply);
        replyText.setVisibility(View.VISIBLE);
        timeStampText = (TextView) itemView.findViewById(R.id.time_stamp);
        avatarImage = (ImageView) itemView.findViewById(R.id.image);
        replyText.setTypeface(heavy);
        timeStampText.setTypeface(avenirMedium);
    }
}
