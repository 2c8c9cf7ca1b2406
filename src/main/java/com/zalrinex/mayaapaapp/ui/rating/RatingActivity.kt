/*
 * Shows a rating screen for either a video call or a question, chosen by a rating-type name passed
 * in the launching intent. onCreate reads the intent extras, copies them into RatingViewModel,
 * then, by type, reveals one of two layouts and subscribes view-model LiveData through
 * RatingObserver instances tagged with an integer. The companion's static functions forward the
 * observed values to private handlers here. Those handlers show a loading dialog, toasts, error
 * dialogs, feedback chips or a confirmation animation, and close the screen. binding must be
 * inflated in onCreate before any handler touches the views.
 */
package com.zalrinex.mayaapaapp.ui.rating

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.preference.PreferenceManager
import com.google.android.material.chip.Chip
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityRatingBinding
import com.zalrinex.mayaapaapp.enums.RatingType
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import timber.log.Timber

/**
 * The screen closes itself on a successful question rating, after the video-call confirmation
 * animation, when a screen opened by openForResult returns RESULT_OK, or on back navigation.
 */
@AndroidEntryPoint
class RatingActivity : Hilt_RatingActivity() {
    companion object {
        const val EXTRA_RATING: String = "com.zalrinex.mayaapaapp.ui.rating.EXTRA_RATING"
        const val EXTRA_CALL_OR_QUESTION_ID: String = "EXTRA_CALL_OR_QUESTION_ID"
        const val EXTRA_EXPERT_ID: String = "expertId"
        const val EXTRA_RATING_TYPE: String = "ratingType"
        /**
         * Request code used by openForResult and matched in onActivityResult; only a RESULT_OK
         * reply under this code also closes this screen.
         */
        private const val BACK_REQUEST_CODE: Int = 30

        // Entry points for RatingObserver, which this screen hands its observed values to.
        @JvmStatic
        fun onSubmitResourceChanged(activity: RatingActivity, resource: DataResource<*>) =
            activity.onQuestionRatingResource(resource)

        @JvmStatic
        fun launchForResult(activity: RatingActivity, activityCls: Class<*>?) = activity.openForResult(activityCls)

        @JvmStatic
        fun bindExpertFeedback(activity: RatingActivity, feedback: RatingFeedback) = activity.showExpertFeedback(feedback)

        @JvmStatic
        fun addFeedbackChips(activity: RatingActivity, list: List<String>) = activity.showFeedbackChips(list)

        @JvmStatic
        fun onVideoCallSubmitResult(activity: RatingActivity, success: Boolean) = activity.onCallRatingSubmitted(success)

        /**
         * Packs the extras that onCreate reads back. The type travels as its enum name so onCreate
         * can rebuild it with valueOf. expertId defaults to empty, which onCreate also substitutes
         * when the extra is missing.
         */
        @JvmStatic
        fun bindIntent(
            context: Context,
            ratingType: RatingType,
            rating: Float,
            id: String,
            expertId: String = ""
        ): Intent {
            val intent = Intent(context, RatingActivity::class.java)
            intent.putExtra(EXTRA_RATING_TYPE, ratingType.name)
            intent.putExtra(EXTRA_RATING, rating)
            intent.putExtra(EXTRA_CALL_OR_QUESTION_ID, id)
            intent.putExtra(EXTRA_EXPERT_ID, expertId)
            return intent
        }

        // Entry point the shared MultiScreenClickListener calls for the toolbar's back arrow.
        @JvmStatic
        fun onBackClicked(activity: RatingActivity, view: View) = activity.finish()
    }

    private lateinit var binding: ActivityRatingBinding
    /**
     * Null until the first showDialog call; hideDialog tolerates that.
     */
    private var progressDialog: AlertDialog? = null
    private val viewModel by viewModels<RatingViewModel>()
    /**
     * Stays NONE when the intent carries no type, in which case onCreate reveals neither layout
     * and subscribes nothing.
     */
    private var ratingType: RatingType = RatingType.NONE

    /**
     * Dismisses only a dialog that is currently showing, and skips the dismiss once the activity
     * is finishing.
     */
    private fun hideDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (!isFinishing) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Used only on the video-call path, alongside observerVideoCallSubmit.
     */
    private fun observeFeedbackData() {
        viewModel.ratingFeedback.observe(this, RatingObserver(this, 2))
        viewModel.feedbackMsgRatingWise.observe(this, RatingObserver(this, 3))
    }

    private fun observerVideoCallSubmit() {
        viewModel.callRatingSubmit.observe(this, RatingObserver(this, 4))
    }

    /**
     * Each call builds a new SpotsDialog and keeps only the newest reference in progressDialog, so
     * hideDialog can reach only that one.
     */
    private fun showDialog() {
        progressDialog = SpotsDialog.Builder().setContext(this).setMessage(
            getString(R.string.loading)
        ).build()

        progressDialog?.show()
    }

    /**
     * The end listener reveals the title once the icon's animation finishes. The callback instead
     * runs on a fixed 5500 ms main-thread delay, not on animation end.
     */
    private fun showPaymentSuccessAnimation(function: () -> Unit) {
        binding.confirmationLayout.visibility = View.VISIBLE
        binding.confirmationIcon.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.confirmationTitle.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.confirmationIcon.playAnimation()

        // Run the callback once the animation has had time to play, then hide the overlay
        Handler(Looper.getMainLooper()).postDelayed(
            {
                function()
                // When the callback has already finished the activity, as onCallRatingSubmitted's
                // callback does, this check skips hiding the overlay.
                if (!isFinishing && !isDestroyed) {
                    binding.confirmationLayout.visibility = View.GONE
                }
            },
            5500L
        )
    }

