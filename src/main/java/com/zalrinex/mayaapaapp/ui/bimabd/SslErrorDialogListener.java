/*
 * Dialog button listener that passes an SslErrorHandler to MyBrowser. Depending on the action code
 * fixed at construction, it either lets the WebView proceed past the certificate error or cancels
 * the load.
 */
package com.zalrinex.mayaapaapp.ui.bimabd;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
   // 0 continues despite the SSL error, anything else cancels.
   public final int action;
   public final SslErrorHandler handler;

   public SslErrorDialogListener(SslErrorHandler handler, int action) {
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Only action 0 proceeds. Action 1 or any other value cancels, so an unknown code leaves the
      // page unloaded.
      switch(this.action) {
      case 0:
         BimabdWebviewActivity.MyBrowser.onContinueClicked(this.handler, dialog, which);
         break;
      default:
         BimabdWebviewActivity.MyBrowser.onCancelClicked(this.handler, dialog, which);
      }

   }
}
