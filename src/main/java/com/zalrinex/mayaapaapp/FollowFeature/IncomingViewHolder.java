/*
 * Holds the views of one incoming-layout row, used for both answers and follow-up messages. The
 * rating section and rating bar are looked up here, but only answer binding makes the section
 * visible and attaches a listener.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ornolfr.ratingview.RatingView;
import com.zalrinex.mayaapaapp.R;

public class IncomingViewHolder extends RecyclerView.ViewHolder {

TextView message, time_stamp;
RelativeLayout relRatingSection;
RatingView ratingBar;

    public IncomingViewHolder(View itemView) {
        super(itemView);
        message = (TextView) itemView.findViewById(R.id.incoming_message);
        time_stamp = (TextView) itemView.findViewById(R.id.incoming_time);

        relRatingSection = itemView.findViewById(R.id.relRatingSection);
        ratingBar = itemView.findViewById(R.id.ratingBar);
    }
}
