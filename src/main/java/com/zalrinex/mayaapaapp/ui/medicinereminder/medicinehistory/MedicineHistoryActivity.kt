/*
 * Shows the medicine history of one profile. The profile id comes from the launching intent and is
 * handed to MedicineHistoryVM, whose LiveData is observed through an ActivityObserverRouter. The
 * companion handler onMedicineHistoryChanged turns each DataModel status into UI: SUCCESS and
 * ERROR close the loading dialog and then either fill MedicineHistoryAdapter or show an error
 * toast, while any other status opens the dialog. The history is fetched once during creation, and
 * fetched again in onStart whenever the shared AppConstant.RELOAD_MEDICINE_HOME flag is set.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineHistoryBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory.MedicineHistoryResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference
import dmax.dialog.SpotsDialog

class MedicineHistoryActivity : BaseActivity() {
    lateinit var medProfile: Profile
    lateinit var context: Context
    /**
     * Assigned in onCreate before anything else; later accesses use !! and so depend on
     * setContentView having already run.
     */
    private var binding: ActivityMedicineHistoryBinding? = null
    lateinit var preference: AppPreference
    /**
     * Holds the most recently built loading dialog so that hideLoading can dismiss it.
     */
    private  var dialog: SpotsDialog? = null
    /**
     * Empty until initInstances reads MED_PROFILE_ID from the intent extras.
     */
    private  var medicineUserId: String = ""
    lateinit var bundle: Bundle
    lateinit var adapter : MedicineHistoryAdapter
    private lateinit var viewmodel: MedicineHistoryVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_history)
        initInstances()

        AnalyticsHelper.saveAnalyticsScreenName(this, "medicine_reminder_history_screen")
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_reminder.name
    }

    override fun onStart() {
        super.onStart()
        // The flag is global and is cleared before fetching, so one reload request causes one
        // extra fetch; if it was already set at launch, this fetch follows the one made in
        // onCreate.
        if (AppConstant.RELOAD_MEDICINE_HOME) {
            AppConstant.RELOAD_MEDICINE_HOME = false
            viewmodel.getMedicineHistory()
        }
    }

    private fun initInstances() {
       context = this
        // Both the extras bundle and the MED_PROFILE_ID string must be present; if either is
        // missing, the !! throws and the screen fails to open.
        bundle = intent.extras!!

        adapter = MedicineHistoryAdapter()

        medicineUserId = bundle.getString("MED_PROFILE_ID")!!
        // The view model is scoped to this activity, and the id assigned below is what every later
        // getMedicineHistory call sends.
        viewmodel = ViewModelProvider(this).get(MedicineHistoryVM::class.java)
        binding!!.viewmodel = viewmodel
        viewmodel.medicineUserId = medicineUserId

        binding!!.rvMedicineHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding!!.rvMedicineHistory.adapter = adapter

        observeMedicineHistory()
        viewmodel.getMedicineHistory()

        binding!!.ivBack.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })
    }

    /** loading start*/

    private fun showLoading() {
        // Each call builds a fresh dialog and replaces the stored reference.
        dialog =  SpotsDialog.Builder()
            .setContext(this)
            .setMessage(this.getString(R.string.loading))
            .build() as SpotsDialog
        dialog!!.show()
    }
    /** loading end*/

    private fun observeMedicineHistory(){
        viewmodel.observeGetMedicineHistory().observe(this, ActivityObserverRouter(this))
    }

    private fun hideLoading() {
        // Does nothing when no dialog has been built yet or when it is no longer showing.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }


    companion object {
        @JvmStatic
        fun onMedicineHistoryChanged(activity: MedicineHistoryActivity, medicineHistoryModel: DataModel<*>) {
            // Any status other than SUCCESS or ERROR, for example a loading state, shows the
            // dialog.
            when (medicineHistoryModel.status) {

                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()

                    // data is cast to MedicineHistoryResponse, and its history items replace the
                    // adapter's whole list instead of being appended.
                    activity.adapter.addAll((medicineHistoryModel.data as MedicineHistoryResponse).historyItems)
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, medicineHistoryModel.message)
                }
                else -> {
                    activity.showLoading()
                }
            }
        }
    }
}
