/*
 * Collects a birth date and a gender in a dialog and posts them to the profile-edit endpoint. One
 * Calendar, cal, holds the chosen date. The day field, month spinner, year field and six
 * plus/minus buttons each write into it, and most of them then refresh the other controls from it.
 * Press-and-hold on a button repeats its step through a Handler, and an input filter keeps the
 * typed day within the current month. Continue checks for a network, a non-empty day and an age of
 * at least 14, then sends the date, gender and user id in a POST; a reply containing "Success"
 * updates the local database and calls the listener's onDialogFinish, which Cancel also calls
 * directly. Views exist only after onCreate has set the layout, so every method that touches them
 * depends on onCreate having run first.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.zalrinex.mayaapaapp.CustomSpinner;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnDialogListener;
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
import java.util.Map;

import timber.log.Timber;

/**
 * The dialog is its own listener for the Continue and Cancel clicks, the long presses and touch
 * releases of the six stepper buttons, and month spinner selections.
 */
public class BirthdayAndGenderTakingDialogBox extends Dialog implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, AdapterView.OnItemSelectedListener {

    private View myPickerView;
    TextView txtHeading;
    Button btnContinue, btnCancel;
    Typeface font_roboto, font_caviar;
    Context context;
    Activity activity;
    Button done; // not used
    LinearLayout linBtnNext;
    boolean isGoogleApiClientConnected;
    Tracker t;
    /**
     * gender stays "Female" until the radio group reports a change; year_global, month_global and
     * day_global are filled by getAge and read afterwards in onClick to build the submitted date.
     */
    String password, ip_address, dob, gender = "Female",  //default setup Female
            UserLoc = "Bangladesh", emailAccountKit,
            phoneNumberStringAccountKit, usertype, emailOrPhone,
            year_global, month_global, day_global;
    int state;
    ProgressDialog progressDialogForAppLocation;
    public static int APP_REQUEST_CODE = 99;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    int wait = 0;
    boolean isRobi, isSignUpProcessing;
    /**
     * startYear and endYear clamp a typed four-digit year and are the wrap points of the year
     * stepper.
     */
    private int EMAIL = 1, PHONE = 2, startYear = 1900, endYear = 2100;
    /**
     * Handler() binds to the looper of the thread that constructs the dialog, so the repeat steps
     * run on that thread one after another.
     */
    private Handler repeatUpdateHandler = new Handler();
    /**
     * Pause in milliseconds between repeated steps while a button is held, about five steps a
     * second.
     */
    long REP_DELAY = 200L;
    /**
     * Set by onLongClick and cleared by onTouch on release or cancel; each RptUpdater run checks
     * them to decide whether to step and repost.
     */
    private boolean mAutoIncrement = false, mAutoDecrement = false;
    /**
     * Codes passed to RptUpdater to pick which step to repeat; increases are positive and
     * decreases negative, and each is matched only under the flag of the same direction.
     */
    private int dateIncrease = 1, monthIncrease = 2, yearIncrease = 3,
            dateDecrease = -1, monthDecrease = -2, yearDecrease = -3;
    /**
     * Index order matches Calendar.MONTH (0 for January) and the spinner positions, so
     * months[cal.get(Calendar.MONTH)] gives the name to select.
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private CustomSpinner spinMonth;
    TextView yeartxt, monthtxt, daytxt;
    DatePickerDialog birthdate;
    String age, dateSet, latitude_global, longitude__global, userID;
    /**
     * The single holder of the chosen date; the text watchers, steppers and spinner handler all
     * change it, and onClick reads the age from it rather than from the text fields.
     */
    private Calendar cal;
    CustomAdapter customAdapter;
    ArrayList<String> monthList;
    LinearLayout calicon;
    private EditText date_display, year_display;
    ImageButton calicon_image;
    CrystalPreloader progressView;
    OnDialogListener listener;
    /**
     * Only stores its arguments and resets a preference; views are not touched here because the
     * layout is not set until onCreate.
     */
    public BirthdayAndGenderTakingDialogBox(Activity activity, Context context,
                                             OnDialogListener listener, String userID) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.userID = userID;
        this.activity = activity;

