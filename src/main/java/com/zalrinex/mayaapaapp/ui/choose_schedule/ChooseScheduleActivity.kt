/*
 * Books a video-call consultation for a service group by letting the user pick a date and time
 * slot, fill in patient details, or both. Which of these applies depends on the booking type and
 * on whether a schedule id came with the intent. onCreate reads the group and booking type from
 * the intent, wires up the date, slot and attachment lists and the click handlers, and then either
 * fetches schedules through the view model or shows only the patient form. The confirm button
 * sends one of three submissions (confirmSchedule, submitPatientInfo or confirmScheduleBooked).
 * Each is observed as an ApiResponse and handed to gotoNextStep, which uses the returned paid flag
 * to pick the next screen. The date and slot listeners write selectedDate and selectedSlot, and
 * the submissions read them, so a selection made in the lists is what gets booked.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.ScheduleDateRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.SlotRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.databinding.ActivityChooseScheduleBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.BookedSchedule
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.ScheduleDate
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.Slot
import com.zalrinex.mayaapaapp.services.CallNotificationWorker
import com.zalrinex.mayaapaapp.ui.FilePickerBottomSheet
import com.zalrinex.mayaapaapp.ui.dialog.DatePickerBottomSheet
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.utils.getAmountWithSign
import com.zalrinex.mayaapaapp.utils.getRealPathFromURI
import com.zalrinex.mayaapaapp.utils.hideKeyboard
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import com.zalrinex.mayaapaapp.utils.visibility
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import id.zelory.compressor.Compressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Also acts as the click listener for the attachment list, whose items are the picked image files;
 * onItemClicked opens a preview of the clicked file.
 */
@AndroidEntryPoint
class ChooseScheduleActivity: Hilt_ChooseScheduleActivity(), BaseRecyclerAdapter.RecyclerItemClickedListener<File> {

    companion object {
        /**
         * Forwards to the private onGenderChecked, so code outside the class can reach it with an
         * activity instance.
         */
        @JvmStatic
        fun onSpecialistChecked(activity: ChooseScheduleActivity, genderList: List<Gender>, radioGroup: RadioGroup, id: Int) =
            activity.onGenderChecked(genderList, radioGroup, id)

        /**
         * The three extra keys are written by buildIntent and read back in onCreate and
         * getScheduleId, so each pair must use the same key.
         */
        private const val EXTRA_VIDEO_CALL_TOPIC = "group_name"
        private const val EXTRA_TYPE = "booking_type"
        private const val EXTRA_SCHEDULE_ID = "schedule_id"

        /**
         * Booking type goes in as a Serializable and the group as a Parcelable, matching the reads
         * in onCreate. A null scheduleId stores a null extra, which getIntExtra returns as its -1
         * default, so getScheduleId turns it back into null.
         */
        fun buildIntent(context: Context,group: ServiceGroup, vcBookingType: VCBookingType, scheduleId: Int?):Intent {
            val intent = Intent(context, ChooseScheduleActivity::class.java)
            intent.putExtra(EXTRA_TYPE, vcBookingType)
            intent.putExtra(EXTRA_SCHEDULE_ID, scheduleId)
            intent.putExtra(EXTRA_VIDEO_CALL_TOPIC, group)
            return intent
        }
    }

