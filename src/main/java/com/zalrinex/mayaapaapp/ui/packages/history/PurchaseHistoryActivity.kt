/*
 * Shows the user's purchase history and lets them buy a listed package again. The view model
 * starts loading when it is created, and this activity observes its LiveData. Each result goes
 * through handleHistoriesResult, which switches between the loading shimmer, the error or empty
 * state, and the list. Tapping an item goes to the payment type bottom sheet and then to
 * PaymentDetailsActivity, unless the user is already premium. onCreate must set the binding and
 * the adapter before it subscribes, because the result handler reads both.
 */
package com.zalrinex.mayaapaapp.ui.packages.history

import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity

import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPurchaseHistoryBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.premium.PremiumSettings
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.ui.packages.payment_type.PaymentTypeBottomSheetFragment
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.visibility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseHistoryActivity : Hilt_PurchaseHistoryActivity() {

    /**
     * Set in onCreate before anything else reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPurchaseHistoryBinding
    /**
     * Created in initRecyclerView, which runs before the observer is attached, so showData can
     * always reach it.
     */
    private lateinit var historyAdapter: PurchasedHistoryRecyclerAdapter
    private val viewModel: PurchaseHistoryViewModel by viewModels()

    companion object {
        fun buildIntent(context: android.content.Context): android.content.Intent {
            return android.content.Intent(context, PurchaseHistoryActivity::class.java)
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun handleHistoriesResult(activity: PurchaseHistoryActivity, resource: DataResource<List<PaymentHistory>>): Unit = with(activity) {
            // Each of the three DataResource states hides or shows the shimmer, so the swipe
            // refresh indicator always ends up matching the state.
            when(resource) {

                is DataResource.Error -> {
                    showLoading(false)
                    // The retry click fetches the data again, which posts Loading first and hides
                    // this error layout again.
                    showError(
                        context = activity,
                        binding = binding.emptyStateLayout,
                        error = resource.error,
                        onClickListener = { _ -> viewModel.fetchHistories() }
                    )
                }

                is DataResource.Loading -> showLoading(true)

                is DataResource.Success -> {
                    showLoading(false)
                    // The data is cast to a non-null list, so a Success that carries null would
                    // throw here.
                    showData(resource.data as List<PaymentHistory>)
                }
            }
        }
    }

    private fun initRecyclerView() {
        historyAdapter = PurchasedHistoryRecyclerAdapter(viewModel.lang) { historyStats ->
            if(PremiumSettings.isPremium(this)){
                ContentToastHelper.showMayaErrorToast(this, getString(R.string.you_are_already_premium_user))
                return@PurchasedHistoryRecyclerAdapter
            }
            // An item without a package does nothing when tapped.
            historyStats.mayaPackage?.let { pack ->
                val sheet = PaymentTypeBottomSheetFragment.buildBottomSheet(
                    mayaPackage = pack,
                    region = viewModel.region
                ) { mPackage, paymentType ->
                    val intent = PaymentDetailsActivity.buildIntent(
                        context = this,
                        mayaPackage = mPackage,
                        paymentType = paymentType.type ?: PaymentType.Type.monthly.name
                    )
                    startActivity(intent)
                }
                sheet.show(supportFragmentManager, "payment ")
            }
        }

        binding.historyRecyclerView.apply {
            setHasFixedSize(true)
            adapter = historyAdapter
        }
    }

    private fun showData(list: List<PaymentHistory>) {
        // An empty list shows the empty-state layout with a no-data message, and its click does
        // nothing; dataLayout stays hidden from the earlier Loading state.
        if (list.isEmpty()) {
            showError(
                context = this@PurchaseHistoryActivity,
                binding = binding.emptyStateLayout,
                error = ApiError(ErrorType.NO_DATA, null, getString(R.string.no_purhase_history_found)),
                onClickListener = { _ -> }
            )
        } else {
            historyAdapter.addItems(list)
            visibility(binding.dataLayout, true)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        if(isLoading) {
            // Both content layouts are hidden only when loading starts; when it ends, showData or
            // showError decides which one appears.
            visibility(binding.dataLayout, false)
            visibility(binding.emptyStateLayout.rootLayout, false)
        }
        binding.swipeRefreshLayout.isRefreshing = isLoading
        visibility(binding.shimmerLayout, isLoading)
        binding.shimmerLayout.startShimmer()
    }

    // Observer.
    private fun subscribeHistoriesObserver() {
        // The observer is tied to the activity lifecycle, and LiveData delivers the latest value
        // when it becomes active, so a result that arrived before the subscription is still
        // handled.
        viewModel.histories.observe(this, Observer { resource -> handleHistoriesResult(this, resource) })
    }

    // On create.
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initRecyclerView and the subscription, since both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_history)
        initRecyclerView()
        subscribeHistoriesObserver()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.otherPackageBtn.setOnClickListener {
            startActivity(android.content.Intent(this, MayaPremiumPackageActivity::class.java))
        }

        // Pulling to refresh fetches again; showLoading(false) clears the refresh indicator once a
        // result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchHistories()
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.packages.name
    }

}
