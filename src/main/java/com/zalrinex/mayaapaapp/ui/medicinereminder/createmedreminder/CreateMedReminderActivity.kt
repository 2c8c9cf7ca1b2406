/*
 * Builds the screen for creating a medicine reminder, or editing one when the launching intent
 * carries saved reminder details, and sends the form to the view model. onCreate inflates the
 * binding, calls initInstances to set up the view model, loading dialog, time list and create-mode
 * frequency spinner, then calls getIntentData, which may overwrite the form through loadDetails.
 * Network results come back through observers that reach the companion handlers; each handler
 * shows the loading dialog while a request is in flight, shows a toast on error, and on success
 * chains into the refill request or navigation. Navigation depends on the global flags
 * AppConstant.FROM_CREATE_MEDICINE_PROFILE and AppConstant.IS_MEDREMINDER_EDIT_MODE, which some
 * handlers clear once they have read them.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters.FrequencyAdapter
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters.MedicineTypeAdapter
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters.ReminderTimeAdapter
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.editmedicinereminder.EditReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.ReminderFrequency
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.TimeAmount
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.CreateMedicineReminderView
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import app.observer.ReminderActivityObserver
import dmax.dialog.SpotsDialog
import kotlin.jvm.internal.Ref

class CreateMedReminderActivity : BaseActivity() {

    /**
     * Medicine types for the type spinner; on a successful type load a "select medicine type"
     * placeholder with id 0 goes in at index 0, ahead of the server items.
     */
    private val medicineTypeList = arrayListOf<MedicineTypeItem>()
    private lateinit var viewModel: CreateMedReminderVM
    private lateinit var binding: ActivityCreateMedReminderBinding
    /**
     * Id returned by a successful create or edit request, copied into the refill request before it
     * is sent.
     */
    private var medicineId = ""
    /**
     * Intent extras, kept so gotoMedicineHomeScreen can reuse them when it opens the home screen.
     */
    private var bundle: Bundle? = null
    private var medicineUserId = ""
    private var dialog: SpotsDialog? = null
    private var medicineTypeAdapter: MedicineTypeAdapter? = null
    /**
     * Starts as an empty instance and is replaced only when the intent carries saved details, so
     * onMedicineTypeResult can tell whether there is a saved type to select.
     */
    private var reminderDetails = ReminderDetailsData()

    /**
     * Shared by both loadFrequency variants, which clear and refill it every time the frequency
     * selection changes.
     */
    var timesAdapter: ReminderTimeAdapter? = null

    override fun getFeatureName(): String = AppFeature.Feature.medicine_reminder.name

    /**
     * Get data from Intent
     */
    private fun getIntentData() {
        // A profile id takes precedence: when MED_PROFILE_ID is present, saved reminder details in
        // the same extras are ignored and the screen stays in create mode.
        bundle = intent.extras
        if (intent != null && bundle != null) {
            if (bundle!!.getString("MED_PROFILE_ID") != null) {
                medicineUserId = bundle!!.getString("MED_PROFILE_ID")!!
                // initInstances has already written medicineReminderUserId, but that was before
                // this value was read, so it is assigned again here.
                viewModel.reminder.medicineReminderUserId = medicineUserId
            } else if (bundle!!.getSerializable(AppConstant.MEDICINE_REMINDER_DETAILS) != null) {
                // Edit mode: the serialized details fill the whole form, and loadDetails replaces
                // the frequency spinner that initInstances set up.
                reminderDetails =
                    bundle!!.getSerializable(AppConstant.MEDICINE_REMINDER_DETAILS) as ReminderDetailsData
                loadDetails(reminderDetails)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When the screen was reached from profile creation, the profile list is reopened with a
        // slide-from-left transition rather than just going back one step.
        if (AppConstant.FROM_CREATE_MEDICINE_PROFILE) {
            CommonUtills.goToNextActivity(this, MedProfileListActivity::class.java)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }

    }

    /**
     * Return back to MedHomeActivity
     */
    private fun gotoMedicineHomeScreen() {

        // The flag is cleared before navigating, so a later call on this path only finishes the
        // activity.
        if (AppConstant.FROM_CREATE_MEDICINE_PROFILE) {
            AppConstant.FROM_CREATE_MEDICINE_PROFILE = false

            // The launching extras are reused with the profile id added, so MedHomeActivity opens
            // for the same profile.
            val bundle = bundle!!
            bundle.putString("MED_PROFILE_ID", medicineUserId)
            CommonUtills.goToNextActivity(this, MedHomeActivity::class.java, bundle)
            finish()
        } else {
            finish()
        }

    }

    private fun hideLoading() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Must run before getIntentData, which writes into the view model created here.
     */
    private fun initInstances() {
        dialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build() as SpotsDialog
        viewModel = ViewModelProvider(this)[CreateMedReminderVM::class.java]
        viewModel.setFragmentManager(supportFragmentManager)
        // medicineUserId is still empty at this point, because the intent has not been read yet;
        // getIntentData sets it again afterwards.
        viewModel.reminder.medicineReminderUserId = medicineUserId
        viewModel.getMedicineType()
        binding.viewmodel = viewModel

        // Selecting a time row does nothing on this screen, so the listener is an empty
        // implementation.
        timesAdapter = ReminderTimeAdapter(this, object : ReminderTimeAdapter.SelectListener {
            override fun onSelected(data: TimeAmount) {}
        })

        // The switch mirrors its state into the reminder, so setting it from code in loadDetails
        // also updates isRefillReminder.
        binding.switchRefill.setOnCheckedChangeListener { _, isChecked ->
            viewModel.reminder.isRefillReminder = isChecked
        }

        viewModel.setClickListeners(object : CreateMedicineReminderView {
            override fun onSetReminderClicked() {
                // The set-reminder action opens the refill settings dialog; it does not send the
                // reminder.
                dialogRefillReminder()
            }

            override fun onButtonCancel() {
                onBackPressed()
            }

            override fun takeMedicinePhoto() {
            }

        })

        // Installs the create-mode spinner by default, with evenly spaced times starting at 08:00.
        loadFrequency()

    }

    /**
     * Copies saved reminder fields into the view model and widgets. Strength is expected as a
     * value and a unit separated by a space; for example "500 mg" becomes strengthValue "500" and
     * unit "mg".
     */
    private fun loadDetails(data: ReminderDetailsData) {

        // indexNod takes the raw duration, so a continuous reminder (duration "-1") gives -1.
        viewModel.indexNod = data.duration.toInt()
        viewModel.reminder.medicineId = data.id
        viewModel.reminder.name = data.medicineName

        if (data.strength != null) {
            val strengthLst = data.strength.split(" ")
            viewModel.reminder.strengthValue = strengthLst[0]
            viewModel.reminder.strengthUnit = strengthLst[1]
            setSelectedStrengthUnit(strengthLst[1])
        }

        loadFrequency(data)

        // The stored instructions string is used directly as the spinner position, so the code
        // expects it to hold a numeric index.
        binding.spInstructions.setSelection(data.instructions.toInt())
        viewModel.reminder.startDate = data.startDate

        // A duration of "-1" marks a continuous course; any other value is treated as a number of
        // days.
        if (data.duration == "-1") {
            binding.rbDurationContinue.isChecked = true
            viewModel.reminder.durationContinue = true
        } else {
            viewModel.reminder.durationNod = data.duration
            binding.rbDurationNod.isChecked = true
            viewModel.reminder.durationContinue = false
        }

        viewModel.reminder.instruction = data.instructions
        viewModel.reminder.reason = data.reason

        val refillDetails = data.refillReminder
        // Refill fields load only when the server marked refill as "1" and also sent its details;
        // otherwise the switch and refill values keep their defaults.
        if (refillDetails != null && data.refill == "1") {
            binding.switchRefill.isChecked = data.refill == "1"
            viewModel.refill.refillReminderId = refillDetails.id
            viewModel.reminder.existingAmount = refillDetails.quantity
            viewModel.refill.reminderTime = refillDetails.reminderTime
            viewModel.refill.remindOnQuantity = refillDetails.remindOnQuantity
            viewModel.indexAmount = refillDetails.quantity.toInt()
        }
    }


    /**
     * Edit-mode frequency spinner. It works like the create-mode version, but while the chosen
     * frequency equals the number of saved doses it shows the saved times and units instead of
     * generated ones.
     */
    private fun loadFrequency(data: ReminderDetailsData) {
        val frequencyList = ArrayList<ReminderFrequency>()
        val timeList = ArrayList<TimeAmount>()
        frequencyList.add(ReminderFrequency(0, getString(R.string.medicine_reminder_select_frequency)))
        frequencyList.add(ReminderFrequency(1, getString(R.string.medicine_reminder_create_once_daily)))
        frequencyList.add(ReminderFrequency(2, getString(R.string.medicine_reminder_create_twice_daily)))
        frequencyList.add(ReminderFrequency(3, getString(R.string.medicine_reminder_create_threetimes_daily)))
        frequencyList.add(ReminderFrequency(4, getString(R.string.medicine_reminder_create_fourtimes_daily)))
        var startTime = 8
        var interval = 0
        var minute = 0
        // unit is never reset between selections, so generated rows carry 0 until the saved-dose
        // branch has run, and after that they carry the last saved dose's unit.
        var unit = 0

        val frequencyAdapter = FrequencyAdapter(this, frequencyList)
        binding.rvReminderTime.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ViewCompat.setNestedScrollingEnabled(binding.rvReminderTime, false)
        binding.spFrequency.adapter = frequencyAdapter
        binding.rvReminderTime.adapter = timesAdapter
        // The spinner position equals the frequency value (placeholder 0, once 1 … four times 4),
        // so the saved dose count selects the matching entry; this holds for counts 0 to 4.
        binding.spFrequency.setSelection(data.doses.size)

        // In edit mode the frequency starts from the stored doses and follows spinner selections.
        viewModel.reminder.frequency = data.doses.size.toString()

        binding.spFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedFrequency = parent.getItemAtPosition(position) as ReminderFrequency
                viewModel.reminder.frequency = selectedFrequency.frequency.toString()
                timeList.clear()
                startTime = 8
                if (selectedFrequency.frequency > 0) {
                    // Spacing in hours between doses. A frequency of 0 (the placeholder) leaves
                    // interval unchanged and the loop below adds no rows.
                    interval = 24 / selectedFrequency.frequency
                }
                for (i in 0 until selectedFrequency.frequency) {
                    // Use the saved dose times while the frequency matches the stored doses
                    if (selectedFrequency.frequency == data.doses.size) {
                        val time = data.doses[i].takenTime
                        // Saved times are parsed as 12-hour "hh:mm aa"; for example "09:30 PM"
                        // gives hour 21 and minute 30.
                        startTime = CommonUtills.getFormattedDate(time, "hh:mm aa", "HH").toInt()
                        minute = CommonUtills.getFormattedDate(time, "hh:mm aa", "mm").toInt()
                        unit = data.doses[i].unit.toInt()
                        timeList.add(TimeAmount(startTime, minute, unit))
                    } else {
                        // Generated times start at 08:00 and wrap past midnight. For frequency 3
                        // (interval 8) this gives 8, 16 and 24, and 24 becomes 0.
                        if (startTime > 24) {
                            startTime -= 24
                        }
                        if (startTime == 24) {
                            startTime = 0
                        }
                        timeList.add(TimeAmount(startTime, 0, unit))
                        startTime += interval
                    }
                }
                timeList.sortedByDescending { it.hour }
                timesAdapter?.clear()
                // The adapter is cleared and its frequency state reset before the new rows are
                // added, so rows from the previous selection never remain.
                timesAdapter?.resetFrequency()
                timesAdapter?.addItems(timeList)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun observeCreateMedicineReminder() {
        // Each observer is registered with this activity as its lifecycle owner; the integer
        // separates the four result streams of this screen.
        viewModel.observeCreateMedicineReminder().observe(this, ReminderActivityObserver(this, 1))
    }

    private fun observeCreateRefillReminder() {
        viewModel.observeCreateRefillReminder().observe(this, ReminderActivityObserver(this, 3))
    }

    private fun observeEditMedicineReminder() {
        viewModel.observeEditMedicineReminder().observe(this, ReminderActivityObserver(this, 2))
    }

    private fun observeMedicineType() {
        viewModel.observeMedicineType().observe(this, ReminderActivityObserver(this, 0))
    }

    /**
     * Logs one submit event with four key/value pairs. Null strength, type or reason is sent as an
     * empty string, and the refill flag as "true" or "false".
     */
    private fun sendAnalyticsEvent() {
        val analyticsDataModelArrayList = ArrayList<AnalyticsModel>()
        var analyticsModel = AnalyticsModel("pill_strength", viewModel.reminder.strength ?: "")
        analyticsDataModelArrayList.add(analyticsModel)
        analyticsModel = AnalyticsModel("medicine_type", viewModel.reminder.type ?: "")
        analyticsDataModelArrayList.add(analyticsModel)
        analyticsModel = AnalyticsModel("reason", viewModel.reminder.reason ?: "")
        analyticsDataModelArrayList.add(analyticsModel)
        analyticsModel = AnalyticsModel("refill_reminder", viewModel.reminder.isRefillReminder.toString())
        analyticsDataModelArrayList.add(analyticsModel)
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "medicine_reminder_screen",
            "feature",
            "medicine_reminder_set_submit",
            analyticsDataModelArrayList
        )
    }

    /**
     * Finds the type with the given id (if several match, the last one wins), reattaches the
     * adapter and selects that item's position. The spinner selection is left as it is when no
     * item matches.
     */
    private fun setSelectedMedicineType(id: Int) {
        var typeItem: MedicineTypeItem? = null
        for (i in 0 until medicineTypeList.size) {
            if (medicineTypeList[i].id == id) {
                typeItem = medicineTypeList[i]
            }
        }
        binding.spMedicineType.adapter = medicineTypeAdapter
        if (typeItem != null) {
            val spinnerPosition: Int = medicineTypeAdapter!!.getPosition(typeItem)
            binding.spMedicineType.setSelection(spinnerPosition)
        }
    }

    /**
     * Rebuilds the strength-unit spinner from the string-array resource each time it is called.
     * ArrayAdapter.getPosition returns -1 when the value is not in the array.
     */
    private fun setSelectedStrengthUnit(value: String?) {

        val unitsList = resources.getStringArray(R.array.medicine_reminder_strength_unit)
        val items = ArrayList(unitsList.asList())

        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        binding.spStrengthUnit.adapter = spinnerArrayAdapter

        if (value != null) {
            val spinnerPosition = spinnerArrayAdapter.getPosition(value)
            binding.spStrengthUnit.setSelection(spinnerPosition)
        }

    }

    /**
     * A new dialog is built on every call. It cannot be cancelled, so it blocks input until
     * hideLoading dismisses it.
     */
    private fun showLoading() {
        dialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build() as SpotsDialog
        dialog?.let {
            it.setCancelable(false)
            it.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_med_reminder)
        // Keeps the soft keyboard hidden when the screen opens, even though the form has text
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initInstances()
        // Comes after initInstances, because it writes into the view model, and before the
        // observers are registered.
        getIntentData()
        observeMedicineType()
        observeCreateMedicineReminder()
        observeCreateRefillReminder()
        observeEditMedicineReminder()
    }

    /**
     * Refill settings dialog. It edits only viewModel.refill, and only when Save is pressed;
     * Cancel leaves the earlier values unchanged. The stored reminderTime must be non-null and in
     * "hh:mm aa" form, because the picker is set from it with non-null assertions.
     */
    fun dialogRefillReminder() {

        val view = layoutInflater.inflate(R.layout.dialog_layout_refill_reminder, null)
        val dialog: AlertDialog = AlertDialog.Builder(this).setView(view).show()
        // Not cancelable, so only Save or Cancel can close it.
        dialog.setCancelable(false)

        // A mutable holder shared by the time-picker listener and the Save handler, so the last
        // picked time is the one that gets saved.
        val selectedTime = Ref.ObjectRef<String?>()
        selectedTime.element = viewModel.refill.reminderTime

        view.findViewById<EditText>(R.id.etRemainingMedicine).setText(viewModel.refill.remindOnQuantity)
        view.findViewById<TimePicker>(R.id.tpReminderTime).currentHour = CommonUtills.getFormattedDate(selectedTime.element!!, "hh:mm aa", "HH").toInt()
        view.findViewById<TimePicker>(R.id.tpReminderTime).currentMinute = CommonUtills.getFormattedDate(selectedTime.element!!, "hh:mm aa", "mm").toInt()
        // The picker uses 12-hour display; the 24-hour hour and minute it reports are turned back
        // into 12-hour text in onRefillTimeChanged.
        view.findViewById<TimePicker>(R.id.tpReminderTime).setIs24HourView(false)
        view.findViewById<TimePicker>(R.id.tpReminderTime).setOnTimeChangedListener { picker, hourOfDay, minute -> onRefillTimeChanged(selectedTime, picker, hourOfDay, minute) }
        view.findViewById<TextView>(R.id.tvSave).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.refill.medicineId = viewModel.reminder.medicineId
                viewModel.refill.reminderTime = selectedTime.element
                // The remaining-quantity threshold is capped at the existing amount. For example,
                // 40 entered with 30 existing is reset to 30. Empty or non-numeric values skip the
                // cap.
                if ((view.findViewById<EditText>(R.id.etRemainingMedicine).text.toString().toIntOrNull() ?: 0) > (viewModel.reminder.existingAmount.toIntOrNull() ?: Int.MAX_VALUE)) {
                    view.findViewById<EditText>(R.id.etRemainingMedicine).setText(viewModel.reminder.existingAmount)
                }
                viewModel.refill.remindOnQuantity = view.findViewById<EditText>(R.id.etRemainingMedicine).text.toString()
                dialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                dialog.dismiss()
            }
        })
    }


    /**
     * Create-mode frequency spinner. Each selection rebuilds the time rows from 08:00, spaced 24 /
     * frequency hours apart, each with amount 1 and minute 0.
     */
    private fun loadFrequency() {
        val medReminders = ArrayList<ReminderFrequency>()
        val timeList = ArrayList<TimeAmount>()

        medReminders.add(ReminderFrequency(0, getString(R.string.medicine_reminder_select_frequency)))
        medReminders.add(ReminderFrequency(1, getString(R.string.medicine_reminder_create_once_daily)))
        medReminders.add(ReminderFrequency(2, getString(R.string.medicine_reminder_create_twice_daily)))
        medReminders.add(ReminderFrequency(3, getString(R.string.medicine_reminder_create_threetimes_daily)))
        medReminders.add(ReminderFrequency(4, getString(R.string.medicine_reminder_create_fourtimes_daily)))
        var startHour = 8
        var hour = 0
        var hours = 0
        var unit = 1

        val frequencyAdapter = FrequencyAdapter(this, medReminders)
        binding.rvReminderTime.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.spFrequency.adapter = frequencyAdapter
        binding.rvReminderTime.adapter = timesAdapter

        binding.spFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedMedReminder = parent.getItemAtPosition(position) as ReminderFrequency
                viewModel.reminder.frequency = selectedMedReminder.frequency.toString()
                timeList.clear()
                startHour = 8
                if (selectedMedReminder.frequency > 0) {
                    // For example, frequency 4 gives 6-hour spacing: 8, 14, 20 and 26, and 26
                    // wraps to 2.
                    hour = 24 / selectedMedReminder.frequency
                }
                for (i in 0 until selectedMedReminder.frequency) {
                    // With a start of 8 and a spacing of at least 6 hours, the value never goes
                    // past 26, so subtracting 24 once is enough.
                    if (startHour > 24) {
                        startHour -= 24
                    }
                    if (startHour == 24) {
                        startHour = 0
                    }
                    hours = startHour
                    timeList.add(TimeAmount(hours, 0, unit))
                    startHour += hour

                }
                // Sorting puts wrapped times first; frequency 4 is shown as 2, 8, 14, 20.
                timeList.sortBy { it.hour }
                timesAdapter?.clear()
                timesAdapter?.resetFrequency()
                timesAdapter?.addItems(timeList)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Selects the first position whose item id equals id and stops there; if none matches, nothing
     * changes. The spinner's adapter must be a FrequencyAdapter, or the cast throws.
     */
    fun selectSpinnerItemByValue(spnr: Spinner, id: Long) {
        val adapter = spnr.adapter as FrequencyAdapter
        for (position in 0 until adapter.count) {
            if (adapter.getItemId(position) == id) {
                spnr.setSelection(position)
                return
            }
        }
    }

    companion object {

        @JvmStatic
        fun onMedicineTypeResult(activity: CreateMedReminderActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    // The placeholder is inserted at index 0 on every successful result, so a
                    // second success adds another placeholder and a second copy of the types.
                    activity.medicineTypeList.add(0, MedicineTypeItem(activity.getString(R.string.medicine_reminder_select_medicine_type), null, 0))
                    activity.medicineTypeList.addAll((res.data as MedicineTypeResponse).data as ArrayList<MedicineTypeItem>)
                    activity.medicineTypeAdapter = MedicineTypeAdapter(activity, activity.medicineTypeList)
                    activity.medicineTypeAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    activity.binding.spMedicineType.adapter = activity.medicineTypeAdapter
                    val medTypeId = activity.reminderDetails.medicineTypeId
                    // The type is selected only when the details hold a non-empty id; it is
                    // converted with toInt, so it must be numeric.
                    if (medTypeId != null && medTypeId != "") {
                        activity.setSelectedMedicineType(medTypeId.toInt())
                    }
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> {
                    activity.showLoading()
                }
            }
        }

        @JvmStatic
        fun onCreateReminderResult(activity: CreateMedReminderActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    AppConstant.RELOAD_MEDICINE_HOME = true
                    activity.medicineId = (res.data as CreateReminderResponse).data.medicineId
                    activity.viewModel.refill.medicineId = (res.data as CreateReminderResponse).data.medicineId
                    if (activity.viewModel.reminder.isRefillReminder) {
                        activity.viewModel.refill.refill = "1"
                        activity.viewModel.createRefillReminder()
                    } else {
                        activity.gotoMedicineHomeScreen()
                    }
                    // Analytics are sent on every successful create, on both branches, but are not
                    // sent for edits.
                    activity.sendAnalyticsEvent()
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> {
                    activity.showLoading()
                }
            }
        }

        @JvmStatic
        fun onEditReminderResult(activity: CreateMedReminderActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    AppConstant.RELOAD_MEDICINE_HOME = true
                    activity.medicineId = (res.data as EditReminderResponse).data.medicineId
                    if (activity.viewModel.reminder.isRefillReminder) {
                        // The id from the edit response replaces any medicine id the refill
                        // already held.
                        activity.viewModel.refill.medicineId = activity.medicineId
                        activity.viewModel.refill.refill = "1"
                        activity.viewModel.createRefillReminder()
                    } else {
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    }
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> {
                    activity.showLoading()
                }
            }
        }

        @JvmStatic
        fun onRefillReminderResult(activity: CreateMedReminderActivity, res: DataModel<*>) {
            when (res.status) {
                DataModel.Status.SUCCESS -> {
                    activity.hideLoading()
                    if (AppConstant.IS_MEDREMINDER_EDIT_MODE) {
                        AppConstant.IS_MEDREMINDER_EDIT_MODE = false
                        AppConstant.RELOAD_MEDICINE_HOME = true
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    } else {
                        activity.gotoMedicineHomeScreen()
                    }
                }
                DataModel.Status.ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, res.message)
                }
                else -> {
                    activity.showLoading()
                }
            }
        }

        @JvmStatic
        private fun onRefillTimeChanged(selectedTime: Ref.ObjectRef<String?>, view: TimePicker?, hourOfDay: Int, minute: Int) {
            selectedTime.element = CommonUtills.from24hrsTo12hrs("$hourOfDay:$minute")
        }
    }
}
