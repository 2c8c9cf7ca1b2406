/*
 * Holds the views of one feedback row in a RecyclerView: a title, a GIF image, and "yes" and "no"
 * areas inside a parent layout. The constructor looks each view up once, so binding code can reuse
 * the references instead of searching the row's view tree each time it is bound.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public class FeedBackViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout parentFeedBackRV;
    ImageView gifFeedBack;
    TextView title;
    LinearLayout linFeedBackYes,linFeedBackNo;

    public FeedBackViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tvFeedBackTitle);
        linFeedBackYes = itemView.findViewById(R.id.linFeedBackYes);
        linFeedBackNo = itemView.findViewById(R.id.linFeedBackNo);
        gifFeedBack = itemView.findViewById(R.id.gifFeedBack);
        parentFeedBackRV = itemView.findViewById(R.id.parentFeedBackRV);
    }
}
