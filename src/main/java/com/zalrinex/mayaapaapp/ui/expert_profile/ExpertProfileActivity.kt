/*
 * Shows one expert's profile followed by a paged list of their reviews in a single RecyclerView,
 * with the profile as row 0 and the review rows after it. onCreate reads the expert from the
 * launching intent and builds the list. It then asks the view model for the expert's details and
 * the first review page, and subscribes to both results. The companion handlers take the activity
 * and each DataResource state, and update the adapter, progress bar and error layout. The fields
 * page, isLoading, lastIndex and totalCount are shared by the scroll listener and these handlers,
 * and together decide when the next page is fetched.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReview
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReviewResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityExpertProfileBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpertProfileActivity : Hilt_ExpertProfileActivity() {
    /**
     * The next review page to request; it starts at 1 and goes up by one after each successful
     * page.
     */
    private var page = 1
    /**
     * Blocks the scroll listener from starting fetches while true; it is also left true once the
     * last page or an empty first page has arrived, which stops paging.
     */
    private var isLoading = false
    /**
     * Adapter position of the temporary loading row, which is removed again when the page request
     * succeeds or fails.
     */
    private var lastIndex = 0
    /**
     * Review total reported by the first page; paging stops once this many review rows are in the
     * list.
     */
    private var totalCount = 0

    private lateinit var dataAdapter : ExpertProfileAdapter

    private val viewModel: ExpertViewModel by viewModels()

    private var expert : Expert? = null
    /**
     * How close to the end, in rows, the last fully visible row must be before the next page is
     * requested.
     */
    private val visibleThreshold = 6

    private lateinit var binding : ActivityExpertProfileBinding

    private fun fetchExpertReviews(id: String, page: Int) {
        viewModel.fetchExpertReviews(id, page)
    }

    private fun fetchExpertsDetails(id: String?) {
        viewModel.fetchExpertDetails(id)
    }

    private fun initRecyclerView() {
        dataAdapter = ExpertProfileAdapter(viewModel.language)
        binding.recyclerView.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(this@ExpertProfileActivity, LinearLayoutManager.VERTICAL, false)

            adapter = dataAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls bring the end of the list closer, so upward and
                    // horizontal movement is ignored.
                    if (dy > 0) {
                        val totalItems = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        // Leaves out the profile header so only review rows are compared with
                        // totalCount; for example, 21 rows with the header at 0 gives 20 reviews,
                        // and with totalCount 20 no fetch starts.
                        val reviewItems = if (totalItems > 0 && dataAdapter.getItem(0) is ExpertProfileUI.Profile) totalItems - 1 else totalItems
                        val lastVisibleItem =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                        // Loads the next page when the last fully visible row is within
                        // visibleThreshold of the end and fewer review rows than the server total
                        // exist.
                        // For example, with 20 rows and row 14 fully visible, 20 <= 14 + 6, so a
                        // fetch starts.
                        if (!isLoading && totalItems <= lastVisibleItem + visibleThreshold && reviewItems < totalCount) {
                            // Set before the request so later scroll events cannot start a
                            // duplicate fetch for the same page.
                            isLoading = true
                            fetchExpertReviews(expert!!.id, page)
                        }
                    }
                }
            })
        }
    }

    private fun observeReviews() {
        viewModel.expertReviews.observe(this, ExpertProfileObserver(this, 0))
    }

    private fun subscribeExpertDetails() {


        viewModel.expertDetails.observe(this, ExpertProfileObserver(this, 1))
    }

    private fun setExpertUI(data: Expert?) {
        binding.expert = data

        data?.run {
            // page above 1 or isLoading true means a review response was already handled or is in
            // progress, so its totals are copied onto the header. For example, an empty first page
            // leaves page 1 and isLoading true, giving isNoReview true, while 12 reviews leave
            // page 2, reviewCount 12 and isNoReview false.
            if (this@ExpertProfileActivity.page > 1 || this@ExpertProfileActivity.isLoading) {
                reviewCount = this@ExpertProfileActivity.totalCount
                isLoaded = true
                isNoReview = this@ExpertProfileActivity.page == 1
            }
            // The header is inserted at position 0, ahead of any review rows already added.
            dataAdapter.addNewItem(ExpertProfileUI.Profile(this), 0)
            lastIndex = 1
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun showProgressUI(isLoading : Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: ExpertProfileActivity, view: View) = activity.finish()

        @JvmStatic
        fun onGoBackClick(activity: ExpertProfileActivity, view: View) = activity.finish()

        @JvmStatic
        fun onReviewsChanged(activity: ExpertProfileActivity, it: DataResource<ExpertReviewResponse>): Unit = with(activity) {
            when (it) {
                is DataResource.Loading -> {
                    // A loading row is appended only for fetches started by the scroll listener,
                    // which sets isLoading first; the first request from onCreate leaves isLoading
                    // false.
                    if (isLoading) {
                        lastIndex = dataAdapter.lastIndex() + 1
                        dataAdapter.addNewItem(ExpertProfileUI.Loading, lastIndex)
                    }
                }

                is DataResource.Success -> {
                    // Removes the row at lastIndex, where the loading row was placed, before any
                    // new rows are appended.
                    dataAdapter.removeItemAt(lastIndex)
                    val list = it.data
                    // The first page sets totalCount and fills in the header's review summary;
                    // later pages only append rows.
                    if (list.currentPage == 1) {
                        if (list.total > 0) {
                            totalCount = list.total

                            val uiList: List<ExpertProfileUI> =
                                list.reviews.map { item: ExpertReview ->
                                    ExpertProfileUI.Review(
                                        item
                                    )
                                }

                            // Updates the header only if it is already in the adapter; otherwise
                            // setExpertUI copies the totals when the details arrive.
                            if (dataAdapter.itemCount > 0 ) {
                                val item = dataAdapter.getItem(0) as ExpertProfileUI.Profile
                                item.expert.reviewCount = totalCount
                                item.expert.isLoaded = true
                                item.expert.isNoReview = false
                                dataAdapter.notifyItemChanged(0)
                            }
                            dataAdapter.addMoreItem(uiList)
                            isLoading = false
                            page++
                        } else {
                            // With no reviews, isLoading stays true so the scroll listener never
                            // asks for more.
                            isLoading = true
                            if (dataAdapter.itemCount > 0 ) {
                                val item = dataAdapter.getItem(0) as ExpertProfileUI.Profile
                                item.expert.reviewCount = totalCount
                                item.expert.isLoaded = true
                                item.expert.isNoReview = true
                                dataAdapter.notifyItemChanged(0)

                            }
                        }
                    } else {
                        val uiList: List<ExpertProfileUI> =
                            list.reviews.map { item: ExpertReview ->
                                ExpertProfileUI.Review(
                                    item
                                )
                            }
                        dataAdapter.addMoreItem(uiList)
                        // isLoading becomes true on the last page, which ends paging; for example,
                        // currentPage 3 with lastPage 3 sets it true, while page 2 of 3 clears it
                        // for the next fetch.
                        isLoading = list.currentPage == list.lastPage
                        page++
                    }
                }
                is DataResource.Error -> {
                    // Clears isLoading so a later scroll can retry, and because page is not
                    // advanced on error, the same page is requested again.
                    isLoading = false
                    dataAdapter.removeItemAt(lastIndex)
                }
            }
        }

        @JvmStatic
        fun onResourceChanged(activity: ExpertProfileActivity, it: DataResource<Expert>): Unit = with(activity) {
            when(it) {
                is DataResource.Success -> {
                    showProgressUI(false)
                    setExpertUI(it.data)
                }
                is DataResource.Error -> {
                    showProgressUI(false)
                    // The retry action passed to showError requests the details again for the
                    // expert from the intent, if there is one.
                    showError(
                        binding.errorLayout,
                        it.error
                    ) { expert?.let { currentExpert -> fetchExpertsDetails(currentExpert.id) } }
                }
                is DataResource.Loading -> {
                    showProgressUI(true)
                    dataAdapter.addItem(ExpertProfileUI.Loading)
                }

            }
        }

        /**
         * Intent extra key under which bindIntent stores the Parcelable expert and onCreate reads
         * it back.
         */
        const val EXTRA_EXPERT : String = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EXPERT"
        private const val TAG = "ExpertProfileActivity"

        @JvmStatic
        fun bindIntent(context: Context, expert: Expert): Intent? {
            // Returns null instead of an intent when the expert has no image URL or qualification,
            // so callers must handle a missing intent.
            if( expert.imageUrl.isNullOrEmpty()
                || expert.qualification.isNullOrEmpty()
            )
                return null

             return Intent(context, ExpertProfileActivity::class.java).apply {
                putExtra(EXTRA_EXPERT, expert) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_profile)

        binding.toolbar.setNavigationOnClickListener(ExpertProfileClickListener(this, 0))

        // expert stays null if the extra is absent, and the branch below handles that case.
        expert = intent.getParcelableExtra(EXTRA_EXPERT)
        // Defaults to true, so the note is hidden only when the caller passes false.
        val willCallExpert = intent.getBooleanExtra("showNote" , true)

        expert?.let {
            // The adapter must exist before the observers are registered, because the handlers
            // write to dataAdapter.
            initRecyclerView()
            fetchExpertsDetails(it.id)
            subscribeExpertDetails()

            // Requests the first page while page is still 1; all later pages come from the scroll
            // listener.
            fetchExpertReviews(it.id, page)

            observeReviews()
        } ?: run {
            ContentToastHelper.showMayaErrorToast(
                this,
                getString(R.string.something_went_wrong_please_try_again)
            )
            // finish() does not return early, so the analytics and view setup below still run
            // before the activity closes.
            finish()
        }

        AnalyticsHelper.saveAnalyticsScreenName(this, "expert_profile_screen")

        binding.noteLayout.visibility = if(!willCallExpert) View.GONE else View.VISIBLE

        binding.goBackBtn.setOnClickListener(ExpertProfileClickListener(this, 1))
    }

    /**
     * Returns the video_call feature's name as this screen's feature name.
     */
    override fun getFeatureName(): String = AppFeature.Feature.video_call.name
}
