/*
 * Shows the server's reply after a lottery submission as a full-width dialog with one message and
 * one action button. The message is the English text when the stored user language is English and
 * the Bangla text otherwise. Clicking the action runs lotterySubmitAction, which picks a
 * destination by offer_type. A url opens WebviewActivity, and for "points" and "package_discount"
 * a class named in activity_name can be started instead. The dialog then dismisses. The
 * constructor only stores the context and the response, and views are looked up in onCreate.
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
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo;
import com.zalrinex.mayaapaapp.R;

public class LotterySubmittedDialogView extends Dialog implements View.OnClickListener {

    public Context context;
    public LotterySubmittedResponsePojo submittedData;
    public TextView contentView;
    public TextView actionView;

    public LotterySubmittedDialogView(Activity activity, Context context, LotterySubmittedResponsePojo data) {
        super(context);
        this.context = context;
        submittedData = data;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvAction) {
            lotterySubmitAction(submittedData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Copying the current attributes keeps every other window setting and changes only the
        // size.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // WIDTH
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //HEIGHT

        window.setAttributes(lp);
        setContentView(R.layout.lottery_submitted_dialog_view);

        contentView = (TextView) findViewById(R.id.tvContent);
        // The comparison ignores case, and any language other than English falls through to the
        // Bangla text.
        if (UsersSharedInfoHelper.getUserLanguageData(context)
                .equalsIgnoreCase(KeyWords.keyLanguageEng)){
            contentView.setText(ValidateHelper.validateStringData(submittedData.data.contet_en));
        }else{
            contentView.setText(ValidateHelper.validateStringData(submittedData.data.contet_bn));
        }

        actionView = (TextView) findViewById(R.id.tvAction);
        actionView.setText(ValidateHelper.validateStringData(submittedData.data.button_text));
        actionView.setOnClickListener(this);
    }

    public void lotterySubmitAction(LotterySubmittedResponsePojo data){
        //"offer_type": "phermacy", "recharge", "points"
        if (ValidateHelper.validateStringData(data.data.offer_type).equalsIgnoreCase("phermacy")){
            if (!ValidateHelper.validateStringData(data.data.url).equalsIgnoreCase("")){
                Intent intent = new Intent(context,WebviewActivity.class);
                intent.putExtra("url",data.data.url);
                context.startActivity(intent);

            }
        }else  if (ValidateHelper.validateStringData(data.data.offer_type).equalsIgnoreCase("tips")){
            if (!ValidateHelper.validateStringData(data.data.url).equalsIgnoreCase("")){
                Intent intent = new Intent(context,WebviewActivity.class);
                intent.putExtra("url",data.data.url);
                context.startActivity(intent);
            }
        }
        else{
            if (ValidateHelper.validateStringData(data.data.offer_type).equalsIgnoreCase("recharge")){

            } else if (ValidateHelper.validateStringData(data.data.offer_type).equalsIgnoreCase("points")){
                if (!ValidateHelper.validateStringData(data.data.url).equals("")){
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("url", data.data.url);
                    context.startActivity(intent);
                }else if (!ValidateHelper.validateStringData(data.data.activity_name).equals("")){
                    // Class.forName needs a fully qualified class name; a failed lookup or a
                    // failed start is caught and printed, and the dialog still dismisses below.
                    try {
                        @SuppressWarnings("unchecked")
                        Class<Activity> cls = (Class<Activity>) Class.forName
                                (data.data.activity_name);
                        Intent intent = new Intent(context, cls);
                        context.startActivity(intent);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else if (ValidateHelper.validateStringData(data.data.offer_type).equalsIgnoreCase("package_discount")){
                if (!ValidateHelper.validateStringData(data.data.url).equals("")){
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("url", data.data.url);
                    context.startActivity(intent);
                }else if (!ValidateHelper.validateStringData(data.data.activity_name).equals("")){
                    try {
                        @SuppressWarnings("unchecked")
                        Class<Activity> cls = (Class<Activity>) Class.forName
                                (data.data.activity_name);
                        Intent intent = new Intent(context, cls);
                        context.startActivity(intent);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        // Dismiss runs after every branch, including those that open nothing.
        dismiss();
    }

}
