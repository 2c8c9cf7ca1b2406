/*
 * Hosts the history screens in a NavHostFragment and ties the toolbar to its NavController, with a
 * fallback that turns an unhandled Up into a back press. A destination listener shows the
 * powered-by strip only on the details screen and starts observing the view model's poweredByLogo
 * there. Each emitted logo is loaded with Glide into the toolbar icon through
 * invokePoweredByLogoChanged. The binding and navController are lateinit, so onCreate must assign
 * both before the destination listener is registered.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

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
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElteTraHistoryActivity : Hilt_ElteTraHistoryActivity() {
    private lateinit var binding: ActivityElteTraHistoryBinding
    private val viewModel: ElteTraHistoryViewModel by viewModels()
    private lateinit var navController: NavController
    /**
     * Built as a field so the same listener instance goes into the AppBarConfiguration that
     * onCreate creates.
     */
    private val fallbackListener = AppBarConfiguration.OnNavigateUpListener { onFallbackNavigateUp() }

    private fun onFallbackNavigateUp(): Boolean {
        this@ElteTraHistoryActivity.onBackPressed()
        // Returning true tells the toolbar that the Up event was handled.
        return true
    }

    /**
     * Reads navController, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private fun navigationLister() {
        navController.addOnDestinationChangedListener { _, destination, _ -> onNavigationChanged(destination) }
    }

    private fun onNavigationChanged(destination: NavDestination) {
            // Only the details destination shows the strip; any other destination sets GONE, so
            // the strip also takes up no layout space.
            if (destination.id == R.id.nav_diagnostic_history_details) {
                binding.poweredByLayout.visibility = View.VISIBLE
                showPoweredBy()
            } else binding.poweredByLayout.visibility = View.GONE
    }

    private fun showPoweredBy() {
        // The observer is bound to this activity's lifecycle, so logo updates stop when the
        // activity is destroyed.
        viewModel.poweredByLogo.observe(this) { invokePoweredByLogoChanged(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poc_lab_history)
        // The cast throws ClassCastException if the navHostFragment container holds anything other
        // than a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration.Builder().setFallbackOnNavigateUpListener(
            fallbackListener
        ).build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        navigationLister()


    }

    /**
     * Gives the base activity the enum constant's declared name, which here is "diagnostic".
     */
    override fun getFeatureName(): String {
        return AppFeature.Feature.diagnostic.name
    }

    companion object {
        // Entry points the shared routers ElteTraDestinationListener and ElteTraNavigateUpListener call.
        @JvmStatic
        fun invokeNavigationChanged(activity: ElteTraHistoryActivity, controller: NavController, destination: NavDestination, arguments: Bundle?) =
            activity.onNavigationChanged(destination)

        @JvmStatic
        fun invokeFallbackNavigateUp(activity: ElteTraHistoryActivity): Boolean = activity.onFallbackNavigateUp()

        /**
         * Builds an explicit Intent with no extras.
         */
        fun bindIntent(context: Context): Intent {
            return Intent(context, ElteTraHistoryActivity::class.java)
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun invokePoweredByLogoChanged(activity: ElteTraHistoryActivity, logo: String): Unit = with(activity) {
            // with(activity) makes the activity the receiver, so Glide's request follows its
            // lifecycle and the logo lands in that activity's binding.
            Glide.with(this).load(logo).into(binding.icon)
        }
    }

}