    private lateinit var binding: ActivityChooseScheduleBinding
    private var group: ServiceGroup? = null
    /**
     * Cleared whenever a new date is picked, so a slot can only be submitted together with the
     * date it was listed under.
     */
    private var selectedSlot: Slot? = null
    private var selectedDate: ScheduleDate? = null
    private var user: User? = null
    private var currentPhotoPath: String? = null
    private var captureImageUri: Uri? = null
    /**
     * At most one loading dialog is referenced at a time; showDialog replaces it and hideDialog
     * dismisses whichever is current.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Set in onCreate before any method that calls isOnDemandBooking; reading it earlier would
     * throw.
     */
    private lateinit var bookingType: VCBookingType
    private val viewModel: ChooseScheduleViewModel by viewModels()
    private val videoCallViewModel: VideoCallViewModel by viewModels()
    private var confirmationMessage: String? = null
    private var dateRecyclerAdapter = ScheduleDateRecyclerAdapter()
    private var slotRecyclerAdapter = SlotRecyclerAdapter()
    /**
     * Starts as "male" and is replaced by a gender code from the view model's list when a radio
     * button is checked.
     */
    private var selectedGender = "male"
    private var scheduleId: Int? = null
    /**
     * Taken from the first schedule date's confirmation message and passed on to the payment
     * screen.
     */
    private var bookingMessage: String? = null
    /**
     * Created in initRecyclerView, so chooseImage and both submissions that read its files depend
     * on onCreate having run that first.
     */
    private lateinit var attachmentRecyclerAdapter: AttachmentRecyclerAdapter<File>
    @Inject
    lateinit var composser: Compressor

