/*
 * Screen that takes a year, month and day from three drop-down fields and a cycle length from plus
 * and minus buttons. It adds nine months and then seven days to that date, and hands both dates
 * and the cycle length to DueDateCalculatorViewModel to save. The picker handlers keep the chosen
 * values in shared fields and rebuild the day list whenever month or year changes.
 * DueDateItemClickListener and DueDateClickListener call these handlers by fixed action codes. The
 * save outcome arrives as a Resource and opens DueDateResultActivity, whose result is passed back
 * to this screen's caller.
 */
package com.zalrinex.mayaapaapp.ui.due_date_calculate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class DueDateCalculateActivity extends BaseActivity {

    /**
     * Cut to 23 characters, the tag length limit that older Android releases impose on log tags.
     */
    private static final String TAG = "DueDateCalculateActivit";
    /**
     * Tags the launch of the result screen, so onActivityResult reacts only to that return.
     */
    private static final int BACK_REQUEST_CODE = 12;

    /**
     * Shared with the month picker, which changes its MONTH and YEAR to count the days in a month.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * These three start at today's date, so they hold values before the user picks anything.
     * isValid therefore checks the field text, not these values. The month is zero-based, as in
     * Calendar.MONTH.
     */
    private int currentYear = calendar.get(Calendar.YEAR);
    private int currentMonth = calendar.get(Calendar.MONTH);
    private int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Cycle length in days. The buttons keep it between 21 and 35 and show a warning instead of
     * going past either bound.
     */
    private int currentAverageCircle = 28;

    /**
     * daysAdapter is replaced whenever the month or year changes. onDaySelected reads from it, so
     * it must always be the adapter attached to the day field.
     */
    private ArrayAdapter<String> yearAdapter, monthAdapter, daysAdapter;

    private ActivityDueDateCalculateBinding dueDateCalculateBinding;

    private AlertDialog progressDialog;
    private DueDateCalculatorViewModel dueDateCalculatorViewModel;

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.due_date.name();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dueDateCalculateBinding = DataBindingUtil.setContentView(this, R.layout.activity_due_date_calculate);
        dueDateCalculatorViewModel = new ViewModelProvider(this).get(DueDateCalculatorViewModel.class);
        AnalyticsHelper.saveAnalyticsScreenName(this, "check_due_date_screen");
        setAdapters();
        updateAverageCircle();
        subscribeSaveDueDateObserver();
    }

    /**
     * The list position is used directly as the month index, so R.array.months must hold twelve
     * names starting with January. The day list is rebuilt for that month, e.g. the fourth entry
     * gives 1..30. A list filtered by typed text would give the wrong month; the field takes no
     * typing (inputType none), so the list shown is the whole one.
     */
    void onMonthSelected(AdapterView<?> adapterView, View view, int position, long l) {
        currentMonth = position;
        // The day is reset to 1 before the month is changed so a lenient Calendar cannot roll
        // over. For example, with day 31 still set, choosing February would normalise into March
        // and report 31 days instead of 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, position);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Timber.tag(TAG).d("onItemSelected: %s", maxDay);
        // A day already chosen that doesn't exist in the new month is clamped. For example, day 31
        // followed by a 30-day month becomes 30. The visible text is updated only when a day was
        // entered, and false stops the drop-down from filtering on it.
        if (currentDay > maxDay) {
            currentDay = maxDay;
            if (!TextUtils.isEmpty(dueDateCalculateBinding.dayAutoCompleteTextView.getText()))
                dueDateCalculateBinding.dayAutoCompleteTextView.setText(String.valueOf(maxDay), false);
        }
        String[] days = new String[maxDay];
        for (int i = 0; i < maxDay; i++) days[i] = (i + 1) + "";
        daysAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, days);
        dueDateCalculateBinding.dayAutoCompleteTextView.setAdapter(daysAdapter);
        dueDateCalculateBinding.monthTextLayout.setError(null);
        dueDateCalculateBinding.monthTextLayout.setErrorEnabled(false);
    }

    void onDaySelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The position is looked up in the current day list, which matches the one shown because
        // onMonthSelected swaps both together.
        String item = daysAdapter.getItem(position);
        currentDay = Integer.parseInt(item);
        dueDateCalculateBinding.dateTextLayout.setError(null);
        dueDateCalculateBinding.dateTextLayout.setErrorEnabled(false);
    }

    /**
     * Year labels must likewise stay plain digits for parseInt. With a month already picked, its
     * day list is rebuilt for the new year.
     */
    void onYearSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String item = yearAdapter.getItem(position);
        currentYear = Integer.parseInt(item);
        // The month list is rebuilt only once a month has been chosen; otherwise currentMonth is
        // still today's month. This lets a year change move February between 28 and 29 days and
        // clamp a chosen 29 to 28.
        if (!TextUtils.isEmpty(dueDateCalculateBinding.monthAutoCompleteTextView.getText()))
            onMonthSelected(adapterView, view, currentMonth, l);
        dueDateCalculateBinding.yearTextLayout.setError(null);
        dueDateCalculateBinding.yearTextLayout.setErrorEnabled(false);
    }

    void onIncrementClick(View view) {
        // Increments stop at 35: a press at 35 only shows the warning.
        if (currentAverageCircle >= 35) showWarning();
        else {
            currentAverageCircle = currentAverageCircle + 1;
            updateAverageCircle();
        }
    }

    void onDecrementClick(View view) {
        // Decrements stop at 21: a press at 21 only shows the warning.
        if (currentAverageCircle <= 21) showWarning();
        else {
            currentAverageCircle = currentAverageCircle - 1;
            updateAverageCircle();
        }
    }

    void onNavigationClick(View view) {
        finish();
    }

    void onCalculateClick(View view) {
        // The analytics event is logged only when validation passes and the save request was
        // issued without a parse failure. A ParseException is only printed, so the user sees no
        // message.
        try {
            if (isValid()) {
                calculateDueDate();
                AnalyticsHelper.saveAnalyticsEventNameData(this, "check_due_date_screen", "feature", "due_date_calculate_submit", new ArrayList<>());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Warning shown when the cycle length would leave 21..35. Its single button only dismisses the
     * dialog.
     */
    private void showWarning() {
        MaterialAlertDialogBuilder mMaterialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
        mMaterialAlertDialogBuilder.setTitle(getString(R.string.irregular_period));
        mMaterialAlertDialogBuilder.setMessage(getString(R.string.irregular_period_message));
        mMaterialAlertDialogBuilder.setPositiveButton(getText(R.string.okey_got_it), DueDateCalculateActivity::onWarningDismiss);
        mMaterialAlertDialogBuilder.show();
    }

    public static void onWarningDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void updateAverageCircle() {
        // Formats with the default locale, so the digits follow the device locale, for example "28
        // days" in English.
        if (currentAverageCircle >= 21) {
            dueDateCalculateBinding.circleDayTextView.setText(String.format(Locale.getDefault(), "%d %s", currentAverageCircle, getString(R.string.days)));
        }
    }

    private void setAdapters() {
        // Set years
        String[] years = new String[]{(currentYear - 5) + "", (currentYear - 4) + "", (currentYear - 3) + "", (currentYear - 2) + "", (currentYear - 1) + "", currentYear + "", (currentYear + 1) + "", (currentYear + 2) + "", (currentYear + 3) + "", (currentYear + 4) + "", (currentYear + 5) + ""};
        String[] months = getResources().getStringArray(R.array.months);
        // The first day list is sized for today's month, before any month has been picked.
        calendar.set(Calendar.MONTH, currentMonth);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] days = new String[maxDay];
        for (int i = 0; i < maxDay; i++) {
            days[i] = (i + 1) + "";
        }
        yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years);
        monthAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, months);
        daysAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, days);
        dueDateCalculateBinding.dayAutoCompleteTextView.setAdapter(daysAdapter);
        dueDateCalculateBinding.monthAutoCompleteTextView.setAdapter(monthAdapter);
        dueDateCalculateBinding.yearAutoCompleteTextView.setAdapter(yearAdapter);
        // The action codes must match the switches in the listener classes: item codes 0 month, 1
        // day, 2 year; click codes 0 plus, 1 minus, 2 navigation, 3 calculate.
        dueDateCalculateBinding.monthAutoCompleteTextView.setOnItemClickListener(new DueDateItemClickListener(this, 0));
        dueDateCalculateBinding.dayAutoCompleteTextView.setOnItemClickListener(new DueDateItemClickListener(this, 1));
        dueDateCalculateBinding.yearAutoCompleteTextView.setOnItemClickListener(new DueDateItemClickListener(this, 2));
        dueDateCalculateBinding.incrementTextView.setOnClickListener(new DueDateClickListener(this, 0));
        dueDateCalculateBinding.decrementTextView.setOnClickListener(new DueDateClickListener(this, 1));
        dueDateCalculateBinding.toolbar.setNavigationOnClickListener(new DueDateClickListener(this, 2));
        dueDateCalculateBinding.calculateBtn.setOnClickListener(new DueDateClickListener(this, 3));
    }

    private void calculateDueDate() throws ParseException {
        // The string is built without zero padding, for example month index 2 and day 7 give
        // "-3-7". The "yyyy-MM-dd" parser accepts single digits, and this unpadded form is what
        // gets saved.
        String currentDate = currentYear + "-" + (currentMonth + 1) + "-" + currentDay;
        Timber.tag(TAG).d("calculateDueDate: %s", currentDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = simpleDateFormat.parse(currentDate);
        Objects.requireNonNull(date, "Date is null");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        // Months are added before days, so month-end clamping happens first. For example, day 31
        // of month 5 plus nine months becomes the last day of month 2, and seven more days then
        // lands early in month 3.
        calendar1.add(Calendar.MONTH, 9);
        calendar1.add(Calendar.DAY_OF_MONTH, 7);
        // The due date is formatted with padding, unlike currentDate.
        String dueDate = simpleDateFormat.format(calendar1.getTime());
        dueDateCalculatorViewModel.saveDueDate(currentDate, dueDate, currentAverageCircle);
    }

    private boolean isValid() {
        // Fields are checked in the order year, month, day, and only the first empty one gets an
        // error.
        if (TextUtils.isEmpty(dueDateCalculateBinding.yearAutoCompleteTextView.getText())) {
            dueDateCalculateBinding.yearTextLayout.setErrorEnabled(true);
            dueDateCalculateBinding.yearTextLayout.setError(getString(R.string.required));
            return false;
        } else if (TextUtils.isEmpty(dueDateCalculateBinding.monthAutoCompleteTextView.getText())) {
            dueDateCalculateBinding.monthTextLayout.setErrorEnabled(true);
            dueDateCalculateBinding.monthTextLayout.setError(getString(R.string.required));
            return false;
        } else if (TextUtils.isEmpty(dueDateCalculateBinding.dayAutoCompleteTextView.getText())) {
            dueDateCalculateBinding.dateTextLayout.setErrorEnabled(true);
            dueDateCalculateBinding.dateTextLayout.setError(getString(R.string.required));
            return false;
        } else return true;
    }

    private void subscribeSaveDueDateObserver() {
        dueDateCalculatorViewModel.getSaveDueDateObserver().observe(this, new ActivityObserverRouter(this));
    }

    public void onSaveDueDateResult(Resource<DueDate> resource) {

        // LOADING shows the spinner. SUCCESS opens the result screen with the saved DueDate for a
        // result. ERROR sends an unauthorised user to login and shows a toast with the message for
        // any other failure.
        switch (resource.status) {
            case LOADING:
                showDialog();
                return;
            case SUCCESS:
                hideDialog();
                Intent intent = new Intent(this, DueDateResultActivity.class);
                intent.putExtra("com.zalrinex.mayaapaapp.ui.due_date_result.EXTRA_DUE_DATE", resource.data);
                startActivityForResult(intent, BACK_REQUEST_CODE);
                return;
            case ERROR:
                hideDialog();
                if (resource.isUnauthorized())
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                else ContentToastHelper.showMayaErrorToast(this, resource.message);
                return;
        }

    }

    private void showDialog() {
        // A new dialog is built on each call, and any earlier reference is overwritten.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }

    private void hideDialog() {
        // The dialog is dismissed only while it is showing and the activity isn't finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with data passes the data to this screen's caller and closes. RESULT_OK
        // without data leaves this screen open. Any other result code closes it as cancelled.
        if (requestCode == BACK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }
}
