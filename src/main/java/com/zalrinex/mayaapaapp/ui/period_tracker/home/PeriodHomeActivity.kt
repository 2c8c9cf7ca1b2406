/*
 * Hosts the period tracker home screen and decides from network, login and stored cycle data
 * whether to show a warning panel, fetch period info, or build a three-page (or two-page) pager.
 * Results from the view model come back through the observer registered at the end of onCreate,
 * and are handled by onPeriodInfoChanged. That handler either reveals the data view or opens
 * LastPeriodInputActivity. A successful edit result recreates the activity so onCreate rereads the
 * stored values. The companion keeps a static reference to the live instance and exposes static
 * entry points for outside callers.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home

import com.zalrinex.mayaapaapp.ui.onboarding.StateObserver
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.PeriodHomeActivityBinding
import com.zalrinex.mayaapaapp.fragments.BlogFragment
import com.zalrinex.mayaapaapp.fragments.PeriodViewFragment
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel
import com.zalrinex.mayaapaapp.models.PeriodCalenderRepresentationModel2
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.LastPeriodInputActivity
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class PeriodHomeActivity : com.zalrinex.mayaapaapp.ui.period_tracker.home.Hilt_PeriodHomeActivity(), View.OnClickListener {
    /**
     * Copied from stored data by generatePeriodBreakDown; it stays 0 until that has run.
     */
    var periodLength = 0
    /**
     * Holds the last period start followed by each predicted start, in date order.
     * generatePeriodBreakDown only appends to it, so it must be reset through initPeriodData
     * before being rebuilt.
     */
    var periodBreakDownModelArrayList: MutableList<PeriodBreakDownModel> = ArrayList()

    private lateinit var binding: PeriodHomeActivityBinding
    private var nextPeriodBreakDownModelArrayList: MutableList<PeriodCalenderRepresentationModel2> =
        ArrayList()
    private var periodCalenderRepresentationModelArrayList: MutableList<PeriodCalenderRepresentationModel2> =
        ArrayList()
    private var pagerAdapter: ViewPagerAdapter? = null
    private var isBlogFeatureEnabled = true
    private val viewModel: PeriodHomeViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the activity result API requires; any result is routed to the companion handler.
     */
    private val editPeriodLauncher = registerForActivityResult( ActivityResultContracts.StartActivityForResult()   ) { result -> onEditPeriodResult(this, result) }

    override fun getFeatureName(): String {
        return AppFeature.Feature.period_tracker.name
    }

    /**
     * Builds the start-date list from three stored values: the last period date as "yyyy-MM-dd",
     * the period length and the cycle length. If the date cannot be parsed, the exception is
     * printed and the calendar keeps the current time as its base.
     */
    private fun generatePeriodBreakDown() {
        val lastPeriodDate =
            UsersSharedInfoHelper.getUserData(applicationContext, KeyWords.keyLastPeriodDate)
        val periodLength = ValidateHelper.validateIntegerData(
            UsersSharedInfoHelper.getUserIntData(
                applicationContext,
                KeyWords.keyPeriodTime
            )
        )
        val periodCycle = ValidateHelper.validateIntegerData(
            UsersSharedInfoHelper.getUserIntData(
                applicationContext,
                KeyWords.keyPeriodCycle
            )
        )
        this.periodLength = periodLength
        val cal = Calendar.getInstance()
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val d = sdf.parse(lastPeriodDate)
            cal.time = d!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The first entry is the stored last period itself. Each clone keeps later add() calls
        // from shifting entries already in the list.
        periodBreakDownModelArrayList.add(
            PeriodBreakDownModel(
                cal.clone() as Calendar,
                (cal.clone() as Calendar).time
            )
        )
        // Predicts roughly 750 days ahead; periodCycle must be nonzero or this integer division
        // throws. For example, a cycle of 28 gives 750 / 28 = 26 more entries, at day offsets 28,
        // 56, … 728 from the base date, for 27 in total.
        val numberOfDates = 750 / periodCycle
        for (i in 0 until numberOfDates) {
            cal.add(Calendar.DATE, periodCycle)
            val cloneCal = cal.clone() as Calendar
            periodBreakDownModelArrayList.add(PeriodBreakDownModel(cloneCal, cloneCal.time))
        }
    }

    private fun gotoEditPeriod(isFromEdit: Boolean) {
        val intent = Intent(this, LastPeriodInputActivity::class.java)
        intent.putExtra(KeyWords.keyIsPeriodGiven, isFromEdit)
        editPeriodLauncher.launch(intent)
    }

    /**
     * Returns true when either the start or the end date falls in the same month and year as
     * calendarCurrent. A period that crosses a month boundary therefore counts for both months.
     */
    private fun isInTimeRange(
        selectingMonth: Int,
        lineStartDate: Calendar,
        lineEndDate: Calendar,
        calendarCurrent: Calendar
    ): Boolean {
        var flag = false

        if (lineStartDate[Calendar.MONTH] == calendarCurrent[Calendar.MONTH] && lineStartDate[Calendar.YEAR] == calendarCurrent[Calendar.YEAR]) {
            flag = true
        } else if (lineEndDate[Calendar.MONTH] == calendarCurrent[Calendar.MONTH] && lineEndDate[Calendar.YEAR] == calendarCurrent[Calendar.YEAR]) flag =
            true

        return flag
    }

    private fun observePeriodInfoData() {
        viewModel.periodInfo.observe(this, StateObserver(this))
    }

    /**
     * Error states with type LOGIN show the login panel, and any other error shows the failure
     * panel. Loading shows only the progress bar. On success the stored values are checked again:
     * all three must be present and nonzero before the data view is shown, otherwise the user is
     * sent to enter a period with false as the flag.
     */
    private fun onPeriodInfoChanged(state: DataResource<*>) {
        if (state is DataResource.Error) {
            if ((state as DataResource.Error).error.type === ErrorType.LOGIN) {
                showLoginWarning()
            } else showDataFailureWaring()
        } else if (state is DataResource.Loading) {
            showProgressDialog()
        } else if (state is DataResource.Success<*>) {
            if (ValidateHelper.validateStringData(
                    UsersSharedInfoHelper.getUserData(
                        applicationContext,
                        KeyWords.keyLastPeriodDate
                    )
                ) != "" && ValidateHelper.validateIntegerData(
                    UsersSharedInfoHelper.getUserIntData(
                        applicationContext,
                        KeyWords.keyPeriodTime
                    )
                ) != 0 &&
                ValidateHelper.validateIntegerData(
                    UsersSharedInfoHelper.getUserIntData(
                        applicationContext,
                        KeyWords.keyPeriodCycle
                    )
                ) != 0
            ) {
                binding.progressBar.visibility = View.GONE
                binding.relWarningSection.visibility = View.GONE
                binding.relDataView.visibility = View.VISIBLE
                initView()
            } else {
                gotoEditPeriod(false)
            }
        }
    }

    /**
     * The same warning layout serves login, no-network and failure states. Each show method sets
     * the title, image, subtitle and button text itself, so the last one called decides what is
     * shown.
     */
    private fun showNoInternetWarning() {
        binding.relDataView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.relWarningSection.visibility = View.VISIBLE
        binding.layoutLoginWarning.tvLogin.visibility = View.VISIBLE
        binding.layoutLoginWarning.imgLoginWarning.setImageResource(R.drawable.ic_no_internet)
        binding.layoutLoginWarning.tvLoginWarningTitle.text = getString(R.string.oops)
        binding.layoutLoginWarning.tvLoginWarningSubtitle.setText(R.string.no_internet_connected)
        binding.layoutLoginWarning.tvLogin.text = getString(R.string.try_again)
    }

    private fun showProgressDialog() {
        binding.relDataView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.relWarningSection.visibility = View.GONE
    }

    fun generatePeriodData() {
        generatePeriodBreakDown()
    }

    /**
     * Collects the entries whose span overlaps the month in calendar. The span runs from the start
     * date to 19 days after it. For example, a start on the 25th ends in the following month and
     * is returned for both months. Each entry is added at most once, and the selectingDate
     * argument is passed on to isInTimeRange.
     */
    fun getBreakDownForSpecificMonth(
        calendar: Calendar,
        selectingDate: Int
    ): ArrayList<PeriodBreakDownModel> {
        val periodBreakDownModelArrayListTemp = ArrayList<PeriodBreakDownModel>()
        for (i in periodBreakDownModelArrayList.indices) {
            val lineEndDate: Calendar = periodBreakDownModelArrayList[i].calendar.clone() as Calendar
            lineEndDate.add(Calendar.DATE, 19)
            if ((isInTimeRange(
                    selectingDate,
                    periodBreakDownModelArrayList[i].calendar,
                    lineEndDate,
                    calendar
                ))
            ) {
                periodBreakDownModelArrayListTemp.add(periodBreakDownModelArrayList[i])
            }
        }
        return periodBreakDownModelArrayListTemp
    }

    /**
     * Swaps in fresh lists instead of clearing the old ones, so any caller still holding a
     * previous list keeps its contents.
     */
    fun initPeriodData() {
        nextPeriodBreakDownModelArrayList = ArrayList()
        periodCalenderRepresentationModelArrayList = ArrayList()
        periodBreakDownModelArrayList = ArrayList()
    }

    /**
     * Page indexes must match the bottom navigation handler in onCreate: 0 is the calendar view, 1
     * is details, and 2 is blog, which exists only when the blog feature is enabled. The offscreen
     * limit equals the page count so every page stays alive. Swiping is turned off, so only the
     * navigation bar changes pages.
     */
    fun initView() {
        pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter!!.addFragment(PeriodViewFragment.newInstance(), "")
        pagerAdapter!!.addFragment(PeriodDetailsFragment.newInstance(), "")
        if (FeatureManager.isFeatureEnabled(AppFeature.Feature.blog.name)) pagerAdapter!!.addFragment(
            BlogFragment.getPeriodInstance(),
            ""
        )
        binding.pager.adapter = pagerAdapter
        binding.pager.offscreenPageLimit = pagerAdapter!!.itemCount
        binding.pager.isUserInputEnabled = false
    }

    /**
     * tvLogin acts as both the login and the retry button. A signed-out user is redirected to
     * login with a period tracker redirect action. With no network a toast is shown. Otherwise
     * period info is fetched again, and the result arrives through the observer.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imgBack) {
            finish()
        } else if (v.id == R.id.imgEditPeriod) {
            gotoEditPeriod(true)
        } else if (v.id == R.id.tvLogin) {
            if (!UsersSharedInfoHelper.isUserLoggedIn(applicationContext)) {
                RedirectUtils.gotoLoginActivity(
                    this,
                    RedirectActionOptions(
                        RedirectAction.period_tracker,
                        null,
                        false
                    )
                )
            } else if (!InternetChecker.isNetworkAvailable(applicationContext)) {
                ContentToastHelper.showMayaWarningToast(
                    applicationContext,
                    getString(R.string.check_internet_connection)
                )
            } else {
                viewModel.fetchPeriodInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<PeriodHomeActivityBinding>(this, R.layout.period_home_activity)
        // The static reference is set before any view setup so outside callers can reach this
        // instance during the rest of onCreate.
        activity = this
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.toolbarTitle.text = getString(R.string.period_tracker_title)

        binding.layoutLoginWarning.tvLogin.setOnClickListener(this)
        binding.toolbar.imgEditPeriod.setOnClickListener(this)
        val menu = binding.navigation.menu
        val navMenuItem = menu.findItem(R.id.actionPeriodBlog)
        // Cached once here. The blog tap below moves to page 2 only when this flag is true, and it
        // still logs the analytics event either way.
        isBlogFeatureEnabled = FeatureManager.isFeatureEnabled(AppFeature.Feature.blog.name)
        if (!isBlogFeatureEnabled) {
            navMenuItem.isVisible = false
        }
        // Each tap selects a fixed pager index, logs its own analytics event under the period
        // tracker screen, and returns true so the item is shown as selected.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            val id = item.itemId
            when (id) {
                R.id.actionCalenderView -> {
                    binding.pager.setCurrentItem(0)
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        this,
                        "period_tracker_screen",
                        "feature",
                        "period_tracker_calender_tap",
                        ArrayList<AnalyticsModel>()
                    )
                }

                R.id.actionPeriodBlog -> {
                    if (isBlogFeatureEnabled) binding.pager.setCurrentItem(2)
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        this,
                        "period_tracker_screen",
                        "feature",
                        "period_tracker_blog_tap",
                        ArrayList<AnalyticsModel>()
                    )
                }

                R.id.actionSelectedPeriodView -> {
                    binding.pager.setCurrentItem(1)
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        this,
                        "period_tracker_screen",
                        "feature",
                        "period_tracker_period_cycle_tap",
                        ArrayList<AnalyticsModel>()
                    )
                }
            }
            true
        }
        // Network is checked before login, so a signed-out user with no connection sees the
        // no-internet panel first. Complete stored data builds the pager at once with no fetch.
        // Incomplete data triggers a fetch, and its result reaches onPeriodInfoChanged.
        if (!InternetChecker.isNetworkAvailable(applicationContext)) {
            showNoInternetWarning()
        } else if (!UsersSharedInfoHelper.isUserLoggedIn(applicationContext)) {
            showLoginWarning()
        } else {
            if (ValidateHelper.validateStringData(
                    UsersSharedInfoHelper.getUserData(
                        applicationContext,
                        KeyWords.keyLastPeriodDate
                    )
                ) != "" && ValidateHelper.validateIntegerData(
                    UsersSharedInfoHelper.getUserIntData(
                        applicationContext,
                        KeyWords.keyPeriodTime
                    )
                ) != 0 &&
                ValidateHelper.validateIntegerData(
                    UsersSharedInfoHelper.getUserIntData(
                        applicationContext,
                        KeyWords.keyPeriodCycle
                    )
                ) != 0
            ) {
                initView()
            } else {
                viewModel.fetchPeriodInfo()
            }
        }
        AnalyticsHelper.saveAnalyticsScreenName(this, "period_tracker_screen")
        // The observer is attached only after the initial decision above, so a fetch started
        // earlier reports its state through it.
        observePeriodInfoData()
    }

    /**
     * Any exception raised while updating these views is caught and ignored.
     */
    fun showDataFailureWaring() {
        try {
            binding.progressBar.visibility = View.GONE
            binding.relWarningSection.visibility = View.VISIBLE
            binding.relDataView.visibility = View.GONE
            binding.layoutLoginWarning.tvLoginWarningTitle.text = getString(R.string.oops)
            binding.layoutLoginWarning.imgLoginWarning
                .setImageResource(R.drawable.something_went_wrong)
            binding.layoutLoginWarning.tvLoginWarningSubtitle
                .text = getString(R.string.some_error_occurred)
            binding.layoutLoginWarning.tvLogin
                .text = getString(R.string.try_again)
        } catch (e: Exception) {
        }
    }

    fun showLoginWarning() {
        binding.progressBar.visibility = View.GONE
        binding.relDataView.visibility = View.GONE
        binding.relWarningSection.visibility = View.VISIBLE
        binding.layoutLoginWarning.tvLogin.visibility = View.VISIBLE
        binding.layoutLoginWarning.imgLoginWarning.setImageResource(R.drawable.ic_login_error)
        binding.layoutLoginWarning.tvLoginWarningTitle.text =
            getString(R.string.login_warning_title_for_noti)
        binding.layoutLoginWarning.tvLoginWarningSubtitle
            .setText(R.string.login_warning_sub_title_for_profile)
        binding.layoutLoginWarning.tvLogin.text = getString(R.string.login)
    }

    /**
     * The static reference is cleared only if it still points at this instance, so destroying an
     * older instance leaves a newer instance's reference in place.
     */
    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        var activity: PeriodHomeActivity? = null

        @JvmStatic
        fun onPeriodInfoChanged(activity: PeriodHomeActivity, state: DataResource<*>) = activity.onPeriodInfoChanged(state)

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onEditPeriodResult(activity: PeriodHomeActivity, result: ActivityResult): Unit = with(activity) {
            // Any result other than RESULT_OK, such as a cancel, leaves the screen unchanged.
            // recreate() runs onCreate again, so the newly stored values are reread.
            if (result.resultCode == Activity.RESULT_OK) {
                recreate()
            }
        }
    }
}
