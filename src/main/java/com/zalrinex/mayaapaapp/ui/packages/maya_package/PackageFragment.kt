/*
 * Shows the subscription packages from PackageViewModel and handles taps on them. The packages
 * LiveData drives the shimmer, the error state or a list made of a title row plus package rows. A
 * local broadcast with action "action_ask_question" and pull-to-refresh both trigger a refetch.
 * Each change to the view model's paymentType is logged as an analytics event. The receiver and
 * that callback are set up in onViewCreated and detached in onDestroyView, and the adapter must
 * exist before results arrive because showData writes into it.
 */
package com.zalrinex.mayaapaapp.ui.packages.maya_package

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.PackageUI
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentPackageBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.ext.getActivePackage
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.visibility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageFragment : Hilt_PackageFragment() {

    private lateinit var binding: FragmentPackageBinding
    internal val viewModel: PackageViewModel by viewModels()
    private lateinit var packageRecyclerAdapter: PackageRecyclerAdapter

    /**
     * Set only after registration actually runs, so unregistering is attempted only for a receiver
     * that was registered.
     */
    private var isRegisterBroadcastReceiver = false

    /**
     * Kept because paymentType lives in the view model and outlives the view, so onDestroyView
     * needs this reference to remove the callback; otherwise it could fire and call requireContext
     * after the fragment is detached.
     */
    private var paymentTypeCallback: Observable.OnPropertyChangedCallback? = null

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refetch after a one second delay
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.fetchPackages()
            }, 1000)
        }
    }

    /**
     * Holds the last successful list, including "one_time" packages that are hidden from display,
     * so the click handler can look up the active package.
     */
    private val packages = arrayListOf<MayaPackageMoolah>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The receiver and callback are detached before super, while context is still available for
     * LocalBroadcastManager.
     */
    override fun onDestroyView() {
        unregisterBroadcastReceiver()
        paymentTypeCallback?.let { viewModel.paymentType.removeOnPropertyChangedCallback(it) }
        paymentTypeCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        observePackages()
        registerBroadcastReceiver()

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchPackages() }

        // paymentType is read again inside the callback, and a null value is sent as an empty
        // duration string.
        viewModel.paymentType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                AnalyticsHelper.saveAnalyticsEventNameData(
                    requireContext(),
                    "plan_screen",
                    "plan",
                    "plan_toggle_tap",
                    listOf(AnalyticsModel("duration", viewModel.paymentType.get() as String? ?: ""))
                )
            }
        }.also { paymentTypeCallback = it })
    }

    private fun initRecyclerView() {
        // A tap goes to login if the user is signed out. Otherwise, if any loaded package is
        // active, it opens that active package's details, whichever row was tapped. Only with no
        // active package does it go to payment.
        packageRecyclerAdapter = PackageRecyclerAdapter(viewModel) { mayaPackage ->
            if (!viewModel.isLoggedIn()) {
                // package_redirect tells the login flow where to return the user after signing in.
                val options = RedirectActionOptions(RedirectAction.package_redirect, null, false)
                RedirectUtils.gotoLoginActivity(requireActivity(), options)
                return@PackageRecyclerAdapter
            }

            // Searches a snapshot copy of the stored list, so later changes to packages do not
            // affect this lookup.
            val activeMayaPackage: MayaPackageMoolah? = packages.toList().getActivePackage()
            if (activeMayaPackage != null) {
                // The toast appears only when isTaken is exactly false; a null isTaken skips it
                // but still opens the details.
                if (mayaPackage.isTaken == false) {
                    ContentToastHelper.showMayaErrorToast(requireContext(), getString(R.string.you_are_already_premium_user))
                }
                activeMayaPackage.id?.let { startActivity(PackageDetailActivity.buildIntent(requireActivity(), it)) }
                AnalyticsHelper.saveAnalyticsEventNameData(requireContext(), "plan_screen", "plan", "plan_current_plan_tap", emptyList())
                return@PackageRecyclerAdapter
            }
            // The selected payment type is passed along, falling back to the monthly type's name
            // when none is set.
            startActivity(
                PaymentDetailsActivity.buildIntent(
                    requireActivity(),
                    mayaPackage,
                    viewModel.paymentType.get() as String? ?: PaymentType.Type.monthly.name
                )
            )
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "plan_screen",
                "plan",
                "plan_buy_tap",
                listOf(AnalyticsModel("package_name", mayaPackage.name ?: ""))
            )
        }

        binding.packagesRecyclerView.apply {
            setHasFixedSize(true)
            adapter = packageRecyclerAdapter
        }
    }

    private fun observePackages() {
        viewModel.packages.observe(viewLifecycleOwner) { handlePackagesResult(it) }
    }

    private fun registerBroadcastReceiver() {
        // Skipped when detached, since requireContext would throw.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("action_ask_question"))
            isRegisterBroadcastReceiver = true
        }
    }

    private fun handlePackagesResult(dataResource: DataResource<*>) {
        when (dataResource) {
            is DataResource.Error -> {
                showLoading(false)
                // The retry action on the error layout runs the same fetch as pull-to-refresh.
                showError(binding.emptyStateLayout, dataResource.error) { viewModel.fetchPackages() }
            }
            is DataResource.Loading -> showLoading(true)
            is DataResource.Success -> {
                showLoading(false)
                // Success data is assumed to be a list of MayaPackageMoolah; any other type fails
                // at the cast.
                @Suppress("UNCHECKED_CAST")
                showData(dataResource.data as List<MayaPackageMoolah>)
            }
        }
    }

    /**
     * Builds the rows as a title followed by every package whose packageType is not "one_time".
     * For example, 3 packages with one "one_time" give 3 rows: the title and 2 packages.
     */
    private fun showData(list: List<MayaPackageMoolah>) {
        packages.clear()
        packages.addAll(list)

        val items = arrayListOf<PackageUI>().apply {
            val title = getString(R.string.homescreen_check_our_maya_plus_packages)
            add(PackageUI.Title(title))

            val packageItems = ArrayList<PackageUI>(list.filter { item -> item.packageType != "one_time" }
                .map { PackageUI.PackageMoolah(it) })
            addAll(packageItems)
        }

        packageRecyclerAdapter.addItems(items)

        binding.packagesRecyclerView.visibility(true)
    }

    /**
     * Hiding the shimmer does not reshow the list or the error layout; showData and showError do
     * that themselves.
     */
    private fun showLoading(show: Boolean) {
        binding.shimmerLayout.run {
            startShimmer()
            visibility(show)
        }

        if (show) {
            binding.emptyStateLayout.rootLayout.visibility(false)
            binding.packagesRecyclerView.visibility(false)
        }

        // The pull-to-refresh spinner follows the same loading state as the shimmer.
        binding.swipeRefreshLayout.isRefreshing = show
    }

    private fun unregisterBroadcastReceiver() {
        try {
            if (isRegisterBroadcastReceiver && context != null) {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lets callers outside the class feed a result through the private handler, the same path the
     * LiveData observer uses.
     */
    companion object {
        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun handlePackagesResult(fragment: PackageFragment, dataResource: DataResource<*>) = fragment.handlePackagesResult(dataResource)
    }
}
