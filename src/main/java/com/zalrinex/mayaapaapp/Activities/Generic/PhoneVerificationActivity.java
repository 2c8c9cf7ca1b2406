/*
 * Runs a phone check that ends in a subscription: the user types an 11-digit number, sendOtp asks
 * the server for a one-time code, and four single-digit boxes collect that code for subscribeByGp.
 * showHide switches among the number entry, progress and code entry sections and records the
 * current step in visibleSection, which the back button, the back key and the keyboard listener
 * all read. The access token and transaction id from the OTP response are kept in fields and put
 * into the subscribe URL. On a premium success, getPremiumDataFromServer reloads the premium
 * status, stores it through UsersSharedInfoHelper and opens PremiumSuccessActivity. Each of the
 * three requests is a Volley GET with an ACCESS-TOKEN header, no response cache and a 30 second
 * timeout.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.koushikdutta.ion.Ion;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.GpSubscribePojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.models.PhoneVerificationPOJO;
import com.zalrinex.mayaapaapp.models.PremiumStatus;
import com.zalrinex.mayaapaapp.premium.PremiumSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bohush.geometricprogressview.GeometricProgressView;

import timber.log.Timber;

/**
 * Acts as its own click listener and as the single TextWatcher for all four code boxes, so both
 * callbacks must work out which view is involved by id or by focus rather than by their argument.
 */
