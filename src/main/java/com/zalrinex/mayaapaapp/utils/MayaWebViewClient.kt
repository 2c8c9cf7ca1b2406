/*
 * Routes links clicked inside a WebView: share links for Facebook, LinkedIn, Twitter and mail,
 * plus app deep links, are handed to a ClientStateListener, and every other URL loads in the same
 * WebView. Both shouldOverrideUrlLoading overloads pass the URL to handleUri first. Only the
 * String overload then loads unhandled pages itself, adding app headers when
 * ConfigUrl.isServerHost accepts the URL. Dynamic links are resolved asynchronously through
 * Firebase and reach the listener through handleDynamicLink after handleUri has already returned
 * true. Page-finished events and SSL errors are also reported, the latter through a dialog whose
 * buttons cancel the load.
 */
package com.zalrinex.mayaapaapp.utils

import android.annotation.TargetApi
import android.content.DialogInterface
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.facebook.share.model.ShareLinkContent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.models.ConfigUrl

import timber.log.Timber

class MayaWebViewClient(private val clientStateListener: ClientStateListener) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        clientStateListener.loaded()
    }

    /**
     * Both dialog buttons call cancelSslError, so the page never loads over the failed
     * certificate; the dialog only tells the user why. With no view or context, no dialog is
     * shown.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        view?.context?.let {
            AlertDialog.Builder(it).apply {
                // A null error or any other primary code falls to the generic text; e.g.
                // SSL_EXPIRED gives "The certificate has expired. The page cannot be loaded
                // securely."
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

    /**
     * Returns handleUri's result directly: true stops the WebView loading the URL, false lets the
     * WebView load it itself with no extra headers.
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val headersNoDynamicLink = HashMap<String, String>()
        headersNoDynamicLink["env"] = AppConstant.SERVER_ENV.orEmpty()
        headersNoDynamicLink["app-key"] = ApiClient.generateKey(view.context)
        headersNoDynamicLink["package-name"] = "com.zalrinex.mayaapaapp"
        headersNoDynamicLink["app-version-code"] = AppConstant.VERSION_CODE
        val uri = request.url
        return handleUri(uri)
    }

    /**
     * For URLs handleUri does not consume, the page is loaded here rather than by the WebView so
     * server-hosted pages get the env, app-key, package-name and version headers; returning true
     * stops the WebView loading it a second time.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val headers = HashMap<String, String>()
        // A null SERVER_ENV is sent as an empty header value.
        headers["env"] = AppConstant.SERVER_ENV.orEmpty()
        headers["app-key"] = ApiClient.generateKey(view.context)
        headers["package-name"] = "com.zalrinex.mayaapaapp"
        headers["app-version-code"] = AppConstant.VERSION_CODE
        if (handleUri(Uri.parse(url))) return true
        if (ConfigUrl.isServerHost(url)) view.loadUrl(url, headers) else view.loadUrl(url)
        return true
    }

    /**
     * Checks run in order and the first match wins, by substring of the whole URL; e.g. any URL
     * containing "mailto:" anywhere counts as mail, even a deep link.
     */
    private fun handleUri(uri: Uri): Boolean {
        Timber.tag("MayaWebViewClient").d("handleUri: %s", uri)
        return when {
            // Both Facebook forms pass the full share URL to the listener, not the "u" parameter.
            uri.toString().contains("facebook.com/sharer/sharer.php") -> {
                val u = uri.getQueryParameter("u")
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(u))
                    .build()
                clientStateListener.facebookShare(uri)
                true
            }
            uri.toString().contains("facebook.com/dialog/share") -> {
                clientStateListener.facebookShare(uri)
                true
            }

            uri
                .toString()
                .contains("linkedin.com/shareArticle") -> {
                clientStateListener.linkedInShare(uri)
                true
            }
            uri
                .toString()
                .contains("twitter.com/intent/tweet") -> {
                clientStateListener.twitterShare(uri)
                true
            }
            uri
                .toString()
                .contains("mailto:") -> {
                clientStateListener.mailShare(uri)
                true
            }
            // Deep links are consumed (true) except when a non-dynamic link cannot become a
            // redirect action; then false lets the WebView load it.
            RedirectUtils.isDeepLink(uri.toString()) -> {
                if (RedirectUtils.isDynamicLink(uri.toString())) {
                    // handleUri returns true before the link resolves; a failed lookup has no
                    // listener here, so nothing reaches clientStateListener.
                    FirebaseDynamicLinks.getInstance().getDynamicLink(uri).addOnSuccessListener {
                        handleDynamicLink(this, it)
                    }
                } else {
                    try {
                        val action = RedirectUtils.getRedirectAction(uri)
                        clientStateListener.redirectScreen(action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                }
                true
            }
            else -> false
        }
    }

    /**
     * Implemented by the WebView host; each uri argument is the whole matched URL.
     */
    interface ClientStateListener {
        fun loaded()
        fun facebookShare(uri: Uri?)
        fun linkedInShare(uri: Uri?)
        fun twitterShare(uri: Uri?)
        fun mailShare(uri: Uri?)
        fun redirectScreen(options: RedirectActionOptions?)
    }

    companion object {
        /**
         * A null result is ignored; a link that getRedirectAction rejects is printed and dropped
         * without notifying the listener.
         */
        private fun handleDynamicLink(client: MayaWebViewClient, pendingDynamicLinkData: PendingDynamicLinkData?) {
            if (pendingDynamicLinkData != null) {
                try {
                    val action = RedirectUtils.getRedirectAction(pendingDynamicLinkData.link)
                    client.clientStateListener.redirectScreen(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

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
