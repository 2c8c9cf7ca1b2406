/*
 * Shows a two-panel dialog that first asks for gender and then for a date of birth, and saves each
 * answer to the user's profile on the server. onCreate inflates one layout that holds both panels.
 * initializeReference wires every control, then initData creates the shared Calendar cal, which
 * the spinner, day field, year field and stepper buttons all read and write, and which must exist
 * before any of them fire. Each stepper press or typed edit changes cal and then rewrites the
 * other widgets from it. Continue turns cal into an age check, a listener callback and a profile
 * POST through Volley; on success the POST handler also updates the local database.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.zalrinex.mayaapaapp.CustomSpinner;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.DobTakingListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class CustomGenderAndDobDialog extends Dialog implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener, AdapterView.OnItemSelectedListener {
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    TextView txtHeading;
    boolean isSignUpProcessing;
    private Animation myAnimationEnd, myAnimationStart;
    private RelativeLayout parentGenderDialogRL, parentDobDialogRL;
    private CustomSpinner spinMonth;
    private RadioButton genderMale, genderFemale;
    private RelativeLayout dialogParentGenderFemaleRL, dialogParentGenderMaleRL;
    /**
     * Set by the caller and compared case-insensitively: with "genderView" in showDobView, and
     * with "all", "gender" and "dobView" in initializeReference, where only "dobView" changes the
     * starting panel.
     */
    private String needView;
    private View myPickerView;
    ArrayList<String> monthList;

    LinearLayout linBtnNext;


    Button btnCancel, btnContinue;


    DatePickerDialog birthdate;
    /**
     * Whole years from the picked date to today, as text; set only when Continue is pressed with a
     * day entered.
     */
    String age;
    Context context;
    DobTakingListener listener;
    Activity activity;
    int wait = 0;
     ProgressDialog progressbar;
    CustomAdapter customAdapter;
    private Calendar cal;
    private EditText date_display, year_display;
    /**
     * Written only by getAge: the picked year, 1-based month and day as plain numbers, e.g.
     * "1990", "3" and "7", which Continue joins into the posted dob.
     */
    String year_global;
    String month_global;
    String day_global;
    TextView daytxt, monthtxt, yeartxt;
    Tracker t;

    public static int APP_REQUEST_CODE = 99;
    String phoneNumberStringAccountKit, emailAccountKit, ip_address;
    String latitude_global, longitude__global;
    Typeface font_roboto;
    Typeface font_caviar;
    LinearLayout calicon;
    ImageButton calicon_image;
    /**
     * Month-day-year text built on Continue, e.g. "3-7-1990"; it is posted as the dob parameter.
     */
    String dob = "";

    ProgressDialog  progressDialogForAppLocation;
    boolean isGoogleApiClientConnected;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    String UserLoc = "Bangladesh";
    /**
     * Empty until a gender row or radio is tapped, then "Male" or "Female"; the Next button
     * refuses to go on while it is empty.
     */
    String gender = "";
    private int EMAIL = 1;
    private int PHONE = 2;
    /**
     * Year bounds: the year watcher clamps typed years to them and the year steppers wrap around
     * them, 2100 to 1900 and back.
     */
    private int startYear = 1900;
    private int endYear = 2100;
    /**
     * A no-argument Handler is bound to the looper of the thread that created the dialog, so the
     * RptUpdater chain runs there, alongside the touch events that stop it.
     */
    private  Handler repeatUpdateHandler = new Handler();
    /**
     * Set by onLongClick and cleared together by onTouch on finger up or cancel; RptUpdater keeps
     * rescheduling itself only while one of them is true.
     */
    private boolean mAutoIncrement = false;
    private  boolean mAutoDecrement = false;
    /**
     * Step codes passed to RptUpdater to pick the field to step; increments are positive and
     * decrements negative, so each flag pairs only with its own three codes.
     */
    private  int dateIncrease=1, monthIncrease=2, yearIncrease=3,dateDecrease=-1, monthDecrease=-2, yearDecrease=-3;
    /**
     * Overwritten from cal on each Continue press, before the age check.
     */
    int day=1,month=1,year=2016;

    boolean isRobi;
    String emailOrPhone;
    /**
     * Short month names indexed like Calendar.MONTH, 0 for Jan to 11 for Dec; in the same order as
     * getMonthList, so a spinner position and a month index agree.
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
            "Aug", "Sep", "Oct", "Nov", "Dec"};
    String usertype, userID, password, dateSet;
    int state;
    Button done;
    /**
     * Each stepper listener does one step per tap; holding a stepper down is handled separately by
     * onLongClick and RptUpdater.
     */
    View.OnClickListener month_plus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            incrementMonth();
        }
    };

    View.OnClickListener month_minus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            decrementMonth();
        }
    };

    View.OnClickListener date_plus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            incrementDate();
        }
    };

    View.OnClickListener date_minus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            decrementDate();
        }
    };

    View.OnClickListener year_plus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            incrementYear();
        }
    };

    View.OnClickListener year_minus_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            decrementYear();
        }
    };

    /**
     * When the year field loses focus, its text is replaced with the year cal holds. This undoes
     * incomplete or clamped input: typing "19" and leaving the field shows the last accepted year
     * again.
     */
    View.OnFocusChangeListener mLostFocusYear = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
                moveCursorAfterText();
            }
        }
    };

    TextWatcher date_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field is skipped so the user can clear it before typing. InputFilterMinMax
            // already limits the typed day to 1..days-in-month, so setting DATE stays inside the
            // current month. The spinner is then resynced from cal.
            try {
                if (editable.toString().length() > 0) {
                    cal.set(Calendar.DATE, Integer.parseInt(editable.toString()));
                    spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
                    sendToListener();
                }
            } catch (NumberFormatException nf) {
                nf.printStackTrace();
            } catch (Exception c) {
                c.printStackTrace();
            }
        }
    };


    TextWatcher year_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a full four-digit entry changes cal, clamped to startYear..endYear: "2150"
            // becomes 2100 and "0999" becomes 1900. The field text stays as typed until focus
            // leaves. Shorter entries leave cal unchanged, yet the date watcher is still notified.
            try {
                if (s.toString().length() == 4) {
                    int year = Integer.parseInt(s.toString());

                    if (year > endYear) {
                        cal.set(Calendar.YEAR, endYear);
                    } else {
                        cal.set(Calendar.YEAR, Math.max(year, startYear));
                    }
                }
                sendToListener();
            } catch (Exception c) {
                c.printStackTrace();
            }
        }
    };

    /**
     * Optional observer told after every change to cal; while null, no one is notified.
     */
    DateWatcher mDateWatcher = null;

    /**
     * Stores the host activity, context, start mode and callback. Views are not touched here
     * because they exist only after onCreate. The dialog's view analytics event is logged at
     * construction, before the dialog is shown.
     */
    public CustomGenderAndDobDialog(Activity a, Context context, String needView, final DobTakingListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.activity = a;
        this.needView = needView;
        AnalyticsHelper.setAnalytics(context, "Home Page", "View", "Click", "Dob_And_Gender_Dialog", "Dob_And_Gender_Dialog",null);
    }


    /**
     * Handles the gender rows, their radio buttons, both cancel icons, Next and Continue. A row
     * and its radio do the same thing: each tap checks one radio, clears the other by hand and
     * swaps the row backgrounds to match.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dobDialogCancelBtn) {
            Timber.tag("bvghcc").d("onClick: dobDialogCancelBtn");
            listener.onDobGiven("cancel");
        } else if (v.getId() == R.id.dialogGenderMaleRB) {
            Timber.tag("bvghcc").d("onClick: dialogParentGenderMaleRL");
            genderMale.setChecked(true);
            genderFemale.setChecked(false);
            dialogParentGenderMaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_selected_background_design));
            dialogParentGenderFemaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_unselected_background_design));
            gender = "Male";
        } else if (v.getId() == R.id.dialogParentGenderMaleRL) {
            Timber.tag("bvghcc").d("onClick: dialogParentGenderMaleRL");
            genderMale.setChecked(true);
            genderFemale.setChecked(false);
            dialogParentGenderMaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_selected_background_design));
            dialogParentGenderFemaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_unselected_background_design));
            gender = "Male";
        } else if (v.getId() == R.id.dialogGenderFemaleRB) {
            Timber.tag("bvghcc").d("onClick: dialogGenderFemaleRB");
            genderMale.setChecked(false);
            genderFemale.setChecked(true);
            dialogParentGenderMaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_unselected_background_design));
            dialogParentGenderFemaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_selected_background_design));
            gender = "Female";
        } else if (v.getId() == R.id.dialogParentGenderFemaleRL) {
            Timber.tag("bvghcc").d("onClick: dialogParentGenderFemaleRL");
            genderMale.setChecked(false);
            genderFemale.setChecked(true);
            dialogParentGenderMaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_unselected_background_design));
            dialogParentGenderFemaleRL.setBackground(context.getResources().getDrawable(R.drawable.gender_dialog_selected_background_design));
            gender = "Female";
        } else if (v.getId() == R.id.genderDialogCancelBtn) {
            showDobView();
            AnalyticsHelper.setAnalytics(context,"Home Page","UX","Click","Gender_Canceled","Gender_Canceled",null );

        } else if (v.getId() == R.id.genderDialogNextBtn) {
            if (gender.isEmpty()) {
                ContentToastHelper.showMayaWarningToast(context, context.getResources().getString(R.string.please_select_any_one));
            } else {
                Timber.tag("bvghcc").d("onClick: genderDialogNextBtn");
                showDobView();
                // Sent with empty dob arguments, so only the gender is posted.
                UpdateUserInfo("", "", gender);
                AnalyticsHelper.setAnalytics(context,"Home Page","UX","Click","Gender_Submit","Gender_Submit",null );
            }
        } else if (v.getId() == R.id.btnContinue) {
            // getDay gives -1 for an empty field, so an empty day falls through to the warning
            // below. The day, 0-based month and year are then read from cal, not from the field
            // text.
            if (getDay() > 0) {
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // getAge also fills year_global, month_global and day_global, which the success
                // branch below uses, so it must run before that branch.
                age = String.valueOf(getAge(year, month, day));
                Timber.tag("dfsyuha").d("in 1");

                if (age != null) {

                    // Under 14 only shows a warning. Nothing is reported or posted, and the dialog
                    // stays on the date panel.
                    if (Integer.parseInt(age) < 14) {
                        Timber.tag("dfsyuha").d("in 2");
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(activity.getString(R.string.below_age_warning))
                                .setCancelable(false)
                                .setNeutralButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });

                        final AlertDialog alert = builder.create();
                        alert.show();

                        // The message view and the neutral button (android.R.id.button3) exist
                        // only after show(), so they are restyled here, after that call.
                        TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                        Button button = (Button) alert.findViewById(android.R.id.button3);
                        messageText.setGravity(Gravity.CENTER);
                        messageText.setTextColor(context.getResources().getColor(R.color.topbarMagenta));
                        messageText.setTypeface(font_caviar);
                        button.setTypeface(font_caviar);
                        button.setTextColor(context.getResources().getColor(R.color.topbarMagenta));

                    }
                    else {
                        Timber.tag("dfsyuha").d("in 3");
                        // For example, month_global "3", day_global "7" and year_global "1990"
                        // give dob "3-7-1990" and rep "March 7, 1990".
                        dob = month_global + "-" + day_global + "-" + year_global;
                        String month = getMonth(Integer.valueOf(month_global));
                        Timber.tag("dfsyuha").d("formatted date:" + month + " " + day_global + ", " + year_global);

                        String rep = month + " " + day_global + ", " + year_global;
                        // The listener receives the formatted date before the network call starts,
                        // whatever the call's outcome.
                        listener.onDobGiven(rep);

                        // Both forms are passed: dob is posted to the server, and rep is what the
                        // local database stores on success. Gender is included again if one was
                        // chosen.
                        UpdateUserInfo(dob, rep, gender);
                        AnalyticsHelper.setAnalytics(context,"Home Page","UX","Click","BirthDay_Submit","BirthDay_Submit",null );
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_give_valid_date_of_birth));

                }
            } else {
                ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_give_valid_date_of_birth));
            }
        }
    }

    /**
     * In "genderView" mode there is no date panel to move to, so leaving the gender panel reports
     * "cancel" instead. Otherwise the gender panel zooms out and the date panel slides in. The
     * animations are loaded in initializeReference, which must run before this.
     */
    public void showDobView() {
        Timber.tag("bvghcc").d("onClick: genderDialogCancelBtn");
        if (needView.equalsIgnoreCase("genderView")) {
            listener.onDobGiven("cancel");
        } else {
            parentGenderDialogRL.setAnimation(myAnimationStart);
            parentDobDialogRL.setAnimation(myAnimationEnd);
            parentGenderDialogRL.setVisibility(View.GONE);
            parentDobDialogRL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle moreSavedInstance) {
        // requestWindowFeature must run before setContentView. The window is made transparent and
        // full width so the layout's own background shapes the dialog, and taps outside it do not
        // close it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.get_custom_gender_dialog);

        // Views can be found only after setContentView, so all wiring happens after it.
        initializeReference();


    }

    /**
     * Order matters here. The panels and animations must be looked up before showDobView runs for
     * "dobView". initData must run after every field and watcher is in place, because it creates
     * cal, which the watchers and filters read.
     */
    private void initializeReference() {
        dialogParentGenderMaleRL = (RelativeLayout) findViewById(R.id.dialogParentGenderMaleRL);
        dialogParentGenderMaleRL.setOnClickListener(this);
        dialogParentGenderFemaleRL = (RelativeLayout) findViewById(R.id.dialogParentGenderFemaleRL);
        dialogParentGenderFemaleRL.setOnClickListener(this);
        genderMale = (RadioButton) findViewById(R.id.dialogGenderMaleRB);
        genderMale.setOnClickListener(this);
        genderFemale = (RadioButton) findViewById(R.id.dialogGenderFemaleRB);
        genderFemale.setOnClickListener(this);
        btnContinue = (Button) findViewById(R.id.btnContinue);
        btnContinue.setTypeface(CustomFontHelper.avenirHeavy(activity));
        btnContinue.setOnClickListener(this);

        /*adding styles for selected state*/
        if (Build.VERSION.SDK_INT >= 21) {
            if (genderFemale.isChecked()){
                dialogParentGenderFemaleRL.getBackground().setTint(context.getResources().getColor(R.color.light_blue_200));
            }
            // The first matching state wins: unchecked radios use black_424242 and checked ones
            // use gender_dialog_text_color.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            context.getResources().getColor(R.color.black_424242),
                            context.getResources().getColor(R.color.gender_dialog_text_color)
                    }
            );
            genderMale.setButtonTintList(colorStateList);// set the color tint list
            genderFemale.setButtonTintList(colorStateList);
        }
        /*adding styles for selected state*/

        /*month */

        LinearLayout month_up = (LinearLayout) findViewById(R.id.linBtnMonthIncrease);
        // Each stepper gets three listeners: a click for one step, a long click that starts
        // repeating, and a touch listener that stops the repeat on release.
        month_up.setOnClickListener(month_plus_listener);
        month_up.setOnLongClickListener(this);
        month_up.setOnTouchListener(this);

        txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setTypeface(CustomFontHelper.avenirBook(activity));
        spinMonth = findViewById(R.id.spinMonth);
        spinMonth.setOnItemSelectedListener(this);
        int spinner_item = 0;
        spinMonth.setSelection(spinner_item);
        monthList = getMonthList();
        // Spinner positions 0..11 line up with Calendar.MONTH because getMonthList is in calendar
        // order.
        customAdapter = new CustomAdapter(context, monthList);
        spinMonth.setAdapter(customAdapter); // Set the custom adapter to the spinner

        LinearLayout month_down = (LinearLayout) findViewById(R.id.linBtnMonthDecrease);
        month_down.setOnClickListener(month_minus_listener);
        month_down.setOnLongClickListener(this);
        month_down.setOnTouchListener(this);

        /*month end */

        /*Date */
        LinearLayout date_up = (LinearLayout) findViewById(R.id.linBtnDateIncrease);
        date_up.setOnLongClickListener(this);
        date_up.setOnTouchListener(this);
        date_up.setOnClickListener(date_plus_listener);

        date_display = (EditText) findViewById(R.id.edtDate);
        date_display.setTypeface(CustomFontHelper.avenirMedium(context));
        // Watchers are attached before initData runs, so the initial setText calls there already
        // run them against the new cal.
        date_display.addTextChangedListener(date_watcher);

        LinearLayout date_down = (LinearLayout) findViewById(R.id.linBtnDateDecrease);
        date_down.setOnLongClickListener(this);
        date_down.setOnTouchListener(this);
        date_down.setOnClickListener(date_minus_listener);
        /*Date end*/

        /*year */
        LinearLayout year_up = (LinearLayout) findViewById(R.id.linBtnYearIncrease);
        year_up.setOnClickListener(year_plus_listener);
        year_up.setOnLongClickListener(this);
        year_up.setOnTouchListener(this);

        year_display = (EditText) findViewById(R.id.edtYear);
        year_display.setTypeface(CustomFontHelper.avenirMedium(activity));
        year_display.setOnFocusChangeListener(mLostFocusYear);
        year_display.addTextChangedListener(year_watcher);

         LinearLayout year_down = (LinearLayout) findViewById(R.id.linBtnYearDecrease);
        year_down.setOnClickListener(year_minus_listener);
        year_down.setOnLongClickListener(this);
        year_down.setOnTouchListener(this);
        /*Year end */

        font_caviar = CustomFontHelper.avenirMedium(context);

        parentGenderDialogRL = findViewById(R.id.parentGenderDialogRL);
        parentDobDialogRL = findViewById(R.id.parentDobDialogRL);
        parentGenderDialogRL.setVisibility(View.VISIBLE);
        myAnimationEnd = AnimationUtils.loadAnimation(context, R.anim.swip_right_to_left);
        myAnimationStart = AnimationUtils.loadAnimation(context, R.anim.zoom_out_for_gender_dialog);
        parentDobDialogRL.setVisibility(View.GONE);

        Button genderDialogNextBtn = findViewById(R.id.genderDialogNextBtn);
        genderDialogNextBtn.setOnClickListener(this);
        ImageView genderDialogCancelBtn = findViewById(R.id.genderDialogCancelBtn);
        genderDialogCancelBtn.setOnClickListener(this);
        ImageView dobDialogCancelBtn = findViewById(R.id.dobDialogCancelBtn);
        dobDialogCancelBtn.setOnClickListener(this);

        // Only "dobView" changes what is shown first; "all", "gender" and any other value start on
        // the gender panel. The other branches only log.
        if (needView.equalsIgnoreCase("all")) {
            Timber.tag("ddcsdc").d("initializeReference: needView all " + needView);
        } else if (needView.equalsIgnoreCase("gender")) {
            Timber.tag("ddcsdc").d("initializeReference: needView gender " + needView);
        } else if (needView.equalsIgnoreCase("dobView")) {
            Timber.tag("ddcsdc").d("initializeReference: needView gender " + needView);
            showDobView();
        } else {
            Timber.tag("ddcsdc").d("CustomGenderAndDobDialog: else " + needView);
        }

        // initFilterNumericDigit reads cal, so it must follow initData.
        initData();
        initFilterNumericDigit();
    }

    public void initData() {
        // Starts from today's date: cal is created, the spinner, day and year fields are set from
        // it, and the caret is moved to the end of each field.
        cal = Calendar.getInstance();
        spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
        date_display.setText(String.valueOf(cal.get(Calendar.DATE)));
        year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
        moveCursorAfterText();
    }
    private void initFilterNumericDigit() {
        try {
            // The day field accepts only 1..days in the current month, e.g. 30 when the dialog
            // opens in April. The year field is only limited to four characters, leaving range
            // checks to year_watcher.
            date_display.setFilters(new InputFilter[]{new InputFilterMinMax(1, cal.getActualMaximum(Calendar.DATE))});

            InputFilter[] lengthFilter = new InputFilter[1];
            lengthFilter[0] = new InputFilter.LengthFilter(4);
            year_display.setFilters(lengthFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void changeFilter() {
        try {
            // Called after each month or year change to reset the day limit; moving from January
            // to February 2023 lowers it from 31 to 28. setFilters replaces the whole array, so
            // the day field keeps just this one filter.
            date_display.setFilters(new InputFilter[]{new InputFilterMinMax(1, cal.getActualMaximum(Calendar.DATE))});
        } catch (Exception e) {
            date_display.setText("" + cal.get(Calendar.DATE));
            e.printStackTrace();
        }
    }

    /**
     * synchronized guards the read of mDateWatcher; every stepper and watcher calls this method.
     */
    private synchronized void sendToListener() {
        if (mDateWatcher != null) {
            mDateWatcher.onDateChanged(cal);
        }
    }


    /**
     * Reads the field text, not cal, so Integer.parseInt throws NumberFormatException while the
     * field is empty or holds no number.
     */
    public int getYear() {
        return Integer.parseInt(year_display.getText().toString());
    }

    /**
     * Returns -1 for an empty field, which Continue treats as no day given.
     */
    public int getDay() {
        if (!date_display.getText().toString().equals("")) {
            return Integer.parseInt(date_display.getText().toString());
        } else {
            return -1;
        }
    }

    /**
     * Short name of cal's month, e.g. "Sep" when Calendar.MONTH is 8.
     */
    public String getMonth() {
        return months[cal.get(Calendar.MONTH)];
    }

    public void setDateChangedListener(DateWatcher listener) {
        mDateWatcher = listener;
    }


    public void removeDateChangedListener() {
        mDateWatcher = null;
    }




    /**
     * Callback for observers of the picked date. It receives the dialog's live cal itself, so any
     * change made through it affects the dialog.
     */
    public interface DateWatcher {
        void onDateChanged(Calendar cal);
    }

    // Repeats the step while a button is held down, rescheduling itself every REP_DELAY ms
    class RptUpdater implements Runnable {
        /**
         * Which field and direction to step, one of the codes such as dateIncrease; it is passed
         * on to every rescheduled runner.
         */
        int checker;
        public  RptUpdater(){

        }
        public RptUpdater(int checker){
            this.checker=checker;
        }
        /**
         * Each run does one step and posts a fresh runner REP_DELAY later, about five steps a
         * second at 200 ms. Once onTouch clears both flags, the next run posts nothing and the
         * chain ends. If both flags are set, the increment branch wins.
         */
        public void run() {
            if( mAutoIncrement ){

                if(checker==dateIncrease){
                    incrementDate();
                }
                else if(checker==monthIncrease){
                    incrementMonth();
                }
                else if(checker==yearIncrease){
                    incrementYear();
                }
                repeatUpdateHandler.postDelayed( new RptUpdater(checker), REP_DELAY );
            } else if( mAutoDecrement ){
                if(checker==dateDecrease){
                    decrementDate();
                }
                else if(checker==monthDecrease){
                    decrementMonth();
                }
                else if(checker==yearDecrease){
                    decrementYear();
                }
                repeatUpdateHandler.postDelayed( new RptUpdater(checker), REP_DELAY );
            }
        }
    }
    /**
     * Delay in milliseconds between repeated steps while a stepper is held down.
     */
    long REP_DELAY = 200;

    /**
     * Sets the matching flag and posts the first repeat step at once. Returning false leaves the
     * long press unconsumed, so the framework may also deliver a normal click when the finger
     * lifts.
     */
    @Override
    public boolean onLongClick(View v) {
        if( v.getId() ==R.id.linBtnDateIncrease){
            mAutoIncrement = true;
            repeatUpdateHandler.post(new RptUpdater(dateIncrease));
        }
        else if(v.getId() ==R.id.linBtnMonthIncrease){
            mAutoIncrement = true;
            repeatUpdateHandler.post(new RptUpdater(monthIncrease));
        }

        else if(v.getId() ==R.id.linBtnYearIncrease){
            mAutoIncrement = true;
            repeatUpdateHandler.post(new RptUpdater(yearIncrease));
        }

        else if(v.getId() ==R.id.linBtnDateDecrease){
            mAutoDecrement = true;
            repeatUpdateHandler.post(new RptUpdater(dateDecrease));
        }
        else if(v.getId() ==R.id.linBtnMonthDecrease){
            mAutoDecrement = true;
            repeatUpdateHandler.post(new RptUpdater(monthDecrease));
        }
        else if(v.getId() ==R.id.linBtnYearDecrease){
            mAutoDecrement = true;
            repeatUpdateHandler.post(new RptUpdater(yearDecrease));
        }
        return false;
    }

    /**
     * Clears both flags on finger up or cancel on any stepper, which stops the RptUpdater chain.
     * Returning false lets the view still detect its own clicks and long presses.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if( (event.getAction()== MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL)
                && (mAutoIncrement || mAutoDecrement)){
            mAutoIncrement = false;
            mAutoDecrement = false;
        }
        return false;
    }

    /**
     * Increase date
     **/
    public void incrementDate() {
        // Focus moves to the day field first. Calendar.add rolls the month and year over, so 31
        // Dec 2000 plus one day becomes 1 Jan 2001, and all three controls are rewritten from cal.
        // Setting the texts re-runs the date and year watchers with the same values.
        try {
            date_display.requestFocus();
            cal.add(Calendar.DATE, 1); // Add 1 day
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            sendToListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decrease Date
     **/
    public void decrementDate() {
        // Mirrors incrementDate in reverse; 1 Mar 2024 minus one day gives 29 Feb 2024, and the
        // spinner and year follow.
        try {
            date_display.requestFocus();
            cal.add(Calendar.DATE, -1); // Subtract a day
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            sendToListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Increase Month
     *
     **/
    public void incrementMonth() {
        // Calendar.add keeps the day inside the new month, so 31 Jan 2023 plus one month gives 28
        // Feb 2023. changeFilter then resets the day limit. Exceptions here are swallowed
        // silently.
        try {
            cal.add(Calendar.MONTH, 1); // Increment month by 1
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            changeFilter();
            sendToListener();
        } catch (Exception e) {
        }
    }

    /**
     * Decrease Month
     *
     **/
    public void decrementMonth() {
        try {
            // For example, 31 Mar 2023 minus one month gives 28 Feb 2023.
            cal.add(Calendar.MONTH, -1); // Decrement month by 1
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            changeFilter();
            sendToListener();
        } catch (Exception e) {
        }
    }

    /**
     * Increase Year
     **/
    public void incrementYear() {
        try {
            year_display.requestFocus();
            // Steps wrap around: from endYear the next step lands on startYear, so 2100 goes to
            // 1900. A 29 Feb moved into a common year becomes 28 Feb, which is why the day limit
            // is refreshed.
            if (cal.get(Calendar.YEAR) >= endYear) {
                cal.set(Calendar.YEAR, startYear);
            } else {
                cal.add(Calendar.YEAR, 1);
            }

            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            changeFilter();
            sendToListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decrease Year
     **/
    public void decrementYear() {
        try {
            year_display.requestFocus();
            // From startYear the step wraps to endYear, so 1900 goes to 2100.
            if (cal.get(Calendar.YEAR) <= startYear) {
                cal.set(Calendar.YEAR, endYear);
            } else {
                cal.add(Calendar.YEAR, -1);
            }

            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR))); // Update year
            date_display.setText(String.valueOf(cal.get(Calendar.DATE))); // Update Date display
            changeFilter();
            sendToListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Input Filter
    class InputFilterMinMax implements InputFilter {

        /**
         * Accepts an edit only if the whole resulting text parses to a number between min and max,
         * both inclusive, whichever bound is larger.
         */
        private int min;
        private int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text the edit would produce: the kept prefix, then the inserted
                // chars, then the kept suffix. With max 28 and "2" in the field, typing "9" gives
                // "29", which is rejected.
                int input = Integer.parseInt(dest.toString().substring(0, dstart)
                        + source.subSequence(start, end).toString()
                        + dest.toString().substring(dend));

                if (isInRange(min, max, input)) {
                    // null keeps the edit as typed.
                    return null;
                }
            } catch (NumberFormatException nfe) {
            }

            // Returning "" drops the inserted chars. For a deletion the source is already empty,
            // so deletions always go through, even when the text left behind is empty or out of
            // range.
            return "";
        }

        /**
         * True when c lies between a and b inclusive, in either order of a and b.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }


    /*Monthly spinner*/
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The day is parked at 1 before the month changes, so the lenient Calendar cannot overflow
        // into the following month. With day 31 and Feb 2023 chosen, max is 28, the day becomes
        // min(31, 28) = 28 and the field is rewritten to "28". The field text changes only when
        // the day had to be clamped.
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, position);
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        changeFilter();
        if (day > max)
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



    /*Monthly spinner*/

    public class CustomAdapter extends BaseAdapter {
        /**
         * Shows each month name in the spinner. getItem and getItemId return placeholders, so the
         * selection is read by position only.
         */
        Context context;
        ArrayList<String> monthList;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, ArrayList<String> monthList) {
            this.context = applicationContext;
            this.monthList = monthList;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return monthList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing the recycled view. BaseAdapter's
            // default drop-down view also comes from this method.
            view = inflter.inflate(R.layout.custom_month_spinner_items, null);
            TextView textView = view.findViewById(R.id.textView);
            textView.setText(monthList.get(i));
            return view;
        }
    }


    /**
     * Same names and order as months, so a list index equals a Calendar.MONTH value.
     */
    public ArrayList<String> getMonthList() {
        ArrayList<String> monthList = new ArrayList<>();
        monthList.add("Jan");
        monthList.add("Feb");
        monthList.add("Mar");
        monthList.add("Apr");
        monthList.add("May");
        monthList.add("Jun");
        monthList.add("Jul");
        monthList.add("Aug");
        monthList.add("Sep");
        monthList.add("Oct");
        monthList.add("Nov");
        monthList.add("Dec");
        return monthList;
    }

    /**
     * Maps a month name to its 0-based index by substring match, in lower or capitalised form:
     * "Sep" gives 8. A string that matches none gives 0, the January position.
     */
    public int setMonthInSpinner(String monthString) {
        int monthInt = 0;

        if (monthString.contains("jan") || monthString.contains("Jan")) {
            monthInt = 0;
        } else if (monthString.contains("feb") || monthString.contains("Feb")) {
            monthInt = 1;
        } else if (monthString.contains("mar") || monthString.contains("Mar")) {
            monthInt = 2;
        } else if (monthString.contains("apr") || monthString.contains("Apr")) {
            monthInt = 3;
        } else if (monthString.contains("may") || monthString.contains("May")) {
            monthInt = 4;
        } else if (monthString.contains("jun") || monthString.contains("Jun")) {
            monthInt = 5;
        } else if (monthString.contains("jul") || monthString.contains("Jul")) {
            monthInt = 6;
        } else if (monthString.contains("aug") || monthString.contains("Aug")) {
            monthInt = 7;
        } else if (monthString.contains("sep") || monthString.contains("Sep")) {
            monthInt = 8;
        } else if (monthString.contains("oct") || monthString.contains("Oct")) {
            monthInt = 9;
        } else if (monthString.contains("nov") || monthString.contains("Nov")) {
            monthInt = 10;
        } else if (monthString.contains("dec") || monthString.contains("Dec")) {
            monthInt = 11;
        }
        return monthInt;
    }

    /**
     * Counts whole years from the given date to today, minus one when today's month and day come
     * before the birthday's. With today 10 Jun 2024 and birth 1 Jul 2010 (month 6), 2024 - 2010 =
     * 14 drops to 13 because June precedes July. The local cal shadows the field, so the picker's
     * date is untouched. The three parts are also stored in the *_global fields, with the month as
     * 1-based.
     */
    public int getAge(int _year, int _month, int _day) {
        GregorianCalendar cal = new GregorianCalendar();
        int y, m, d, a;
        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);

        year_global = Integer.toString(_year);
        month_global = Integer.toString(_month + 1);
        day_global = Integer.toString(_day);

        cal.set(_year, _month, _day);
        a = y - cal.get(Calendar.YEAR);
        if ((m < cal.get(Calendar.MONTH))
                || ((m == cal.get(Calendar.MONTH)) && (d < cal
                .get(Calendar.DAY_OF_MONTH)))) {
            --a;
        }
        return a;
    }

    /**
     * Puts the caret after the last digit of both fields, so typing appends.
     */
    public void moveCursorAfterText(){
        date_display.setSelection(date_display.getText().length());
        year_display.setSelection(year_display.getText().length());
    }

    /**
     * Posts the profile update. The id is always sent. The gender is sent when it is non-empty,
     * and the dob when the dateOfBirth argument is non-empty. The analytics list is reset on every
     * call and collects the params, the response or the error.
     */
    public void UpdateUserInfo(final String dateOfBirth, final String unformattedDob, final String gender) {
        // Read once per call; the callbacks and getParams below use this captured value.
        final String userID = UsersSharedInfoHelper.getUserId(context);
        // Replaced on every call, so the callbacks of an earlier request still pending append to
        // this newest list.
        apiErrorAnalyticsList = new ArrayList<>();
        apiErrorAnalyticsList.add(new AnalyticsModel("type", "post"));
        apiErrorAnalyticsList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.askUrl + "")));
        Timber.tag("sdnsamda").d(BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.editProfileUrl + ""));
        // Volley delivers onResponse and onErrorResponse on the main thread, so the toasts and
        // database calls there run on it.
        StringRequest request = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context,ConfigUrl.editProfileUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String v_response) {
                try {
                    Timber.tag("sdnsamda").d("" + v_response);
                    apiErrorAnalyticsList.add(new AnalyticsModel("response", "" + v_response));
                    // Success is a substring test on the raw response body.
                    if (v_response.contains("Success")) {


                        DatabaseHandler databaseHandler = new DatabaseHandler(context);
                        if (!gender.isEmpty()) {
                            databaseHandler.updateGenderInfoFromCustomDialog(gender,userID);
                        }

                        // checks the argument, not the dialog's stored dob
                        if (!unformattedDob.isEmpty()) {
                            databaseHandler.updateDobInfoFromCustomDialog(unformattedDob,userID);
                        }


                        ContentToastHelper.showMayaSuccessToast(activity, activity.getString(R.string.submit_successful));

                    } else {
                        ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_try_again_later));
                    }

                } catch (Exception e) {
                    // Any exception while handling a response, for example from the database
                    // update, shows the retry toast and sends the collected analytics list.
                    ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_try_again_later));
                    apiErrorAnalyticsList.add(new AnalyticsModel("exception", "" + e.toString()));
                    AnalyticsHelper.setAnalytics(context, "Gender and Dob Dialog from Main Activity", "Api Call", "Error Handling", "Birthday Gender Update Error", "Birthday Gender Update Error", apiErrorAnalyticsList);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError v_error) {
                        Timber.tag("sdnsamda").d("v_error" + v_error.toString());
                        ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_try_again_later));
                        apiErrorAnalyticsList.add(new AnalyticsModel("volleyError", "" + v_error.toString()));
                        AnalyticsHelper.setAnalytics(context, "Gender and Dob Dialog from Main Activity", "Api Call", "Error Handling", "Birthday Gender Update Error", "Birthday Gender Update Error", apiErrorAnalyticsList);
                    }
                })
        {
            // Volley calls this when it builds the form-encoded POST body, so the params entry is
            // added to the analytics list at that point, not when the request is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("id", userID);

                if (!gender.isEmpty()) {
                    params.put("gender", gender);
                }

                if (!dateOfBirth.isEmpty()) {
                    params.put("dob", dateOfBirth);
                }
                Timber.tag("sdnsamda").d("params"+params.toString());
                apiErrorAnalyticsList.add(new AnalyticsModel("params", "" + params.toString()));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("sdnsamda").d("hey:");
                Map<String, String> headerMap = new HashMap<String, String>();

                // The access token stored for the user is sent in the ACCESS-TOKEN header.
                headerMap.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken));
                return headerMap;
            }
        };
        // Responses are not cached. Each attempt may take up to 30000 ms, with Volley's default
        // retry count and backoff multiplier.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app-wide request queue runs the request asynchronously, so this method returns
        // before any response arrives.
        MayaApp.getInstance().addToRequestQueue(request);

    }
    /**
     * Holds the analytics entries of the latest UpdateUserInfo call; they are sent only when
     * handling the response throws or the request fails.
     */
    private ArrayList<AnalyticsModel> apiErrorAnalyticsList;

    public String getMonth(int month) {
        try {
            // Takes a 1-based month and returns its full US English name, e.g. 3 gives "March".
            return new DateFormatSymbols(Locale.US).getMonths()[month - 1];
        } catch (Exception e) {
            return "May";
        }

    }
}
