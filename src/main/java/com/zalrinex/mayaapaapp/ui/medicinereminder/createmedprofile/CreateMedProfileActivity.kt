/*
 * Runs the screen that creates or edits a medicine-reminder profile, keeping an age field and a
 * date-of-birth field in step and letting the user attach a photo. onCreate binds the layout, then
 * initInstances reads the intent extras and the view model, switching to edit mode when a
 * MED_PROFILE extra is present. Next, initInteractions wires the buttons and the age watcher, and
 * the save result is observed. Age and date-of-birth edits both write medProfile.dob in the view
 * model, and the age watcher is detached whenever code sets the age itself. Photos come from a
 * camera-or-gallery chooser and are compressed on an IO thread. The static companion handlers
 * receive the save result, picked date and photo files, and they drive the loading dialog, the
 * global navigation flags and the next screen.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel.Status.ERROR
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel.Status.SUCCESS
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.CreateMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.CreateMedProfileView
import com.zalrinex.mayaapaapp.utils.AppConstant.FROM_CREATE_MEDICINE_PROFILE
import com.zalrinex.mayaapaapp.utils.AppConstant.FROM_MEDICINE_HOME
import com.zalrinex.mayaapaapp.utils.AppConstant.IS_MEDPROFILE_EDIT_MODE
import com.zalrinex.mayaapaapp.utils.AppConstant.IS_MEDREMINDER_USER_EMPTY
import com.zalrinex.mayaapaapp.utils.AppConstant.MED_PROFILE_CREATED
import com.zalrinex.mayaapaapp.utils.AppConstant.RELOAD_MEDICINE_HOME
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dmax.dialog.SpotsDialog
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import pickers.FileConsumer
import pickers.PickerPositiveRouter

class CreateMedProfileActivity : BaseActivity() {
    /**
     * Absolute path of the latest file prepared for a camera capture, set together with
     * captureImageUri in setImageUri.
     */
    private var currentPhotoPath: String? = null
    /**
     * Output URI handed to the camera. onActivityResult falls back to it when the result carries
     * no data URI, so it must keep its value until the result arrives.
     */
    private var captureImageUri: Uri? = null
    private var medicineUserId = ""
    private var binding: ActivityCreateMedProfileBinding? = null
    private var viewModel: CreateMedProfileVM? = null
    private var medProfile: MedProfile? = null
    /**
     * Starts empty and is replaced by the launching intent's extras. On a successful save
     * MED_PROFILE_ID is added to it, and the whole bundle is forwarded to the reminder screen.
     */
    private var bundle: Bundle = Bundle()
    private var dialog: SpotsDialog? = null
    private var userActions: CreateMedProfileView? = null
    private var imageTag = ""
    private var compressor: Compressor? = null
    /**
     * Holds the compression subscriptions so that onDestroy can clear them.
     */
    private val compositeDisposable = CompositeDisposable()



    // Derives a date of birth from the entered age (today's month and day, age years back)
    private val ageTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Any non-empty text is parsed as a whole number of years, and an empty field goes to
            // the else branch.
            if (s != null && s.toString() != "" && s.length > 0) {
                val age = s.toString().trim().toInt()
                // Keeps today's month and day and subtracts the age from the year, so age 30 gives
                // a year 30 below the current one. The month is written with one added, and no
                // part is zero-padded.
                val dob =
                    (MayaCalendar.getCurrentYear() - age).toString() + "-" + (MayaCalendar.getCurrentMonth() + 1) + "-" + MayaCalendar.getCurrentDay()

                binding!!.etDob.setText(dob)
                viewModel!!.medProfile.dob = dob
            } else {
                // An empty age counts as zero years, so the date of birth becomes today.
                var dob =
                    (MayaCalendar.getCurrentYear() - 0).toString() + "-" + (MayaCalendar.getCurrentMonth() + 1).toString() + "-" + MayaCalendar.getCurrentDay()
                binding!!.etDob.setText(dob)
                viewModel!!.medProfile.dob = dob
            }
        }
    }


    private fun choosePhoto() {
        // Request code 1002 is the one onActivityResult checks before handling the picked or
        // captured image.
        startActivityForResult(getImageIntents()!!, 1002)
    }

    private fun getImageIntents(): Intent? {
        val intents: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(android.content.Intent.ACTION_GET_CONTENT)
        pickIntent.type = "image/*"
        val  takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri runs here each time the chooser is built, creating a fresh empty file and
        // refreshing captureImageUri before the camera writes to it.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())

        intents.add(takePhotoIntent)
        intents.add(pickIntent)
        var chooserIntent: Intent? = null

        if (intents.size > 0) {
            // The last intent added, the gallery picker, becomes the chooser's main target, and
            // the camera intent left in the list is offered as an extra initial option.
            chooserIntent = Intent.createChooser(intents.removeAt(intents.size - 1),
                    getString(R.string.choose_option))
            val toArray = intents.toTypedArray<Parcelable>()
            chooserIntent!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, toArray)
        }
        return chooserIntent
    }

    private fun hideLoading() {
        // Dismisses only a dialog that exists and is on screen, so a call made before any loading,
        // or a repeated call, does nothing.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    private fun initInstances() {
        // Without extras the empty default bundle stays, so the lookup below finds no profile and
        // the screen runs in create mode.
        if (intent != null && intent.extras != null) {
            bundle = intent.extras!!
        }

        viewModel =
            ViewModelProvider(this).get(CreateMedProfileVM::class.java)
        viewModel!!.setFragmentManager(supportFragmentManager)
        binding!!.viewModel = viewModel

        // A serialized MedProfile extra means edit mode: it replaces the view model's profile, and
        // its date of birth and derived age are shown.
        if (bundle.getSerializable("MED_PROFILE") != null) { // Edit Mode
            medProfile = bundle.getSerializable("MED_PROFILE") as MedProfile?
            viewModel?.medProfile = medProfile!!
            loadMedProfile(medProfile)
        }
    }

    private fun initInteractions() {
        userActions = object : CreateMedProfileView {
            override fun onButtonCancel() {
                onBackPressed()
            }

            override fun onButtonSave() {
                with(viewModel!!.medProfile) {
                    // The date-of-birth field text is copied into the profile just before saving,
                    // so the value on screen is the one sent.
                    this.dob = binding!!.etDob.text.toString()
                }
                // The outcome arrives through the LiveData observed in observeCreateMedProfile.
                viewModel!!.createMedProfile()

                val listAnalyticsModel = ArrayList<AnalyticsModel>()
                // The analytics event is logged as soon as the save is started, whether or not the
                // save later succeeds.
                AnalyticsHelper.saveAnalyticsEventNameData(this@CreateMedProfileActivity,
                    "medicine_reminder_screen",
                    "feature",
                    "medicine_reminder_profile_submit",
                    listAnalyticsModel)
            }

            override fun onAddPhoto() {
                browsePhoto()
            }
        }
        viewModel!!.setUserActionListener(userActions as CreateMedProfileView)
        // The watcher is attached only after initInstances has loaded any edited profile, so
        // setting the age there does not rewrite the stored date of birth.
        binding!!.etAge.addTextChangedListener(ageTextWatcher)
        binding!!.etDob.setOnClickListener(object :OnSingleClickListener(){
            override fun onSingleClick(v: View?) {
                pickDob(v)
            }

        })
    }

    fun pickDob(view: View?) {
        // Bounds are built in UTC to match the picker's UTC millisecond values.
        val fromCal =
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The earliest selectable day is 100 years before now, and the picker opens on and
        // defaults to today.
        fromCal.add(Calendar.YEAR, -100)
        val builder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.Date_Picker_Theme)
        builder.setTitleText(view!!.context.getString(R.string.select_baby_birthday))
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
        constraintsBuilder.setStart(fromCal.timeInMillis)
        constraintsBuilder.setEnd(MaterialDatePicker.todayInUtcMilliseconds())
        constraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())
        val validators: MutableList<CalendarConstraints.DateValidator> =
            ArrayList()
        // Both validators must pass, so days before the 100-year start and days after today are
        // disabled.
        validators.add(DateValidatorPointForward.from(fromCal.timeInMillis))
        validators.add(DateValidatorPointBackward.now())
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        builder.setCalendarConstraints(constraintsBuilder.build())
        val materialDatePicker: MaterialDatePicker<Long> = builder.build()
        // The chosen UTC millisecond value goes to PickerPositiveRouter bound to this activity.
        materialDatePicker.addOnPositiveButtonClickListener(PickerPositiveRouter(this))
        materialDatePicker.show(supportFragmentManager, "date_picker")
    }

    private fun loadMedProfile(medProfile: MedProfile?) {
        // The watcher is removed so that setting the derived age does not overwrite the stored
        // date of birth. initInteractions attaches it afterwards.
        binding!!.etAge.removeTextChangedListener(ageTextWatcher)
        // medProfile must be non-null here, and the age is computed from its date-of-birth string.
        binding!!.etAge.setText(CommonUtills.getAge(medProfile!!.dob).toString())
        binding!!.etDob.setText(medProfile.dob)
    }

    private fun observeCreateMedProfile() {
        viewModel!!.observeCreateMedProfile()
                .observe(this, ActivityObserverRouter(this))
    }


    private fun showLoading() {
        // A new dialog is built on every call, and the field keeps the latest one for hideLoading
        // to dismiss.
        dialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage(getString(R.string.loading))
            .build() as SpotsDialog
        dialog?.show()
    }

    fun browsePhoto() {
        // Request code 1001 is matched in onRequestPermissionsResult, which opens the chooser only
        // when the grant check passes.
        if (hasCameraAndStoragePermission()) {
            choosePhoto()
        } else {
            requestCameraAndStoragePermission(1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the chooser's request code are handled, so a cancelled pick
        // or capture leaves the profile photo unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            try {
                // A data URI means a gallery pick. No data means the camera wrote to
                // captureImageUri instead.
                if (data != null && data.data != null) {
                    val file = copyUriToFile(data.data)
                    // Compression runs on an IO thread and delivers on the main thread. Gallery
                    // images use quality 50 and FileConsumer tag 1.
                    compositeDisposable.add(
                            Compressor(this)
                                    .setQuality(50)
                                    .compressToFileAsFlowable(file)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            FileConsumer(this, 1),
                                            ::printGalleryError
                                    )
                    )
                } else {
                    val file = copyUriToFile(captureImageUri)
                    // Camera captures are compressed at quality 70 and passed on with FileConsumer
                    // tag 0.
                    compositeDisposable.add(
                            Compressor(this)
                                    .setQuality(70)
                                    .compressToFileAsFlowable(file)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            FileConsumer(this, 0),
                                            ::printCaptureError
                                    )
                    )
                }
            } catch (e: Exception) {
                // A failure while copying or starting compression ends in a generic warning toast.
                // Errors inside the compression stream go to the print handlers instead.
                ContentToastHelper.showMayaWarningToast(applicationContext, getString(R.string.something_went_wrong_please_try_again))
            }
        }
    }

    /**
     * Note:- set uri for pic captured by camera and don't delete "captureImageUri" value
     */
    private fun setImageUri(): Uri? {
        // Store image in the DCIM directory of the app's external files directory
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()
        val file = File(folder, getTimestampString() + ".png")
        // Removes any file with the same timestamp name, so the capture starts from a new empty
        // file.
        if (file.exists()) file.delete()
        try {
            file.createNewFile()
            // The authority is the package name joined with the file_provider_name string.
            // FileProvider accepts it only if a provider with that authority is declared.
            captureImageUri = FileProvider
                    .getUriForFile(
                            this,
                            "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name),
                            file
                    )
            currentPhotoPath = file.absolutePath
        } catch (e: IOException) {
            // On an IO error the previous captureImageUri, possibly null, is returned unchanged.
            e.printStackTrace()
        }
        return captureImageUri
    }

    override fun onBackPressed() {
        // super runs first, and each branch then finishes the activity. The last branch opens the
        // profile list before finishing.
        super.onBackPressed()
        if (FROM_MEDICINE_HOME) {
            finish()
        } else if (IS_MEDREMINDER_USER_EMPTY) {
            // The empty-user flag is reset so that later screens do not see it still set.
            IS_MEDREMINDER_USER_EMPTY = false
            finish()
        } else {
            CommonUtills.goToNextActivity(this, MedProfileListActivity::class.java)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initInstances assigns the view model into it, and the
        // three init steps run in this order.
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_create_med_profile)
        initInstances()
        initInteractions()
        observeCreateMedProfile()
    }

    override fun onDestroy() {
        // Clearing disposes pending compressions, so their consumers are not called for a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> if (isAllPermissionGrant(grantResults)) {
                choosePhoto()
            }
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_reminder.name
    }

    companion object {
        /**
         * Handles the save result. ERROR hides the dialog and shows the message, and SUCCESS hides
         * it, sets the global reload flags and moves on. Any other status shows the loading
         * dialog.
         */
        @JvmStatic
        fun onCreateMedProfileResult(activity: CreateMedProfileActivity, data: DataModel<*>) {
            when (data.status) {
                ERROR -> {
                    activity.hideLoading()
                    ContentToastHelper.showMayaErrorToast(activity, data.message)
                }
                SUCCESS -> {
                    activity.hideLoading()
                    MED_PROFILE_CREATED = true
                    RELOAD_MEDICINE_HOME = true
                    // On success the payload is treated as a CreateMedProfileResponse with a
                    // non-null medProfile, and the new id is stored as a string.
                    val medProfile = (data.data as CreateMedProfileResponse).medProfile
                    activity!!.bundle.putString("MED_PROFILE_ID",
                        medProfile!!.medicineUserId.toString())
                    // In create mode the flow continues to the reminder screen with the bundle,
                    // which now carries MED_PROFILE_ID. In edit mode the caller gets RESULT_OK
                    // instead.
                    if (!IS_MEDPROFILE_EDIT_MODE) {
                        FROM_CREATE_MEDICINE_PROFILE = true
                        IS_MEDREMINDER_USER_EMPTY = false
                        CommonUtills.goToNextActivity(activity,
                            CreateMedReminderActivity::class.java,
                            activity!!.bundle)

                        activity!!.finish()
                    } else {
                        activity.setResult(Activity.RESULT_OK)
                        activity!!.finish()
                    }
                }
                else -> {
                    activity.showLoading()
                }
            }
        }

        @JvmStatic
        fun onDobPicked(activity: CreateMedProfileActivity, aLong: Long?) {
            val date = MayaCalendar.getFormattedDate(aLong)
            activity.viewModel!!.medProfile.dob = date
            activity.binding!!.etDob.setText(date)
            // The age is set with the watcher detached, so the derived date (today's month and
            // day) does not replace the exact picked date. The watcher is then reattached.
            activity.binding!!.etAge.removeTextChangedListener(activity.ageTextWatcher)
            activity.binding!!.etAge.setText(CommonUtills.getAge(date).toString())
            activity.binding!!.etAge.addTextChangedListener(activity.ageTextWatcher)
        }

        @JvmStatic
        fun saveGalleryPhotoPath(activity: CreateMedProfileActivity, file: File) {
            // Stores the compressed gallery image's absolute path as the profile photo.
            activity.viewModel!!.medProfile.profilePhoto = file.absolutePath

        }

        private fun printGalleryError(error: Throwable) {
            // Compression errors are only printed, and the profile photo keeps its previous value.
            error.printStackTrace()
        }

        @JvmStatic
        fun saveCapturePhotoPath(activity: CreateMedProfileActivity, file: File) {
            // Stores the compressed camera image's absolute path as the profile photo.
            activity.viewModel!!.medProfile.profilePhoto = file.absolutePath

        }

        private fun printCaptureError(error: Throwable) {
            error.printStackTrace()
        }
    }
}
