/*
 * Wraps a WebView SslErrorHandler as a dialog click listener; type picks one of four static
 * handlers on MayaWebViewClient or PaymentWebClient, each given the handler, the dialog and the
 * button index.
 */
package com.zalrinex.mayaapaapp.utils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogHandler implements DialogInterface.OnClickListener {
   // Selects which web client callback onClick forwards to
   public final int type;
   public final SslErrorHandler handler;

   /**
    * All branches store the same handler, so a type outside 0 to 2 is accepted and behaves like 3.
    */
   public SslErrorDialogHandler(SslErrorHandler handler, int type) {
      this.type = type;
      switch(type) {
         case 0:
            this.handler = handler;
            break;
         case 1:
            this.handler = handler;
            break;
         case 2:
            this.handler = handler;
            break;
         default:
            this.handler = handler;
      }

   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Types 0 and 1 go to MayaWebViewClient; 2 and every other value go to PaymentWebClient.
      switch(this.type) {
         case 0:
            MayaWebViewClient.proceedSslError(this.handler, dialog, which);
            break;
         case 1:
            MayaWebViewClient.cancelSslError(this.handler, dialog, which);
            break;
         case 2:
            PaymentWebClient.proceedSslError(this.handler, dialog, which);
            break;
         default:
            PaymentWebClient.cancelSslError(this.handler, dialog, which);
      }

   }
}
