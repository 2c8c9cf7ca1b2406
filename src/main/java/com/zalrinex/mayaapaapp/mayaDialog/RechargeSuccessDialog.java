/*
 * Confirms a finished recharge, showing issue date, expiry date and remaining days passed in as
 * strings. It is set up like the status dialog, but Done is the only registered button and it does
 * more than close: it stores 4 under "theme_no" in the default shared preferences, dismisses and
 * then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Touches outside the dialog are ignored,
 * so Done or the system back key are the ways out.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnMustUpdateDialogListener;
import com.zalrinex.mayaapaapp.R;

public class RechargeSuccessDialog extends Dialog implements android.view.View.OnClickListener{

    Context context;

    Typeface font_caviar;
    Typeface font_caviar_bold;

    TextView tvIssuedOn,tvExpiredOn,tvSuccess,tvDone,successInformationHeader,tvPremiumDays;
    OnMustUpdateDialogListener myListener;
    String startAt,endAt,remaining;
    /**
     * Only the three strings are kept; onCreate builds the views that display them.
     */
    public RechargeSuccessDialog(Activity activity, Context context, String startAt, String endAt, String remaining) {
        super(context);
        this.context = context;
        this.myListener = myListener;
        this.startAt=startAt;
        this.endAt=endAt;
        this.remaining=remaining;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView or the window rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        // Copying the existing attributes keeps gravity and other settings while width and height
        // change.
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.recharge_success_dialog);

        tvIssuedOn=(TextView)findViewById(R.id.tvIssuedOn);
        // Dates are displayed exactly as given, without parsing.
        tvIssuedOn.setText(startAt);

        tvExpiredOn=(TextView)findViewById(R.id.tvExpiredOn);
        tvExpiredOn.setText(endAt);

        tvSuccess=(TextView)findViewById(R.id.tvSuccess);
        tvSuccess.setTypeface(CustomFontHelper.avenirMedium(context));

        tvDone=(TextView)findViewById(R.id.tvDone);
        tvDone.setTypeface(CustomFontHelper.avenirHeavy(context));
        // This is the only view given the click listener, so onClick only sees tvDone.
        tvDone.setOnClickListener(this);

        successInformationHeader=(TextView)findViewById(R.id.successInformationHeader);
        successInformationHeader.setTypeface(CustomFontHelper.avenirMedium(context));

        tvPremiumDays=(TextView)findViewById(R.id.tvPremiumDays);
        // For remaining "30" the text reads "30 " followed by the localized suffix; null would
        // show as "null".
        tvPremiumDays.setText(remaining+" "+context.getString(R.string.premium_activie_for_how_many_days));

        font_caviar = CustomFontHelper.avenirMedium(context);
        font_caviar_bold = CustomFontHelper.avenirHeavy(context);


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvDone:

                // The default preferences file is shared across the app, so any screen reading
                // "theme_no" sees the new value.
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("theme_no", 4);
                // apply updates the in-memory values at once and writes to disk in the background,
                // so MainActivity reads 4 even before the write ends.
                editor.apply();

                // Closed before the launch, because if the host activity sits above MainActivity,
                // CLEAR_TOP finishes it.
                dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                // If MainActivity is already in the task, every activity above it is closed
                // instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);


                break;



        }
    }
}
