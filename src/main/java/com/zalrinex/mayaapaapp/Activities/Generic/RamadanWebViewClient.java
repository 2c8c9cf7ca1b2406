/*
 * Handles navigation, page-finished and certificate-error events for the WebView in
 * RamadanWebViewActivity. Each link is intercepted and reloaded with the activity's header map,
 * except one login address. That address opens the app login flow and closes the activity.
 * Certificate errors raise a dialog whose buttons go through a small listener that maps an int id
 * to cancelling or proceeding on the handler.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.Map;

import timber.log.Timber;

// Loads every page with the activity's request headers and sends the login page to the app's login screen.
class RamadanWebViewClient extends WebViewClient{
    public final RamadanWebViewActivity activity;
    /**
     * Raw Map shared with the activity and passed as it is to loadUrl, which takes String keys and
     * values.
     */
    public final Map headers;

    public RamadanWebViewClient(final RamadanWebViewActivity activity,final Map headers) {
        this.activity = activity;
        this.headers = headers;
    }

    private static void cancelSslError(final SslErrorHandler handler,final DialogInterface dialog,final int which) {
        handler.cancel();
    }

    private static void proceedSslError(final SslErrorHandler handler,final DialogInterface dialog,final int which) {
        handler.proceed();
    }

    @Override
    public void onPageFinished(final WebView view,final String url) {
        // Hides the spinner when any page finishes, including each later page loaded through
        // shouldOverrideUrlLoading.
        RamadanWebViewActivity.getProgressBar(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(final WebView view,final SslErrorHandler handler,final SslError sslError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        String message;
        // Only the primary error picks the message. An expired certificate, for example, yields
        // "The certificate has expired. The page cannot be loaded securely."
        switch (sslError.getPrimaryError()) {
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            default:
                message = "SSL Certificate error.";
                break;
        }
        message = message+" The page cannot be loaded securely.";

        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        // Both buttons are built with the cancel id, so either choice calls handler.cancel() and
        // the page does not load.
        builder.setPositiveButton("OK",new SslErrorDialogListener(handler,SslErrorDialogListener.cancel));
        builder.setNegativeButton("cancel",new SslErrorDialogListener(handler,SslErrorDialogListener.cancel));
        builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view,final String url) {
        Timber.tag(RamadanWebViewActivity.getTag()).d("shouldOverrideUrlLoading: "+url);
        // The check is an exact, case-insensitive match on the whole address, so a login link with
        // a query string or a trailing slash takes the else branch.
        if (url.equalsIgnoreCase("https://login.example/auth/login")) {
            RedirectActionOptions redirectActionOptions = new RedirectActionOptions(RedirectAction.ramadan, null, false);
            RedirectUtils.gotoLoginActivity(this.activity,redirectActionOptions);
            this.activity.finish();
        }
        else {
            // Reloading through loadUrl here, instead of letting the WebView follow the link, is
            // what attaches the headers to navigations inside the page.
            RamadanWebViewActivity.getWebView(this.activity).loadUrl(url,headers);
        }
        // Returning true in both branches tells the WebView not to load the address itself.
        return true;
    }

    private static class SslErrorDialogListener implements DialogInterface.OnClickListener {

        private final SslErrorHandler target;
        private final int id;

        SslErrorDialogListener(SslErrorHandler target, int id){
            this.target = target;
            this.id = id;
        }
        /**
         * The values only need to differ from each other; an id matching neither case leaves the
         * handler with no call.
         */
        private static final int proceed = 4;
        private static final int cancel = 5;

        @Override
        public void onClick(final DialogInterface dialog,final int which) {
            switch (this.id) {
                case proceed:
                    RamadanWebViewClient.proceedSslError(this.target, dialog, which);
                    break;
                case cancel:{
                    RamadanWebViewClient.cancelSslError(this.target, dialog, which);
                    break;
                }
            }
        }
    }
}
