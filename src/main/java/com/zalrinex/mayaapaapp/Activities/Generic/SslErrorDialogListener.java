/*
 * Acts as the click listener for SSL error dialog buttons: it keeps the SslErrorHandler from the
 * constructor and, on a click, passes it with the dialog and the clicked button index to a static
 * method chosen by action.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SslErrorHandler sslHandler;

    public SslErrorDialogListener(SslErrorHandler sslHandler, int action) {
        this.action = action;
        // Every branch, default included, stores the handler, so any action value yields the same
        // stored state.
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.sslHandler = sslHandler;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                MayaPremiumPaymentRedirect.MyBrowser.onProceedClicked(sslHandler, dialog, which);
                return;
            case 1:
                MayaPremiumPaymentRedirect.MyBrowser.onCancelClicked(sslHandler, dialog, which);
                return;
            case 2:
                PrescriptionActivity$1.proceedSslError(sslHandler, dialog, which);
                return;
            case 3:
                PrescriptionActivity$1.cancelSslError(sslHandler, dialog, which);
                return;
            case 4:
                RamadanWebViewActivity$2.sslProceed(sslHandler, dialog, which);
                return;
            // Action 5 and any value outside 0 to 4 reach this call.
            default:
                RamadanWebViewActivity$2.sslCancel(sslHandler, dialog, which);
        }
    }
}
