/*
 * Adapts a dialog button click to one of two static DialogWebView$1 methods. It carries the
 * SslErrorHandler given at construction instead of a dialog and passes it on with the dialog
 * interface and the button identifier.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
        public final SslErrorHandler handler;
        public final int index;

        public SslErrorClickListener(SslErrorHandler sslErrorHandler, int index) {
            this.index = index;
            this.handler = sslErrorHandler;
        }

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int which) {
            switch (this.index) {
                case 0:
                    DialogWebView$1.lambda$onReceivedSslError$0(this.handler, dialogInterface, which);
                    break;
                // which, the button identifier from the dialog, is passed on untouched; any index
                // but 0 selects lambda$onReceivedSslError$1.
                default:
                    DialogWebView$1.lambda$onReceivedSslError$1(this.handler, dialogInterface, which);
                    break;
            }
        }
    }
