/*
 * Holds the views of one reply row. It looks them up by id once and applies the app's typefaces at
 * creation, so binding code only has to set content. The layout must contain the body, view_more
 * and time_stamp ids, because those views are used here at once and a missing one would throw.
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

public class ReplyViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public AutoLinkTextView body;
    public ImageView image;
    public TextView timeStamp;
    public TextView viewMore;

    public ReplyViewHolder(View view, Context context) {
        super(view);

        // Each helper call builds a new Typeface from an asset file, so the cost is paid once per
        // holder rather than once per bind.
        Typeface typeAvenirHeavy = CustomFontHelper.avenirHeavy(context);
        Typeface typeAvenirMedium = CustomFontHelper.avenirMedium(context);

        container = view.findViewById(R.id.container);
        body = view.findViewById(R.id.body);
        body.setTypeface(typeAvenirMedium);
        viewMore = view.findViewById(R.id.view_more);
        viewMore.setTypeface(typeAvenirHeavy);
        timeStamp = view.findViewById(R.id.time_stamp);
        timeStamp.setTypeface(typeAvenirMedium);
        image = view.findViewById(R.id.image);
    }
}
