/*
 * Builds a scratch card issue report as an email. The user types the card number, can pick a date
 * from a calendar dialog, and Send opens an email app chooser with both in the body.
 * picTimeFromCalender stores the chosen date in issueDate and shows it on the date label, so Send
 * works before or after a date is picked. Back closes the screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.OnDateChangeListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.mayaDialog.CalenderDialog;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public class ReportScratchCardIssueActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.point.name();
    }

    EditText edtCardNumber;
    CalenderDialog calenderDialog;
    TextView tvSelectDate;
    /**
     * Stays empty until a date is picked, so Send can produce an email without a date.
     */
    String issueDate = "";
    TextView tvHeading1;
    LinearLayout linBack;
    TextView tvSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_scratch_card_issue_activity);
        tvHeading1 = findViewById(R.id.tvHeading1);
        tvHeading1.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));

        tvSend = findViewById(R.id.tvSend);
        tvSend.setTypeface(CustomFontHelper.avenirHeavy(getApplicationContext()));
        tvSend.setOnClickListener(this);

        edtCardNumber = findViewById(R.id.edtCardNumber);
        tvSelectDate = findViewById(R.id.tvSelectDate);
        tvSelectDate.setOnClickListener(this);
        linBack = findViewById(R.id.linBack);
        linBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSelectDate) {
            picTimeFromCalender();
        } else if (view.getId() == R.id.tvSend) {
            try {

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                // addresses.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@helpdesk.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "i have an issue");
                // The body is the card number, a newline, then the date string, which is empty
                // when no date was picked.
                intent.putExtra(Intent.EXTRA_TEXT, edtCardNumber.getText().toString() + "\n" + issueDate);
                startActivity(Intent.createChooser(intent, "Send email..."));
            } catch (Exception e) {
                // Shown when building the intent or starting the chooser throws.
                ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        }else if(view.getId() == R.id.linBack){
            finish();
        }
    }

    public void picTimeFromCalender() {
        calenderDialog = new CalenderDialog(ReportScratchCardIssueActivity.this, ReportScratchCardIssueActivity.this, new OnDateChangeListener() {
            @Override
            public void onDateChanged(CalendarDay calendarDay, boolean dateSelected) {
                // Dismissed on every callback, whether or not a date was chosen; only a selection
                // changes issueDate.
                calenderDialog.dismiss();
                if (dateSelected) {
                    calendarDay.getCalendar();
                    String day, month, year;
                    day = calendarDay.getDay() + "";
                    // getMonth() is treated as zero-based, so month index 0 is written as 1; no
                    // part is zero-padded.
                    month = (calendarDay.getMonth() + 1) + "";
                    year = calendarDay.getYear() + "";

                    // Day-month-year with hyphens, so day 5 with month index 0 gives "5-1-"
                    // followed by the year.
                    issueDate = day + "-" + month + "-" + year;
                    tvSelectDate.setText(issueDate);

                }
            }
        });
        calenderDialog.show();
        // Outside taps do not close the calendar dialog.
        calenderDialog.setCanceledOnTouchOutside(false);
    }
}
