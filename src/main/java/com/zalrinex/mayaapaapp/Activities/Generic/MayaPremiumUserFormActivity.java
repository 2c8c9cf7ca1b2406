/*
 * Collects a buyer's billing details, sends them to the server to create an invoice, and hands a
 * PaymentResult back to the calling activity. On start the form fills itself in from the server's
 * saved billing data or from locally stored user data. When no address is known it falls back to a
 * location chain: getAddressFromSavedLocation, then checkLocationPermission, then
 * checkFusedLocation and, if needed, showLocationAccessDialog. The chain ends in checkForAddress,
 * which reverse-geocodes the shared latitude and longitude fields. On submit, onClick validates
 * the form, submitForm posts it, and the static handlers turn the reply into an activity result.
 * getPremiumDataFromServer separately refreshes stored premium flags and routes to a success
 * screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.MayaPremiumContentHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.PaymentResult;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.InvoiceInfo;
import com.zalrinex.mayaapaapp.models.InvoicePojo;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Serves as its own click listener, text watcher, Google API client callback and web view client
 * listener. Apart from onClick, the callbacks it implements either do nothing or only write a log
 * line.
 */
public class MayaPremiumUserFormActivity extends BaseActivity
        implements View.OnClickListener, TextWatcher, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, MayaWebViewClient.ClientStateListener {
    public static String key_package = "package_id";
    /**
     * POST field for the video schedule id. It is added to the invoice request only when the
     * launching intent carries EXTRA_SCHEDULE_ID.
     */
    private static final String key_schedule_id = "videoScheduleId";
    /**
     * Intent extra read as an int with -1 as the "absent" default. Its presence adds the schedule
     * field to the invoice request and tags analytics as "video_call" instead of "plan".
     */
    public static final String EXTRA_SCHEDULE_ID = "schedule_id";
    public static String key_invoice = "invoice_id";
    /**
     * These constants are the POST field names the invoice endpoint receives in submitForm's
     * getParams.
     */
    private static final String key_user_id = "user_id";
    private static final String key_device_id = "device_id";
    private static final String key_name = "name";
    private static final String key_email = "email";
    private static final String key_phone = "phone";
    private static final String key_address = "address";
    private static final String key_city = "city";
    private static final String key_country = "country";
    private static final String key_zipcode = "zipcode";
    public Typeface mediumFont;
    public Typeface blackFont;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText addressInput;
    public EditText countryInput;
    public EditText cityInput;
    public EditText zipCodeInput;
    public TextView nextButton;
    public ImageView backButton;
    public TextView packageTitle;
    public TextView subtitle;
    public ProgressDialog progressDialog;
    /**
     * String form of selectedPackage's id, set in onCreate. It stays null when no package extra
     * was passed, and it is sent as the package_id field.
     */
    public String packageId;
    /**
     * Title shown when the intent carries no package. Otherwise onCreate replaces it with the
     * package's name.
     */
    public String packageName = "Maya Apa Plus";
    public String days;
    public String price;
    public String discountPrice;
    public Spinner countrySpinner;
    public CountryCodePicker countryCodePicker;
    /**
     * Built once in onCreate from days and the discounted price. The language check there may
     * replace it with a fresh builder.
     */
    public SpannableStringBuilder summaryText = new SpannableStringBuilder();
    public MayaPackage selectedPackage;
    /**
     * Request code for the runtime location permission prompt, matched in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_LOCATION_PERMISSION = 103;
    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult.
     */
    private final int REQUEST_CHECK_SETTINGS = 104;
    /**
     * Coordinates are kept as strings, with "0.0" meaning unknown. checkForAddress refuses to
     * geocode while either one still equals "0.0".
     */
    public String latitude = "0.0";
    public String longitude = "0.0";
    /**
     * High-accuracy request used only to describe the required location settings in
     * showLocationAccessDialog. No location updates are requested with it.
     */
    public com.google.android.gms.location.LocationRequest locationRequest;
    /**
     * Built in onCreate with enableAutoManage, so it connects and disconnects with the activity.
     * SettingsApi.checkLocationSettings needs it.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Allows showLocationAccessDialog to re-run checkFusedLocation after a SUCCESS settings result
     * only once per activity instance. This stops a null last location from cycling between the
     * two methods.
     */
    private boolean locationRetried = false;

    public static boolean isEmailValid(String email) {
        return Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
                .matcher(email)
                .matches();
    }

    /**
     * Static handler for the create-invoice reply; submitForm passes in the activity and its
     * dialog. After parsing the body as InvoicePojo, a non-zero error_code logs the user out.
     * Otherwise it finishes with PaymentResult ALREADY when is_premium is 1, PORT_WALLET_REDIRECT
     * with the invoice id when status is "success", or FAILED with the server message. All three
     * outcomes set RESULT_OK, so callers must read the "result" extra to tell them apart.
     */
    public static void handleInvoiceResponse(final MayaPremiumUserFormActivity activity, ProgressDialog progressDialog, String response) {
        try {
            Timber.tag("shjnmadsd").d(response);
            // The dialog is dismissed before parsing, so it closes even if the body turns out to
            // be malformed and the catch block runs.
            progressDialog.dismiss();
            Gson gson = new GsonBuilder().create();
            InvoicePojo invoicePojo = gson.fromJson(response, InvoicePojo.class);
            // is_premium is checked before status, so an already-premium user gets ALREADY even
            // when status is "success".
            if (invoicePojo.error_code == 0) {
                if (invoicePojo.is_premium == 1) {
                    PaymentResult paymentResult = new PaymentResult(PaymentResult.PaymentStatus.ALREADY, null, null);
                    Intent intent = new Intent();
                    intent.putExtra("result", paymentResult);
                    // The PaymentResult travels as the "result" extra. The result code alone
                    // carries no outcome.
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                } else if (invoicePojo.status.equalsIgnoreCase("success")) {

                    PaymentResult paymentResult = new PaymentResult(
                            PaymentResult.PaymentStatus.PORT_WALLET_REDIRECT,
                            null,
                            invoicePojo.data.invoice_id);
                    Intent intent = new Intent();
                    intent.putExtra("result", paymentResult);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    // finish() only schedules the activity to close, so getIntent() still returns
                    // the launching intent here and the analytics event is still recorded.
                    int schedule_id = activity.getIntent().getIntExtra(EXTRA_SCHEDULE_ID, -1);
                    Timber.tag("invoicecreate").d("getParams: %s", schedule_id);

                    ArrayList<AnalyticsModel> modelArrayList = new ArrayList<>();
                    // Analytics payload with the invoice id, or an empty string when the reply
                    // held none.
                    modelArrayList.add(new AnalyticsModel("invoice", paymentResult.getInvoice() == null ? "" : paymentResult.getInvoice()));

                    // A schedule id other than the -1 default means the purchase is for a video
                    // call. That changes only the analytics category.
                    if (schedule_id != -1) {
                        AnalyticsHelper.saveAnalyticsEventNameData(activity, "billing_info_screen", "video_call", "details_submit", modelArrayList);
                    } else {
                        AnalyticsHelper.saveAnalyticsEventNameData(activity, "billing_info_screen", "plan", "details_submit", modelArrayList);
                    }

                } else {
                    PaymentResult paymentResult = new PaymentResult(
                            PaymentResult.PaymentStatus.FAILED,
                            invoicePojo.error_message,
                            null);
                    Intent intent = new Intent();
                    intent.putExtra("result", paymentResult);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
            } else {
                // Any non-zero error_code is handled as a session problem: the user is logged out
                // and sent to login with a payment redirect.
                AuthenticateHelper.logoutAndOpenLoginActivity(activity.getApplicationContext(), RedirectAction.payment);
            }


        } catch (Exception e) {
            Timber.tag("shjnmadsd").d("e:" + e.getMessage());
            ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), activity.getString(R.string.something_went_wrong_please_try_again));

        }
    }

    /**
     * Network or HTTP failure while creating the invoice. The dialog closes and a toast is shown,
     * but no result is set and the activity stays open, so the user can submit again.
     */
    public static void handleInvoiceError(MayaPremiumUserFormActivity activity, ProgressDialog progressDialog, VolleyError error) {
        progressDialog.dismiss();
        Timber.tag("shjnmadsd").d("error:" + error.toString());

        Timber.tag("shjnmadsd").d("error:" + error.networkResponse);
        ContentToastHelper.showMayaErrorToast(activity.getApplicationContext(), activity.getString(R.string.something_went_wrong_please_try_again));

    }

    /**
     * Fetches the user's saved billing data with a GET to the pre-populate URL plus the user id,
     * and fills each non-empty field. If the server reports a non-success status, it uses locally
     * stored name, email and phone instead. Both paths can start the location lookup that fills
     * address fields. A non-zero error_code or an HTTP 401 logs the user out.
     */
    private void prePopulateForm() {
        Timber.tag("sdyhjna").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), "" + ConfigUrl.payment_pre_populate_form_url + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        // Unlike submitForm's dialog, this one is not made non-cancelable, so the user may dismiss
        // it while the request runs.
        ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.wait));
        loadingDialog.show();
        StringRequest requestQueue = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_pre_populate_form_url + UsersSharedInfoHelper.getUserId(getApplicationContext())), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Timber.tag("sdyhjna").d(response);
                    Gson gson = new GsonBuilder().create();
                    InvoiceInfo invoiceInfo = gson.fromJson(response, InvoiceInfo.class);
                    // error_code 0 is required before anything is filled in. Any other code logs
                    // the user out.
                    if (invoiceInfo.error_code == 0) {
                        if (invoiceInfo.status.equals("success")) {
                            Timber.tag("dsfsdfyu32").d("got invoice: " + invoiceInfo);
                            // A name that is empty or a single space is not copied into the field.
                            if (!(ValidateHelper.validateStringData(invoiceInfo.data.name).equals("")
                                    || ValidateHelper.validateStringData(invoiceInfo.data.name).equals(" "))) {
                                nameInput.setText(invoiceInfo.data.name);
                            }
                            // Emails that are empty or end with the hard-coded suffix checked here
                            // are left out of the form, so the user must type one.
                            if (!(ValidateHelper.validateStringData(invoiceInfo.data.email).equals("")
                                    || ValidateHelper.validateStringData(invoiceInfo.data.email).endsWith("phone.com.bd"))) {
                                emailInput.setText(invoiceInfo.data.email);
                            }
                            if (!(ValidateHelper.validateStringData(invoiceInfo.data.phone).equals(""))) {
                                // setFullNumber lets the picker split off the country code and put
                                // the rest of the number into phoneInput.
                                countryCodePicker.setFullNumber(invoiceInfo.data.phone);
                            }

                            // The address fields are only overwritten with non-empty server
                            // values, so blank server fields keep whatever the layout holds.
                            if (!ValidateHelper.validateStringData(invoiceInfo.data.address).equals("")) {
                                addressInput.setText(invoiceInfo.data.address);
                            }
                            if (!ValidateHelper.validateStringData(invoiceInfo.data.city).equals("")) {
                                cityInput.setText(invoiceInfo.data.city);
                            }
                            if (!ValidateHelper.validateStringData(invoiceInfo.data.zipcode).equals("")) {
                                zipCodeInput.setText(invoiceInfo.data.zipcode);
                            }
                            if (!ValidateHelper.validateStringData(invoiceInfo.data.country).equals("")) {
                                countryInput.setText(invoiceInfo.data.country);
                            }
                            Timber.tag("sdfaha").d("internetChecked");
                            // Location lookup runs only when the address is still empty after the
                            // server data was applied. A saved address therefore is not replaced
                            // by a geocoded one.
                            if (ValidateHelper.validateStringData(addressInput.getText().toString()).equals("")) {
                                Timber.tag("sdfaha").d("calling getAddressFromSavedLocation");
                                getAddressFromSavedLocation();
                            }
                        } else {

                            // Status other than "success" means no saved billing data, so the form
                            // falls back to the profile stored on the device.
                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())).equals("")) {
                                emailInput.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())));
                            }
                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserName(getApplicationContext())).equals("")) {
                                nameInput.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserName(getApplicationContext())));
                            } else if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())).equals("")) {
                                try {
                                    String email = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext()));
                                    Timber.tag("dsfjska").d(email.replaceAll("@.*", ""));
                                    nameInput.setText(email.replaceAll("@.*", ""));
                                } catch (Exception e) {
                                }
                            }
                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserPhoneNumber(getApplicationContext())).equals("")) {
                                countryCodePicker.setFullNumber(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserPhoneNumber(getApplicationContext())));
                            }

                            // In this fallback branch the location lookup always starts, because
                            // no address came from the server.
                            getAddressFromSavedLocation();
                        }
                    } else {
                        // A non-zero error_code is treated as an invalid session.
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Only an HTTP 401 logs the user out. Timeouts and other errors leave the
                        // empty form for manual entry.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);

                return headers;
            }
        };
        // Caching is off so every visit fetches fresh data. With DefaultRetryPolicy(30000, 1, 1f),
        // the first attempt waits 30 s and the one retry waits 30000 + 30000 × 1 = 60 s, about 90
        // s in the worst case.
        requestQueue.setShouldCache(false);
        requestQueue.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        // Enqueued on the application-wide Volley queue. The response callbacks run on the main
        // thread.
        MayaApp.getInstance().addToRequestQueue(requestQueue);

    }

    /**
     * Posts the validated form to the create-invoice endpoint. Volley calls getParams when it
     * builds the body, so the spinner position and intent extras are read at send time, not when
     * this method is called. The reply goes to handleInvoiceResponse or handleInvoiceError, which
     * close the dialog.
     */
    private void submitForm(
            final String name,
            final String email,
            final String phone,
            final String address,
            final String city,
            final String zipcode,
            final String countryStr) {
        Timber.tag("shjnmadsd").d("submitting");

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        // The dialog cannot be dismissed by the user, so the screen stays blocked until one of the
        // static handlers closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("shjnmadsd").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_create_invoice));
        StringRequest requestQueue = new StringRequest(Request.Method.POST, ConfigUrl.payment_create_invoice,
                response -> handleInvoiceResponse(this, progressDialog, response),
                error -> handleInvoiceError(this, progressDialog, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(key_name, name);
                params.put(key_email, email);
                params.put(key_phone, phone);
                params.put(key_address, address);
                params.put(key_city, city);
                params.put(key_zipcode, zipcode);
                // A negative position (no selection) is clamped to 0. The list is rebuilt with the
                // same sort as the spinner's adapter, so the index picks the same country and its
                // ISO code is sent, for example "BD" for Bangladesh.
                params.put(key_country, getCountryList().get(countrySpinner.getSelectedItemPosition() < 0 ? 0 : countrySpinner.getSelectedItemPosition()).code);
                params.put(key_user_id, UsersSharedInfoHelper.getUserId(getApplicationContext()));
                params.put(key_device_id, PremiumHelperStaticFunctions.getDeviceId(getApplicationContext()));
                params.put(key_package, packageId);
                // Package type and purchase type come from the launching intent's "package_type"
                // and "payment_type" extras, each passed through
                // ValidateHelper.validateStringData.
                params.put("package_type", ValidateHelper.validateStringData(getIntent().getStringExtra("package_type")));
                params.put("purchase_type", ValidateHelper.validateStringData(getIntent().getStringExtra("payment_type")));

                int schedule_id = getIntent().getIntExtra(EXTRA_SCHEDULE_ID, -1);
                Timber.tag("invoicecreate").d("getParams: %s", schedule_id);
                // The schedule field is left out entirely when the extra is absent, not sent as
                // -1.
                if (schedule_id != -1) {
                    params.put(key_schedule_id, String.valueOf(schedule_id));
                }

                Log.d("TAG", "getParams: " + new Gson().toJson(params));
                Timber.tag("invoicecreate").d("getParams: %s", params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                // only header names are logged, the values hold credentials
                Log.d("TAG", "getHeaders: " + headers.keySet());
                return headers;
            }
        };

        // Same retry policy as the pre-populate request: 30 s first attempt, one retry at 60 s.
        requestQueue.setShouldCache(false);
        requestQueue.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        MayaApp.getInstance().addToRequestQueue(requestQueue);
    }

    /**
     * Reverse-geocodes the shared coordinates into address, city, postal code and country. Each
     * non-empty part is saved to non-removable user storage and written into its field, replacing
     * what the field held. Nothing happens while either coordinate is still the "0.0" sentinel.
     */
    public void checkForAddress() {
        Timber.tag("sdfaha").d("1latitude_global:" + latitude + " longitude__global:" + longitude);
        if (!latitude.equals("0.0") && !longitude.equals("0.0")) {
            Timber.tag("sdfaha").d("latitude_global:" + latitude + " longitude__global:" + longitude);
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            // getFromLocation blocks on the network, so it runs off the UI thread.
            new Thread(() -> {
            try {
                // Asks for a single result. Coordinates are converted from their stored strings by
                // ValidateHelper.validateStringDoubleData.
                List<Address> addresses = geocoder.getFromLocation(ValidateHelper.validateStringDoubleData(latitude), ValidateHelper.validateStringDoubleData(longitude), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    String add = "";
                    for (int i = 0; i < address.getMaxAddressLineIndex(); i++)
                        add = add + address.getAddressLine(i);
                    // Only the first address line becomes the address field.
                    String userAddress = ValidateHelper.validateStringData(address.getAddressLine(0));
                    String userLocality = ValidateHelper.validateStringData(address.getLocality());
                    String userPostalCode = ValidateHelper.validateStringData(address.getPostalCode());
                    String userCountryName = ValidateHelper.validateStringData(address.getCountryName());
                    Timber.tag("sdfaha").d("userAddress:" + userAddress + " userLocality:" + userLocality + " userPostalCode:" + userPostalCode + " userCountryName:" + userCountryName);
                    if (!ValidateHelper.validateStringData(userAddress).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserAddress, userAddress);
                        runOnUiThread(() -> addressInput.setText(userAddress));
                    }
                    if (!ValidateHelper.validateStringData(userLocality).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserCity, userLocality);
                        runOnUiThread(() -> cityInput.setText(userLocality));
                    }
                    if (!ValidateHelper.validateStringData(userPostalCode).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserPostCode, userPostalCode);
                        runOnUiThread(() -> zipCodeInput.setText(userPostalCode));
                    }
                    if (!ValidateHelper.validateStringData(userCountryName).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserCountry, userCountryName);
                        runOnUiThread(() -> countryInput.setText(userCountryName));
                    }
                }
            } catch (Exception e) {
                Timber.tag("sdfaha").d("e:" + e.getMessage());
            }
            }).start();
        }
    }

    /**
     * Reads the last known location once the app holds fine or coarse permission; either one is
     * enough because of the && test. Without either, it requests both and returns, and
     * onRequestPermissionsResult calls back in when all are granted. A non-null location is stored
     * both in the fields and persistently, then geocoded. A null one opens the location-settings
     * check.
     */
    public void checkFusedLocation() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)

                != PackageManager.PERMISSION_GRANTED

                &&

                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");

            return;
        } else {
            FusedLocationProviderClient fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(this);
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                // String concatenation keeps the full double text, for example
                                // 23.8103 becomes "23.8103", which checkForAddress later parses
                                // back.
                                latitude = "" + location.getLatitude();
                                longitude = "" + location.getLongitude();

                                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLati, latitude);
                                UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLongi, longitude);
                                checkForAddress();

                            } else {
                                // A null last location usually means location is off or no fix
                                // exists yet, so the settings dialog is offered next.
                                showLocationAccessDialog();
                            }
                        }
                    });
        }
    }

    /**
     * Entry point of the live location path. It checks the same fine-or-coarse permission as
     * checkFusedLocation and hands off to it when allowed.
     */
    public void checkLocationPermission() {
        Timber.tag("sdfaha").d("in checkLocationPermission");

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)

                != PackageManager.PERMISSION_GRANTED

                &&

                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");

            return;
        } else {
            Timber.tag("sdfaha").d("calling checkNetworkState");
            checkFusedLocation();

        }
    }

    /**
     * Reuses coordinates persisted by an earlier checkFusedLocation run when both are present and
     * non-zero. Otherwise it asks for a live location. Example: a stored latitude "23.81" with an
     * empty longitude goes to checkLocationPermission; both present goes straight to
     * checkForAddress.
     */
    public void getAddressFromSavedLocation() {
        String lati, longi;
        lati = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLati));
        longi = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLongi));
        if (lati.equals("") || lati.equals("0.0") || longi.equals("") || longi.equals("0.0")) {
            checkLocationPermission();

        } else {
            latitude = lati;
            longitude = longi;
            checkForAddress();

        }

    }

    /**
     * Builds one Country per ISO 3166 code from Locale.getISOCountries, named in the device's
     * default locale and sorted by that name. Both the spinner and submitForm call this, and their
     * indexes line up only because the order is deterministic for a given locale.
     */
    public List<Country> getCountryList() {
        ArrayList<Country> countries = new ArrayList<>();
        String[] locales = Locale.getISOCountries();
        for (String countryCode : locales) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayName();
            countries.add(new Country(countryName, countryCode));
        }
        // The sort uses an explicit name comparator, not Country.compareTo.
        Collections.sort(countries, (lhs, rhs) -> lhs.name.compareTo(rhs.name));
        return countries;
    }

    /**
     * Fetches the premium status for this user and device, stores the returned flags, and routes
     * the user on. A premium user goes to the success screen that fits the package type. A
     * non-premium user gets a toast and MainActivity. A non-zero error_code or missing data logs
     * the user out. Parse failures and non-401 network errors still open the success screen, with
     * an empty expiry time.
     */
    public void getPremiumDataFromServer(Activity activity) {
        Timber.tag("sdfasead").d("submitting");
        // Stored in the progressDialog field, which the error listener checks for null before
        // dismissing.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String userId = UsersSharedInfoHelper.getUserId(MayaPremiumUserFormActivity.this);
        String deviceId = PremiumHelperStaticFunctions.getDeviceId(MayaPremiumUserFormActivity.this);
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(activity.getApplicationContext())));
        // Sends the user id in the path and again as a query parameter, together with the device
        // id.
        StringRequest requestQueue = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + userId + "?user_id=" + userId + "&device_id=" + deviceId),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            progressDialog.dismiss();
                            Timber.tag("sdfasead").d(response);
                            Gson gson = new GsonBuilder().create();
                            PremiumStatusResponse premiumStatusResponse = gson.fromJson(response, PremiumStatusResponse.class);
                            if (premiumStatusResponse.error_code == 0) {
                                if (premiumStatusResponse.data != null) {
                                    PremiumStatusResponse.PremiumStatus premiumStatus = premiumStatusResponse.data;
                                    // The combo flag and PremiumSettings are updated before the
                                    // premium check, so they are written for premium and
                                    // non-premium replies alike.
                                    UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsComboPackageActive, premiumStatus.is_combo_package_active);
                                    PremiumSettings.setUserAsPremium(activity, premiumStatus.is_premium == 1, "1");

                                    // This branch reads premiumStatus.payment, so a premium reply
                                    // without a payment object throws and ends in the catch block.
                                    if (premiumStatus.is_premium == 1) {
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, premiumStatus.status);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                        Timber.tag("paymentSTATUS").d("expiry_time: " + premiumStatus.payment.expiry_time);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, premiumStatus.payment.expiry_time);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus.video_call_cap);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallUses, premiumStatus.payment.video_call_count);

                                        // Clears feature flags 1 to 9 before marking each returned
                                        // feature id true. Example: features with ids 2 and 5
                                        // leave keys 2 and 5 true and the other seven false.
                                        for (int i = 1; i < 10; i++) {
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                        }

                                        if (premiumStatus.features != null) {
                                            for (int i = 0; i < premiumStatus.features.size(); i++) {
                                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                            }
                                        }
                                        Timber.tag("sfdfsafsaku").d("got status days: " + selectedPackage.getDays());

                                        // The success screen depends on selectedPackage, which
                                        // must have come from the intent. "prescription" packages
                                        // get PremiumPrescriptionSuccessActivity.
                                        if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                                            // The clear-task flags empty the back stack, so
                                            // pressing back cannot return to this form.
                                            startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.payment.expiry_time).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));

                                        } else {
                                            startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, premiumStatus.payment.expiry_time).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));

                                        }
                                    } else {
                                        // A non-premium reply saves the same counters except those
                                        // taken from the payment object.
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, premiumStatus.is_premium);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, premiumStatus.can_ask);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, premiumStatus.is_question_cap_finished);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, premiumStatus.is_trial_finished);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, premiumStatus.question_count);
                                        UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatuskeyVideoCallCount, premiumStatus.video_call_cap);

                                        for (int i = 1; i < 10; i++) {
                                            UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                        }

                                        if (premiumStatus.features != null) {
                                            for (int i = 0; i < premiumStatus.features.size(); i++) {
                                                UsersSharedInfoHelper.saveUserData(activity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + premiumStatus.features.get(i).id, true);
                                            }
                                        }
                                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.some_error_occurred));
                                        // Restarts at MainActivity with the task cleared.
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));

                                    }
                                } else {
                                    Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                    // A response without a data object is treated like an error
                                    // code and logs the user out.
                                    AuthenticateHelper.logoutAndOpenLoginActivity(activity);

                                }

                            } else {

                                Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                AuthenticateHelper.logoutAndOpenLoginActivity(activity);
                            }
                        } catch (Exception e) {
                            Timber.tag("paymentSTATUS").d(e.toString());
                            if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                                startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                            } else {
                                startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A 401 logs the user out. Other failures go to the success screen without
                        // an expiry time.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                        } else {
                            if (!selectedPackage.getType().equalsIgnoreCase("prescription")) {
                                startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                            } else {
                                startActivity(new Intent(MayaPremiumUserFormActivity.this, PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, selectedPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time, "").setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                            }

                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // The "" prefix turns a null token into the text "null" rather than a null header
                // value.
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(activity.getApplicationContext(), KeyWords.keyAccessToken));
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(getApplicationContext()));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }
        };

        requestQueue.setShouldCache(false);
        requestQueue.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        MayaApp.getInstance().addToRequestQueue(requestQueue);
    }

    /**
     * Checks the fields in a fixed order and shows the first failure as a warning toast. Example:
     * name filled and email "abc" gives "Please Provide a valid Email". The phone check uses the
     * picker's own validation for the selected country. The country text and spinner are not
     * checked.
     */
    public boolean isValidateForm() {
        if (nameInput.getText().toString().equals("")) {
            printError("Please Provide your Name");
            return false;
        } else if (emailInput.getText().toString().equals("")) {
            printError("Please Provide your Email");
            return false;
        } else if (!isEmailValid(emailInput.getText().toString())) {
            printError("Please Provide a valid Email");
            return false;
        } else if (!countryCodePicker.isValidFullNumber()) {
            printError("Please Provide your Phone Number");
            return false;
        } else if (addressInput.getText().toString().equals("")) {
            printError("Please Provide your Address");
            return false;
        } else if (cityInput.getText().toString().equals("")) {
            printError("Please Provide your City Name");
            return false;
        } else if (cityInput.getText().toString().equals("")) {
            printError("Please Provide your City Name");
            return false;
        } else if (zipCodeInput.getText().toString().equals("")) {
            printError("Please Provide your Postal code or Zip code");
            return false;

        }
        return true;

    }

    /**
     * Runs the same checks as isValidateForm without any toast, returning only the verdict.
     */
    public boolean isValidateForm2() {
        if (nameInput.getText().toString().equals("")) {
            return false;
        } else if (emailInput.getText().toString().equals("")) {
            return false;
        } else if (!isEmailValid(emailInput.getText().toString())) {
            return false;
        } else if (!countryCodePicker.isValidFullNumber()) {
            return false;
        } else if (addressInput.getText().toString().equals("")) {
            return false;
        } else if (cityInput.getText().toString().equals("")) {
            return false;
        } else if (cityInput.getText().toString().equals("")) {
            return false;
        } else if (zipCodeInput.getText().toString().equals("")) {
            return false;

        }
        return true;

    }

    /**
     * Receives the outcome of the settings dialog started in showLocationAccessDialog. When the
     * user enables location the fused lookup runs again. Cancel or other codes are only logged,
     * and the fields stay as they are for manual entry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    Timber.tag("sdfaha").d("resultCode:" + resultCode + " RESULT_OK:" + Activity.RESULT_OK);
                    checkFusedLocation();
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    Timber.tag("sdfaha").d("resultCode:" + resultCode + " RESULT_CANCELED:" + Activity.RESULT_CANCELED);
                    break;
                }
                default: {
                    Timber.tag("sdfaha").d("resultCode:" + resultCode);
                    break;
                }
            }
        }

    }

    /**
     * onCreate registers this listener on the back arrow and tvNext1. tvNext1 also requires the
     * terms checkbox, checked only after the field validation passes, so field errors are shown
     * first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvNext) {
            if (isValidateForm()) {
                Timber.tag("fsdfsd").d("checked");
                submitForm(
                        nameInput.getText().toString(),
                        emailInput.getText().toString(),
                        countryCodePicker.getFullNumber(),
                        addressInput.getText().toString(),
                        cityInput.getText().toString(),
                        zipCodeInput.getText().toString(),
                        countryInput.getText().toString()

                );
            }
        } else if (view.getId() == R.id.tvNext1) {
            if (isValidateForm()) {
                if (!((CheckBox) findViewById(R.id.checkBoxTerms)).isChecked()) {
                    printError(getString(R.string.check_the_terms_and_condition));
                    return;
                }
                submitForm(
                        nameInput.getText().toString(),
                        emailInput.getText().toString(),
                        countryCodePicker.getFullNumber(),
                        addressInput.getText().toString(),
                        cityInput.getText().toString(),
                        zipCodeInput.getText().toString(),
                        countryInput.getText().toString()

                );
            }
        } else if (view.getId() == R.id.imgBack) {
            // Finishing without setResult gives the caller RESULT_CANCELED and no PaymentResult.
            finish();
        }

    }

    /**
     * Binds the views and fonts, and links the phone field to the country code picker. It fills
     * the package title and summary from the parcelable package extra, builds the location client
     * and request, then starts prePopulateForm and fills the country spinner.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maya_premium_user_from_activity_spring);
        AnalyticsHelper.saveAnalyticsScreenName(this, "billing_info_screen");
        // May be null when launched without a package. The package-derived fields then keep their
        // defaults and packageId stays null.
        selectedPackage = getIntent().getParcelableExtra(KeyWords.keySelectedPackageData);
        mediumFont = CustomFontHelper.avenirMedium(getApplicationContext());
        blackFont = CustomFontHelper.avenirBlack(getApplicationContext());

        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(this);

        ((TextView) findViewById(R.id.tvNameHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvEmailHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvPhoneHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvAddressHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvCityHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvZipCodeHint)).setTypeface(blackFont);
        ((TextView) findViewById(R.id.tvCountryHint)).setTypeface(blackFont);
        nameInput = findViewById(R.id.edtUserName);
        nameInput.setTypeface(mediumFont);
        emailInput = findViewById(R.id.edtUserEmail);
        emailInput.setTypeface(mediumFont);
        phoneInput = findViewById(R.id.phone_edit_text);
        phoneInput.setTypeface(mediumFont);
        countryCodePicker = findViewById(R.id.country_code_picker);
        // Links the carrier number field, so getFullNumber and isValidFullNumber combine it with
        // the selected country code.
        countryCodePicker.registerCarrierNumberEditText(phoneInput);
        addressInput = findViewById(R.id.edtUserAddress);
        addressInput.setTypeface(mediumFont);
        cityInput = findViewById(R.id.edtUserCity);
        cityInput.setTypeface(mediumFont);
        zipCodeInput = findViewById(R.id.edtUserZipCOde);
        zipCodeInput.setTypeface(mediumFont);
        countryInput = findViewById(R.id.edtUserCountry);
        countryInput.setTypeface(mediumFont);

        if (selectedPackage != null) {
            packageId = "" + selectedPackage.getId();
            packageName = selectedPackage.getName();
            days = "" + selectedPackage.getDays();
            price = selectedPackage.getPrice();
            discountPrice = selectedPackage.getDiscountPrice();
        }
        nextButton = findViewById(R.id.tvNext1);
        nextButton.setTypeface(CustomFontHelper.avenirBlack(getApplicationContext()));
        nextButton.setOnClickListener(this);
        packageTitle = findViewById(R.id.tvTitle);
        packageTitle.setTypeface(CustomFontHelper.avenirRoman(getApplicationContext()));
        subtitle = findViewById(R.id.tvSubtitle);
        subtitle.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        countrySpinner = (Spinner) findViewById(R.id.country_list);

        // The watcher only logs changes. It does not revalidate or enable the button.
        nameInput.addTextChangedListener(this);
        emailInput.addTextChangedListener(this);

        packageTitle.setText(packageName);
        // Example: days "30" gives "Validity 30 Days, BDT " followed by the price from
        // packagePriceAfterDiscount2 and " TK".
        summaryText.append("Validity " + ValidateHelper.validateStringData(days) + " Days, " + "BDT ").append(MayaPremiumContentHelper.packagePriceAfterDiscount2(getApplicationContext(), ValidateHelper.validateStringData(ValidateHelper.validateStringData(price)), ValidateHelper.validateStringData(discountPrice))).append(" TK");
        // For the keylanguageBd language setting, the summary is rebuilt from scratch with the
        // escaped strings, keeping the same days and price values.
        if (UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()).equalsIgnoreCase(KeyWords.keylanguageBd)) {

            summaryText = new SpannableStringBuilder();
            summaryText.append("\u09ae\u09c7\u09df\u09be\u09a6 " + ValidateHelper.validateStringData(days) + " \u09a6\u09bf\u09a8, " + "BDT ").append(MayaPremiumContentHelper.packagePriceAfterDiscount2(getApplicationContext(), ValidateHelper.validateStringData(price), ValidateHelper.validateStringData(discountPrice))).append(" \u099f\u09be\u0995\u09be ");
        }
        // Set as an EDITABLE buffer, so the span builder's content becomes editable text in the
        // view.
        subtitle.setText(summaryText, TextView.BufferType.EDITABLE);

        // enableAutoManage ties the client's connection to this activity's lifecycle, so no manual
        // connect or disconnect is done elsewhere.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        locationRequest = new com.google.android.gms.location.LocationRequest();
        // Intervals of 500 ms with high accuracy describe what the settings check demands. No
        // update stream is started from this request.
        locationRequest.setInterval(500);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // prePopulateForm only enqueues the request, so setupSpinner runs immediately and the form
        // fields are filled later when the reply arrives.
        prePopulateForm();
        setupSpinner(countrySpinner);
    }

    /**
     * Continues the location chain only when isAllPermissionGrant accepts the results. On denial
     * nothing else happens and the address stays empty for manual entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (isAllPermissionGrant(grantResults)) {
                checkFusedLocation();
            }
        }
    }

    /**
     * Fires for both the name and email fields and only logs the new text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.tag("sdfan fsd").d("called:" + s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Left empty. The client is used only as a handle for the location settings check.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The MayaWebViewClient.ClientStateListener callbacks from here to redirectScreen are all
     * empty on this screen.
     */
    @Override
    public void linkedInShare(@org.jetbrains.annotations.Nullable Uri uri) {
    }

    @Override
    public void mailShare(@org.jetbrains.annotations.Nullable Uri uri) {
    }

    @Override
    public void twitterShare(@org.jetbrains.annotations.Nullable Uri uri) {
    }

    @Override
    public void facebookShare(@org.jetbrains.annotations.Nullable Uri uri) {
    }

    @Override
    public void loaded() {
    }

    @Override
    public void redirectScreen(@org.jetbrains.annotations.Nullable RedirectActionOptions redirectActionOptions) {
    }

    /**
     * Shows validation messages as a warning toast on the application context.
     */
    public void printError(String error) {
        ContentToastHelper.showMayaWarningToast(getApplicationContext(), error);
    }

    /**
     * Returns the name of AppFeature.Feature.packages as this screen's feature, overriding
     * BaseActivity.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }

    /**
     * Fills the spinner with the sorted country list and preselects the first entry whose display
     * name equals "Bangladesh", ignoring case. If no entry matches, for example under a locale
     * that names the country differently, index 0 stays selected. The selection is read later by
     * position in submitForm.
     */
    public void setupSpinner(Spinner spinner) {
        List<Country> countries = getCountryList();
        int defaultCountryIndex = 0;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).name.equalsIgnoreCase("Bangladesh")) {
                defaultCountryIndex = i;
                break;
            }
        }

        ArrayAdapter<Country> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only logs the chosen code. submitForm reads the position directly, so nothing is
                // stored here.
                String selectedCountryCode = countries.get(position).code;
                Timber.tag("countryCode").d(selectedCountryCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The selection is set after the listener is attached, so the listener also fires for the
        // default choice.
        spinner.setSelection(defaultCountryIndex);
    }

    /**
     * Checks the device's location settings against locationRequest, with setAlwaysShow so the
     * dialog appears without a "never" option. Example when location is off: a null location leads
     * here, the user enables it, and onActivityResult reruns checkFusedLocation. If that still
     * finds no fix, this check reports SUCCESS and allows one more try, then stops once
     * locationRetried is true.
     */
    public void showLocationAccessDialog() {
        Timber.tag("sdfaha").d("23");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices
                        .SettingsApi
                        .checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NotNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // Settings already satisfy the request, so only a missing fix remains. One
                    // retry is allowed per activity instance.
                    case LocationSettingsStatusCodes.SUCCESS:
                        Timber.tag("sdfaha").d("25");
                        if (!locationRetried) {
                            locationRetried = true;
                            checkFusedLocation();
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {
                            Timber.tag("sdfaha").d("26");
                            // Opens the system dialog. Its answer arrives in onActivityResult
                            // under REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult(MayaPremiumUserFormActivity.this, REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {
                            Timber.tag("sdfaha").d("27");

                        }

                        break;
                    // The settings cannot be changed from a dialog, so the lookup ends and the
                    // fields stay empty.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Timber.tag("sdfaha").d("28");
                        break;
                }

            }
        });
    }

    /**
     * Pairs a display name with its ISO country code for the spinner. toString returns the name,
     * which is what ArrayAdapter shows in each row. compareTo compares the name against a plain
     * string.
     */
    public class Country implements Comparable<String> {
        public String name;
        public String code;

        public Country(String name, String code) {
            this.name = name;
            this.code = code;
        }

        /**
         * ArrayAdapter renders each row with this value, so the spinner shows names rather than
         * codes.
         */
        @NotNull
        @Override
        public String toString() {
            return name;
        }

        @Override
        public int compareTo(String other) {
            return this.name.compareTo(other);
        }
    }


}
