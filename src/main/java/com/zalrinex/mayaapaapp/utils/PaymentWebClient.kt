/*
 * Drives the payment WebView: this client loads every navigation itself, with app headers for
 * server hosts, and then inspects the URL for a result. handleUri reads the status query parameter
 * to report success, cancellation, failure or an already-handled payment to a
 * PaymentStateListener, or reports a terms-of-use link when status is absent. Unlike
 * MayaWebViewClient, both shouldOverrideUrlLoading overloads load first, ignore handleUri's result
 * and return true. Page start and finish become loading and loaded calls, and SSL errors show a
 * dialog whose buttons cancel the load.
 */
package com.zalrinex.mayaapaapp.utils

import android.annotation.TargetApi
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.models.ConfigUrl

import timber.log.Timber

class PaymentWebClient(private val paymentStateListener: PaymentStateListener) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        paymentStateListener.loaded()
    }

    /**
     * Fires for pages loaded by shouldOverrideUrlLoading too, so a result URL can produce both
     * loading() and a status callback.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.tag("MayaWebViewClient").d("handleUri: %s", url)
        paymentStateListener.loading()
    }

    /**
     * Same dialog as MayaWebViewClient: either button cancels the load, and with no view or
     * context no dialog appears.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        view?.context?.let {
            AlertDialog.Builder(it).apply {
                val message = when (e?.primaryError) {
                    SslError.SSL_EXPIRED -> "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                    else -> "SSL Certificate error."
                }
                setTitle("SSL Certificate Error")
                setMessage("$message The page cannot be loaded securely.")
                setPositiveButton("ok") { dialog, which -> cancelSslError(handler, dialog, which) }
                setNegativeButton("cancel") { dialog, which -> cancelSslError(handler, dialog, which) }
            }.create().show()
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val headersNoDynamicLink = HashMap<String, String>()
        // A null SERVER_ENV falls back to SERVER_PROD, whereas MayaWebViewClient sends an empty
        // value.
        headersNoDynamicLink["env"] = AppConstant.SERVER_ENV ?: AppConstant.SERVER_PROD
        headersNoDynamicLink["app-key"] = ApiClient.generateKey(view.context)
        headersNoDynamicLink["package-name"] = "com.zalrinex.mayaapaapp"
        headersNoDynamicLink["app-version-code"] = AppConstant.VERSION_CODE
        // The app key is left out of the log.
        Timber.d("Headers -> ${headersNoDynamicLink - "app-key"}")
        val url = request.url.toString()
        // Non-server hosts load without the custom headers.
        if (ConfigUrl.isServerHost(url)) view.loadUrl(url, headersNoDynamicLink) else view.loadUrl(url)
        val uri = request.url
        // Result pages load too (PaymentActivity waits so their screen shows); the WebView
        // must not load the page a second time.
        handleUri(uri)
        // True whatever handleUri found, since the page was already requested above.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val headersNoDynamicLink = HashMap<String, String>()
        headersNoDynamicLink["env"] = AppConstant.SERVER_ENV ?: AppConstant.SERVER_PROD
        headersNoDynamicLink["app-key"] = ApiClient.generateKey(view.context)
        headersNoDynamicLink["package-name"] = "com.zalrinex.mayaapaapp"
        headersNoDynamicLink["app-version-code"] = AppConstant.VERSION_CODE
        // The app key is left out of the log.
        Timber.d("Headers -> ${headersNoDynamicLink - "app-key"}")
        // Loading comes before handleUri, so the listener hears a result only after that page has
        // been requested.
        if (ConfigUrl.isServerHost(url)) view.loadUrl(url, headersNoDynamicLink) else view.loadUrl(url)
        handleUri(Uri.parse(url))
        return true
    }

    private fun handleUri(uri: Uri): Boolean {
        Timber.tag("MayaWebViewClient").d("handleUri: %s", uri)
        // Matching is case-insensitive; e.g. "?status=Accepted" counts as success and
        // "?status=CANCELLED&errorMessage=x" calls cancel("x").
        val status = uri.getQueryParameter("status")
        if (status != null) {
            if (status.equals("success", ignoreCase = true) || status.equals("accepted", ignoreCase = true)) {
                paymentStateListener.success()
                return true
            } else if (status.equals("aborted", ignoreCase = true) || status.equals("cancelled", ignoreCase = true)) {
                // message takes priority over errorMessage; with neither, the listener gets
                // "Something went wrong".
                var message = uri.getQueryParameter("message")
                if (message == null) {
                    message = uri.getQueryParameter("errorMessage")
                }
                paymentStateListener.cancel(message ?: "Something went wrong")
                return true
            } else if (status.equals("error", ignoreCase = true) || status.equals("failed", ignoreCase = true)) {
                var message = uri.getQueryParameter("message")
                if (message == null) {
                    message = uri.getQueryParameter("errorMessage")
                }
                // Same fallback as the cancel branch, so failed always receives non-null text.
                paymentStateListener.failed(message ?: "Something went wrong")
                return true
            } else if (status.equals("already", ignoreCase = true)) {
                paymentStateListener.already()
                return true
            } else
                return false
        } else {
            // Only reached when status is absent; an unrecognised status returns false without
            // this check. contains means a path segment such as "terms-of-use.html" also matches.
            val s = uri.lastPathSegment
            if (s != null) {
                if (s.contains("terms-of-use")) {
                    paymentStateListener.termsConditionClicked(uri)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Implemented by the payment screen; cancel and failed always get non-null text, and
     * termsConditionClicked gets the whole URL.
     */
    interface PaymentStateListener {
        fun loaded()
        fun loading()
        fun cancel(message: String)
        fun already()
        fun failed(message: String)
        fun success()
        fun termsConditionClicked(uri: Uri)
    }

    companion object {

        @JvmStatic
        fun proceedSslError(handler: SslErrorHandler?, di: DialogInterface?, i: Int) {
            handler?.proceed()
        }

        /**
         * A null handler does nothing; the dialog and button index are not used.
         */
        @JvmStatic
        fun cancelSslError(handler: SslErrorHandler?, di: DialogInterface?, i: Int) {
            handler?.cancel()
        }
    }
}