public class PhoneVerificationActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    Typeface robotoSlabBold, robotoSlabRegular,robotoRegular,robotoBold;
    TextView toolbarTitle, tvSend,tvHeader1,tvHeader2,tvHeader3,tvHeader4,tvHeader5,tvHeader6;
    TextView tvContinue, tvResend;
    TextView tvCountryCode;

    EditText edtPhoneNumber;
    EditText edtCode1, edtCode2, edtCode3, edtCode4;

    LinearLayout linBtnSend;
    LinearLayout linBtnVerifyCode;
    LinearLayout linReSendCode;
    LinearLayout linBtnBackImage;
    LinearLayout linCountryCode;
    LinearLayout relCodeSection;

    RelativeLayout toolbar;
    RelativeLayout relPhoneNumberEntrySection;
    RelativeLayout relProgressViewSection;
    RelativeLayout relVerCodeImageSection;

    LinearLayout linVerCodeWarningSection;
    ImageView imgGif;

    /**
     * Step shown on screen: 1 is number entry, 2 is the waiting spinner, 3 is code entry. It stays
     * 0 until onCreate calls showHide(1), and showHide is the only method that sets it.
     */
    int visibleSection;

    /**
     * Set only from a successful sendOtp response and later sent as a path segment of the
     * subscribe URL.
     */
    String accessToken;
    /**
     * Must be non-empty for sendOtp to move to the code entry step; an empty or null id sends the
     * user back to number entry.
     */
    String otpTrasactionId;
    String receivedCode = "";
    /**
     * Holds the 11 characters exactly as typed; sendOtp gets them with the "88" prefix, but
     * subscribeByGp is given this unprefixed value.
     */
    String phoneNumber;
    /**
     * Shared by showProgressDialog, hideProgressDialog and getPremiumDataFromServer; subscribeByGp
     * declares its own local dialog, so it never touches this field.
     */
    ProgressDialog progressDialog;

    /**
     * Public and static so code outside this class can check whether the screen exists; set true
     * in onCreate and false in onDestroy.
     */
    public static boolean isPhoneVerificationActivityLive;
    /**
     * Static handle to the most recently created instance, assigned in onCreate and not cleared in
     * onDestroy.
     */
    public static PhoneVerificationActivity activity;
    GeometricProgressView progressView;
    String promoCode;
    /**
     * Sent as a path segment in both the OTP and the subscribe URLs, so the two calls always refer
     * to the same package.
     */
    String packageId="9";
    RelativeLayout relUseLessSection;
    LinearLayout textSection;
    View activityRootView;
    LinearLayout linScrollTopSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_verification_activity);

        robotoSlabRegular = CustomFontHelper.avenirMedium(this);
        robotoSlabBold = CustomFontHelper.avenirHeavy(this);
        robotoRegular=CustomFontHelper.avenirMedium(this);
        robotoBold=CustomFontHelper.avenirHeavy(this);

        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setTypeface(robotoRegular);
        progressView =  findViewById(R.id.progressView);
        // This takes a resource id, but the parseColor call a few lines down sets the color again,
        // and that later value is the one in effect.
        progressView.setColor(R.color.myPrimaryColor);
        progressView.setType(GeometricProgressView.TYPE.TRIANGLE);
        progressView.setNumberOfAngles(6);
        progressView.setColor(Color.parseColor("#00897b"));
        progressView.setDuration(1000);

        // Read from the launching Intent; it is null when the extra was not supplied.
        promoCode=getIntent().getStringExtra("promoCode");
        imgGif = findViewById(R.id.imgGif);
        // Ion decodes the animated loader from the app's assets and binds it to imgGif
        // asynchronously, so onCreate does not wait for it.
        Ion.with(getApplicationContext())
                .load("file:///android_asset/loader.gif")
                .withBitmap()
                .intoImageView(imgGif);
        edtPhoneNumber = findViewById(R.id.edtPhoneNumber);
        linBtnSend = findViewById(R.id.linBtnSend);
        linBtnSend.setOnClickListener(this);

        activityRootView = findViewById(R.id.activityRoot);
        textSection = (LinearLayout) findViewById(R.id.textSection);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        edtPhoneNumber.setOnClickListener(this);

        relUseLessSection = (RelativeLayout) findViewById(R.id.relUseLessSection);

        tvCountryCode = findViewById(R.id.tvCountryCode);
        linCountryCode = (LinearLayout) findViewById(R.id.linCountryCode);
        relPhoneNumberEntrySection = findViewById(R.id.relPhoneNumberEntrySection);
        relCodeSection = (LinearLayout)findViewById(R.id.relCodeSection);
        relProgressViewSection = findViewById(R.id.relProgressViewSection);

        linBtnVerifyCode = findViewById(R.id.linBtnVerifyCode);
        linBtnVerifyCode.setOnClickListener(this);
        linReSendCode = findViewById(R.id.linReSendCode);
        linReSendCode.setOnClickListener(this);
        // Raised before the rest of the views are wired, so outside code can see the screen as
        // live from this point on.
        isPhoneVerificationActivityLive = true;

        relVerCodeImageSection = findViewById(R.id.relVerCodeImageSection);
        linVerCodeWarningSection = findViewById(R.id.linVerCodeWarningSection);
        linBtnBackImage = findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);

        tvSend = findViewById(R.id.tvSend);
        tvSend.setTypeface(robotoBold);
        tvHeader1 = findViewById(R.id.tvHeader1);
        tvHeader1.setTypeface(robotoSlabBold);

        tvHeader2 = findViewById(R.id.tvHeader2);
        tvHeader2.setTypeface(robotoSlabRegular);


        tvHeader3 = findViewById(R.id.tvHeader3);
        tvHeader3.setTypeface(robotoSlabRegular);

        tvHeader4 = findViewById(R.id.tvHeader4);
        tvHeader4.setTypeface(robotoSlabRegular);

        tvHeader5 = findViewById(R.id.tvHeader5);
        tvHeader5.setTypeface(robotoSlabRegular);

        tvHeader6 = findViewById(R.id.tvHeader6);
        tvHeader6.setTypeface(robotoSlabRegular);
        tvCountryCode.setTypeface(robotoSlabRegular);
        edtPhoneNumber.setTypeface(robotoSlabRegular);
        tvContinue = findViewById(R.id.tvContinue);
        tvContinue.setTypeface(robotoBold);

        tvResend = findViewById(R.id.tvContinue);
        tvResend.setTypeface(robotoBold);

        edtCode1 = (EditText) findViewById(R.id.edtCode1);
        edtCode1.setOnClickListener(this);
        edtCode2 = (EditText) findViewById(R.id.edtCode2);
        edtCode2.setOnClickListener(this);
        edtCode3 = (EditText) findViewById(R.id.edtCode3);
        edtCode3.setOnClickListener(this);
        edtCode4 = (EditText) findViewById(R.id.edtCode4);
        edtCode4.setOnClickListener(this);

        // One watcher for all four boxes: afterTextChanged repaints every box and moves focus
        // forward, whichever box actually changed.
        edtCode1.addTextChangedListener(this);
        edtCode2.addTextChangedListener(this);
        edtCode3.addTextChangedListener(this);
        edtCode4.addTextChangedListener(this);

        toolbarTitle.setText(getString(R.string.verify_phone));
        // Published after every view field is assigned, so code reaching the instance through this
        // static field finds the views in place.
        activity = PhoneVerificationActivity.this;

        // Returning false lets the touch go on to the EditText's own handling, so it still takes
        // focus and shows its cursor.
        edtPhoneNumber.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;//When true cursor is not visible
                }
            });
        
        // Runs on every layout pass of the root and uses the visible frame to guess whether the
        // soft keyboard is open.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);

                // Part of the root hidden below the visible frame: for a root 2000 px tall and
                // r.bottom 1200, heightDiff is 800.
                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom);
                // Treated as keyboard open when more than 15% of the root is hidden; with the 2000
                // px root the cut is 300, so the 800 above counts as open.
                if (heightDiff > activityRootView.getRootView().getHeight() * 0.15) { // Value should be less than keyboard's height
                     // The image and warning are hidden only in the code entry step, which frees
                     // room above the boxes while the keyboard is up.
                     if(visibleSection==3){
                         relVerCodeImageSection.setVisibility(View.GONE);
                         linVerCodeWarningSection.setVisibility(View.GONE);

                     }
                    linCountryCode.setBackgroundResource(R.drawable.verification_edt_selected_back);
                    edtPhoneNumber.setBackgroundResource(R.drawable.verification_edt_selected_back);
                    linCountryCode.setBackgroundResource(R.drawable.verification_edt_selected_back);
                    // relUseLessSection is hidden while the keyboard is up and shown again by the
                    // else branch when it closes.
                    relUseLessSection.setVisibility(View.GONE);

                }
                else{

                    relUseLessSection.setVisibility(View.VISIBLE);
                    linCountryCode.setBackgroundResource(R.drawable.verification_edt_unselected_back);
                    edtPhoneNumber.setBackgroundResource(R.drawable.verification_edt_unselected_back);
                    linCountryCode.setBackgroundResource(R.drawable.verification_edt_unselected_back);
                    if(visibleSection==3){
                        relVerCodeImageSection.setVisibility(View.VISIBLE);
                        linVerCodeWarningSection.setVisibility(View.VISIBLE);

                    }

                }

            }

                });



        // Must run last, after every view it toggles has been found; it also sets visibleSection
        // to 1.
        showHide(1);
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so getBottom returns the
     * laid-out position and not 0.
     */
    private void focusOnView(){
        activityRootView.post(new Runnable() {
            @Override
            public void run() {
                activityRootView.scrollTo(0, textSection.getBottom());
            }
        });
    }
    /**
     * Same deferred scroll as focusOnView, but aimed at the bottom of linScrollTopSection.
     */
    private void focusOnViewOff(){
        activityRootView.post(new Runnable() {
            @Override
            public void run() {
                activityRootView.scrollTo(0, linScrollTopSection.getBottom());
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so outside checks stop treating the screen as live; the static activity
        // reference is left as it is.
        isPhoneVerificationActivityLive = false;
    }


    /**
     * Expects the prefixed number built by otpInitialize or resendPhoneNumberForVerification; the
     * response decides whether the screen moves on to code entry or goes back to number entry.
     */
    public void sendOtp(String phoneNumber) {
        // Shows the spinner before the request is queued, so the number field is hidden while the
        // call is in flight.
        showHide(2);
        Timber.tag("dsiuka").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.sendOtp + phoneNumber+"/"+packageId+"/"+ UsersSharedInfoHelper.getUserId(getApplicationContext())));
        // URL path is ConfigUrl.sendOtp, then the prefixed number, packageId and user id, each
        // joined by "/".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.sendOtp + phoneNumber+"/"+packageId+"/"+ UsersSharedInfoHelper.getUserId(getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            Timber.tag("dsiuka").d("response:" + response);
                            PhoneVerificationPOJO model = new GsonBuilder().create().fromJson(response, PhoneVerificationPOJO.class);
                            // error_code 0 means the call worked; any other code logs the user out
                            // instead of showing an error.
                            if (model.error_code == 0) {
                                // A success without a transaction id cannot be verified later, so
                                // that case goes back to number entry rather than to the code
                                // boxes.
                                if (model.data.otpTrasactionId != null && !model.data.otpTrasactionId.equals("")) {

                                    // Both values are stored before showHide(3), so they are in
                                    // place by the time the verify button can be pressed.
                                    accessToken = model.data.access_token;
                                    otpTrasactionId = model.data.otpTrasactionId;
                                    Timber.tag("dsiuka").d("otpTrasactionId:" + otpTrasactionId);
                                    showHide(3);
                                } else {
                                    Timber.tag("dsiuka").d("otpTrasactionId1:" + otpTrasactionId);

                                    showHide(1);
                                }

                            } else {
                                // A non-zero error_code here is handled as an authentication
                                // failure: the session ends and the login screen opens.
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                            }

                        } catch (Exception e) {
                            // Parse failures, including a null data block in the model, land here
                            // and return the user to number entry.
                            Timber.tag("dsiuka").d(e.toString());
                            showHide(1);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Timber.tag("dsiuka").d(error.toString());
                // Network errors and timeouts, after the one retry, also return the user to number
                // entry.
                showHide(1);

            }
        }) {

            /** Passing some request headers * */
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<String, String>();
                // Concatenation with an empty string turns the stored access token into a String
                // before it goes into the header map.
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(PhoneVerificationActivity.this.getApplicationContext(), KeyWords.keyAccessToken));

                return headers;
            }
        };
        // With caching off, Volley sends every OTP request to the network instead of answering
        // from a stored response.
        stringRequest.setShouldCache(false);
        // 30000 ms timeout, one retry and a backoff multiplier of 1, so the retry waits 30000 +
        // 30000 × 1 = 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        // The shared application queue runs the request off the main thread and delivers both
        // listeners back on it.
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.linBtnSend) {
            // Number check and request are both in otpInitialize; this branch only forwards the
            // tap.
            otpInitialize();
        }  else if (v.getId() == R.id.linBtnVerifyCode) {
            // Closes the keyboard before reading the boxes, so any error toast is not covered.
            hideKeyBoard();
            String code1 = edtCode1.getText().toString();
            String code2 = edtCode2.getText().toString();
            String code3 = edtCode3.getText().toString();
            String code4 = edtCode4.getText().toString();
            if (code1 != null && code2 != null && code3 != null && code4 != null) {
                // Each box must hold something; even one empty box gives the "enter code
                // correctly" toast and no request.
                if (!code1.equals("") && !code2.equals("") && !code3.equals("") && !code4.equals("")) {
                    // Box texts are joined in order, so "1", "2", "3" and "4" become "1234".
                    String code = code1 + code2 + code3 + code4;
                    Timber.tag("dsiuka").d(code + "");
                    // The error toast appears only when all three values come back empty from
                    // ValidateHelper; if any one is set, the request goes ahead.
                    if (ValidateHelper.validateStringData(accessToken).equals("") && ValidateHelper.validateStringData(otpTrasactionId).equals("") && ValidateHelper.validateStringData(code).equals("")) {
                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    } else {
                        // Passes the phoneNumber field, which holds the typed number without the
                        // "88" prefix.
                        subscribeByGp( accessToken,  otpTrasactionId,  phoneNumber,  code);
                    }

                } else {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.enter_code_correctly));
                }
            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.enter_code_correctly));
            }



        } else if (v.getId() == R.id.linBtnBackImage) {
            // In number entry, back leaves the screen; from the spinner or the code boxes it
            // returns to number entry and keeps the typed number.
            if (visibleSection == 1) {
                finish();
            } else {
                showHide(1);

            }

        } else if (v.getId() == R.id.linReSendCode) {

            // Clears the code boxes and sends a fresh OTP request for whatever is now in the
            // number field.
            resendPhoneNumberForVerification();


        } else if (v.getId() == R.id.edtPhoneNumber) {
            // nothing to do for the phone number field
        } else if (v.getId() == R.id.edtCode1) {
            ///this task is for get the previous value of edtCode1 in case of typing on selected edtcode1box
            Editable s = edtCode1.getText();
            if (s.toString().length() > 0) {
                // Replacing the first character with itself leaves the text as it was but still
                // notifies the TextWatcher, so afterTextChanged runs too.
                s.replace(0, 1, s.subSequence(0, 1), 0, 1);
                // With the whole box selected, the next key press overwrites the old digit instead
                // of adding a second one.
                edtCode1.selectAll();
            }
        } else if (v.getId() == R.id.edtCode2) {
            ///this task is for get the previous value of edtCode2 in case of typing on selected edtcode2box
            Editable s = edtCode2.getText();
            if (s.toString().length() > 0) {
                s.replace(0, 1, s.subSequence(0, 1), 0, 1);
                edtCode2.selectAll();
            }
        } else if (v.getId() == R.id.edtCode3) {
            ///this task is for get the previous value of edtCode3 in case of typing on selected edtcode3box
            Editable s = edtCode3.getText();
            if (s.toString().length() > 0) {
                s.replace(0, 1, s.subSequence(0, 1), 0, 1);
                edtCode3.selectAll();
            }
        } else if (v.getId() == R.id.edtCode4) {
            ///this task is for get the previous value of edtCode4 in case of typing on selected edtcode4box
            Editable s = edtCode4.getText();
            if (s.toString().length() > 0) {
                s.replace(0, 1, s.subSequence(0, 1), 0, 1);
                edtCode4.selectAll();
            }
        }


    }


    /**
     * Section ids map as 1 number entry, 2 spinner, 3 code entry; any other value falls through to
     * the same layout as 1.
     */
    public void showHide(int passedSection) {
        if (passedSection == 1) { //PHONE NUMBER ENTRY
            visibleSection = 1;
            // Besides closing the keyboard for every known field, this branch also closes it for
            // whatever view currently has focus.
            hideKeyBoard();
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // Exactly one of the three sections is visible after any call, so the visibility sets
            // here and in the other branches must stay in step.
            relPhoneNumberEntrySection.setVisibility(View.VISIBLE);
            relProgressViewSection.setVisibility(View.GONE);
            relCodeSection.setVisibility(View.GONE);


        } else if (passedSection == 2) { ///CALLING PROGRESSBAR
            visibleSection = 2;
            hideKeyBoard();
            if (edtPhoneNumber != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtPhoneNumber.getWindowToken(), 0);

            }

            relPhoneNumberEntrySection.setVisibility(View.GONE);
            // Only the spinner shows while a request is running, so neither the number nor the
            // code can be edited then.
            relProgressViewSection.setVisibility(View.VISIBLE);
            relCodeSection.setVisibility(View.GONE);


        } else if (passedSection == 3) { ///SUCCESS VERIFICATION CODE ENTRY

            // Set before the views change, so the keyboard listener already sees step 3 on the
            // next layout pass and hides or shows the image and warning.
            visibleSection = 3;
            hideKeyBoard();
            if (edtPhoneNumber != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtPhoneNumber.getWindowToken(), 0);

            }

            relPhoneNumberEntrySection.setVisibility(View.GONE);
            relProgressViewSection.setVisibility(View.GONE);
            relCodeSection.setVisibility(View.VISIBLE);




        } else {
            // Fallback for unknown ids: same result as section 1, so visibleSection never holds a
            // value other than 1, 2 or 3 after this method.
            visibleSection = 1;
            hideKeyBoard();
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            relPhoneNumberEntrySection.setVisibility(View.VISIBLE);
            relProgressViewSection.setVisibility(View.GONE);
            relCodeSection.setVisibility(View.GONE);


        }
    }



    /**
     * Fills the four boxes from a code string, so it can be called from outside through the static
     * activity field once the views are set up.
     */
    public void setVerifyCode(String receivedCode){
        this.receivedCode = receivedCode;
        hideKeyBoard();
        // Requires a non-null receivedCode whose split gives at least five elements; fewer make
        // the get calls below throw IndexOutOfBoundsException.
        List<String> charsFromVisCode = new ArrayList<String>(Arrays.asList(receivedCode.split("")));
        edtCode1.setText(charsFromVisCode.get(1));
        edtCode2.setText(charsFromVisCode.get(2));
        edtCode3.setText(charsFromVisCode.get(3));
        edtCode4.setText(charsFromVisCode.get(4));
    }

    /**
     * Asks the input method manager to hide the keyboard for each of the five fields, skipping any
     * that have not been found yet, since each call needs that field's window token.
     */
    public void hideKeyBoard() {
        /* HIDE KEYBOARD FOR ALL INPUT FIELDS */
        if (edtPhoneNumber != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtPhoneNumber.getWindowToken(), 0);
        }

        if (edtCode1 != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtCode1.getWindowToken(), 0);
        }

        if (edtCode2 != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtCode2.getWindowToken(), 0);
        }

        if (edtCode3 != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtCode3.getWindowToken(), 0);
        }

        if (edtCode4 != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtCode4.getWindowToken(), 0);
        }
    }

    /**
     * Same rule as the back image: leave from number entry, otherwise go back to it.
     */
    @Override
    public void onBackPressed() {

        if (visibleSection == 1) {
            finish();
        } else {
            showHide(1);

        }

    }


    /**
     * Required by TextWatcher; all work is done in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Repaints all four boxes, not just the changed one, because the shared watcher gets no
     * reference to the box that fired.
     */
    @Override
    public void afterTextChanged(Editable s) {

        ///Change background for edtCode boxes
        if (edtCode1.getText().toString().equals("")) {
            // An empty box gets the unselected background; any content gives the selected one.
            edtCode1.setBackgroundResource(R.drawable.verification_edt_code_unselected_back);

        } else {
            edtCode1.setBackgroundResource(R.drawable.verification_edt_code_selected_back);
        }


        if (edtCode2.getText().toString().equals("")) {
            edtCode2.setBackgroundResource(R.drawable.verification_edt_code_unselected_back);
        } else {
            edtCode2.setBackgroundResource(R.drawable.verification_edt_code_selected_back);
        }

        if (edtCode3.getText().toString().equals("")) {
            edtCode3.setBackgroundResource(R.drawable.verification_edt_code_unselected_back);
        } else {
            edtCode3.setBackgroundResource(R.drawable.verification_edt_code_selected_back);
        }

        if (edtCode4.getText().toString().equals("")) {
            edtCode4.setBackgroundResource(R.drawable.verification_edt_code_unselected_back);
        } else {
            edtCode4.setBackgroundResource(R.drawable.verification_edt_code_selected_back);
        }

        ///Focus on next edt when typing edtcode
        if (edtCode1.isFocused()) {
            if (!edtCode1.getText().toString().equals("")) {
                edtCode1.clearFocus();
                edtCode2.requestFocus();
                edtCode2.setCursorVisible(true);

            }

        } else if (edtCode2.isFocused()) {
            if (!edtCode2.getText().toString().equals("")) {
                edtCode2.clearFocus();
                edtCode3.requestFocus();
                edtCode3.setCursorVisible(true);

            }

        } else if (edtCode3.isFocused()) {
            if (!edtCode3.getText().toString().equals("")) {
                edtCode3.clearFocus();
                edtCode4.requestFocus();
                edtCode4.setCursorVisible(true);

            }

        }

    }


    /**
     * Starts a new attempt from the send button: wipes old code digits first, so nothing left from
     * an earlier attempt can be submitted.
     */
    public void otpInitialize() {
        receivedCode = "";
        // Each setText fires afterTextChanged, so the boxes are repainted as unselected as they
        // are cleared.
        edtCode1.setText("");
        edtCode2.setText("");
        edtCode3.setText("");
        edtCode4.setText("");
        phoneNumber = edtPhoneNumber.getText().toString();
        ///checking phone number
        if (phoneNumber != null) {
            // Only exactly 11 characters are accepted; adding "88" gives 13 characters, and any
            // other length shows a toast and sends nothing.
            if (phoneNumber.length() == 11) {
                sendOtp("88" + phoneNumber);
            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.enter_phone_number_correctly));
            }

        } else {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(),  getString(R.string.enter_phone_number_correctly));
        }
    }

    /**
     * Same steps as otpInitialize, called from the resend control; the number is read again from
     * the field, so edits made meanwhile are used.
     */
    public void resendPhoneNumberForVerification() {
        edtCode1.setText("");
        edtCode2.setText("");
        edtCode3.setText("");
        edtCode4.setText("");
        receivedCode = "";
        phoneNumber = edtPhoneNumber.getText().toString();
        ///checking phone number
        if (phoneNumber != null) {
            if (phoneNumber.length() == 11) {
                sendOtp("88" + phoneNumber);
            } else {
                ContentToastHelper.showMayaErrorToast(getApplicationContext(),  getString(R.string.enter_phone_number_correctly));

            }

        } else {
            ContentToastHelper.showMayaErrorToast(getApplicationContext(),  getString(R.string.enter_phone_number_correctly));
        }
    }








    /**
     * Creates a new dialog each time and stores it in the shared field; any exception while
     * showing is caught and ignored.
     */
    public void showProgressDialog() {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses only the dialog currently held in the field; exceptions from dismiss are caught
     * and ignored.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }



    /**
     * Submits the entered code together with the stored OTP tokens; on a premium success it hands
     * off to getPremiumDataFromServer for the saved status.
     */
    public void subscribeByGp(String accessToken, String otpTransactionId, String phoneNumber, String otpCode) {
        // Local and final so both listeners can close it; it shadows the progressDialog field.
        final ProgressDialog progressDialog = new ProgressDialog(PhoneVerificationActivity.this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Timber.tag("dsiuka").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.subscribeByGpUrl + accessToken + "/" + otpTransactionId + "/" + phoneNumber + "/" + otpCode+"/"+packageId+"/"+ UsersSharedInfoHelper.getUserId(getApplicationContext())));

        // Path order is ConfigUrl.subscribeByGpUrl, access token, transaction id, phone number,
        // code, packageId, then user id, all joined by "/".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.subscribeByGpUrl + accessToken + "/" + otpTransactionId + "/" + phoneNumber + "/" + otpCode+"/"+packageId+"/"+ UsersSharedInfoHelper.getUserId(getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("dsiuka").d("response:" + response);
                        if (progressDialog != null) {
                            // Dismissed before parsing, so the dialog closes even if parsing
                            // throws.
                            progressDialog.dismiss();
                        }
                        try {
                            GpSubscribePojo gpSubscribePojo = new GsonBuilder().create().fromJson(response, GpSubscribePojo.class);

                            // As in sendOtp, any non-zero error_code logs the user out.
                            if (gpSubscribePojo.error_code == 0) {
                                // Success needs both status "success" in any letter case and
                                // is_premium equal to 1; a success status without premium goes to
                                // the generic error toast.
                                if (gpSubscribePojo.status.equalsIgnoreCase("success") && gpSubscribePojo.is_premium == 1) {
                                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                                    analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(getApplicationContext())));
                                    // The success event is logged before the status is reloaded,
                                    // so it is recorded even if the later request fails.
                                    AnalyticsHelper.setAnalytics(getApplicationContext(), "Premium Package Page", "Premium", "Success", "Gp Payment Success", "Gp Payment Success", analyticsModelArrayList);
                                    // Only the first package in data is passed on; an empty list
                                    // means the status is not reloaded and no screen change
                                    // follows.
                                    if (gpSubscribePojo.data.size() > 0) {
                                        ///SAVING PREMIUM STATUS
                                        getPremiumDataFromServer(PhoneVerificationActivity.this, gpSubscribePojo.data.get(0));
                                    }

                                } else if (gpSubscribePojo.status.equalsIgnoreCase("failure") && !gpSubscribePojo.error_message.equals("")) {
                                    // Shows the server's own message for a failure status, as long
                                    // as that message is not empty.
                                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), "" + gpSubscribePojo.error_message);
                                } else {
                                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

                                }

                            } else {
                                // Non-zero error_code from the subscribe call ends the session
                                // just like in sendOtp.
                                AuthenticateHelper.logoutAndOpenLoginActivity(getApplicationContext());

                            }

                        } catch (Exception e) {
                            Timber.tag("dsiuka").d("e:" + e.toString());
                            // A parse failure, or a null status or error_message in the model,
                            // ends here with the generic toast.
                            ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));


                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Timber.tag("dsiuka").d("e:" + error.toString());
                // Network errors show the toast before the dialog is dismissed; both happen on the
                // main thread.
                ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }
        }) {
            /** Passing some request headers * */
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(PhoneVerificationActivity.this.getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };
        stringRequest.setShouldCache(false);
        // Same 30 s timeout with one retry as the OTP call; a retried subscribe sends the same URL
        // a second time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        MayaApp.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Reads the user's premium state, saves it field by field, sets the feature flags and opens
     * PremiumSuccessActivity when is_premium is 1.
     */
    public void getPremiumDataFromServer(final Activity conActivity, final MayaPackage modelMayaPremiumPackage) {

        Timber.tag("sdfasead").d("submitting");
        // Replaces whatever dialog the shared field held, so hideProgressDialog afterwards closes
        // this one.
        progressDialog = new ProgressDialog(conActivity);
        progressDialog.setMessage(conActivity.getString(R.string.wait));
        progressDialog.setCancelable(false);
        // Not cancelable, so the user cannot dismiss the wait dialog with back while the status
        // loads.
        progressDialog.show();
        Timber.tag("sdfasead").d(BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(conActivity.getApplicationContext())));
        // URL is ConfigUrl.payment_premium_status followed directly by the user id, with no
        // separator added here.
        StringRequest stringRequestVoip = new StringRequest(Request.Method.GET, BaseUrlChangesHelper.getServerBaseUrl(getApplicationContext(), ConfigUrl.payment_premium_status + UsersSharedInfoHelper.getUserId(conActivity.getApplicationContext())),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Dismiss is inside the try, so the dialog closes before any parsing
                            // can throw.
                            progressDialog.dismiss();
                            Timber.tag("sdfasead").d(response);
                            PremiumStatus getVcallStatus = new GsonBuilder().create().fromJson(response, PremiumStatus.class);

                            // As in the other calls, a non-zero error_code leads to logout rather
                            // than a toast.
                            if (getVcallStatus.error_code == 0) {

                                // Only the premium branch saves status and expiry_time; both
                                // branches save is_premium, can_ask, the cap and trial flags and
                                // the question count.
                                if (getVcallStatus.is_premium == 1) {
                                    ///saving that the user is premium..................
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, getVcallStatus.is_premium);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatusKeyStatus, getVcallStatus.status);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, getVcallStatus.can_ask);
                                    Timber.tag("paymentSTATUS").d("expiry_time: " + getVcallStatus.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyExpiry_time, getVcallStatus.data.expiry_time);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, getVcallStatus.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, getVcallStatus.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, getVcallStatus.question_count);

                                    ///PERMISSIONS
                                    /// default false all the permission
                                    for (int i = 1; i < 10; i++) {
                                        UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (getVcallStatus.features != null) {
                                        for (int i = 0; i < getVcallStatus.features.size(); i++) {
                                            // Each feature in the list sets its numbered key to
                                            // true; an id outside 1 to 9 gets a key that the reset
                                            // loop above never clears.
                                            UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + getVcallStatus.features.get(i).id, true);
                                        }
                                    }

                                    // Marks the user as premium through PremiumSettings after all
                                    // status fields are saved.
                                    PremiumSettings.setUserAsPremium(conActivity.getApplicationContext(),true,"1");
                                    Timber.tag("paymentSTATUS").d("got status: "+getVcallStatus);
                                    // The clear-task flags empty the back stack, so back from the
                                    // success screen does not return here.
                                    startActivity(new Intent(getApplicationContext(), PremiumSuccessActivity.class).putExtra((KeyWords.keySelectedPackageData), modelMayaPremiumPackage).putExtra(KeyWords.premiumStatuskeyExpiry_time,getVcallStatus.data.expiry_time).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                } else {

                                    ///saving that the user is not premium..................
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIsPremium, getVcallStatus.is_premium);
                                    // Non-premium branch saves the same status fields except
                                    // status and expiry_time, then shows an error toast instead of
                                    // opening a screen.
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyCanAsk, getVcallStatus.can_ask);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIs_question_cap_finished, getVcallStatus.is_question_cap_finished);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyIs_trial_finished, getVcallStatus.is_trial_finished);
                                    UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatuskeyQuestionCount, getVcallStatus.question_count);

                                    ///PERMISSIONS
                                    /// default false all the permission
                                    for (int i = 1; i < 10; i++) {
                                        // Same reset of feature keys 1 to 9 as the premium branch
                                        // before the server's list is applied.
                                        UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + i, false);
                                    }
                                    if (getVcallStatus.features != null) {
                                        for (int i = 0; i < getVcallStatus.features.size(); i++) {
                                            UsersSharedInfoHelper.saveUserData(conActivity.getApplicationContext(), KeyWords.premiumStatusFeatureNumber + getVcallStatus.features.get(i).id, true);
                                        }
                                    }

                                    ContentToastHelper.showMayaErrorToast(conActivity.getApplicationContext(), getString(R.string.some_error_occurred));

                                }
                            } else {
                                Timber.tag("sdsdspoi").d("calling From premium redirect page");
                                // Here the Activity itself, not the application context, is passed
                                // to the logout helper.
                                AuthenticateHelper.logoutAndOpenLoginActivity(conActivity);

                            }
                        } catch (Exception e) {
                            Timber.tag("paymentSTATUS").d(e.toString());

                            // A parse failure, or a null data field read in the premium branch,
                            // ends here with only a toast.
                            ContentToastHelper.showMayaErrorToast(conActivity.getApplicationContext(), getString(R.string.some_error_occurred));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null) {
                    // The null check guards the shared field, which other methods can also assign.
                    progressDialog.dismiss();
                }
                ContentToastHelper.showMayaErrorToast(conActivity.getApplicationContext(), getString(R.string.some_error_occurred));

            }
        }) {

            /** Passing some request headers * */
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(conActivity.getApplicationContext(), KeyWords.keyAccessToken));
                return headers;
            }
        };

        stringRequestVoip.setShouldCache(false);
        // Same 30 second timeout and single retry as the other two requests.
        stringRequestVoip.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        MayaApp.getInstance().addToRequestQueue(stringRequestVoip);

    }

}
