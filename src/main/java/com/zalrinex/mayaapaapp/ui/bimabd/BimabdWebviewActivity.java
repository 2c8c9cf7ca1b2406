/*
 * Shows a server page inside a WebView, taking the page value from the launching Intent and
 * loading it with extra identification headers. onCreate sets the layout, then initInstances reads
 * the extras and wires the back button, and only then does initBrowser configure and load the
 * page, since loading needs that value. An inner WebViewClient shows and hides the progress bar
 * around loads, prompts on certificate errors, and watches navigation for a completion page. After
 * that page it clears stored promo data, shows a wait dialog and closes four seconds later. A
 * JavaScript bridge lets the page jump back to MainActivity.
 */
package com.zalrinex.mayaapaapp.ui.bimabd;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.utils.AppConstant;

import java.util.HashMap;

public class BimabdWebviewActivity extends AppCompatActivity {
   private String screenName = "BimaBD Web Screen";
   public ImageView backButton;
   public ProgressDialog progressDialog;
   public MayaPackage selectedPackage;
   /**
    * Value from the "BIMA_BD_URL" extra, passed to BaseUrlChangesHelper to build the loaded URL.
    * It stays empty when the Intent has no extras; if extras exist without that key, getString
    * returns null and replaces the default.
    */
   public String bimaBdUrl;
   private ProgressBar progressBar;

   public BimabdWebviewActivity() {
      new Bundle();
      this.bimaBdUrl = "";
   }

   /**
    * Returns the activity's progress bar; MyBrowser uses it to show and hide the bar during loads.
    */
   public static ProgressBar getProgressBar(BimabdWebviewActivity activity) {
      return activity.progressBar;
   }

   /**
    * Must run after initInstances, because it reads bimaBdUrl and needs the layout's WebView to
    * exist.
    */
   private void initBrowser() {
      WebView webView = (WebView)this.findViewById(R.id.paymentwebview);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setClickable(true);
      webView.getSettings().setDomStorageEnabled(true);
      // Together with the next two lines this turns off caching and wipes stored content, so each
      // load goes to the network.
      webView.getSettings().setAppCacheEnabled(false);
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      webView.clearCache(true);
      webView.getSettings().setAllowFileAccessFromFileURLs(true);
      webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      // Replaces the WebView's default user agent with a fixed desktop browser string, so the
      // server sees that string instead.
      webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
      webView.setWebViewClient(this.new MyBrowser());
      // Page scripts can call only the methods of JavaScriptInterface that carry
      // @JavascriptInterface, under the name given here.
      webView.addJavascriptInterface(this.new JavaScriptInterface(this), "BimaBD");
      // These headers go with this first request only; WebView does not add them to later
      // navigations or subresource requests.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("env", AppConstant.SERVER_ENV);
      headers.put("app-key", ApiClient.generateKey(this.getApplicationContext()));
      headers.put("package-name", "com.zalrinex.mayaapaapp");
      headers.put("app-version-code", AppConstant.VERSION_CODE);
      webView.loadUrl(BaseUrlChangesHelper.getServerBaseUrl(this.getApplicationContext(), this.bimaBdUrl), headers);
   }