        // Reset the total asked question count
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putInt(KeyWords.keyTotalAskedQuestion, 0);
        sp.apply();
    }

    @Override
    public void onClick(View v) {
        // Cancel sends nothing and does not dismiss the dialog itself; closing is left to the
        // listener.
        if (v.getId() == R.id.btnCancel) {
            listener.onDialogFinish();
        } else if (v.getId() == R.id.btnContinue) {

            // Without a network an alert is shown and none of the date fields are read.
            if (InternetChecker.isNetworkAvailable(context)) {

                // An empty day field makes getDay return -1, which is refused here with a warning
                // toast.
                if (getDay() > 0) {
                    // The age comes from cal, not from the text. getAge also fills year_global,
                    // month_global and day_global, so it must run before dob is built below.
                    age = String.valueOf(getAge(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));

                    if (age != null) {
                        // Under 14 only a warning is shown; no request is sent and the dialog
                        // stays open for a new date.
                        if (Integer.parseInt(age) < 14) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(activity.getString(R.string.below_age_warning)).setCancelable(false)
                                    .setNeutralButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                            // AlertDialog creates its views during show, so the message and
                            // button3, the neutral button, can be looked up and restyled only
                            // after alert.show().
                            TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                            Button button3 = (Button) alert.findViewById(android.R.id.button3);
                            messageText.setGravity(Gravity.CENTER);
                            messageText.setTextColor(context.getResources().getColor(R.color.topbarMagenta));
                            messageText.setTypeface(font_caviar);
                            button3.setTypeface(font_caviar);
                            button3.setTextColor(context.getResources().getColor(R.color.topbarMagenta));
                        } else {
                            // Parts are not zero-padded: year Y with Calendar month index 2 and
                            // day 7 gives month_global "3" and dob "Y-3-7".
                            dob = year_global + "-" + month_global + "-" + day_global;
                            // getMonth(int) takes the 1-based month, so "3" becomes the full name
                            // of the third month in the default locale, giving for example "March
                            // 7, Y".
                            String formattedDob = getMonth(Integer.valueOf(month_global)) + " "
                                    + day_global + ", " + year_global;
                            UpdateUserInfo(dob, formattedDob);
                        }
                    } else {
                        ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_give_valid_date_of_birth));
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(activity, activity.getString(R.string.please_give_valid_date_of_birth));
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.check_net_connection)).setCancelable(false).setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                Button button3 = (Button) alert.findViewById(android.R.id.button3);
                messageText.setGravity(Gravity.CENTER);
                messageText.setTextColor(context.getResources().getColor(R.color.topbarMagenta));
                messageText.setTypeface(font_caviar);
                button3.setTypeface(font_caviar);
                button3.setTextColor(context.getResources().getColor(R.color.topbarMagenta));
            }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // A window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//for transparent
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.birthday_and_gender_taking_layout2);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        // Copying the current attributes keeps the window's other settings while only the size is
        // overridden to full width. This follows setContentView, which sets a floating dialog's
        // window back to wrap_content.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        // Both calls look up views in the layout, so they must follow setContentView.
        addListenerOnButton();
        initializeReference();
    }

    /**
     * Looks up every control, sets listeners and fonts, and finishes by loading today's date and
     * installing the input filters. Each stepper button gets a click listener for a single step
     * and the dialog itself for long press and touch, which together drive the repeat.
     */
    private void initializeReference() {
        txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setTypeface(CustomFontHelper.avenirBook(context));
        btnContinue = (Button) findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(this);
        btnContinue.setTypeface(CustomFontHelper.avenirHeavy(context));
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        btnCancel.setTypeface(CustomFontHelper.avenirHeavy(context));

        LinearLayout linBtnMonthIncrease = (LinearLayout)findViewById(R.id.linBtnMonthIncrease);
        linBtnMonthIncrease.setOnClickListener(month_plus_listener);
        linBtnMonthIncrease.setOnLongClickListener(this);
        linBtnMonthIncrease.setOnTouchListener(this);

        spinMonth = (CustomSpinner) findViewById(R.id.spinMonth);
        spinMonth.setOnItemSelectedListener(this);
        // Selection is set before the adapter exists; initData selects the current month
        // afterwards.
        spinMonth.setSelection(0);
        monthList = getMonthList();
        customAdapter = new CustomAdapter(context, monthList);
        spinMonth.setAdapter(customAdapter);

        LinearLayout linBtnMonthDecrease = (LinearLayout)findViewById(R.id.linBtnMonthDecrease);
        linBtnMonthDecrease.setOnClickListener(month_minus_listener);
        linBtnMonthDecrease.setOnLongClickListener(this);
        linBtnMonthDecrease.setOnTouchListener(this);

        LinearLayout linBtnDateIncrease = (LinearLayout)findViewById(R.id.linBtnDateIncrease);
        linBtnDateIncrease.setOnLongClickListener(this);
        linBtnDateIncrease.setOnTouchListener(this);
        linBtnDateIncrease.setOnClickListener(date_plus_listener);

        date_display = (EditText)findViewById(R.id.edtDate);
        // The watcher is attached before initData fills the field, so the initial day already
        // passes through it.
        date_display.addTextChangedListener(date_watcher);
        date_display.setTypeface(CustomFontHelper.avenirMedium(context));

        LinearLayout linBtnDateDecrease = (LinearLayout)findViewById(R.id.linBtnDateDecrease);
        linBtnDateDecrease.setOnLongClickListener(this);
        linBtnDateDecrease.setOnTouchListener(this);
        linBtnDateDecrease.setOnClickListener(date_minus_listener);

        LinearLayout linBtnYearIncrease = (LinearLayout)findViewById(R.id.linBtnYearIncrease);
        linBtnYearIncrease.setOnClickListener(year_plus_listener);
        linBtnYearIncrease.setOnLongClickListener(this);
        linBtnYearIncrease.setOnTouchListener(this);

        year_display = (EditText)findViewById(R.id.edtYear);
        // The focus listener restores the year from cal on leaving the field, while the watcher
        // moves cal only once four digits are typed.
        year_display.setOnFocusChangeListener(mLostFocusYear);
        year_display.addTextChangedListener(year_watcher);
        year_display.setTypeface(CustomFontHelper.avenirMedium(context));

        LinearLayout linBtnYearDecrease = (LinearLayout)findViewById(R.id.linBtnYearDecrease);
        linBtnYearDecrease.setOnClickListener(year_minus_listener);
        linBtnYearDecrease.setOnLongClickListener(this);
        linBtnYearDecrease.setOnTouchListener(this);

        progressView = (CrystalPreloader)findViewById(R.id.progressView);

        // font_caviar is used only by the alerts that onClick builds, and it is assigned here.
        font_caviar = CustomFontHelper.avenirMedium(context);

        // initData runs first so the day filter takes its maximum from the month now in cal, and
        // the initial texts are set before any filter exists.
        initData();
        initFilterNumericDigit();
    }

    // Interface declaration
    public interface DateWatcher
    {
        /**
         * Receives the dialog's own Calendar, not a copy, so a watcher that changes it also moves
         * the dialog's date.
         */
        public void onDateChanged(Calendar calendar);
    }

    /**
     * cal is assigned before any text is set because the day and year watchers fired by setText
     * read it. The spinner, day and year are then shown from today's date, and the cursors are
     * moved to the end of each field.
     */
    public void initData() {
        cal = Calendar.getInstance();
        spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
        date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
        moveCursorAfterText();
    }

    /**
     * Accepts an edit only if the field's resulting text parses as an integer between the two
     * bounds, inclusive.
     */
    class InputFilterMinMax implements InputFilter
    {
        private int min, max;

        public InputFilterMinMax(int min, int max)
        {
            this.min = min;
            this.max = max;
        }

        /**
         * Integer.parseInt throws NumberFormatException here if either bound is not a plain
         * integer.
         */
        public InputFilterMinMax(String min, String max)
        {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            try
            {
                // The candidate is the current text with the range dstart to dend replaced by the
                // inserted text. For example, with "3" shown and a maximum of 31, typing "1" after
                // it gives 31 and is kept, while typing "5" gives 35 and is dropped.
                String newVal = dest.toString().substring(0, dstart)
                        + source.subSequence(start, end).toString()
                        + dest.toString().substring(dend);
                // Empty or non-numeric text throws and falls through to return "", which replaces
                // only the inserted text. A deletion inserts nothing, so it goes through whatever
                // it leaves; clearing the field gives an empty day that getDay reports as -1.
                int input = Integer.parseInt(newVal);
                if (isInRange(min, max, input))
                    return null;
            }
            catch (NumberFormatException nfe) { }
            return "";
        }

        private boolean isInRange(int a, int b, int c)
        {
            // The bounds may be given in either order: (1, 31) and (31, 1) accept the same values.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    // Limits the day input to the current month's range and the year input to 4 digits
    private void initFilterNumericDigit()
    {
        try
        {
            // setFilters replaces the whole filter array. The maximum is the length of the month
            // now in cal, for example 28 for February in a non-leap year.
            date_display.setFilters( new InputFilter[]{new InputFilterMinMax(1,
                    cal.getActualMaximum(Calendar.DATE))});
            InputFilter[] year_limit = new InputFilter[1];
            // Only the length is limited here; the range of a typed year is enforced in
            // year_watcher.
            year_limit[0] = new InputFilter.LengthFilter(4);
            year_display.setFilters(year_limit);
        }
        catch (Exception e) { e.printStackTrace();}
    }

    /**
     * Called after each month or year change because the length of the month, and with it the
     * largest valid day, may have changed.
     */
    private void changeFilter()
    {
        try
        {
            date_display.setFilters( new InputFilter[]{new InputFilterMinMax(1,
                    cal.getActualMaximum(Calendar.DATE))});
        }
        catch (Exception e) {
            // If the new filter cannot be built, the day field is reset to the day held in cal.
            date_display.setText(cal.get(Calendar.DATE) + "");
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no watcher is set; otherwise it hands over the live cal instance.
     */
    private synchronized void sendToListener()
    {
        if (mDateWatcher != null)
        {
            mDateWatcher.onDateChanged(cal);
        }
    }

    public int getYear() {
        // Integer.parseInt throws NumberFormatException if the year field is empty or not numeric.
        return Integer.parseInt(year_display.getText().toString());
    }

    public int getDay() {
        // -1 marks an empty field; onClick treats any value that is not above zero as a missing
        // day.
        if (!date_display.getText().toString().equals(""))
            return Integer.parseInt(date_display.getText().toString());
        else
            return -1;
    }

    public String getMonth()
    {
        // Short name from the months array, chosen by the month held in cal.
        return months[cal.get(Calendar.MONTH)];
    }

    /**
     * Null until setDateChangedListener is called; sendToListener checks for it.
     */
    DateWatcher mDateWatcher = null;
    TextWatcher date_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try{
                if (s.toString().length()>0) {
                    // Calendar is lenient by default, so a day past the end of the month rolls
                    // into the next month; the spinner is set again from cal afterwards to follow
                    // such a roll.
                    cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s.toString()));
                    spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
                    sendToListener();
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets a date change listener on this dialog
     */
    public void setDateChangedListener(DateWatcher dateWatcher)
    {
        // Only one watcher is held; a new one replaces the previous one.
        mDateWatcher = dateWatcher;
    }

    /**
     * Removes the date change listener
     */
    public void removeDateChangedListener()
    {
        mDateWatcher = null;
    }

    @Override
    public boolean onLongClick(View arg0) {
        // Starts the repeat for the pressed button: the flag for its direction is set and a first
        // RptUpdater is posted, which then reposts itself until onTouch clears the flag.
        if (arg0.getId()==R.id.linBtnDateIncrease) {
            mAutoIncrement = true;
            repeatUpdateHandler.post( new RptUpdater(dateIncrease));
        } else if (arg0.getId() == R.id.linBtnMonthIncrease) {
            mAutoIncrement = true;
            repeatUpdateHandler.post(new RptUpdater(monthIncrease));
        } else if (arg0.getId() == R.id.linBtnYearIncrease) {
            mAutoIncrement = true;
            repeatUpdateHandler.post(new RptUpdater(yearIncrease));
        } else if (arg0.getId()==R.id.linBtnDateDecrease) {
            mAutoDecrement = true;
            repeatUpdateHandler.post( new RptUpdater(dateDecrease));
        } else if (arg0.getId() == R.id.linBtnMonthDecrease) {
            mAutoDecrement = true;
            repeatUpdateHandler.post(new RptUpdater(monthDecrease));
        } else if (arg0.getId() == R.id.linBtnYearDecrease) {
            mAutoDecrement = true;
            repeatUpdateHandler.post(new RptUpdater(yearDecrease));
        }
        // Returning false leaves the long press unconsumed, so the button's click listener may
        // also fire on release and add one more step.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lifting the finger or a cancelled gesture clears both flags; the next RptUpdater run
        // then finds neither set and stops the chain by not reposting.
        if( (event.getAction()== MotionEvent.ACTION_UP || event.getAction()== MotionEvent.ACTION_CANCEL)
                && (mAutoIncrement || mAutoDecrement)) {
            mAutoIncrement = false;
            mAutoDecrement = false;
        }
        // Returning false lets the view go on handling the touch itself, which is what detects the
        // click and the long press.
        return false;
    }

    /**
     * One repeat step: if its direction's flag is still set it performs the step named by checker
     * and posts a fresh RptUpdater after REP_DELAY, otherwise it ends the chain.
     */
    class RptUpdater implements Runnable {
        int checker;
        /**
         * With this constructor checker stays 0, which matches no step, so the runner only reposts
         * while a flag is set.
         */
        public RptUpdater(){
        }
        public RptUpdater(int checker){
            this.checker = checker;
        }
        public void run() {
            if( mAutoIncrement ) {
                // For Date Increment
                if (checker == dateIncrease)
                    incrementDate();
                    // For Month Increment
                else if (checker == monthIncrease)
                    incrementMonth();
                    // For Year Increment
                else if (checker == yearIncrease)
                    incrementYear();

                // The repost happens even when checker matches none of the steps, so the loop ends
                // only through the flags.
                repeatUpdateHandler.postDelayed( new RptUpdater(checker), REP_DELAY );
            }
            else if( mAutoDecrement ) {
                // For Date Decrement
                if (checker == dateDecrease)
                    decrementDate();
                    // For Month Decrement
                else if (checker == monthDecrease)
                    decrementMonth();
                    // For Year Decrement
                else if (checker == yearDecrease)
                    decrementYear();

                repeatUpdateHandler.postDelayed(new RptUpdater(checker), REP_DELAY);
            }
        }
    }

    public void incrementDate()
    {
        try
        {
            // Moving focus to the day field takes it from the year field, whose focus listener
            // then rewrites the year text from cal.
            date_display.requestFocus();
            // Adding a day rolls the month and year when needed, for example from the 31st of
            // December to the 1st of January of the next year, which is why the month and year
            // controls are refreshed too.
            cal.add(Calendar.DATE, 1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            sendToListener();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void decrementDate()
    {
        try
        {
            date_display.requestFocus();
            // Stepping back from the 1st moves to the last day of the previous month, and from the
            // 1st of January to the previous year.
            cal.add(Calendar.DATE, -1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            sendToListener();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void incrementMonth() {
        try{
            // Adding a month keeps the day within the new month: the 31st of January becomes the
            // 28th, or the 29th in a leap year, of February.
            cal.add(Calendar.MONTH, 1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            // The day text is set while the old filter is still in place; the new day never
            // exceeds the old one, so it passes, and the filter is then rebuilt for the new
            // month's length.
            changeFilter();
            sendToListener();
        }catch (Exception e){
        }
    }

    public void decrementMonth() {
        try{
            // Going back from the 31st of March gives the last day of February for the same
            // reason.
            cal.add(Calendar.MONTH, -1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            changeFilter();
            sendToListener();
        }catch (Exception e){

        }
    }

    public void incrementYear()
    {
        try
        {
            year_display.requestFocus();
            // At endYear (2100) the year wraps to startYear (1900). Otherwise adding a year keeps
            // the day valid, so the 29th of February becomes the 28th in a non-leap year.
            if (cal.get(Calendar.YEAR) >= endYear)
                cal.set(Calendar.YEAR, startYear);
            else
                cal.add(Calendar.YEAR, 1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            changeFilter();
            sendToListener();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void decrementYear()
    {
        try
        {
            year_display.requestFocus();
            // At startYear (1900) the year wraps to endYear (2100); otherwise one year is
            // subtracted.
            if (cal.get(Calendar.YEAR) <= startYear)
                cal.set(Calendar.YEAR, endYear);
            else
                cal.add(Calendar.YEAR, -1);
            spinMonth.setSelection(setMonthInSpinner(months[cal.get(Calendar.MONTH)]));
            year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            changeFilter();
            sendToListener();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tap performs one step; repeating while held is handled by onLongClick and RptUpdater.
     */
    View.OnClickListener month_plus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            incrementMonth();
        }
    };

    View.OnClickListener month_minus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            decrementMonth();
        }
    };

    View.OnClickListener date_plus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            incrementDate();
        }
    };

    View.OnClickListener date_minus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            decrementDate();
        }
    };

    View.OnClickListener year_plus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            incrementYear();
        }
    };

    View.OnClickListener year_minus_listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View arg0)
        {
            decrementYear();
        }
    };

    View.OnFocusChangeListener mLostFocusYear = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Restoring from cal drops a partly typed year of fewer than four digits and shows the
            // clamped value, so a typed 2150 reads 2100 once focus leaves.
            if(!hasFocus)
            {
                // restore the year shown from the calendar when the field loses focus
                year_display.setText(String.valueOf(cal.get(Calendar.YEAR)));
                moveCursorAfterText();
            }
        }
    };

    TextWatcher year_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try{
                // cal changes only when exactly four digits are present. The value is clamped to
                // startYear..endYear: 2150 becomes 2100, and 1850 or 0999 becomes 1900.
                if (s.toString().length()==4)
                {
                    int currVal = Integer.parseInt(s.toString());
                    if(currVal > endYear)
                        cal.set(Calendar.YEAR, endYear);
                    else
                        cal.set(Calendar.YEAR, Math.max(currVal, startYear));
                }
                // Reached on every edit, even when cal was not changed.
                sendToListener();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The day is set to 1 before the month changes so the lenient calendar cannot roll over.
        // For example, with the 31st chosen and February selected in a non-leap year, max is 28
        // and the day becomes 28; without this step, setting February on the 31st would land in
        // early March.
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, position);
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        changeFilter();
        // The day text is rewritten only when it was clamped; otherwise it already shows the right
        // day.
        if (day > max)
            date_display.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Same order as the months array, so a spinner position equals a Calendar.MONTH value.
     */
    public ArrayList<String> getMonthList() {
        ArrayList<String> months = new ArrayList<>();
        months.add("Jan");
        months.add("Feb");
        months.add("Mar");
        months.add("Apr");
        months.add("May");
        months.add("Jun");
        months.add("Jul");
        months.add("Aug");
        months.add("Sep");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        return months;
    }

    /**
     * Matches by substring in lower or capitalized form, so both "Mar" and "March" give 2; text
     * with no match gives 0, which selects January.
     */
    public int setMonthInSpinner(String s) {
        int month = 0;
        if (s.contains("jan") || s.contains("Jan"))
            month = 0;
        else if (s.contains("feb") || s.contains("Feb"))
            month = 1;
        else if (s.contains("mar") || s.contains("Mar"))
            month = 2;
        else if (s.contains("apr") || s.contains("Apr"))
            month = 3;
        else if (s.contains("may") || s.contains("May"))
            month = 4;
        else if (s.contains("jun") || s.contains("Jun"))
            month = 5;
        else if (s.contains("jul") || s.contains("Jul"))
            month = 6;
        else if (s.contains("aug") || s.contains("Aug"))
            month = 7;
        else if (s.contains("sep") || s.contains("Sep"))
            month = 8;
        else if (s.contains("oct") || s.contains("Oct"))
            month = 9;
        else if (s.contains("nov") || s.contains("Nov"))
            month = 10;
        else if (s.contains("dec") || s.contains("Dec"))
            month = 11;

        return month;
    }

    /**
     * Shows the month names in the spinner, one freshly inflated row per request.
     */
    public class CustomAdapter extends BaseAdapter {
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
            // No item object or id is provided, so selections are handled only by position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // BaseAdapter's drop-down view falls back to getView, so the open list uses this same
            // row layout.
            view = inflter.inflate(R.layout.custom_month_spinner_items, null);
            TextView t = (TextView) view.findViewById(R.id.textView);
            t.setTypeface(CustomFontHelper.avenirMedium(context));
            t.setText(monthList.get(i));
            return view;
        }
    }

    /**
     * Compares the date with today's date, taking whole years.
     */
    public int getAge(int year, int mn, int day) {
        GregorianCalendar today = new GregorianCalendar();
        int thisYear = today.get(Calendar.YEAR);
        int thisMonth = today.get(Calendar.MONTH);
        int thisDay = today.get(Calendar.DAY_OF_MONTH);

        // Calendar months are 0-based, so 1 is added for the submitted month; the three strings
        // are not zero-padded.
        year_global = Integer.toString(year);
        month_global = Integer.toString(mn + 1);
        day_global = Integer.toString(day);

        GregorianCalendar dob = new GregorianCalendar(year, mn, day);
        dob.set(year, mn, day);

        // The year difference is reduced by one if this year's birthday has not come yet: born on
        // the 20th of the current month with today the 10th, the difference is lowered by one; on
        // the 20th itself it is kept.
        int ageInYears = thisYear - dob.get(Calendar.YEAR);

        // birthday not reached yet this year
        if (thisMonth < dob.get(Calendar.MONTH) || ((thisMonth == dob.get(Calendar.MONTH)) && thisDay < dob.get(Calendar.DAY_OF_MONTH))) {
            ageInYears--;
        }
        return ageInYears;
    }

    public void moveCursorAfterText()
    {
        // Puts the cursor at the end of each field so typing appends to the shown value.
        int position = date_display.getText().length();
        date_display.setSelection(position);
        position = year_display.getText().length();
        year_display.setSelection(position);
    }

    /**
     * Reacts only to changes of the checked button; until one happens, gender keeps its initial
     * "Female".
     */
    public void addListenerOnButton() {      // anonymous class has been used
        RadioGroup radioSexGroup;// radio group for both the sex
        radioSexGroup = findViewById(R.id.radioSex);
        radioSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radioMale) {
                    gender = "Male";

                } else if (checkedId == R.id.radioFemale) {
                    gender = "Female";

                }

            }
        });

    }

    // Convert month number 1 to 12 to the month name
    public String getMonth(int month) {
        String monthString;

        try
        {
            // getMonths returns full names in the default locale, indexed from 0, hence month-1;
            // an index outside the array throws and the fixed fallback name is used instead.
            DateFormatSymbols dfs = new DateFormatSymbols();
            String[] months = dfs.getMonths();
            monthString = months[month-1];
        }
        catch (Exception e)
        {
            monthString = "May";
        }

        return monthString;
    }

    /**
     * Sends the date in hyphen form with the gender and user id as a form POST, showing the
     * progress view until a reply or an error arrives. On success the local database gets the
     * comma form, a success toast is shown and the listener is told to finish; any other reply or
     * error hides the progress view and shows a retry toast.
     */
    public void UpdateUserInfo(final String dobMonthSeparatorAndHyphen, final String dobComma) {
        progressView.setVisibility(View.VISIBLE);
        // A new list is made on each call and collects the request type, URL, params and outcome
        // for the error analytics event.
        apiErrorAnalyticsList = new ArrayList<>();
        apiErrorAnalyticsList.add(new AnalyticsModel("type", "post"));
        apiErrorAnalyticsList.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(context, "" + ConfigUrl.editProfileUrl)));
        Timber.tag("sdnsamda").d(BaseUrlChangesHelper.getServerBaseUrl(context, "" + ConfigUrl.editProfileUrl));
        StringRequest postRequest = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(context, ConfigUrl.editProfileUrl),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Timber.tag("sdnsamda").d("" + response);
                            apiErrorAnalyticsList.add(new AnalyticsModel("response", "" + response));
                            // Success is any reply whose body contains "Success"; every other
                            // reply counts as a failure.
                            if (response.contains("Success")) {

                                // also update in local db
                                DatabaseHandler db = new DatabaseHandler(context);
                                // The local database stores the display form of the date, while
                                // the server receives the hyphen form.
                                db.updateInfo(dobComma, userID, gender);

                                ContentToastHelper.showMayaSuccessToast(activity,
                                        activity.getString(R.string.submit_successful));
                                progressView.setVisibility(View.GONE);
                                // The listener is told only on success; on failure the dialog
                                // stays open so Continue can be tapped again.
                                listener.onDialogFinish();

                            } else {
                                progressView.setVisibility(View.GONE);
                                ContentToastHelper.showMayaWarningToast(activity,
                                        activity.getString(R.string.please_try_again_later));
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(activity,
                                    activity.getString(R.string.please_try_again_later));
                            progressView.setVisibility(View.GONE);
                            apiErrorAnalyticsList.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(context, "Ask Question Page", "Api Call",
                                    "Error Handling", "Birthday Gender Update Error",
                                    "Birthday Gender Update Error", apiErrorAnalyticsList);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Timber.tag("sdnsamda").d("v_error" + volleyError.toString());
                        // Network errors and timeouts end here, after the retries set on the
                        // request are used up.
                        ContentToastHelper.showMayaWarningToast(activity,
                                activity.getString(R.string.please_try_again_later));
                        progressView.setVisibility(View.GONE);
                        apiErrorAnalyticsList.add(new AnalyticsModel("volleyError", "" + volleyError.toString()));
                        AnalyticsHelper.setAnalytics(context, "Ask Question Page", "Api Call",
                                "Error Handling", "Birthday Gender Update Error",
                                "Birthday Gender Update Error", apiErrorAnalyticsList);
                    }
                }) {
            // Volley calls this while building the request body, so gender is read when the
            // request is sent, not when Continue was tapped.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("id", userID);
                params.put("dob", dobMonthSeparatorAndHyphen);
                params.put("gender", gender);


                Timber.tag("sdnsamda").d("" + "params" + params.toString());
                apiErrorAnalyticsList.add(new AnalyticsModel("params", "" + params.toString()));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // The access token comes from stored user data; the "" prefix turns a null value
                // into the text "null".
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken));
                return headers;
            }

        };
        // disable caching
        postRequest.setShouldCache(false);

        // 30 second timeout
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queuing returns at once; Volley delivers the response or error listeners on the main
        // thread.
        MayaApp.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * The callbacks read this field rather than a local copy, so they append to whichever list the
     * latest UpdateUserInfo call created.
     */
    ArrayList<AnalyticsModel> apiErrorAnalyticsList;

    /**
     * A single-method callback for a button press; the dialog's own buttons report through
     * OnDialogListener instead.
     */
    public interface myOnClickListener {
        void onButtonClick();
    }
}
