/*
 * Collects the average period length and average cycle length for the period tracker through plus
 * and minus buttons, then passes them to BirthYearInputActivity along with the last period date
 * received from the previous screen. A tap steps a value once. A long press sets a direction flag
 * and starts a self-reposting runnable on the main looper that keeps stepping while the flag stays
 * set. The touch listener clears every flag on release or cancel, which ends the chain. When the
 * next screen returns RESULT_OK, this activity also reports RESULT_OK and finishes.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.AveragePeriodTimeAndCycleInputActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AveragePeriodTimeAndCycleInputActivity : Hilt_AveragePeriodTimeAndCycleInputActivity(), View.OnClickListener,
    View.OnLongClickListener,
    View.OnTouchListener {

    /**
     * Assigned in onCreate, so calling any step method before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AveragePeriodTimeAndCycleInputActivityBinding

    private var selectedDate: String? = null
    /**
     * Starting values, shown by onCreate; the step methods keep period days in 1..10 and cycle
     * days in 21..35.
     */
    private var averagePeriodDays = 6
    private var averageCycleDays = 28
    private var isPeriodGiven: Boolean = false

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * reaches STARTED.
     */
    private val editPeriodLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onEditPeriodResult(this, result) }

    /**
     * At the bound the call does nothing, but a held button keeps its updater chain running until
     * release; e.g. holding decrement from 28 reaches 21 after seven steps.
     */
    fun decrementPeriodCycle() {
        if (averageCycleDays > 21) {
            averageCycleDays--
            binding.tvAverageCycleDays.text = "$averageCycleDays Days"
        }
    }

    fun decrementPeriodDays() {
        if (averagePeriodDays > 1) {
            averagePeriodDays--
            binding.tvAveragePeriodDays.text = "$averagePeriodDays Days"
        }
    }

    fun incrementPeriodCycle() {
        if (averageCycleDays < 35) {
            averageCycleDays++
            binding.tvAverageCycleDays.text = "$averageCycleDays Days"
        }
    }

    fun incrementPeriodDays() {
        if (averagePeriodDays < 10) {
            averagePeriodDays++
            binding.tvAveragePeriodDays.text = "$averagePeriodDays Days"
        }
    }

    /**
     * Each control id maps to one action, so a tap changes a value by exactly one day.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.linBtnBackImage -> {
                finish()
            }

            R.id.imgAverageCycleDaysDecrement -> {
                decrementPeriodCycle()
            }

            R.id.imgAverageCycleDaysIncrement -> {
                incrementPeriodCycle()
            }

            R.id.imgAveragePeriodDaysDecrement -> {
                decrementPeriodDays()
            }

            R.id.imgAveragePeriodDaysIncrement -> {
                incrementPeriodDays()
            }

            R.id.tvNext -> {
                val intent =
                    Intent(
                        this,
                        BirthYearInputActivity::class.java
                    )
                // Re-reads the extra from the incoming intent and forwards it under the same key.
                intent.putExtra(KeyWords.keyLastPeriodDate, this.intent.getStringExtra(KeyWords.keyLastPeriodDate))
                intent.putExtra(
                    KeyWords.keyPeriodCycle,
                    averageCycleDays
                )
                intent.putExtra(
                    KeyWords.keyPeriodTime,
                    averagePeriodDays
                )
                // Launching through the registered launcher lets onEditPeriodResult close this
                // screen when the next one succeeds.
                editPeriodLauncher.launch(intent)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.average_period_time_and_cycle_input_activity
            )
        selectedDate = intent.getStringExtra(KeyWords.keyLastPeriodDate)
        isPeriodGiven = intent.getBooleanExtra(KeyWords.keyIsPeriodGiven, false)

        binding.toolbarSection.linBtnBackImage.setOnClickListener(this)
        binding.toolbarSection.toolbarTitle.text = getString(R.string.period_tracker_title)
        binding.toolbarSection.imgEditPeriod.setOnClickListener(this)
        // The edit icon keeps its listener but is hidden, so it cannot be tapped here.
        binding.toolbarSection.imgEditPeriod.visibility = View.GONE
        binding.imgAveragePeriodDaysDecrement.setOnClickListener(this)
        // Each step button gets all three listeners: click for single steps, long click to start
        // repeating, and touch to stop.
        binding.imgAveragePeriodDaysDecrement.setOnLongClickListener(this)
        binding.imgAveragePeriodDaysDecrement.setOnTouchListener(this)
        binding.imgAveragePeriodDaysIncrement.setOnClickListener(this)
        binding.imgAveragePeriodDaysIncrement.setOnLongClickListener(this)
        binding.imgAveragePeriodDaysIncrement.setOnTouchListener(this)
        binding.imgAverageCycleDaysDecrement.setOnClickListener(this)
        binding.imgAverageCycleDaysDecrement.setOnLongClickListener(this)
        binding.imgAverageCycleDaysDecrement.setOnTouchListener(this)
        binding.imgAverageCycleDaysIncrement.setOnClickListener(this)
        binding.imgAverageCycleDaysIncrement.setOnLongClickListener(this)
        binding.imgAverageCycleDaysIncrement.setOnTouchListener(this)
        binding.tvNext.setOnClickListener(this)
        // The labels are set from the field defaults because the layout does not receive these
        // values.
        binding.tvAveragePeriodDays.text = "$averagePeriodDays Days"
        binding.tvAverageCycleDays.text = "$averageCycleDays Days"
    }

    /**
     * Direction flags read by the updater runnables; the cycle updater checks increment before
     * decrement, and the days updater does the same.
     */
    private var periodDaysIncrement: Boolean = false
    private var periodDaysDecrement: Boolean = false
    private var periodCycleIncrement: Boolean = false
    private var periodCycleDecrement: Boolean = false
    private val periodDaysUpdateHandler: Handler = Handler(Looper.getMainLooper())
    private val periodCycleUpdateHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Returning true marks the long click as consumed, so Android does not also fire onClick when
     * the finger lifts.
     */
    override fun onLongClick(view: View): Boolean {
        when (view.id) {
            R.id.imgAverageCycleDaysDecrement -> {
                periodCycleDecrement = true
                // Posted rather than run directly, so the first extra step happens on a later
                // main-loop pass.
                periodCycleUpdateHandler.post(PeriodCycleUpdater())
            }

            R.id.imgAverageCycleDaysIncrement -> {
                periodCycleIncrement = true
                periodCycleUpdateHandler.post(PeriodCycleUpdater())
            }

            R.id.imgAveragePeriodDaysDecrement -> {
                periodDaysDecrement = true
                periodDaysUpdateHandler.post(PeriodDaysUpdater())
            }

            R.id.imgAveragePeriodDaysIncrement -> {
                periodDaysIncrement = true
                periodDaysUpdateHandler.post(PeriodDaysUpdater())
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            periodDaysIncrement = false
            periodDaysDecrement = false
            periodCycleIncrement = false
            periodCycleDecrement = false
        }
        // Returning false leaves the event unconsumed so the view still detects clicks and long
        // clicks.
        return false
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.period_tracker.name
    }

    companion object {
        /**
         * With 100 ms, holding increment on period days from 6 reaches 10 after four steps, about
         * 300 ms after the first.
         */
        private const val REP_DELAY: Long = 100

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onEditPeriodResult(activity: AveragePeriodTimeAndCycleInputActivity, result: ActivityResult): Unit = with(activity) {
            // Any other code, such as the user backing out, leaves this screen open so the values
            // can be changed.
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    // Keeps changing the value every REP_DELAY ms while the button is held down
    inner class PeriodCycleUpdater : Runnable {
        override fun run() {
            if (periodCycleIncrement) {
                incrementPeriodCycle()
                // Each step schedules a new instance, so stopping only requires clearing the flag.
                periodCycleUpdateHandler.postDelayed(PeriodCycleUpdater(), REP_DELAY)
            } else if (periodCycleDecrement) {
                decrementPeriodCycle()
                periodCycleUpdateHandler.postDelayed(PeriodCycleUpdater(), REP_DELAY)
            }
        }
    }

    /**
     * Same repeat scheme as PeriodCycleUpdater, applied to period days on its own handler.
     */
    inner class PeriodDaysUpdater : Runnable {
        override fun run() {
            if (periodDaysIncrement) {
                incrementPeriodDays()
                periodDaysUpdateHandler.postDelayed(PeriodDaysUpdater(), REP_DELAY)
            } else if (periodDaysDecrement) {
                decrementPeriodDays()
                periodDaysUpdateHandler.postDelayed(PeriodDaysUpdater(), REP_DELAY)
            }
        }
    }
}
