/*
 * Shows the outcome of a symptom check that arrives as a parcelable SymptomResultDetails under
 * EXTRA_RESULT, and offers a video-call card and an ask card. onCreate takes the view model's
 * language and fills in the advice rows, the title, the diagnosis, the toolbar name, the icon and
 * the current state. If no result is present, it shows an error toast and finishes instead. Each
 * card button gets a SymptomResultClickListener whose argument order matches onVideoCallClicked or
 * onAskClicked in the companion. Both handlers redirect through RedirectUtils and log an analytics
 * event tagged with the result's name.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.result

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.symptom.result.SymptomResultClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.SymptomResultCard
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomResultBinding
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentListItemBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.symptom.SymptomViewModel
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import timber.log.Timber

class SymptomResultActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate, and every later view access goes through it, so touching
     * it before setContentView would throw.
     */
    private lateinit var covidResultBinding: ActivitySymptomResultBinding

    /**
     * Closes the screen directly rather than running the superclass back handling; toolbar
     * navigation also ends up here.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Reports the symptom feature name to BaseActivity.
     */
    override fun getFeatureName(): String = AppFeature.Feature.symptom.name

    /**
     * Returns the first text in bold, then a space, then the second text unstyled. For example,
     * ("Diagnosis", "Mild") gives "Diagnosis Mild" with bold over the first ten characters. A null
     * second text leaves just "Diagnosis ".
     */
    private fun getFirstBoldMessageSpannable(
        firstBoldMessage: String,
        secondMessage: String?
    ): SpannableStringBuilder {
        val firstBoldMessageSpannable = SpannableStringBuilder()
        // The trailing space sits inside the bold range, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // text appended after it from picking up the bold.
        val boldMessage = SpannableString("$firstBoldMessage ").apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        firstBoldMessageSpannable.append(boldMessage)
        return firstBoldMessageSpannable.append(secondMessage.orEmpty())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        covidResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_symptom_result)
        covidResultBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The view model is scoped to this activity, and its two cards are bound to the layout's
        // video and ask variables.
        val viewModel = ViewModelProvider(this)[SymptomViewModel::class.java]
        val videoCard = viewModel.videoCallCard
        val askCard = viewModel.askCard

        covidResultBinding.video = videoCard
        covidResultBinding.ask = askCard

        // Null when the extra is missing, which sends control to the error branch below.
        val resultData = intent.extras?.getParcelable<SymptomResultDetails>(EXTRA_RESULT)
        when {
            // Taken only when both the parcel and its inner result exist, so later null-safe calls
            // guard just the inner fields.
            resultData?.result != null -> {
                // Starts from an empty container so that only the instruction rows built below
                // appear in it.
                covidResultBinding.adviceTextView.removeAllViews()
                // Adds one tinted row per instruction string for the current language.
                // LinkMovementMethod makes links in the text tappable. If there is nothing for the
                // language, no rows are added.
                resultData.result?.instruction?.get(viewModel.lang)?.forEach {
                    val advicePoint =
                        RowItemWeekContentListItemBinding.inflate(layoutInflater)
                    advicePoint.contentTextView.text = it
                    advicePoint.contentTextView.movementMethod = LinkMovementMethod.getInstance()
                    advicePoint.root.setBackgroundColor(Color.parseColor("#E7DFF8"))
                    ImageViewCompat.setImageTintList(
                        advicePoint.dot,
                        ColorStateList.valueOf(Color.BLACK)
                    )
                    covidResultBinding.adviceTextView.addView(advicePoint.root)
                }

                covidResultBinding.adviceTitleTextView.movementMethod =
                    LinkMovementMethod.getInstance()
                // The title is replaced only when the English name contains "covid", ignoring
                // case, and a title exists; otherwise the layout's own text stays.
                resultData.result?.name?.let { resultName ->
                    if (resultName.english?.contains("covid", true) == true && resultData.result?.title != null) {
                        covidResultBinding.adviceTitleTextView.text =
                            resultData.result?.title?.text(viewModel.lang)
                    }
                }
                val diagnosisData = resultData.result?.diagnosis
                diagnosisData?.let {
                    val diagnosisText = diagnosisData.text(viewModel.lang)
                    // The view is hidden when the diagnosis text is empty, but it still receives
                    // the bold label text.
                    covidResultBinding.diagnosisTextView.visibility =
                        if (diagnosisText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    val diagnosis = getString(R.string.diagnosis)
                    covidResultBinding.diagnosisTextView.text =
                        getFirstBoldMessageSpannable(diagnosis, diagnosisData.text(viewModel.lang))
                }

                val toolBarTitle = covidResultBinding.toolbar
                toolBarTitle.title = resultData.result?.name?.text(viewModel.lang)
                // Shows the round placeholder while loading and on failure, and caches both source
                // and transformed images on disk.
                Glide.with(this).load(resultData.result?.icon)
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.errorOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(covidResultBinding.statusEmojiImageView)
                covidResultBinding.statusTextView.text =
                    resultData.result?.currentState?.text(viewModel.lang)
                Timber.tag(TAG).d("onCreate: $resultData")
            }
            else -> {
                // With no result, the screen reports the problem and closes.
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_result_found))
                finish()
            }
        }
        // These listeners are attached in both branches.
        covidResultBinding.videoCallLayout.actionBtn.setOnClickListener(
            SymptomResultClickListener(videoCard, this, viewModel, resultData)
        )
        covidResultBinding.askLayout.actionBtn.setOnClickListener(
            SymptomResultClickListener(this, askCard, resultData, viewModel)
        )
    }

    companion object {
        // Entry points for SymptomResultClickListener (the two card buttons) and the shared
        // MultiScreenClickListener (toolbar navigation).
        @JvmStatic
        fun onVideoCallClicked(
            videoCard: SymptomResultCard, activity: SymptomResultActivity, viewModel: SymptomViewModel,
            resultData: SymptomResultDetails?, view: View?
        ) {
            // The video redirect passes null in the second slot of RedirectActionOptions, while
            // the ask redirect passes the result's historyId.
            RedirectUtils.navRedirectScreen(
                activity,
                "symptom_checker_screen",
                RedirectActionOptions(videoCard.action, null, false),
                viewModel.isLoggedIn,
                false
            )

            // Falls back to an empty category name when there is no result data.
            val name = resultData?.name ?: ""
            // save analytics data
            AnalyticsHelper.saveAnalyticsEventNameData(
                activity,
                "symptom_checker_screen",
                "feature",
                "symptom_check_result_video_call_tap",
                listOf(
                    AnalyticsModel("symptom_category", name)
                )
            )
        }

        @JvmStatic
        fun onAskClicked(
            activity: SymptomResultActivity, askCard: SymptomResultCard, resultData: SymptomResultDetails?,
            viewModel: SymptomViewModel, view: View?
        ) {
            RedirectUtils.navRedirectScreen(
                activity, "symptom_checker_screen",
                RedirectActionOptions(askCard.action, resultData?.historyId, false),
                viewModel.isLoggedIn, false
            )

            val name = resultData?.name ?: ""
            // save analytics data
            AnalyticsHelper.saveAnalyticsEventNameData(
                activity,
                "symptom_checker_screen",
                "feature",
                "symptom_check_result_question_tap",
                listOf(
                    AnalyticsModel("symptom_category", name)
                )
            )
        }

        /**
         * Sends toolbar navigation through the overridden onBackPressed, so it simply finishes the
         * activity.
         */
        @JvmStatic
        fun onNavigationClicked(activity: SymptomResultActivity, view: View?) = activity.onBackPressed()

        private const val TAG = "CovidCheckerResultActiv"
        /**
         * Intent key under which callers must put a parcelable SymptomResultDetails.
         */
        const val EXTRA_RESULT = "result"
    }

}
