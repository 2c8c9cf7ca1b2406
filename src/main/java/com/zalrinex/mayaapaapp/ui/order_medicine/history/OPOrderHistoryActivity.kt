/*
 * Shows the user's medicine orders as a list that can be filtered to pending or delivered orders,
 * and reloads that list after a details screen returns a success result. onCreate builds the
 * adapter, wires the two tab listeners, then observes the view model's histories, which pass
 * through Loading, Success or Error states. Each tab handler sets the view model's status and
 * refetches, so every later reload, including error retries and detail results, keeps the
 * currently selected filter. A tapped row opens the details screen through the result launcher,
 * whose result re-enters this activity through the companion functions.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityAroggaOrderHistoryBinding
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OPOrderHistoryActivity : Hilt_OPOrderHistoryActivity() {

    private val viewModel: OPOrderHistoryViewModel by viewModels()
    private lateinit var binding: ActivityAroggaOrderHistoryBinding
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; results go to the companion's onDetailActionResult.
     */
    private val detailActionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onDetailActionResult(this, result) }

    /**
     * Assigned in initInstances; onOrderHistoriesChanged uses it, so initInstances must run before
     * observeOrderHistories.
     */
    lateinit var adapter: OPOrderHistoryAdapter


    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_marketplace.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_arogga_order_history)

        initInstances()
        initClicks()

        observeOrderHistories()

        AnalyticsHelper.saveAnalyticsScreenName(this, "medicine_order_history_screen")

    }

    /**
     * Overload taking a View only forwards to the no-argument override below.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Calls finish() directly instead of the superclass back handling.
        finish()
    }

    private fun initClicks() {
        // Both tabs use the same listener class and differ only in the integer passed with the
        // activity.
        binding.tvPending.setOnClickListener(OPOrderHistoryActivityClickListener(this, 0))
        binding.tvDelivered.setOnClickListener(OPOrderHistoryActivityClickListener(this, 1))
    }

    /**
     * Set the "pending" filter before fetching, as the first load does, so the reload returns only
     * pending orders.
     */
    private fun onPendingTabClick(view: View) {
        viewModel.status = "pending"
        viewModel.fetchOrderHistory()
        binding.tvPending.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDelivered.setTextColor(Color.parseColor("#9170DE"))
        binding.tvPending.setBackgroundResource(R.drawable.bg_layout_rounded_corner_arogga_theme_1)
        binding.tvDelivered.setBackgroundResource(R.drawable.bg_layout_rounded_corner_arogga_theme_2)
    }

    /**
     * Unlike the pending tab, this handler also logs an analytics event after the refetch starts.
     */
    private fun onDeliveredTabClick(view: View) {
        viewModel.status = "delivered"
        viewModel.fetchOrderHistory()
        binding.tvDelivered.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvPending.setTextColor(Color.parseColor("#9170DE"))
        binding.tvDelivered.setBackgroundResource(R.drawable.bg_layout_rounded_corner_arogga_theme_1)
        binding.tvPending.setBackgroundResource(R.drawable.bg_layout_rounded_corner_arogga_theme_2)

        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "medicine_order_history_screen",
            "feature",
            "medicine_order_history_delivered_tap",
            emptyList()
        )
    }


    private fun initInstances() {

        // The row callback launches details through detailActionLauncher, so the details screen's
        // result comes back to onDetailActionResult.
        adapter = OPOrderHistoryAdapter(viewModel.getLang()) { history ->
            detailActionLauncher.launch(OPOrderHistoryDetailsActivity.buildIntent(this, history))
        }

        binding.rvOrderHistory.apply {
            setHasFixedSize(true)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@OPOrderHistoryActivity.adapter
            addItemDecoration(RecyclerViewOuterPaddingDecoration(10, 10, 20, 20))
        }

    }


    private fun observeOrderHistories() {
        // Bound to this activity's lifecycle, so states are delivered only while it is active.
        viewModel.histories.observe(this) {
            onOrderHistoriesChanged(it)
        }
    }

    /**
     * Example: switching from pending with three orders to delivered with none gives Loading,
     * which hides the list, then Success, which clears the three rows and shows the empty view.
     */
    private fun onOrderHistoriesChanged(resource: DataResource<List<OPOrderHistory>>) {
        when (resource) {
            is DataResource.Success -> {
                hideLoading()
                // Cleared before the empty check so rows from the previous filter never stay
                // behind an empty result.
                adapter.clear()
                if (resource.data.isNotEmpty()) {
                    adapter.addItems(resource.data)
                    // Only this branch shows the list again after showLoading hid it.
                    binding.rvOrderHistory.visibility(true)
                } else {
                    showEmptyView()
                }
            }
            is DataResource.Error -> {
                hideLoading()
                showError(binding.emptyStateLayout, resource.error) {
                    // The retry reuses the current status, so it reloads the same tab.
                    viewModel.fetchOrderHistory()
                }
            }
            is DataResource.Loading -> showLoading()
        }
    }


    private fun showLoading() {
        binding.progressBar.visibility(true)
        // Also hides any earlier empty or error state, so only the spinner is visible while
        // fetching.
        binding.emptyStateLayout.rootLayout.visibility(false)
        binding.rvOrderHistory.visibility(false)
    }

    /**
     * Only hides the spinner; each result branch decides what to show next.
     */
    private fun hideLoading() {
        binding.progressBar.visibility(false)
    }


    private fun showEmptyView() {
        // Reuses the error layout with the NO_DATA type and an empty retry action, so its retry
        // does nothing.
        showError(
            binding.emptyStateLayout,
            ApiError(
                ErrorType.NO_DATA,
                null,
                getString(R.string.arogga_order_empty_title)
            )
        ) {}
    }

    companion object {
        // Entry points of OPOrderHistoryActivityClickListener.
        @JvmStatic
        fun onPendingTabClick(activity: OPOrderHistoryActivity, view: View) = activity.onPendingTabClick(view)

        @JvmStatic
        fun onDeliveredTabClick(activity: OPOrderHistoryActivity, view: View) = activity.onDeliveredTabClick(view)

        // Entry points the shared ActivityResultRouter and StateObserver call.
        @JvmStatic
        fun onDetailActionResult(activity: OPOrderHistoryActivity, result: ActivityResult): Unit = with(activity) {
            // Reload the list when the details screen reports a change
            if (result.resultCode == RESULT_OK) {
                // No status is set here, so the currently selected tab is reloaded.
                viewModel.fetchOrderHistory()
            }
        }

        @JvmStatic
        fun onOrderHistoriesChanged(activity: OPOrderHistoryActivity, resource: DataResource<List<OPOrderHistory>>) =
            activity.onOrderHistoriesChanged(resource)
    }
}
