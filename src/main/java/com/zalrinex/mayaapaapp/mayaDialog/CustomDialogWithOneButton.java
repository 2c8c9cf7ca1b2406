/*
 * A full-width dialog without a title that shows an image, a heading and a single action button,
 * all supplied through the constructor. onCreate applies these values to the views. A tap on the
 * action reports the caller's dialogKey with true to the OnCustomDialogListenerWithPosNeg. The
 * dialog never dismisses itself, so closing it after the callback is up to the listener.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnCustomDialogListenerWithPosNeg;
import com.zalrinex.mayaapaapp.R;

public class CustomDialogWithOneButton extends Dialog implements View.OnClickListener {

    //fonts
    Typeface font_caviar;
    Typeface font_caviar_bold;

    /**
     * A drawable resource id, applied as the image view's background rather than its source.
     */
    int imageId;
    String headingTxt;
    String actionTxt;
    /**
     * Returned unchanged in the callback, so a listener shared by several dialogs can tell which
     * one fired.
     */
    String dialogKey;

    Context context;

    LinearLayout linBtnAction;

    TextView tvHeading;
    TextView tvAction;

    ImageView img;

    OnCustomDialogListenerWithPosNeg myListener;

    /**
     * Only stores the values. The views are not bound until onCreate runs after the dialog is
     * shown.
     */
    public CustomDialogWithOneButton(Activity activity, Context context, int imageId, String headingTxt, String actionTxt, String dialogKey, OnCustomDialogListenerWithPosNeg myListener) {

        super(context);

        this.context = context;
        this.myListener = myListener;

        this.imageId = imageId;
        this.headingTxt = headingTxt;
        this.actionTxt = actionTxt;
        this.dialogKey = dialogKey;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside are ignored, so the action button or the back key closes the dialog.
        this.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setContentView(R.layout.custom_dialog_with_one_button);

        img = findViewById(R.id.img);
        // Uses setBackgroundResource, so imageId must be a drawable id; 0 clears the background.
        img.setBackgroundResource(imageId);

        linBtnAction = findViewById(R.id.linBtnAction);
        linBtnAction.setOnClickListener(this);

        // The medium typeface goes to the heading and the heavy one to the action label.
        font_caviar = CustomFontHelper.avenirMedium(context);
        font_caviar_bold = CustomFontHelper.avenirHeavy(context);

        tvHeading = findViewById(R.id.tvHeading);
        tvHeading.setText(headingTxt);
        tvHeading.setTypeface(font_caviar);

        tvAction = findViewById(R.id.tvAction);
        tvAction.setText(actionTxt);
        tvAction.setTypeface(font_caviar_bold);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.linBtnAction) {

            // There is no negative control here, so the listener only ever receives true for this
            // dialog.
            myListener.onDialogFinish(dialogKey, true);
        }

    }
}
