/*
 * Lets the user pick a birth year with plus and minus buttons, then submits it with the last
 * period date, average period length and average cycle length taken from the launching intent. A
 * tap steps the year once. A long press sets a flag and starts a runnable on a main-thread handler
 * that steps the year every REP_DELAY milliseconds until onTouch clears the flags on release. The
 * Next button sends the data through the view model, and its editResponse observer shows loading,
 * then either finishes with RESULT_OK or shows an error.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.BirthYearInputActivityBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar

@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class BirthYearInputActivity : Hilt_BirthYearInputActivity(), View.OnClickListener,
    View.OnLongClickListener, View.OnTouchListener {

    private val viewModel: PeriodTrackerEditViewModel by viewModels()
    private lateinit var binding: BirthYearInputActivityBinding
    private var averagePeriodDays: Int = 0
    private var averageCycleDays: Int = 0
    private var selectedDate: String? = null
    /**
     * Starting year shown before any press; the step methods keep it between 1920 and the current
     * calendar year.
     */
    private var defaultYear = 1992
    /**
     * Bound to the main looper, so the repeating runnable runs on the UI thread and may update the
     * binding directly.
     */
    private val birthDayUpdateHandler = Handler(Looper.getMainLooper())
    /**
     * These two flags are set by onLongClick and cleared by onTouch; PeriodDaysUpdater keeps
     * reposting itself only while one of them is true.
     */
    private var birthYearDecrement = false
    private var birthYearIncrement = false
    private fun observeEditResponse() {
        viewModel.editResponse.observe(this) { handleEditResponse(this, it) }
    }

    fun decrementBirthYear() {
        // The lower bound is an exact match, so from 1921 one step reaches 1920 and further steps
        // do nothing.
        if (defaultYear != 1920) {
            defaultYear -= 1
            binding.tvDefaultBirthdayYear.setText(defaultYear.toString())
        }
    }


    fun incrementBirthYear() {
        // The current year is read on every call, so the upper bound follows the device clock;
        // once defaultYear equals it, steps stop.
        if (defaultYear < Calendar.getInstance().get(Calendar.YEAR)) {
            defaultYear += 1
            binding.tvDefaultBirthdayYear.setText(defaultYear.toString())
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.imgYearIncrement) {
            incrementBirthYear()
        } else if (v!!.id == R.id.imgYearDecrement) {
            decrementBirthYear()
        } else if (v!!.id == R.id.tvNext) {
            // Submission needs a non-empty date and non-zero averages; missing int extras default
            // to 0 in onCreate, which routes here to the warning toast.
            if (!selectedDate.equals("") && averageCycleDays != 0 && averagePeriodDays != 0)
                // The result does not come back from this call; it arrives through the
                // editResponse observer registered in onCreate.
                viewModel.submitEditPeriodData(
                    selectedDate!!,
                    averagePeriodDays.toString(),
                    averageCycleDays.toString(),
                    defaultYear.toString()
                )
            else ContentToastHelper.showMayaWarningToast(
                applicationContext,
                getString(R.string.something_went_wrong_please_try_again)
            )
        } else if (v!!.id == R.id.linBtnBackImage) {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.birth_year_input_activity)

        binding.toolbarSection.linBtnBackImage.setOnClickListener(this)
        binding.toolbarSection.toolbarTitle.setText(getString(R.string.period_tracker_title))
        binding.toolbarSection.imgEditPeriod.setOnClickListener(this)
        visibility(binding.toolbarSection.imgEditPeriod, false)
        binding.imgYearIncrement.setOnLongClickListener(this)
        binding.imgYearIncrement.setOnClickListener(this)
        // The touch listener only watches for release, so the same button can take a click, a long
        // click and touch events together.
        binding.imgYearIncrement.setOnTouchListener(this)
        binding.imgYearDecrement.setOnLongClickListener(this)
        binding.imgYearDecrement.setOnClickListener(this)
        binding.imgYearDecrement.setOnTouchListener(this)
        binding.tvNext.setOnClickListener(this)

        // All three inputs come from the intent that opened this screen and are read once here.
        selectedDate = ValidateHelper.validateStringData(intent.getStringExtra(KeyWords.keyLastPeriodDate))
        averagePeriodDays =
            ValidateHelper.validateIntegerData(intent.getIntExtra(KeyWords.keyPeriodTime, 0))
        averageCycleDays =
            ValidateHelper.validateIntegerData(intent.getIntExtra(KeyWords.keyPeriodCycle, 0))

        observeEditResponse()
    }

    override fun onLongClick(v: View?): Boolean {
        if (v!!.id == R.id.imgYearIncrement) {
            birthYearIncrement = true
            // The first step runs at once; the runnable then reschedules itself while the flag
            // stays set.
            birthDayUpdateHandler.post(PeriodDaysUpdater());
        } else if (v!!.id == R.id.imgYearDecrement) {
            birthYearDecrement = true
            birthDayUpdateHandler.post(PeriodDaysUpdater());
        }
        // Returning true consumes the long press, so releasing the button does not also trigger a
        // single-step click.
        return true
    }

    override fun getFeatureName(): String = AppFeature.Feature.period_tracker.name

    // Keeps stepping the year while a button is held down; stopped by onTouch on release.
    inner class PeriodDaysUpdater : Runnable {
        override fun run() {
            Timber.tag("fafhdsfs").d("data:" + birthYearIncrement)
            if (birthYearIncrement) {
                incrementBirthYear()
                // Each repeat posts a fresh runnable after 100 ms, which gives about ten year
                // steps per second while held.
                birthDayUpdateHandler.postDelayed(PeriodDaysUpdater(), REP_DELAY);
            } else if (birthYearDecrement) {
                decrementBirthYear()
                birthDayUpdateHandler.postDelayed(PeriodDaysUpdater(), REP_DELAY);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // CANCEL is handled too, so the repeat also stops when the gesture is taken away, not only
        // on a normal lift.
        if ((event!!.action == MotionEvent.ACTION_UP) || (event!!.action == MotionEvent.ACTION_CANCEL)) {
            birthYearIncrement = false
            birthYearDecrement = false
        }
        // Returning false leaves the event to the view, so its click and long-click detection
        // still runs.
        return false
    }

    companion object {
        @JvmStatic
        fun handleEditResponse(
            instance: BirthYearInputActivity,
            it: DataResource<*>
        ) {
            when (it) {
                is DataResource.Success<*> -> {
                    hideLoading(instance)
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        instance,
                        "period_tracker_screen",
                        "feature",
                        "period_tracker_info_submit", listOf()
                    );
                    // RESULT_OK tells the calling screen that the edit was saved before this
                    // screen closes.
                    instance.setResult(Activity.RESULT_OK)
                    instance.finish()
                }
                is DataResource.Loading<*> -> {
                    showLoading(instance)
                }
                is DataResource.Error<*> -> {
                    hideLoading(instance)
                    // An authentication error sends the user to login instead of showing the error
                    // message.
                    if (it.isAuthenticationError) AuthenticateHelper.logoutAndOpenLoginActivity(
                        instance
                    )
                    else ContentToastHelper.showMayaErrorToast(instance, it.error.message)
                }
            }
        }

        /**
         * Delay in milliseconds between repeated steps during a long press.
         */
        private const val REP_DELAY = 100L
    }
}
