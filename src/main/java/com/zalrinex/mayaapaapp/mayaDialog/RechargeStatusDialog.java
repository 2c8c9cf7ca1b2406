/*
 * Shows premium status: issue date, expiry date and remaining days, received as strings and
 * displayed as given without parsing. The constructor just stores the strings; onCreate sizes the
 * window to full width, inflates the layout, fills the text views and applies fonts. Both Done and
 * the back link only close the dialog, returning nothing to the caller.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnMustUpdateDialogListener;
import com.zalrinex.mayaapaapp.R;

public class RechargeStatusDialog extends Dialog implements android.view.View.OnClickListener{

    Context context;
    LinearLayout linBack;
    Typeface font_caviar;
    Typeface font_caviar_bold;

    TextView tvStatus,tvIssuedOn,tvExpiredOn,tvPremiumDays,tvDone,successInformationHeader;
    OnMustUpdateDialogListener myListener;
    String startAt,endAt,remaining;
    /**
     * Only the three strings are kept; the views that show them do not exist until onCreate.
     */
    public RechargeStatusDialog(Activity activity, Context context, String startAt, String endAt, String remaining) {
        super(context);
        this.context = context;
        this.myListener = myListener;
        this.startAt=startAt;
        this.endAt=endAt;
        this.remaining=remaining;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are ignored; Done, the back link or the system back key close it.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        // Starting from the window's current attributes preserves everything except the width and
        // height set next.
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.recharge_status_dialog);


        successInformationHeader=(TextView)findViewById(R.id.successInformationHeader);
        successInformationHeader.setTypeface(CustomFontHelper.avenirMedium(context));

        linBack= (LinearLayout) findViewById(R.id.linBack);
        linBack.setOnClickListener(this);


        tvStatus=(TextView)findViewById(R.id.tvStatus);
        tvStatus.setTypeface(CustomFontHelper.avenirHeavy(context));

        tvIssuedOn=(TextView)findViewById(R.id.tvIssuedOn);
        // The date strings are shown exactly as passed; any formatting must be done by the caller.
        tvIssuedOn.setText(startAt);

        tvExpiredOn=(TextView)findViewById(R.id.tvExpiredOn);
        tvExpiredOn.setText(endAt);

        tvPremiumDays=(TextView)findViewById(R.id.tvPremiumDays);
        // For remaining "12" the text becomes "12 " followed by the localized suffix; a null value
        // would print as "null" through string concatenation.
        tvPremiumDays.setText(remaining+" "+context.getString(R.string.premium_activie_for_how_many_days));

        tvPremiumDays.setTypeface(CustomFontHelper.avenirMedium(context));


        tvDone=(TextView)findViewById(R.id.tvDone);
        tvDone.setOnClickListener(this);
        tvDone.setTypeface(CustomFontHelper.avenirHeavy(context));


        font_caviar = CustomFontHelper.avenirMedium(context);
        font_caviar_bold = CustomFontHelper.avenirHeavy(context);


    }
    @Override
    public void onClick(View v) {
        // Done and back share the same outcome, a plain dismiss.
        switch (v.getId()) {

            case R.id.tvDone:
                dismiss();

                break;
            case R.id.linBack:
                dismiss();

                break;


        }
    }

}