    /**
     * Opens the picker only while the adapter allows more attachments; otherwise it shows a
     * warning toast and adds nothing.
     */
    private fun chooseImage() {
        if (attachmentRecyclerAdapter.isAllowedMore()) {

            FilePickerBottomSheet
                .buildPicker("image/*") { uris, type ->
                    Timber.tag("labContactDebug").d("image $uris")
                    // For picker type 2 every returned uri is resolved to a file path and added.
                    // For any other type only the first uri's own path is used.
                    if (type == 2) {
                        for (uri in uris) {
                            // A uri whose real path cannot be resolved is skipped, and the
                            // remaining uris are still added.
                            val path = getRealPathFromURI(this,uri) ?: continue
                            attachmentRecyclerAdapter.addItem(File(path))
                        }
                    } else {
                        // A null path returns from the picker callback without adding anything.
                        val path = uris.first().path ?: return@buildPicker
                        attachmentRecyclerAdapter.addItem(File(path))
                    }
                }
                .show(supportFragmentManager, "file_picker")

        } else {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.attachment_not_allowed_more_then_five))
        }
    }

    /**
     * Picking a date resets the slot selection, shows the time title and reloads the slot grid
     * with that date's slots.
     */
    private val onScheduleSelectedListener = object : ScheduleDateRecyclerAdapter.OnScheduleSelectListener {
        override fun onScheduleSelected(scheduleDate: ScheduleDate) {
            this@ChooseScheduleActivity.selectedDate = scheduleDate
            selectedSlot = null
            // Show time title
            binding.titleTimeTextView.visibility = View.VISIBLE
            binding.titleTimeTextView.text = getString(R.string.select_time)
            slotRecyclerAdapter.setSlots(scheduleDate.slots)
            confirmationMessage = scheduleDate.confirmationMessage
        }
    }

    /**
     * A null slot is ignored, so the earlier selection stays. A real slot is stored and the scroll
     * view is animated toward the confirm button.
     */
    private val onSlotSelectedListener = object : SlotRecyclerAdapter.OnSlotSelectedListener {
        override fun onSlotSelected(slot: Slot?) {
            slot ?: return
            selectedSlot = slot
            binding.nestedScroll.scrollBy(0,1)
            // Animates the scroll position to the confirm button's top edge over 1000 ms.
            val animator = ObjectAnimator.ofInt(binding.nestedScroll,"scrollY",(binding.confirmBtn.top)).setDuration(1000)
            animator.start()
        }
    }

    /**
     * Used for an on-demand booking that already has a schedule id. Missing group, slot or date
     * returns silently, before any dialog is shown.
     */
    private fun confirmSchedule() {
        if (group == null || selectedSlot == null || selectedDate == null) return
        showDialog()
        // Joins the selected date, a space and the slot start time; this string is only sent as an
        // analytics value.
        val scheduleTime = selectedDate!!.date + " ${selectedSlot!!.startTime}"
        val bookingTypeEvent = bookingType.name

        //save schedule time
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "video_call_slot_screen",
            "video_call",
            "video_call_slot_submit",
            listOf (AnalyticsModel("date_time",scheduleTime), AnalyticsModel("booking_type",bookingTypeEvent))
        )

        // The schedule id comes from the intent again here, not from the field. The result is
        // observed on the returned LiveData and handled in onConfirmScheduleResponse.
        viewModel.confirmSchedule(
            scheduleId = getScheduleId(),
            serviceSlug = group?.slug,
            slotId = selectedSlot?.id,
            slagDate = selectedDate?.slagDate
        ).observe(this) { onConfirmScheduleResponse(it) }
    }

    /**
     * On success the first booked schedule decides the next step. On error, a LOGIN-type error
     * sends the user to login and every other error shows the error dialog.
     */
    private fun onConfirmScheduleResponse(response: ApiResponse<*>) {
        if (response is ApiResponse.Success<*>) {
            hideDialog()
            val schedule = response.data as List<BookedSchedule>
            gotoNextStep(schedule.first().scheduleId, schedule.first().isPaid, schedule.first().date)
        } else if (response is ApiResponse.Error) {
            hideDialog()
            if (response.error.type != ErrorType.LOGIN) {
                showErrorDialog(response.error.message)
            } else {
                RedirectUtils.gotoLoginActivity(this, null)
            }
        }
    }


    /**
     * Used for the schedule booking type. onConfirmClicked has already checked the slot, date and
     * patient fields, and onCreate finishes without a group, which is what the non-null assertions
     * rely on.
     */
    private fun confirmScheduleBooked() {
        showDialog()
        viewModel.confirmScheduledBooked(
            serviceSlug = group!!.slug,
            slotId = selectedSlot!!.id,
            slagDate = selectedDate!!.slagDate,
            name = binding.nameEditText.text.toString(),
            gender = selectedGender,
            msisdn = user?.phone,
            dateOfBirth = binding.birthdayET.text.toString(),
            problem = binding.problemEditText.text.toString(),
            files = attachmentRecyclerAdapter.geFiles()
        ).observe(this) { onScheduleBookedResponse(it) }
    }

    /**
     * Errors are drawn into the empty-state layout with an empty retry action; on success the
     * first booked schedule drives gotoNextStep.
     */
    private fun onScheduleBookedResponse(response: ApiResponse<*>) {
        if (response is ApiResponse.Error) {
            hideDialog()
            showError(this, binding.emptyStateLayout, response.error) { }
        } else if (response is ApiResponse.Success<*>) {
            hideDialog()
            val schedule = response.data as List<BookedSchedule>
            gotoNextStep(schedule.first().scheduleId, schedule.first().isPaid, schedule.first().date)
        }
    }


    /**
     * Results arrive through the expertSchedules observer, which onCreate subscribes before this
     * is first called.
     */
    private fun fetchSchedules(slug: String) {
        showProgress(true)
        viewModel.fetchSchedule(slug)
    }

    /**
     * Builds "years, months, days" text in the view model's language locale. For example, an age
     * of 30 years, 2 months and 5 days formats as 30, year label, 2, month label, 5, days label.
     */
    private fun getAge(calendar: Calendar) : String {
        val age = MayaCalendar.calculateAge(calendar)
        val day = age.day
        val month = age.month
        val year = age.year
        val locale = Locale(videoCallViewModel.lang)
        return String.format(
            locale,"%d %s %d %s %d %s",
            year,
            getString(R.string.year),
            month,
            getString(R.string.month_hint),
            day,
            getString(R.string.days)
        )
    }

    /**
     * -1 is the "no id" marker, so an absent or null extra gives null. A real schedule id of -1
     * would also read as null.
     */
    private fun getScheduleId() : Int? {
        val id = intent.getIntExtra(EXTRA_SCHEDULE_ID, -1)
        return if (id == -1) {
            null
        } else {
            id
        }
    }

    /**
     * On-demand with an intent schedule id always refreshes the notification worker and closes
     * with RESULT_OK, whatever isPaid is. Otherwise isPaid 1 opens the on-demand call screen for
     * on-demand bookings, or enqueues the worker and opens booking details for scheduled ones. Any
     * other isPaid value goes to payment.
     */
    private fun gotoNextStep(scheduleId: Int, isPaid: Int, date: String) {
        if (isOnDemandBooking() && getScheduleId() != null) {
            // The expert-search resume flag is cleared before the schedule-details worker is
            // enqueued for the booked id.
            UsersSharedInfoHelper.setResumeVideoCallExpertSearch(this, false)
            val workRequest = CallNotificationWorker.buildScheduleDetailsWorker(scheduleId)
            WorkManager.getInstance(this).enqueue(workRequest)
            setResult(Activity.RESULT_OK)
            finish()
        } else if (isPaid == 1) {
            if (isOnDemandBooking()) {
                val intent = RequestOnDemandCallActivity.buildIntent(this, scheduleId, group!!.slug)
                startActivity(intent)
                finish()
            } else {
                //refresh call worker
                UsersSharedInfoHelper.setResumeVideoCallExpertSearch(this, false)
                val workRequest = CallNotificationWorker.buildScheduleDetailsWorker(scheduleId)
                WorkManager.getInstance(this).enqueue(workRequest)
                setResult(Activity.RESULT_OK)
                val intent = Intent(this, VideoCallBookingDetailsActivity::class.java)
                // The booking details screen reads the schedule id under this full string key.
                intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId)
                startActivity(intent)
                finish()
            }
        } else {
            // The booking is marked incomplete before handing over to payment, and the date passed
            // along may be empty when it came from the patient-info path.
            viewModel.setIncompleteBooking(true)
            startActivity(
                PaymentDetailsActivity.buildIntent(
                    this,
                    id = scheduleId,
                    group = group!!.slug,
                    bookingType = bookingType,
                    bookingMsg = bookingMessage ?: "",
                    bookingDate = date
                )
            )
            finish()
        }
    }


    private fun hideDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Listeners are attached to the adapters before the adapters are set on their lists. Dates
     * scroll horizontally, slots sit in a two-column grid, and attachments are a vertical list
     * with default item animations.
     */
    private fun initRecyclerView() {
        dateRecyclerAdapter.setOnScheduleSelectListener(onScheduleSelectedListener)
        slotRecyclerAdapter.setOnSlotSelectedListener(onSlotSelectedListener)
        binding.dateRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChooseScheduleActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RecyclerViewOuterPaddingDecoration())
            adapter = dateRecyclerAdapter
        }
        binding.timeRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ChooseScheduleActivity, 2)
            addItemDecoration(RecyclerViewOuterPaddingDecoration())
            adapter = slotRecyclerAdapter
        }

        binding.attachmentsRecyclerView.setHasFixedSize(true)
        binding.attachmentsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        attachmentRecyclerAdapter = AttachmentRecyclerAdapter()
        binding.attachmentsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.attachmentsRecyclerView.adapter = attachmentRecyclerAdapter
        attachmentRecyclerAdapter.setItemClickedListener(this)
    }

    private fun isOnDemandBooking(): Boolean {
        return bookingType == VCBookingType.on_demand
    }

    /**
     * Reduces to "not on-demand, or a schedule id is present". It is false only for an on-demand
     * booking without a schedule id, which shows just the patient form.
     */
    private fun isShowScheduleSlot(): Boolean {

        return (isOnDemandBooking() && getScheduleId() != null) || !isOnDemandBooking()
    }

    /**
     * Checks name, birthday, gender and problem in that order and stops at the first empty one.
     * That field gets a toast and, except for gender, input focus, so only one message appears per
     * tap.
     */
    private fun isValidPatientInfo(): Boolean {
        return when {
            TextUtils.isEmpty(binding.nameEditText.text) -> {
                val msg = getString(R.string.please_give_name)
                toast(this, msg)
                binding.nameEditText.requestFocus()
                false
            }
            TextUtils.isEmpty(binding.birthdayET.text) -> {
                val msg = getString(R.string.please_give_dob)
                toast(this, msg)
                binding.birthdayET.requestFocus()
                false
            }
            TextUtils.isEmpty(selectedGender) -> {
                val msg = getString(R.string.please_give_gender)
                toast(this, msg)
                false
            }
            TextUtils.isEmpty(binding.problemEditText.text) -> {
                val msg = getString(R.string.please_describe_your_problem)
                toast(this, msg)
                binding.problemEditText.requestFocus()
                false
            }
            else -> true
        }
    }

    private fun isValidSchedule(): Boolean {
        return selectedDate != null && selectedSlot != null

    }

    /**
     * The gender list is read once here, and onGenderChecked indexes into it for each radio
     * change.
     */
    private fun onClickListener() {
        binding.birthdayET.setOnClickListener { onBirthdayClicked(it) }

        val genderList = videoCallViewModel.getGenders()
        binding.genderRadioGroup.setOnCheckedChangeListener(ChooseScheduleCheckedListener(this, genderList))

        binding.addAttachmentTextView.setOnClickListener { onAddAttachmentClicked(it) }

        binding.confirmBtn.setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * Pre-selects the picker with the current birthday text parsed as yyyy-MM-dd. Empty or
     * unparsable text passes 0L instead.
     */
    private fun onBirthdayClicked(view: View) {
        hideKeyboard(this)

        val dobText = binding.birthdayET.text.toString().trim()

        val calendar = if (dobText.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val date = sdf.parse(dobText)
                date?.time ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        } else {
            0L
        }

        showDatePicker(calendar)
    }

    /**
     * The male, female and other buttons map to positions 0, 1 and 2 of genderList, so that list
     * needs at least three entries. Any other id leaves selectedGender unchanged.
     */
    private fun onGenderChecked(genderList: List<Gender>, radioGroup: RadioGroup, id: Int) {
        selectedGender = when (id) {
            R.id.male_radio_button -> genderList[0].code
            R.id.female_radio_button -> genderList[1].code
            R.id.others_radio_button -> genderList[2].code
            else -> return
        }
    }

    private fun onAddAttachmentClicked(view: View) {
        chooseImage()
    }

    /**
     * On-demand with a schedule id needs only a slot. On-demand without one needs only patient
     * info. Every other booking type needs a slot first and then valid patient info.
     */
    private fun onConfirmClicked(view: View) {
        if (isOnDemandBooking() && getScheduleId() != null) {
            if (isValidSchedule()) {
                confirmSchedule()
            } else {
                val msg = getString(R.string.please_choose_time_slot)
                toast(this, msg)
            }
        } else if (isOnDemandBooking()) {
            if (isValidPatientInfo()) {
                submitPatientInfo()
            }
        } else {
            if (isValidSchedule()) {
                if (isValidPatientInfo()) {
                    confirmScheduleBooked()
                }
            } else {
                val msg = getString(R.string.please_choose_time_slot)
                toast(this, msg)
            }
        }
    }


    /**
     * The picker opens on previousTime and also gets the current time. Its callback, assigned
     * after show, runs when the user picks a date.
     */
    private fun showDatePicker(previousTime: Long) {
        val tag = DatePickerBottomSheet.tag
        val hint = getString(R.string.login_birthday_hint)
        val datePicker = DatePickerBottomSheet.newInstance(hint, null, previousTime, Date().time)
        datePicker.show(supportFragmentManager, tag)
        // The callback month is treated as 1-based, so a value of 3 becomes Calendar.MONTH 2. The
        // birthday is written back as yyyy-MM-dd in English digits, and the age label is
        // recomputed from the same calendar.
        datePicker.onDateSelected = { dayOfMonth, monthRaw, year ->
            Timber.d("Selected date $dayOfMonth $monthRaw $year")
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.MONTH] = monthRaw - 1
            calendar[Calendar.YEAR] = year
            val birthdayString = MayaCalendar.getFormattedDate(calendar.timeInMillis, "yyyy-MM-dd", "en")
            binding.birthdayET.setText(birthdayString)
            binding.ageTextView.text = String.format("%s: %s", getString(R.string.age), getAge(calendar))
        }
    }

    private fun showDialog() {
        // Each call dismisses any earlier dialog before building a new one and replacing the
        // reference.
        progressDialog?.dismiss()
        progressDialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build()
        progressDialog?.show()
    }

    /**
     * Nothing is shown while the activity is finishing, and any exception thrown while building or
     * showing the dialog is discarded.
     */
    private fun showErrorDialog(msg: String) {
        try {
            if (!isFinishing) {
                val dialog = DialogError.getDialog(msg)
                dialog.show(supportFragmentManager, "error_dialog")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passing true hides the titles, empty state, slot and info layouts while loading. Passing
     * false restores the date title and lets updateUi pick the layouts for the current mode.
     */
    private fun showProgress(progress: Boolean) {
        if (progress) {
            binding.progressBar.visibility = View.VISIBLE
            binding.titleDateTextView.visibility = View.GONE
            binding.titleTimeTextView.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
            visibility(binding.slotLayout, false)
            visibility(binding.infoLayout, false)
        } else {
            binding.progressBar.visibility = View.GONE
            binding.titleDateTextView.visibility = View.VISIBLE
            updateUi()
        }
    }

    /**
     * The error state's retry action shows progress again and re-fetches with the same group slug,
     * which onCreate has already confirmed non-null.
     */
    private fun onScheduleResponse(response: ApiResponse<*>) {
        if (response is ApiResponse.Success<*>) {
            showSchedule(response.data as List<ScheduleDate>)
        } else if (response is ApiResponse.Error) {
            showError(
                context = this,
                binding = binding.emptyStateLayout,
                error = response.error
            ) {
                showProgress(true)
                viewModel.fetchSchedule(group!!.slug)
            }
        }
    }

    /**
     * The booking message is stored through the helper even when it is null. An empty or null list
     * shows a no-schedule empty state with its action button hidden; otherwise the dates are
     * loaded into the date list.
     */
    private fun showSchedule(list: List<ScheduleDate>?) {
        showProgress(false)
        bookingMessage = list?.firstOrNull()?.confirmationMessage
        UsersSharedInfoHelper.setScheduleMaxTimeoutMessage(this, bookingMessage)
        if (list == null || list.isEmpty()) {
            binding.titleDateTextView.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.VISIBLE
            binding.emptyStateLayout.titleTextView.text = getString(R.string.no_schedule_found)
            binding.emptyStateLayout.descTextView.text = getString(R.string.no_schedule_found_for_this_expert)
            binding.emptyStateLayout.actionBtn.visibility = View.GONE
        } else {
            binding.titleDateTextView.text = getString(R.string.select_date)
            dateRecyclerAdapter.setDates(list)
        }
    }

    private fun showSuccessDialog() {
        val dialog = DialogBookingSuccess.getDialog(UsersSharedInfoHelper.getSuccessMessages(this) as ArrayList<String?>)
        dialog.setOnDismissListener { onSuccessDialogDismissed() }
        dialog.show(supportFragmentManager, "dialog_success")

        //refresh call worker
        if (scheduleId != null) {
            val workRequest = CallNotificationWorker.buildScheduleDetailsWorker(scheduleId!!)
            WorkManager.getInstance(this).enqueue(workRequest)
        }
    }

    private fun onSuccessDialogDismissed() {
        val intent = Intent(this, VideoCallBookingDetailsActivity::class.java)
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId)
        startActivity(intent)
        finish()
    }

    /**
     * Used for on-demand bookings without a schedule id: the patient details and attachments are
     * sent without any date or slot.
     */
    private fun submitPatientInfo() {
        showDialog()
        viewModel.submitPatientInf(
            serviceSlug = group!!.slug,
            name = binding.nameEditText.text.toString(),
            gender = selectedGender,
            msisdn = user?.phone,
            dateOfBirth = binding.birthdayET.text.toString(),
            problem = binding.problemEditText.text.toString(),
            files = attachmentRecyclerAdapter.geFiles()
        ).observe(this) { onPatientInfoSubmitted(it) }
    }

    /**
     * A missing paid flag counts as 0, which leads to payment, and an empty date string is passed
     * because this response carries none.
     */
    private fun onPatientInfoSubmitted(response: ApiResponse<*>) {
        if (response is ApiResponse.Error) {
            hideDialog()
            showError(this, binding.emptyStateLayout, response.error) { }
        } else if (response is ApiResponse.Success<*>) {
            hideDialog()
            val info = response.data as PatientInfo
            gotoNextStep(info.scheduleId!!, info.isPaid ?: 0, "")
        }
    }

    /**
     * The observer is bound to this activity's lifecycle, and both the first fetch and each retry
     * deliver into it.
     */
    private fun subscribeScheduleObserver() {
        viewModel.expertSchedules.observe(this) { onScheduleResponse(it) }
    }

    /**
     * On-demand with a schedule id shows only the slot layout and its divider. On-demand without
     * one shows only the info layout and its divider. Any other type shows the info and slot
     * layouts with the first divider.
     */
    private fun updateUi() {
        if (isOnDemandBooking() && getScheduleId() != null) {
            visibility(binding.infoLayout, false)
            visibility(binding.dividerTwo, false)
            visibility(binding.slotLayout, true)
            visibility(binding.divider, true)
        } else if (isOnDemandBooking()) {
            visibility(binding.slotLayout, false)
            visibility(binding.divider, false)
            visibility(binding.infoLayout, true)
            visibility(binding.dividerTwo, true)
        } else {
            visibility(binding.infoLayout, true)
            visibility(binding.divider, true)
            visibility(binding.slotLayout, true)
            visibility(binding.infoLayout, true)
        }
    }

    /**
     * The intent extras are read before initRecyclerView and the observer subscription, and the
     * observer is subscribed before any fetch starts. Without a group the screen shows an error
     * toast and finishes, but the click listeners and the analytics screen name are still set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        group = intent.getParcelableExtra(EXTRA_VIDEO_CALL_TOPIC)
        // A missing or null booking type falls back to a scheduled booking.
        bookingType = (intent.getSerializableExtra(EXTRA_TYPE) as VCBookingType?) ?: VCBookingType.schedule
        user = UsersSharedInfoHelper.getUser(this)

        binding.group = group
        initRecyclerView()
        subscribeScheduleObserver()

        if (group != null) {
            if (isShowScheduleSlot()) {
                fetchSchedules(group!!.slug)
            } else {
                updateUi()
            }

            // The fee is formatted for the view model's region, or "bd" when no region is set.
            binding.feeTextView.text = group!!.paymentAmount.getAmountWithSign(viewModel.region ?: "bd")

        } else {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.something_went_wrong_please_try_again))
            finish()
        }

        onClickListener()
        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_slot_screen")
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    //region recycler item click listener
    override fun onItemClicked(view: View?, item: File?, position: Int) {
        // A null item is ignored. Otherwise the clicked file's absolute path is the only entry in
        // the image list handed to the preview dialog.
        item ?: return
        val imagePreviewDialog = ImagePreviewDialog()
        val bundle = Bundle()
        val images = ArrayList<String>()
        images.add(item.absolutePath)
        bundle.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES", images)
        imagePreviewDialog.arguments = bundle
        imagePreviewDialog.show(supportFragmentManager, "image_preview")
    }
    //endregion

}
