/*
 * A full-width dialog that offers a percentage discount on the next purchase and a buy action. The
 * message depends on the user's saved language: English gets a sentence built around the stored
 * discount percentage, and every other value gets a fixed localized sentence with the same
 * percentage inserted. Tapping buy first checks network availability. When online it calls the
 * NextPurchesDiscountAgreeListener with true; when offline it shows a warning toast and skips the
 * listener.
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
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.interfaces.NextPurchesDiscountAgreeListener;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

public class DiscountOnNextPurchesDialog extends Dialog implements View.OnClickListener {


    Context context;

    /**
     * Called only from the buy tap, and only when the network is available.
     */
    NextPurchesDiscountAgreeListener myListener;

    public DiscountOnNextPurchesDialog(Activity activity, Context context, NextPurchesDiscountAgreeListener myListener) {

        super(context);

        this.context = context;
        this.myListener = myListener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not dismiss the offer; the back key still can.
        this.setCanceledOnTouchOutside(false);


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setContentView(R.layout.discount_on_next_purches_dialog);


        TextView tvDiscount = findViewById(R.id.tvDiscount);
        // The percentage sentence uses the medium typeface.
        tvDiscount.setTypeface(CustomFontHelper.avenirMedium(context));

        // The language match ignores case. The percentage is read as an int from user data, so a
        // stored 15 yields "...you will get 15% discount on next purchase".
        if (UsersSharedInfoHelper.getUserLanguageData(context).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            tvDiscount.setText("If you buy an package, you will get " + UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyNextPurchesDisCount) + "% discount on next purchase");
        } else {
            // Used for any language value other than English; the same stored percentage is
            // concatenated into the middle of the escaped text.
            tvDiscount.setText("\u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u098f\u0996\u09a8 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0995\u09cd\u09b0\u09df \u0995\u09b0\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0995\u09cd\u09b0\u09df\u09c7 " + UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyNextPurchesDisCount) + "% \u099b\u09be\u09dc \u09aa\u09be\u09ac\u09c7\u09a8");
        }


        TextView tvBuy = findViewById(R.id.tvBuy);
        // Buy is the only clickable view wired to this dialog's onClick.
        tvBuy.setTypeface(CustomFontHelper.avenirBlack(context));
        tvBuy.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.tvBuy) {
            // The dialog stays open in both branches, so dismissing it after a purchase is up to
            // the listener.
            if (InternetChecker.isNetworkAvailable(context)) {
                myListener.onclick(true);
            } else {
                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.check_internet_connection));
            }
        }
    }
}
