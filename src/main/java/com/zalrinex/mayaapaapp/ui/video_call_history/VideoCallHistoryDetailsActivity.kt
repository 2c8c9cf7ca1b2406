/*
 * Shows the details of one past video call that arrives as an intent extra: the expert, the
 * schedule date, the patient profile, any attachments, a prescription link and a rating bar.
 * onCreate inflates the binding and reads the extras, then initView fills the views and
 * clickListener wires the handlers, so callDetails must be set before either runs. When the user
 * moves the rating bar, the rating screen opens through ratingResult. A successful result locks
 * the bar and sets isCommentUpdate, which back navigation turns into RESULT_OK for the caller.
 * Handler logic lives in companion functions that take the activity as a parameter.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PrescriptionActivity
import com.zalrinex.mayaapaapp.Adapters.AttachmentRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryDetailsBinding
import com.zalrinex.mayaapaapp.enums.RatingType
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity
import com.zalrinex.mayaapaapp.utils.dateToCalender
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class VideoCallHistoryDetailsActivity : Hilt_VideoCallHistoryDetailsActivity() {

    private lateinit var binding: ActivityVideoCallHistoryDetailsBinding
    /**
     * Assigned in onCreate before initView runs; if the extra is missing, the activity finishes
     * and returns before anything reads this.
     */
    private lateinit var callDetails: VideoCallDetails
    /**
     * Set to true only by applyRatingResult; onBackPressed and finishWithResult read it to choose
     * between RESULT_OK and RESULT_CANCELED.
     */
    private var isCommentUpdate = false

    private var attachmentRecyclerAdapter = AttachmentRecyclerAdapter<String>()
    private val viewModel: VideoCallHistoryDetailsViewModel by viewModels()
    /**
     * A value of -1 or below means there is no schedule whose prescription should open
     * automatically.
     */
    private var scheduleId: Int = -1

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val ratingResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> applyRatingResult(this, result) }

    private fun clickListener() {
        binding.profileBtn.setOnClickListener(VideoCallHistoryDetailsClickListener(this, 0))
        binding.prescriptionTextView.setOnClickListener(VideoCallHistoryDetailsClickListener(this, 1))
        binding.ratingViewPreview.setOnRatingBarChangeListener { bar, rating, fromUser ->
            submitRating(this, bar, rating, fromUser)
        }
        // Opened for a specific schedule: show its prescription right away, once
        if (scheduleId > 0) {
            // Runs the prescription listener set just above, so it must come after
            // setOnClickListener; the reset below keeps it from opening a second time.
            binding.prescriptionTextView.performClick()
            scheduleId = -1
        }
    }

    /**
     * Formats the year component from MayaCalendar.calculateAge with the view model's language
     * locale, giving "<years> <year label>", for example 34 followed by the localized
     * R.string.year text.
     */
    private fun getAge(dob: Calendar) =
        String.format(
            Locale(viewModel.lang),
            "%d %s",
            MayaCalendar.calculateAge(dob).year,
            getString(R.string.year)
        )

    private fun goToRatingScreen(
        type: RatingType,
        rating: Float,
        scheduleId: String,
        expertId: String
    ) {
        ratingResult.launch(
            RatingActivity.bindIntent(this, type, rating, scheduleId, expertId)
        )
    }

    private var apiInterface: ApiInterface? = null


    /**
     * Called only when the schedule has attachments, so calls with no attachments never get a
     * layout manager or adapter.
     */
    private fun initRecyclerView() = with(binding.attachmentsRecyclerView) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(
            this@VideoCallHistoryDetailsActivity,
            RecyclerView.VERTICAL,
            false
        )
        adapter = attachmentRecyclerAdapter
        attachmentRecyclerAdapter.setItemClickedListener { view, item, position ->
            openImagePreview(this@VideoCallHistoryDetailsActivity, view, item, position)
        }
    }

    private fun initView() {
        Timber.d("callDetails $callDetails")

        callDetails.expert?.let {
            binding.expert = it
        }

        // Without schedule details only the expert is bound; the date, rating, prescription,
        // patient and attachment views keep their layout defaults.
        val schedule = callDetails.scheduleDetails ?: return
        binding.date = schedule.date

        // Compared ignoring case, so "Complete" and "COMPLETE" also count; a null status does not
        // match.
        if (schedule.callStatus.equals("complete", true)) {
            showRattingSubmit(schedule.comment, schedule.rating)
        }

        // The prescription link shows only for completed calls whose prescription has a non-null
        // view.
        binding.prescriptionTextView.visibility = if (
            schedule.prescription?.view != null &&
                    schedule.callStatus.equals("complete", true)
        ) View.VISIBLE else View.GONE

        val patient = callDetails.patient

        binding.profileName.text = patient?.name
        binding.profileMobile.text = patient?.phone
        binding.profileGender.text = patient?.gender

        // The patient's date of birth is parsed with the pattern yyyy-MM-dd before the age is
        // calculated.
        getAge(dateToCalender(patient?.dob, "yyyy-MM-dd")).let { binding.profileAge.text = it }
        binding.problemDescription.text = patient?.description

        if (!schedule.attachments.isNullOrEmpty()) {
            initRecyclerView()
            binding.lblAttachmentTextView.visibility = View.VISIBLE
            // Items are added after initRecyclerView so the adapter is already attached when they
            // arrive.
            attachmentRecyclerAdapter.addItems(callDetails.scheduleDetails?.attachments)
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    /**
     * Shows the rating area for a completed call. If a comment already exists, the bar becomes a
     * read-only indicator holding the stored rating, with null shown as 0. Without a comment the
     * bar stays editable so the user can rate.
     */
    private fun showRattingSubmit(comment: String?, rating: Float?) {
        binding.ratingPreviewLayout.visibility = View.VISIBLE
        if (!comment.isNullOrEmpty()) {
            binding.ratingViewPreview.setIsIndicator(true)
            binding.ratingViewPreview.rating = rating ?: 0F
        }
    }

    /**
     * Tells the caller whether a rating was submitted during this visit; finishWithResult applies
     * the same rule for the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        if (isCommentUpdate) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(
            ApiInterface::class.java
        )
        binding.toolbar.setNavigationOnClickListener(VideoCallHistoryDetailsClickListener(this, 2))

        // Read only on a fresh start; after recreation savedInstanceState is non-null, so the
        // prescription does not open again.
        scheduleId = if (savedInstanceState == null) intent.getIntExtra(EXTRA_SCHEDULE_ID, -1) else -1
        // A missing parcelable closes the screen at once; the return skips initView and
        // clickListener, which both need callDetails.
        callDetails = intent.getParcelableExtra(EXTRA_CALL_DETAILS) ?: run {
            finish();return
        }
        initView()
        clickListener()
        AnalyticsHelper.saveAnalyticsScreenName(this@VideoCallHistoryDetailsActivity, "video_call_appointment_details_screen")
    }

    companion object {
        @JvmStatic
        fun onExpertProfileClick(activity: VideoCallHistoryDetailsActivity, view: View) = openExpertProfile(activity, view)

        @JvmStatic
        fun onPrescriptionClick(activity: VideoCallHistoryDetailsActivity, view: View) = openPrescription(activity, view)

        @JvmStatic
        fun onToolbarNavigationClick(activity: VideoCallHistoryDetailsActivity, view: View) = finishWithResult(activity, view)

        const val EXTRA_CALL_DETAILS = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_CALL_DETAILS"
        const val EXTRA_SCHEDULE_ID = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID"

        /**
         * scheduleId defaults to -1, which means no prescription opens on arrival.
         */
        fun bindIntent(
            context: Context,
            model: VideoCallDetails,
            scheduleId: Int = -1
        ) =
            Intent(context, VideoCallHistoryDetailsActivity::class.java).apply {
                putExtra(EXTRA_CALL_DETAILS, model)
                putExtra(EXTRA_SCHEDULE_ID, scheduleId)
            }

        @JvmStatic
        fun applyRatingResult(
            activity: VideoCallHistoryDetailsActivity,
            result: ActivityResult
        ) {
            // Any other result code, such as a cancel, leaves the bar and isCommentUpdate
            // unchanged. The rating comes from the "rating" extra, and a missing extra or missing
            // data gives 0.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.binding.ratingViewPreview.rating =
                    result.data?.getFloatExtra("rating", 0F) ?: 0F
                // Locking the bar stops a second rating in this session; setting the rating in
                // code reports fromUser as false, so submitRating ignores it.
                activity.binding.ratingViewPreview.setIsIndicator(true)
                activity.isCommentUpdate = true
            }
        }

        private fun openExpertProfile(activity: VideoCallHistoryDetailsActivity, view: View) {
            // ExpertProfileActivity.bindIntent may return null; in that case the click does
            // nothing.
            val intent = ExpertProfileActivity.bindIntent(activity, activity.callDetails.expert!!)
            if (intent != null) {
                activity.startActivity(intent)
            }
        }

        private fun openPrescription(activity: VideoCallHistoryDetailsActivity, view: View) {
            val intent = Intent(activity, PrescriptionActivity::class.java)
            // Passes the schedule's prescription under the extra key for PrescriptionActivity; a
            // missing schedule puts null.
            intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION", activity.callDetails.scheduleDetails?.prescription)
            activity.startActivity(intent)
        }

        private fun submitRating(
            activity: VideoCallHistoryDetailsActivity,
            bar: RatingBar,
            rating: Float,
            checked: Boolean
        ) {
            // Skips changes made in code (fromUser false) and zero ratings. For example, setting
            // the stored rating in showRattingSubmit does not reopen the rating screen.
            if (!checked || rating <= 0f) return
            // Opens the rating screen only when both the expert and the schedule details are
            // present, passing the schedule id as a string along with the expert id.
            activity.callDetails.expert?.let { activity.callDetails.scheduleDetails?.let { scheduleDetails -> activity.goToRatingScreen(RatingType.VIDEO_CALL, rating, scheduleDetails.id.toString(), activity.callDetails.expert!!.id) } }
        }

        @JvmStatic
        fun openImagePreview(activity: VideoCallHistoryDetailsActivity, view: View, item: String, position: Int) {
            val dialog = ImagePreviewDialog()
            dialog.arguments = Bundle().apply {
                putStringArrayList(
                    "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_IMAGES",
                    arrayListOf(item)
                )
            }
            dialog.show(activity.supportFragmentManager, "image_preview")
        }

        private fun finishWithResult(activity: VideoCallHistoryDetailsActivity, view: View) {
            if (activity.isCommentUpdate) activity.setResult(Activity.RESULT_OK)
            else activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

}
