/*
 * Collects a patient's details (name, date of birth, gender, phone, problem) and optional image
 * attachments for a video-call booking, then submits them through VideoCallViewModel. The
 * booking's schedule id, booking type and group name come from the launching intent, and every
 * click handler is routed through static companion entry points that call back into the activity.
 * Attachments come from a camera-or-gallery chooser; each picked or captured image is copied,
 * compressed on an IO coroutine and only then added to the attachment adapter. The LiveData from
 * submission is handled by onPatientInfoResult, which shows progress, reports errors or moves on
 * to payment, on-demand request or booking details. The capture URI and photo path must survive
 * recreation because the camera result carries no data and the capture branch reads them back.
 */
package com.zalrinex.mayaapaapp.ui.patient_info

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.DisclaimerDialogContent
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPatientInfoBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView
import com.zalrinex.mayaapaapp.mayaDialog.DisclaimerDialog
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.services.CallNotificationWorker
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.utils.showDatePicker
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import id.zelory.compressor.Compressor
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PatientInfoActivity : Hilt_PatientInfoActivity(), BaseRecyclerAdapter.RecyclerItemClickedListener<File> {

    private val videoCallViewModel: VideoCallViewModel by viewModels()

    private lateinit var binding: ActivityPatientInfoBinding

    private val compositeDisposable = CompositeDisposable()

    private var currentPhotoPath: String? = null
    private var captureImageUri: Uri? = null
    private var gender: String? = null
    private var scheduleId: Int? = null

    private lateinit var bookingType: VCBookingType

    private var groupName: String? = null

    lateinit var attachmentRecyclerAdapter: AttachmentRecyclerAdapter<File>

    private var progressDialog: PlatformAlertDialog? = null

    private var genderAlertDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Injected image compressor; each use sets quality 70 before compressing a copied file to a
     * new file.
     */
    @Inject
    lateinit var composser: Compressor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so a camera result delivered after the activity was
        // recreated still finds the file it wrote to.
        captureImageUri = savedInstanceState?.getParcelable(KEY_CAPTURE_IMAGE_URI)
        currentPhotoPath = savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info)

        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_patient_info_screen")

        binding.toolbar.setNavigationOnClickListener(PatientInfoClickListener(this, 0))

        // buildIntent stores a null schedule id as -1, so -1 maps back to null here; for example
        // buildIntent(ctx, null) arrives as null and buildIntent(ctx, 42) as 42.
        val intExtra = intent.getIntExtra(EXTRA_SCHEDULE_ID, -1)
        scheduleId = if (intExtra == -1) null else intExtra

        // A missing booking-type extra falls back to a scheduled booking, so isOnDemandBooking is
        // false unless the caller passed on_demand.
        bookingType = (intent.getSerializableExtra(EXTRA_VC_BOOKING_TYPE)
            ?: VCBookingType.schedule) as VCBookingType

        groupName = intent.getStringExtra(EXTRA_VIDEO_CALL_TOPIC)

        // Must run before any attachment click, because chooseImage and onFileReady use the
        // lateinit adapter created here.
        initRecyclerView()

        binding.addAttachmentTextView.setOnClickListener(PatientInfoClickListener(this, 1))
        // Ties the phone field to the country code picker; isValid and submitPatientInfo read the
        // number back through the picker's isValidFullNumber and fullNumber.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        binding.genderEditText.setOnClickListener(PatientInfoClickListener(this, 2))
        binding.submitBtn.setOnClickListener(PatientInfoClickListener(this, 3))
        binding.yearEditText.setOnClickListener(PatientInfoClickListener(this, 4))
        binding.disclaimerTextView.setOnClickListener(PatientInfoClickListener(this, 5))

        // The disclaimer is offered only for on-demand bookings and only while the view model
        // still holds content for it.
        val disclaimerDialogContent = videoCallViewModel.disclaimerContent
        if (disclaimerDialogContent != null && isOnDemandBooking()) {
            showDisclaimerDialog(disclaimerDialogContent)
        }
    }

    /**
     * Saves the pending capture target so the capture branch of onActivityResult can find it after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAPTURE_IMAGE_URI, captureImageUri)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    override fun onDestroy() {
        // Clears the pending subscriptions, then disposes the container so later adds are
        // rejected.
        compositeDisposable.clear()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * A null file is ignored; otherwise the preview dialog receives a one-item list holding that
     * file's absolute path.
     */
    override fun onItemClicked(view: View, file: File?, position: Int) {
        file ?: return

        val imageDialog = ImagePreviewDialog()
        val args = Bundle()
        args.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES",
            arrayListOf(file.absolutePath))
        imageDialog.arguments = args
        imageDialog.show(supportFragmentManager, "image_preview")
    }

    private fun isOnDemandBooking(): Boolean {
        return bookingType == VCBookingType.on_demand
    }

    private fun showDisclaimerDialog(content: DisclaimerDialogContent) {
        // Positive accepts through the view model and keeps this screen; negative leaves for
        // VideoCallActivity and closes this screen; neutral only logs.
        DisclaimerDialog.newInstance(content) { index ->
            when (index) {
                DialogInterface.BUTTON_POSITIVE -> {
                    Timber.d("DisclaimerDialog positive")
                    videoCallViewModel.acceptDisclaimer()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    val intent = VideoCallActivity.buildIntent(this, null as String?)
                    startActivity(intent)
                    finish()
                }
                DialogInterface.BUTTON_NEUTRAL -> {
                    Timber.d("DisclaimerDialog cancel")
                }
            }
        }.show(supportFragmentManager, DisclaimerDialog.tag)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera permission request code is handled; a grant goes back through
        // chooseImage, which checks permissions again before launching.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            if (isAllPermissionGrant(grantResults)) {
                chooseImage()
            } else {
                ContentToastHelper.showMayaErrorToast(applicationContext,
                    getString(R.string.give_permission_to_use_this_feature))
            }
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    private fun chooseImage() {
        // Without permission this asks for it, and onRequestPermissionsResult calls back here;
        // with permission it launches the chooser only while the adapter still accepts more
        // attachments.
        if (hasCameraAndStoragePermission()) {
            if (attachmentRecyclerAdapter.isAllowedMore) {
                // Reading imageIntents creates a fresh empty capture file and overwrites
                // captureImageUri, so it is read exactly once per launch.
                startActivityForResult(imageIntents!!, REQUEST_CODE_TAKE_IMAGE)
            } else {
                ContentToastHelper.showMayaWarningToast(this,
                    getString(R.string.attachment_not_allowed_more_then_five))
            }
        } else {
            requestCameraAndStoragePermission(REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    private fun initRecyclerView() {
        // Vertical list of attachment files; this activity is the click listener, so tapping a row
        // opens the image preview.
        binding.attachmentsRecyclerView.setHasFixedSize(true)
        binding.attachmentsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        attachmentRecyclerAdapter = AttachmentRecyclerAdapter()
        binding.attachmentsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.attachmentsRecyclerView.adapter = attachmentRecyclerAdapter
        attachmentRecyclerAdapter.setItemClickedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three sources are told apart: clipData means several picked images, data means one
        // picked image, and neither means the camera wrote to captureImageUri.
        if (requestCode == REQUEST_CODE_TAKE_IMAGE && resultCode == RESULT_OK) {
            // Copy failures on the main thread land in the outer catch and show a toast.
            // Compression runs later in a coroutine, so a failed image is not added; for a picked
            // image a toast is also shown.
            try {
                Timber.tag(TAG).d("onActivityResult: Result Ok")
                if (data?.clipData != null) {
                    Timber.d("onActivityResult: Multiple image")
                    val count = data.clipData?.itemCount ?: 0
                    // Each image gets its own IO coroutine, so compressions can finish and be
                    // added out of selection order.
                    for (i in 0 until count) {
                        val imageUri = data.clipData?.getItemAt(i)?.uri ?: return
                        Timber.tag("imageUri: ").d(imageUri.toString())
                        // The copy runs on the main thread before the coroutine starts, so its
                        // failure lands in the outer catch below.
                        val file = copyUriToFile(imageUri)
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                val compressedImageFile =
                                    composser.setQuality(70).compressToFile(file)
                                runOnUiThread(PatientInfoFileRunnable(this@PatientInfoActivity, compressedImageFile, 0))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                runOnUiThread {
                                    ContentToastHelper.showMayaWarningToast(applicationContext,
                                        getString(R.string.something_went_wrong_please_try_again))
                                }
                            }
                        }
                    }
                } else if (data?.data != null) {
                    val dataUri = data.data
                    Timber.tag(TAG).d("onActivityResult: single image")
                    val file = copyUriToFile(dataUri)
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val compressedImageFile =
                                composser.setQuality(70).compressToFile(file)
                            runOnUiThread(PatientInfoFileRunnable(this@PatientInfoActivity, compressedImageFile, 1))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread {
                                ContentToastHelper.showMayaWarningToast(applicationContext,
                                    getString(R.string.something_went_wrong_please_try_again))
                            }
                        }
                    }
                } else {
                    Timber.tag(TAG).d("onActivityResult: capture image")
                    Timber.tag(TAG).d("onActivityResult: Uri: $captureImageUri")
                    Timber.tag(TAG).d("onActivityResult: Path: $currentPhotoPath")
                    // The camera returns no URI, so this branch depends on captureImageUri set by
                    // setImageUri or restored from saved state.
                    val file = copyUriToFile(captureImageUri)
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val compressedImageFile =
                                composser.setQuality(70).compressToFile(file)
                            runOnUiThread(PatientInfoFileRunnable(this@PatientInfoActivity, compressedImageFile, 2))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                ContentToastHelper.showMayaWarningToast(applicationContext,
                    getString(R.string.something_went_wrong_please_try_again))
            }
        }
    }

    /**
     * Builds a chooser whose main target is the multi-select gallery picker and whose extra option
     * is the camera capture writing to the newly made file.
     */
    private val imageIntents: Intent?
        get() {
            val intentList: MutableList<Intent> = ArrayList()
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            pickIntent.type = "image/*"
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
            intentList.add(takePhotoIntent)
            intentList.add(pickIntent)

            // The list holds two intents at this point, so this branch is taken and the trailing
            // null return is not reached.
            if (intentList.size > 0) {
                // removeAt(size - 1) takes the pick intent (index 1) as the chooser target; the
                // remaining camera intent goes in as an initial intent.
                val chooserIntent = Intent.createChooser(intentList.removeAt(intentList.size - 1),
                    getString(R.string.choose_option))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toTypedArray() as Array<Parcelable>)
                return chooserIntent
            }
            return null
        }

    /**
     * Makes an empty file in the app's external DCIM folder named by a timestamp, exposes it
     * through the FileProvider and records both its URI and path.
     */
    private fun setImageUri(): Uri? {
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()
        // Create an image file name
        val file = File(folder, getTimestampString() + ".png")
        // A file with the same timestamp name is deleted first so createNewFile starts from an
        // empty file.
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
            // The authority is the package prefix plus a string resource and has to match the
            // provider declared for this app, or getUriForFile throws.
            captureImageUri = FileProvider.getUriForFile(this,
                "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name), file)
            currentPhotoPath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return captureImageUri
    }

    /**
     * Builds a new progress dialog on every call and replaces the reference, so hideDialog only
     * reaches the most recent one.
     */
    private fun showDialog() {
        progressDialog = SpotsDialog.Builder().setContext(this)
            .setMessage(getString(R.string.loading)).build()
        progressDialog!!.show()
    }

    private fun hideDialog() {
        // Dismisses only a dialog that is showing, and skips it while the activity is finishing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (!isFinishing) progressDialog!!.dismiss()
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, setting that field's error and
     * focus; phone is checked first for emptiness, then for validity against the picked country.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(binding.nameEditText.text)) {
            binding.nameEditText.error = getString(R.string.please_give_name)
            binding.nameEditText.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(binding.yearEditText.text)) {
            binding.yearEditText.error = getString(R.string.please_give_dob)
            binding.yearEditText.requestFocus()
            return false
        }
        // Gender is checked on the stored code set by onGenderSelected, not on the text in the
        // field.
        if (TextUtils.isEmpty(gender)) {
            binding.genderEditText.error = getString(R.string.please_give_gender)
            binding.genderEditText.requestFocus()
            return false
        }
        if (TextUtils.isEmpty(binding.phoneEditText.text)) {
            binding.phoneEditText.error = getString(R.string.please_give_phone)
            binding.phoneEditText.requestFocus()
            return false
        }
        if (!binding.countryCodePicker.isValidFullNumber) {
            binding.phoneEditText.error = getString(R.string.please_give_valid_phone)
            binding.phoneEditText.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(binding.problemEditText.text)) {
            binding.problemEditText.error = getString(R.string.please_describe_your_problem)
            binding.problemEditText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Splits the elapsed time since the birth date into years, months and days, e.g. 30, 2 and 5
     * give "30 <year> 2 <month> 5 <days>" using the localized unit strings.
     */
    private fun getAge(calendar: Calendar): String {
        val age = MayaCalendar.calculateAge(calendar)
        val day = age.day
        val month = age.month
        val year = age.year
        // Formatting with the app language's locale lets %d use that locale's digits.
        val locale = Locale(videoCallViewModel.lang)
        return String.format(locale,
            "%d %s %d %s %d %s",
            year,
            getString(R.string.year),
            month,
            getString(R.string.month_hint),
            day,
            getString(R.string.days))
    }

    private fun showGenderDialog() {
        // Opens with no item preselected (-1); picking an item stores it through onGenderSelected,
        // and OK and Cancel only close the dialog.
        binding.genderEditText.error = null
        val genders = videoCallViewModel.getGenders()
        val builder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
        builder.setSingleChoiceItems(genders.map { it.toString() }.toTypedArray(),
            -1) { dialog, position -> onGenderSelected(this, genders, dialog, position) }
        builder.setTitle(getString(R.string.select_gender))
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        genderAlertDialog = builder.create()
        genderAlertDialog!!.show()
        // Buttons exist only after show(), so OK is disabled here and enabled once
        // onGenderSelected records a choice.
        genderAlertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
    }

    private fun showSuccessDialog() {
        // Reads the messages stored by onPatientInfoResult on success, so they must be saved
        // before this is called.
        val messages = UsersSharedInfoHelper.getSuccessMessages(this) as ArrayList<String?>
        val dialog = DialogBookingSuccess.getDialog(messages)
        // Closing the success dialog opens the booking details for this screen's schedule id and
        // closes this screen.
        dialog.setOnDismissListener {
            val intent = Intent(this, VideoCallBookingDetailsActivity::class.java)
            intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId)
            startActivity(intent)
            finish()
        }
        dialog.show(supportFragmentManager, "dialog_success")

        // The notification worker is queued only when the intent carried a schedule id.
        scheduleId?.let {
            val schedulerDetailsWorker = CallNotificationWorker.buildScheduleDetailsWorker(it)
            WorkManager.getInstance(this).enqueue(schedulerDetailsWorker)
        }
    }

    /**
     * The picker opens on the date already in the field, parsed as yyyy-MM-dd. An empty or
     * unparseable field falls back to now. The range runs from 1900 to now, so future dates
     * cannot be picked.
     */
    private fun showYearPicker() {
        // Clears a leftover validation error before a new date is chosen.
        binding.yearEditText.error = null
        val currentDate = try {
            MayaCalendar.getUnixDate(
                binding.yearEditText.text.toString(), "yyyy-MM-dd"
            )
        } catch (e: Exception) {
            System.currentTimeMillis()
        }

        supportFragmentManager.showDatePicker(
            getString(R.string.select_date),
            Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }.timeInMillis,
            System.currentTimeMillis(),
            currentDate
        ) {
            // The stored yyyy-MM-dd text is what submitPatientInfo sends as dob and what the next
            // picker opening parses back.
            val formattedDate = MayaCalendar.getFormattedDate(it, "yyyy-MM-dd", "en")
            binding.yearEditText.setText(formattedDate)
            val instance = Calendar.getInstance()
            instance.timeInMillis = it!!
            binding.ageTextView.text = String.format("%s: %s",
                getString(R.string.age),
                getAge(instance))
        }
    }

    private fun submitPatientInfo() {
        // The terms checkbox is checked before field validation, so an unchecked box only shows a
        // toast and no field errors.
        if (!binding.acceptTermConditionCheckBox.isChecked) {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.check_agree))
            return
        }
        if (isValid()) {
            val dob = binding.yearEditText.text.toString()
            val clientId = videoCallViewModel.userId
            val name = binding.nameEditText.text.toString()
            val problem = binding.problemEditText.text.toString()
            // Positional arguments: the schedule id from the intent, the user id from the view
            // model, the form values and the full international number from the picker; the
            // remaining slots are null.
            val patientInfo = PatientInfo(scheduleId,
                null,
                clientId,
                name,
                gender,
                problem,
                binding.countryCodePicker.fullNumber,
                dob,
                null,
                null,
                null)

            Timber.tag(TAG).d("submitPatientInfo: %s", Gson().toJson(patientInfo))

            val files = attachmentRecyclerAdapter.geFiles()

            // The analytics payload records only whether attachments exist, not the files
            // themselves.
            val json = Gson().toJson(hashMapOf(
                "schedule_id" to scheduleId,
                "user_id" to videoCallViewModel.userId,
                "gender" to gender,
                "phone" to binding.countryCodePicker.fullNumber,
                "images" to files.isNotEmpty()
            ))

            val bookingType = bookingType.name
            val bookingTypeModel = AnalyticsModel("booking_type", bookingType)
            AnalyticsHelper.saveAnalyticsEventNameData(this,
                "video_call_patient_info_screen",
                "video_call",
                "video_call_patient_info_submit",
                listOf(AnalyticsModel("infos", json),
                    bookingTypeModel))

            // Each emission of the returned LiveData, from loading through success or error, is
            // handled by onPatientInfoResult while this activity is started.
            videoCallViewModel.submitPatientInfo(files, patientInfo, groupName)
                .observe(this) { patientInfoResource -> onPatientInfoResult(this, patientInfoResource) }
        }
    }

    private fun termConditionScreen() {
        Timber.tag(TAG).d("termConditionScreen: ")

        // Shows the disclaimer page in a web view dialog titled with the terms string.
        val dialog = DialogWebView.getDialog(
            "https://api.healthcare.example/api/v1/web/appcontent/disclaimer",
            getString(R.string.terms_condition))
        dialog.show(supportFragmentManager, "webview")
    }

    companion object {
        /**
         * Each entry point forwards to a private member of the given activity; the view argument
         * is not used.
         */
        @JvmStatic
        fun onNavigationClick(activity: PatientInfoActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAddAttachmentClick(activity: PatientInfoActivity, view: View) = activity.chooseImage()

        @JvmStatic
        fun onGenderClick(activity: PatientInfoActivity, view: View) = activity.showGenderDialog()

        @JvmStatic
        fun onSubmitClick(activity: PatientInfoActivity, view: View) = activity.submitPatientInfo()

        @JvmStatic
        fun onYearClick(activity: PatientInfoActivity, view: View) = activity.showYearPicker()

        @JvmStatic
        fun onDisclaimerClick(activity: PatientInfoActivity, view: View) = activity.termConditionScreen()

        /** A compressed attachment is ready (posted to the UI thread). */
        @JvmStatic
        fun onFileReady(activity: PatientInfoActivity, file: File) = activity.attachmentRecyclerAdapter.addItem(file)

        /**
         * Separate request codes let the permission callback and the image result be told apart.
         */
        private const val REQUEST_CODE_TAKE_IMAGE = 30
        private const val REQUEST_CODE_CAMERA_PERMISSION = 20

        private const val TAG = "PatientInfoActivity"

        private const val KEY_CAPTURE_IMAGE_URI = "capture_image_uri"
        private const val KEY_CURRENT_PHOTO_PATH = "current_photo_path"

        private const val EXTRA_SCHEDULE_ID = "schedule_id"
        private const val EXTRA_IS_PAYMENT_COMPLETE = "is_having_payment"
        private const val EXTRA_VC_BOOKING_TYPE = "booking_type"
        private const val EXTRA_VIDEO_CALL_TOPIC = "group_name"

        /**
         * A null schedule id is written as -1, the sentinel onCreate turns back into null; the
         * payment flag is read only when submission succeeds.
         */
        fun buildIntent(context: Context,
                        scheduleId: Int?,
                        isPaymentComplete: Boolean = false,
                        groupName: String? = null,
                        bookingType: VCBookingType = VCBookingType.schedule): Intent {
            return Intent(context, PatientInfoActivity::class.java).also {
                it.putExtra(EXTRA_SCHEDULE_ID, scheduleId ?: -1)
                it.putExtra(EXTRA_IS_PAYMENT_COMPLETE, isPaymentComplete)
                it.putExtra(EXTRA_VC_BOOKING_TYPE, bookingType)
                it.putExtra(EXTRA_VIDEO_CALL_TOPIC, groupName)
            }
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun onPatientInfoResult(activity: PatientInfoActivity, patientInfoResource: DataResource<PatientInfo>): Unit = with(activity) {
            // Loading shows a new progress dialog; success and error both hide it before acting.
            when (patientInfoResource) {
                is DataResource.Loading -> {
                    showDialog()
                }
                is DataResource.Success -> {
                    hideDialog()

                    // Stored before showSuccessDialog, which reads these messages back.
                    UsersSharedInfoHelper.setSuccessMessages(this,
                        patientInfoResource.data.message)

                    val isPaymentComplete =
                        intent.getBooleanExtra(EXTRA_IS_PAYMENT_COMPLETE, false)
                    // With payment already done the success dialog handles navigation and closing;
                    // otherwise this screen opens the next step and closes itself.
                    if (isPaymentComplete) {
                        showSuccessDialog()
                        videoCallViewModel.setIncompleteBooking(false)
                    } else {
                        if (isOnDemandBooking()) {
                            // A paid on-demand booking goes straight to the on-demand call
                            // request; an unpaid one goes to payment.
                            if (patientInfoResource.data.isPaid == 1) {
                                // Check the scheduleId is available or not
                                val scheduleId = patientInfoResource.data.scheduleId
                                    ?: return@with
                                startActivity(RequestOnDemandCallActivity.buildIntent(this,
                                    scheduleId,
                                    groupName))
                            } else {
                                // Check the scheduleId is available or not
                                val scheduleId = patientInfoResource.data.scheduleId
                                    ?: return@with
                                val timeoutMessage =
                                    UsersSharedInfoHelper.scheduleMaxTimeoutMessage(this)
                                val intent = PaymentDetailsActivity.buildIntent(this,
                                    scheduleId,
                                    groupName,
                                    this.bookingType,
                                    timeoutMessage,
                                    "")
                                startActivity(intent)
                            }
                        } else {
                            // Check the scheduleId is available or not
                            val scheduleId = patientInfoResource.data.scheduleId
                                ?: return@with

                            val timeoutMessage =
                                UsersSharedInfoHelper.scheduleMaxTimeoutMessage(this)
                            val intent = PaymentDetailsActivity.buildIntent(this,
                                scheduleId,
                                groupName,
                                this.bookingType,
                                timeoutMessage,
                                "")
                            startActivity(intent)

                        }
                        // Reached only after one of the branches above started its screen.
                        finish()
                    }
                }
                is DataResource.Error -> {
                    hideDialog()

                    // An authentication error logs the user out and opens login instead of showing
                    // a message.
                    if (patientInfoResource.isAuthenticationError) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(this, true)
                    } else if (!isFinishing) {
                        // An empty server message falls back to the generic retry text.
                        val error = patientInfoResource.error.message.takeIf { it.isNotEmpty() }
                            ?: getString(R.string.something_went_wrong_please_try_again)
                        val messageDialog = DialogError.getDialog(error)
                        messageDialog.setOnDismissListener {
                            Timber.d("DialogDismiss")
                        }
                        messageDialog.show(supportFragmentManager, "error_dialog")
                    }
                }
            }
        }

        // Entry points the shared DialogClickListener (gender picked) and DialogClickDispatcherAll
        // (the gender dialog's Cancel and OK) call.
        @JvmStatic
        fun onGenderSelected(activity: PatientInfoActivity, genders: List<Gender>, dialog: DialogInterface, position: Int): Unit = with(activity) {
            // The position indexes the same gender list the dialog was built from; the field shows
            // the display text while gender holds the code that is submitted.
            binding.genderEditText.setText(genders[position].toString())
            gender = genders[position].code
            if (genderAlertDialog != null) {
                genderAlertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
            }
        }

        /**
         * Cancel only dismisses, so a gender already picked in the dialog stays selected.
         */
        @JvmStatic
        fun dismissGenderDialogCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * OK also only dismisses; the choice was already stored when the item was picked.
         */
        @JvmStatic
        fun dismissGenderDialogOk(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
