/*
 * Shows what the current day means in the user's cycle, and the advice the server sends for that
 * day. onCreateView predicts period start dates from the stored last start date and cycle length,
 * keeps the starts whose window contains today, and labels today as a period day, an unsafe or
 * high-chance fertile day, or a regular day, with a day count. That count and a type string go
 * through PeriodDetailViewModel, and the observed result fills the tips, pregnancy chance,
 * condition texts and images, weight and sleep. Helper methods switch between three view states
 * (progress, data, warning panel) so only one shows at a time. Clicks open sleep, weight and mode
 * input dialogs, and a finished mode input fetches the details again.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.MayaApp
import com.zalrinex.mayaapaapp.PojoClasses.ModePojo
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetails
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.TodaysPeriodStatusFragmentBinding
import com.zalrinex.mayaapaapp.mayaDialog.ModeInputDialog
import com.zalrinex.mayaapaapp.mayaDialog.SleepInputDialog
import com.zalrinex.mayaapaapp.mayaDialog.WeightInputDialog
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.ModeInputModel
import com.zalrinex.mayaapaapp.models.PeriodBreakDownModel
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The fragment is its own View.OnClickListener, so every view registered in onCreateView routes
 * into onClick, which dispatches by view id.
 */
@AndroidEntryPoint
class PeriodDetailsFragment : Hilt_PeriodDetailsFragment(), View.OnClickListener {
    /**
     * Assigned only in onCreateView, so any helper that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TodaysPeriodStatusFragmentBinding

    /**
     * Each dialog field holds the dialog currently shown, so that its callback can dismiss it.
     * Opening a dialog again replaces the reference.
     */
    var sleepInputDialog: SleepInputDialog? = null
    var weightInputDialog: WeightInputDialog? = null
    var modeInputDialog: ModeInputDialog? = null
    /**
     * The day count sent to the server as text. It stays null when the local calculation in
     * onCreateView throws, and that null routes the screen to the failure view.
     */
    var day: String? = null


    /**
     * The number of period days, read from shared preferences just before getDayMarker, which adds
     * it to each start to find the end of the period window. Before that read it is 0.
     */
    var periodLength = 0

    /**
     * The subset of predicted starts whose window contains today, filled once by
     * getBreakDownForSpecificMonth. getDayMarker walks only this list.
     */
    private val breakDownModelArrayList: MutableList<PeriodBreakDownModel> = ArrayList()
    /**
     * Every predicted start in ascending order, as built by generatePeriodBreakDown. The
     * next-start and last-start lookups scan this full list.
     */
    private val periodBreakDownModelArrayList: ArrayList<PeriodBreakDownModel> = ArrayList()
    /**
     * Set by getDayMarker and null until then. It stays null when no start matched, and the !!
     * reads in onCreateView then throw into the catch.
     */
    var todaysPeriodStatus: TodaysPeriodStatus? = null
    /**
     * Starts as "unknown" and is changed only for types 1, 2 and 3, so a regular day (type 0) is
     * sent to the server as "unknown".
     */
    var dayType = "unknown"
    /**
     * Captured when the fragment object is built, not when its view is created. Every use clones
     * it, so the shared instance is never moved.
     */
    private val currentDate = Calendar.getInstance()


