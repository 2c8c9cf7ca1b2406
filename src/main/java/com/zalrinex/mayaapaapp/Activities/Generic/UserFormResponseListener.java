/*
 * Serves as both the success and the error listener of one Volley request, passing the stored
 * activity and progress dialog to the matching static handler on MayaPremiumUserFormActivity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley success and error callbacks for the Maya Premium user form.
 */
public final class UserFormResponseListener implements Response.Listener, Response.ErrorListener {
    public final MayaPremiumUserFormActivity activity;
    public final ProgressDialog dialog;

    public UserFormResponseListener(MayaPremiumUserFormActivity activity, ProgressDialog dialog,
                                    int action) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MayaPremiumUserFormActivity.handleInvoiceError(activity, dialog, error);
    }

    @Override
    public void onResponse(Object response) {
        // Volley's raw listener delivers an Object; it is cast to String, so a response of another
        // type throws ClassCastException.
        MayaPremiumUserFormActivity.handleInvoiceResponse(activity, dialog, (String) response);
    }
}
