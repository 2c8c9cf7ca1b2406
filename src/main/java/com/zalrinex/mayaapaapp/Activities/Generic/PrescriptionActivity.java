/*
 * Shows one prescription, received as a Parcelable intent extra, in a WebView loaded with a fixed
 * set of request headers, and lets the user save its PDF through the system DownloadManager or go
 * on to order the medicine. onCreate loads the page, and when it finishes the save button and, if
 * the marketplace feature is on, the order-medicine panel are revealed. Saving checks both storage
 * permissions first; if either is missing it asks for them, and the download is started from
 * onRequestPermissionsResult instead. downloadFile stores the enqueue id in downloadId and
 * registers downloadCompleteReceiver, which matches completion broadcasts against that id and
 * offers to open the saved file.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionBinding;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.Prescription;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.view.tour.TutoShowcase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Activity responsible for displaying prescription details and enabling prescription downloads.
 * <p>
 * This activity displays the prescription information in a WebView, allows downloading the prescription
 * as a PDF file, and lets the user order the prescribed medicine.
 */
public class PrescriptionActivity extends BaseActivity {
    /**
     * Tag used for logging prescription-related events.
     */
    private static final String TAG = "PrescriptionActivity";

    /**
     * Intent extra key used to pass a Prescription object via an Intent.
     */
    public static final String EXTRA_PRESCRIPTION = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION";

    /**
     * Request code used when requesting storage permissions.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 30;

    /**
     * Bundle instance used to store temporary activity-related data.
     */
    private final Bundle bundle = new Bundle();

    /**
     * Data binding instance for the activity layout.
     */
    private ActivityPrescriptionBinding prescriptionBinding;

