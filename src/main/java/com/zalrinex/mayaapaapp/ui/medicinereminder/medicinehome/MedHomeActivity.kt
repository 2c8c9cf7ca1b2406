package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.observer.MedHomeActivityObserver
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityMedHomeBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory.MedicineHistoryActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.adapters.OngoingPillsAdapter
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.adapters.TodayMedicineAdapter2
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedHomeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills.OngoingPillsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedHomeView
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import dmax.dialog.SpotsDialog

/**
 * Medicine home of one medicine profile (MED_PROFILE_ID in the extras): the day's doses grouped
 * by time with a day pager, and everyone's ongoing pills. Opened from the alarm dialog, SOURCE
 * says whether the dose in ALARM_MEDICINE was taken, skipped or snoozed.
 */
class MedHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityMedHomeBinding
    private lateinit var viewModel: MedHomeVM
    private lateinit var todayMedicineAdapter: TodayMedicineAdapter2
    private lateinit var ongoingPillsAdapter: OngoingPillsAdapter
    private var bundle: Bundle = Bundle()
    private var dialog: SpotsDialog? = null

    override fun getFeatureName(): String = AppFeature.Feature.medicine_reminder.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_med_home)
        initInstances()
        observeMedHomeData()
        observeOngoingPills()
        observeDeleteMedicineProfile()
        getIntentData()
        viewModel.getMedHomeData()
        viewModel.getOnGoingPills()
    }

    override fun onStart() {
        super.onStart()
        // A reminder or profile saved elsewhere sets the flag; it is cleared so one change reloads
        // once.
        if (AppConstant.RELOAD_MEDICINE_HOME) {
            AppConstant.RELOAD_MEDICINE_HOME = false
            viewModel.getMedHomeData()
            viewModel.getOnGoingPills()
        }
    }

    private fun initInstances() {
        if (intent.extras != null) bundle = intent.extras!!
        viewModel = ViewModelProvider(this)[MedHomeVM::class.java]
        viewModel.setFragmentManager(supportFragmentManager)
        viewModel.medicineUserId = bundle.getString(AppConstant.MED_PROFILE_ID) ?: ""
        binding.viewmodel = viewModel

        todayMedicineAdapter = TodayMedicineAdapter2(this, object : TodayMedicineAdapter2.ClickListener {
            override fun onTakeMedicine(takeMedicineBody: TakeMedicineBody, position: Int) {
                takeMedicine(takeMedicineBody)
            }
        })
        binding.rvTodayMedicine.layoutManager = LinearLayoutManager(this)
        binding.rvTodayMedicine.adapter = todayMedicineAdapter

        ongoingPillsAdapter = OngoingPillsAdapter()
        binding.rvOngoingPills.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOngoingPills.adapter = ongoingPillsAdapter

        viewModel.setUserActionListener(object : MedHomeView {
            override fun onHistory() {
                val historyBundle = Bundle()
                historyBundle.putString(AppConstant.MED_PROFILE_ID, viewModel.medicineUserId)
                CommonUtills.goToNextActivity(this@MedHomeActivity, MedicineHistoryActivity::class.java, historyBundle)
            }

            override fun onProfileClick() {
                showProfileDialog()
            }

            override fun onAddMedicine() {
                val reminderBundle = Bundle()
                reminderBundle.putString(AppConstant.MED_PROFILE_ID, viewModel.medicineUserId)
                CommonUtills.goToNextActivity(this@MedHomeActivity, CreateMedReminderActivity::class.java, reminderBundle)
            }

            override fun onGoBack() {
                onBackPressed()
            }

            override fun onNextDate(fetch: Int, skip: Int) {
                showDay(fetch, skip)
            }

            override fun onPreviousDate(fetch: Int, skip: Int) {
                showDay(fetch, skip)
            }
        })
    }

    /**
     * An alarm answered from the notification dialog is recorded here with the chosen status.
     */
    private fun getIntentData() {
        val source = bundle.getString(AppConstant.SOURCE) ?: return
        val item = bundle.getSerializable(AppConstant.ALARM_MEDICINE) as MedicineItem? ?: return
        if (viewModel.medicineUserId == "" && item.medicineUserId != null) {
            viewModel.medicineUserId = item.medicineUserId!!
        }
        val takeMedicineBody = TakeMedicineBody()
        takeMedicineBody.medicineId = item.id
        takeMedicineBody.doseId = item.doseId
        takeMedicineBody.unit = item.unit
        takeMedicineBody.takenTime = CommonUtills.getFormattedDate(item.takenTime!!, "dd-MMM-yyyy", "yyyy-MM-dd") +
                " " + CommonUtills.timeInString(System.currentTimeMillis(), "hh:mm aa")
        when (source) {
            AppConstant.ALARM_ACTION_TAKE -> takeMedicineBody.status = AppConstant.ALARM_STATUS_TAKEN
            AppConstant.ALARM_ACTION_SKIP -> takeMedicineBody.status = AppConstant.ALARM_STATUS_SKIP
            AppConstant.ALARM_ACTION_SNOOZE -> takeMedicineBody.status = AppConstant.ALARM_STATUS_SNOOZE
            else -> return
        }
        takeMedicine(takeMedicineBody)
    }

    /**
     * The view model has already moved to the new day; this sets its title and empty text and
     * loads it.
     */
    private fun showDay(title: Int, emptyMessage: Int) {
        viewModel.medProfile.title = getString(title)
        viewModel.medProfile.emptyMessage = getString(emptyMessage)
        viewModel.getMedHomeData()
    }

    private fun takeMedicine(takeMedicineBody: TakeMedicineBody) {
        viewModel.repo.takeMedicine(takeMedicineBody).observe(this, MedHomeActivityObserver(this, 1))
    }

    private fun showProfileDialog() {
        val profileBundle = Bundle()
        profileBundle.putSerializable(AppConstant.MED_PROFILE, viewModel.medProfile)
        val profileDialog = MedProfileDialog()
        profileDialog.arguments = profileBundle
        profileDialog.setOnActionChangedListener(object : MedProfileDialog.OnUserInteraction {
            override fun onEdit(medProfile: MedProfile) {
                AppConstant.IS_MEDPROFILE_EDIT_MODE = true
                val editBundle = Bundle()
                editBundle.putSerializable(AppConstant.MED_PROFILE, medProfile)
                CommonUtills.goToNextActivity(this@MedHomeActivity, CreateMedProfileActivity::class.java, editBundle)
            }

            override fun onDelete() {
                profileDialog.dismiss()
                viewModel.deleteMedicineProfile()
            }

            override fun onAddProfile() {
                CommonUtills.goToNextActivity(this@MedHomeActivity, CreateMedProfileActivity::class.java)
            }
        })
        profileDialog.show(supportFragmentManager, "med_profile")
    }

    private fun observeMedHomeData() {
        viewModel.observeMedHomeData().observe(this, MedHomeActivityObserver(this, 3))
    }

    private fun observeOngoingPills() {
        viewModel.observeGetOnGoingPills().observe(this, MedHomeActivityObserver(this, 0))
    }

    private fun observeDeleteMedicineProfile() {
        viewModel.observeDeleteMedicineProfile().observe(this, MedHomeActivityObserver(this, 2))
    }

    private fun showLoading() {
        // Each call builds a new dialog, so hideLoading only dismisses the latest one.
        dialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build() as SpotsDialog
        dialog?.let {
            it.setCancelable(false)
            it.show()
        }
    }

    private fun hideLoading() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    companion object {

        @JvmStatic
        fun handleMedHomeData(activity: MedHomeActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    val data = (res.data as MedHomeResponse).data
                    val profile = data?.profile
                    if (profile != null) {
                        val medProfile = activity.viewModel.medProfile
                        medProfile.id = profile.id
                        medProfile.name = profile.name
                        medProfile.gender = profile.gender
                        medProfile.dateOfBirth = profile.dateOfBirth
                        medProfile.profilePicture = profile.profilePicture
                        medProfile.userId = profile.userId
                    }
                    val homeData = data?.homeData ?: ArrayList()
                    activity.todayMedicineAdapter.addAll(homeData)
                    activity.binding.tvEmptyMessage.visibility = if (homeData.isEmpty()) View.VISIBLE else View.GONE
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> activity.showLoading()
            }
        }

        @JvmStatic
        fun handleOngoingPills(activity: MedHomeActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.ongoingPillsAdapter.clear()
                    val people = (res.data as OngoingPillsResponse).data ?: return
                    for (person in people) {
                        activity.ongoingPillsAdapter.addItemss(person.medicine)
                    }
                }
                DataModel.Status.ERROR -> ContentToastHelper.showMayaErrorToast(activity, res.message)
                else -> {}
            }
        }

        @JvmStatic
        fun handleTakeMedicine(activity: MedHomeActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    activity.viewModel.getMedHomeData()
                    activity.viewModel.getOnGoingPills()
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> activity.showLoading()
            }
        }

        @JvmStatic
        fun handleDeleteMedicineProfile(activity: MedHomeActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    AppConstant.MED_PROFILE_CREATED = true
                    CommonUtills.goToNextActivity(activity, MedProfileListActivity::class.java)
                    activity.finish()
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> activity.showLoading()
            }
        }
    }
}