    private fun subscribeIntentObserver() {
        viewModel.getIntentObserver().observe(this, RatingObserver(this, 1))
    }

    private fun subscribeRatingObserver() {
        viewModel.submitQuestionRating.observe(this, RatingObserver(this, 0))
    }

    /**
     * Sets the binding's expert variable, so the layout's data binding draws the expert details.
     */
    private fun showExpertFeedback(it: RatingFeedback) {
        binding.expert = it.expert
    }

    private fun showFeedbackChips(list: List<String>) {
        // Clearing first makes a second list replace the existing chips rather than add to them.
        binding.chipGroup.removeAllViews()
        list.forEach {
            val chip = layoutInflater.inflate(
                R.layout.layout_selection_chip,
                binding.chipGroup,
                false
            ) as Chip
            chip.text = it
            chip.setOnCheckedChangeListener(viewModel.chipCheckedChangeListener())
            binding.chipGroup.addView(chip)
        }
    }

    /**
     * On success, the result intent carries the view model's current rating under the key
     * "rating". It is delivered only after the 5.5 s animation delay. On failure, the error toast
     * is shown and the screen stays open.
     */
    private fun onCallRatingSubmitted(success: Boolean) {
        if (success) {
            showPaymentSuccessAnimation {
                val rating = viewModel.rating.get()
                val intent = Intent()
                intent.putExtra("rating", rating)
                setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            ContentToastHelper.showMayaErrorToast(
                this,
                getString(R.string.something_went_wrong_please_try_again)
            )
        }
    }

    /**
     * A null class does nothing. If the started screen returns RESULT_OK, onActivityResult closes
     * this one as well.
     */
    private fun openForResult(activityCls: Class<*>?) {
        if (activityCls != null) {
            startActivityForResult(Intent(this, activityCls), BACK_REQUEST_CODE)
        }
    }

    /**
     * Only Loading, Success and Error are matched; any other value falls through every branch and
     * is ignored.
     */
    private fun onQuestionRatingResource(resource: DataResource<*>) {
        if (resource is DataResource.Loading) {
            showDialog()
        } else if (resource is DataResource.Success<*>) {

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val engagementCount = sharedPreferences.getInt("engagements", 0)
            val ratingCount = sharedPreferences.getInt("ratings", 0)
            sharedPreferences.getBoolean("new_user", false)

            // Both counters rise by one per successful rating; for example, stored values of 4
            // engagements and 2 ratings become 5 and 3. Missing keys start from 0, and apply()
            // writes in the background.
            sharedPreferences.edit().apply {
                putInt("engagements", engagementCount + 1)
                putInt("ratings", ratingCount + 1)
                apply()
            }

            hideDialog()
            ContentToastHelper.showMayaSuccessToast(
                this,
                getString(R.string.thanks_for_rating)
            )
            finish()

        } else if (resource is DataResource.Error) {
            hideDialog()
            // An authentication error logs the user out and opens login instead of showing the
            // message.
            if (resource.isAuthenticationError) {
                AuthenticateHelper.logoutAndOpenLoginActivity(this, true)
            } else {
                DialogError.getDialog(resource.error.message)
                    .show(supportFragmentManager, "error")
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BACK_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to 0f and empty strings.
        val rating = intent.getFloatExtra(EXTRA_RATING, 0f)
        val callOrQuestionId = intent.getStringExtra(EXTRA_CALL_OR_QUESTION_ID) ?: ""
        val expertId = intent.getStringExtra(EXTRA_EXPERT_ID) ?: ""
        val ratingType = intent.getStringExtra(EXTRA_RATING_TYPE)
        // A missing type becomes NONE, but a name that is not a RatingType constant makes valueOf
        // throw IllegalArgumentException.
        this.ratingType = RatingType.valueOf(ratingType ?: RatingType.NONE.name)
        Timber.d("rating $rating callOrQuestionId $callOrQuestionId expertId $expertId ratingType ${this.ratingType}")
        binding.ratingViewModel = viewModel
        // View-model fields are set before the type branch, so fetchRatingFeedBack and the
        // observers start with the id and expert already in place.
        viewModel.setRating(rating)
        viewModel.questionId = callOrQuestionId
        viewModel.ratingType.set(this.ratingType)
        viewModel.expertId = expertId
        // A non-numeric id gives 0; for example, "512" becomes 512, while "q-7" or an empty string
        // become 0.
        viewModel.scheduleId = callOrQuestionId.toIntOrNull() ?: 0

        // Qualified to read the property, because the local ratingType above is the raw string.
        // Only VIDEO_CALL and QUESTION show a layout and subscribe observers.
        when (this@RatingActivity.ratingType) {
            RatingType.VIDEO_CALL -> {
                binding.videoCallRatingLayout.visibility = View.VISIBLE
                binding.ratingBarVideo.rating = rating
                viewModel.fetchRatingFeedBack(expertId)
                observeFeedbackData()
                observerVideoCallSubmit()
            }

            RatingType.QUESTION -> {
                binding.questionRatingLayout.visibility = View.VISIBLE
                binding.ratingBar.rating = rating
                subscribeIntentObserver()
                subscribeRatingObserver()
                // The complaint option follows the inapp_complain feature flag and is set only for
                // question ratings.
                viewModel.isComplainFeatureEnabled
                    .set(FeatureManager.isFeatureEnabled(AppFeature.Feature.inapp_complain.name))

            }

            else -> {}
        }
        // Closes the screen without setting a result.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.rating.name
    }
}
