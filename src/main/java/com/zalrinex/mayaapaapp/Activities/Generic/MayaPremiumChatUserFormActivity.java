/*
 * Collects a buyer's name, email, phone, address, city, zip code and country for a selected
 * premium chat package. It posts these details to the invoice-creation endpoint, then opens the
 * payment redirect screen with the returned invoice id. On start it asks the server for saved
 * billing details and fills each non-empty field. If the address is still empty, or the server has
 * nothing saved, it uses stored coordinates or the device's last known location and
 * reverse-geocodes them off the main thread. The location path runs checkLocationPermission, then
 * checkFusedLocation, then showLocationAccessDialog, and comes back through
 * onRequestPermissionsResult and onActivityResult. Both network calls go through Volley with an
 * access-token header, and a non-zero error code logs the user out.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.InvoiceInfo;
import com.zalrinex.mayaapaapp.models.InvoicePojo;
import com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class MayaPremiumChatUserFormActivity extends BaseActivity implements View.OnClickListener, TextWatcher, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Returns the name of the packages feature constant to the base activity.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.packages.name();
    }
    CheckBox checkBoxTerms;
    TextView tvTerms;
    /**
     * Starts true and changes only through the checkbox listener, so it follows the box only after
     * the first change of its state.
     */
    boolean isTermsChecked = true;
    /**
     * Matched in onRequestPermissionsResult to pick out the location permission answer.
     */
    private final int REQUEST_LOCATION_PERMISSION = 103;
    /**
     * Matched in onActivityResult when the location-settings resolution dialog returns.
     */
    private final int REQUEST_CHECK_SETTINGS = 104;
    LocationManager networkLocationManager, gpsLocationManager;
    /**
     * High-accuracy request with 500 ms intervals. In this class it is used only to describe, for
     * the settings check in showLocationAccessDialog, what location mode is needed.
     */
    LocationRequest mLocationRequest;
    /**
     * Coordinates kept as strings. The exact text "0.0" means no fix yet, and checkForAddress
     * skips geocoding while either value equals it.
     */
    String latitude_global = "0.0", longitude__global = "0.0";
    /**
     * Package chosen on the previous screen. Its price fills the subtitle, and the same object is
     * put into the intent for the payment screen.
     */
    ModelPremiumChatSchedule modelPremiumChatSchedule;
    /**
     * Read from the incoming intent, defaulting to 0, and passed on to the payment screen under
     * the same extra name.
     */
    public long serverTime;
    ImageView imgBack;
    TextView tvNext, tvNext1, tvTitle, tvSubtitle;

    EditText edtUserName, edtUserEmail, edtUserPhone, edtUserAddress, edtUserCity, edtUserZipCOde, edtUserCountry;
    /**
     * Names of the POST parameters that getParams builds for invoice creation.
     */
    private static String key_name = "name", key_email = "email", key_phone = "phone",
            key_address = "address", key_city = "city", key_zipcode = "zipcode",
            key_country = "country", key_user_id = "user_id";
    public static String key_invoice = "invoice_id";
    public static String key_package = "package_id",key_package_name="package_name",key_package_validity="package_validity";

    Typeface avenirMedium, avenirBlack;

    /**
     * Its selected position indexes into a newly built getCountryList() when the invoice
     * parameters are made, so the spinner's entries and that list must keep the same order.
     */
    Spinner country_list;
    ProgressDialog dialog;

    ArrayList<AnalyticsModel> analyticsModelArrayList;

    /**
     * Used by the settings check in showLocationAccessDialog. enableAutoManage ties its connection
     * to the activity lifecycle.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Allows just one automatic retry of checkFusedLocation after the settings check reports
     * success. Without it, a last location that stays null would loop through the settings check
     * and back again.
     */
    private boolean locationRetried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maya_premium_user_from_activity_spring);

        // Deserialized from the intent; the same reference is later put into the payment screen's
        // intent.
        modelPremiumChatSchedule = (ModelPremiumChatSchedule) this.getIntent().getSerializableExtra(KeyWords.keySelectedPackageData);

        avenirMedium = CustomFontHelper.avenirMedium(getApplicationContext());
        avenirBlack = CustomFontHelper.avenirBlack(getApplicationContext());

        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);


        // Zero when the previous screen did not send a time.
        serverTime = getIntent().getLongExtra("user_server_time", 0L);

        ((TextView) findViewById(R.id.tvNameHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvEmailHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvPhoneHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvAddressHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvCityHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvZipCodeHint)).setTypeface(avenirBlack);
        ((TextView) findViewById(R.id.tvCountryHint)).setTypeface(avenirBlack);

        edtUserName = (EditText) findViewById(R.id.edtUserName);
        edtUserName.setTypeface(avenirMedium);

        edtUserEmail = (EditText) findViewById(R.id.edtUserEmail);
        edtUserEmail.setTypeface(avenirMedium);
        edtUserPhone = (EditText) findViewById(R.id.edtUserPhone);
        edtUserPhone.setTypeface(avenirMedium);
        edtUserAddress = (EditText) findViewById(R.id.edtUserAddress);
        edtUserAddress.setTypeface(avenirMedium);
        edtUserCity = (EditText) findViewById(R.id.edtUserCity);
        edtUserCity.setTypeface(avenirMedium);
        edtUserZipCOde = (EditText) findViewById(R.id.edtUserZipCOde);
        edtUserZipCOde.setTypeface(avenirMedium);
        edtUserCountry = (EditText) findViewById(R.id.edtUserCountry);
        edtUserCountry.setTypeface(avenirMedium);
        tvNext = (TextView) findViewById(R.id.tvNext);
        tvNext.setOnClickListener(this);
        tvNext1 = (TextView) findViewById(R.id.tvNext1);
        tvNext1.setTypeface(CustomFontHelper.avenirBlack(getApplicationContext()));
        tvNext1.setOnClickListener(this);

        checkBoxTerms = (CheckBox) findViewById(R.id.checkBoxTerms);
        tvTerms = (TextView) findViewById(R.id.tvTerms);
        // Underlines the terms text so it reads as a link. A click on it goes to onClick, which
        // opens showLegalDialog.
        tvTerms.setText(Html.fromHtml("<u>" + getString(R.string.agree_with_premium_terms_and_conds) + "</u>"));
        tvTerms.setOnClickListener(this);

        // Keeps isTermsChecked in step with the box, and both Next buttons read that flag.
        checkBoxTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTermsChecked = isChecked;
            }
        });

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setTypeface(CustomFontHelper.avenirRoman(getApplicationContext()));
        tvSubtitle = (TextView) findViewById(R.id.tvSubtitle);
        tvSubtitle.setTypeface(CustomFontHelper.avenirMedium(getApplicationContext()));
        country_list = (Spinner) findViewById(R.id.country_list);

        // Both watchers only log the text as it changes. They neither validate nor enable any
        // button.
        edtUserName.addTextChangedListener(this);
        edtUserEmail.addTextChangedListener(this);

        tvTitle.setText(getString(R.string.premium_chat_package_name));
        String language = UsersSharedInfoHelper.getUserLanguageData(getApplicationContext());
        String priceText = "";
        // Only a case-insensitive match with the English language key takes this branch; every
        // other stored language takes the else branch.
        if (language.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            // Needs the package extra, or this dereference throws. The currency word is appended
            // in the user's language.
            priceText = modelPremiumChatSchedule.price + " Taka";

        } else {
            priceText = modelPremiumChatSchedule.price + " \u099f\u09be\u0995\u09be";
        }
        tvSubtitle.setText(priceText, TextView.BufferType.EDITABLE);

        // Form-view analytics event tagged with the current user id.
        analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Form Page", "Premium", "View", "Premium Form View", "Premium Form View", analyticsModelArrayList);


        // Builds the client needed by the legacy SettingsApi call; this activity receives both its
        // connection callbacks and its failure callback.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        // The interval values matter only for the settings check, which looks at what this
        // high-accuracy request would need.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(500);
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        networkLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        gpsLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // Starts the pre-fill request, and through its response the location lookup. The response
        // arrives on the main thread later, after the spinner below is set up.
        prePopulateForm();

        getCountryList();
        // Fills the spinner from its own getCountryList() call; its entries line up by position
        // with the list used when submitting.
        setupSpinner(country_list);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvNext) {
            // Both Next buttons run the same guard. Validation comes first and shows its own
            // warning toast, and only then is the terms flag checked.
            if (isValidateForm()) {
                if (isTermsChecked) {
                    Timber.tag("fsdfsd").d("checked");
                    submitForm(edtUserName.getText().toString(), edtUserEmail.getText().toString(), edtUserPhone.getText().toString(), edtUserAddress.getText().toString(), edtUserCity.getText().toString(),
                            edtUserZipCOde.getText().toString(), edtUserCountry.getText().toString());
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_the_terms_and_condition));
                }
            }
        } else if (view.getId() == R.id.tvNext1) {
            // This button validates and submits only with the terms accepted, as tvNext does.
            if (isValidateForm()) {
                if (isTermsChecked) {
                    Timber.tag("fsdfsd").d("checked");
                    submitForm(edtUserName.getText().toString(), edtUserEmail.getText().toString(), edtUserPhone.getText().toString(), edtUserAddress.getText().toString(), edtUserCity.getText().toString(),
                            edtUserZipCOde.getText().toString(), edtUserCountry.getText().toString());
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_the_terms_and_condition));
                }
            }
        } else if (view.getId() == R.id.imgBack) {
            // Closes the form without sending anything.
            finish();
        } else if (view.getId() == R.id.tvTerms) {
            showLegalDialog();
        }

    }

    /**
     * Sends the form values to create an invoice. On success it opens the payment screen, and this
     * activity stays on the back stack. The country argument is only read inside getParams, and
     * the value actually sent comes from the spinner.
     */
    private void submitForm(final String name, final String email, final String phone, final String address, final String city,
                            final String zipcode, final String country) {
        Timber.tag("shjnmadsd").d("submitting");

        // Local dialog, so each request dismisses the one it created. Because it cannot be
        // cancelled, the screen stays blocked until the response or error listener runs.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.wait));
        dialog.setCancelable(false);
        dialog.show();

        Timber.tag("shjnmadsd").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_create_invoice));
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_create_invoice), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Timber.tag("shjnmadsd").d(response);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Gson g = new GsonBuilder().create();
                    // A parse failure, or a null status or data field, ends up in the catch below
                    // and shows the generic error toast.
                    InvoicePojo invoice = g.fromJson(response, InvoicePojo.class);
                    // Zero means the request was accepted for this token. Any other code logs the
                    // user out and sends them to login with the payment redirect action.
                    if (invoice.error_code == 0) {
                        Timber.tag("shjnmadsd").d("invoice.is_premium:" + invoice.is_premium + "status:" + invoice.status);
                        // Checked before the status, so an invoice marked premium shows an error
                        // even when its status is success.
                        if (invoice.is_premium == 1) {
                            Timber.tag("shjnmadsd").d("calling from maya MayaPremiumUserFormActivity:");
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        } else if (invoice.status.equalsIgnoreCase("success")) {
                            AnalyticsHelper.setNextClickAnalytics(getApplicationContext(), 2, "Next", "Premium Form Page");
                            startActivity(new Intent(MayaPremiumChatUserFormActivity.this, MayaPremiumChatPaymentRedirect.class)
                                    .putExtra(KeyWords.keySelectedPackageData, modelPremiumChatSchedule)
                                    .putExtra(KeyWords.keyInvoiceId, invoice.data.invoice_id)
                                    .putExtra("user_server_time", serverTime)

                            );
                        } else {
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext(), RedirectAction.payment);
                    }
                } catch (Exception e) {
                    Timber.tag("shjnmadsd").d("e:" + e.toString());
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, timeouts and non-2xx responses after the retry all end here with
                // one generic toast.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Timber.tag("shjnmadsd").d("error:" + error.toString());
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                if (!country.equalsIgnoreCase("Bangladesh")) {
                    country.equalsIgnoreCase("Banglades");
                }
                // Every value except country is sent exactly as typed in its field.
                Map<String, String> params = new HashMap<String, String>();
                params.put(key_name, name);
                params.put(key_email, email);
                params.put(key_phone, phone);
                params.put(key_address, address);
                params.put(key_city, city);
                params.put(key_zipcode, zipcode);
                // Country is the ISO code at the spinner's position, not the typed country field.
                // If nothing is selected the position is negative and maps to index 0, whose code
                // getCountryList fixes as "BD".
                params.put(key_country, getCountryList().get(country_list.getSelectedItemPosition() < 0 ? 0 : country_list.getSelectedItemPosition()).code);
                // The user id comes from stored user data, not from the form.
                params.put(key_user_id, UsersSharedInfoHelper.getUserId(getApplicationContext()));
                // Package id is sent as the fixed value "6". It is not read from
                // modelPremiumChatSchedule.
                params.put(key_package, "6");
                Timber.tag("shjnmadsd").d(params.toString());
                Timber.tag("shjnmadsd").d("wee" + getCountryList().get(country_list.getSelectedItemPosition() < 0 ? 0 : country_list.getSelectedItemPosition()).code);
                return params;
            }
        };

        // Caching is turned off so each submit reaches the server.
        jsonObjReq.setShouldCache(false);

        // First attempt waits 30 000 ms. With one retry and multiplier 1.0, Volley raises the
        // timeout to 30 000 + 30 000 × 1.0 = 60 000 ms for the second attempt.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        // Queued on the app-wide Volley queue; both listeners run on the main thread.
        MayaApp.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads saved billing details for the current user, whose id is appended to the endpoint path,
     * and copies each non-empty value into its field. It then starts the location lookup when an
     * address is still needed.
     */
    private void prePopulateForm() {

        Timber.tag("sdyhjna").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_pre_populate_form_url + UsersSharedInfoHelper.getUserId(getApplicationContext())));
        // Left cancelable by default, unlike the dialog in submitForm, so the user can dismiss it
        // while the request continues.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.wait));
        dialog.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_pre_populate_form_url + UsersSharedInfoHelper.getUserId(getApplicationContext())), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (dialog != null)
                        dialog.dismiss();
                    Timber.tag("sdyhjna").d(response);
                    Gson g = new GsonBuilder().create();
                    // Parsed into InvoiceInfo; a missing data object or status makes the
                    // dereferences below throw into the catch.
                    InvoiceInfo invoice = g.fromJson(response, InvoiceInfo.class);
                    if (invoice.error_code == 0) {
                        // Compared case-sensitively here. Any other status means nothing is saved,
                        // and the form is filled from locally stored user info instead.
                        if (invoice.status.equals("success")) {
                            Timber.tag("dsfsdfyu32").d("got invoice: " + invoice);

                            // The name is skipped when it is empty or a single space.
                            if (!ValidateHelper.validateStringData(invoice.data.name).equals("") && !ValidateHelper.validateStringData(invoice.data.name).equals(" ")) {
                                edtUserName.setText(invoice.data.name);
                            }

                            // An email ending in "phone.com.bd" (the placeholder) is not shown.
                            if (!ValidateHelper.validateStringData(invoice.data.email).equals("") && !ValidateHelper.validateStringData(invoice.data.email).endsWith("phone.com.bd")) {
                                edtUserEmail.setText(invoice.data.email);
                            }

                            // The remaining fields only need to be non-empty after
                            // validateStringData to overwrite the field.
                            if (!ValidateHelper.validateStringData(invoice.data.phone).equals("")) {
                                edtUserPhone.setText(invoice.data.phone);
                            }

                            if (!ValidateHelper.validateStringData(invoice.data.address).equals("")) {
                                edtUserAddress.setText(invoice.data.address);
                            }

                            if (!ValidateHelper.validateStringData(invoice.data.city).equals("")) {
                                edtUserCity.setText(invoice.data.city);
                            }

                            if (!ValidateHelper.validateStringData(invoice.data.zipcode).equals("")) {
                                edtUserZipCOde.setText(invoice.data.zipcode);
                            }

                            if (!ValidateHelper.validateStringData(invoice.data.country).equals("")) {
                                edtUserCountry.setText(invoice.data.country);
                            }


                            Timber.tag("sdfaha").d("internetChecked");
                            // Geocoding runs only when no address came from the server. When it
                            // does run, its city, zip and country results replace the values the
                            // server returned.
                            if (ValidateHelper.validateStringData(edtUserAddress.getText().toString()).equals("")) {
                                Timber.tag("sdfaha").d("calling getAddressFromSavedLocation");
                                getAddressFromSavedLocation();
                            }
                        } else {
                            // Fallback: email, name and phone come from locally stored user info.
                            // The address is left for the location lookup.
                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())).equals("")) {
                                edtUserEmail.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())));
                            }

                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserName(getApplicationContext())).equals("")) {
                                edtUserName.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserName(getApplicationContext())));
                            } else if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext())).equals("")) {
                                try {
                                    String userEmail = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserEmail(getApplicationContext()));
                                    Timber.tag("dsfjska").d(userEmail.replaceAll("@.*", ""));
                                    edtUserName.setText(userEmail.replaceAll("@.*", ""));

                                } catch (Exception e) {
                                }
                            }

                            if (!ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserPhoneNumber(getApplicationContext())).equals("")) {
                                edtUserPhone.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserPhoneNumber(getApplicationContext())));
                            }

                            // This branch never fills the address from stored data, so the
                            // location lookup always runs here.
                            getAddressFromSavedLocation();
                        }
                    } else {
                        // Unlike submitForm, this logout passes no redirect action.
                        AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                    }
                } catch (Exception e) {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.dismiss();

                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };

        jsonObjReq.setShouldCache(false);

        // Same 30 s timeout and single retry as the invoice request.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        MayaApp.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing only that message
     * as a warning toast. Fields are compared with "" exactly, so text made only of spaces passes.
     * The typed country field is not checked.
     */
    public boolean isValidateForm() {
        if (edtUserName.getText().toString().equals("")) {
            printError("Please Provide your Name");
            return false;
        }
        if (edtUserEmail.getText().toString().equals("")) {
            printError("Please Provide your Email");
            return false;
        }
        // Runs only after the empty check, so an empty email gets the "provide" message, not the
        // "valid" one.
        if (!isEmailValid(edtUserEmail.getText().toString())) {
            printError("Please Provide a valid Email");
            return false;
        }
        if (edtUserPhone.getText().toString().equals("")) {
            printError("Please Provide your Phone Number");
            return false;
        }
        if (edtUserAddress.getText().toString().equals("")) {
            printError("Please Provide your Address");
            return false;
        }
        if (edtUserCity.getText().toString().equals("")) {
            printError("Please Provide your City Name");
            return false;
        }
        if (edtUserCity.getText().toString().equals("")) {
            printError("Please Provide your City Name");
            return false;
        }
        if (edtUserZipCOde.getText().toString().equals("")) {
            printError("Please Provide your Postal code or Zip code");
            return false;
        }

        return true;
    }

    /**
     * Runs the same checks in the same order as isValidateForm but returns false without showing
     * any toast.
     */
    public boolean isValidateForm2() {
        if (edtUserName.getText().toString().equals("")) {
            return false;
        }
        if (edtUserEmail.getText().toString().equals("")) {
            return false;
        }
        if (!isEmailValid(edtUserEmail.getText().toString())) {
            return false;
        }
        if (edtUserPhone.getText().toString().equals("")) {
            return false;
        }
        if (edtUserAddress.getText().toString().equals("")) {
            return false;
        }
        if (edtUserCity.getText().toString().equals("")) {
            return false;
        }
        if (edtUserCity.getText().toString().equals("")) {
            return false;
        }
        if (edtUserZipCOde.getText().toString().equals("")) {
            return false;
        }

        return true;
    }

    /**
     * Shows the message as a warning toast.
     */
    public void printError(String massage) {
        ContentToastHelper.showMayaWarningToast(getApplicationContext(), massage);
    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only logs; no other code here reads these text changes.
        Timber.tag("sdfan fsd").d("called:" + s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Builds one entry per code from Locale.getISOCountries(). Each name comes from the display
     * name of a country-only Locale in the device language, so "FR" shows as "France" on an
     * English device. A new list is made on every call, and setupSpinner and getParams depend on
     * both calls giving the same order.
     */
    public List<Country> getCountryList() {
        List<Country> countryList = new ArrayList<Country>();
        String[] isoCountryCodes = Locale.getISOCountries();
        for (int i = 0; i < isoCountryCodes.length; i++) {
            Locale locale = new Locale("", isoCountryCodes[i]);
            String countryCode = locale.getDisplayName();
            // The first ISO code is replaced by a fixed Bangladesh/"BD" entry. BD therefore sits
            // at index 0 and again at its own sorted place, and the first ISO country does not
            // appear.
            if (i == 0) {
                countryList.add(new Country("Bangladesh", "BD"));
            } else {
                countryList.add(new Country(countryCode, isoCountryCodes[i]));
            }
            Timber.tag("country: ").d(countryCode + " CODE: " + isoCountryCodes[i]);
        }

        return countryList;
    }

    /**
     * Spinner rows are the country names in list order, so a spinner position is also an index
     * into getCountryList(). The selection listener only logs the code and stores nothing.
     */
    public void setupSpinner(Spinner spinner) {
        final List<Country> countries = getCountryList();
        List<String> listName = new ArrayList<>();
        for (int i = 0; i < countries.size(); i++) {
            listName.add(countries.get(i).name);
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String selectedCountryCode = countries.get(position).code;
                        Timber.tag("countryCode").d(selectedCountryCode);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Pairs a display name with an ISO code. Being a non-static inner class, each instance keeps a
     * reference to the activity.
     */
    private class Country {
        public String name, code;

        Country(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    /**
     * Shows the premium terms as HTML in a WebView inside an alert dialog. The OK view closes the
     * dialog.
     */
    public void showLegalDialog() {
        View addAccountView2 = getLayoutInflater().inflate(R.layout.legal_dialog, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(addAccountView2);
        // show() returns the built dialog, which the OK listener needs in order to dismiss it.
        final AlertDialog alertDialog = alertDialogBuilderUserInput.show();

        final WebView webviewer = (WebView) addAccountView2.findViewById(R.id.webviewer);
        LinearLayout linBtnOk = (LinearLayout) addAccountView2.findViewById(R.id.linBtnOk);

        TextView title = (TextView) addAccountView2.findViewById(R.id.title);
        title.setText(getString(R.string.maya_terms_and_condition_title));

        linBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Uses the app's asset folder as base URL, so relative links or images in the terms HTML
        // resolve to bundled assets.
        webviewer.loadDataWithBaseURL("file:///android_asset/", getString(R.string.premium_terms_and_condition), "text/html", "utf-8", null);
    }

    /**
     * Asks for fine and coarse location only when neither is granted; holding either one is enough
     * to go straight to checkFusedLocation.
     */
    public void checkLocationPermission() {
        Timber.tag("sdfaha").d("in checkLocationPermission");
        // Both checks must fail to ask, so an app granted only coarse location goes on without a
        // prompt.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MayaPremiumChatUserFormActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");
        } else {
            Timber.tag("sdfaha").d("calling checkNetworkState");
            checkFusedLocation();
        }
    }

    /**
     * Repeats the permission check because it is also entered from onRequestPermissionsResult and
     * onActivityResult. It then reads the fused provider's last known location, which can be null,
     * for example when the device has no recent fix.
     */
    public void checkFusedLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MayaPremiumChatUserFormActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            Timber.tag("sdfaha").d("in will show Location Permission Dialog");
        } else {
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, (location) -> {
                        if (location != null) {
                            latitude_global = "" + location.getLatitude();
                            longitude__global = "" + location.getLongitude();
                            Timber.tag("dfsfdsayuhnba").d("lastLati:" + location.getLatitude() + " lastLongi" + location.getLongitude());

                            // Saved so that later visits take the stored-coordinate path in
                            // getAddressFromSavedLocation without a new fix.
                            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLati, latitude_global);
                            UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserLongi, longitude__global);
                            checkForAddress();
                        } else {
                            // With no last location, asks Google Play services to turn on suitable
                            // location settings, which can lead back here once.
                            showLocationAccessDialog();
                        }
                    });
        }
    }

    /**
     * Continues only when the first two results, fine and coarse in the order requested, are both
     * granted. Any denial ends the location flow without a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkFusedLocation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the user accepted the settings change, so the last-location read is
        // tried again. Cancel only logs, and the address fields stay unfilled.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // All required changes were successfully made
                    Timber.tag("sdfaha").d("resultCode:" + resultCode + " RESULT_OK:" + RESULT_OK);
                    checkFusedLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    Timber.tag("sdfaha").d("resultCode:" + resultCode + " RESULT_CANCELED:" + RESULT_CANCELED);
                    break;
                default:
                    Timber.tag("sdfaha").d("resultCode:" + resultCode);
                    break;
            }
        }
    }

    /**
     * Checks the device settings against mLocationRequest through the legacy SettingsApi.
     * setAlwaysShow(true) marks location as required for the dialog. The outcome is handled in the
     * callback.
     */
    public void showLocationAccessDialog() {
        Timber.tag("sdfaha").d("23");

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        Timber.tag("sdfaha").d("25");
                        // The check can succeed while the last location stays null. The flag
                        // limits that path to one retry per activity instance.
                        if (!locationRetried) {
                            locationRetried = true;
                            checkFusedLocation();
                        }

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            Timber.tag("sdfaha").d("26");

                            // Opens the system dialog; the user's answer arrives in
                            // onActivityResult under REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult(
                                    MayaPremiumChatUserFormActivity.this, REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.

                            Timber.tag("sdfaha").d("27");

                        }
                        break;
                    // Settings cannot be changed from here, so the lookup stops and the fields
                    // stay empty.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Timber.tag("sdfaha").d("28");

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reverse-geocodes the current coordinates into the first matching address. The guard compares
     * strings, so only the exact text "0.0" is rejected.
     */
    public void checkForAddress() {
        Timber.tag("sdfaha").d("1latitude_global:" + latitude_global + " longitude__global:" + longitude__global);
        if (!latitude_global.equals("0.0") && !longitude__global.equals("0.0")) {
            Timber.tag("sdfaha").d("latitude_global:" + latitude_global + " longitude__global:" + longitude__global);
            // Geocoder lookups block, so the call runs on a new thread and each field update is
            // posted back with runOnUiThread.
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            new Thread(() -> {
            List<Address> addresses = null;

            try {
                // At most one result is asked for, and only the first element is read.
                addresses = geocoder.getFromLocation(
                        ValidateHelper.validateStringDoubleData(latitude_global),
                        ValidateHelper.validateStringDoubleData(longitude__global), 1); // 1 num of possible location returned
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    String addressLine = "";
                    for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                        addressLine += address.getAddressLine(i);
                    }
                    String userAddress = ValidateHelper.validateStringData(address.getAddressLine(0)); //0 to obtain first possible address
                    String userLocality = ValidateHelper.validateStringData(address.getLocality());
                    String userPostalCode = ValidateHelper.validateStringData(address.getPostalCode());
                    String userCountryName = ValidateHelper.validateStringData(address.getCountryName());
                    Timber.tag("sdfaha").d("userAddress:" + userAddress + " userLocality:" + userLocality + " userPostalCode:" + userPostalCode + " userCountryName:" + userCountryName);


                    // Each part is saved and shown on its own, so an empty part leaves the field's
                    // current text as it was.
                    if (!ValidateHelper.validateStringData(userAddress).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserAddress, userAddress);
                        runOnUiThread(() -> edtUserAddress.setText(userAddress));
                    }
                    if (!ValidateHelper.validateStringData(userLocality).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserCity, userLocality);
                        runOnUiThread(() -> edtUserCity.setText(userLocality));
                    }

                    if (!ValidateHelper.validateStringData(userPostalCode).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserPostCode, userPostalCode);
                        runOnUiThread(() -> edtUserZipCOde.setText(userPostalCode));
                    }

                    if (!ValidateHelper.validateStringData(userCountryName).equals("")) {
                        UsersSharedInfoHelper.saveUserNonRemovalData(getApplicationContext(), KeyWords.keyUserCountry, userCountryName);
                        runOnUiThread(() -> edtUserCountry.setText(userCountryName));
                    }

                }
            } catch (Exception e) {
                Timber.tag("sdfaha").d("e:" + e.toString());
            }
            }).start();
        }
    }

    /**
     * Prefers coordinates stored by an earlier lookup. If either is empty or the exact text "0.0",
     * it starts the permission and live-location chain instead.
     */
    public void getAddressFromSavedLocation() {
        String savedUserLati = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLati));
        String savedUserLongi = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserNonRemovalStringData(getApplicationContext(), KeyWords.keyUserLongi));
        if (savedUserLati.equals("") || savedUserLati.equals("0.0")
                || savedUserLongi.equals("") || savedUserLongi.equals("0.0")) {
            checkLocationPermission();
        } else {
            // The stored strings are copied into the shared fields that checkForAddress reads.
            latitude_global = savedUserLati;
            longitude__global = savedUserLongi;
            checkForAddress();
        }
    }

    /**
     * Left empty; nothing in this class waits for these connection events.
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



}