    private val viewModel: PeriodDetailViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.todays_period_status_fragment, container, false)
        // The one clone of today, used both to filter starts and to classify the day. Neither call
        // mutates it.
        val cl = currentDate.clone() as Calendar

        // The order matters: the predictions must exist before the filter on the next line, and
        // before getNextPeriodStartDate reads them inside the try.
        generatePeriodBreakDown()
        breakDownModelArrayList.addAll(getBreakDownForSpecificMonth(cl))

        // This is read before getDayMarker runs at the start of the try block, because every
        // period window is built from it.
        periodLength = UsersSharedInfoHelper.getUserIntData(activity, KeyWords.keyPeriodTime)
        binding.linSleep.setOnClickListener(this)
        binding.relMentalConditionSection.setOnClickListener(this)
        binding.relPhysicalConditionSection.setOnClickListener(this)

        // A stored sleep value is shown only when it is not empty after validation. Otherwise the
        // layout text stays. A later server response can overwrite it.
        if (ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(activity, KeyWords.keyUserSleepTime)) != ""){
            binding.tvSleepTime.text = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(activity, KeyWords.keyUserSleepTime))
        }
        if (ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(activity, KeyWords.keyUserWeight)) != ""){
            binding.tvWeight.text = ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserData(activity, KeyWords.keyUserWeight))
        }

        binding.linWeight.setOnClickListener(this)
        binding.relLoginWarning.setOnClickListener(this)
        binding.layoutLoginWarning.tvLogin.setOnClickListener(this)
        // Any exception in this block is swallowed. day then keeps whatever value it had, which is
        // null on first creation, and that choice decides the branch taken below.
        try {
            // If no predicted start falls after today, this returns the last start. An empty list
            // returns null, and the !! then throws into the catch.
            val ne = getNextPeriodStartDate(currentDate.clone() as Calendar)
            // Formats as two-digit day, short month name and year, using the device locale.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val date = simpleDateFormat.format(ne!!.time)
            // getDayMarker fills todaysPeriodStatus from the filtered list, using cl as today.
            getDayMarker(cl)
            if (todaysPeriodStatus != null) {
                if (todaysPeriodStatus!!.day != "") {
                    if (todaysPeriodStatus!!.day != "0.0") binding.tvPeriodDays.text = getString(R.string.day) + ": " + todaysPeriodStatus!!.day
                }
            }
            // The day label stays hidden whatever text was set above. The day count still reaches
            // the server through day.
            binding.tvPeriodDays.visibility = View.GONE
            binding.tvNextPeriod.text = "" + date
            // If getDayMarker matched no start, this !! throws. The catch then leaves day null,
            // and the failure view is shown below.
            if (todaysPeriodStatus!!.type == 1) {
                dayType = "period_day"
            } else if (todaysPeriodStatus!!.type == 3) {
                dayType = "pregnancy_high_day"
            } else if (todaysPeriodStatus!!.type == 2) {
                dayType = "unsafe_day"
            }
            // For example, the third day of a period gives "3". This is the value later sent as
            // the day parameter.
            day = todaysPeriodStatus!!.day
        } catch (ignored: Exception) {
        }

        // The progress state is shown first. One of the branches below replaces it, either
        // directly or, on the network path, through the observer's Success or Error handling.
        showProgressDialog()
        if (day == null) {
            showDataFailureWaring()
            // The status comes from the stored period alone, so a retry could not reach the server.
            binding.layoutLoginWarning.tvLogin.visibility = View.GONE
        } else if (InternetChecker.isNetworkAvailable(activity)) {
            // day was computed above, so a real day number is sent.
            getPeriodDetailsFromServer("" + day, dayType)
        } else {
            // The warning panel shows a try-again button. Its click lands in onClick's tvLogin
            // branch, which retries the request.
            showNoInternetWarning()
        }
        return binding.root
    }

    /**
     * Only super is called. binding keeps pointing at the old view until the next onCreateView
     * reassigns it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Dispatches on the clicked view's id. relLoginWarning is registered as a listener but matches
     * no branch, so clicks on it do nothing.
     */
    override fun onClick(v: View) {
        val modeInputModels = ArrayList<ModeInputModel>()
        // tvLogin is the try-again button inside the warning panel. Offline, it re-shows the
        // warning and adds a toast. Online, it retries with the stored status.
        if (v.id == R.id.tvLogin) {
            if (!InternetChecker.isNetworkAvailable(activity)) {
                showNoInternetWarning()
                ContentToastHelper.showMayaWarningToast(activity, getString(R.string.check_internet_connection))
            } else {
                // A retry needs a computed status. When onCreateView failed to compute one, the
                // click does nothing.
                if (todaysPeriodStatus != null) {
                    getPeriodDetailsFromServer("" + todaysPeriodStatus!!.day, dayType)
                }
            }
        } else if (v.id == R.id.linSleep) {
            showSleepInputDialog()
        } else if (v.id == R.id.linWeight) {
            showWeightInputDialog()
        } else if (v.id == R.id.relMentalConditionSection) {
            // These literal labels are passed unchanged to fetchModeList as the mode category.
            checkModeList("Mental Health")
        } else if (v.id == R.id.relPhysicalConditionSection) {
            checkModeList("Physical Health")
        }
    }


    /**
     * Each view-state helper sets all three containers, so after any call exactly one of scroll
     * view, progress bar and warning panel is visible.
     */
    fun showProgressDialog() {
        binding.scrollDataView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.relLoginWarning.visibility = View.GONE
    }

    fun showDataView() {
        binding.scrollDataView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.relLoginWarning.visibility = View.GONE
    }

    /**
     * This differs from showDataFailureWaring only in its image and subtitle. Both re-show the
     * try-again button that the null-day branch in onCreateView hides.
     */
    fun showNoInternetWarning() {
        binding.scrollDataView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.relLoginWarning.visibility = View.VISIBLE
        binding.layoutLoginWarning.tvLogin.visibility = View.VISIBLE
        binding.layoutLoginWarning.imgLoginWarning.setImageResource(R.drawable.ic_no_internet)
        binding.layoutLoginWarning.tvLoginWarningTitle.text = MayaApp.getInstance().getString(R.string.oops)
        binding.layoutLoginWarning.tvLoginWarningSubtitle.text = MayaApp.getInstance().getString(R.string.no_internet_connected)
        binding.layoutLoginWarning.tvLogin.text = MayaApp.getInstance().getString(R.string.try_again)
    }

    fun showDataFailureWaring() {
        binding.scrollDataView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.relLoginWarning.visibility = View.VISIBLE
        binding.layoutLoginWarning.tvLogin.visibility = View.VISIBLE
        binding.layoutLoginWarning.imgLoginWarning.setImageResource(R.drawable.something_went_wrong)
        binding.layoutLoginWarning.tvLoginWarningTitle.text = MayaApp.getInstance().getString(R.string.oops)
        binding.layoutLoginWarning.tvLoginWarningSubtitle.text = MayaApp.getInstance().getString(R.string.some_error_occurred)
        binding.layoutLoginWarning.tvLogin.text = MayaApp.getInstance().getString(R.string.try_again)
    }

    fun showSleepInputDialog() {
        // The callback first dismisses the dialog. The result "cancel", in any letter case, means
        // the user backed out. Any other value is shown with the hour unit.
        sleepInputDialog = SleepInputDialog(activity, activity) { data ->
            sleepInputDialog!!.dismiss()
            if (!data.equals("cancel", ignoreCase = true)) {
                changeSleepView(data)
            }
        }
        sleepInputDialog!!.show()
        // Called after show, so a touch outside the dialog does not close it. The user must answer
        // or cancel through the dialog itself.
        sleepInputDialog!!.setCanceledOnTouchOutside(false)
    }

    fun showWeightInputDialog() {
        // Same flow as the sleep dialog: dismiss, ignore "cancel", otherwise show the value with
        // the kilogram unit.
        weightInputDialog = WeightInputDialog(activity, activity) { data ->
            weightInputDialog!!.dismiss()
            if (!data.equals("cancel", ignoreCase = true)) {
                changeWeightView(data)
            }
        }
        weightInputDialog!!.show()
        weightInputDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Loads an image URL into the given view with Glide. The request is tied to the activity's
     * lifecycle. The listener hides the view when loading fails and shows it once the image is
     * ready.
     */
    fun showEmoji(view: ImageView?, url: String?) {
        try {
            Timber.tag("hsdhfbhsd").d(url)
            Glide.with(requireActivity())
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        Timber.tag("hsdhfbhsd").d("imageLoadingFaild:")
                        view!!.visibility = View.GONE
                        // Returning false lets Glide continue its normal failure handling. The
                        // listener only adjusts visibility.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        Timber.tag("hsdhfbhsd").d("imageLoadingDone:")
                        view!!.visibility = View.VISIBLE
                        // Returning false lets Glide set the drawable on the target itself.
                        return false
                    }
                }).into(view!!)
        } catch (e: Exception) {
            Timber.tag("hsdhfbhsd").d("err$e")
            // Reached when the request cannot be started, for example when requireActivity throws
            // because the fragment is detached. The view is then hidden.
            view!!.visibility = View.GONE
        }
    }

    /**
     * Scans the ascending list and returns the first start strictly after currentDate. With starts
     * at days 0, 28 and 56 and today at day 30, it returns day 56. If none is later, the last
     * element is returned. An empty list gives null.
     */
    private fun getNextPeriodStartDate(currentDate: Calendar): Calendar? {
        var s: Calendar? = null
        for (i in periodBreakDownModelArrayList.indices) {
            s = periodBreakDownModelArrayList[i].calendar.clone() as Calendar
            if (s!!.after(currentDate)) {
                break
            }
        }
        return s
    }

    /**
     * The list is ascending and is scanned from the end, so this returns the latest start that
     * precedes currentDate. If none does, it returns element 0. An empty list gives null.
     */
    private fun getLastPeriodStartDate(currentDate: Calendar): Calendar? {
        var s: Calendar? = null
        for (i in periodBreakDownModelArrayList.indices.reversed()) {
            s = periodBreakDownModelArrayList[i].calendar.clone() as Calendar
            if (s!!.before(currentDate)) {
                return s
            }
        }
        return s
    }

    /**
     * Classifies empDate against each start in the filtered list, and each pass overwrites
     * todaysPeriodStatus, so the last start decides. An empty list leaves the status null. Type 1
     * is a period day, 2 a fertile (unsafe) day, 3 the exact ovulation day and 0 any other day.
     */
    private fun getDayMarker(empDate: Calendar) {
        todaysPeriodStatus = null
        for (i in breakDownModelArrayList.indices) {
            val startPeriod = breakDownModelArrayList[i].calendar.clone() as Calendar
            val intendedDay = empDate.clone() as Calendar
            var endPeriod = startPeriod.clone() as Calendar
            // The period window ends at start plus periodLength. With 5, the window runs from the
            // start up to, but not including, start + 5.
            endPeriod.add(Calendar.DAY_OF_MONTH, periodLength)
            val dayDuration =
                UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyPeriodCycle)
            // ovulation actually holds start plus the cycle length, which is the next predicted
            // start. The offsets below count back from it.
            val ovulation = startPeriod.clone() as Calendar
            ovulation.add(Calendar.DAY_OF_MONTH, dayDuration)
            val startPregnancy = ovulation.clone() as Calendar
            val endPregnancy = ovulation.clone() as Calendar
            val exactOvulation = ovulation.clone() as Calendar
            if (dayDuration > 0) {
                // Inside 21 to 35 days, the offsets count back from the next start. For 28 days,
                // exact ovulation is start + 14, the window ends at start + 16, and it begins at
                // start + 11 (28 − 17).
                if (dayDuration >= 21 && dayDuration <= 35) {
                    exactOvulation.add(Calendar.DAY_OF_MONTH, -14)
                    endPregnancy.add(Calendar.DAY_OF_MONTH, -12)
                    // Short cycles use −16. For 21 days the window is (start + 5, start + 9), with
                    // exact ovulation at start + 7.
                    if (dayDuration == 21 || dayDuration == 22) {
                        startPregnancy.add(Calendar.DAY_OF_MONTH, -16)
                    } else {
                        startPregnancy.add(Calendar.DAY_OF_MONTH, -17)
                    }
                } else {
                    // Outside 21 to 35 days the offsets are counted from the period start. With 40
                    // days, middle is 20: the window is (start + 15, start + 24) and exact
                    // ovulation is start + 10.
                    val middle = UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyPeriodCycle) /2
                    startPregnancy.add(Calendar.DAY_OF_MONTH, middle - 5 - dayDuration)
                    endPregnancy.add(Calendar.DAY_OF_MONTH, middle + 4 - dayDuration)
                    exactOvulation.add(Calendar.DAY_OF_MONTH, 10 - dayDuration)
                }
            } else {
                // With a cycle length of 0, ovulation equals the start, so the window is (start +
                // 10, start + 14) with exact ovulation at start + 13.
                startPregnancy.add(Calendar.DAY_OF_MONTH, 10)
                endPregnancy.add(Calendar.DAY_OF_MONTH, 14)
                exactOvulation.add(Calendar.DAY_OF_MONTH, 13)
            }
            // daysOfMonth counts days from this candidate start, while dayNumber counts from the
            // latest start before today in the full list. Only the regular-day branch uses
            // dayNumber.
            val daysOfMonth = daysBetween(startPeriod, intendedDay)
            val dayNumber = daysBetween(getLastPeriodStartDate(intendedDay), intendedDay)
            // Both bounds are strict timestamp comparisons. Predicted starts sit at local midnight
            // and today carries the current time, so the start day itself counts as a period day.
            if (intendedDay.after(startPeriod) && intendedDay.before(endPeriod)) {
                todaysPeriodStatus = TodaysPeriodStatus("" + (daysOfMonth + 1), 1)
            } else if (intendedDay.after(startPregnancy) && intendedDay.before(endPregnancy)) {
                // Only the day-of-month field is compared, not the full date. Inside the window,
                // the one matching day becomes type 3 and the rest type 2. For a 28-day cycle that
                // is start + 14.
                if (intendedDay[Calendar.DAY_OF_MONTH] != exactOvulation[Calendar.DAY_OF_MONTH]) {
                    todaysPeriodStatus = TodaysPeriodStatus("" + (daysOfMonth + 1), 2)
                } else {
                    todaysPeriodStatus = TodaysPeriodStatus("" + (daysOfMonth + 1), 3)
                }
            } else {
                // A day outside both windows gets type 0, and its number is counted from the most
                // recent earlier start.
                todaysPeriodStatus = TodaysPeriodStatus("" + (dayNumber + 1), 0)
            }
        }
    }


    /**
     * Both bounds are excluded, so a date exactly equal to startDate or endDate is outside the
     * range.
     */
    fun isInTimeRange(startDate: Calendar, endDate: Calendar, currentMonthDate: Calendar): Boolean {
        return currentMonthDate.after(startDate) && currentMonthDate.before(endDate)
    }

    /**
     * Keeps every predicted start whose open window (start, start + the longer of 19 days and the
     * cycle length) contains calendar. The locals are named the other way round, but
     * isInTimeRange gets (start, window end) as intended. With cycles shorter than 19
     * days more than one start can match.
     */
    fun getBreakDownForSpecificMonth(calendar: Calendar): ArrayList<PeriodBreakDownModel> {
        val breakDownModelArrayList = ArrayList<PeriodBreakDownModel>()
        for (i in periodBreakDownModelArrayList.indices) {
            Timber.tag("sdjnda").d("size::%s", periodBreakDownModelArrayList.size)
            val startDate = periodBreakDownModelArrayList[i].calendar.clone() as Calendar
            startDate.add(Calendar.DAY_OF_MONTH, maxOf(19, UsersSharedInfoHelper.getUserIntData(context, KeyWords.keyPeriodCycle)))
            val endDate = periodBreakDownModelArrayList[i].calendar
            if (isInTimeRange(endDate, startDate, calendar)) {
                breakDownModelArrayList.add(periodBreakDownModelArrayList[i])
            }
        }
        Timber.tag("poytrtmlt").d("size:%s", breakDownModelArrayList.size)
        return breakDownModelArrayList
    }


    // Predicts period start dates from the last stored start date, one cycle apart, over roughly 750 days.
    fun generatePeriodBreakDown() {
        // The stored text must match the yyyy-MM-dd pattern below. The parsed start is local
        // midnight of that day.
        val startDate = UsersSharedInfoHelper.getUserData(activity, KeyWords.keyLastPeriodDate)
        UsersSharedInfoHelper.getUserIntData(activity, KeyWords.keyPeriodTime)
        val dayDuration = UsersSharedInfoHelper.getUserIntData(activity, KeyWords.keyPeriodCycle)
        val start = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var convertedStartDate: Date? = null
        try {
            // If parsing fails, the exception is only printed, convertedStartDate stays null, and
            // the !! on the next line throws out of this method.
            convertedStartDate = format.parse(startDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        start.time = convertedStartDate!!
        Timber.tag("sdjnda").d("start:%s", start.time)
        // The stored start itself is the first element, so the list is never empty once this line
        // runs.
        periodBreakDownModelArrayList.add(PeriodBreakDownModel(start.clone() as Calendar, (start.clone() as Calendar).time))
        // A cycle length of 0 or less adds no further starts. For a 28-day
        // cycle it gives 26 steps, so there are 27 starts from day 0 to day 728, stored in
        // ascending order.
        for (i in 0 until if (dayDuration > 0) 750 / dayDuration else 0) {
            // start is moved in place for each step, so a clone is stored. Otherwise every element
            // would share one Calendar and end at the last date.
            start.add(Calendar.DAY_OF_MONTH, dayDuration)
            val calendar = start.clone() as Calendar
            periodBreakDownModelArrayList.add(PeriodBreakDownModel(calendar, calendar.time))
        }
    }


    fun changeSleepView(data: String) {
        // Called from the sleep dialog callback. It appends the localized hour unit to the raw
        // input.
        binding.tvSleepTime.text = "$data ${getString(R.string.hour)}"
    }

    fun changeWeightView(data: String) {
        // Called from the weight dialog callback. It appends the localized kilogram unit to the
        // raw input.
        binding.tvWeight.text = "$data ${getString(R.string.kg)}"
    }

    /**
     * Shows a loading indicator and observes the mode list for the given category. On error, it
     * hides the indicator and toasts the message. On success, it maps each mode to a
     * ModeInputModel with a 0 final argument and opens ModeInputDialog with the current day and
     * dayType.
     */
    fun checkModeList(type: String?) {
        showLoading(this)
        viewModel
            .fetchModeList(type)
            .observe(viewLifecycleOwner) { serverResponse ->
                if (serverResponse is ApiResponse.Error) {
                    hideLoading(this)
                    ContentToastHelper.showMayaErrorToast(
                        requireContext(),
                        serverResponse.error.message
                    )
                } else if (serverResponse is ApiResponse.Success) {
                    hideLoading(this)
                    val periodModeList =
                        (serverResponse.data as Iterable<ModePojo.PeriodMode>).map { pojo ->
                            ModeInputModel(
                                pojo.id.toString(),
                                pojo.mode_name,
                                pojo.mode_image_url,
                                0
                            )
                        }
                    // The callback dismisses through modeInputDialog. The field is assigned before
                    // show, so it is set by the time the user can answer.
                    val dialog = ModeInputDialog(
                        activity,
                        activity,
                        { value ->
                            modeInputDialog!!.dismiss()
                            // Only "done", in any letter case, refreshes the details. With day
                            // still null, the string concatenation sends "null".
                            if (value.equals("done", ignoreCase = true)) {
                                if (InternetChecker.isNetworkAvailable(activity)) {
                                    getPeriodDetailsFromServer(
                                        "" + day,
                                        dayType
                                    )
                                } else {
                                    showNoInternetWarning()
                                }
                            }
                        },
                        ArrayList(periodModeList),
                        day,
                        dayType
                    )
                    modeInputDialog = dialog
                    dialog.show()
                    modeInputDialog?.setCanceledOnTouchOutside(false)
                }
            }
    }

    /**
     * Starts the request, then observes periodDetails for the view's lifetime. Each call adds
     * another observer, so after retries every emission is rendered once per registered observer.
     * The day parameter shadows the field of the same name.
     */
    private fun getPeriodDetailsFromServer(day: String, type: String) {
        viewModel.fetchPeriodDetails(day, type)
        viewModel.periodDetails.observe(viewLifecycleOwner) { result ->
            if (result is DataResource.Error) {
                visibility(
                    binding.progressBar,
                    false
                )
                showDataFailureWaring()
            } else if (result is DataResource.Loading) {
                visibility(
                    binding.progressBar,
                    true
                )
            } else if (result is DataResource.Success) {

                // Success is expected to carry PeriodDetails. Any other payload type makes this
                // cast throw.
                val response = result.data as PeriodDetails

                visibility(
                    binding.progressBar,
                    false
                )
                showDataView()
                // A text section is hidden for an empty field and shown again when a later
                // response has content.
                if (response.tips != null) {
                    if (response.tips.isEmpty()) {
                        visibility(
                            binding.relTipsSection,
                            false
                        )
                    } else {
                        visibility(
                            binding.relTipsSection,
                            true
                        )
                        binding.tvTip.text = HtmlCompat.fromHtml(
                            response.tips,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.relTipsSection,
                        false
                    )
                }
                // The title and the value are toggled together, so the heading never shows without
                // its text.
                if (response.pregnancy_possibility != null) {
                    if (response.pregnancy_possibility.isEmpty()) {
                        visibility(
                            binding.tvOvulationChance,
                            false
                        )
                        visibility(
                            binding.tvOvulationChanceTitle,
                            false
                        )
                    } else {
                        visibility(
                            binding.tvOvulationChance,
                            true
                        )
                        visibility(
                            binding.tvOvulationChanceTitle,
                            true
                        )
                        binding.tvOvulationChance.text = HtmlCompat.fromHtml(
                            response.pregnancy_possibility,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.tvOvulationChance,
                        false
                    )
                    visibility(
                        binding.tvOvulationChanceTitle,
                        false
                    )
                }
                if (response.mh1 != null) {
                    if (response.mh1.isEmpty()) {
                        visibility(
                            binding.tvMentalCondition1,
                            false
                        )
                    } else {
                        visibility(
                            binding.tvMentalCondition1,
                            true
                        )
                        binding.tvMentalCondition1
                            .text = HtmlCompat.fromHtml(
                            response.mh1,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.tvMentalCondition1,
                        false
                    )
                }
                if (response.mh2 != null) {
                    if (response.mh2.isEmpty()) {
                        visibility(
                            binding.tvMentalCondition2,
                            false
                        )
                    } else {
                        visibility(
                            binding.tvMentalCondition2,
                            true
                        )
                        binding.tvMentalCondition2
                            .text = HtmlCompat.fromHtml(
                            response.mh2,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.tvMentalCondition2,
                        false
                    )
                }
                if (response.ph1 != null) {
                    if (response.ph1.isEmpty()) {
                        visibility(
                            binding.tvPhysicalCondition1,
                            false
                        )
                    } else {
                        visibility(
                            binding.tvPhysicalCondition1,
                            true
                        )
                        binding.tvPhysicalCondition1
                            .text = HtmlCompat.fromHtml(
                            response.ph1,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.tvPhysicalCondition1,
                        false
                    )
                }
                if (response.ph2 != null) {
                    if (response.ph2.isEmpty()) {
                        visibility(
                            binding.tvPhysicalCondition2,
                            false
                        )
                    } else {
                        visibility(
                            binding.tvPhysicalCondition2,
                            true
                        )
                        binding.tvPhysicalCondition2
                            .text = HtmlCompat.fromHtml(
                            response.ph2,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                } else {
                    visibility(
                        binding.tvPhysicalCondition2,
                        false
                    )
                }
                // Image views, like the text sections, are made visible again before loading.
                // showEmoji hides them if loading fails.
                if (response.image_mh1 != null) {
                    if (response.image_mh1.isEmpty()) {
                        visibility(
                            binding.imgMentalCondition1,
                            false
                        )
                    } else {
                        visibility(
                            binding.imgMentalCondition1,
                            true
                        )
                        showEmoji(
                            binding.imgMentalCondition1,
                            response.image_mh1
                        )
                    }
                } else {
                    visibility(
                        binding.imgMentalCondition1,
                        false
                    )
                }
                if (response.image_mh2 != null) {
                    if (response.image_mh2.isEmpty()) {
                        visibility(
                            binding.imgMentalCondition2,
                            false
                        )
                    } else {
                        visibility(
                            binding.imgMentalCondition2,
                            true
                        )
                        showEmoji(
                            binding.imgMentalCondition2,
                            response.image_mh2
                        )
                    }
                } else {
                    visibility(
                        binding.imgMentalCondition2,
                        false
                    )
                }
                if (response.image_ph1 != null) {
                    if (response.image_ph1.isEmpty()) {
                        visibility(
                            binding.imgPhysicalCondition1,
                            false
                        )
                    } else {
                        visibility(
                            binding.imgPhysicalCondition1,
                            true
                        )
                        showEmoji(
                            binding.imgPhysicalCondition1,
                            response.image_ph1
                        )
                    }
                } else {
                    visibility(
                        binding.imgPhysicalCondition1,
                        false
                    )
                }
                if (response.image_ph2 != null) {
                    if (response.image_ph2.isEmpty()) {
                        visibility(
                            binding.imgPhysicalCondition2,
                            false
                        )
                    } else {
                        visibility(
                            binding.imgPhysicalCondition2,
                            true
                        )
                        showEmoji(
                            binding.imgPhysicalCondition2,
                            response.image_ph2
                        )
                    }
                } else {
                    visibility(
                        binding.imgPhysicalCondition2,
                        false
                    )
                }
                // A weight of 0.0 counts as missing, so the stored or dialog-entered value stays
                // on screen.
                if (response.weight != 0.0) {
                    binding.tvWeight.text = response.weight.toString() + " " + getString(
                        R.string.kg
                    )
                }
                // Null or empty sleep also keeps the value already shown.
                if (response.sleep != null) {
                    if (response.sleep.isNotEmpty()) {
                        binding.tvSleepTime.text = response.sleep + " " + getString(
                            R.string.hour
                        )
                    }
                }
            }
        }
    }

    // type: 0 = regular day, 1 = period day, 2 = unsafe day, 3 = high pregnancy chance day
    class TodaysPeriodStatus(var day: String, var type: Int)

    companion object {

        /**
         * Takes no arguments; everything it needs comes from shared preferences and the view
         * model.
         */
        fun newInstance() = PeriodDetailsFragment()
        /**
         * Both instants are moved to local midnight, and the absolute difference is taken, so
         * argument order does not matter. The gap is rounded to whole days, so a day shortened by
         * daylight saving still counts as 1 day. A null day1 throws at the !!.
         */
        fun daysBetween(day1: Calendar?, endDate: Calendar):Long {
            // Calendar.getInstance uses the default time zone, so both values are cut to midnight
            // in the device's zone, whatever zone the argument calendars carry.
            val dayOne = Calendar.getInstance() as Calendar
            dayOne.timeInMillis = day1!!.timeInMillis
            dayOne[Calendar.HOUR_OF_DAY] = 0
            dayOne[Calendar.MINUTE] = 0
            dayOne[Calendar.SECOND] = 0
            dayOne[Calendar.MILLISECOND] = 0

            val dayTwo = Calendar.getInstance() as Calendar
            dayTwo.timeInMillis = endDate.timeInMillis
            dayTwo[Calendar.HOUR_OF_DAY] = 0
            dayTwo[Calendar.MINUTE] = 0
            dayTwo[Calendar.SECOND] = 0
            dayTwo[Calendar.MILLISECOND] = 0

            // For example, 22:00 on one day and 01:00 on the next both become midnight, one day
            // apart, so the result is 1.
            return Math.round(Math.abs(dayTwo.timeInMillis - dayOne.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
        }
    }
}
