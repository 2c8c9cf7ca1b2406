/*
 * Hosts the diagnostic navigation graph under a toolbar and shows extra toolbar areas that depend
 * on the current destination. onCreate binds the layout, takes the NavController from
 * navHostFragment and wires the toolbar. A destination listener then toggles the powered-by logo
 * and the cart badge, each fed by a LiveData from ElteTraDiagnosticViewModel. Listener objects
 * built with this activity and an index call back into the private handlers through the
 * companion's static functions.
 */
package com.zalrinex.mayaapaapp.ui.eltetra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraDiagnosticBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElteTraDiagnosticActivity : Hilt_ElteTraDiagnosticActivity() {

    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes
     * and backs both observers.
     */
    private val viewModel by viewModels<ElteTraDiagnosticViewModel>()
    private lateinit var binding: ActivityElteTraDiagnosticBinding
    /**
     * Set in onCreate before any listener is attached; the companion's onCartClicked reads it
     * directly.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poc_lab_diagnostic)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // The fallback runs only when the NavController cannot navigate up, as at the graph's
        // start destination, and then leaves through onFallbackNavigateUp.
        val appBarConfiguration =
            AppBarConfiguration.Builder().setFallbackOnNavigateUpListener(::onFallbackNavigateUp)
                .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Called after setupWithNavController, so this listener replaces the up-navigation click
        // handler that call installs on the toolbar.
        binding.toolbar.setNavigationOnClickListener(ElteTraClickListener(this, 0))
        navigationLister()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.diagnostic.name
    }

    /**
     * Returning true tells NavigationUI that the up event was handled once the back press has run.
     */
    private fun onFallbackNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * view is unused; the parameter only matches the click callback that reaches this method
     * through the companion.
     */
    private fun onBackClicked(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun navigationLister() {
        // NavController also calls this once at registration if a destination is already current,
        // so both layouts get their first visibility here.
        navController.addOnDestinationChangedListener { _, destination, _ -> onNavigationChanged(destination) }
    }

    /**
     * The two checks are independent: at nav_elteTraCheckout only the powered-by layout shows, at
     * nav_elteTraTest only the cart layout shows, and at any other destination both are GONE.
     */
    private fun onNavigationChanged(destination: NavDestination) {
            if (destination.id == R.id.nav_elteTraCheckout) {
                binding.poweredByLayout.visibility = View.VISIBLE
                showPoweredBy()
            } else binding.poweredByLayout.visibility = View.GONE

            if (destination.id == R.id.nav_elteTraTest) {
                binding.cartLayout.visibility = View.VISIBLE
                updateCartBadge()
            } else
                binding.cartLayout.visibility = View.GONE
    }

    private fun showPoweredBy() {
        // Observes with the activity as lifecycle owner, so logo updates arrive only while it is
        // at least started and stop when it is destroyed.
        viewModel.poweredByLogo.observe(this, ElteTraDataObserver(this, 0))
    }

    private fun onPoweredByLogoChanged(logo: String?) {
            // Reloads binding.icon on every logo emission, passing the value to Glide as received.
            Glide.with(this).load(logo).into(binding.icon)
    }

    private fun updateCartBadge() {
        viewModel.selectedTestList.observe(this, ElteTraDataObserver(this, 1))
        // Runs each time the test destination is reached; setting the click listener again just
        // replaces the previous one.
        binding.cartLayout.setOnClickListener(ElteTraClickListener(this, 1))
    }

    private fun onCartListChanged(list: List<*>?) {
            // Shows the list size as text: a null or empty list gives "0", and a list of 3 items
            // gives "3".
            binding.cartCountTV.text = (if (list.isNullOrEmpty()) "0" else "${list.size}")
    }

    companion object {
        // Entry points of the listener classes (ElteTraClickListener, ElteTraDataObserver, and the
        // shared routers ElteTraDestinationListener and ElteTraNavigateUpListener).
        @JvmStatic
        fun onBackClicked(activity: ElteTraDiagnosticActivity, view: View?) = activity.onBackClicked(view)

        @JvmStatic
        fun onCartClicked(activity: ElteTraDiagnosticActivity, view: View?) =
            activity.navController.navigate(R.id.nav_elteTraTest_elteTraTestCart)

        @JvmStatic
        fun onPoweredByLogoChanged(activity: ElteTraDiagnosticActivity, logo: String?) = activity.onPoweredByLogoChanged(logo)

        @JvmStatic
        fun onCartListChanged(activity: ElteTraDiagnosticActivity, list: List<*>?) = activity.onCartListChanged(list)

        @JvmStatic
        fun onNavigationChanged(activity: ElteTraDiagnosticActivity, controller: NavController, destination: NavDestination, arguments: Bundle?) =
            activity.onNavigationChanged(destination)

        @JvmStatic
        fun onFallbackNavigateUp(activity: ElteTraDiagnosticActivity): Boolean = activity.onFallbackNavigateUp()

        /**
         * Builds an explicit Intent with no extras; callers start the activity themselves.
         */
        fun bindIntent(context: Context): Intent {
            return Intent(context, ElteTraDiagnosticActivity::class.java)
        }
    }

}
