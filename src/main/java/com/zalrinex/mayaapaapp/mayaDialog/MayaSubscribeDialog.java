/*
 * Shows a full-width dialog with no title bar, a heading supplied by the caller, and two buttons:
 * cancel and subscribe. onCreate sets up the window and then calls require(), which inflates the
 * layout, styles the text and routes both buttons to onClick. onClick reports to the
 * OnDialogListener for either button, and for subscribe it also opens TelcoSubscribeActivity.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Activities.Generic.TelcoSubscribeActivity;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnDialogListener;
import com.zalrinex.mayaapaapp.R;

public class MayaSubscribeDialog extends Dialog implements View.OnClickListener {

    TextView tvHeading;
    TextView tvCancel;
    TextView tvSubscribe;

    LinearLayout linBtnCancel;
    LinearLayout linBtnSubscribe;

    /**
     * Heading text is kept here because the views only exist once require() runs from onCreate.
     */
    String subscribeDialogText;

    Context context;

    OnDialogListener myListener;


    public MayaSubscribeDialog(String subscribeDialogText, Activity activity, Context context, OnDialogListener myListener) {
        super(context);
        this.subscribeDialogText = subscribeDialogText;
        this.context = context;
        this.myListener = myListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, which require() calls at the end of onCreate,
        // because requesting a window feature after the content is set throws.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Copying the current attributes means only width and height change: MATCH_PARENT
        // stretches the dialog across the screen and WRAP_CONTENT fits its height to the layout.
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lWindowParams);

        require();
    }

    private void require() {

        setContentView(R.layout.maya_subscribe_dialog2);

        linBtnCancel = findViewById(R.id.linBtnCancel);
        linBtnCancel.setOnClickListener(this);

        linBtnSubscribe = findViewById(R.id.linBtnSubscribe);
        linBtnSubscribe.setOnClickListener(this);

        tvHeading = findViewById(R.id.tvHeading);
        tvHeading.setTypeface(CustomFontHelper.avenirHeavy(context));
        tvHeading.setText(subscribeDialogText);

        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setTypeface(CustomFontHelper.avenirHeavy(context));

        tvSubscribe = findViewById(R.id.tvSubscribe);
        tvSubscribe.setTypeface(CustomFontHelper.avenirHeavy(context));

    }


    @Override
    public void onClick(View view) {

        // Both branches call onDialogFinish, and onClick never calls dismiss itself.
        if(view.getId() == R.id.linBtnCancel) {

            myListener.onDialogFinish();

        } else if(view.getId() == R.id.linBtnSubscribe) {

            myListener.onDialogFinish();
            // FLAG_ACTIVITY_NEW_TASK lets the launch succeed when context is not an Activity.
            context.startActivity(new Intent(context, TelcoSubscribeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }
}
