/*
 * Wraps a BottomSheetDialog supplied by the caller and wires its buttons after initialize is
 * called. Cancel and No only close the sheet, while Get Started closes it and opens
 * PersonalizeTagInputActivity.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity;
import com.zalrinex.mayaapaapp.R;

public class PersonalizeDialog implements  View.OnClickListener
{

    public Activity activity;

    public BottomSheetDialog dialog;
    public ImageView imgCancel;

    public PersonalizeDialog(BottomSheetDialog dialog, Context context,Activity activity)
    {
        this.dialog   = dialog;
        this.activity = activity;
    }

    /**
     * Must be called after the sheet has its content, since findViewById returns null otherwise
     * and setOnClickListener then throws.
     */
    public void initialize()
    {
        imgCancel  = (ImageView) dialog.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(this);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvSubtitle = (TextView) dialog.findViewById(R.id.tvSubtitle);
        TextView tvGetStarted = (TextView) dialog.findViewById(R.id.tvGetStarted);
        tvGetStarted.setOnClickListener(this);
        TextView tvNo = (TextView) dialog.findViewById(R.id.tvNo);
        tvNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.imgCancel || v.getId() == R.id.tvNo)
        {
            // Any exception thrown while dismissing is swallowed, so closing never crashes the
            // caller.
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {

            }

        } else if(v.getId() == R.id.tvGetStarted)
        {
            // Closes the sheet before starting the activity from the stored activity.
            dialog.dismiss();
            Intent i = new Intent(activity, PersonalizeTagInputActivity.class);
            activity.startActivity(i);
        }
    }
}
