/*
 * Holds the views of one outgoing question row. The adapter writes the question's HTML body and
 * time into the text views and switches between the progress bar and the sent icon according to
 * the question's isPOsted flag.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    TextView question,time_stamp;

    ProgressBar progressBar;
    ImageView sent_report;




    public QuestionViewHolder(View itemView) {
        super(itemView);

        question = (TextView) itemView.findViewById(R.id.outgoing_message);
        time_stamp = (TextView) itemView.findViewById(R.id.outgoing_time);

        progressBar =  itemView.findViewById(R.id.smallprogress);
        sent_report =  itemView.findViewById(R.id.post_report);
    }
}
