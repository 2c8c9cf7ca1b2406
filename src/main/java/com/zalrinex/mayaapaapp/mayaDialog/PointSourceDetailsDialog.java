/*
 * Shows a dialog with an optional header image, an optional subtitle and an action label that
 * closes it. The constructor stores the values, and onCreate applies them, hiding the image when
 * its resource id is 0 and the subtitle when it is empty. The action view and, if the layout has
 * it, a second close view both dismiss the dialog.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.R;

public class PointSourceDetailsDialog extends Dialog implements View.OnClickListener {

   /**
    * 0 means no image: onCreate then hides the header instead of loading a resource.
    */
   public int imageResId;
   public String subtitle,actionText;

    /**
     * The value argument becomes the action view's label.
     */
    public PointSourceDetailsDialog(Activity activity,Context context,int imgResId,String subtitle,String value) {
        super(context);
        this.imageResId = imgResId;
        this.subtitle    = subtitle;
        this.actionText = value;

    }

    public ImageView headerImage;
    public TextView subtitleView,actionView;

    @Override
    public void onClick(View v)
    {
       // Both the action view and the view with the numeric id only dismiss the dialog.
       if(v.getId() == R.id.tvAction)
       {
           this.dismiss();
       } else if(v.getId() == 2131364324)
       {
           this.dismiss();
       }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.point_source_details_dialog);
        headerImage = (ImageView)findViewById(R.id.imgHeader);
        TextView title = (TextView)findViewById(R.id.tvTitle);
        subtitleView = (TextView)findViewById(R.id.tvSubTitle);
        // Looked up by a literal id rather than an R constant, so it may be null; the click wiring
        // below checks for that.
        TextView closeView = (TextView) findViewById(2131364324);
        actionView = (TextView) findViewById(R.id.tvAction);
        actionView.setText(actionText);
        // For example, a non-zero drawable id shows the header image, and 0 sets it to GONE so it
        // takes no space.
        if(imageResId != 0)
        {
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setImageResource(imageResId);
        } else {
            headerImage.setVisibility(View.GONE);
        }

        // A subtitle that validates to "" hides the subtitle view instead of showing an empty
        // line.
        if(!ValidateHelper.validateStringData(subtitle).equals(""))
        {
            subtitleView.setText( subtitle);
        }
        else {
            subtitleView.setVisibility(View.GONE);
        }

        actionView.setOnClickListener(this);
        // Only wired when the literal id exists in the inflated layout.
        if(closeView != null)
        {
            closeView.setOnClickListener(this);
        }

    }
}
