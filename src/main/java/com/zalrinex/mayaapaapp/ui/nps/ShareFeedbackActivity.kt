/*
 * Screen where the user picks a rating, optionally picks an opinion chip, and submits both as NPS
 * feedback. onCreate first builds the adapters and view model, then loads the Recommendation extra
 * into the rating list, then wires the close and submit buttons; getIntentData depends on
 * ratingAdapter already existing. Picking a rating stores it, updates the header, enables submit,
 * clears any earlier opinion and rebuilds the opinion chips. Submit shows the progress dialog,
 * sends userRating and userOpinion through NpsViewModel, and onSingleClickResponse dismisses the
 * dialog and finishes once the response succeeds with data.
 */
package com.zalrinex.mayaapaapp.ui.nps

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.databinding.ActivityShareFeedbackBinding
import com.zalrinex.mayaapaapp.databinding.FeedbackOpinionChipBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.zalrinex.mayaapaapp.utils.colorized
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference

class ShareFeedbackActivity : BaseActivity() {

    private var binding: ActivityShareFeedbackBinding? = null
    var npsData: Recommendation? = null
    lateinit var preference: AppPreference
    var bundle: Bundle? = null
    lateinit var context: Context
    private lateinit var viewmodel: NpsViewModel
    lateinit var ratingAdapter: RatingAdapter
    lateinit var opinionsAdapter: OpinionsAdapter
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the text of the checked opinion chip, or null after a new rating is picked.
     */
    var userOpinion: String? = null
    /**
     * Holds the rating of the last tapped row, or null until a row is tapped.
     */
    var userRating: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before initInstances, which dereferences binding with !! to attach the rating
        // adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_feedback)

        AnalyticsHelper.saveAnalyticsScreenName(this, "nps_screen")
        initInstances()
        getIntentData()
        initCLicks()
    }

    private fun getIntentData() {
        // If there are no extras, npsData stays null and the rating list stays empty.
        intent?.let { intent ->

            bundle = intent.extras
            bundle?.let { bundel ->

                npsData = bundel.getSerializable(EXTRA_NPS_DATA) as Recommendation?
                binding?.tvTitleMessage?.setText(npsData?.messageTitle)
                ratingAdapter.addItems(npsData?.recommendations)


            }
        }

    }

    private fun initCLicks() {
        binding?.ivClose?.setOnClickListener { onBackPressed() }
        binding?.mbtnSubmitFeedback?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                progressDialog?.show()
                // Each submit starts a new request and adds an observer tied to this activity's
                // lifecycle; userRating is normally set here because onRatingClicked is where the
                // button gets enabled.
                viewmodel.storeNpsFeedback(userRating, userOpinion)
                    .observe(this@ShareFeedbackActivity) { response -> onSingleClickResponse(this@ShareFeedbackActivity, response) }
                // orEmpty logs a missing rating or opinion as an empty string rather than null.
                AnalyticsHelper.saveAnalyticsEventNameData(
                    this@ShareFeedbackActivity,
                    "nps_screen",
                    "feature",
                    "nps_submit",
                    listOf<AnalyticsModel>(
                        AnalyticsModel("nps_score", userRating.orEmpty()),
                        AnalyticsModel("nps_complement", userOpinion.orEmpty())
                    )
                )

            }
        })
    }

    private fun initInstances() {
        context = this
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(getString(R.string.nps_feedback_store_loading_message))
        viewmodel = ViewModelProvider(this).get(NpsViewModel::class.java)
        opinionsAdapter = OpinionsAdapter()
        opinionsAdapter.setOnOpinionClickListener(object : OpinionsAdapter.OpinionClickedListener {
            override fun onOpinionClicked(opinion: String) {
                userOpinion = opinion
            }

            override fun onItemClicked(view: View?, data: String?, position: Int) {
            }
        })
        ratingAdapter = RatingAdapter()
        ratingAdapter.setOnRatingClickListener(object : RatingAdapter.RatingClickedListener {
            override fun onRatingClicked(item: RecommendationsItem) {
                userRating = item.rating
                binding?.items = item
                // Fills nps_rating_message with the item's ratingMessage and the nps_optional
                // text, then colours the nps_optional part grey.
                val spannable = colorized(
                    context = this@ShareFeedbackActivity,
                    complete_text = resources.getString(
                        R.string.nps_rating_message,
                        item.ratingMessage,
                        getString(R.string.nps_optional)
                    ),
                    colorize_text = getString(R.string.nps_optional),
                    color = Color.parseColor("#91A0AE")
                )
                binding?.tvRatingMessage?.setText(spannable)
                binding?.ivBanner?.visibility = View.GONE
                binding?.ivEmoji?.visibility = View.VISIBLE
                binding?.mbtnSubmitFeedback?.isEnabled = true
                // Opinions belong to a rating, so the earlier choice is cleared before the chips
                // for the new rating are loaded.
                opinionsAdapter.selectedPosition = -1
                userOpinion = null
                binding?.svMainView?.setBackgroundColor(Color.parseColor("#F5F6F7"))
                loadOpinions(item.opinions)

            }

            override fun onItemClicked(view: View?, data: RecommendationsItem?, position: Int) {}
        })
        binding!!.rvRatings.adapter = ratingAdapter

    }

    /**
     * Rebuilds the opinion chips for the selected rating inside the chip group.
     */
    private fun loadOpinions(opinions: ArrayList<String?>?) {
        // Removes the previous rating's chips first so they do not pile up; a null or empty list
        // leaves the group empty.
        binding?.cgOpinions?.removeAllViews()
        opinions?.let { opinions ->
            if (opinions.size > 0) {
                opinions.forEach {
                    val opinionBinding = FeedbackOpinionChipBinding.inflate(layoutInflater)
                    opinionBinding.opinion = it
                    // Each chip gets its own generated id because the checked-change callback
                    // reports the checked chip only by that id.
                    opinionBinding.chip.id = ViewCompat.generateViewId()
                    binding?.cgOpinions?.addView(opinionBinding.chip)
                }
            }
        }
        // Setting the listener again on each load replaces the previous one.
        binding?.cgOpinions?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val chip: Chip = group.findViewById<Chip>(checkedId)!!
                userOpinion = chip.text.toString()
            }
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.nps.name
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val EXTRA_NPS_DATA = "EXTRA_NPS_DATA"

        // Entry point the shared ActivityObserverRouter calls with the feedback result.
        @JvmStatic
        fun onSingleClickResponse(activity: ShareFeedbackActivity, response: ApiResponse<*>): Unit = with(activity) {

            // Called from the observer registered on submit. A Success with null data leaves the
            // dialog showing and the screen open. An Error only dismisses the dialog so the user
            // can try again. Any other response type is ignored.
            if (response is ApiResponse.Success) {
                if (response.data != null) {
                    progressDialog?.cancel()
                    finish()
                }

            } else if (response is ApiResponse.Error) {
                progressDialog?.cancel()
            }

        }
    }
}
