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

    private val viewModel by viewModels<ElteTraDiagnosticViewModel>()
    private lateinit var binding: ActivityElteTraDiagnosticBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poc_lab_diagnostic)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        val appBarConfiguration =
            AppBarConfiguration.Builder().setFallbackOnNavigateUpListener(::onFallbackNavigateUp)
                .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // This must follow setupWithNavController, because it replaces the listener that call
        // installed. The toolbar's navigation icon then goes through the back dispatcher instead
        // of NavController.navigateUp.
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        navigationLister()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.diagnostic.name
    }

    /**
     * Reached when navigateUp has nowhere left to go in the graph. It falls back to a back press
     * and reports the event as handled.
     */
    private fun onFallbackNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun onBackClicked(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun navigationLister() {
        // This fires on every destination change, including the first. It toggles both toolbar
        // sections, so each one shows on a single destination only.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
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
    }

    private fun showPoweredBy() {
        viewModel.poweredByLogo.observe(this) {
            // Glide.with(this) ties the load to this activity's lifecycle.
            Glide.with(this).load(it).into(binding.icon)
        }
    }

    private fun updateCartBadge() {
        viewModel.selectedTestList.observe(this) {
            // A null or empty selection shows 0.
            binding.cartCountTV.text = (if (it.isNullOrEmpty()) "0" else "${it.size}")
        }
        // The cart opens only from the test destination, the one place where this layout is
        // visible.
        binding.cartLayout.setOnClickListener {
            navController.navigate(R.id.nav_elteTraTest_elteTraTestCart)
        }

    }

    companion object {
        fun bindIntent(context: Context): Intent {
            return Intent(context, ElteTraDiagnosticActivity::class.java)
        }
    }

}
