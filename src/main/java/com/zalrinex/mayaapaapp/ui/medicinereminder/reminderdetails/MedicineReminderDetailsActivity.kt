/*
 * Shows one medicine reminder's details and lets the user edit or delete it, add notes, add doses,
 * refill stock, and switch or change a refill reminder. Two activity-scoped view models are used.
 * MedReminderDetailsVM fetches the details and sends notes, doses and refills. CreateMedReminderVM
 * deletes the reminder and saves refill reminders. Each action opens a bottom sheet or dialog that
 * writes into a request object on a view model and then calls it. LiveData observers registered in
 * onCreate react to loading, success and error states, and a refill-reminder save or a successful
 * edit triggers a fresh fetch that runs loadData again.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddDose2Binding
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddNotesBinding
import com.zalrinex.mayaapaapp.databinding.DialogLayoutRefillMedicineBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.MedReminderDetailsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedicineReminderDetailsView
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference

import dmax.dialog.SpotsDialog

class MedicineReminderDetailsActivity : BaseActivity() {
    /**
     * Holds the last successfully fetched details. It starts as an empty object, so a handler that
     * runs before the first fetch completes reads default values.
     */
    var data: ReminderDetailsData = ReminderDetailsData()
    /**
     * Taken from the "MEDICINE_ID" extra, and stays "" when that extra is absent.
     */
    private var medicineId: String = ""
    /**
     * Replaced in initInstances by the launching intent's extras and then reused. Edit puts the
     * details under MEDICINE_REMINDER_DETAILS and the refill-reminder dialog puts REFILL_REMINDER,
     * so this one bundle carries the original extras plus those keys.
     */
    var bundle: Bundle = Bundle()
    lateinit var medProfile: Profile
    private var medicineRefillAmount: Int = 0
    lateinit var context: Context
    lateinit var preference: AppPreference
    private lateinit var viewmodel: MedReminderDetailsVM
    private lateinit var createMedReminderVM: CreateMedReminderVM
    /**
     * Assigned in onCreate before any other step runs; every later use force-unwraps it.
     */
    private var binding: ActivityMedicineReminderDetailsBinding? = null
    private var refillReminderId = ""

    /**
     * Reports the medicine_reminder feature name to BaseActivity.
     */
    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_reminder.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_reminder_details)

        // initInstances starts the first fetch before the observers below are attached. LiveData
        // hands a newly active observer its latest value, so a result posted in between is still
        // delivered.
        initInstances()
        initClickListeners()
        observeReminderDetailsData()
        observeDeleteReminderData()
        observeAddNotes()
        observeRefillMedicine()
        observeCreateRefillReminder()

    }

    private fun initInstances() {
        context = this@MedicineReminderDetailsActivity
        // The activity requires extras; starting it without any throws here.
        bundle = intent.extras!!
        if (bundle.getString("MEDICINE_ID") != null) {
            medicineId = bundle.getString("MEDICINE_ID")!!
        }
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // outlive configuration changes together with it.
        viewmodel = ViewModelProvider(this).get(MedReminderDetailsVM::class.java)
        createMedReminderVM = ViewModelProvider(this).get(CreateMedReminderVM::class.java)

        binding!!.viewModel = viewmodel
        binding!!.createMedReminderVM = createMedReminderVM

        // The id is stored on the view model before the first getReminderDetailsData call; the
        // result comes back through observeReminderDetailsData.
        viewmodel.medicineId = medicineId
        viewmodel.getReminderDetailsData()
    }

    private fun initClickListeners() {

        // Registers the handlers that MedReminderDetailsVM calls for user actions; each one opens
        // a dialog or sends a request.
        viewmodel.setClickListeners(object : MedicineReminderDetailsView {
            override fun onEditClicked() {
                // Sets the shared edit-mode flag and passes the current details before opening the
                // edit screen. Request code 1003 is the one onActivityResult checks.
                AppConstant.IS_MEDREMINDER_EDIT_MODE = true
                bundle.putSerializable(AppConstant.MEDICINE_REMINDER_DETAILS, data)
                startActivityForResult(
                    Intent(context, CreateMedReminderActivity::class.java).putExtras(bundle),
                    1003
                )
            }

            override fun onDeleteClicked() {
                // Deletion uses data.id from the last fetched details, not medicineId. The outcome
                // is handled in observeDeleteReminderData.
                createMedReminderVM.reminder.medicineId = data.id
                createMedReminderVM.deleteMedicineReminder()
            }

            override fun onGoBackClicked() {
                finish()
            }

            override fun onAddNotesClick() {
                dialogAddNotes()
            }

            override fun onSetReminderClicked() {
                dialogChangeReminder()
            }

            override fun onChangeReminderClicked() {

            }

            override fun onRefillMedicineClicked() {
                dialogRefillMedicine()
            }

            override fun onAddDoseClicked() {
                dialogAddDose()
            }

            override fun onChangeImageClicked() {
            }

            override fun onSaveDoseClicked() {

            }
        })
        // This listener also fires when code sets isChecked, as loadData and the refill dialog's
        // onCancel do. isRefillEnabled is updated on every change. isPressed limits the dialog and
        // the disable request to changes the user made by touch.
        binding!!.switchRefillReminder.setOnCheckedChangeListener { buttonView, isChecked ->

            viewmodel.refillReminder.isRefillEnabled = isChecked

            if (buttonView.isPressed && isChecked) {
                dialogCreateRefillReminder()
            } else if (buttonView.isPressed && !isChecked) {
                disableRefillReminder()
            }
        }
    }

    /**
     * One progress dialog reference, shared by the create-refill, details and delete observers.
     */
    private var dialog: SpotsDialog? = null
    private fun showLoading() {
        // Each call builds a new dialog and stores it in the field, replacing the previous
        // reference.
        dialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build() as SpotsDialog
        dialog!!.show()
    }

    private fun hideLoading() {
        // Does nothing when no dialog was built or the current one is already closed.
        if (dialog != null) if (dialog!!.isShowing) dialog!!.dismiss()
    }

    /**
     * REFILL MEDICINE : Start
     * */
    private fun dialogRefillMedicine() {

        // The counter is local to this opening of the dialog, so it restarts at 0 every time.
        var remainingMedicine = 0
        // The layout is bound to this fresh RefillMedicineBody. The counter below writes its
        // quantity into viewmodel.refillMedicine instead.
        val rlRefillMedicine = RefillMedicineBody()
        val inflater = LayoutInflater.from(context)
        val binding: DialogLayoutRefillMedicineBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_refill_medicine, null, false)

        binding.refillMedicine = rlRefillMedicine
        binding.viewmodel = viewmodel

        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()

        // Resets the shared request's quantity to "0", so an amount from an earlier refill is not
        // carried over.
        viewmodel.refillMedicine.quantity = remainingMedicine.toString()

        // Without a fixed duration there is no upper limit; otherwise stop at the amount still needed
        binding.tvIncreaseMedicine.setOnClickListener {
            if (data.duration.equals("-1")) {
                remainingMedicine += 1
                viewmodel.refillMedicine.quantity = remainingMedicine.toString()
            } else {
                // needToRefill must be numeric text. For example, with needToRefill "3", taps move
                // the count 0→1→2→3 and further taps are ignored.
                if (remainingMedicine < data.refillReminder.needToRefill.toInt()) {
                    remainingMedicine += 1
                    viewmodel.refillMedicine.quantity = remainingMedicine.toString()
                }
            }
        }
        binding.tvDecreaseMedicine.setOnClickListener {
            // The count never goes below 0.
            if (remainingMedicine > 0) {
                remainingMedicine -= 1
                viewmodel.refillMedicine.quantity = remainingMedicine.toString()
            }
        }

        binding.tvSaveRefill.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The reminder id is copied only when one exists. Otherwise the request keeps
                // whatever id it held before.
                if (data.refillReminder.id != null)
                    viewmodel.refillMedicine.refillReminderId = data.refillReminder.id

                // The dialog closes right after sending, without waiting for the result, which
                // arrives in observeRefillMedicine.
                viewmodel.refillMedicine.refill = "1"
                viewmodel.refillMedicine()
                dialog.dismiss()
            }
        })

        binding.tvCancelRefill.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
            }
        })
    }

    private fun observeRefillMedicine() {
        // No loading indicator is shown for refills. Only SUCCESS and ERROR are acted on.
        viewmodel.observeRefillMedicine().observe(this, Observer { model ->
            when (model!!.status) {

                DataModel.Status.SUCCESS -> {
                    // Updates the shown numbers locally instead of fetching again. viewmodel.data
                    // is the same object as the activity's data after a fetch. The update relies
                    // on refillMedicine.quantity still holding the sent amount. For example,
                    // needToRefill 5, quantity 10 and remaining 4 with a refill of 3 become 2, 13
                    // and 7. Every one of these strings must parse as an Int.
                    viewmodel.data.refillReminder.needToRefill = ((viewmodel.data.refillReminder.needToRefill)
                        .toInt() - (viewmodel.refillMedicine.quantity.toInt())).toString()
                    viewmodel.data.refillReminder.quantity = ((viewmodel.data.refillReminder.quantity)
                        .toInt() + (viewmodel.refillMedicine.quantity.toInt())).toString()
                    viewmodel.data.refillReminder.remainingQuantity = ((viewmodel.data.refillReminder.remainingQuantity)
                        .toInt() + (viewmodel.refillMedicine.quantity.toInt())).toString()
                }

                DataModel.Status.ERROR -> {
                    ContentToastHelper.showMayaErrorToast(this@MedicineReminderDetailsActivity, model.message)
                }

                else -> {
                }
            }
        })
    }

    /**
     * REFILL MEDICINE  : End
     * */

    /**
     *  ADD DOSE : Start
     */
    private fun dialogAddDose() {

        // The dose count is local to this opening of the dialog and starts at 0.
        var currentdoses = 0

        val doseData = AddDoses()
        val inflater = LayoutInflater.from(context)
        val binding: DialogLayoutAddDose2Binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_add_dose2, null, false)
        binding.adddoses = doseData
        binding.viewmodel = viewmodel

        val dialog = BottomSheetDialog(this@MedicineReminderDetailsActivity)
        dialog.setContentView(binding.root)
        dialog.show()

        // Clears any count left from an earlier opening of the dialog.
        viewmodel.doses.doses = "0"

        // The strength is appended to the name only when it is present.
        if (data.strength != null) {
            binding.tvMedicineName.text = data.medicineName + " " + data.strength
        } else {
            binding.tvMedicineName.text = data.medicineName
        }

        binding.ivClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
            }
        })

        binding.tvSaveDose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Updates totalDose locally before sending, and no observer for addDoses is
                // registered here. For example, totalDose "4" plus 2 selected gives "6". With 0
                // selected the total is unchanged, but the request is still sent.
                dialog.dismiss()
                viewmodel.doses.medicineId = medicineId
                viewmodel.data.totalDose = (viewmodel.data.totalDose.toInt() + viewmodel.doses.doses.toInt()).toString()
                viewmodel.addDoses()
            }
        })


        // Increase has no upper bound and uses a plain click listener. Decrease uses
        // OnSingleClickListener and stops at 0.
        binding.tvIncrease.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    currentdoses += 1
                    viewmodel.doses.doses = currentdoses.toString()
                }
            }
        )

        binding.tvDecrease.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (currentdoses > 0) {
                    currentdoses -= 1
                    viewmodel.doses.doses = currentdoses.toString()
                }
            }
        })

    }

    /**
     * ADD DOSE : End
     * */

    /**
     * ADD NOTES : Start
     * */

    private fun dialogAddNotes() {
        val inflater = LayoutInflater.from(context)
        val binding: DialogLayoutAddNotesBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_add_notes, null, false)
        // The notes dialog is bound to viewmodel. Save reads the note text from
        // viewmodel.notes.notes.
        binding.viewmodel = viewmodel
        val dialog = BottomSheetDialog(this@MedicineReminderDetailsActivity)
        dialog.setContentView(binding.root)
        // The sheet can only be closed with the close icon or by saving.
        dialog.setCancelable(false)
        dialog.show()

        binding.ivClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
            }
        })

        binding.tvSaveDose.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
                viewmodel.notes.medicineId = medicineId
                // Copies the note into the shown details before sending, so the screen shows it
                // without a fresh fetch.
                viewmodel.data.notes = viewmodel.notes.notes
                viewmodel.addNotes()
            }
        })
    }

    /**
     * Only errors are acted on; a successful save shows nothing more and no loading indicator
     * appears.
     */
    private fun observeAddNotes() {
        viewmodel.observeAddNotes().observe(
            this@MedicineReminderDetailsActivity,
            Observer { model ->
                when (model!!.status) {

                    DataModel.Status.ERROR -> {
                        ContentToastHelper.showMayaErrorToast(
                            this@MedicineReminderDetailsActivity,
                            model.message
                        )
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * ADD NOTES : End
     * */

    /**
     * Create Refill Reminder : Start
     * */

    private fun dialogCreateRefillReminder() {
        // When a reminder exists, refillReminderDetails is the same object as data.refillReminder.
        // Setting totalDose and isDurationContinue below therefore also changes the fetched
        // details.
        val dialogCreateRefillReminder = CreateRefillReminderDialog()
        var refillReminderDetails: RefillReminder = RefillReminder()
        if (data.refillReminder != null)
            refillReminderDetails = data.refillReminder
        refillReminderDetails.totalDose = data.totalDose
        // isDurationContinue is true when the duration is "-1", compared without regard to case.
        refillReminderDetails.isDurationContinue = data.duration.equals("-1", true)

        // The reminder travels in the shared bundle, which still holds the intent extras and any
        // edit details.
        bundle.putSerializable(AppConstant.REFILL_REMINDER, refillReminderDetails)
        dialogCreateRefillReminder.arguments = bundle

        dialogCreateRefillReminder.show(supportFragmentManager, "RefillReminder")

        // The listener is attached after show() is called.
        dialogCreateRefillReminder.setOnActionChangedListener(object : CreateRefillReminderDialog.OnUserInteraction {
            override fun onCancel() {
                // Unchecking here runs the switch listener with isPressed false. That sets
                // isRefillEnabled to false without sending a disable request.
                binding!!.switchRefillReminder.isChecked = false
            }

            // Values are read from refillReminderDetails, the object handed to the dialog, not
            // from the refillreminder parameter. The two branches differ only in that an existing
            // reminder's id is sent.
            override fun onSaveRefillReminder(refillreminder: RefillReminder) {
                if (data.refillReminder != null) {
                    createMedReminderVM.refill.refillReminderId = data.refillReminder.id
                    createMedReminderVM.refill.medicineId = data.id
                    createMedReminderVM.refill.refill = "1"
                    createMedReminderVM.refill.quantity = refillReminderDetails.quantity
                    createMedReminderVM.refill.reminderTime = refillReminderDetails.reminderTime
                    createMedReminderVM.refill.remindOnQuantity = refillReminderDetails.remindOnQuantity
                } else {
                    createMedReminderVM.refill.medicineId = data.id
                    createMedReminderVM.refill.refill = "1"
                    createMedReminderVM.refill.quantity = refillReminderDetails.quantity
                    createMedReminderVM.refill.reminderTime = refillReminderDetails.reminderTime
                    createMedReminderVM.refill.remindOnQuantity = refillReminderDetails.remindOnQuantity
                }
                // The outcome is handled in observeCreateRefillReminder, which fetches the details
                // again on success.
                createMedReminderVM.createRefillReminder()
            }
        })
    }

    private fun disableRefillReminder() {
        // Sends the existing reminder's values with refill "0". If any step throws, the exception
        // is caught, nothing is shown, and the switch stays off.
        try {
            createMedReminderVM.refill.refillReminderId = data.refillReminder.id
            createMedReminderVM.refill.medicineId = data.id
            createMedReminderVM.refill.refill = "0"
            createMedReminderVM.refill.quantity = data.refillReminder.quantity
            createMedReminderVM.refill.reminderTime = data.refillReminder.reminderTime
            createMedReminderVM.refill.remindOnQuantity = data.refillReminder.remindOnQuantity
            createMedReminderVM.createRefillReminder()
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by creating, changing and disabling a refill reminder. Any status other than SUCCESS
     * or ERROR shows the loading dialog. On success, a fresh fetch makes loadData set the switch
     * from the server again.
     */
    private fun observeCreateRefillReminder() {
        createMedReminderVM.observeCreateRefillReminder()
            .observe(this@MedicineReminderDetailsActivity, Observer { model ->

                when (model.status) {

                    DataModel.Status.SUCCESS -> {
                        hideLoading()
                        viewmodel.getReminderDetailsData()
                    }
                    DataModel.Status.ERROR -> {
                        hideLoading()
                        ContentToastHelper
                            .showMayaErrorToast(this@MedicineReminderDetailsActivity, model.message)
                    }
                    else -> {
                        showLoading()
                    }
                }

            })
    }

    /**
     * Create Refill Reminder : End
     * */


    private fun observeReminderDetailsData() {
        // Main details observer. It drives the loading dialog, the bindings, and loadData.
        viewmodel.observeReminderDetailsData().observe(
            this@MedicineReminderDetailsActivity,
            Observer { model ->
                when (model!!.status) {
                    DataModel.Status.SUCCESS -> {
                        hideLoading()
                        // A network-level SUCCESS can still carry a failed response, so the body's
                        // status is also checked. The check ignores case.
                        if ((model.data as MedReminderDetailsResponse).status.equals("success", true)) {
                            // The binding, viewModel.data and the activity's data all point to the
                            // same details object. Local edits made through any of them are seen
                            // by the others.
                            binding!!.data = (model.data as MedReminderDetailsResponse).data
                            binding?.viewModel?.let { it.data = (model.data as MedReminderDetailsResponse).data }
                            binding?.refillReminder = (model.data as MedReminderDetailsResponse).data.refillReminder
                            data = (model.data as MedReminderDetailsResponse).data
                            loadData()
                        } else {
                            // On a failed response, pressing OK marks the home list for reload and
                            // closes this screen.
                            CommonUtills.dialogErrorMessage(this@MedicineReminderDetailsActivity,
                                (model.data as MedReminderDetailsResponse).errorMessage,
                                object : CommonUtills.ClickListener {
                                    override fun onOkClicked() {
                                        AppConstant.RELOAD_MEDICINE_HOME = true
                                        this@MedicineReminderDetailsActivity.finish()
                                    }
                                })
                        }
                    }

                    // On a network error, a toast is shown and the screen keeps any previously
                    // loaded details.
                    DataModel.Status.ERROR -> {
                        hideLoading()
                        ContentToastHelper
                            .showMayaErrorToast(
                                this@MedicineReminderDetailsActivity,
                                model.message
                            )
                    }

                    else -> {
                        // Any other status is treated as loading.
                        showLoading()
                    }
                }
            }
        )
    }

    /**
     * A successful delete marks the home list for reload and closes the screen.
     */
    private fun observeDeleteReminderData() {
        createMedReminderVM.observeDeleteMedicineReminder().observe(
            this@MedicineReminderDetailsActivity,
            Observer { model ->
                when (model.status) {
                    DataModel.Status.SUCCESS -> {
                        hideLoading()
                        AppConstant.RELOAD_MEDICINE_HOME = true
                        finish()
                    }

                    DataModel.Status.ERROR -> {
                        hideLoading()
                        ContentToastHelper
                            .showMayaErrorToast(
                                this@MedicineReminderDetailsActivity,
                                model.message
                            )
                    }

                    else -> {
                        showLoading()
                    }
                }
            }
        )
    }

    /**
     * Fills the views that the binding does not set directly. It runs after every successful
     * fetch.
     */
    private fun loadData() {
        // Loads the icon with Glide, using the "type not selected" drawable as the fallback.
        CommonUtills.loadGlideImage(
            this@MedicineReminderDetailsActivity,
            data.icon,
            binding!!.ivIcon,
            R.drawable.ic_medicine_type_not_selected
        )

        // Strength and formulation are joined when both are present, for example "500 mg" and
        // "Tablet" give "500 mg Tablet". With neither, the row is hidden.
        binding!!.tvMedicineStrength.visibility = View.VISIBLE
        // Only one of the four branches runs; each formats the same string resource with a
        // different argument.
        if (data.strength == null && data.formulation != null) {
            binding!!.tvMedicineStrength.text =
                resources.getString(R.string.medicine_reminder_medicine_formulation, data.formulation)
        } else if (data.strength != null && data.formulation == null) {
            binding!!.tvMedicineStrength.text =
                resources.getString(R.string.medicine_reminder_medicine_formulation, data.strength)
        } else if (data.strength != null && data.formulation != null) {
            binding!!.tvMedicineStrength.text =
                resources.getString(R.string.medicine_reminder_medicine_formulation, data.strength + " " + data.formulation)
        } else {
            binding!!.tvMedicineStrength.visibility = View.GONE
        }

        // With no last-taken value, the "not taken yet" text is placed into the same template.
        if (data.lastTaken != null) {
            binding!!.tvLastTaken.text =
                resources.getString(
                    R.string.medicine_reminder_last_taken,
                    data.lastTaken
                )
        } else {
            binding!!.tvLastTaken.text =
                resources.getString(
                    R.string.medicine_reminder_last_taken,
                    resources.getString(R.string.medicine_reminder_not_taken_yet)
                )
        }

        // Instruction codes are "0" before meal, "1" after meal and "2" when needed. Any other
        // value leaves the text unchanged.
        if (data.instructions != null) {
            when (data.instructions) {
                "0" -> {
                    binding!!.tvInstructions.text =
                        getString(R.string.medicine_reminder_take_before_meal)
                }
                "1" -> {
                    binding!!.tvInstructions.text =
                        getString(R.string.medicine_reminder_take_after_meal)
                }
                "2" -> {
                    binding!!.tvInstructions.text =
                        getString(R.string.medicine_reminder_take_when_needed)
                }
            }
        }

        // A duration of "-1" means the medicine is continued with no end, so only the start date
        // is shown. Otherwise the duration and the start and end dates are shown, with replaceNull
        // applied to each.
        if (data.duration.equals("-1")) {
            binding!!.tvMedicineDuration.text =
                resources.getString(
                    R.string.medicine_reminder_medicine_duration_continue,
                    getString(R.string.medicine_reminder_duration_continue)
                )
            binding!!.tvTimeLimit.text =
                resources.getString(
                    R.string.medicine_reminder_details_duration_when_continue,
                    CommonUtills.replaceNull(data.startDate)
                )
        } else {
            binding!!.tvMedicineDuration.text =
                resources.getString(
                    R.string.medicine_reminder_medicine_duration,
                    CommonUtills.replaceNull(data.duration)
                )
            binding!!.tvTimeLimit.text =
                resources.getString(
                    R.string.medicine_reminder_details_duration, CommonUtills.replaceNull(data.startDate),
                    CommonUtills.replaceNull(data.endDate)
                )
        }


        // Set from code, so the switch listener only updates isRefillEnabled and sends nothing.
        // For example, refill "1" checks the switch and marks the reminder active.
        binding!!.switchRefillReminder.isChecked = data.refill.equals("1")
        data.isRefillReminderActive = data.refill.equals("1")

    }

    /**
     * Changes the time and quantity of an existing refill reminder through a plain inflated
     * layout. It reads data.refillReminder directly.
     */
    fun dialogChangeReminder() {

        val popUpContentView: View = layoutInflater.inflate(R.layout.dialog_layout_refill_reminder, null)

        val dialog = BottomSheetDialog(this@MedicineReminderDetailsActivity)
        dialog.setContentView(popUpContentView)

        dialog.show()
        // Once shown, the sheet closes only through Save or Cancel.
        dialog.setCancelable(false)

        // Starts as the stored time, so saving without moving the picker keeps the stored value.
        var selectedTime = data.refillReminder.reminderTime

        // The stored time is converted with the source pattern "hh:mm aa" to "HH" and then "mm".
        // Each result must parse as an Int for the picker.
        popUpContentView.findViewById<TimePicker>(R.id.tpReminderTime).currentHour =
            CommonUtills.getFormattedDate(selectedTime, "hh:mm aa", "HH").toInt()
        popUpContentView.findViewById<TimePicker>(R.id.tpReminderTime).currentMinute =
            CommonUtills.getFormattedDate(selectedTime, "hh:mm aa", "mm").toInt()
        popUpContentView.findViewById<TimePicker>(R.id.tpReminderTime).setIs24HourView(false)
        // Prefilled from data.refillReminder.
        popUpContentView.findViewById<EditText>(R.id.etRemainingMedicine).setText(data.refillReminder.remindOnQuantity)

        popUpContentView.findViewById<TimePicker>(R.id.tpReminderTime)
            .setOnTimeChangedListener { _, hourOfDay, minute ->
                selectedTime = CommonUtills.from24hrsTo12hrs("$hourOfDay:$minute")
            }

        /**
         * SAVE BUTTON CLICK LISTENER
         * */
        popUpContentView.findViewById<TextView>(R.id.tvSave).setOnClickListener {

            // The quantity is not set here, so the request keeps the quantity it held from an
            // earlier refill-reminder call.
            createMedReminderVM.refill.refillReminderId = data.refillReminder.id
            createMedReminderVM.refill.medicineId = data.id
            createMedReminderVM.refill.refill = "1"
            createMedReminderVM.refill.remindOnQuantity = popUpContentView.findViewById<EditText>(R.id.etRemainingMedicine).text.toString()
            createMedReminderVM.refill.reminderTime = selectedTime

            // Updates the local details before the request finishes. A later fetch on success
            // replaces them.
            data.refillReminder.remindOnQuantity = createMedReminderVM.refill.remindOnQuantity
            data.refillReminder.reminderTime = createMedReminderVM.refill.reminderTime

            // The outcome is handled in observeCreateRefillReminder, which shows loading and
            // fetches again.
            createMedReminderVM.createRefillReminder()

            dialog.dismiss()
        }

        /**
         * CANCEL BUTTON CLICK LISTENER
         * */
        popUpContentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The data parameter shadows the details field inside this method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen (request 1003) fetches the details again.
        if (requestCode == 1003 && resultCode == RESULT_OK)
            viewmodel.getReminderDetailsData()
    }
}