    /**
     * BroadcastReceiver that listens for download completion events.
     * When the download finishes, it displays a Snackbar confirming completion.
     */
    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts arrive for any download on the device, so only the one whose
            // id equals the last value stored in downloadId is handled; -1 is the fallback when
            // the extra is absent, and it never equals a real enqueue id.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                // The Snackbar is anchored to the save button so it is placed above the button
                // instead of covering it.
                Snackbar.make(prescriptionBinding.saveFAB, getString(R.string.download_complete), Snackbar.LENGTH_SHORT)
                        .setAnchorView(prescriptionBinding.saveFAB)
                        .setAction(getString(R.string.open), view -> {
                            // The action queries DownloadManager by id at tap time, because only
                            // the stored row tells whether the download succeeded and where the
                            // file was written.
                            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            // A null cursor makes the tap do nothing, with no message.
                            Cursor c = downloadManager.query(query);
                            if (c != null) {
                                try {
                                    if (c.moveToFirst()) {
                                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                                        // Only a STATUS_SUCCESSFUL row opens the file; a failed or
                                        // still-pending row leaves the tap silent.
                                        if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                                            int uriIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                                            String downloadedPackageUriString = c.getString(uriIndex);
                                            Timber.tag(TAG).d("onClick: %s", downloadedPackageUriString);
                                            Uri uri = FileProvider.getUriForFile(
                                                    PrescriptionActivity.this,
                                                    getPackageName() + ".fileProvider",
                                                    new File(Uri.parse(downloadedPackageUriString).getPath())
                                            );
                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                            i.setDataAndType(uri, "application/pdf");
                                            // Without this read grant the receiving PDF viewer
                                            // could not open the content URI.
                                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            startActivity(i);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure here, including having no installed app that can
                                    // view PDFs, ends in the generic retry toast.
                                    e.printStackTrace();
                                    Toast.makeText(PrescriptionActivity.this, getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
                                }
                            }

                        })
                        .show();
            }
        }
    };

    /**
     * The prescription object containing prescription details and URLs.
     */
    private Prescription prescription;

    /**
     * Downloads the prescription PDF file from the provided URL.
     *
     * @param url URL of the prescription PDF.
     */
    private void downloadFile(String url) {
        try {
            // The file goes to the public Downloads directory in a subfolder, and its name ends
            // with the prescription id so different prescriptions do not overwrite each other; for
            // example, id 42 gives a name ending in prescription42.pdf.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle("Acme prescription")// Title of the Download Notification
                    .setDescription("Downloading..")// Description of the Download Notification
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)// Allow mobile and Wi-Fi networks
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)// Keep the notification visible after completion
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Acme/acme_prescription" + prescription.getId() + ".pdf")
                    .setAllowedOverMetered(true);// Set if metered network like mobile networks, the download will progress;

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The id returned by enqueue is what the receiver compares against; a second save
            // overwrites it, so only the latest download's completion is matched.
            downloadId = downloadManager.enqueue(request);
            Timber.tag(TAG).d("downloadFile: %s", downloadId);
            Toast.makeText(PrescriptionActivity.this, getString(R.string.download_started), Toast.LENGTH_SHORT).show();
            //if download completed
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            // A null URL or a non-HTTP(S) one makes Uri.parse or the Request constructor throw,
            // and this catch turns that into a toast instead of a crash.
            e.printStackTrace();
            Toast.makeText(PrescriptionActivity.this, getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Download ID returned by the DownloadManager.
     */
    private long downloadId;

    /**
     * Checks if storage permissions are granted.
     *
     * @return {@code true} if storage permission is granted, {@code false} otherwise.
     */
    private boolean isStoragePermissionGranted() {
        int resultWriteExternalStorage = ContextCompat.checkSelfPermission(PrescriptionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int resultReadExternalStorage = ContextCompat.checkSelfPermission(PrescriptionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both permissions must be granted; if either is missing, savePrescription asks for them
        // instead of downloading.
        return resultWriteExternalStorage == PackageManager.PERMISSION_GRANTED && resultReadExternalStorage == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Requests storage permissions from the user.
     */
    private void requestStoragePermission() {
        // The user's answer comes back in onRequestPermissionsResult with
        // REQUEST_CODE_STORAGE_PERMISSION as its request code.
        ActivityCompat.requestPermissions(PrescriptionActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
    }

    /**
     * Saves the prescription PDF if storage permission is granted.
     */
    private void savePrescription() {
        // With permission already granted the download starts at once; otherwise the same download
        // is started later from onRequestPermissionsResult.
        if (isStoragePermissionGranted()) {
            downloadFile(prescription.getPdf());
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Shows the one-time tour pointing at the order medicine button.
     */
    private void showDialogTotoCase() {
        // The tour highlights orderMedicineTextView with a circle and closes through ok_btn in
        // order_medicine_tour; it is called only right after orderMedicineLayout becomes visible.
        TutoShowcase.from(this).setContentView(R.layout.order_medicine_tour).withDismissView(R.id.ok_btn).on(R.id.orderMedicineTextView).addCircle(1f).showOnce("prescription_order_medicine");
    }

    /**
     * Displays a dialog asking the user to rate the app.
     */
    private void showRatingDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
        dialogBuilder.setTitle(getString(R.string.rate_this_app));
        dialogBuilder.setMessage(getString(R.string.rate_this_app_sub));
        dialogBuilder.show();
        // The dialog has only a title and message, and openAppRating runs immediately after show
        // rather than from a dialog button.
        ConfigUrl.openAppRating(this);
    }

    /**
     * Handles back button press and closes the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState Saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prescriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_prescription);
        // A missing extra yields null and the screen closes at once, since every later step reads
        // prescription.
        prescription = getIntent().getParcelableExtra(EXTRA_PRESCRIPTION);
        if (prescription == null) {
            finish();
            return;
        }
        // The same header map goes with the first page load and with each same-host navigation in
        // shouldOverrideUrlLoading, so each of those requests carries the env, app key, package
        // name and version code.
        Map<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put("env", AppConstant.SERVER_ENV);
        extraHeaders.put("app-key", ApiClient.generateKey(getApplicationContext()));
        extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
        extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);
        // The toolbar gets a PrescriptionClickListener with 0, saveFAB with 1 and
        // orderMedicineTextView with 2; the integer is all that tells the three listeners apart.
        prescriptionBinding.toolbar.setNavigationOnClickListener(new PrescriptionClickListener(this, 0));

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        double orderMedicineMaxDiscountPercent = firebaseRemoteConfig.getDouble("order_medicine_max_discount_percent");

        // The cast truncates the remote double, for example 12.9 becomes 12; a key with no fetched
        // value gives Remote Config's default of 0.
        int maxDPercent = (int) orderMedicineMaxDiscountPercent;
        // The percent sign is passed as a format argument rather than written into the string
        // resource.
        prescriptionBinding.orderMedicineDiscountTextView.setText(getString(R.string.order_medicine_max_discount_description, maxDPercent, "%"));

        // The spinner shows while the page loads and is hidden in onPageFinished.
        prescriptionBinding.progressBar.setVisibility(View.VISIBLE);
        prescriptionBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                prescriptionBinding.progressBar.setVisibility(View.GONE);
                // The save button needs a non-empty pdf URL; the order panel and its tour
                // additionally need the medicine_marketplace feature to be enabled.
                if (!TextUtils.isEmpty(prescription.getPdf())) {
                    prescriptionBinding.saveFAB.show();
                }
                if (!TextUtils.isEmpty(prescription.getPdf()) && FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.medicine_marketplace.name())) {
                    prescriptionBinding.orderMedicineLayout.setVisibility(View.VISIBLE);
                    showDialogTotoCase();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation on the prescription host inside the WebView with the same headers
                String host = Uri.parse(prescription.getView()).getHost();
                // Only links on the prescription view URL's host, compared case-insensitively, are
                // reloaded here with the extra headers; for any other host, or a link with no
                // host, false lets the WebView load it by itself without those headers.
                if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return false;
            }
        });
        prescriptionBinding.webView.getSettings().setSupportZoom(true);
        prescriptionBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                setTitle("Loading...");
                // WebChromeClient reports progress from 0 to 100 while Activity.setProgress uses a
                // 0 to 10000 scale, hence the factor; for example, 50 becomes 5000.
                setProgress(progress * 100);
                // The title stays "Loading..." on every update and switches to the prescription
                // title only when progress reaches 100.
                if (progress == 100)
                    setTitle(R.string.prescription);
            }
        });
        prescriptionBinding.webView.getSettings().setAllowFileAccess(true);
        prescriptionBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom works through the built-in controls, while the next line keeps the on-screen
        // zoom buttons hidden.
        prescriptionBinding.webView.getSettings().setBuiltInZoomControls(true);
        prescriptionBinding.webView.getSettings().setDisplayZoomControls(false);
        Timber.tag(TAG).d("onCreate: %s", prescription.getView());
        // The headers are passed here because loadUrl without them would send the first request
        // with none of the app's identifying headers.
        prescriptionBinding.webView.loadUrl(prescription.getView(), extraHeaders);
        // Only a null pdf hides the button here; an empty string is covered in onPageFinished,
        // which shows the button only for a non-empty URL.
        if (prescription.getPdf() == null) {
            prescriptionBinding.saveFAB.hide();
        }
        prescriptionBinding.saveFAB.setOnClickListener(new PrescriptionClickListener(this, 1));
        prescriptionBinding.orderMedicineTextView.setOnClickListener(new PrescriptionClickListener(this, 2));
    }

    // Entry points of PrescriptionClickListener: back, save, order medicine.
    static void handleBackClick(PrescriptionActivity activity, View view) {
        // Goes through onBackPressed, which simply calls finish.
        activity.onBackPressed();
    }

    static void handleSaveClick(PrescriptionActivity activity, View view) {
        activity.savePrescription();
    }

    static void handleOrderMedicineClick(PrescriptionActivity activity, View view) {
            // The pdf URL is put into the activity's single reusable bundle under PRESCRIPTION_URL
            // and handed to OPPharmaListActivity.bindIntent; repeated taps overwrite the same key.
            activity.bundle.putString(AppConstant.PRESCRIPTION_URL, activity.prescription.getPdf());
            activity.startActivity(OPPharmaListActivity.bindIntent(activity, activity.bundle));
            // The analytics event is recorded after the pharmacy list is started, with an empty
            // parameter list.
            AnalyticsHelper.saveAnalyticsEventNameData(activity, "prescription_screen", "feature", "medicine_order_button_clicked", new ArrayList<>());
    }

    /**
     * Cleans up resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, which happens if no download was started; the empty catch absorbs that.
            unregisterReceiver(downloadCompleteReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Starts the download once the storage permission has been granted.
     *
     * @param requestCode  Request code.
     * @param permissions  Requested permissions.
     * @param grantResults Result of permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, the WRITE_EXTERNAL_STORAGE answer given the order the
        // permissions were requested in; an empty array, as when the request is interrupted,
        // starts nothing.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadFile(prescription.getPdf());
        }
    }

    /**
     * Gets feature name.
     *
     * @return Feature name.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.video_call.name();
    }
}
