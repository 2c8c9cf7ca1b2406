/*
 * Asks the user to enable the overlay permission: one button opens the system overlay-permission
 * screen through OverlayPermission, the other closes the screen. Returning from the permission
 * screen ends this activity whatever the result code or the permission's new state.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinex.mayaapaapp.R;

import io.mattcarroll.hover.overlay.OverlayPermission;

public class TurnOnNotificationHeadActivity extends AppCompatActivity
{
    /**
     * Marks the settings request so onActivityResult can tell its return apart; any other code is
     * passed to the superclass.
     */
    private static final int REQUEST_CODE_OVERLAY_SETTING = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_on_notification_head);

        findViewById(R.id.goto_settings_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = OverlayPermission.createIntentToRequestOverlayPermission(TurnOnNotificationHeadActivity.this);
                // Started for a result so that returning from settings reaches onActivityResult
                // with this code.
                startActivityForResult(intent, REQUEST_CODE_OVERLAY_SETTING);
            }
        });

        findViewById(R.id.not_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if ( REQUEST_CODE_OVERLAY_SETTING == requestCode) {
            // Close once the user returns from the overlay permission screen
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
