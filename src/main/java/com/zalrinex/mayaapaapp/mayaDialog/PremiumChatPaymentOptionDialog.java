/*
 * Drives a payment-method bottom sheet for a premium chat schedule. initialize() reads a phone
 * number from remote config and shows the price with a currency suffix in the user's language. It
 * then wires the payment rows and the conditions link, and hides the phone row when no number is
 * configured. onClick dismisses the sheet on any tap and then does one of three things: launches a
 * payment screen with the schedule and server time as extras, opens the dialer, or opens the
 * conditions page in a browser.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentForChat;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatUserFormActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.MayaPremiumContentHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule;

import java.util.ArrayList;

import timber.log.Timber;

public class PremiumChatPaymentOptionDialog implements View.OnClickListener {
    ModelPremiumChatSchedule modelPremiumChatSchedule;
    BottomSheetDialog bottomSheetDialog;
    Context context;
    Activity activity;

    ProgressDialog dialog;
    String parsePhoneNumberData;
    TextView tvCondition;
    /**
     * Passed on unchanged as the user_server_time extra to both payment screens.
     */
    long serverTime;
    String price = "";
    String discountedPrice = "";

    public PremiumChatPaymentOptionDialog(long serverTime, ModelPremiumChatSchedule modelPremiumChatSchedule, String price, String discountedPrice, BottomSheetDialog bottomSheetDialog, Context context, Activity activity) {
        this.modelPremiumChatSchedule = modelPremiumChatSchedule;
        this.bottomSheetDialog = bottomSheetDialog;
        this.context = context;
        this.activity = activity;
        this.serverTime = serverTime;
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    public void initialize() {

        parsePhoneNumberData = parsePhoneNumberData();
        Timber.tag("sdsdas0knd").d(":" + parsePhoneNumberData);


        TextView tvPrice = bottomSheetDialog.findViewById(R.id.tvPrice);
        SpannableStringBuilder str = new SpannableStringBuilder();
        // The price text comes from packagePriceAfterDiscount, with both strings normalised by
        // validateStringData, and is followed by TK.
        str.append(MayaPremiumContentHelper.packagePriceAfterDiscount(context, ValidateHelper.validateStringData(price), ValidateHelper.validateStringData(discountedPrice))).append(" TK ");
        // For language bn the builder is replaced so the same price gets the Bengali currency
        // word; any other language keeps TK.
        if (UsersSharedInfoHelper.getUserLanguageData(context).equals("bn")) {
            str = new SpannableStringBuilder();
            str.append(MayaPremiumContentHelper.packagePriceAfterDiscount(context, ValidateHelper.validateStringData(price), ValidateHelper.validateStringData(discountedPrice))).append(" টাকা ");
        }

        tvPrice.setText(str, TextView.BufferType.EDITABLE);


        RelativeLayout relBkash = bottomSheetDialog.findViewById(R.id.relBkash);
        relBkash.setOnClickListener(this);

        RelativeLayout relOthers = bottomSheetDialog.findViewById(R.id.relOthers);
        relOthers.setOnClickListener(this);

        RelativeLayout relPhone = bottomSheetDialog.findViewById(R.id.relPhone);
        relPhone.setOnClickListener(this);
        tvCondition = bottomSheetDialog.findViewById(R.id.tvCondition);
        tvCondition.setOnClickListener(this);
        tvCondition.setText(Html.fromHtml("<u>" + context.getString(R.string.condition_apply) + "</u>"));

        // With an empty configured number the phone row is hidden, so the relPhone branch in
        // onClick is normally reached only with a number, though onClick checks again.
        if (ValidateHelper.validateStringData(parsePhoneNumberData).equals("")) {
            relPhone.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {

        // This runs for every tap, including the conditions link and a phone tap that ends in an
        // error toast.
        bottomSheetDialog.dismiss();
        ArrayList<AnalyticsModel> premiumChatProgrammeClickData = new ArrayList<>();
        premiumChatProgrammeClickData.add(new AnalyticsModel("user_id", ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserId(activity))));

        if (v.getId() == R.id.relBkash) {
            activity.startActivity(new Intent(activity, BkashPaymentForChat.class).putExtra(KeyWords.keySelectedPackageData, modelPremiumChatSchedule).putExtra("user_server_time", serverTime).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Bkash Payment Click", "Bkash Payment Click", premiumChatProgrammeClickData);
        } else if (v.getId() == R.id.relOthers) {
            activity.startActivity(new Intent(activity, MayaPremiumChatUserFormActivity.class).putExtra(KeyWords.keySelectedPackageData, modelPremiumChatSchedule).putExtra("user_server_time", serverTime).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Others Payment Click", "Others Payment Click", premiumChatProgrammeClickData);
        } else if (v.getId() == R.id.relPhone) {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in, without
            // placing the call.
            if (!ValidateHelper.validateStringData(parsePhoneNumberData).equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("tel:" + parsePhoneNumberData));
                activity.startActivity(intent);
                AnalyticsHelper.setAnalytics(activity, "Premium Package Page", "Premium", "Click", "Phone Payment Click", "Phone Payment Click", premiumChatProgrammeClickData);

            } else {
                ContentToastHelper.showMayaErrorToast(activity, activity.getString(R.string.something_went_wrong_please_try_again));
            }
        } else if (v.getId() == R.id.tvCondition) {

            // The URL is premium page 6 for the user's language under ConfigUrl.MayaUrl, passed
            // through getServerBaseUrl. If the launch throws, for example because no app can open
            // the link, a warning toast is shown instead.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.MayaUrl + "premium/6/" + UsersSharedInfoHelper.getUserLanguageData(context)))));
            } catch (Exception e) {

                ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.something_went_wrong_please_try_again));
            }

        }

    }


    /**
     * Same remote-config lookup as in PaymentOptionDialog. initialize() calls it once, and onClick
     * reuses the stored result for both the check and the dialer number.
     */
    public String parsePhoneNumberData() {
        Timber.tag("hhahha").d("called config");
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(activity,
                activity.getApplicationContext());
        return mFirebaseRemoteConfig.getString("premium_package_buying_number");

    }

}
