/*
 * Shows the signed-in user's profile from the local database, lets them edit name, date of birth,
 * gender, marital status and an empty contact number, and posts the changes to the server.
 * onCreate fills the views from a stored user map and wires the listeners. The radio listeners
 * keep usergender and userstatus in step with the chosen buttons. The update button turns the
 * displayed date into yyyy-MM-dd and calls updateUserInfoInServer, which on success writes the
 * values back to the local database and closes the screen. A new phone number arrives through
 * onActivityResult from NewPhoneLoginActivity, matched by APP_REQUEST_CODE.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.DobTakingListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.mayaDialog.DobTakingDialogBox;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.StatusPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Snapshot of the stored user, read once in onCreate; keys used are name, age, ph, email,
     * status, gender and uid.
     */
    private HashMap<String, String> user;
    EditText username;
    TextView email,tvUserDob,tvContactNumber;
    Button updateInfo;
    RadioGroup orgGroup,genderGroup,statusGroup;
    RadioButton statusButton,genderButton;
    Dialog progressDialog;
    /**
     * userstatus and usergender hold the values sent to the server: they start from stored data
     * and the radio listeners overwrite them; dob holds the yyyy-MM-dd date built when update is
     * tapped.
     */
    String storeUsername, userstatus, dob, usergender;
    ImageView edtImage;
    LinearLayout linBtnBackImage;
    TextView toolbarTitle;
    RadioButton rdBtnMarried, rdBtnSingle, rdBtnMale, rdBtnFemale;
    String rdSelectedTextColor,rdUnSelectedTextColor;
    TextView tvNameHeading,tvAgeHeading,tvContactHeading,tvEmailHeading,tvGenderHeading,tvMaritalStatusHeading;
    RelativeLayout relBtnDob,relBtnContactNumber;
    UserFunctions userFunctions;
    Typeface avenirMedium,avenirHeavy;
    DatabaseHandler dbHandler;
    /**
     * Passed to startActivityForResult for the phone screen and checked again in onActivityResult,
     * so both places must use the same value.
     */
    final int APP_REQUEST_CODE = 99;
    DobTakingDialogBox dobTakingDialogBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_profile_activity);
        CallbackManager callbackManager = CallbackManager.Factory.create();
        edtImage = (ImageView) findViewById(R.id.edtImage);
        avenirMedium = CustomFontHelper.avenirMedium(getApplicationContext());
        avenirHeavy = CustomFontHelper.avenirHeavy(getApplicationContext());

        dbHandler = new DatabaseHandler(getApplicationContext());

        // Every later profile read in this screen goes through this map rather than the database.
        user = dbHandler.getUserDetails();

        username = (EditText) findViewById(R.id.editname);
        username.setTypeface(avenirHeavy);

        tvUserDob = (TextView) findViewById(R.id.tvUserDob);
        tvUserDob.setTypeface(avenirHeavy);

        linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);


        linBtnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.edit_profile));
        toolbarTitle.setTypeface(CustomFontHelper.avenirBook(getApplicationContext()));

        relBtnDob = (RelativeLayout)findViewById(R.id.relBtnDob);
        relBtnDob.setOnClickListener(this);

        relBtnContactNumber = (RelativeLayout)findViewById(R.id.relBtnContactNumber);
        relBtnContactNumber.setOnClickListener(this);

        tvContactNumber = (TextView) findViewById(R.id.tvContactNumber);
        tvContactNumber.setOnClickListener(this);
        tvContactNumber.setTypeface(avenirHeavy);

        email = (TextView) findViewById(R.id.email);
        email.setTypeface(avenirHeavy);
        // A TextView must be selected for marquee scrolling to run, which matters if the layout
        // gives this field marquee ellipsizing.
        email.setSelected(true);

        SharedPreferences libraryPrefs = getSharedPreferences("realFacebookEmail", MODE_PRIVATE);
        boolean resumedValues = libraryPrefs.getBoolean("validFacebook", true);


        storeUsername = user.get("name");

        updateInfo = (Button) findViewById(R.id.updateInfo);
        updateInfo.setTypeface(avenirHeavy);

        genderGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        statusGroup = (RadioGroup) findViewById(R.id.radioGroup2);
        tvNameHeading = (TextView) findViewById(R.id.tvNameHeading);
        tvNameHeading.setAlpha((float) 0.75);
        tvNameHeading.setTypeface(avenirMedium);

        tvAgeHeading = (TextView) findViewById(R.id.tvAgeHeading);
        tvAgeHeading.setAlpha((float) 0.75);
        tvAgeHeading.setTypeface(avenirMedium);

        tvContactHeading = (TextView) findViewById(R.id.tvContactHeading);
        tvContactHeading.setAlpha((float) 0.75);
        tvContactHeading.setTypeface(avenirMedium);

        tvGenderHeading = (TextView) findViewById(R.id.tvGenderHeading);
        tvGenderHeading.setAlpha((float) 0.75);
        tvGenderHeading.setTypeface(avenirMedium);

        tvEmailHeading = (TextView) findViewById(R.id.tvEmailHeading);
        tvEmailHeading.setAlpha((float) 0.75);
        tvEmailHeading.setTypeface(avenirMedium);

        tvNameHeading = (TextView) findViewById(R.id.tvNameHeading);
        tvNameHeading.setAlpha((float) 0.75);
        tvNameHeading.setTypeface(avenirMedium);

        tvMaritalStatusHeading = (TextView) findViewById(R.id.tvMaritalStatusHeading);
        tvMaritalStatusHeading.setAlpha((float) 0.75);
        tvMaritalStatusHeading.setTypeface(avenirMedium);

        // isValidate skips null, empty and the literal text "null", so none of these ever shows up
        // as a field value.
        if (isValidate(user.get("name")))
            username.setText(user.get("name"));

        isValidate(user.get("loc"));

        if (isValidate(user.get("age")))
            tvUserDob.setText(user.get("age"));

        isValidate(user.get("deg"));
        if (isValidate(user.get("ph")))
            tvContactNumber.setText(user.get("ph"));

        // Unlike the fields above, email is only checked for null before it is shown.
        if (user.get("email") != null)
            email.setText(user.get("email"));

        // Short numbers count as missing: an empty field (length 0) or "12345" (length 5) keeps
        // the field clickable and shows the edit icon, while "017123" (length 6) locks it and
        // hides the icon.
        if (tvContactNumber.getText().toString().length() < 6)  {
            tvContactNumber.setClickable(true);
            edtImage.setVisibility(View.VISIBLE);
        }
        else{
            tvContactNumber.setClickable(false);
            edtImage.setVisibility(View.GONE);
        }

        // One progress dialog is built here and reused for each update tap; every request outcome
        // dismisses it.
        View layoutDialog = View.inflate(getApplicationContext(), R.layout.progress_transparent_dialog, null);
        progressDialog = new Dialog(EditProfileActivity.this, R.style.NewDialog);
        progressDialog.setContentView(layoutDialog);

        // Both values pass through ValidateHelper before the matching below, which decides the
        // initially checked buttons.
        userstatus = ValidateHelper.validateStringData(user.get("status"));

        usergender = ValidateHelper.validateStringData(user.get("gender"));

        rdBtnMarried = (RadioButton) findViewById(R.id.radiomarried);
        rdBtnMarried.setTypeface(avenirMedium);
        rdBtnSingle = (RadioButton) findViewById(R.id.radiosingle);
        rdBtnSingle.setTypeface(avenirMedium);
        rdBtnMale = (RadioButton) findViewById(R.id.radiomale);
        rdBtnMale.setTypeface(avenirMedium);
        rdBtnFemale = (RadioButton) findViewById(R.id.radiofemale);
        rdBtnFemale.setTypeface(avenirMedium);

        // Hex colors for Color.parseColor: the first marks the chosen radio label, the second
        // resets the other one.
        rdSelectedTextColor = "#C94D5E";
        rdUnSelectedTextColor = "#9e9e9e";

        // "Married" must match exactly, while "Single" or "Unmarried" match in any case; any other
        // stored value checks the unknown button and leaves both labels unstyled.
        if (userstatus.equals("Married")) {
            statusGroup.check(R.id.radiomarried);
            rdBtnMarried.setTextColor(Color.parseColor(rdSelectedTextColor));
            rdBtnMarried.setTypeface(avenirHeavy);
        } else if (userstatus.equalsIgnoreCase("Single") || userstatus.equalsIgnoreCase("Unmarried")) {
            statusGroup.check(R.id.radiosingle);
            rdBtnSingle.setTextColor(Color.parseColor(rdSelectedTextColor));
            rdBtnSingle.setTypeface(avenirHeavy);
        } else {
            statusGroup.check(R.id.radiounknown);
        }
        // Gender matches in any case; anything other than male or female checks the other button.
        if (usergender.equalsIgnoreCase("male")) {
            genderGroup.check(R.id.radiomale);
            rdBtnMale.setTextColor(Color.parseColor(rdSelectedTextColor));
            rdBtnMale.setTypeface(avenirHeavy);
        } else if (usergender.equalsIgnoreCase("female")) {
            genderGroup.check(R.id.radiofemale);
            rdBtnFemale.setTextColor(Color.parseColor(rdSelectedTextColor));
            rdBtnFemale.setTypeface(avenirHeavy);
        } else {
            genderGroup.check(R.id.radioother);
        }

        /* Gender Group Check */
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked button is found by id and judged by its visible label, so both the
                // English and the localized label map to "male" or "female"; any other label
                // stores "other" without restyling.
                genderButton = (RadioButton) findViewById(checkedId);
                if (genderButton.isChecked()) {
                    if (genderButton.getText().toString().trim().equalsIgnoreCase("male") || genderButton.getText().toString().trim().equalsIgnoreCase("পুরুষ")) {
                        usergender = "male";
                        rdBtnMale.setTextColor(Color.parseColor(rdSelectedTextColor));
                        rdBtnMale.setTypeface(avenirHeavy);
                        rdBtnFemale.setTextColor(Color.parseColor(rdUnSelectedTextColor));
                        rdBtnFemale.setTypeface(avenirMedium);
                    } else if (genderButton.getText().toString().trim().equalsIgnoreCase("female") || genderButton.getText().toString().trim().equalsIgnoreCase("মহিলা")) {
                        usergender = "female";
                        rdBtnFemale.setTextColor(Color.parseColor(rdSelectedTextColor));
                        rdBtnFemale.setTypeface(avenirHeavy);
                        rdBtnMale.setTextColor(Color.parseColor(rdUnSelectedTextColor));
                        rdBtnMale.setTypeface(avenirMedium);
                    } else
                        usergender = "other";
                }
            }
        });

        /* Status Group Check */
        statusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                statusButton = (RadioButton) findViewById(checkedId);
                if (statusButton.isChecked()) {
                    // Status labels are matched exactly, including case; "Single", "Unmarried" and
                    // the localized single label all store "Single", and any other label stores
                    // "No Marital Status".
                    if (statusButton.getText().toString().trim().equals("Married") || statusButton.getText().toString().trim().equals("বিবাহিত")) {
                        userstatus = "Married";
                        rdBtnMarried.setTextColor(Color.parseColor(rdSelectedTextColor));
                        rdBtnMarried.setTypeface(avenirHeavy);
                        rdBtnSingle.setTextColor(Color.parseColor(rdUnSelectedTextColor));
                        rdBtnSingle.setTypeface(avenirMedium);
                    } else if (statusButton.getText().toString().trim().equals("Single") || statusButton.getText().toString().trim().equals("অবিবাহিত") || statusButton.getText().toString().trim().equals("Unmarried")) {
                        userstatus = "Single";
                        rdBtnSingle.setTextColor(Color.parseColor(rdSelectedTextColor));
                        rdBtnSingle.setTypeface(avenirHeavy);
                        rdBtnMarried.setTextColor(Color.parseColor(rdUnSelectedTextColor));
                        rdBtnMarried.setTypeface(avenirMedium);
                    } else
                        userstatus = "No Marital Status";
                }
            }
        });

        updateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, only a warning toast is shown and the progress dialog is never
                // opened.
                if (isNetworkAvailable()) {

                    progressDialog.show();

                    Bundle userBundle = new Bundle();
                    userBundle.putString("ID", user.get("uid"));
                    userBundle.putString("UPDATE_NAME", username.getText().toString());
                    userBundle.putString("UPDATE_AGE", tvUserDob.getText().toString());
                    userBundle.putString("UPDATE_STATUS", userstatus);
                    userBundle.putString("UPDATE_ORG", "other");
                   userBundle.putString("UPDATE_PH", tvContactNumber.getText().toString());


                    /* convert MMM dd, yyyy to yyyy-MM-dd */

                    String unFormattedDob = tvUserDob.getText().toString();
                    if (unFormattedDob == null || unFormattedDob.equals("")) {
                    } else {
                        // The picker shows dates as MMM dd, yyyy while the server expects
                        // yyyy-MM-dd; both formats use Locale.US so month names parse the same on
                        // every device.
                        String oldFormat = "MMM dd, yyyy";
                        String newFormat = "yyyy-MM-dd";
                        SimpleDateFormat oldDateFormat = new SimpleDateFormat(oldFormat, Locale.US);
                        SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, Locale.US);
                        Date date = null;
                        try {
                            // Worked example: "Mar 05, 1990" parses to a Date and formats to
                            // "1990-03-05", which is stored in the dob field for the request.
                            date = oldDateFormat.parse(unFormattedDob);
                            dob = newDateFormat.format(date);
                        } catch (ParseException e) {
                            // A date that cannot be parsed stops the update here, before any
                            // request is built.
                            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                            progressDialog.hide();
                            e.printStackTrace();
                            return;
                        }
                    }

                    // Besides the date-text check, the request goes out when the contact number is
                    // non-empty, or when the gender is neither male nor female; otherwise the
                    // dialog closes and a toast asks for the missing details.
                    if (!tvUserDob.getText().equals("")&&((!tvContactNumber.getText().toString().equals("")) || !usergender.equalsIgnoreCase("male") && !usergender.equalsIgnoreCase("female")))
                       updateUserInfoInServer(user.get("email"), dob, unFormattedDob, user.get("uid"), username.getText().toString(), "", userstatus, usergender, "other", "", tvContactNumber.getText().toString());

                    else {
                        progressDialog.hide();
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_give_name_dob_contact_gender));
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            }
        });
    }

    /**
     * Posts the edited profile. dob carries the server's yyyy-MM-dd form, while unFormattedDob and
     * userPhone go only to the local database after success. The request reads the phone from the
     * text view instead of userPhone.
     */
    public void updateUserInfoInServer(final String email, final String dob, final String unFormattedDob, final String userId, final String userName, final String userAddress, final String userStatus, final String userGender, final String organization, final String extra, final String userPhone) {
        try {
            // Logs the resolved edit-profile URL that the request below posts to.
            Timber.tag("jnfddrsfsye").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.editProfileUrl));
            StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.editProfileUrl), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The dialog is closed before parsing, so each response branch, including the
                    // failing ones, leaves the screen usable.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    try {

                        Gson gson = new GsonBuilder().create();
                        StatusPojo pojo = gson.fromJson(response, StatusPojo.class);

                        Timber.tag("jnfddrsfsye").d("response::"+response);

                        // error_code 0 with status "Success" (any case) saves and closes;
                        // error_code 0 with another status only shows a failure toast; any other
                        // error_code signs the user out.
                        if (pojo.error_code == 0) {
                            if (pojo.status.equalsIgnoreCase("Success")) {
                                ContentToastHelper.showMayaSuccessToast(EditProfileActivity.this.getApplicationContext(), getString(R.string.updated_successful));
                                // The local copy keeps the display-form date, such as "Mar 05,
                                // 1990", so the next onCreate can show it as it is.
                                dbHandler.updateUserInfo(unFormattedDob, userId, userName, userAddress, userStatus, userGender, email, userPhone, 1);

                                // finish runs only after the local save, so reopening the screen
                                // shows the new values.
                                finish();

                            } else {
                                ContentToastHelper.showMayaWarningToast(EditProfileActivity.this.getApplicationContext(), getString(R.string.updated_failed));
                            }

                        } else {
                            // A non-zero error code is treated as a session problem: the user is
                            // logged out and sent to the login screen.
                            AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());
                        }
                    } catch (Exception e) {
                        // Catches anything thrown while parsing or handling the reply, such as a
                        // body that is not JSON, a null result or a null status.
                        ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.please_try_again_later));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Covers Volley failures, including timeouts after the retry policy below has
                    // run out.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when it encodes the POST body, so the phone value is
                    // whatever the text view holds at that moment.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("id", userId);
                    params.put("name", userName);
                    params.put("dob", dob);
                    params.put("phone",tvContactNumber.getText().toString());
                    params.put("location", userAddress);
                    params.put("gender", userGender);
                    params.put("marital_status", userStatus);
                    Timber.tag("jnfddrsfsye").d("params:"+params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    final Map<String, String> headers = new HashMap<>();
                    // Concatenating with an empty string makes a missing token go out as the text
                    // "null" rather than a null header value.
                    headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken));
                    return headers;
                }

            };
            // The response is never cached, and each attempt waits up to 30000 ms, with Volley's
            // default retry count and backoff.
            stringRequest.setShouldCache(false);
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley delivers the listeners above on the main thread, so they can touch views and
            // dialogs directly.
            MayaApp.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            // Any exception while building or queueing the request closes the dialog and shows a
            // generic warning instead of crashing.
            if (progressDialog != null)
                progressDialog.dismiss();
            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    /**
     * True only when there is an active network and it reports connected; no active network at all
     * returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Examples: null, "null" and "" return false; "Dhaka" or " " return true, since whitespace is
     * not trimmed.
     */
    public boolean isValidate(String check) {
        if (check == null || check.equals("null"))
            return false;
        else if (check.equals(""))
            return false;
        else
            return true;
    }

    @Override
    public void onClick(View v) {
        // Opens the date picker; a value of "cancel" leaves the shown date unchanged, and the
        // dialog is dismissed in both cases.
        if (v.getId() == R.id.relBtnDob) {
            dobTakingDialogBox = new DobTakingDialogBox(EditProfileActivity.this, EditProfileActivity.this, new DobTakingListener() {
                @Override
                public void onDobGiven(String dobValue) {
                    if (!dobValue.equalsIgnoreCase("cancel")) {
                        tvUserDob.setText("" + dobValue);
                    }
                    dobTakingDialogBox.dismiss();

                }
            });
            dobTakingDialogBox.show();
        }
        else if (v.getId() == R.id.relBtnContactNumber || v.getId() == R.id.tvContactNumber) {
            // This check guards the whole block, and the else below pairs with the network check:
            // if a number is already shown, the tap does nothing; if the field is empty or "null",
            // it opens the phone screen when online or a connectivity alert when offline.
            if(tvContactNumber.getText().toString().equalsIgnoreCase("null")||tvContactNumber.getText().toString().equalsIgnoreCase(""))
            if (isNetworkAvailable()) {
                Intent newProfileIntent = new Intent(EditProfileActivity.this, NewPhoneLoginActivity.class);
                // These extras tell the phone screen it was opened from profile editing, so it
                // returns a number instead of running its normal flow.
                newProfileIntent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE", "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE");
                newProfileIntent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.ACTION_TYPE_EDIT_PROFILE", true);
                // The result comes back in onActivityResult under APP_REQUEST_CODE.
                startActivityForResult(newProfileIntent, APP_REQUEST_CODE);
            }

            else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Check your internet connectivity").setCancelable(
                        false).setNeutralButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();

                alert.show();
                // The alert's message and button views exist only after show, so styling has to
                // follow that call; button3 is the neutral button set by setNeutralButton.
                TextView messageText = (TextView)alert.findViewById(android.R.id.message);
                Button positiveButton = (Button)alert.findViewById(android.R.id.button3);
                messageText.setGravity(Gravity.CENTER);
                messageText.setTextColor(getResources().getColor(R.color.topbarMagenta));
                positiveButton.setTextColor(getResources().getColor(R.color.topbarMagenta));
            }
        }
    }

    /* Receives the phone number entered on the phone login screen */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the phone screen's request code are handled; other codes fall through
        // after the super call.
        if (requestCode == APP_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // A missing intent makes this throw, and the catch leaves the field as it was.
                    String phoneNumberFromAccountKit = data.getStringExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER");

                    // The new number is only displayed here; it reaches the server when update is
                    // tapped and is saved locally once the server reports success.
                    tvContactNumber.setText(phoneNumberFromAccountKit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Backing out of the phone screen counts as cancelled and shows an error toast.
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }
    }
}
