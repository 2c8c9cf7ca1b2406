/*
 * Shows the one-time packages from OneTimePackageViewModel and decides what a tap on a package's
 * purchase button opens. After onViewCreated builds the adapter, each DataResource from
 * viewModel.packages goes through handlePackagesResult, which switches between the shimmer, an
 * error state and the list. A Success result stores the full package list in packages but passes
 * only entries whose packageType is "one_time" to the adapter. Pull-to-refresh and the local
 * broadcast "action_ask_question" both call fetchPackages again. The receiver is registered in
 * onViewCreated and unregistered in onDestroyView.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime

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
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentOneTimePackageBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.visibility
import com.zalrinex.mayaapaapp.utils.ext.getActivePackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneTimePackageFragment : Hilt_OneTimePackageFragment() {

    /**
     * Scoped to this fragment by viewModels(). It supplies the region, the login check, the
     * packages LiveData and fetchPackages.
     */
    private val viewModel: OneTimePackageViewModel by viewModels()

    /**
     * Assigned in onCreateView, so every other method here must run after it.
     */
    private lateinit var binding: FragmentOneTimePackageBinding

    private lateinit var oneTimePackageRecyclerAdapter: OneTimePackageRecyclerAdapter

    /**
     * Set only after a successful registration, so unregisterBroadcastReceiver does not try to
     * remove a receiver that was never added.
     */
    private var isRegisterBroadcastReceiver = false
    /**
     * Holds every package type from the last Success, not just the one-time ones shown, so the tap
     * handler can look for an active package of any type. It stays empty until the first Success.
     */
    private val packages: MutableList<MayaPackageMoolah> = arrayListOf()


    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every matching broadcast schedules one refetch on the main thread, one second later.
            Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchPackages()
            }, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentOneTimePackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the receiver before the view is torn down stops later broadcasts from starting
        // fetches for a fragment with no view.
        unregisterBroadcastReceiver()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is created first so it exists before any observed Success result reaches
        // showData.
        initRecyclerView()
        observePackages()
        registerBroadcastReceiver()
        binding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchPackages()
        }
    }

    /**
     * A package with no price can only open a video call. A priced package sends a logged-out user
     * to login, a user with an active package to that package's details, and anyone else to
     * payment.
     */
    private fun initRecyclerView() {
        oneTimePackageRecyclerAdapter =
            OneTimePackageRecyclerAdapter(viewModel.region) {
                if (it.price.isNullOrEmpty()) {
                    // Packages without a price only act as a shortcut to a video call
                    if (it.action == RedirectAction.video_call.name) {
                        if (activity is MainActivity) {
                            // Inside MainActivity the call opens through its static activity
                            // reference. From any other host, VideoCallActivity is started
                            // directly.
                            MainActivity.activity.openBottomFragment(
                                RedirectActionOptions(
                                    RedirectAction.video_call,
                                    null,
                                    false
                                )
                            )
                        } else {
                            val intent = Intent(requireContext(), VideoCallActivity::class.java)
                            startActivity(intent)
                        }
                    }
                } else {
                    if (viewModel.isLoggedIn()) {
                        // getActivePackage runs on a snapshot copy of packages, so it sees the
                        // last Success list, including packages that are not one-time.
                        val activePackage = packages.toList().getActivePackage()
                        if (activePackage != null) {
                            // If a package is already active and the tapped one has isTaken false,
                            // a toast appears and the active package's details still open. For
                            // example, with A active, tapping B shows the toast and then opens A.
                            if (it.isTaken == false) {
                                ContentToastHelper.showMayaErrorToast(
                                    requireContext(),
                                    getString(R.string.you_are_already_premium_user)
                                )
                            }
                            // If the active package has a null id, nothing opens.
                            activePackage.id?.let { packageId ->
                                startActivity(
                                    PackageDetailActivity.buildIntent(
                                        requireActivity(),
                                        packageId
                                    )
                                )
                            }
                        } else {
                            // With no active package, payment opens with the regular payment type.
                            // The buy tap is then logged with the package name, or an empty string
                            // when the name is null.
                            startActivity(
                                PaymentDetailsActivity.buildIntent(
                                    requireActivity(),
                                    it,
                                    PaymentType.Type.regular.name
                                )
                            )
                            AnalyticsHelper.saveAnalyticsEventNameData(
                                requireContext(),
                                "plan_screen",
                                "plan",
                                "plan_buy_tap",
                                listOf(
                                    AnalyticsModel(
                                        "package_name",
                                        it.name ?: ""
                                    )
                                )
                            )
                        }
                    } else {
                        // After login, the package_redirect action is passed along so the flow can
                        // return to packages.
                        RedirectUtils.gotoLoginActivity(
                            requireActivity(),
                            RedirectActionOptions(
                                RedirectAction.package_redirect,
                                null,
                                false
                            )
                        )
                    }
                }
            }
        // Row clicks are ignored; purchases go through the row's button
        oneTimePackageRecyclerAdapter.setItemClickedListener { _, _, _ -> }
        binding.packagesRecyclerView.setHasFixedSize(true)
        binding.packagesRecyclerView.adapter = oneTimePackageRecyclerAdapter
    }

    private fun observePackages() {
        // The fragment is passed explicitly because handlePackagesResult is static.
        viewModel.packages.observe(viewLifecycleOwner) { resource -> handlePackagesResult(this, resource) }
    }

    private fun registerBroadcastReceiver() {
        // context?.apply skips registration when the fragment has no context, leaving the flag
        // false.
        context?.apply {
            val intentFilterOpen = IntentFilter("action_ask_question")
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(broadcastReceiver, intentFilterOpen)
            isRegisterBroadcastReceiver = true
        }
    }

    private fun showData(data: List<MayaPackageMoolah>) {
        packages.apply {
            clear()
            addAll(data)
        }
        // Only an exact packageType of "one_time" is shown. For example, data [A one_time, B
        // subscription] keeps both in packages but shows only A.
        oneTimePackageRecyclerAdapter.addItems(data.filter { it.packageType == "one_time" })
        visibility(binding.packagesRecyclerView, true)
    }

    /**
     * show=true hides the empty state and the list and turns on the shimmer and the refresh
     * spinner. show=false only hides the shimmer and the spinner, leaving the list and the empty
     * state to showData or showError.
     */
    private fun showLoading(show: Boolean) {
        binding.shimmerLayout.startShimmer()
        visibility(binding.shimmerLayout, show)
        if (show) {
            visibility(binding.emptyStateLayout.rootLayout, false)
            visibility(binding.packagesRecyclerView, false)
        }
        binding.swipeRefreshLayout.isRefreshing = show
    }

    private fun unregisterBroadcastReceiver() {
        try {
            // Any exception thrown while unregistering is caught and ignored.
            if (isRegisterBroadcastReceiver && context != null) {
                LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(broadcastReceiver)
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun handlePackagesResult(fragment: OneTimePackageFragment, resource: DataResource<List<MayaPackageMoolah>>): Unit = with(fragment) {
            // Error stops the loading state and shows the error in the empty-state layout, with a
            // retry that refetches. A resource that is none of the three subclasses changes
            // nothing.
            if (resource is DataResource.Error) {
                showLoading(false)
                showError(
                    binding.emptyStateLayout,
                    resource.error
                ) {
                    viewModel.fetchPackages()
                }
            } else if (resource is DataResource.Loading) {
                showLoading(true)
            } else if (resource is DataResource.Success) {
                showLoading(false)
                showData(resource.data)
            }
        }
    }
}