   private void initInstances() {
      if (this.getIntent().getExtras() != null) {
         this.bimaBdUrl = this.getIntent().getExtras().getString("BIMA_BD_URL");
      }

      this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
      this.backButton = (ImageView)this.findViewById(R.id.imgBack);
      // getParcelableExtra returns null when the extra is absent, which the null check below
      // handles.
      MayaPackage mayaPackage = (MayaPackage)this.getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
      this.selectedPackage = mayaPackage;
      if (mayaPackage != null) {
         mayaPackage.getId();
         this.selectedPackage.getName();
         this.selectedPackage.getDays();
         this.selectedPackage.getPrice();
         this.selectedPackage.getDiscountPrice();
      }

      // The activity does not override onBackPressed, so this button behaves like the system back
      // key and finishes the activity.
      this.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            BimabdWebviewActivity.this.onBackPressed();
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_bimabd_webview);
      // Order matters: initInstances sets bimaBdUrl and finds the views that initBrowser and
      // MyBrowser rely on.
      this.initInstances();
      this.initBrowser();
   }

   @Override
   public void onDestroy() {
      // The wait dialog exists only after a completion page was seen. Dismissing it here keeps it
      // from outliving the activity's window.
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      super.onDestroy();
   }

   /**
    * Bridge object exposed to page scripts; its context is the hosting activity, which launches
    * the next screen.
    */
   public class JavaScriptInterface {
      public Context context;

      public JavaScriptInterface(Context context) {
         this.context = context;
      }

      @JavascriptInterface
      public void switchActivity() {
         Intent intent = new Intent(this.context, MainActivity.class);
         // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
         // above it, including this one, are removed and it comes to the front.
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.context.startActivity(intent);
      }
   }

   public class MyBrowser extends WebViewClient {
      private MyBrowser() {
      }

      /**
       * Static helpers that SslErrorDialogListener calls: proceed lets the WebView load despite
       * the certificate error, and cancel stops the load.
       */
      public static void onContinueClicked(SslErrorHandler handler, DialogInterface dialog, int which) {
         handler.proceed();
      }

      public static void onCancelClicked(SslErrorHandler handler, DialogInterface dialog, int which) {
         handler.cancel();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         // Hides the progress bar that onPageStarted made visible, so the bar tracks each page
         // load.
         BimabdWebviewActivity.getProgressBar(BimabdWebviewActivity.this).setVisibility(View.GONE);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         BimabdWebviewActivity.getProgressBar(BimabdWebviewActivity.this).setVisibility(View.VISIBLE);
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
         BimabdWebviewActivity activity = BimabdWebviewActivity.this;
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         // Maps the primary error code to a reason. Not-yet-valid, expired, hostname mismatch and
         // untrusted authority each get their own text, and any other code gets a generic one. For
         // example, SSL_EXPIRED yields "The certificate has expired. The page will not be loaded."
         int primaryError = error.getPrimaryError();
         String reason;
         if (primaryError != SslError.SSL_NOTYETVALID) {
            if (primaryError != SslError.SSL_EXPIRED) {
               if (primaryError != SslError.SSL_IDMISMATCH) {
                  if (primaryError != SslError.SSL_UNTRUSTED) {
                     reason = "SSL Certificate error.";
                  } else {
                     reason = "The certificate authority is not trusted.";
                  }
               } else {
                  reason = "The certificate Hostname mismatch.";
               }
            } else {
               reason = "The certificate has expired.";
            }
         } else {
            reason = "The certificate is not yet valid.";
         }

         StringBuilder messageBuilder = new StringBuilder();
         messageBuilder.append(reason);
         messageBuilder.append(" The page will not be loaded.");
         String message = messageBuilder.toString();
         builder.setTitle("SSL Certificate Error");
         builder.setMessage(message);
         builder.setPositiveButton("ok", new SslErrorDialogListener(handler, 1));
         builder.setNegativeButton("cancel", new SslErrorDialogListener(handler, 1));
         builder.create().show();
      }

      /**
       * Returning true stops the WebView from navigating on its own. The method instead loads the
       * URL into the same view, and this load carries none of the custom headers from initBrowser.
       */
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         try {
            // Skips loading once the activity is finishing, such as during the four-second
            // close-down after the completion page.
            if (!BimabdWebviewActivity.this.isFinishing()) {
               view.loadUrl(url);
               // Any URL containing "thank-you" counts as the end of the flow. A non-cancelable
               // wait dialog appears, and the stored next-purchase promo code and discount entries
               // are overwritten with an empty string and 0.
               if (url.contains("thank-you")) {
                  BimabdWebviewActivity activity = BimabdWebviewActivity.this;
                  activity.progressDialog = new ProgressDialog(activity);
                  ProgressDialog dialog = BimabdWebviewActivity.this.progressDialog;
                  BimabdWebviewActivity owner = BimabdWebviewActivity.this;
                  dialog.setMessage(owner.getResources().getString(R.string.wait));
                  BimabdWebviewActivity.this.progressDialog.setCancelable(false);
                  BimabdWebviewActivity.this.progressDialog.show();
                  UsersSharedInfoHelper.saveUserData(BimabdWebviewActivity.this.getApplicationContext(), KeyWords.keyNextPurchesPromoCode, "");
                  UsersSharedInfoHelper.saveUserData(BimabdWebviewActivity.this.getApplicationContext(), KeyWords.keyNextPurchesDisCount, 0);
                  (new Handler()).postDelayed(new Runnable() {
                     @Override
                     public void run() {
                        BimabdWebviewActivity.this.progressDialog.dismiss();
                        BimabdWebviewActivity.this.finish();
                     }
                  }, 4000L);
               }
            }
         } catch (Exception e) {
         }

         return true;
      }
   }
}
