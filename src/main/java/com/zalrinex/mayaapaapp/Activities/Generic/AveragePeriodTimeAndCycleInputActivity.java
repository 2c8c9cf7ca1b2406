/*
 * Lets the user set an average period length and an average cycle length with plus and minus
 * buttons, then passes both values to BirthYearInputActivity. A single tap changes a value by one.
 * A long press starts a loop on a Handler that repeats the step every REP_DELAY ms. The loop runs
 * while a boolean flag stays set; onTouch clears every flag on release, and the next run then
 * stops reposting. Period days stay within 1 to 10, and cycle days cannot fall below 19.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;

import timber.log.Timber;

public class AveragePeriodTimeAndCycleInputActivity extends BaseActivity implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener {

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.period_tracker.name();
    }
    /**
     * Static handle to the live screen. onCreate sets it, and onDestroy clears it only if it still
     * points at this instance, so destroying an older copy never wipes a newer one's reference.
     */
    public static AveragePeriodTimeAndCycleInputActivity activity;
    LinearLayout linBtnBackImage;
    TextView toolbarTitle;
    ImageView imgEditPeriod, imgAveragePeriodDaysIncrement, imgAveragePeriodDaysDecrement,
            imgYearDecrement, imgAverageCycleDaysDecrement, imgAverageCycleDaysIncrement;
    /**
     * Starting values for the counters. The step methods keep period days within 1 to 10 and cycle
     * days at 19 or more.
     */
    int averagePeriodDays = 6;
    int averageCycleDays = 28;
    TextView tvAveragePeriodDays, tvAverageCycleDays, tvNext;
    ProgressDialog dialog;
    String selectedDate;
    boolean isPeriodGiven;

    /**
     * Both handlers are created with the activity, so their repeat loops run on the main thread
     * and may update the text views directly.
     */
    private Handler periodDaysUpdateHandler = new Handler();
    private Handler periodCycleUpdateHandler = new Handler();
    /**
     * Set by onLongClick and cleared by onTouch. The updater runnables read these flags to decide
     * whether to step again.
     */
    private boolean periodDaysIncrement = false;
    private boolean periodDaysDecrement = false;
    private boolean periodCycleIncrement = false;
    private boolean periodCycleDecrement = false;
    /**
     * Delay between repeated steps: at 100 ms, holding a button steps about ten times a second.
     */
    long REP_DELAY = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.average_period_time_and_cycle_input_activity);
        activity = this;
        selectedDate = getIntent().getStringExtra(KeyWords.keyLastPeriodDate);
        isPeriodGiven = getIntent().getBooleanExtra(KeyWords.keyIsPeriodGiven, false);
        linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.period_tracker_title));
        tvAveragePeriodDays = (TextView) findViewById(R.id.tvAveragePeriodDays);
        tvAverageCycleDays = (TextView) findViewById(R.id.tvAverageCycleDays);

        imgEditPeriod = (ImageView) findViewById(R.id.imgEditPeriod);
        imgEditPeriod.setOnClickListener(this);

        imgEditPeriod.setVisibility(View.GONE);

        imgAveragePeriodDaysDecrement = (ImageView) findViewById(R.id.imgAveragePeriodDaysDecrement);
        imgAveragePeriodDaysDecrement.setOnClickListener(this);
        imgAveragePeriodDaysDecrement.setOnLongClickListener(this);
        imgAveragePeriodDaysDecrement.setOnTouchListener(this);

        imgAveragePeriodDaysIncrement = (ImageView) findViewById(R.id.imgAveragePeriodDaysIncrement);
        imgAveragePeriodDaysIncrement.setOnClickListener(this);
        imgAveragePeriodDaysIncrement.setOnLongClickListener(this);
        imgAveragePeriodDaysIncrement.setOnTouchListener(this);

        imgAverageCycleDaysDecrement = (ImageView) findViewById(R.id.imgAverageCycleDaysDecrement);
        imgAverageCycleDaysDecrement.setOnClickListener(this);
        imgAverageCycleDaysDecrement.setOnLongClickListener(this);
        imgAverageCycleDaysDecrement.setOnTouchListener(this);

        imgAverageCycleDaysIncrement = (ImageView) findViewById(R.id.imgAverageCycleDaysIncrement);
        imgAverageCycleDaysIncrement.setOnClickListener(this);
        imgAverageCycleDaysIncrement.setOnLongClickListener(this);
        imgAverageCycleDaysIncrement.setOnTouchListener(this);

        tvNext = (TextView) findViewById(R.id.tvNext);
        tvNext.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgAveragePeriodDaysIncrement) {
            incrementPeriodDays();
        } else if (v.getId() == R.id.imgAveragePeriodDaysDecrement) {
            decrementPeriodDays();
        } else if (v.getId() == R.id.imgAverageCycleDaysIncrement) {
            incrementPeriodCycle();
        } else if (v.getId() == R.id.imgAverageCycleDaysDecrement) {
            decrementPeriodCycle();
        } else if (v.getId() == R.id.tvNext) {
            UsersSharedInfoHelper.getUserIntData(getApplicationContext(), KeyWords.keyUserBirthDay);
            // Forwards the last-period date from this screen's own intent, together with the
            // current cycle and period values. This screen stays on the back stack.
            startActivity(new Intent(AveragePeriodTimeAndCycleInputActivity.this, BirthYearInputActivity.class)
                    .putExtra(KeyWords.keyLastPeriodDate, getIntent().getStringExtra(KeyWords.keyLastPeriodDate))
                    .putExtra(KeyWords.keyPeriodCycle, averageCycleDays)
                    .putExtra(KeyWords.keyPeriodTime, averagePeriodDays));

        } else if (v.getId() == R.id.linBtnBackImage) {
            finish();
        }
    }

    /**
     * Clears all four flags on release or cancel, which ends any running repeat loop at its next
     * run. Returning false leaves the event unconsumed, so normal click and long-click detection
     * still happen.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            periodDaysIncrement = false;
            periodDaysDecrement = false;
            periodCycleIncrement = false;
            periodCycleDecrement = false;
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // Sets the flag for the pressed button and posts the first step at once. Returning true
        // marks the long press as handled, so no extra click fires on release.
        if (v.getId() == R.id.imgAveragePeriodDaysIncrement) {
            periodDaysIncrement = true;
            periodDaysUpdateHandler.post(new periodDaysUpdater());
        } else if (v.getId() == R.id.imgAveragePeriodDaysDecrement) {
            periodDaysDecrement = true;
            periodDaysUpdateHandler.post(new periodDaysUpdater());
        } else if (v.getId() == R.id.imgAverageCycleDaysIncrement) {
            periodCycleIncrement = true;
            periodCycleUpdateHandler.post(new periodCycleUpdater());
        } else if (v.getId() == R.id.imgAverageCycleDaysDecrement) {
            periodCycleDecrement = true;
            periodCycleUpdateHandler.post(new periodCycleUpdater());
        }
        return true;
    }

    /**
     * Each run takes one step and posts a new instance after REP_DELAY while a flag is still set.
     * Once the flags are cleared it posts nothing, and the chain ends. Increment is checked before
     * decrement.
     */
    class periodDaysUpdater implements Runnable {
        @Override
        public void run() {
            Timber.tag("fafhdsfs").d("in runnable periodDaysIncrement:" + periodDaysIncrement);
            if (periodDaysIncrement) {
                incrementPeriodDays();
                periodDaysUpdateHandler.postDelayed(new periodDaysUpdater(), REP_DELAY);
            } else if (periodDaysDecrement) {
                decrementPeriodDays();
                periodDaysUpdateHandler.postDelayed(new periodDaysUpdater(), REP_DELAY);
            }
        }
    }

    class periodCycleUpdater implements Runnable {
        @Override
        public void run() {
            if (periodCycleIncrement) {
                incrementPeriodCycle();
                periodCycleUpdateHandler.postDelayed(new periodCycleUpdater(), REP_DELAY);
            } else if (periodCycleDecrement) {
                decrementPeriodCycle();
                periodCycleUpdateHandler.postDelayed(new periodCycleUpdater(), REP_DELAY);
            }
        }
    }

    public void incrementPeriodDays() {
        // Capped at 10: from 9 a step gives 10, and further steps change nothing, though a held
        // button keeps the loop posting until release.
        if (averagePeriodDays < 10) {
            averagePeriodDays = averagePeriodDays + 1;
            Timber.tag("fafhdsfs").d("data:" + averagePeriodDays);
            tvAveragePeriodDays.setText(averagePeriodDays + " Days");
        }
    }

    public void decrementPeriodDays() {
        // The floor is 1, so stepping down from 1 leaves the value unchanged.
        if (averagePeriodDays > 1) {
            averagePeriodDays = averagePeriodDays - 1;
            tvAveragePeriodDays.setText(averagePeriodDays + " Days");
        }
    }

    public void incrementPeriodCycle() {
        // No ceiling is checked here. For example, holding the button for two seconds from 28
        // reaches about 48.
        averageCycleDays = averageCycleDays + 1;
        tvAverageCycleDays.setText(averageCycleDays + " Days");
    }

    public void decrementPeriodCycle() {
        // Steps down only while the value is above 19, so the lowest value reachable is 19.
        if (averageCycleDays > 19) {
            averageCycleDays = averageCycleDays - 1;
            tvAverageCycleDays.setText(averageCycleDays + " Days");
        }
    }
}
