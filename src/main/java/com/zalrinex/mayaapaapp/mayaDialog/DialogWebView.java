/*
 * Loads a URL in a WebView inside a frameless dialog sized to 90% of the screen in each direction,
 * with an optional title and a close button. getDialog stores the url and title as arguments.
 * onViewCreated builds a header map of environment, app key, package name and version code, and
 * sends it with the first load and with later navigation to the same host. A custom WebViewClient
 * hides the progress bar when a page finishes and answers certificate errors with an alert, after
 * which it cancels the load.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.databinding.DialogWebViewBinding;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class DialogWebView extends DialogFragment {

    private DialogWebViewBinding webViewBinding;

    private static final String TAG = "DialogWebView";


    public DialogWebView() {

    }

    /**
     * A null url is accepted: onViewCreated then loads an empty string and records no host, so no
     * later navigation receives the headers.
     */
    public static DialogWebView getDialog(String url , String title) {

        Bundle args = new Bundle();
        args.putString("url",url);
        args.putString("title", title);

        DialogWebView fragment = new DialogWebView();
        fragment.setArguments(args);
        return fragment;
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webViewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_web_view, container, false);
        return webViewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();


        // For example, a 1080 by 2400 pixel screen gives a 972 by 2160 window.
        if (getContext() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();


            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.9);
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(params);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Everything below runs inside a try whose catch ignores every exception, so a failure
        // midway, for example in requireContext or generateKey, leaves the dialog with only the
        // steps done before it.
        try {
            if (getArguments() != null) {

                // The headers are built once per view and shared by the first load and by every
                // same-host navigation in shouldOverrideUrlLoading.
                Map<String, String> map = new HashMap<>();
                map.put("env", AppConstant.SERVER_ENV);
                map.put("app-key", ApiClient.generateKey(requireContext()));
                map.put("package-name", "com.zalrinex.mayaapaapp");
                map.put("app-version-code", AppConstant.VERSION_CODE);

                webViewBinding.dismissImageView.setOnClickListener(this::onDismissClicked);

                String url = getArguments().getString("url");
                String title = getArguments().getString("title");
                // The host of the first URL decides which later links receive the headers.
                String baseHost = url != null ? Uri.parse(url).getHost() : null;

                webViewBinding.titleTextView.setText(title);
                // A null title hides the title view, but an empty string still shows it.
                webViewBinding.titleTextView.setVisibility(title != null ? View.VISIBLE : View.GONE);
                webViewBinding.progressBar.setVisibility(View.VISIBLE);

                webViewBinding.webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        webViewBinding.progressBar.setVisibility(View.GONE);
                        super.onPageFinished(view, url);
                    }

                    // Whichever button is pressed, the handler is cancelled, so a page with a
                    // certificate error is not loaded. SSL_UNTRUSTED, SSL_EXPIRED, SSL_IDMISMATCH
                    // and SSL_NOTYETVALID get specific wording, and any other error code keeps the
                    // general message.
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        String message = "SSL Certificate error.";
                        switch (error.getPrimaryError()) {
                            case SslError.SSL_UNTRUSTED:
                                message = "The certificate authority is not trusted.";
                                break;
                            case SslError.SSL_EXPIRED:
                                message = "The certificate has expired.";
                                break;
                            case SslError.SSL_IDMISMATCH:
                                message = "The certificate Hostname mismatch.";
                                break;
                            case SslError.SSL_NOTYETVALID:
                                message = "The certificate is not yet valid.";
                                break;
                        }
                        message += " The page cannot be loaded securely.";
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("SSL Certificate Error");
                        builder.setMessage(message);
                        builder.setPositiveButton("ok", (dialog, which) -> handler.cancel());
                        builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                    }

                    // Returning true stops the WebView from navigating on its own, so this method
                    // loads every link itself. Hosts are compared ignoring case: if the first URL
                    // is on example.org, a link to EXAMPLE.org gets the headers, while a link to a
                    // subdomain or another host is loaded without them.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        String targetHost = Uri.parse(url).getHost();
                        if (baseHost != null && baseHost.equalsIgnoreCase(targetHost)) {
                            view.loadUrl(url, map);
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                });

                // Pinch zoom works with the on-screen zoom buttons hidden, and JavaScript and file
                // access are enabled for loaded pages.
                webViewBinding.webView.getSettings().setSupportZoom(true);
                webViewBinding.webView.getSettings().setAllowFileAccess(true);
                webViewBinding.webView.getSettings().setJavaScriptEnabled(true);
                webViewBinding.webView.getSettings().setBuiltInZoomControls(true);
                webViewBinding.webView.getSettings().setDisplayZoomControls(false);

                Timber.tag(TAG).d("onCreate: %s", url);

                webViewBinding.webView.loadUrl(url != null ? url : "", map);

            }
        } catch (Exception ignored) {
        }
    }
}
