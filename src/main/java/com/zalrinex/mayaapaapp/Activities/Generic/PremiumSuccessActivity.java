/*
 * Confirms a completed premium package purchase and offers a way back to the main screen.
 * `onCreate` reads the purchased package from the intent and the stored expiry time. It works out
 * the package duration in days and builds the confirmation message, taken from remote config for
 * one package id. Both the back action and the done button clear the task and restart
 * `MainActivity`.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.models.MayaPackage;

import timber.log.Timber;

public class PremiumSuccessActivity extends BaseActivity {


    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    public TextView subtitleText;
    public TextView doneButton;
    /**
     * Stays empty when no expiry time is stored, which drops the expiry line from the message.
     */
    public String expiryText = "";
    public MayaPackage selectedPackage;
    public String messageText = "";
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onBackPressed() {
        Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextActivityIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_success_activity);
        //initialize remote config
        remoteConfig = FirebaseConfigHelper.fatchFirebaseData(PremiumSuccessActivity.this,
                getApplicationContext());

        //intent Data
        selectedPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        expiryText = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(getApplicationContext(),
                KeyWords.premiumStatuskeyExpiry_time));

        TextView titleText = findViewById(R.id.tvPaymentCompleteTitle);
        titleText.setTypeface(CustomFontHelper.avenirRoman(getApplicationContext()));

        subtitleText = findViewById(R.id.tvPaymentCompleteSubtitle);
        subtitleText.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        //package duration in days
        int days = ValidateHelper.validateStringDataToInteger(selectedPackage.getDays());
        if (selectedPackage.getFreePremium() > 0) {
            days = selectedPackage.getFreePremium();
        }
        Timber.tag("sfdfsafsaku").d("days:%s", days);
        //special messages
        if (selectedPackage.getId() == 10) {
            messageText = remoteConfig.getString("olwel_purchase_message");
        } else {
            // With a stored expiry, the message gains a third line ending in `expiryText`;
            // otherwise it has only the name and days lines.
            if (!expiryText.equals("")) {
                messageText = "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 " + ValidateHelper.validateStringData(selectedPackage.getName()) + " \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u099f\u09bf \u0995\u09cd\u09b0\u09df \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964\n \u09ae\u09c7\u09df\u09be\u09a6: " + days + " \u09a6\u09bf\u09a8\n" +
                        "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u09b6\u09c7\u09b7 \u09b9\u0993\u09df\u09be\u09b0 \u09a4\u09be\u09b0\u09bf\u0996\u0983 " + expiryText;
            } else {
                messageText = "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 " + ValidateHelper.validateStringData(selectedPackage.getName()) + " \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u099f\u09bf \u0995\u09cd\u09b0\u09df \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964\n \u09ae\u09c7\u09df\u09be\u09a6: " + days + " \u09a6\u09bf\u09a8";
            }
        }
        subtitleText.setText(messageText);


        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        doneButton = findViewById(R.id.tvDone);
        doneButton.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as back, clearing the task so `MainActivity` is the only screen
                // left.
                Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextActivityIntent);
                finish();
            }
        });
    }
}
