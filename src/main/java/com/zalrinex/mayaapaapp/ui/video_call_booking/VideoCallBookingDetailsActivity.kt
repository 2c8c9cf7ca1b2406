/*
 * Shows the details of one booked video-call schedule and lets the user cancel it. onCreate takes
 * the schedule id from the intent extra, or else from the stored booked schedule, asks for camera
 * and microphone access, then calls fetchBookingDetails. That call observes the view model and
 * fills the expert, date, instruction, patient, attachment and payment views. A countdown timer
 * keeps timeLeftInMillis current, and a cancel tap compares it with cancelWindow to pick between a
 * confirm dialog that calls the cancel API and a dialog that only offers the hotline.
 * needToFinish, set once details arrive, decides whether dismissing an error dialog closes the
 * screen or offers a retry snackbar.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.Age
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallBookingDetailsBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallInstructionBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import com.zalrinex.mayaapaapp.utils.dateToCalender
import com.zalrinex.mayaapaapp.utils.formatDate
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The companion's static functions take the activity as a parameter and use with(activity), so
 * shared listeners and dispatchers can reach the activity's private members through them.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class VideoCallBookingDetailsActivity : Hilt_VideoCallBookingDetailsActivity() {
    private val viewModel: VideoCallViewModel by viewModels()
    private lateinit var binding: ActivityVideoCallBookingDetailsBinding
    /**
     * Starts at 7_200_000 ms. showBookingDetails replaces it only when the schedule has a cancel
     * section, and onCancelTextClick compares it with timeLeftInMillis.
     */
    private var cancelWindow = TimeUnit.HOURS.toMillis(2)
    /**
     * Set from the server timestamps in showBookingDetails, then overwritten on every timer tick.
     * It stays 0 until details load, so a cancel tap before then takes the hotline-dialog branch
     * while cancelWindow is positive.
     */
    private var timeLeftInMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var progressDialog: AlertDialog? = null
    private val attachmentRecyclerAdapter = AttachmentRecyclerAdapter<String>()
    /**
     * Filled by showBookingDetails and read by showBookingCancelDialog. An empty hotline makes
     * that dialog's click do nothing.
     */
    private var cancelMessage: String = ""
    private var hotline: String = ""
    /**
     * Becomes true once any successful details response arrives, even one with no data. After
     * that, dismissing an error dialog finishes the activity instead of offering a retry.
     */
    private var needToFinish: Boolean = false
    /**
     * -1 means no id was resolved. onCreate finishes when neither the extra nor the stored booking
     * supplies one.
     */
    private var scheduleId: Int = -1
    /**
     * The analytics event is logged as soon as the dialog is shown, whatever the user then
     * chooses. Only the confirm button sends the cancel request, using the scheduleId field.
     */
    private fun cancelDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.are_your_sure_cancel_schedule))
            .setMessage(getString(R.string.are_your_sure_cancel_schedule_message))
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                cancelSchedule(scheduleId)
            }
            .setNegativeButton(getString(R.string.not_now)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.show()
        //analytics
        AnalyticsHelper.saveAnalyticsEventNameData(
            this, "video_call_details_screen", "video_call",
            "video_call_details_cancel_tap", arrayListOf()
        )
    }

    /**
     * The request starts before the result LiveData is observed. Every state, including Loading,
     * goes to onCancelScheduleResult, which shows a spinner, then finishes on success or shows an
     * error.
     */
    private fun cancelSchedule(id: Int) {
        viewModel.cancelBookedSchedule(id)
        viewModel.cancelScheduleResponse.observe(this) { resource -> onCancelScheduleResult(this, resource) }
    }


    /**
     * Returns true only when both the camera and the record-audio permission are granted.
     */
    private fun checkPermissionForCameraAndMicrophone(): Boolean {
        val resultCamera =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        val resultMic =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
        return resultCamera == PackageManager.PERMISSION_GRANTED &&
                resultMic == PackageManager.PERMISSION_GRANTED
    }


    /**
     * With no network, no request is made, and the error path offers the same id for retry. On
     * every branch the progress state ends in showProgress(false), either directly or inside
     * showError.
     */
    private fun fetchBookingDetails(id: Int) {
        if (InternetChecker.isNetworkAvailable(applicationContext)) {
            showProgress(true)
            viewModel.fetchBookingDetails(id).observe(this) { response ->
                when (response) {
                    is ApiResponse.Error -> {
                        showError(response.error.message, id)
                    }
                    is ApiResponse.Success -> {
                        // needToFinish is set before the null check, so dismissing the "no
                        // details" error closes the screen. Clearing the stored booking means a
                        // later launch without the extra finishes at once in onCreate.
                        val scheduleInfo = response.data
                        needToFinish = true
                        if (scheduleInfo == null) {
                            UsersSharedInfoHelper.saveBookedScheduleInfo(applicationContext, null)
                            showError(getString(R.string.no_schedule_details_found), id)
                        } else {
                            showProgress(false)
                            showBookingDetails(scheduleInfo)
                            patientInfo(scheduleInfo)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            showError(getString(R.string.no_internet_connected), id)
        }
    }


    /**
     * Only whole years are shown, formatted with the view model's language locale. For example, an
     * Age with year 34 gives "34 " followed by the localized year string.
     */
    private fun getAge(calendar: Calendar?): String {
        val age: Age = MayaCalendar.calculateAge(calendar)
        val year = age.year
        val locale = Locale(viewModel.lang)
        return String.format(locale, "%d %s", year, getString(R.string.year))
    }


    /**
     * Skips dismissing when the dialog was never created, is already hidden, or the activity is
     * finishing.
     */
    private fun hideDialog() {
        if (progressDialog != null && progressDialog!!.isShowing && !isFinishing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Each view gets the shared listener with the activity and a distinct code. The toolbar uses
     * code 0 in onCreate.
     */
    private fun initClickLister() {
        binding.apply {
            cancelTextView.setOnClickListener(VideoCallBookingDetailsClickListener(this@VideoCallBookingDetailsActivity, 1))
            instructionTitle.setOnClickListener(VideoCallBookingDetailsClickListener(this@VideoCallBookingDetailsActivity, 2))

            arrow.setOnClickListener(VideoCallBookingDetailsClickListener(this@VideoCallBookingDetailsActivity, 3))
        }
    }

    /**
     * Called only when a schedule has attachments. Each row click opens a preview of that single
     * URL through onAttachmentClick.
     */
    private fun initRecyclerView() {
        binding.attachmentsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@VideoCallBookingDetailsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = attachmentRecyclerAdapter
        }
        attachmentRecyclerAdapter.setItemClickedListener { view, item: String, position -> onAttachmentClick(this, view, item, position) }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    private fun makeCall(number: String) {
        val dial = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        startActivity(dial)

    }


    /**
     * The activity finishes and MainActivity starts in a cleared task, so back never returns to
     * whatever screen opened this one. The toolbar's navigation click takes this same path.
     */
    override fun onBackPressed() {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun patientInfo(scheduleInfo: ScheduleInfo) {
        // Without patient info the method returns here, so the attachment and payment sections
        // also stay hidden, even when that data is present.
        val patientInfo = scheduleInfo.patientInfo ?: return
        binding.apply {
            divider1.visibility = View.VISIBLE
            patientLayout.visibility = View.VISIBLE
            profileName.text = patientInfo.name
            profileMobile.text = patientInfo.phone
            profileGender.text = patientInfo.gender
            profileAge.text = getAge(dateToCalender(patientInfo.dob, "yyyy-MM-dd"))
            problemDescription.text = patientInfo.description
        }
        if (scheduleInfo.attachments.isNotEmpty()) {
            initRecyclerView()
            binding.lblAttachmentTextView.visibility = View.VISIBLE
            attachmentRecyclerAdapter.addItems(scheduleInfo.attachments.map { it.url })
        }

        // Only the first price entry is used. The discount is actual minus payable, so actual
        // 500.0 and payable 450.0 show "50.0" followed by the currency.
        val packageMoolah = scheduleInfo.`package` ?: return
        binding.paymentSummeryLayout.visibility = View.VISIBLE
        val priceHistory = packageMoolah.price?.firstOrNull()
        binding.actualPrice.text = "${priceHistory?.actual} ${packageMoolah.currency}"
        binding.payableAmount.text = "${priceHistory?.payable} ${packageMoolah.currency}"
        val discountPrice = (priceHistory?.actual ?: 0.00) - (priceHistory?.payable ?: 0.00)
        binding.discountPrice.text = "$discountPrice ${packageMoolah.currency}"
    }

    /**
     * The layout must be inflated and set before any binding access. fetchBookingDetails and the
     * click setup run only after an id is resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(VideoCallBookingDetailsClickListener(this, 0))
        val bookedScheduleInfo = UsersSharedInfoHelper.getBookedScheduleInfo(
            applicationContext
        )
        scheduleId = intent.getIntExtra(EXTRA_SCHEDULE_ID, -1)
        if (bookedScheduleInfo == null && scheduleId == -1) {
            finish()
            return
        }
        // A schedule id from the intent takes precedence over the stored booked schedule.
        if (scheduleId == -1) {
            scheduleId = bookedScheduleInfo!!.scheduleId
        }
        // The permission request does not block loading. Details are fetched whether or not it is
        // granted.
        if (!checkPermissionForCameraAndMicrophone()) {
            requestPermissionForCameraAndMicrophone()
        }
        fetchBookingDetails(scheduleId)
        initClickLister()
        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_details_screen")

    }

    /**
     * Cancelling the timer stops further ticks from writing to the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * When a rationale is due, only a toast is shown and no system permission prompt appears this
     * time.
     */
    private fun requestPermissionForCameraAndMicrophone() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO)
        ) {
            Toast.makeText(this, R.string.permissions_needed, Toast.LENGTH_LONG).show()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO
                ), CAMERA_MIC_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Used when the cancel window has passed, so the schedule can no longer be cancelled from the
     * app. The dialog shows the cancel message, and its click dials the hotline.
     */
    private fun showBookingCancelDialog() {
        val dialog = BookingCancelDialog.buildDialog(cancelMessage, hotline)
        dialog.show(supportFragmentManager, BookingCancelDialog.tag)
        //click listener
        dialog.onClickLister = { if (hotline.isNotEmpty()) makeCall(hotline) }
        //analytics
        AnalyticsHelper.saveAnalyticsEventNameData(
            this, "video_call_details_screen", "video_call",
            "video_call_details_cancel_tap", arrayListOf()
        )
    }


    private fun showBookingDetails(scheduleInfo: ScheduleInfo) {
        binding.expert = scheduleInfo.expert
        // Both server values are in seconds, so the difference is converted to milliseconds. For
        // example, timeLeftToCall 10000 and currentTimestamp 6400 give 3_600_000 ms.
        timeLeftInMillis = (scheduleInfo.timeLeftToCall * 1000) - (scheduleInfo.currentTimestamp * 1000)
        // This is measured from the same timeLeftToCall base as timeLeftInMillis. For example,
        // timeLeftToCall 10000 and lastTime 2800 give 7_200_000 ms. It replaces the two-hour
        // default once details with a cancel section load.
        scheduleInfo.cancel?.let { cancelWindow = (scheduleInfo.timeLeftToCall * 1000) - (it.lastTime * 1000) }
        // On-demand calls hide the countdown and start no timer, so timeLeftInMillis keeps its
        // initial computed value for the cancel check.
        if (scheduleInfo.callType != null && scheduleInfo.callType.equals("on_demand", ignoreCase = true)
        ) {
            binding.callingWithinTextView.visibility = View.GONE
        } else {
            Timber.tag(TAG).d("showBookingDetails: %s", timeLeftInMillis)
            Timber.tag(TAG).d("showBookingDetails: %s", scheduleInfo.timeLeftToCall)
            startTimer()
        }
        binding.lblCallingWithinTextView.setText(R.string.i_calling_you)
        binding.cancelTextView.visibility = View.VISIBLE
        if (scheduleInfo.date != null) {
            binding.appointmentDateLayout.visibility = View.VISIBLE
            val date = formatDate(scheduleInfo.date, "yyyy-MM-dd HH:mm", "dd MMM yyyy, EEE, hh:mm a")
            binding.dateTextView.text = date
        }
        hotline = scheduleInfo.hotline ?: ""
        // The cancel message and the instruction rows are filled only when an instruction is
        // present. Each message inflates one row added to instructionLayout.
        if (scheduleInfo.instruction != null) {
            cancelMessage = scheduleInfo.cancel?.message ?: ""
            binding.note.text = cancelMessage
            scheduleInfo.instruction?.messages?.forEach {
                val instructionElement = ItemViewVideoCallInstructionBinding.inflate(
                    layoutInflater, null, false
                ).apply {
                    instruction.text = it
                }
                binding.instructionLayout.addView(instructionElement.root)
            }
        }
    }

    /**
     * A new spinner dialog is built on each call, and progressDialog points at the most recent
     * one.
     */
    private fun showDialog() {
        progressDialog = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build()
        progressDialog?.show()
    }

    /**
     * Nothing is shown once the activity is finishing, and any exception while showing the dialog
     * is swallowed. scheduleId 0 is passed by the cancel-error path, so dismissing then offers no
     * retry snackbar.
     */
    private fun showError(message: String?, scheduleId: Int) {
        try {
            if (isFinishing) {return}

            showProgress(false)

            val dialog = DialogError.getDialog(message)
            dialog.show(supportFragmentManager, "error_dialog")
            dialog.setOnDismissListener {
                if (needToFinish) {
                    finish()
                } else if (scheduleId != 0) {
                    // The indefinite snackbar stays until the user acts. Its action reruns
                    // fetchBookingDetails with the same id.
                    Snackbar.make(binding.toolbar, getString(R.string.failed_to_load_data), Snackbar.LENGTH_INDEFINITE)
                        .setAction(getText(R.string.try_again)) {
                            fetchBookingDetails(scheduleId)
                        }
                        .show()
                }
            }
        } catch (ignored: Exception) {}
    }


    /**
     * The progress bar and the main content layout are shown alternately, never both.
     */
    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
            binding.topLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.topLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Ticks every second from the current timeLeftInMillis. Each tick stores the remaining time,
     * so the cancel check always sees a fresh value.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            override fun onFinish() {
                binding.callingWithinTextView.text = "00.00.00"
            }
        }.apply { start() }
    }

    /**
     * Any state other than VISIBLE counts as collapsed, so the first toggle from a hidden layout
     * expands it and turns the arrow 180 degrees.
     */
    private fun toggleInstruction() {
        when (binding.instructionLayout.visibility) {
            View.VISIBLE -> {
                binding.instructionLayout.visibility = View.GONE
                binding.note.visibility = View.GONE
                binding.arrow.rotation = 0f
            }
            else -> {
                binding.instructionLayout.visibility = View.VISIBLE
                binding.note.visibility = View.VISIBLE
                binding.arrow.rotation = 180f
            }
        }
    }

    /**
     * Hours appear only when at least one hour remains. For example, 3_725_000 ms is 3725 s, which
     * gives 1 h, 2 min and 5 s, shown as "1:02:05", while 125_000 ms is shown as "02:05".
     */
    private fun updateCountDownText() {
        val timeLeftHours = ((timeLeftInMillis / 1000 / 3600).toInt())
        val timeLeftMinutes = (((timeLeftInMillis / 1000 % 3600) / 60).toInt())
        val timeLeftSeconds = (((timeLeftInMillis / 1000) % 3600) % 60).toInt()
        val timeFormatted: String
        timeFormatted = if (timeLeftHours > 0) {
            String.format(
                Locale.getDefault(),
                "%d:%02d:%02d", timeLeftHours, timeLeftMinutes, timeLeftSeconds
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d", timeLeftMinutes, timeLeftSeconds
            )
        }
        binding.callingWithinTextView.text = timeFormatted
    }

    override fun getFeatureName(): String = AppFeature.Feature.video_call.name



    companion object {
        @JvmStatic
        fun onNavigationClick(activity: VideoCallBookingDetailsActivity, view: View) = activity.onBackPressed()

        @JvmStatic
        fun onCancelTextClick(activity: VideoCallBookingDetailsActivity, view: View): Unit = with(activity) {
            // A strictly greater remaining time allows cancelling. With 3 hours left and a 2-hour
            // window the confirm dialog opens, and at exactly 2 hours the hotline dialog opens
            // instead.
            if (timeLeftInMillis > cancelWindow) {
                cancelDialog()
            } else {
                showBookingCancelDialog()
            }
        }

        @JvmStatic
        fun onInstructionTitleClick(activity: VideoCallBookingDetailsActivity, view: View) = activity.toggleInstruction()

        @JvmStatic
        fun onInstructionArrowClick(activity: VideoCallBookingDetailsActivity, view: View) = activity.toggleInstruction()

        private const val TAG = "BookingDetailsActivity"
        /**
         * The request code passed to requestPermissions for the camera and microphone request.
         */
        private const val CAMERA_MIC_PERMISSION_REQUEST_CODE = 55
        const val EXTRA_SCHEDULE_ID = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID"

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun onCancelScheduleResult(activity: VideoCallBookingDetailsActivity, resource: DataResource<String>): Unit = with(activity) {
            when (resource) {
                is DataResource.Loading -> {
                    showDialog()
                }
                is DataResource.Success -> {
                    hideDialog()
                    UsersSharedInfoHelper.saveBookedScheduleInfo(this, null)
                    ContentToastHelper.showMayaSuccessToast(
                        this,
                        getString(R.string.your_schdule_was_cancel)
                    )
                    viewModel.setIncompleteBooking(false)
                    UsersSharedInfoHelper.setIsShowFiveMinuteReminder(applicationContext, true)
                    UsersSharedInfoHelper.setIsShowThirtyMinuteReminder(applicationContext, true)
                    finish()
                }
                is DataResource.Error -> {
                    hideDialog()
                    if (resource.error.type == ErrorType.UNAUTHORIZED) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(this, true)
                    } else {
                        showError(resource.error.message, 0)
                    }
                }
                else -> {}
            }
        }

        // Entry point the shared RecyclerItemClickDispatcher calls.
        @JvmStatic
        fun onAttachmentClick(activity: VideoCallBookingDetailsActivity, view: View?, item: String, position: Int): Unit = with(activity) {
            val dialog = ImagePreviewDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES", arrayListOf(item))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "image_preview")
        }

        // Entry point the shared DialogClickDispatcherAll calls for the cancel dialog's "not now".
        @JvmStatic
        fun onCancelDismissClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
