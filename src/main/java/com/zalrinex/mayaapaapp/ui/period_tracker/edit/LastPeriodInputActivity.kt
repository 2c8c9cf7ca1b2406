/*
 * Lets the user pick a last period date from a five-month calendar pager and passes it on to
 * AveragePeriodTimeAndCycleInputActivity. onCreate binds the layout, sends every clickable view to
 * the single onClick dispatcher, and builds the pager, whose page changes rewrite the month title.
 * Next reads selectedDate from the fragment on the current page. A non-empty value is forwarded
 * along with the incoming keyIsPeriodGiven flag. When the launched screen returns RESULT_OK,
 * onEditResult closes this screen with the same result.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Adapters.CustomCalenderPagerAdapter
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.LastPeriodInputActivityBinding
import com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForDatePicking
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class LastPeriodInputActivity : Hilt_LastPeriodInputActivity(), View.OnClickListener {

    override fun getFeatureName(): String = AppFeature.Feature.period_tracker.name

    private var customCalenderPagerAdapter : CustomCalenderPagerAdapter? = null
    /**
     * Pattern for the month title: a three-letter month followed by a four-digit year in the
     * default locale.
     */
    private var dateFormat = DATE_FORMAT

    companion object {
        private const val DATE_FORMAT = "MMM yyyy"

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onEditResult(activity: LastPeriodInputActivity, result: ActivityResult): Unit = with(activity) {
            // Only a successful result closes this screen and passes RESULT_OK on to its own
            // caller; any other result leaves it open so another date can be picked.
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private lateinit var binding : LastPeriodInputActivityBinding

    // Closes this screen once the follow-up input screen reports success
    private val editPeriodLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onEditResult(this, result) }

    override fun onClick(v: View) {
        when(v.id){
            R.id.imgMonthForward->{
                // ViewPager clamps out-of-range items, so forward on the last page (index 4) or
                // back on the first page (index 0) does nothing.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
            R.id.imgMonthBack->{
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
            R.id.tvNext->{
                // The cast holds because every page added in setUpViewPager is a
                // CalenderItemFragmentForDatePicking.
                val date = (customCalenderPagerAdapter!!.getItem(binding.viewPager.currentItem)
                        as CalenderItemFragmentForDatePicking).selectedDate
                if (date !="") {
                    val newIntent = Intent(this, AveragePeriodTimeAndCycleInputActivity::class.java)
                    newIntent.putExtra(KeyWords.keyLastPeriodDate, date)
                    // Forwards the flag this screen was started with, defaulting to false when it
                    // is absent.
                    newIntent.putExtra(KeyWords.keyIsPeriodGiven,
                        intent.getBooleanExtra(KeyWords.keyIsPeriodGiven, false
                    ))
                    // Launched for a result so that onEditResult can close this screen once the
                    // next step succeeds.
                    editPeriodLauncher.launch(newIntent)
                } else {
                    ContentToastHelper.showMayaErrorToast(applicationContext,
                        getString(R.string.select_last_period_date))
                }
            }
            R.id.imgBack->{
                finish()
            }
            R.id.linBtnBackImage->{
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.last_period_input_activity)

        binding.toolbarSection.imgEditPeriod.setOnClickListener(this)
        binding.toolbarSection.imgEditPeriod.visibility = View.GONE
        binding.toolbarSection.linBtnBackImage.setOnClickListener(this)
        binding.toolbarSection.toolbarTitle.setText(getString(R.string.calendar_title))

        //Show Current Month
        val c = Calendar.getInstance()
        // This local formatter shadows the dateFormat field, which only supplies the pattern.
        val dateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        // Set here because the page listener is added after the initial currentItem, so
        // onPageSelected does not fire for the first page.
        binding.tvMonthTitle.text = dateFormat.format(c.time)

        binding.imgMonthBack.setOnClickListener(this)
        binding.imgMonthForward.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.toolbarSection.linBtnBackImage.setOnClickListener(this)
        setUpViewPager()
    }

    fun setUpViewPager(){
        //Setup Calender Pager
        binding.viewPager.offscreenPageLimit = 0
        customCalenderPagerAdapter = CustomCalenderPagerAdapter(supportFragmentManager)

        // Adds five pages, one for each value from -5 through -1, at pager indices 0 to 4.
        for (i in -5..-1){
            customCalenderPagerAdapter!!.addFragment(CalenderItemFragmentForDatePicking
                .newInstance(i))
        }

        binding.viewPager.adapter = customCalenderPagerAdapter
        // Starts on the last page, index 4, which onPageSelected maps to the current month.
        binding.viewPager.currentItem = 4

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val c = Calendar.getInstance()
                // Offsets today by position - 4 months: index 4 gives the current month, and index
                // 1 gives three months earlier.
                c.add(Calendar.MONTH, position - 4)
                // Qualified with this@LastPeriodInputActivity so it reads the pattern field rather
                // than the local being declared.
                val dateFormat =
                    SimpleDateFormat(this@LastPeriodInputActivity.dateFormat, Locale.getDefault())
                binding.tvMonthTitle.setText(dateFormat.format(c.time))
            }
        })
    }
}
