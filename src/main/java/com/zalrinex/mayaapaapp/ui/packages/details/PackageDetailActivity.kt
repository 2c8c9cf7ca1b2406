/*
 * Shows the stats of one package, chosen by an intent extra, and lets the user cancel that
 * package. onCreate asks the view model to fetch the stats and then observes two LiveData streams.
 * premiumHistoryStats feeds renderUi, which switches between the progress bar, the error state and
 * the data layout. cancelPackageResponse drives the loading indicator, the toasts and closing the
 * screen. The cancel button is wired only after stats arrive, and confirming the dialog sends the
 * package id and payment id to cancelPackage.
 */
package com.zalrinex.mayaapaapp.ui.packages.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PackageDetailStats
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailBinding
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class PackageDetailActivity : Hilt_PackageDetailActivity() {
    /**
     * viewModels() scopes the view model to this activity, so fetched stats and cancel state
     * survive configuration changes.
     */
    private val viewModel: PackageDetailViewModel by viewModels()

    private fun observeCancelPackage() {
        viewModel.cancelPackageResponse.observe(
            this, Observer { resource ->
                onCancelPackageResponse(resource)
            }
        )
    }

    /**
     * A null resource, or any type other than the three handled here, falls through with no
     * effect.
     */
    fun onCancelPackageResponse(resource: DataResource<*>?) {
        if (resource is DataResource.Error<*>) {
            hideLoading(this)
            ContentToastHelper.showMayaErrorToast(this@PackageDetailActivity, resource.error.message)
            // An UNAUTHORIZED error shows the error toast first and then logs the user out and
            // opens the login screen.
            if (resource.error.type == ErrorType.UNAUTHORIZED) {
                AuthenticateHelper.logoutAndOpenLoginActivity(this@PackageDetailActivity)
            }
        } else if (resource is DataResource.Loading<*>) {
            showLoading(this)
        } else if (resource is DataResource.Success<*>) {
            hideLoading(this)
            ContentToastHelper.showMayaSuccessToast(
                this@PackageDetailActivity,
                getString(R.string.successfully_unsubscribed)
            )
            viewModel.updateLocalSubscriptionInfo()
            // The broadcast goes through LocalBroadcastManager, so only receivers inside this app
            // get it, and the intent carries no extras.
            val bCastIntent = Intent("action_ask_question")
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(bCastIntent)
            // The screen closes only on success; an error leaves it open so the user can try
            // again.
            finish()
        }
    }


    private fun observerPremiumStats() {
        viewModel.premiumHistoryStats.observe(
            this@PackageDetailActivity,
            Observer { resource ->
                onPremiumStatsChanged(
                    resource
                )
            }
        )
    }

    fun onPremiumStatsChanged(resource: DataResource<PackageDetailStats>?) {
        renderUi(resource)
    }

    private fun onNavigationClick(view: View?) {
        finish()
    }

    private fun showData(stats: PackageDetailStats) {
        binding.lang = viewModel.lang
        // A null part is skipped and its previous binding value stays in place, but the data
        // layout is still made visible below.
        stats.mayaPackage?.let { binding.mayaPackage = it }
        stats.stats?.let {
            binding.stats = it
            // The whole stats object is captured here so that the cancel handler can later read
            // both the package id and the payment id.
            binding.cancelBtn.setOnClickListener { view -> onCancelClick(stats, view) }
        }
        binding.dataLayout.visibility(true)
    }

    private fun onCancelClick(stats: PackageDetailStats, view: View?) {
        ConfirmationDialog.getInstance(
            getString(R.string.are_you_sure_cancel_package),
            getString(R.string.yes),
            getString(R.string.no)
        ) { confirmed ->
            onCancelConfirmed(
                stats,
                confirmed
            )
        }.show(
            supportFragmentManager, "cancel"
        )
    }

    private fun onCancelConfirmed(stats: PackageDetailStats, confirmed: Boolean) {
        if (confirmed) {
            // If the user declines, or the package has no id, no request is sent; a null paymentId
            // is passed on unchanged.
            val id = stats.mayaPackage?.id
            if (id != null) {
                viewModel.cancelPackage(id, stats.stats?.paymentId)
            }

        }
    }

    /**
     * Showing progress hides both the data layout and the empty-state layout. Hiding it touches
     * only the bar, because renderUi's next step shows either the data or the error state.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility(true)
            binding.dataLayout.visibility(false)
            binding.emptyStateLayout.rootLayout.visibility(false)
        } else {
            binding.progressBar.visibility(false)
        }
    }

    private lateinit var binding: ActivityPackageDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the observers are registered, because their callbacks read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_detail)
        // If the package_id extra is missing, onCreate returns here, so nothing is fetched, no
        // observers are registered and the toolbar gets no back handler.
        viewModel.fetchPremiumStats(intent.getStringExtra(EXTRA_PACKAGE_ID) ?: return)
        observerPremiumStats()
        observeCancelPackage()
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { view: View? ->
            onNavigationClick(
                view
            )
        })
    }

    fun renderUi(resource: DataResource<PackageDetailStats>?) {
        if (resource is DataResource.Error<*>) {
            showProgress(false)
            Timber.d((binding.dataLayout.visibility == View.VISIBLE).toString())
            // The retry callback reads the id from the intent again and refetches; the Loading
            // state that follows shows the progress bar once more.
            showError(
                this@PackageDetailActivity,
                binding.emptyStateLayout,
                resource.error
            ) { fetchMayaPackage() }
        } else if (resource is DataResource.Loading<*>) {
            showProgress(true)
        } else if (resource is DataResource.Success<*>) {
            showProgress(false)
            showData(resource.data as PackageDetailStats)
        }
    }

    private fun fetchMayaPackage() {
        viewModel.fetchPremiumStats(intent.getStringExtra(EXTRA_PACKAGE_ID) ?: return)
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.packages.name
    }

    companion object {
        private const val EXTRA_PACKAGE_ID = "package_id"

        // Entry point the shared ViewClickDispatcher calls for the cancel button.
        @JvmStatic
        fun onStatsClick(activity: PackageDetailActivity, stats: PackageDetailStats, view: View) =
            activity.onCancelClick(stats, view)
        /**
         * Callers open this screen with this intent; without package_id, onCreate stops right
         * after setting the layout.
         */
        fun buildIntent(context: Context, packageId: String): Intent {
            return Intent(context, PackageDetailActivity::class.java)
                .putExtra(EXTRA_PACKAGE_ID, packageId)
        }
    }
}
